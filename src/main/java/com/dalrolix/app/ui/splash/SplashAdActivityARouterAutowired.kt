/*
 * Copies `SplashAdActivity`'s intent extras into its `@Autowired` fields through ARouter's
 * `ISyringe` hook. Each field keeps its current value when its extra is absent. For the three
 * string fields, that also holds when the extras bundle is null.
 */
package com.dalrolix.app.ui.splash

import android.util.Log

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SplashAdActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if `inject` is given anything other than a `SplashAdActivity`.
        val substitute = target as SplashAdActivity

        // imageUrl
        substitute.imageUrl = substitute.intent.extras?.getString("imageUrl", substitute.imageUrl)
            ?: substitute.imageUrl

        // A missing image URL is only logged; injection continues and the field stays null.
        if (null == substitute.imageUrl) {
            Log.e("ARouter::", "The field 'imageUrl' is null, in class '" + SplashAdActivity::class.java.getName() + "!")
        }
        // time
        substitute.time = substitute.intent.getIntExtra("time", substitute.time)
        // jumpType
        substitute.jumpType = substitute.intent.getIntExtra("jumpType", substitute.jumpType)

        // paramValue
        substitute.paramValue = substitute.intent.extras?.getString("paramValue", substitute.paramValue)
            ?: substitute.paramValue

        // targetUrl
        substitute.targetUrl = substitute.intent.extras?.getString("targetUrl", substitute.targetUrl)
            ?: substitute.targetUrl
    }
}
