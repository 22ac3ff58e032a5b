/*
 * Fills the orderId field of an OrderComplaintSubmitActivity from the string extra "orderId" of
 * its launching intent when inject is called, and logs an error if the field is still null
 * afterwards.
 */
package com.dalrolix.app.ui.me.func

import android.util.Log
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OrderComplaintSubmitActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as OrderComplaintSubmitActivity
        // With no extras, or no "orderId" key, the field keeps its current value as the fallback.
        substitute.orderId =
            if (substitute.intent.extras == null) substitute.orderId else substitute.intent
                .extras!!.getString("orderId", substitute.orderId)

        if (substitute.orderId == null) {
            Log.e(
                "ARouter::", "The field 'orderId' is null, in class '" + OrderComplaintSubmitActivity::class.java
                    .name + "!"
            )
        }
    }
}
