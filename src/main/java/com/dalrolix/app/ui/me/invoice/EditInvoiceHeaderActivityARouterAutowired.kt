/*
 * Copies the "invoiceId" extra into EditInvoiceHeaderActivity.invoiceId. When extras are null or
 * lack that key, the field keeps its current value.
 */
package com.dalrolix.app.ui.me.invoice

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `EditInvoiceHeaderActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Throws ClassCastException for any other target.
    val substitute = target as EditInvoiceHeaderActivity
    substitute.invoiceId = if (substitute.intent.extras == null) substitute.invoiceId else substitute.intent.extras!!.getString("invoiceId", substitute.invoiceId)
  }
}
