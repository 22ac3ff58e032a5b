/*
 * Binds the order summary block of the profile screen for a vlayout delegate adapter. Click
 * handlers are attached once, when the binding is inflated, and each tile routes to an order
 * screen. onBindViewHolder reads memberInfo to show three count badges. Assigning memberInfo does
 * not refresh the view by itself, so the item has to be rebound before new counts show.
 */
package com.dalrolix.app.ui.me

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper
import com.blankj.utilcode.util.ClickUtils
import com.dalrolix.app.base.BaseDelegateAdapter
import com.dalrolix.app.base.BaseViewHolder
import com.dalrolix.app.databinding.LayoutMeOrderBinding
import com.dalrolix.app.http.res.MemberInfo

class OrderAdapter : BaseDelegateAdapter<LayoutMeOrderBinding>() {

    /**
     * When this is null, every badge is hidden on bind.
     */
    var memberInfo: MemberInfo? = null

    override fun initViewBinding(
        parent: ViewGroup,
        viewType: Int
    ): LayoutMeOrderBinding {
        // Listeners are set here, not in onBindViewHolder, so each inflated view gets them once.
        // Debouncing stops a quick double tap from opening a screen twice.
        return LayoutMeOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .apply {
                ClickUtils.applySingleDebouncing(clWaitingPayment) {
                    // The order list route is shared by three entries that differ only by the type
                    // extra: 101 here, 105 for waiting-receive, and 0 for all orders.
                    ARouter.getInstance().build("/order/order_list")
                        .withInt("type", 101).navigation(parent.context)
                }
                ClickUtils.applySingleDebouncing(clWaitingReceive) {
                    ARouter.getInstance().build("/order/order_list")
                        .withInt("type", 105).navigation(parent.context)
                }
                ClickUtils.applySingleDebouncing(clWaitingRating) {
                    ARouter.getInstance().build("/order/wait_evaluate")
                        .navigation(parent.context)
                }
                ClickUtils.applySingleDebouncing(clAfterSales) {
                    ARouter.getInstance().build("/order/after_sale_list")
                        .navigation(parent.context)
                }
                // The all-orders label and its arrow share one debounced listener, so a tap on
                // either one navigates.
                ClickUtils.applySingleDebouncing(arrayOf<View>(tvAllOrder, ivArrow)) {
                    ARouter.getInstance().build("/order/order_list")
                        .withInt("type", 0).navigation(parent.context)
                }
            }
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        // DefaultLayoutHelper places this block as a plain linear item in the vlayout list.
        return DefaultLayoutHelper()
    }

    override fun onBindViewHolder(holder: BaseViewHolder<LayoutMeOrderBinding>, position: Int) {
        memberInfo?.let {
            val waitingPaymentCount = it.notpay
            val waitingReceiveCount = it.notCheck
            val waitingRatingCount = it.notComment

            // INVISIBLE, not GONE, keeps the badge's layout space, so the tiles don't shift when a
            // count drops to zero.
            holder.binding.tvWaitingPaymentCount.visibility =
                if (waitingPaymentCount > 0) View.VISIBLE else View.INVISIBLE
            // Counts above 99 are shown as "99": 150 shows "99" and 7 shows "7". At zero or below
            // the text is still set but the badge is hidden.
            holder.binding.tvWaitingPaymentCount.text = if (waitingPaymentCount > 99) {
                "99"
            } else {
                waitingPaymentCount.toString()
            }

            holder.binding.tvWaitingReceiveCount.visibility =
                if (waitingReceiveCount > 0) View.VISIBLE else View.INVISIBLE
            holder.binding.tvWaitingReceiveCount.text = if (waitingReceiveCount > 99) {
                "99"
            } else {
                waitingReceiveCount.toString()
            }

            holder.binding.tvWaitingRatingCount.visibility =
                if (waitingRatingCount > 0) View.VISIBLE else View.INVISIBLE
            holder.binding.tvWaitingRatingCount.text = if (waitingRatingCount > 99) {
                "99"
            } else {
                waitingRatingCount.toString()
            }
        } ?: run {
            // With no member info the three badges are only hidden. Their text keeps whatever an
            // earlier bind set.
            holder.binding.tvWaitingPaymentCount.visibility = View.INVISIBLE
            holder.binding.tvWaitingReceiveCount.visibility = View.INVISIBLE
            holder.binding.tvWaitingRatingCount.visibility = View.INVISIBLE
        }
    }

}
