package com.dalrolix.app.event

/**
 * 刷新系统消息
 */
class RefreshSystemMessageEvent
