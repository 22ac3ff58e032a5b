/*
 * Centered popup with a single action: tapping the set button closes the popup, and only after it
 * has fully closed does it route to identity auth with a "target" extra of 4.
 */
package com.dalrolix.app.ui.order.pay

import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.lxj.xpopup.core.CenterPopupView
import com.dalrolix.app.R
import com.dalrolix.app.databinding.PopupEnablePayPasswordBinding

class EnablePayPasswordPopup(context: Context) : CenterPopupView(context) {

  /**
   * Lazy, because popupImplView is only filled once the layout from getImplLayoutId is inflated,
   * so it is first touched in onCreate.
   */
  private val binding: PopupEnablePayPasswordBinding by lazy {
    PopupEnablePayPasswordBinding.bind(popupImplView)
  }

  override fun getImplLayoutId(): Int {
    return R.layout.popup_enable_pay_password
  }

  override fun onCreate() {
    ClickUtils.applySingleDebouncing(binding.tvSet) {
      dismissWith {
        ARouter.getInstance().build("/account/identity_auth")
          .withInt("target", 4)
          .navigation(context)
      }
    }
  }
}
