package com.dalrolix.app.model.ai

/**
 * 启动ai客服返回对象
 * @property id msgId
 */
data class AiServiceChat(
    val id: String,
    val status: String,
)
