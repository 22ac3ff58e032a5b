/*
 * Copies the orderId and productId string extras from the activity's launching intent into its
 * fields. Each field keeps its current value when there are no extras or the key is missing, and
 * an error is logged for any field still null afterwards.
 */
package com.dalrolix.app.ui.order.evaluate

import android.util.Log
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `EvaluateSubmitActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        // Looked up on every inject call. The two string fields below are read straight from the
        // extras without it.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as EvaluateSubmitActivity
        substitute.orderId = if (null == substitute.intent.extras) substitute.orderId else substitute.intent.extras!!.getString("orderId",
            substitute.orderId)
        if (null == substitute.orderId) {
            Log.e("ARouter::", "The field 'orderId' is null, in class '" + EvaluateSubmitActivity::class.java.name + "!")
        }
        substitute.productId = if (null == substitute.intent.extras) substitute.productId else substitute.intent.extras!!.getString("productId",
            substitute.productId)
        if (null == substitute.productId) {
            Log.e("ARouter::", "The field 'productId' is null, in class '" + EvaluateSubmitActivity::class.java.name + "!")
        }
    }
}
