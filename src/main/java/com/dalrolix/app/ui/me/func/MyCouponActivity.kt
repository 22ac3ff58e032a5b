/*
 * Shows the signed-in user's coupons as a paged list filtered by one status code, and restyles
 * each card by that coupon's own status. Tab changes, pull-to-refresh and a received-coupon event
 * all reset to page 1 and refetch. getCoupon sends the shared page and useStatus fields as query
 * values and either replaces the list or appends to it. A footer row is added only for non-580
 * statuses, and its text is chosen from the current filter. The EventBus registration made in
 * initViews is released in onDestroy.
 */
package com.dalrolix.app.ui.me.func

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.NumberUtils
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.hjq.bar.TitleBar
import com.hjq.shape.drawable.ShapeGradientOrientation
import com.itxca.spannablex.spannable
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityMyCouponBinding
import com.dalrolix.app.databinding.LayoutCouponItemBinding
import com.dalrolix.app.databinding.LayoutCouponListFooterBinding
import com.dalrolix.app.event.GetCouponSuccessEvent
import com.dalrolix.app.event.MainTogglePageEvent
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.res.Coupon
import com.dalrolix.app.model.CouponFooter
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrolix.app.app.RouterPath

/**
 * Registered under RouterPath.MY_COUPON, so other screens open it through ARouter rather than an
 * explicit Intent.
 */
@Route(path = RouterPath.MY_COUPON)
class MyCouponActivity : BaseActivity<ActivityMyCouponBinding>() {

    override fun getViewBinding() = ActivityMyCouponBinding.inflate(layoutInflater)

    /**
     * 1-based page index shared by the refresh, load-more and failure paths of getCoupon.
     */
    private var page = 1
    // 580 unused, 581 used, 582 expired
    private var useStatus = 580

    /**
     * The title bar's right action opens the coupon-claiming route.
     */
    override fun onRightClick(titleBar: TitleBar) {
        ARouter.getInstance().build("/function/get_coupon").navigation(this)
    }

    override fun initViews() {
        // The isRegistered check avoids registering twice if initViews runs again, since EventBus
        // rejects duplicate registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding.tabLayout.observeIndexChange { index, offset, isUser, isSmooth ->
            if (!isUser) {
                // Maps the tab offset onto the status codes, e.g. offset 2 gives 582, then
                // refreshes so page restarts at 1 under the new filter.
                useStatus = 580 + offset
                binding.refreshLayout.refresh()
            }
        }
        // Two row types are registered: coupon cards and a single footer model, each keyed by its
        // layout id.
        binding.rvCoupon.linear().setup {
            addType<Coupon>(R.layout.layout_coupon_item)
            addType<CouponFooter>(R.layout.layout_coupon_list_footer)
            onClick(R.id.cl_store) {
                getModel<Coupon>().let {
                    // Coupons from this one fixed seller id switch the main screen to its first
                    // page instead of opening a store page.
                    if (it.seller_id == "562E0324E4B07E1CE852A5A1") {
                        EventBus.getDefault().post(MainTogglePageEvent(0))
                        ARouter.getInstance().build("/common/main")
                            .navigation(context)
                    } else {
                        ARouter.getInstance().build("/product/store_page")
                            .withString("sellerId", it.seller_id)
                            .navigation(context)
                    }
                }
            }
            onBind {
                // itemViewType equals the layout id given to addType, so it selects which binding
                // and model to use.
                if (itemViewType == R.layout.layout_coupon_item) {
                    bindCoupon(getModel(),
                        getBinding<LayoutCouponItemBinding>())
                } else if (itemViewType == R.layout.layout_coupon_list_footer) {
                    getBinding<LayoutCouponListFooterBinding>().apply {
                        // The footer follows the screen's current filter, not the row's model,
                        // because the footer has no coupon data; 581 gets the "used" wording and
                        // any other status gets the "expired" wording.
                        tvFooterText.text = if (useStatus == 581) {
                            "仅显示最近一个月已使用的优惠券"
                        } else {
                            "仅显示最近一个月已过期的优惠券"
                        }
                    }
                }
            }
        }
        // Refresh resets page before fetching, and load-more advances it first, so getCoupon
        // always reads the page it should request.
        binding.refreshLayout.onRefresh {
            page = 1
            getCoupon()
        }.onLoadMore {
            page += 1
            getCoupon()
        }.showLoading()
    }

    /**
     * Styling follows the coupon's own useStatus, and every branch sets each view it touches,
     * because recycled rows keep whatever the previous binding left.
     */
    private fun bindCoupon(model: Coupon, binding: LayoutCouponItemBinding) {
        // Unused coupons get a gradient chosen by voucher_rule_type, with two colors for 1040 and
        // 1041 and three for 1042.
        if (model.useStatus == 580) {
            var colors = intArrayOf()
            when (model.voucher_rule_type) {
                1040 -> {
                    colors = intArrayOf(
                        ColorUtils.getColor(R.color.c00E3AE),
                        ColorUtils.getColor(R.color.c9BE15D)
                    )
                }
                1041 -> {
                    colors = intArrayOf(
                        ColorUtils.getColor(R.color.cFF5C5C),
                        ColorUtils.getColor(R.color.cFF7461)
                    )
                }
                1042 -> {
                    colors = intArrayOf(
                        ColorUtils.getColor(R.color.cFDE184),
                        ColorUtils.getColor(R.color.cF7BC77),
                        ColorUtils.getColor(R.color.cF19269)
                    )
                }
            }
            binding.clCouponMoneyBg.shapeDrawableBuilder.apply {
                setSolidGradientColors(colors)
                setSolidGradientOrientation(ShapeGradientOrientation.BOTTOM_START_TO_TOP_END)
                intoBackground()
            }
            binding.apply {
                tvCouponTitle.setTextColor(ColorUtils.getColor(R.color.cF19269))
                tvLimit.setTextColor(ColorUtils.getColor(R.color.cF19269))
                tvCouponNumber.setTextColor(ColorUtils.getColor(R.color.cF19269))
                tvValidityDate.setTextColor(ColorUtils.getColor(R.color.cF19269))
                ivCouponStatus.visibility = View.GONE
            }
        } else {
            // Used and expired coupons get a flat grey background, grey text and a visible status
            // badge.
            binding.clCouponMoneyBg.shapeDrawableBuilder.apply {
                setSolidColor(ColorUtils.getColor(R.color.ccccccc))
                intoBackground()
            }
            binding.apply {
                tvCouponTitle.setTextColor(ColorUtils.getColor(R.color.c999999))
                tvLimit.setTextColor(ColorUtils.getColor(R.color.c999999))
                tvCouponNumber.setTextColor(ColorUtils.getColor(R.color.c999999))
                tvValidityDate.setTextColor(ColorUtils.getColor(R.color.c999999))
                ivCouponStatus.visibility = View.VISIBLE
            }
            if (model.useStatus == 581) {
                binding.ivCouponStatus.setImageResource(R.drawable.icon_my_coupon_used)
            } else if (model.useStatus == 582) {
                binding.ivCouponStatus.setImageResource(R.drawable.icon_my_coupon_overdue)
            }
        }
        binding.ivStoreIcon.setImageURI(model.seller_logo_url)
        binding.tvStoreName.text = model.seller_abbr
        binding.tvMoney.apply {
            // Builds a currency sign at 16 dp followed by the amount at 24 dp in style 1,
            // formatted to two decimals, so 5 shows as 5.00.
            text = spannable {
                "￥".absoluteSize(16, true)
                NumberUtils.format(model.money, 2).span {
                    absoluteSize(24, true)
                    style(1)
                }
            }
        }
        binding.tvMoneyLimit.text = "满${NumberUtils.format(model.full_money, 2)}可用"
        // A contain_delivery of 0 means postage is not included; any other value shows "included".
        if (model.contain_delivery == 0) {
            binding.tvContainExpressFee.text = "(不含邮费)"
        } else {
            binding.tvContainExpressFee.text = "(包含邮费)"
        }
        binding.tvCouponTitle.text = model.voucher_name
        binding.tvLimit.text = model.only_brand_sort_str
        binding.tvCouponNumber.text = "券编号：${model.voucher_code}"
        // Without an expiry string the validity line reads as long-term, and receive_time_str is
        // then not shown.
        if (model.expire_time_str.isNullOrEmpty()) {
            binding.tvValidityDate.text = "有效期：长期"
        } else {
            binding.tvValidityDate.text =
                "有效期：${model.receive_time_str}至${model.expire_time_str}"
        }
    }

    /**
     * Unregisters before super.onDestroy so no event can reach this activity after it is torn
     * down.
     */
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    private fun getCoupon() {
        // lifecycleScope cancels the request if the activity is destroyed, so the callbacks never
        // touch a destroyed binding.
        lifecycleScope.launch {
            RxHttp.get("v2/api/coupons/allVouchers")
                .addQuery("page", page)
                .addQuery("useStatus", useStatus)
                .toAwait<HttpResult<List<Coupon>, Any>>()
                .awaitResult()
                .onSuccess {
                    // isOk is the server's own success flag, which is separate from transport
                    // success in onSuccess.
                    if (it.isOk) {
                        if (page == 1) {
                            // On the first page an empty result shows the empty state; otherwise
                            // the list is replaced as a whole.
                            if (it.content.isEmpty()) {
                                binding.refreshLayout.showEmpty()
                            } else {
                                binding.refreshLayout.showContent()
                                binding.rvCoupon.models = it.content
                                // The unused tab removes the footer, and other tabs add one only
                                // when footerCount is 0, so repeated refreshes never stack
                                // footers.
                                if (useStatus == 580) {
                                    binding.rvCoupon.bindingAdapter.clearFooter()
                                } else {
                                    if (binding.rvCoupon.bindingAdapter.footerCount == 0) {
                                        binding.rvCoupon.bindingAdapter
                                            .addFooter(CouponFooter())
                                    }
                                }
                            }
                        } else {
                            // On later pages, a non-empty result signals that more may follow, and
                            // an empty result ends load-more.
                            binding.refreshLayout.showContent(it.content.isNotEmpty())
                            binding.rvCoupon.addModels(it.content)
                        }
                    } else {
                        showMessage(it.msg)
                        binding.refreshLayout.showError()
                    }
                }
                .onFailure {
                    showMessage(it.getErrorMsg())
                    // Rolls page back after a failed load-more so the next attempt asks for the
                    // same page again; page 1 is never lowered.
                    if (page > 1) page--
                    binding.refreshLayout.showError()
                }
        }
    }

    /**
     * A GetCouponSuccessEvent triggers a refresh of the current filter, starting again from page
     * 1.
     */
    @Subscribe
    fun onReceiveCoupon(event: GetCouponSuccessEvent) {
        binding.refreshLayout.refresh()
    }

}
