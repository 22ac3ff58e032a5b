/*
 * Reads the "addressId" string extra from the target activity's intent and assigns it to
 * `addressId`. If the extras or the key are missing, the field keeps its current value.
 */
package com.dalrolix.app.ui.me.func

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `EditAddressActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val instance = target as EditAddressActivity
    instance.addressId = instance.intent.extras?.getString("addressId") ?: instance.addressId
  }
}
