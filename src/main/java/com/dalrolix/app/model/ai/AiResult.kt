package com.dalrolix.app.model.ai

/**
 * AI返回结果
 * @property done 是否处理完成
 * @property event 返回动作
 * @property message 返回的消息
 */
data class AiResult<T>(
    val done: Boolean,
    val event: String,
    val message: T,
)
