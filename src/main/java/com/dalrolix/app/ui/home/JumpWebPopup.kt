/*
 * Shows a URL in a full-screen popup with two buttons, each of which dismisses the popup and then
 * reports the choice to the callback: either opening the given URL or scanning again.
 */
package com.dalrolix.app.ui.home

import android.content.Context
import com.blankj.utilcode.util.ClickUtils
import com.lxj.xpopup.impl.FullScreenPopupView
import com.dalrolix.app.R
import com.dalrolix.app.databinding.PopupJumpWebBinding

/**
 * 跳转网页
 */
class JumpWebPopup(
    context: Context,
    private val url: String,
    private val callback: Callback
) : FullScreenPopupView(context)
{
    /**
     * Bound on first use, in onCreate, to the view inflated from getImplLayoutId.
     */
    private val binding by lazy { PopupJumpWebBinding.bind(popupImplView) }

    override fun getImplLayoutId() = R.layout.popup_jump_web

    override fun onCreate()
    {
        binding.tvUrl.text = url
        ClickUtils.applySingleDebouncing(binding.tvOpenUrl) {
            // The callback runs only after the dismissal finishes.
            dismissWith { callback.onClickOpenUrl(url) }
        }
        ClickUtils.applySingleDebouncing(binding.tvScanAgain) {
            dismissWith { callback.onClickScanAgain() }
        }
    }

    interface Callback
    {
        /**
         * 点击打开网页
         */
        fun onClickOpenUrl(url: String)

        /**
         * 点击再扫一次
         */
        fun onClickScanAgain()
    }
}
