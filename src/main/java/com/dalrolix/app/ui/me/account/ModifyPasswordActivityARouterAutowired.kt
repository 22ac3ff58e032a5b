/*
 * Copies the phone, verifyCode and reason extras from the target activity's intent into its fields
 * of the same names. Each getString uses the field's current value as its default, and the elvis
 * falls back to it again when extras is null, so a missing extra leaves the field unchanged. A
 * field that is still null is only logged, not rejected.
 */
package com.dalrolix.app.ui.me.account

import android.util.Log
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name to inject the extras into the activity
class `ModifyPasswordActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws if inject is given any object other than a ModifyPasswordActivity.
    val substitute = target as ModifyPasswordActivity
    substitute.phone = substitute.intent.extras?.getString("phone", substitute.phone) ?: substitute.phone
    if (substitute.phone == null) {
      Log.e("ARouter::", "The field 'phone' is null, in class '" + ModifyPasswordActivity::class.java.name + "!")
    }
    substitute.verifyCode = substitute.intent.extras?.getString("verifyCode", substitute.verifyCode) ?: substitute.verifyCode
    if (substitute.verifyCode == null) {
      Log.e("ARouter::", "The field 'verifyCode' is null, in class '" + ModifyPasswordActivity::class.java.name + "!")
    }
    substitute.reason = substitute.intent.extras?.getString("reason", substitute.reason) ?: substitute.reason
    if (substitute.reason == null) {
      Log.e("ARouter::", "The field 'reason' is null, in class '" + ModifyPasswordActivity::class.java.name + "!")
    }
  }

}
