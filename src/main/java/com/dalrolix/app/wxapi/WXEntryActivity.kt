/*
 * Passes WeChat's callback intent to a WeChat SDK API created with the app's WeChat id, then
 * closes at once. A sign-in answer that succeeded and carries a non-empty code is posted on the
 * default EventBus as a WeChatLoginEvent; every other request or answer is dropped.
 */
package com.dalrolix.app.wxapi

import android.app.Activity
import android.os.Bundle
import com.dalrolix.app.app.Constant
import com.dalrolix.app.event.WeChatLoginEvent
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

/** WeChat calls back here (the SDK's convention): a sign-in answer with a code becomes a WeChatLoginEvent. */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXAPIFactory.createWXAPI(this, Constant.WX_APP_ID, true).handleIntent(intent, this)
        // Finishes right after handling, so this screen never stays in the app's task.
        finish()
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        // Cancelled, failed or codeless answers post nothing, so subscribers only ever get a
        // usable code.
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK && !resp.code.isNullOrEmpty())
            EventBus.getDefault().post(WeChatLoginEvent(resp.code))
    }
}
