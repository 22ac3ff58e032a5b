/*
 * Center dialog with cancel and auth buttons: cancel just closes it, and the auth button closes it
 * and then navigates via ARouter to "/function/medicine_auth".
 */
package com.dalrolix.app.ui.product.popup

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.core.CenterPopupView
import com.dalrolix.app.R
import com.dalrolix.app.databinding.PopupUnMedicineAuthTipBinding

class UnMedicineAuthPopup(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.popup_un_medicine_auth_tip

    override fun onCreate() {
        val binding = PopupUnMedicineAuthTipBinding.bind(popupImplView)
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvAuth.setOnClickListener {
            // Navigation waits until dismissal completes, using the popup's context.
            dismissWith {
                ARouter.getInstance()
                    .build("/function/medicine_auth").navigation(context)
            }
        }
    }
}
