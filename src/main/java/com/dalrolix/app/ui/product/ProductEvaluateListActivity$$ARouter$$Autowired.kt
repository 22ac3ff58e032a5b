/*
 * Fills the activity's saleId from the launching intent's "saleId" extra when ARouter injects the
 * target. If the extras bundle or the key is missing, the current value is kept. An error is
 * logged if saleId is still null afterwards.
 */
package com.dalrolix.app.ui.product

import android.util.Log
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ProductEvaluateListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  @Suppress("WARNING", "UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws if inject is handed null or any object other than a
    // ProductEvaluateListActivity.
    val substitute = target as ProductEvaluateListActivity
    substitute.saleId = substitute.intent.extras?.getString("saleId", substitute.saleId) ?:
        substitute.saleId
    if (null == substitute.saleId) {
      Log.e("ARouter::", "The field 'saleId' is null, in class '" +
          ProductEvaluateListActivity::class.java.name + "!")
    }
  }
}
