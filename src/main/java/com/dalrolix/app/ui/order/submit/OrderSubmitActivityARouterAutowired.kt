/*
 * Copies launch extras from the activity's intent into its fields. Each field's current value is
 * the default when a key is missing. String extras are read only when the intent carries a bundle.
 * Int and boolean extras use the intent getters, which return the given default when the key is
 * absent.
 */
package com.dalrolix.app.ui.order.submit

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name.
public class `OrderSubmitActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val target: OrderSubmitActivity = `object` as OrderSubmitActivity
    // getExtras() can be null, so each string read is guarded; when the bundle lacks "saleId",
    // target.saleId keeps its value.
    if (target.intent.getExtras() != null) {
      target.saleId = target.intent.getExtras()!!.getString("saleId", target.saleId)
    }
    // getIntExtra falls back to the current field, so a missing "count" leaves count as it was.
    target.count = target.intent.getIntExtra("count", target.count)
    target.buyNow = target.intent.getBooleanExtra("buyNow", target.buyNow)
    target.create = target.intent.getBooleanExtra("create", target.create)
    target.isGroup = target.intent.getBooleanExtra("isGroup", target.isGroup)
    if (target.intent.getExtras() != null) {
      target.productGroupId = target.intent.getExtras()!!.getString("productGroupId", target.productGroupId)
    }
    if (target.intent.getExtras() != null) {
      target.groupOrderId = target.intent.getExtras()!!.getString("groupOrderId", target.groupOrderId)
    }
    target.isFlash = target.intent.getBooleanExtra("isFlash", target.isFlash)
    if (target.intent.getExtras() != null) {
      target.flash_id = target.intent.getExtras()!!.getString("flash_id", target.flash_id)
    }
    target.new_customer_zone = target.intent.getIntExtra("new_customer_zone", target.new_customer_zone)
  }
}
