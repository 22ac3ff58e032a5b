/*
 * Bottom popup that breaks down cart pricing from one cart response. It shows the selected total,
 * then the promotion discount, voucher discount and settle total from the optional attrs. Each of
 * those three rows is hidden when its value, or attrs itself, is null. The confirm button only
 * closes the popup.
 */
package com.dalrolix.app.ui.cart

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import com.dalrolix.app.R
import com.dalrolix.app.databinding.PopupCartDiscountDetailBinding
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.res.CartAttr
import com.dalrolix.app.http.res.CartResult

class CartDiscountDetailPopup(
    context: Context,
    private val httpResult: HttpResult<CartResult, CartAttr?>
) : BottomPopupView(context) {

    private val binding by lazy { PopupCartDiscountDetailBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_cart_discount_detail
    }

    override fun onCreate() {
        // The selected total always shows, since it comes from content and not from the optional
        // attrs.
        binding.tvProductMoney.text = "￥${httpResult.content.selectedTotalMoney}"
        // A null attrs makes this and the two checks below all hide their rows.
        if (httpResult.attrs?.totalFrMoney == null) {
            binding.llFrDiscount.visibility = View.GONE
        } else {
            binding.llFrDiscount.visibility = View.VISIBLE
            binding.tvDiscountMoney.text = "-￥${httpResult.attrs?.totalFrMoney}"
        }
        if (httpResult.attrs?.totalVoucherMoney == null) {
            binding.llCouponDiscount.visibility = View.GONE
        } else {
            binding.llCouponDiscount.visibility = View.VISIBLE
            binding.tvDiscountCouponMoney.text = "-￥${httpResult.attrs?.totalVoucherMoney}"
        }

        val settleTotalMoney = httpResult.attrs?.settleTotalMoney
        if (settleTotalMoney == null) {
            binding.tvSettleMoney.visibility = View.GONE
        } else {
            binding.tvSettleMoney.visibility = View.VISIBLE
            // Prices are formatted with a leading ￥, and discount rows add a minus sign, e.g.
            // "-￥5".
            binding.tvSettleMoney.text = "￥$settleTotalMoney"
        }
        binding.tvYes.setOnClickListener { dismiss() }
    }

}
