/*
 * Copies the "sellerId" string extra from the activity's intent into its sellerId field, and keeps
 * the current value when there are no extras or the key is missing.
 */
package com.dalrolix.app.ui.product

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SecKillProductListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws for any object that is not this activity.
        val substitute = `object` as SecKillProductListActivity
        substitute.sellerId =
            if (null == substitute.intent.extras) substitute.sellerId else substitute.intent.extras!!.getString(
                "sellerId",
                substitute.sellerId
            )
    }
}
