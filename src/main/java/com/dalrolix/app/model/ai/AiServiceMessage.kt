package com.dalrolix.app.model.ai

/**
 * AI服务消息内容
 * @property content 消息内容
 * @property type 消息类型
 * @property content_type 内容类型
 */
data class AiServiceMessage(
    val type: String,
    val content_type: String,
    val content: String,
)
