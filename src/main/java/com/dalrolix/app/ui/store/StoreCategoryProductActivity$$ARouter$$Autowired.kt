/*
 * Copies the "sellerId" and "sortId" string extras from a StoreCategoryProductActivity's launch
 * intent into its matching fields. When the intent has no extras or no such key, the field keeps
 * its current value. A field that is still null is only logged, and injection goes on.
 */
package com.dalrolix.app.ui.store

import android.util.Log
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `StoreCategoryProductActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The target must be a non-null StoreCategoryProductActivity: a null target throws at the
        // !! below, and any other type fails the cast.
        val substitute = target as StoreCategoryProductActivity?
        substitute!!.sellerId =
            if (null == substitute.intent.extras) substitute.sellerId else substitute.intent.extras!!.getString(
                "sellerId", substitute.sellerId
            )
        // A null sellerId is only logged here, so the activity still runs and requests with a null
        // seller.
        if (null == substitute.sellerId) {
            Log.e(
                "ARouter::",
                "The field 'sellerId' is null, in class '" + StoreCategoryProductActivity::class.java.name + "!"
            )
        }
        substitute.sortId =
            if (null == substitute.intent.extras) substitute.sortId else substitute.intent.extras!!.getString(
                "sortId", substitute.sortId
            )
        if (null == substitute.sortId) {
            Log.e(
                "ARouter::",
                "The field 'sortId' is null, in class '" + StoreCategoryProductActivity::class.java.name + "!"
            )
        }
    }
}
