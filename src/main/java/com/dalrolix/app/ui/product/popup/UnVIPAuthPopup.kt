/*
 * Center dialog with cancel and confirm buttons: cancel only closes it, and confirm closes it and
 * then navigates via ARouter to "/function/vip_auth".
 */
package com.dalrolix.app.ui.product.popup

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.core.CenterPopupView
import com.dalrolix.app.R
import com.dalrolix.app.databinding.PopupUnVipAuthTipBinding

class UnVIPAuthPopup(context: Context) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.popup_un_vip_auth_tip

    override fun onCreate() {
        // Bound locally, since the binding is only needed to wire these two listeners.
        val binding = PopupUnVipAuthTipBinding.bind(popupImplView)
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvYes.setOnClickListener {
            dismissWith {
                ARouter.getInstance()
                    .build("/function/vip_auth").navigation(context)
            }
        }
    }
}
