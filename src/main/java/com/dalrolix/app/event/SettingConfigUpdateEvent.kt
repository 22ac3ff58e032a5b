package com.dalrolix.app.event

/**
 * 配置信息更新
 */
class SettingConfigUpdateEvent
