/*
 * Injects the route argument into a GetCouponActivity: inject casts the target, looks up the
 * SerializationService through ARouter, then copies the "sellerId" extra into the field and logs
 * an error if it still ends up null.
 */
package com.dalrolix.app.ui.me.func

import android.util.Log
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `GetCouponActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(obj: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = obj as GetCouponActivity
        substitute.sellerId = substitute.intent.run {
            // With no extras, or no "sellerId" entry, the field keeps its current value.
            if (extras == null) substitute.sellerId else substitute.intent.extras!!.getString(
                "sellerId",
                substitute.sellerId
            )
        }

        if (null == substitute.sellerId) {
            Log.e("ARouter::", "The field 'sellerId' is null, in class '" + GetCouponActivity::class.java.name + "!")
        }

    }
}
