/*
 * Single-button center popup: onCreate fills the bound layout with title, content and button text,
 * and the one button closes the popup before calling onYes.
 */
package com.dalrolix.app.ui.common

import android.content.Context
import android.view.Gravity
import com.lxj.xpopup.core.CenterPopupView
import com.dalrolix.app.R
import com.dalrolix.app.databinding.PopupCommonAlertBinding

/**
 * 通用提示
 */
class CommonAlertPopup(
    context: Context,
    private val title: String = "提示",
    private val content: String,
    private val isCenterContent: Boolean = false,
    private val btnText: String = "确定",
    private val callback: CommonConfirmCallback? = null,
) : CenterPopupView(context) {
    /**
     * Bound lazily, on first use in onCreate, when popupImplView holds the inflated layout.
     */
    private val binding by lazy { PopupCommonAlertBinding.bind(popupImplView) }

    override fun getImplLayoutId() = R.layout.popup_common_alert

    override fun onCreate() {
        binding.run {
            tvTitle.text = title
            tvContent.gravity = if (isCenterContent) Gravity.CENTER else Gravity.START
            tvContent.text = content
            tvYes.text = btnText
            // dismissWith runs the callback after the dismiss finishes; onCancel is never called
            // by this popup.
            tvYes.setOnClickListener { dismissWith { callback?.onYes() } }
        }
    }
}
