/*
 * Copies the int "type" extra from the launching intent into ScanCodeActivity.type when ARouter
 * injects that activity.
 */
package com.dalrolix.app.ui.home.scan

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name to inject the "type" extra
class `ScanCodeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: ScanCodeActivity = `object` as ScanCodeActivity
        // If the extra is absent, the field keeps its current value, which is 0 by default.
        substitute.type =
            substitute.intent.getIntExtra("type", substitute.type)
    }
}
