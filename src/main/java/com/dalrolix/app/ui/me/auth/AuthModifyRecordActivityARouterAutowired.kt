/*
 * Copies the int extra "type" from the target activity's intent into its type field, keeping the
 * field's current value (0 by default) when the extra is missing.
 */
package com.dalrolix.app.ui.me.auth

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AuthModifyRecordActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val objT = target as AuthModifyRecordActivity
        objT.type = target.getIntent().getIntExtra("type", objT.type)
    }
}
