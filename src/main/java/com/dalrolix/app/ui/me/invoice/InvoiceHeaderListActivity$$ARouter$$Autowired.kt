/*
 * Fills InvoiceHeaderListActivity's isSelect field from the intent that opened it, so the screen
 * knows whether a row tap should return a selection.
 */
package com.dalrolix.app.ui.me.invoice

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `InvoiceHeaderListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    /**
     * Falls back to the field's current value when the intent has no isSelect extra.
     */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        (target as InvoiceHeaderListActivity).isSelect =
            target.intent.getBooleanExtra("isSelect", target.isSelect)
    }
}
