/*
 * Copies the "orderId" string extra from the launching intent into
 * OrderInvoiceInfoActivity.orderId, keeping the field's current value when the intent has no
 * extras or no such key, then logs an error if the field is still null.
 */
package com.dalrolix.app.ui.me.invoice.order

import android.util.Log
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OrderInvoiceInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as OrderInvoiceInfoActivity
        substitute.orderId = if (null == substitute.intent.extras) substitute.orderId else substitute.intent.extras!!.getString("orderId", substitute.orderId)
        // Finally, check the field
        if (null == substitute.orderId) Log.e("ARouter::", "The field 'orderId' is null, in class '" + OrderInvoiceInfoActivity::class.java.name + "!")
    }
}
