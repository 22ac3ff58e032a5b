/*
 * Shows a centered popup with a power of attorney demo, and runs the given callback once the popup
 * has been dismissed after its download button is tapped.
 */
package com.dalrolix.app.ui.me.auth.demo

import android.content.Context
import com.blankj.utilcode.util.ClickUtils
import com.lxj.xpopup.core.CenterPopupView
import com.dalrolix.app.R
import com.dalrolix.app.databinding.PopupPowerOfAttorneyDemoBinding

class PowerOfAttorneyDemoPopup(context: Context, private val callback: () -> Unit) :
    CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_power_of_attorney_demo
    }

    override fun onCreate() {
        val binding = PopupPowerOfAttorneyDemoBinding.bind(popupImplView)
        // Debouncing drops quick repeat taps, so the callback is not queued twice.
        ClickUtils.applySingleDebouncing(binding.tvDownloadDemo) {
            // Runs the callback only after the popup has closed.
            dismissWith {
                callback()
            }
        }
    }
}
