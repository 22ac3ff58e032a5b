/*
 * An empty subclass of JPushMessageReceiver, so every callback keeps the library's inherited
 * behavior.
 */
package com.dalrolix.app.receiver

import cn.jpush.android.service.JPushMessageReceiver

class JPushReceiver : JPushMessageReceiver() {



}
