/*
 * Copies the "productId" extra from the activity's launch intent into its productId field. It
 * keeps the current value when extras or the key are missing, and logs an error if the field ends
 * up null.
 */
package com.dalrolix.app.ui.product

import android.util.Log
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ViewRegisterCertActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException for any other target, and a null target also fails here.
        val substitute = target as ViewRegisterCertActivity
        substitute.productId = substitute.getIntent().getExtras()?.getString("productId", substitute.productId) ?: substitute.productId

        if (substitute.productId == null) {
            Log.e("ARouter::", "The field 'productId' is null, in class '" + ViewRegisterCertActivity::class.java.getName() + "!")
        }

    }
}
