/*
 * Copies the orderId and applyId string extras from the activity's intent into its fields. Each
 * field keeps its existing value when the intent has no extras or lacks that key.
 */
package com.dalrolix.app.ui.me.invoice

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `InvoiceListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws if target is not an InvoiceListActivity.
        val substitute = target as InvoiceListActivity
        // Bundle.getString with a default also returns the current field value when the key maps
        // to null.
        substitute.orderId = if (null == substitute.intent.extras) substitute.orderId else substitute.intent.extras!!.getString(
            "orderId", substitute.orderId
        )
        substitute.applyId = if (null == substitute.intent.extras) substitute.applyId else substitute.intent.extras!!.getString(
            "applyId", substitute.applyId
        )
    }
}
