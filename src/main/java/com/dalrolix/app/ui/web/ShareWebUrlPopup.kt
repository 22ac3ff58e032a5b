/*
 * A bottom sheet that shares a web page link and its title to WeChat, either to a chat or to the
 * timeline. Both share buttons lead into share with a scene number. That method checks the device
 * and then hands the url and title to WXApi.
 */
package com.dalrolix.app.ui.web

import android.content.Context
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.Utils
import com.hjq.device.compat.DeviceOs
import com.hjq.toast.Toaster
import com.lxj.xpopup.core.BottomPopupView
import com.dalrolix.app.R
import com.dalrolix.app.databinding.PopupShareUrlBinding
import com.dalrolix.app.wxapi.WXApi

class ShareWebUrlPopup(context: Context, private val url: String, private val title: String
): BottomPopupView(context) {

    /**
     * The binding is lazy, so it is made from popupImplView only on first use in onCreate, after
     * the popup has inflated its layout.
     */
    private val binding by lazy {
        PopupShareUrlBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_share_url
    }

    override fun onCreate() {
        binding.tvTitle.text = title
        ClickUtils.applySingleDebouncing(binding.tvCancel) {
            dismiss()
        }
        // 0: 微信好友, 1: 朋友圈
        ClickUtils.applySingleDebouncing(binding.ivWechat) {
            share(0)
        }
        ClickUtils.applySingleDebouncing(binding.ivWechatCircle) {
            share(1)
        }
    }

    private fun share(scene: Int) {
        // Each check shows a short toast and stops before any WXApi call. The compatibility check
        // runs first, then the installed-client check.
        if (DeviceOs.isHarmonyOsNextAndroidCompatible()) {
            Toaster.showShort("卓易通内无法使用该功能")
            return
        }
        if (!AppUtils.isAppInstalled("com.tencent.mm")) {
            Toaster.showShort("您的设备未安装微信客户端")
            return
        }
        // Registration runs on every share, just before shareUrl, and uses the application context
        // rather than the popup's.
        WXApi.getInstance().registerToWx(Utils.getApp())
        WXApi.getInstance().shareUrl(url, title, null, null, "webUrl", scene)
    }

}
