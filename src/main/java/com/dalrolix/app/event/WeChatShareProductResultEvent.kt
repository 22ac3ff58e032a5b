package com.dalrolix.app.event

/**
 * 微信分享完成事件
 */
data class WeChatShareProductResultEvent(val saleId: String)
