/*
 * Copies the boolean intent extra "isSelect" onto the isSelect field of an
 * AddressManagementActivity when ARouter injects into it.
 */
package com.dalrolix.app.ui.me.func

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AddressManagementActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: AddressManagementActivity = target as AddressManagementActivity
    // The field's current value is the fallback, so a missing extra leaves it at its declared
    // false.
    substitute.isSelect = substitute.getIntent().getBooleanExtra("isSelect",
        substitute.isSelect)
  }
}
