/*
 * Copies the "applyId" string extra from the activity's launch intent into its applyId field
 * through ARouter's injector interface, and only logs an error when no value results.
 */
package com.dalrolix.app.ui.me.invoice

import android.util.Log
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ApplyInvoiceDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws if inject receives anything other than an ApplyInvoiceDetailActivity.
    val substitute = target as ApplyInvoiceDetailActivity
    // When there are no extras or no such key, the field keeps whatever value it already held.
    substitute.applyId = substitute.intent.extras?.getString("applyId", substitute.applyId)
        ?: substitute.applyId
    if (null == substitute.applyId) {
      Log.e("ARouter::", "The field 'applyId' is null, in class '" + ApplyInvoiceDetailActivity::class.java.name + "!")
    }
  }
}
