/*
 * Conversation entry whose title is a var, so it can change in place, unlike the other fields.
 */
package com.dalrolix.app.http.res

data class AiConversation(
    val conversationId: String,
    var title: String,
    val createTime: Long,
    val createDate: String,
)
