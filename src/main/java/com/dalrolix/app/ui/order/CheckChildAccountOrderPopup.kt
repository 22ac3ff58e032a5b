/*
 * Bottom sheet for reviewing a sub-account's order. Agree calls onYes and refuse calls onCancel,
 * each only after the popup has finished dismissing. The cancel button just closes the sheet
 * without calling the callback.
 */
package com.dalrolix.app.ui.order

import android.annotation.SuppressLint
import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.dalrolix.app.R
import com.dalrolix.app.databinding.PopupCheckChildAccountOrderBinding
import com.dalrolix.app.ui.common.CommonConfirmCallback

/**
 * 审核子账号订单
 */
@SuppressLint("ViewConstructor")
class CheckChildAccountOrderPopup(
    context: Context,
    private val callback: CommonConfirmCallback
) : BottomPopupView(context) {

    /**
     * popupImplView exists only after the layout from getImplLayoutId is inflated. The binding is
     * lazy so that its first use comes in onCreate.
     */
    private val binding: PopupCheckChildAccountOrderBinding by lazy {
        PopupCheckChildAccountOrderBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int = R.layout.popup_check_child_account_order

    override fun onCreate() {
        binding.llCheckAgree.setOnClickListener {
            dismissWith {
                callback.onYes()
            }
        }
        binding.llCheckRefuse.setOnClickListener {
            dismissWith {
                callback.onCancel()
            }
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }
}
