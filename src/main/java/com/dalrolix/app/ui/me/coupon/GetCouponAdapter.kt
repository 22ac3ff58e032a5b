/*
 * Binds each Coupon to one row of a list of claimable coupons. The row has two looks, chosen by
 * receiveNum. A claimed coupon gets a white card with accent-colored text and the received marker,
 * and its claim button is hidden. An unclaimed coupon gets a gradient card keyed on
 * voucher_rule_type, white text and a visible tv_get button. After that branch, both looks fill
 * the amount, threshold, delivery note, title, scope, code and claim period the same way.
 */
package com.dalrolix.app.ui.me.coupon

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.NumberUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.drawable.ShapeGradientOrientation
import com.hjq.shape.layout.ShapeConstraintLayout
import com.dalrolix.app.R
import com.dalrolix.app.http.res.Coupon

class GetCouponAdapter : BaseQuickAdapter<Coupon, BaseViewHolder>(R.layout.layout_get_coupon_item) {

    init {
        // Taps on tv_get go to the adapter's child-click listener instead of the item click, so
        // the host must handle claiming there.
        addChildClickViewIds(R.id.tv_get)
    }

    override fun convert(holder: BaseViewHolder, item: Coupon) {
        val llCouponMoneyInfo = holder.getView<ShapeConstraintLayout>(R.id.ll_coupon_money_info)

        // Rows are recycled, so each branch sets the color and visibility of every view the other
        // branch changes; dropping one setter would leave the previous item's state showing.
        if (item.receiveNum > 0) {
            llCouponMoneyInfo.shapeDrawableBuilder.setSolidColor(ColorUtils.getColor(R.color.white))
                .intoBackground()
            holder.setTextColor(R.id.tv_money, ColorUtils.getColor(R.color.cF19269))
            holder.setTextColor(R.id.tv_money_limit, ColorUtils.getColor(R.color.cF19269))
            holder.setTextColor(R.id.tv_contain_express_fee, ColorUtils.getColor(R.color.cF19269))
            holder.setVisible(R.id.tv_contain_express_fee, true)
            holder.setGone(R.id.tv_get, true)
            holder.setVisible(R.id.v_line, true)
            holder.setVisible(R.id.iv_is_get, true)
        } else {
            // Gradient background colors depend on the voucher rule type
            val colors: IntArray = when (item.voucher_rule_type) {
                1040 -> {
                    intArrayOf(
                        ColorUtils.getColor(R.color.c00E3AE),
                        ColorUtils.getColor(R.color.c9BE15D)
                    )
                }

                1041 -> {
                    intArrayOf(
                        ColorUtils.getColor(R.color.cFF5C5C),
                        ColorUtils.getColor(R.color.cFF7461)
                    )
                }

                1042 -> {
                    intArrayOf(
                        ColorUtils.getColor(R.color.cFDE184),
                        ColorUtils.getColor(R.color.cF7BC77),
                        ColorUtils.getColor(R.color.cF19269)
                    )
                }

                else -> {
                    intArrayOf()
                }
            }
            llCouponMoneyInfo.shapeDrawableBuilder.setSolidGradientColors(colors)
                .setSolidGradientOrientation(ShapeGradientOrientation.BOTTOM_START_TO_TOP_END)
                .intoBackground()

            holder.setTextColor(R.id.tv_money, ColorUtils.getColor(R.color.white))
            holder.setTextColor(R.id.tv_money_limit, ColorUtils.getColor(R.color.white))
            holder.setGone(R.id.tv_contain_express_fee, true)
            holder.setVisible(R.id.tv_get, true)
            holder.setVisible(R.id.v_line, false)
            holder.setGone(R.id.iv_is_get, true)
        }

        // Builds a span with a 16sp currency sign followed by the amount at two decimals in 24sp
        // bold; for example, money 5 shows as ￥5.00.
        holder.setText(
            R.id.tv_money,
            SpanUtils().append("￥").setFontSize(16, true).append(NumberUtils.format(item.money, 2))
                .setFontSize(24, true).setBold().create()
        )
        // The threshold is also formatted to two decimals; for example, full_money 100 renders as
        // 满100.00可用.
        holder.setText(R.id.tv_money_limit, "满${NumberUtils.format(item.full_money, 2)}可用")

        // Only 0 selects the excludes-postage text and any other value selects includes-postage;
        // the text is set even when the unclaimed branch has hidden this view.
        if (item.contain_delivery == 0) {
            holder.setText(R.id.tv_contain_express_fee, "(不含邮费)")
        } else {
            holder.setText(R.id.tv_contain_express_fee, "(包含邮费)")
        }

        holder.setText(R.id.tv_coupon_title, item.voucher_name)
        holder.setText(R.id.tv_limit, item.only_brand_sort_str)
        holder.setText(R.id.tv_coupon_number, "券编号：" + item.voucher_code)

        // A range is shown only when both receive-time strings are non-empty; if either is null or
        // empty, the period falls back to 长期.
        if (StringUtils.isEmpty(item.begin_receive_time_str).not()
            && StringUtils.isEmpty(item.end_receive_time_str).not()
        ) {
            holder.setText(
                R.id.tv_validity_date,
                "领取期限：${item.begin_receive_time_str}至${item.end_receive_time_str}"
            )
        } else {
            holder.setText(R.id.tv_validity_date, "领取期限：长期")
        }
    }
}
