/*
 * A bottom popup for choosing coupons on an order preview. A ViewPager2 linked to a tab layout
 * shows two pages: previewOrder.vouchers in an AvailableCouponFragment and
 * previewOrder.disVouchers in an UnavailableCouponFragment. A checkbox tap on the available page
 * calls selectOrUnselectCoupon, which sends the change to the server and, if the reply is ok,
 * calls onCouponChange. The popup never edits previewOrder itself. New data reaches it only when
 * previewOrder is reassigned and refresh is called.
 */
package com.dalrolix.app.ui.order.submit

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.hjq.toast.Toaster
import com.lxj.xpopup.core.BottomPopupView
import com.dalrolix.app.R
import com.dalrolix.app.databinding.PopupSubmitOrderCouponListBinding
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.errorMsg
import com.dalrolix.app.http.res.Coupon
import com.dalrolix.app.http.res.PreviewOrderResult
import kotlinx.coroutines.launch
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

class CouponListPopup(context: Context,var previewOrder: PreviewOrderResult,private val onCouponChange : ()->Unit) : BottomPopupView(context) {
    private val binding: PopupSubmitOrderCouponListBinding by lazy {
        PopupSubmitOrderCouponListBinding.bind(popupImplView)
    }

    /**
     * Lazy, so each page keeps a single fragment instance, built with the lists that are current
     * when it is first used.
     */
    private val availableCouponFragment by lazy {
        AvailableCouponFragment(previewOrder.vouchers)
    }

    private val unavailableCouponFragment by lazy {
        UnavailableCouponFragment(previewOrder.disVouchers)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_submit_order_coupon_list
    }

    override fun onCreate() {
        // The total is the sum of both lists. For example, 3 usable and 2 unusable coupons give
        // 共计5张.
        binding.tvCouponCount.text = "(共计${previewOrder.vouchers.size + previewOrder.disVouchers.size}张)"
        binding.tvAvailable.text = "可用优惠券(${previewOrder.vouchers.size}张)"
        binding.tvUnavailable.text = "不可用优惠券(${previewOrder.disVouchers.size}张)"

        // The callback is wired before the adapter can create the page.
        availableCouponFragment.selectOrUnselectCouponAction = {
            selectOrUnselectCoupon(it)
        }

        binding.vpContainer.apply {
            // With only two pages, a limit of 2 keeps both fragments alive, so refresh can reach
            // both of their views.
            offscreenPageLimit = 2
            // The popup's context must be a FragmentActivity, or this cast throws.
            adapter = object : FragmentStateAdapter(this@CouponListPopup.context as FragmentActivity){
                override fun getItemCount() = 2
                override fun createFragment(position: Int): Fragment {
                    // Position 0 is the available page and every other position is the unavailable
                    // one. getItemCount limits positions to 0 and 1.
                    return if(position == 0){
                        availableCouponFragment
                    }
                    else{
                        unavailableCouponFragment
                    }
                }
            }
        }
        binding.tabLayout.setupViewPager(ViewPager2Delegate(binding.vpContainer, binding.tabLayout))
    }

    /**
     * Re-reads previewOrder, so the new preview must be assigned first. The steps run in order:
     * update the labels, hand each fragment its new list, then redraw both.
     */
    fun refresh()
    {
        binding.tvCouponCount.text = "(共计${previewOrder.vouchers.size + previewOrder.disVouchers.size}张)"
        binding.tvAvailable.text = "可用优惠券(${previewOrder.vouchers.size}张)"
        binding.tvUnavailable.text = "不可用优惠券(${previewOrder.disVouchers.size}张)"
        availableCouponFragment.couponList = previewOrder.vouchers
        unavailableCouponFragment.couponList = previewOrder.disVouchers

        availableCouponFragment.refresh()
        unavailableCouponFragment.refresh()
    }

    //action 0取消使用 1确定使用
    private fun selectOrUnselectCoupon(model : Coupon)
    {
        // The requested action is the opposite of the coupon's current state, as read from the
        // model that was last bound.
        val actionId = if (!model.isIs_selected) 1 else 0
        //v2/api/order/changeVoucher?recordId=&actionId=
        lifecycleScope.launch {
            RxHttp.get("v2/api/order/changeVoucher")
                .addQuery("tempOrderId",previewOrder.tempOrderId)
                .addQuery("recordId",model.receive_record_id)
                .addQuery("actionId",actionId)
                .toAwait<HttpResult<Any, Any>>()
                .awaitResult()
                .onSuccess {
                    // A reply that arrives but is not ok shows the server's message and leaves the
                    // selection as it was. Only an ok reply triggers onCouponChange.
                    if(it.isOk)
                    {
                        onCouponChange.invoke()
                    }
                    else{
                        Toaster.showShort(it.msg)
                    }
                }
                .onFailure {
                    // Failures in the request itself show the text taken from errorMsg.
                    Toaster.showShort(it.errorMsg)
                }
        }
    }

}
