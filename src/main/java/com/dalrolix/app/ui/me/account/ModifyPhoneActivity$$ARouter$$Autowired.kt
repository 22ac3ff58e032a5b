/*
 * Copies the "type" int extra from a ModifyPhoneActivity's launching intent into its type field.
 */
package com.dalrolix.app.ui.me.account

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `ModifyPhoneActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ModifyPhoneActivity
    // The field's current value is the default, so a missing extra leaves type unchanged.
    val in_type: Int = substitute.intent.getIntExtra("type", substitute.type)
    substitute.type = in_type
  }
}
