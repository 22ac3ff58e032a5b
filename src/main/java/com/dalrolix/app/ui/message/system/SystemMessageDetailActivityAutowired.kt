/*
 * Injector for SystemMessageDetailActivity. It copies the "messageId" string extra from the
 * activity's intent into messageId and logs an error if the field is still null afterwards.
 */
package com.dalrolix.app.ui.message.system

import android.util.Log
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SystemMessageDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute: SystemMessageDetailActivity = target as SystemMessageDetailActivity
        // If the extras or the key are missing, the field keeps its current value, so a default
        // set beforehand survives.
        substitute.messageId = substitute.intent.extras?.getString("messageId", substitute.messageId) ?: substitute.messageId
        if (null == substitute.messageId) {
            Log.e(
                "ARouter::", "The field 'messageId' is null, in class '" + SystemMessageDetailActivity::class.java.name + "!"
            )
        }
    }
}
