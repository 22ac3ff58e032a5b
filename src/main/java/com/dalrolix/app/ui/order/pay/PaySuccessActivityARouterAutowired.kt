/*
 * Fills PaySuccessActivity.orderId from the "orderId" string extra of its launching intent and
 * logs an error when the field is still null. The target passed to inject must be a
 * PaySuccessActivity, or the cast throws.
 */
package com.dalrolix.app.ui.order.pay

import android.util.Log

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PaySuccessActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as PaySuccessActivity
        // With no extras, or extras without the key, the field keeps its current value as the
        // default.
        substitute.orderId = if (substitute.intent.extras == null) substitute.orderId else substitute.intent.extras!!.getString(
            "orderId",
            substitute.orderId
        )
        // A missing orderId is only logged; the activity still runs with null.
        if (substitute.orderId == null) {
            Log.e(
                "ARouter::",
                "The field 'orderId' is null, in class '" + PaySuccessActivity::class.java.name + "!"
            )
        }
    }
}
