/*
 * Fills ApplyInvoiceActivity.orderId from the launching intent's "orderId" extra, and also fetches
 * ARouter's serialization service.
 */
package com.dalrolix.app.ui.me.invoice

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ApplyInvoiceActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ApplyInvoiceActivity
    // Falls back to the current value when the extras bundle is missing.
    substitute.orderId = substitute.intent.extras?.getString("orderId", substitute.orderId) ?: substitute.orderId
  }
}
