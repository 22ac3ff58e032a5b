/*
 * Copies the route's extras into StorePageActivity's sellerId and index fields, keeping each
 * field's current value when its extra is missing. It logs an error if sellerId is still null
 * afterwards.
 */
package com.dalrolix.app.ui.store

import android.util.Log
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `StorePageActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(host: Any) {
        serializationService = ARouter
            .getInstance()
            .navigation(SerializationService::class.java)

        val target = host as StorePageActivity
        val extras = target.intent.extras
        target.sellerId = extras?.getString("sellerId", target.sellerId) ?: target.sellerId

        if (target.sellerId == null) {
            Log.e("ARouter::", "The field 'sellerId' is null, in class '" + StorePageActivity::class.java.name + "!")
        }
        // When the "index" extra is absent, the field keeps its current value, which is 0 by
        // default.
        target.index = target.intent.getIntExtra("index", target.index)
    }
}
