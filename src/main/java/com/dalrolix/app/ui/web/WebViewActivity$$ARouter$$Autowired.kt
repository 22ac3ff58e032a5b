/*
 * Fills a WebViewActivity's @Autowired fields when ARouter calls inject with it. It looks up
 * ARouter's SerializationService, then reads the "url" and "isHideTitleBar" extras from the launch
 * intent, and each field keeps its current value when its extra is absent.
 */
package com.dalrolix.app.ui.web

import android.util.Log

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WebViewActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = `object` as WebViewActivity
        if (substitute.intent.extras == null) {
            substitute.url = substitute.url
        } else {
            substitute.url = substitute.intent.extras!!.getString("url", substitute.url)
        }
        // A null url is only logged, and injection goes on to set isHideTitleBar.
        if (substitute.url == null) {
            Log.e(
                "ARouter::",
                "The field 'url' is null, in class '" + WebViewActivity::class.java.getName() + "!"
            )
        }
        substitute.isHideTitleBar =
            substitute.intent.getBooleanExtra("isHideTitleBar", substitute.isHideTitleBar)
    }
}
