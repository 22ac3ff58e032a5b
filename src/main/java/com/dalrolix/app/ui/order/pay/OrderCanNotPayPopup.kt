/*
 * Configurable two-button confirm popup. The title, content, content gravity and both labels come
 * from the constructor. Each button reports to the optional CommonConfirmCallback, and
 * isDismissOnCallback decides whether it does so after closing or while staying open.
 */
package com.dalrolix.app.ui.order.pay

import android.content.Context
import android.view.Gravity

import com.blankj.utilcode.util.ClickUtils
import com.drake.spannable.movement.ClickableMovementMethod
import com.lxj.xpopup.core.CenterPopupView
import com.dalrolix.app.R
import com.dalrolix.app.databinding.PopupOrderCanNotPayBinding
import com.dalrolix.app.ui.common.CommonConfirmCallback

class OrderCanNotPayPopup(
  context: Context,
  private val title: CharSequence = "提示",
  private val content: CharSequence,
  private val contentGravity: Int = Gravity.CENTER,
  private val leftText: CharSequence = "取消",
  private val rightText: CharSequence = "确定",
  private val isDismissOnCallback: Boolean = true,
  private val callback: CommonConfirmCallback? = null,
) : CenterPopupView(context) {

  private val binding: PopupOrderCanNotPayBinding by lazy {
    PopupOrderCanNotPayBinding.bind(popupImplView)
  }

  override fun getImplLayoutId(): Int {
    return R.layout.popup_order_can_not_pay
  }

  override fun onCreate() {
    // Lets clickable spans in content react to taps, so the content may be a spannable carrying
    // links.
    binding.tvContent.movementMethod = ClickableMovementMethod.getInstance()
    binding.tvContent.gravity = contentGravity
    binding.tvTitle.text = title
    binding.tvContent.text = content
    binding.tvCancel.text = leftText
    binding.tvYes.text = rightText
    ClickUtils.applySingleDebouncing(binding.tvCancel) {
      // When true, onCancel runs only after the dismiss ends; when false the popup stays shown and
      // the callback must close it. A null callback makes the tap only close the popup, or do
      // nothing at all.
      if (isDismissOnCallback) {
        dismissWith { callback?.onCancel() }
      } else {
        callback?.onCancel()
      }
    }
    ClickUtils.applySingleDebouncing(binding.tvYes) {
      // Same rule as cancel, applied to onYes.
      if (isDismissOnCallback) {
        dismissWith { callback?.onYes() }
      } else {
        callback?.onYes()
      }
    }
  }
}
