/*
 * Centered popup shown when a payment fails. The cancel button only dismisses it. The confirm
 * button runs onClickFinishedPay, but only after the dismissal has completed.
 */
package com.dalrolix.app.ui.common

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.dalrolix.app.R
import com.dalrolix.app.databinding.PopupPayFailedBinding

/**
 * Desc: 支付失败弹窗
 */
class PayFailedPopup(context: Context, private val onClickFinishedPay: () -> Unit) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_pay_failed
    }

    override fun onCreate() {
        val binding = PopupPayFailedBinding.bind(popupImplView)
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvYes.setOnClickListener { dismissWith { onClickFinishedPay.invoke() } }
    }
}
