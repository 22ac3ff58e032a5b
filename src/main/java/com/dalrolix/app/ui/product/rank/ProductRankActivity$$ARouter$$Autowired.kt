/*
 * Reads the "rankId" and "saleId" string extras from the launching intent into
 * ProductRankActivity's fields. When an extra is missing or the intent has no extras, the field
 * keeps its current value. An error is logged for each field that is still null afterwards.
 */
package com.dalrolix.app.ui.product.rank

import android.util.Log
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Copies the route extras into the activity; ARouter finds this class by name.
class `ProductRankActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject receives anything other than a
        // ProductRankActivity.
        val substitute = `object` as ProductRankActivity

        substitute.rankId = substitute.intent.extras?.getString("rankId", substitute.rankId) ?: substitute.rankId
        if (substitute.rankId == null) {
            Log.e("ARouter::", "The field 'rankId' is null, in class '" + ProductRankActivity::class.java.name + "!")
        }

        substitute.saleId = substitute.intent.extras?.getString("saleId", substitute.saleId) ?: substitute.saleId
        if (substitute.saleId == null) {
            Log.e("ARouter::", "The field 'saleId' is null, in class '" + ProductRankActivity::class.java.name + "!")
        }

    }
}
