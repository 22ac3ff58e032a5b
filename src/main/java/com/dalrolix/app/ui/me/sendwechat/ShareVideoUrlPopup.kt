/*
 * A bottom sheet with cancel, chat and circle options. Cancel only dismisses the sheet. The two
 * share icons first dismiss it and then pass the clicked view to the callback, so the caller acts
 * after the sheet has closed.
 */
package com.dalrolix.app.ui.me.sendwechat

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.ClickUtils
import com.lxj.xpopup.core.BottomPopupView
import com.dalrolix.app.R
import com.dalrolix.app.databinding.PopupShareVideoUrlBinding

class ShareVideoUrlPopup(
    context: Context,
    private val callback: (View) -> Unit
) : BottomPopupView(context) {

    /**
     * Binds popupImplView lazily, since that view exists only after the implementation layout is
     * inflated.
     */
    private val binding by lazy { PopupShareVideoUrlBinding.bind(popupImplView) }

    override fun getImplLayoutId() = R.layout.popup_share_video_url

    override fun onCreate() {
        // One debouncer covers all three views, so a rapid second tap on any of them is ignored.
        ClickUtils.applySingleDebouncing(arrayOf(binding.tvCancel, binding.ivWechat, binding.ivWechatCircle)) { view ->
            if (view.id == R.id.tv_cancel) {
                dismiss()
            } else {
                dismissWith {
                    callback.invoke(view)
                }
            }
        }
    }

}
