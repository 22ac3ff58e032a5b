/*
 * A full-screen popup that asks the user to confirm a scanned login. The login button dismisses
 * the popup and then runs the supplied callback. The cancel button and the title bar's left button
 * only dismiss it.
 */
package com.dalrolix.app.ui.home.scan

import android.content.Context
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.lxj.xpopup.impl.FullScreenPopupView
import com.dalrolix.app.R
import com.dalrolix.app.databinding.PopupScanCodeLoginBinding

class ScanCodeLoginPopup(context: Context, private val callback: () -> Unit): FullScreenPopupView(context), OnTitleBarListener {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_scan_code_login
    }

    override fun onLeftClick(titleBar: TitleBar?) {
        dismiss()
    }

    override fun onCreate() {
        val binding = PopupScanCodeLoginBinding.bind(popupImplView)
        // Pushes the title bar below the status bar, because the popup covers the full screen.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleBar)
        binding.titleBar.setOnTitleBarListener(this)
        ClickUtils.applySingleDebouncing(
            binding.tvLogin
        ) {
            // dismissWith runs the callback once the dismissal finishes, not at the moment of the
            // tap.
            dismissWith { callback.invoke() }
        }
        ClickUtils.applySingleDebouncing(
            binding.tvCancel
        ) { dismiss() }
    }
}
