/*
 * Pairs a group name with its read-only list of AiConversation entries.
 */
package com.dalrolix.app.http.res

data class AiConversationGroup(
    val groupName: String,
    val conversationList: List<AiConversation>,
)
