/*
 * Renders the single status header of an order detail page as a vlayout delegate adapter: a title
 * and subtitle chosen by status code, plus a per-second payment countdown for unpaid orders. The
 * header appears only once order has been set, because the item count is 0 or 1. The countdown
 * uses the shared interval, and bindGeneration makes ticks from earlier binds stop touching the
 * view, so only the latest bind updates it. The countdown mutates order.remain_pay_time directly,
 * so a rebind resumes from the reduced value.
 */
package com.dalrolix.app.ui.order.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.drake.interval.Interval
import com.itxca.spannablex.spannable
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseDelegateAdapter
import com.dalrolix.app.base.BaseViewHolder
import com.dalrolix.app.databinding.LayoutOrderDetailOrderStatusBinding
import com.dalrolix.app.http.res.Order
import java.util.concurrent.TimeUnit

class OrderStatusInfoAdapter :
    BaseDelegateAdapter<LayoutOrderDetailOrderStatusBinding>() {
    /**
     * Null hides the header; assign this before notifying the adapter.
     */
    var order: Order? = null
    /**
     * One ticker shared by every bind. Each bind of an unpaid order adds another subscriber and
     * calls start again.
     */
    val interval = Interval(1, TimeUnit.SECONDS)
    /**
     * Bumped on every bind; subscribers compare it with the value they captured.
     */
    private var bindGeneration = 0
    override fun initViewBinding(
        parent: ViewGroup, viewType: Int
    ): LayoutOrderDetailOrderStatusBinding {
        return LayoutOrderDetailOrderStatusBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return DefaultLayoutHelper()
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<LayoutOrderDetailOrderStatusBinding>, position: Int
    ) {
        // Ticks from a subscriber whose captured generation is stale return early and leave the
        // view alone.
        val generation = ++bindGeneration
        order?.let { order ->
            if (order.order_status == 101) {
                holder.binding.ivOrderStatus.visibility = View.VISIBLE
            } else {
                holder.binding.ivOrderStatus.visibility = View.GONE
            }
            // Codes not listed here, such as 103, leave the previous texts and colour unchanged.
            when (order.order_status) {
                100 -> {
                    holder.binding.tvOrderStatus.text = "已取消"
                    holder.binding.tvPayStatus.text = order.cancel_reason
                    // The cancel reason is drawn in red; the other branches reset the colour
                    // explicitly.
                    holder.binding.tvPayStatus.setTextColor(ColorUtils.getColor(R.color.cF31B1B))
                }
                //待付款
                101 -> {
                    holder.binding.tvOrderStatus.text = "待付款"
                    interval.subscribe {
                        if (generation != bindGeneration) return@subscribe
                        // Each tick removes 1000 ms before formatting, so the first tick already
                        // shows one second less. For example, 3725000 becomes 3724000, giving 1
                        // hour, (3724000-3600000)/60000 = 2 minutes, and (124000-120000)/1000 = 4
                        // seconds, displayed as 01:02:04.
                        if (order.remain_pay_time > 0) {
                            order.remain_pay_time -= 1000
                            val hours = order.remain_pay_time / 1000 / 3600
                            val minutes = (order.remain_pay_time - (hours * 3600 * 1000)) / 1000 / 60
                            val seconds =
                                ((order.remain_pay_time - hours * 3600 * 1000 - minutes * 60 * 1000) / 1000)
                            // Colours come from spans, not setTextColor, so any colour set by an
                            // earlier bind is overridden only by these spans.
                            holder.binding.tvPayStatus.text = spannable {
                                color(
                                    "支付剩余", ColorUtils.getColor(R.color.c333333)
                                )
                                val hoursStr = String.format("%02d", hours)
                                val minutesStr = String.format("%02d", minutes)
                                val secondsStr = String.format("%02d", seconds)
                                color(
                                    " $hoursStr:$minutesStr:$secondsStr",
                                    ColorUtils.getColor(R.color.cF31B1B)
                                )
                            }
                        } else {
                            holder.binding.tvPayStatus.text = spannable {
                                color(
                                    "支付剩余", ColorUtils.getColor(R.color.c333333)
                                )
                                color(
                                    " 00:00:00", ColorUtils.getColor(R.color.cF31B1B)
                                )
                            }
                        }
                    }.start()
                }
                //已支付
                102 -> {
                    holder.binding.tvOrderStatus.text = "已支付"
                    holder.binding.tvPayStatus.text = "订单待出库"
                    holder.binding.tvPayStatus.setTextColor(ColorUtils.getColor(R.color.c666666))
                }
                //已出库
                104 -> {
                    holder.binding.tvOrderStatus.text = "已出库"
                    holder.binding.tvPayStatus.text = "订单已出库"
                    holder.binding.tvPayStatus.setTextColor(ColorUtils.getColor(R.color.c666666))
                }
                //待收货
                105 -> {
                    holder.binding.tvOrderStatus.text = "待收货"
                    holder.binding.tvPayStatus.text = "订单已发货"
                    holder.binding.tvPayStatus.setTextColor(ColorUtils.getColor(R.color.c666666))
                }
                //订单完成
                106 -> {
                    holder.binding.tvOrderStatus.text = "已完成"
                    holder.binding.tvPayStatus.text = "订单已签收"
                    holder.binding.tvPayStatus.setTextColor(ColorUtils.getColor(R.color.c666666))
                }
            }
        }
    }

    /**
     * Either zero or one row, depending only on whether order is set.
     */
    override fun getItemCount(): Int {
        return if (order == null) 0 else 1
    }
}
