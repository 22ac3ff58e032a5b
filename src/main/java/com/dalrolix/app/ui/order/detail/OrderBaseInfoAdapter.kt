/*
 * Shows one row with an order's number, submit time, optional pay and close times, the payable or
 * paid amount, and a row of action buttons. Listeners are attached once, when the binding is
 * inflated, and read order or forward the tapped View at click time. The host tells actions apart
 * by which view arrives in onClickCallback. On each bind, onBindViewHolder first hides tvMore and
 * every child of llButtons, then re-shows the buttons for the current order_status. This is why a
 * recycled holder does not keep buttons from an earlier order.
 */
package com.dalrolix.app.ui.order.detail

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.isVisible
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.hjq.toast.Toaster
import com.itxca.spannablex.spannable
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseDelegateAdapter
import com.dalrolix.app.base.BaseViewHolder
import com.dalrolix.app.databinding.LayoutOrderDetailOrderBaseInfoBinding
import com.dalrolix.app.http.res.Order

class OrderBaseInfoAdapter : BaseDelegateAdapter<LayoutOrderDetailOrderBaseInfoBinding>() {
    var order: Order? = null
    /**
     * Receives the tapped button view itself; the host must compare it against the binding's views
     * or their ids.
     */
    var onClickCallback: ((View) -> Unit)? = null

    override fun onCreateLayoutHelper(): LayoutHelper = DefaultLayoutHelper()

    /**
     * Zero rows while order is null, so nothing is bound until an order is assigned.
     */
    override fun getItemCount(): Int {
        return if (order == null) {
            0
        } else {
            1
        }
    }

    override fun initViewBinding(parent: ViewGroup, viewType: Int): LayoutOrderDetailOrderBaseInfoBinding {
        val binding = LayoutOrderDetailOrderBaseInfoBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        // This listener is not debounced, unlike the others. It reads order when tapped and does
        // nothing while order is null.
        binding.tvCopy.setOnClickListener {
            val order = order
            if (order != null) {
                ClipboardUtils.copyText(order.order_code)
                Toaster.show("已复制到粘贴板")
            }
        }

        // One shared debounced handler covers eleven action views. It forwards the view unchanged,
        // so adding a button here also requires the host to handle it.
        ClickUtils.applySingleDebouncing(
            arrayOf<View>(
                binding.tvViewBankPayCert,
                binding.tvViewInvoice,
                binding.tvDeleteOrder,
                binding.tvCancelOrder,
                binding.tvBuyAgain,
                binding.tvPayNow,
                binding.tvConfirmReceive,
                binding.tvCustomService,
                binding.tvCheck,
                binding.tvMore,
                binding.tvApplySaleAfter,
            )
        ) { view ->
            onClickCallback?.invoke(view)
        }

        return binding
    }

    override fun onBindViewHolder(holder: BaseViewHolder<LayoutOrderDetailOrderBaseInfoBinding>, position: Int) {
        order?.also {
            holder.binding.tvOrderNumber.text = it.order_code
            // TimeUtils treats submit_time as epoch milliseconds and formats it with the device's
            // default time zone.
            holder.binding.tvOrderTime.text = TimeUtils.millis2String(it.submit_time, "yyyy-MM-dd HH:mm")


            // tvMore is reset separately from the llButtons loop, so the loop may not reach it.
            holder.binding.tvMore.visibility = View.GONE
            for (btn in holder.binding.llButtons.children) {
                btn.visibility = View.GONE
            }

            // Each branch sets its buttons on top of the reset above. For an order_status outside
            // 100, 101, 102, 104, 105 and 106, all buttons stay hidden, and clPayTime and
            // clOrderCloseTime keep whatever visibility the recycled view had.
            if (it.order_status == 101) {
                holder.binding.clPayTime.visibility = View.GONE
                holder.binding.clOrderCloseTime.visibility = View.GONE
                holder.binding.tvViewInvoice.visibility = View.VISIBLE
                holder.binding.tvCustomService.visibility = View.VISIBLE
                // Traced cases: audit 260 on a main account shows tvCheck, otherwise
                // tvCancelOrder. Audit 261 shows tvPayNow, plus tvCancelOrder on a main account.
                // Any other audit value shows both tvCancelOrder and tvPayNow.
                if (it.main_audit_status == 260) {
                    if (it.is_main_account) {
                        holder.binding.tvCheck.visibility = View.VISIBLE
                    } else {
                        holder.binding.tvCancelOrder.visibility = View.VISIBLE
                    }
                } else if (it.main_audit_status == 261) {
                    if (it.is_main_account) {
                        holder.binding.tvCancelOrder.visibility = View.VISIBLE
                        holder.binding.tvPayNow.visibility = View.VISIBLE
                    } else {
                        holder.binding.tvPayNow.visibility = View.VISIBLE
                    }
                } else {
                    holder.binding.tvCancelOrder.visibility = View.VISIBLE
                    holder.binding.tvPayNow.visibility = View.VISIBLE
                }
            } else if (it.order_status == 102) {
                holder.binding.clPayTime.visibility = View.VISIBLE
                holder.binding.clOrderCloseTime.visibility = View.GONE
                // The label and the timestamp source switch together: payType 215 uses
                // second_audit_time, and every other payType uses pay_success_time.
                if (it.payType == 215) { // 挂账
                    holder.binding.tvPayTimeText.text = "挂账时间："
                    holder.binding.tvPayTime.text = TimeUtils.millis2String(it.second_audit_time, "yyyy-MM-dd HH:mm")
                } else {
                    holder.binding.tvPayTimeText.text = "付款时间："
                    holder.binding.tvPayTime.text = TimeUtils.millis2String(it.pay_success_time, "yyyy-MM-dd HH:mm")
                }
                holder.binding.tvViewInvoice.visibility = View.VISIBLE
                holder.binding.tvCancelOrder.visibility = View.VISIBLE
                holder.binding.tvCustomService.visibility = View.VISIBLE
            } else if (it.order_status == 104) {
                holder.binding.clPayTime.visibility = View.VISIBLE
                holder.binding.clOrderCloseTime.visibility = View.GONE
                if (it.payType == 215) { // 挂账
                    holder.binding.tvPayTimeText.text = "挂账时间："
                    holder.binding.tvPayTime.text = TimeUtils.millis2String(it.second_audit_time, "yyyy-MM-dd HH:mm")
                } else {
                    holder.binding.tvPayTimeText.text = "付款时间："
                    holder.binding.tvPayTime.text = TimeUtils.millis2String(it.pay_success_time, "yyyy-MM-dd HH:mm")
                }
                holder.binding.tvViewInvoice.visibility = View.VISIBLE
                holder.binding.tvCancelOrder.visibility = View.VISIBLE
                holder.binding.tvConfirmReceive.visibility = View.GONE
                holder.binding.tvCustomService.visibility = View.VISIBLE
            } else if (it.order_status == 105) {
                holder.binding.clPayTime.visibility = View.VISIBLE
                holder.binding.clOrderCloseTime.visibility = View.GONE
                if (it.payType == 215) { // 挂账
                    holder.binding.tvPayTimeText.text = "挂账时间："
                    holder.binding.tvPayTime.text = TimeUtils.millis2String(it.second_audit_time, "yyyy-MM-dd HH:mm")
                } else {
                    holder.binding.tvPayTimeText.text = "付款时间："
                    holder.binding.tvPayTime.text = TimeUtils.millis2String(it.pay_success_time, "yyyy-MM-dd HH:mm")
                }
                holder.binding.tvViewInvoice.visibility = View.VISIBLE
                holder.binding.tvConfirmReceive.visibility = View.VISIBLE
                holder.binding.tvCustomService.visibility = View.VISIBLE
            } else if (it.order_status == 106) {
                holder.binding.clPayTime.visibility = View.VISIBLE
                holder.binding.clOrderCloseTime.visibility = View.GONE
                if (it.payType == 215) { // 挂账
                    holder.binding.tvPayTimeText.text = "挂账时间："
                    holder.binding.tvPayTime.text = TimeUtils.millis2String(it.second_audit_time, "yyyy-MM-dd HH:mm")
                } else {
                    holder.binding.tvPayTimeText.text = "付款时间："
                    holder.binding.tvPayTime.text = TimeUtils.millis2String(it.pay_success_time, "yyyy-MM-dd HH:mm")
                }
                holder.binding.tvViewInvoice.visibility = View.VISIBLE
                holder.binding.tvDeleteOrder.visibility = View.GONE
                holder.binding.tvCustomService.visibility = View.GONE
                // tvBuyAgain is shown only for accounts where is_main_account is false.
                if (it.is_main_account) {
                    holder.binding.tvBuyAgain.visibility = View.GONE
                } else {
                    holder.binding.tvBuyAgain.visibility = View.VISIBLE
                }
                // The after-sale button follows the server flag directly, independent of account
                // type.
                holder.binding.tvApplySaleAfter.visibility = if (it.is_show_after_service_but) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // Status 106 is the only branch that reveals tvMore.
                holder.binding.tvMore.visibility = View.VISIBLE
            } else if (it.order_status == 100) {
                // For status 100, the pay-time row appears only when pay_status is non-zero. For
                // example, pay_status 1 shows it, and pay_status 0 hides it.
                if (it.pay_status == 0) {
                    holder.binding.clPayTime.visibility = View.GONE
                } else {
                    holder.binding.clPayTime.visibility = View.VISIBLE
                    if (it.payType == 215) { // 挂账
                        holder.binding.tvPayTimeText.text = "挂账时间："
                        holder.binding.tvPayTime.text = TimeUtils.millis2String(it.second_audit_time, "yyyy-MM-dd HH:mm")
                    } else {
                        holder.binding.tvPayTimeText.text = "付款时间："
                        holder.binding.tvPayTime.text = TimeUtils.millis2String(it.pay_success_time, "yyyy-MM-dd HH:mm")
                    }
                }
                // This is the only branch that shows the close-time row, filled from cancel_time.
                holder.binding.clOrderCloseTime.visibility = View.VISIBLE
                holder.binding.tvOrderCloseTime.text = TimeUtils.millis2String(it.cancel_time, "yyyy-MM-dd HH:mm")
                holder.binding.tvDeleteOrder.visibility = View.VISIBLE
                if (it.is_main_account) {
                    holder.binding.tvBuyAgain.visibility = View.GONE
                } else {
                    holder.binding.tvBuyAgain.visibility = View.VISIBLE
                }
                holder.binding.tvCustomService.visibility = View.VISIBLE
            }

            // Three styled spans are concatenated: the label, a currency sign and the amount, each
            // with its own color and size. The label depends only on pay_status == 1. For example,
            // pay_status 0 or 2 both give the second label.
            holder.binding.tvOrderMoney.text = spannable {
                (
                    if (it.pay_status == 1) {
                        "实付金额："
                    } else {
                        "应付金额："
                    }
                ).span {
                    color(ColorUtils.getColor(R.color.c333333))
                    absoluteSize(14)
                }
                "￥".span {
                    color(ColorUtils.getColor(R.color.cF31B1B))
                    absoluteSize(12)
                }
                "${it.settle_amount}".span {
                    color(ColorUtils.getColor(R.color.cF31B1B))
                    absoluteSize(16)
                    style(Typeface.BOLD)
                }
            }

            // Evaluated on every bind, whatever the status branch. For example, status 102 with a
            // non-empty receipt_img_url shows the button, while status 100, or a null or empty
            // url, hides it.
            holder.binding.tvViewBankPayCert.isVisible = if (it.order_status != 100
                && !it.receipt_img_url.isNullOrEmpty()
            ) {
                true
            } else {
                false
            }
        }
    }
}
