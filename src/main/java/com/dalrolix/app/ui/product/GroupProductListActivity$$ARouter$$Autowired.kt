/*
 * Copies the "sellerId" string extra from the launching intent into GroupProductListActivity when
 * ARouter injects it.
 */
package com.dalrolix.app.ui.product

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `GroupProductListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as GroupProductListActivity
    // If extras is null or the key is absent, sellerId keeps the value it already had.
    substitute.sellerId = substitute.intent.extras?.getString("sellerId", substitute.sellerId) ?:
        substitute.sellerId
  }
}
