/*
 * Sets IdentityAuthActivity.target from the launching intent's "target" int extra when ARouter
 * injects it, and keeps the field's current value, 0 by default, if that extra is absent.
 */
package com.dalrolix.app.ui.me.account

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `IdentityAuthActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
                ARouter.getInstance().navigation(SerializationService::class.java)
        val activity = target as IdentityAuthActivity
        activity.target = activity.getIntent().getIntExtra("target", activity.target)
    }
}
