package com.dalrolix.app.model.ai

/**
 * ai回答内容（一问构建一答）
 * @property chatId String?
 * @property msgStatus Int
 * @property content String
 * @property resultOption Int?
 */
data class AiAnswer(
    var chatId: String?,
    var msgStatus: Int,
    var content: String = "",
    var resultOption: Int? = null, // 1：赞; 2: 踩
)
