/*
 * Full-screen popup confirming a submission, which either the confirm button or the title bar's
 * left action dismisses. It binds its views to the layout id it supplies and pushes its title bar
 * below the status bar.
 */
package com.dalrolix.app.ui.me.auth

import android.content.Context
import com.blankj.utilcode.util.BarUtils
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.lxj.xpopup.impl.FullScreenPopupView
import com.dalrolix.app.R
import com.dalrolix.app.databinding.PopupVipAuthSubmitSuccessfulBinding

class SubmitSuccessfulPopup(context: Context) : FullScreenPopupView(context) {

    /**
     * Binding is deferred until its first use in onCreate, so it wraps popupImplView rather than
     * binding earlier.
     */
    private val binding: PopupVipAuthSubmitSuccessfulBinding by lazy {
        PopupVipAuthSubmitSuccessfulBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_vip_auth_submit_successful
    }

    override fun onCreate() {
        binding.tvYes.setOnClickListener { dismiss() }
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener{
            override fun onLeftClick(titleBar: TitleBar?) {
                dismiss()
            }
        })

        // Adds a top margin the height of the status bar so the title bar is not drawn under it in
        // full screen.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleBar)
    }

}
