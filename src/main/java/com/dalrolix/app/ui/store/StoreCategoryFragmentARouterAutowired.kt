/*
 * Copies the sellerId argument into a StoreCategoryFragment's field when ARouter injects it, and
 * logs an error if the field is still null afterwards.
 */
package com.dalrolix.app.ui.store

import android.util.Log

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Fragment Param auto inject by ARouter
class `StoreCategoryFragment$$ARouter$$Autowired` : ISyringe{

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as StoreCategoryFragment
        // getString falls back to the field's current value when the key is absent; arguments must
        // be non-null or the !! throws.
        substitute.sellerId = substitute.arguments!!.getString("sellerId", substitute.sellerId)
        if (null == substitute.sellerId) {
            Log.e("ARouter::", "The field 'sellerId' is null, in class '" + StoreCategoryFragment::class.java.name + "!")
        }
    }
}
