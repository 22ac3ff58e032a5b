/*
 * Shows one store coupon card, or nothing while coupon is null. initViewBinding wires the optional
 * onClickListener to the more and get views with debouncing, and onBindViewHolder formats the
 * amount, spending threshold, scope text and validity range from the current coupon.
 */
package com.dalrolix.app.ui.store.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SpanUtils
import com.dalrolix.app.base.BaseDelegateAdapter
import com.dalrolix.app.base.BaseViewHolder
import com.dalrolix.app.databinding.LayoutStoreCouponBinding
import com.dalrolix.app.http.res.Coupon
import java.text.NumberFormat

class CouponAdapter : BaseDelegateAdapter<LayoutStoreCouponBinding>() {

    var coupon: Coupon? = null
    /**
     * Read only when the view is inflated, so it has to be set before the card is first created;
     * later assignments do not reach views that already exist.
     */
    var onClickListener: View.OnClickListener? = null

    override fun initViewBinding(
        parent: ViewGroup,
        viewType: Int
    ): LayoutStoreCouponBinding {
        val binding = LayoutStoreCouponBinding
            .inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

        // Both views share one listener, which can tell them apart by the View it receives.
        val listener = onClickListener
        if (listener != null) {
            ClickUtils.applySingleDebouncing(binding.tvMore, listener)
            ClickUtils.applySingleDebouncing(binding.tvGet, listener)
        }

        return binding
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: BaseViewHolder<LayoutStoreCouponBinding>,
        position: Int
    ) {
        val couponInfo = coupon
        if (couponInfo != null) {
            // At most two fraction digits in the device locale, so money 5.0 shows as 5 and 12.5
            // as 12.5, drawn at 24dp after a 12dp sign.
            val numberFormat = NumberFormat.getInstance()
            numberFormat.maximumFractionDigits = 2
            SpanUtils.with(holder.binding.tvCouponMoney)
                .append("￥")
                .setFontSize(12, true)
                .append(numberFormat.format(couponInfo.money))
                .setFontSize(24, true)
                .create()
            holder.binding.tvCouponTitle.text = "满" + couponInfo.full_money + "可用"
            holder.binding.tvLimit.text = couponInfo.only_brand_sort_str
            // With no receive time only the expiry is shown; otherwise the text reads receive
            // time, then ~, then expiry.
            if (couponInfo.receive_time_str.isNullOrEmpty()) {
                holder.binding.tvValidityDate.text = couponInfo.expire_time_str
            } else {
                holder.binding.tvValidityDate.text =
                    couponInfo.receive_time_str + "~" + couponInfo.expire_time_str
            }
        }
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return DefaultLayoutHelper()
    }

    /**
     * Count is 0 or 1, so the card exists only while coupon is non-null.
     */
    override fun getItemCount(): Int {
        return if (coupon == null) {
            0
        } else {
            1
        }
    }
}
