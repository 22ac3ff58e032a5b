/*
 * Copies the "id" extra into PointExchangeOrderSubmitActivity. It keeps the field's current value
 * when the intent has no extras or no such key, and logs an error when id is still null.
 */
package com.dalrolix.app.ui.me.point

import android.util.Log
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `PointExchangeOrderSubmitActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null


  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    var substitute = target as PointExchangeOrderSubmitActivity
    substitute.id = if (substitute.intent.extras == null)
      substitute.id else substitute.intent.extras!!.getString("id", substitute.id)
    if (null == substitute.id) {
      Log.e("ARouter::", "The field 'id' is null, in class '" + PointExchangeOrderSubmitActivity::class.java.name + "!")
    }
  }
}
