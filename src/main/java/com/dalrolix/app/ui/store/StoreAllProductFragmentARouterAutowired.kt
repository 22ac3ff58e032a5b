/*
 * Fills StoreAllProductFragment.sellerId from the sellerId string in the fragment's arguments,
 * keeping the field's current value when that key is absent. It logs an error when the field is
 * still null afterwards.
 */
package com.dalrolix.app.ui.store

import android.util.Log
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `StoreAllProductFragment$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        target as StoreAllProductFragment
        target.sellerId = target.arguments!!.getString("sellerId", target.sellerId)

        if (null == target.sellerId) {
            Log.e("ARouter::", "The field 'sellerId' is null, in class '" + StoreAllProductFragment::class.java.name + "!")
        }
    }
}
