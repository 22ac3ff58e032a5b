/*
 * Immutable chat record linking content to its chat and conversation IDs; answerStatus alone is
 * nullable.
 */
package com.dalrolix.app.http.res

data class AiChatRecord(
    val id: String,
    val type: String,
    val content_type: String,
    val content: String,
    val chat_id: String,
    val conversation_id: String,
    val created_at: Long,
    val answerStatus: Int?,
)
