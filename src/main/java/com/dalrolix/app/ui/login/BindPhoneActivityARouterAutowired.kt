/*
 * Fills BindPhoneActivity's wechatUserId from the "wechatUserId" string extra of its launch
 * intent, and logs an error if the field stays null.
 */
package com.dalrolix.app.ui.login

import android.util.Log
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter 按类名查找此注入类
class `BindPhoneActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if inject receives any other object.
        val substitute = `object` as BindPhoneActivity
        // If the extras or the key are missing, the existing value is kept.
        substitute.wechatUserId = substitute.intent.extras?.getString("wechatUserId", substitute.wechatUserId) ?: substitute.wechatUserId
        if (null == substitute.wechatUserId) {
            Log.e("ARouter::", "The field '" + "wechatUserId" + "' is null, in class '" + BindPhoneActivity::class.java.name + "!")
        }
    }
}
