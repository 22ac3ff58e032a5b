/*
 * Copies the orderId extra from the launching intent into BankPayActivity when ARouter injects it,
 * and logs an error if orderId is still null afterwards.
 */
package com.dalrolix.app.ui.order.pay

import android.util.Log
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter resolves this class by its name: target class name + "$$ARouter$$Autowired"
class `BankPayActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as BankPayActivity
    // Both getString's default and the elvis fall back to the current field, so a missing bundle
    // or key leaves orderId unchanged.
    substitute.orderId = substitute.intent.extras?.getString("orderId", substitute.orderId) ?: substitute.orderId
    if (null == substitute.orderId) {
      Log.e("ARouter::", "The field 'orderId' is null, in class '" + BankPayActivity::class.java.getName() + "!")
    }
  }
}
