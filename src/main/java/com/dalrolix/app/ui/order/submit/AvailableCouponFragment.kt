/*
 * Shows the coupons that can be used on an order in a RecyclerView, one card per Coupon, and
 * passes checkbox taps to whoever set selectOrUnselectCouponAction. initViews sets up the item
 * type, the click handler and the card binding once, then calls refresh. refresh shows either the
 * empty state or the list, depending on couponList. The owner can replace couponList and call
 * refresh again. The fragment never changes a coupon's selected state itself; it only redraws what
 * the models say.
 */
package com.dalrolix.app.ui.order.submit

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.NumberUtils
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.hjq.shape.drawable.ShapeGradientOrientation
import com.itxca.spannablex.spannable
import com.itxca.spannablex.utils.dp
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseFragment
import com.dalrolix.app.databinding.FragmentSubmitOrderAvailableCouponBinding
import com.dalrolix.app.databinding.ItemSubmitOrderAvailableCouponBinding
import com.dalrolix.app.http.res.Coupon

/**
 * couponList is public and mutable so the owner can swap in a new list before calling refresh.
 * Null and empty lists are treated the same.
 */
class AvailableCouponFragment(var couponList : List<Coupon>? = null) : BaseFragment<FragmentSubmitOrderAvailableCouponBinding>() {

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentSubmitOrderAvailableCouponBinding.inflate(inflater)

    /**
     * Set by the owner. While it is null, checkbox taps do nothing.
     */
    var selectOrUnselectCouponAction : ((Coupon) -> Unit)? = null

    override fun initViews()
    {
        binding.rvCoupon.linear().dividerSpace(10.dp).setup {
            addType<Coupon>(R.layout.item_submit_order_available_coupon)
            // The tapped coupon is passed as it is, so the callback must decide from its
            // isIs_selected flag whether the tap means select or unselect.
            onClick(R.id.iv_checkbox) {
                val coupon = getModel<Coupon>()
                selectOrUnselectCouponAction?.invoke(coupon)
            }
            onBind {
                val coupon = getModel<Coupon>()
                val binding = getBinding<ItemSubmitOrderAvailableCouponBinding>()
                binding.ivStoreIcon.setImageURI(coupon.seller_logo_url)
                binding.tvStoreName.text = coupon.seller_abbr

                // Gradient colors of the money area depend on the voucher rule type
                val colorArray = when(coupon.voucher_rule_type)
                {
                    1040->{
                        intArrayOf(ColorUtils.getColor(R.color.c00E3AE), ColorUtils.getColor(R.color.c9BE15D))
                    }
                    1041->{
                        intArrayOf(ColorUtils.getColor(R.color.cFF5C5C), ColorUtils.getColor(R.color.cFF7461))
                    }
                    1042->{
                        intArrayOf(ColorUtils.getColor(R.color.cFDE184), ColorUtils.getColor(R.color.cF7BC77), ColorUtils.getColor(R.color.cF19269))
                    }
                    else->{
                        intArrayOf()
                    }
                }

                // The background is rebuilt on every bind, because a recycled card may still carry
                // the gradient of another rule type.
                binding.clCouponMoneyInfo.shapeDrawableBuilder.apply {
                    setSolidGradientColors(colorArray)
                    setSolidGradientOrientation(ShapeGradientOrientation.BOTTOM_START_TO_TOP_END)
                }.intoBackground()

                // The currency sign is drawn at 16dp and the amount in bold at 24dp, always with
                // two decimals. For money 5 the card reads ￥ followed by 5.00.
                binding.tvMoney.text = spannable {
                    "￥".absoluteSize(16, true)
                    NumberUtils.format(coupon.money, 2).span()
                    {
                        this.absoluteSize(24, true)
                        this.style(Typeface.BOLD)
                    }
                }
                // The threshold uses the same two-decimal format, so full_money 100 shows as
                // 100.00 inside the fixed text.
                binding.tvMoneyLimit.text = "满${NumberUtils.format(coupon.full_money, 2)}可用"
                binding.tvContainExpressFee.text = if(coupon.contain_delivery == 0) "(不含邮费)" else "(包含邮费)"
                binding.tvCouponTitle.text = coupon.voucher_name
                binding.tvLimit.text = coupon.only_brand_sort_str
                binding.tvCouponNumber.text = "券编号：${coupon.voucher_code}"
                val beginTime = coupon.begin_receive_time_str
                val endTime = coupon.end_receive_time_str
                // A date range is shown only when both ends are non-empty. If either one is null
                // or empty, the card shows the fixed long-term text instead.
                if(!beginTime.isNullOrEmpty() && !endTime.isNullOrEmpty())
                {
                    binding.tvValidityDate.text = "有效期：${coupon.begin_receive_time_str}至${coupon.end_receive_time_str}"
                }
                else{
                    binding.tvValidityDate.text = "有效期：长期有效"
                }
                binding.ivCheckbox.apply {
                    // INVISIBLE rather than GONE keeps the checkbox's space in the layout, whether
                    // or not the coupon can be chosen.
                    visibility = if(coupon.isIs_enabled) View.VISIBLE else View.INVISIBLE
                    // The icon follows the model's isIs_selected, so it changes only after the
                    // list is refreshed with new data.
                    setImageResource(if (coupon.isIs_selected) R.drawable.icon_checked else R.drawable.icon_unchecked)
                }
            }
        }
        refresh()

    }

    fun refresh()
    {
        // Null and empty lists both show the empty state. Otherwise the adapter's models are
        // replaced wholesale with the current list.
        if(couponList.isNullOrEmpty())
        {
            binding.stateLayout.showEmpty()
        }
        else{
            binding.stateLayout.showContent()

            binding.rvCoupon.models = couponList
        }
    }
}
