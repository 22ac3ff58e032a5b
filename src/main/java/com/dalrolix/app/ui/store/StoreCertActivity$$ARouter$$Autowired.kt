/*
 * Fills StoreCertActivity's sellerId from the "sellerId" extra of the launching intent when
 * ARouter injects the activity, and logs an error if the field is still null afterwards.
 */
package com.dalrolix.app.ui.store

import android.util.Log
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `StoreCertActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        val substitute = `object` as StoreCertActivity
        // The field's current value is the fallback both when the key is absent and, through the
        // elvis, when the intent carries no extras at all.
        substitute.sellerId =
            substitute.intent.extras?.getString("sellerId", substitute.sellerId) ?: substitute.sellerId
        if (substitute.sellerId == null) {
            Log.e(
                "ARouter::", "The field 'sellerId' is null, in class '" +
                        StoreCertActivity::class.java.name + "!"
            )
        }
    }
}
