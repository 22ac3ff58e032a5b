package com.dalrolix.app.ui.order.pay

import android.util.Log

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter loads this injector by its class name
class `OrderPayActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(_obj: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    var substitute: OrderPayActivity = _obj as OrderPayActivity
    // Keeps the current orderId when there are no extras or no "orderId" key (the lateinit field is not read here, as an unset one throws).
    val orderId = substitute.intent.extras?.getString("orderId")
    if (orderId != null) substitute.orderId = orderId
      // A missing id is only logged, and injection does not fail.
      if (null == orderId) {
        Log.e("ARouter::", "The field 'orderId' is null, in class '" + OrderPayActivity::class.java.getName() + "!")
      }
  }
}
