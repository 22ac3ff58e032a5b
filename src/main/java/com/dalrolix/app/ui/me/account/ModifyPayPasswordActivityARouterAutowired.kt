/*
 * Copies the "phone" and "verifyCode" extras from the target activity's intent into its fields
 * when inject is called. A field keeps its current value when there are no extras or the key is
 * absent.
 */
package com.dalrolix.app.ui.me.account

import android.util.Log
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ModifyPayPasswordActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a ModifyPayPasswordActivity, or this cast throws.
        val substitute = target as ModifyPayPasswordActivity

        // Field
        substitute.phone = if (null == substitute.intent.extras) substitute.phone else substitute.intent.extras!!.getString("phone", substitute.phone)
        // A missing value is only logged; the field stays null and is later sent as null.
        if (null == substitute.phone) {
            Log.e("ARouter::", "The field 'phone' is null, in class '" + ModifyPayPasswordActivity::class.java.name + "!")
        }

        // Field
        substitute.verifyCode = if (null == substitute.intent.extras) substitute.verifyCode else substitute.intent.extras!!.getString("verifyCode", substitute.verifyCode)
        if (null == substitute.verifyCode) {
            Log.e("ARouter::", "The field 'verifyCode' is null, in class '" + ModifyPayPasswordActivity::class.java.name + "!")
        }
    }

}
