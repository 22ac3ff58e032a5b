/*
 * A bottom sheet with three actions: cancel just closes it, while the WeChat and copy-link rows
 * close it and then pass the choice to the activity through Callback.
 */
package com.dalrolix.app.ui.order.pay

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.ClickUtils
import com.lxj.xpopup.core.BottomPopupView
import com.dalrolix.app.R
import com.dalrolix.app.databinding.PopupAgentPayBinding

class AgentPayPopup(context: Context, private val callback: Callback) : BottomPopupView(context), View.OnClickListener {
    override fun getImplLayoutId() = R.layout.popup_agent_pay

    override fun onCreate() {
        PopupAgentPayBinding.bind(popupImplView).apply {
            ClickUtils.applySingleDebouncing(arrayOf<View>(tvCancel, llWechat, llCopyLink), this@AgentPayPopup)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_cancel -> dismiss()
            // dismissWith runs the callback after the dismissal finishes, so the activity's share
            // or copy starts once the sheet is gone.
            R.id.ll_wechat -> dismissWith {
                callback.wechat()
            }
            R.id.ll_copy_link -> dismissWith {
                callback.copyLink()
            }
        }
    }

    interface Callback {
        fun wechat()
        fun copyLink()
    }
}
