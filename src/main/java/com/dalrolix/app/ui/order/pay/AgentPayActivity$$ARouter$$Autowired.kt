/*
 * Fills AgentPayActivity.orderId from the activity's intent extras during injection by reading the
 * "orderId" string key.
 */
package com.dalrolix.app.ui.order.pay

import android.util.Log
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AgentPayActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AgentPayActivity
        substitute.apply {
            val bundle = intent.extras
            // With no extras or no such key, the current value stays. A null result is only logged
            // below, so injection does not stop here.
            orderId = bundle?.getString("orderId", orderId) ?: orderId
            if (orderId == null) {
                Log.e("ARouter::", "The field 'orderId' is null, in class '" + AgentPayActivity::class.java.name + "!")
            }
        }
    }
}
