package com.dalrolix.app.event

/**
 * 刷新消息未读总数
 */
class RefreshUnreadMessageCountEvent
