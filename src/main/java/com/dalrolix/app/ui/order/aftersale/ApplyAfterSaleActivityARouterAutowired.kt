/*
 * Gives ApplyAfterSaleActivity its orderId and orderItemId when inject is called, logging an error
 * for each one that ends up null.
 */
package com.dalrolix.app.ui.order.aftersale

import android.util.Log

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Fills the routed fields of ApplyAfterSaleActivity from the launching intent's extras
class `ApplyAfterSaleActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ApplyAfterSaleActivity

        // getString falls back to the current value, and the elvis keeps it when there are no
        // extras, so a missing key never clears a field.
        substitute.orderId = substitute.intent.extras?.getString("orderId", substitute.orderId) ?: substitute.orderId
        if (null == substitute.orderId) {
            Log.e("ARouter::", "The field 'orderId' is null, in class '" + ApplyAfterSaleActivity::class.java.name + "!")
        }

        substitute.orderItemId =
            substitute.intent.extras?.getString("orderItemId", substitute.orderItemId) ?: substitute.orderItemId
        if (null == substitute.orderItemId) {
            Log.e(
                "ARouter::",
                "The field 'orderItemId' is null, in class '" + ApplyAfterSaleActivity::class.java.name + "!"
            )
        }
    }
}
