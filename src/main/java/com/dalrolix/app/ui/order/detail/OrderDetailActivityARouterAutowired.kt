/*
 * Copies the "orderId" string extra from an OrderDetailActivity's intent into its orderId field,
 * keeps the current value when the extra is absent, and logs an error if the field ends up null.
 */
package com.dalrolix.app.ui.order.detail

import android.util.Log
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OrderDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any other target type.
        val substitute = target as OrderDetailActivity
        substitute.orderId = substitute.intent.extras?.getString("orderId", substitute.orderId)
            ?: substitute.orderId
        if (substitute.orderId == null) {
            Log.e("ARouter::", "The field 'orderId' is null, in class '" + OrderDetailActivity::class.java.name + "!")
        }
    }
}
