package com.dalrolix.app.event

/**
 * 系统消息已读
 */
class SystemMessageReadEvent
