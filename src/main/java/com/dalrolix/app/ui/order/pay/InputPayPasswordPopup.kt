/*
 * Centered popup that shows the amount due and collects a payment password. Pay hands the typed
 * text to the callback once the popup has closed. Forgot-password instead closes it and routes to
 * identity auth.
 */
package com.dalrolix.app.ui.order.pay

import android.content.Context
import android.graphics.Typeface

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.NumberUtils
import com.hjq.toast.Toaster
import com.itxca.spannablex.spannable
import com.lxj.xpopup.core.CenterPopupView
import com.dalrolix.app.R
import com.dalrolix.app.databinding.PopupInputPayPasswordBinding

import com.alibaba.android.arouter.launcher.ARouter

class InputPayPasswordPopup(
  context: Context, private val money: Float, private val callback: (password: String) -> Unit
) : CenterPopupView(context) {

  private val binding: PopupInputPayPasswordBinding by lazy {
    PopupInputPayPasswordBinding.bind(popupImplView)
  }

  override fun getImplLayoutId(): Int {
    return R.layout.popup_input_pay_password
  }

  override fun onCreate() {
    // The amount is formatted to two decimals, so 12.5f shows as 12.50, set bold and larger
    // between the smaller currency sign and unit.
    binding.tvMoney.text = spannable {
      "￥".absoluteSize(14, true)
      NumberUtils.format(money, 2).span {
        absoluteSize(24, true)
        style(Typeface.BOLD)
      }
      "元".absoluteSize(14, true)
    }

    ClickUtils.applySingleDebouncing(binding.tvPay) { v ->
      KeyboardUtils.hideSoftInput(v)
      val password = binding.etPassword.text
      // Null or empty text stops here with a toast, and the popup stays open for a retry.
      if (password.isNullOrEmpty()) {
        Toaster.showShort("请输入支付密码")
        return@applySingleDebouncing
      }
      // Because the callback sits inside dismissWith, it fires after the dismiss finishes and
      // receives a String copy of the input.
      dismissWith { callback(password.toString()) }
    }

    ClickUtils.applySingleDebouncing(binding.tvForgetPassword) {
      dismissWith {
        ARouter.getInstance().build("/account/identity_auth")
          .withInt("target", 4)
          .navigation(context)
      }
    }
  }
}
