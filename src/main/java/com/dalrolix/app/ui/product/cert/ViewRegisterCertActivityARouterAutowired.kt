/*
 * Copies the "productId" string extra from the launching Intent into
 * ViewRegisterCertActivity.productId. The field keeps its current value when there are no extras
 * or no such key, and an error is logged if it is still null.
 */
package com.dalrolix.app.ui.product.cert

import android.util.Log
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Autowired 注册器 for [ViewRegisterCertActivity]
 */
class `ViewRegisterCertActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ViewRegisterCertActivity
        substitute.productId = substitute.intent.extras?.getString("productId", substitute.productId) ?: substitute.productId

        // A null productId is only logged, and the activity still sends its certificate request
        // with null.
        if (substitute.productId == null) {
            Log.e("ARouter::", "The field 'productId' is null, in class '" + ViewRegisterCertActivity::class.java.name + "!")
        }

    }
}
