/*
 * Copies route parameters from the launching intent into DownloadProductCertActivity's fields when
 * ARouter calls inject. Each field keeps the value it already holds when its extra is missing.
 */
package com.dalrolix.app.ui.order.aftersale

import android.util.Log
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DownloadProductCertActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as DownloadProductCertActivity
        // With no "type" extra the current value is kept, 0 by default, which matches neither
        // TYPE_ORDER nor TYPE_PRODUCT.
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
        substitute.orderId =
            if (substitute.getIntent().getExtras() == null) substitute.orderId else substitute.getIntent()
                .getExtras()!!
                .getString("orderId", substitute.orderId)
        // A missing orderId is only logged; injection carries on and the activity still starts.
        if (substitute.orderId == null) {
            Log.e(
                "ARouter::", "The field 'orderId' is null, in class '" + DownloadProductCertActivity::class.java.name + "!"
            )
        }
        substitute.productId =
            if (substitute.getIntent().getExtras() == null) substitute.productId else substitute.getIntent()
                .getExtras()!!
                .getString("productId", substitute.productId)
    }
}
