package com.dalrolix.app.event

/**
 * 刷新地址列表
 */
class RefreshAddressListEvent
