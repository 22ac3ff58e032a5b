/*
 * Shows a centred protocol dialog whose text links the privacy-policy phrase to a web page built
 * from `privacy.policy_url`. Disagreeing exits the app. Agreeing stores `privacy.version` under
 * `soft_protocol_version` and dismisses the dialog.
 */
package com.dalrolix.app.ui.splash

import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.spannable.replaceSpan
import com.drake.spannable.movement.ClickableMovementMethod
import com.drake.spannable.span.HighlightSpan
import com.lxj.xpopup.core.CenterPopupView
import com.tencent.mmkv.MMKV
import com.dalrolix.app.R
import com.dalrolix.app.databinding.PopupProtocolBinding
import com.dalrolix.app.http.res.PrivacyVersion

class ProtocolPopup(context: Context, private val privacy: PrivacyVersion) :
    CenterPopupView(context) {

    /**
     * Binds to `popupImplView`, inflated from `getImplLayoutId`, so first access must come after
     * the popup has created its content, as in `onCreate`.
     */
    private val binding by lazy { PopupProtocolBinding.bind(popupImplView) }

    override fun getImplLayoutId() = R.layout.popup_protocol

    override fun onCreate() {
        // Without this movement method the highlight span's click lambda would never fire.
        binding.tvContent.movementMethod = ClickableMovementMethod.getInstance()
        // `replaceSpan` matches the literal bracketed phrase in the string resource; if the
        // resource text lacks it, no link is added.
        binding.tvContent.text = StringUtils.getString(R.string.soft_protocol).replaceSpan("《隐私政策》") {
            HighlightSpan(ColorUtils.getColor(R.color.c00A5E3)) {
                // `greenChannel` makes ARouter skip its interceptors for this route.
                ARouter.getInstance().build("/common/web")
                    .withString("url", privacy.policy_url)
                    .greenChannel()
                    .navigation(context)
            }
        }

        // 不同意
        ClickUtils.applySingleDebouncing(binding.tvNotAgree) {
            AppUtils.exitApp()
        }

        // 同意
        ClickUtils.applySingleDebouncing(binding.tvAgree) {
            // Storing the version is the agree button's only persistent effect.
            MMKV.defaultMMKV().putInt("soft_protocol_version", privacy.version)
            dismiss()
        }
    }
}
