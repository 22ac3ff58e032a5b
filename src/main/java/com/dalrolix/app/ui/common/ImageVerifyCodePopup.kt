/*
 * Center popup that shows a server-drawn image captcha and collects the typed code. All three
 * clickable views share one debounced onClick, which dispatches by view id. Showing the popup
 * simulates a tap on the image, which loads the first picture, and each later tap reloads it.
 * Confirm needs a non-empty code, hides the keyboard and passes the code to the callback after
 * dismissing.
 */
package com.dalrolix.app.ui.common

import android.content.Context
import android.text.Editable
import android.view.View
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.facebook.drawee.drawable.ScalingUtils
import com.hjq.toast.Toaster
import com.lxj.xpopup.core.CenterPopupView
import com.dalrolix.app.R
import com.dalrolix.app.databinding.PopupImageVerifyCodeBinding
import com.dalrolix.app.http.service.Host

/**
 * 图形验证码弹窗
 */
class ImageVerifyCodePopup(
    context: Context,
    private val callback: ImageVerifyCodeCallback
    ) : CenterPopupView(context), View.OnClickListener {
    private val binding by lazy { PopupImageVerifyCodeBinding.bind(popupImplView) }
    companion object {
        //验证图接口
        private const val SERVICE = "v2/api/common/verification?"
    }

    override fun getImplLayoutId() = R.layout.popup_image_verify_code

    override fun onCreate() {
        val lisList = arrayOf<View>(binding.ivImage, binding.tvYes, binding.tvCancel)
        // FIT_XY stretches the image to fill the view without keeping its aspect ratio.
        binding.ivImage.hierarchy.actualImageScaleType = ScalingUtils.ScaleType.FIT_XY
        ClickUtils.applySingleDebouncing(lisList, this)
    }

    override fun onShow() {
        // Goes through the image's click listener, including the debounce, to load the first
        // captcha.
        binding.ivImage.performClick()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_image -> {
                // rd carries the current time in milliseconds after the '?' in SERVICE, so each
                // load uses a new URL and fetches a fresh image.
                val url = Host.apiHost + SERVICE + "rd=${TimeUtils.getNowMills()}"
                binding.ivImage.setImageURI(url)
            }
            R.id.tv_yes -> {
                val verifyCode: Editable? = binding.etVerifyCode.text
                if (verifyCode.isNullOrEmpty()) Toaster.showShort("验证码不能为空")
                else {
                    // The keyboard is hidden before dismissing so it does not stay up over the
                    // screen below.
                    KeyboardUtils.hideSoftInput(v)
                    dismissWith {
                        callback.onComplete(verifyCode.toString())
                    }
                }
            }
            R.id.tv_cancel -> dismiss()
        }
    }

    /**
     * Receives the typed captcha text once confirm accepts it.
     */
    interface ImageVerifyCodeCallback {
        fun onComplete(imageCode: String)
    }

}
