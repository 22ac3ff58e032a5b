/*
 * Declares a class carrying one read-only, non-null wechatCode string set at construction.
 */
package com.dalrolix.app.event

class WeChatLoginEvent(val wechatCode: String)
