/*
 * Shows a scrollable list of Coupon records from couponList, or an empty state when there are
 * none. initViews configures the list once, then calls refresh. For each coupon, the item shows
 * its seller, amount, spending threshold, shipping flag, code and validity period over a gradient
 * background picked by rule type. refresh reads couponList each time it runs, so a caller can
 * replace the list and call refresh again, but only after initViews, since refresh touches
 * binding.
 */
package com.dalrolix.app.ui.order.submit

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.NumberUtils
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.hjq.shape.drawable.ShapeGradientOrientation
import com.itxca.spannablex.spannable
import com.itxca.spannablex.utils.dp
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseFragment
import com.dalrolix.app.databinding.FragmentSubmitOrderUnavailableCouponBinding
import com.dalrolix.app.databinding.ItemSubmitOrderUnavailableCouponBinding
import com.dalrolix.app.http.res.Coupon

/**
 * couponList is a public var, and refresh treats a null list and an empty list alike.
 */
class UnavailableCouponFragment(var couponList: List<Coupon>? = null) :
    BaseFragment<FragmentSubmitOrderUnavailableCouponBinding>() {
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentSubmitOrderUnavailableCouponBinding {
        return FragmentSubmitOrderUnavailableCouponBinding.inflate(inflater)
    }

    override fun initViews() {
        binding.rvCoupon.linear().dividerSpace(10.dp)
            .setup {
                addType<Coupon>(R.layout.item_submit_order_unavailable_coupon)
                onBind {
                    val data = getModel<Coupon>()
                    getBinding<ItemSubmitOrderUnavailableCouponBinding>().run {
                        ivStoreIcon.setImageURI(data.seller_logo_url)
                        tvStoreName.text = data.seller_abbr
                        // Three rule-type codes map to two- or three-colour gradients, and any
                        // other code gives an empty colour array.
                        val defaultColor = when (data.voucher_rule_type) {
                            1040 -> intArrayOf(
                                ColorUtils.getColor(R.color.c00E3AE),
                                ColorUtils.getColor(R.color.c9BE15D)
                            )

                            1041 -> intArrayOf(
                                ColorUtils.getColor(R.color.cFF5C5C),
                                ColorUtils.getColor(R.color.cFF7461)
                            )

                            1042 -> intArrayOf(
                                ColorUtils.getColor(R.color.cFDE184),
                                ColorUtils.getColor(R.color.cF7BC77),
                                ColorUtils.getColor(R.color.cF19269)
                            )

                            else -> intArrayOf()
                        }
                        clCouponMoneyInfo.shapeDrawableBuilder.apply {
                            solidGradientColors = defaultColor
                            solidGradientOrientation =
                                ShapeGradientOrientation.BOTTOM_START_TO_TOP_END
                        }.intoBackground()

                        tvMoney.text = spannable {
                            "￥".absoluteSize(16, true)
                            // NumberUtils.format with 2 keeps two decimal places, so a money of 5
                            // shows as 5.00 after a smaller ￥ sign.
                            NumberUtils.format(data.money, 2).span {
                                absoluteSize(24, true)
                                style(Typeface.BOLD)
                            }
                        }
                        tvMoneyLimit.text = "满${NumberUtils.format(data.full_money, 2)}可用"
                        tvContainExpressFee.text =
                            if (data.contain_delivery == 0) "(不含邮费)" else "(包含邮费)"
                        tvCouponTitle.text = data.voucher_name
                        tvLimit.text = data.only_brand_sort_str
                        tvCouponNumber.text = "券编号：${data.voucher_code}"
                        val beginValidityTime = data.begin_receive_time_str
                        val endValidityTime = data.end_receive_time_str
                        // If either end of the period is null or empty, the item shows a long-term
                        // validity label instead of a date range.
                        tvValidityDate.text =
                            if (beginValidityTime.isNullOrEmpty() || endValidityTime.isNullOrEmpty()) {
                                "有效期：长期有效"
                            } else {
                                "有效期：${data.begin_receive_time_str}至${data.end_receive_time_str}"
                            }

                    }
                }
            }
        // refresh runs after setup so the adapter exists before setModels fills it.
        refresh()
    }

    fun refresh() {
        // A list with at least one coupon shows the content and replaces the models. A null or
        // empty list switches to the empty view without clearing models set earlier.
        if (couponList.isNullOrEmpty().not()) {
            binding.stateLayout.showContent()
            binding.rvCoupon.setModels(couponList)
        } else {
            binding.stateLayout.showEmpty()
        }
    }
}
