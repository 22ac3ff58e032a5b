/*
 * Fills ProductRankActivity's rankId and saleId from its intent extras when ARouter injects it. A
 * field keeps its current value when there are no extras or the key is absent. A field that ends
 * up null only produces an error log under the "ARouter::" tag; injection carries on and the field
 * stays null.
 */
package com.dalrolix.app.ui.product

import android.util.Log
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ProductRankActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null


    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        val substitute = `object` as ProductRankActivity
        // getString returns the given default when the key is absent, so a value set earlier
        // survives.
        substitute.rankId = if (substitute.intent.extras == null) substitute.rankId else substitute.intent.extras!!.getString("rankId", substitute.rankId)
        if (null == substitute.rankId) {
            Log.e("ARouter::", "The field 'rankId' is null, in class '" + ProductRankActivity::class.java!!.getName() + "!")
        }
        substitute.saleId = if (substitute.intent.extras == null) substitute.saleId else substitute.intent.extras!!.getString("saleId", substitute.saleId)
        if (null == substitute.saleId) {
            Log.e("ARouter::", "The field 'saleId' is null, in class '" + ProductRankActivity::class.java!!.getName() + "!")
        }
    }
}
