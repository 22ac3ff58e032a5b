/*
 * Shows one payment summary block for an order as a single item in a vlayout delegate list. The
 * item count is 1 only while `order` is set, so `onBindViewHolder` runs only with an order
 * present. It fills each text field from that order and shows or hides the payment name row and
 * the three reduction rows based on the order's status and amounts.
 */
package com.dalrolix.app.ui.order.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper
import com.dalrolix.app.base.BaseDelegateAdapter
import com.dalrolix.app.base.BaseViewHolder
import com.dalrolix.app.databinding.LayoutOrderDetailPayInfoBinding
import com.dalrolix.app.http.res.Order

class PayInfoAdapter : BaseDelegateAdapter<LayoutOrderDetailPayInfoBinding>() {
    /**
     * A null order means there is no block: `getItemCount` returns 0 and the binding body inside
     * `let` is skipped.
     */
    var order: Order? = null

    override fun initViewBinding(
        parent: ViewGroup,
        viewType: Int
    ): LayoutOrderDetailPayInfoBinding {
        return LayoutOrderDetailPayInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return DefaultLayoutHelper()
    }

    override fun onBindViewHolder(holder: BaseViewHolder<LayoutOrderDetailPayInfoBinding>, position: Int) {
        order?.let { order ->
            if (order.pay_status == 0) {
                holder.binding.rlPayName.visibility = View.GONE
            } else if (order.pay_status == 1) {
                holder.binding.rlPayName.visibility = View.VISIBLE
                holder.binding.tvPayName.text = order.pay_name
            }
            holder.binding.tvDeliveryWay.text = order.delivery_name
            holder.binding.tvStockName.text = order.stock_area_name
            // Each of these three flags gives the first text only when it is exactly 1. Any other
            // value, including 0, gives the second text.
            holder.binding.tvNeedCompCert.text = if (order.comp_credential == 1) "需要" else "不需要"
            holder.binding.tvNeedCompanyCert.text = if (order.need_cert == 1) "需要" else "不需要"
            holder.binding.tvProductCert.text = if (order.need_product_cert == 1) "需要" else "不需要"

            holder.binding.tvProductTotalPrice.text = "￥${order.product_amount}"
            holder.binding.tvTransportationCosts.text = "￥${order.delivery_amount}"

            // Each reduction row shows only for an amount above zero and gets a leading minus
            // sign, so `voucher_money` 5 gives "-￥5". Zero or a negative amount hides the row, so
            // no "-￥0" line appears.
            if (order.voucher_money > 0) {
                holder.binding.rlCouponReduce.visibility = View.VISIBLE
                holder.binding.tvCouponReduce.text = "-￥${order.voucher_money}"
            } else {
                holder.binding.rlCouponReduce.visibility = View.GONE
            }
            if (order.fr_money > 0) {
                holder.binding.rlOrderReduce.visibility = View.VISIBLE
                holder.binding.tvOrderReduce.text = "-￥${order.fr_money}"
            } else {
                holder.binding.rlOrderReduce.visibility = View.GONE
            }
            if (order.app_discount_amount > 0) {
                holder.binding.rlActivityReduce.visibility = View.VISIBLE
                holder.binding.tvActivityReduce.text = "-￥${order.app_discount_amount}"
            } else {
                holder.binding.rlActivityReduce.visibility = View.GONE
            }
            // The label uses only the test `pay_status == 0`, so every other status gets the
            // second label. That differs from the name row above, which reacts only to 0 and 1.
            // The amount shown is always `settle_amount`.
            holder.binding.tvOrderMoneyText.text = if (order.pay_status == 0) "应付金额：" else "实付金额："
            holder.binding.tvOrderMoney.text = "￥${order.settle_amount}"
        }
    }

    override fun getItemCount(): Int = if (order == null) 0 else 1
}
