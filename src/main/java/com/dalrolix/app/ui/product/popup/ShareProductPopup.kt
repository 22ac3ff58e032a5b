/*
 * Bottom sheet offering share targets; the tapped view is handed to onClickAction after the popup
 * closes, so callers tell targets apart by view.
 */
package com.dalrolix.app.ui.product.popup

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.ClickUtils
import com.lxj.xpopup.core.BottomPopupView
import com.dalrolix.app.R
import com.dalrolix.app.app.UserManager
import com.dalrolix.app.databinding.PopupShareProductBinding

class ShareProductPopup constructor(
    context: Context,
    private val onClickAction: (view: View) -> Unit
) : BottomPopupView(context) {

    private val binding by lazy { PopupShareProductBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int = R.layout.popup_share_product

    override fun onCreate() {
        // The desc option shows only for logged-in users whose isYjfxButton is 1; INVISIBLE keeps
        // its layout space.
        if (UserManager.instance.isLogin() && UserManager.instance.userInfo?.isYjfxButton == 1) {
            binding.llShareDesc.visibility = View.VISIBLE
        } else {
            binding.llShareDesc.visibility = View.INVISIBLE
        }

        // Debouncing drops rapid repeat taps, so one tap triggers onClickAction once.
        ClickUtils.applySingleDebouncing(
            arrayOf(binding.llWechat, binding.llWechatCircle, binding.llShareDesc)
        ) { view -> dismissWith { onClickAction(view) } }
        binding.tvCancel.setOnClickListener { dismiss() }
    }
}
