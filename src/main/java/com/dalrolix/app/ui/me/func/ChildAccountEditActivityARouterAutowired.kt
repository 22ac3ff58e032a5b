/*
 * Fills ChildAccountEditActivity's childAccount field from the launching intent when ARouter
 * injection runs on that activity.
 */
package com.dalrolix.app.ui.me.func

import android.util.Log
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrolix.app.http.res.ChildAccount

class `ChildAccountEditActivity$$ARouter$$Autowired`: ISyringe {
   private var serializationService: SerializationService? = null

   override fun inject(target: Any?) {
      serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
      // The cast throws if the target is any other type.
      val substitute = target as ChildAccountEditActivity
      // A missing extra leaves the field null. That case is only logged below, not thrown, so the
      // activity still opens.
      substitute.childAccount = substitute.intent.getSerializableExtra("childAccount") as ChildAccount?
      if (null == substitute.childAccount) {
         Log.e("ARouter::","The field 'childAccount' is null, in class '" + ChildAccountEditActivity::class.java.name + "!")
      }
   }

}
