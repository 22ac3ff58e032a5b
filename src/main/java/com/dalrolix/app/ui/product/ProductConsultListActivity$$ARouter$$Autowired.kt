/*
 * Copies the "productId" string extra from the target activity's intent into its productId field.
 * The current value is kept when the extras or that key are missing. An error is logged if the
 * field is still null afterwards.
 */
package com.dalrolix.app.ui.product

import android.util.Log

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ProductConsultListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ProductConsultListActivity
    substitute.productId = (if (substitute.intent.extras == null) substitute.productId else substitute.intent.extras!!.getString("productId", substitute.productId))
    if (null == substitute.productId) {
      Log.e("ARouter::", "The field 'productId' is null, in class '" + ProductConsultListActivity::class.java.name + "!")
    }
  }
}
