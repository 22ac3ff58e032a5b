/*
 * Copies the "videoInfo" string extra into SendWeChatVideoPlayerActivity. It falls back to the
 * field's current value when there are no extras or no such key, and logs an error if the field is
 * still null.
 */
package com.dalrolix.app.ui.me.sendwechat

import android.util.Log
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SendWeChatVideoPlayerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type, or null, makes this cast throw.
        val substitute: SendWeChatVideoPlayerActivity = target as SendWeChatVideoPlayerActivity
        val bundle = substitute.intent.extras
        // With a null bundle, or no "videoInfo" key, the field keeps its existing value.
        substitute.videoInfo =
            if (null == bundle) substitute.videoInfo else bundle.getString(
                "videoInfo",
                substitute.videoInfo
            )
        if (substitute.videoInfo == null) {
            Log.e(
                "ARouter::",
                "The field 'videoInfo' is null, in class '" + SendWeChatVideoPlayerActivity::class.java.name + "!"
            )
        }
    }
}
