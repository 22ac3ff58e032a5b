package com.dalrolix.app.event

/**
 * 子账号更新
 */
class ChildAccountUpdateEvent
