/*
 * Copies the "id" extra from the launching intent into PointProductDetailActivity.id and logs an
 * error if the field is still null afterwards.
 */
package com.dalrolix.app.ui.me.point

import android.util.Log
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PointProductDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as PointProductDetailActivity
        // A missing key and missing extras both leave the current value unchanged.
        substitute.id =
            substitute.intent.extras?.getString("id", substitute.id) ?: substitute.id
        if (null == substitute.id) {
            Log.e(
                "ARouter::",
                "The field 'id' is null, in class '" + PointProductDetailActivity::class.java.name + "!"
            )
        }
    }
}
