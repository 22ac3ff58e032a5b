/*
 * Subclasses JPush's JPushMessageService without overriding anything, so the base-class behavior
 * applies unchanged.
 */
package com.dalrolix.app.service

import cn.jpush.android.service.JPushMessageService

class MallJPushMessageService : JPushMessageService() {
}
