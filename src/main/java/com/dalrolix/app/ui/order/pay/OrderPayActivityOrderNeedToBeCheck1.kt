/*
 * Confirm callback for the pay screen. Code -1002 opens the order detail for the activity's
 * orderId, and any other code cancels the order through the activity.
 */
package com.dalrolix.app.ui.order.pay

import com.alibaba.android.arouter.launcher.ARouter
import com.dalrolix.app.ui.common.CommonConfirmCallback

class OrderPayActivityOrderNeedToBeCheck1(private val code: Int, private val activity: OrderPayActivity) : CommonConfirmCallback {

  override fun onYes() {
    if (code == -1002) {
      ARouter.getInstance().build("/order/order_detail")
        .withString("orderId", activity.orderId)
        .navigation(activity)
    } else {
      activity.cancelOrder()
    }
  }
}
