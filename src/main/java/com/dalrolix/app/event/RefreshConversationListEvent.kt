package com.dalrolix.app.event

/**
 * 刷新会话列表
 */
class RefreshConversationListEvent
