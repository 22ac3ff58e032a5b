/*
 * Lists coupons in three tabs, loading them page by page from the coupons endpoint filtered by a
 * status code. Tapping a tab sets useStatus to 580 plus the tab index and triggers a refresh. The
 * refresh handler resets page to 1 before calling getCoupon, while load-more increments page
 * first. getCoupon replaces or appends the list models and, for statuses other than 580, adds one
 * footer whose text onBind picks from the same useStatus. bindCoupon styles each row by the
 * coupon's own useStatus and voucher_rule_type, and a GetCouponSuccessEvent received while the
 * activity is registered reloads the current tab.
 */
package com.dalrolix.app.ui.me.coupon

import android.content.Context
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.NumberUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.hjq.bar.TitleBar
import com.hjq.shape.drawable.ShapeGradientOrientation
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityCouponBinding
import com.dalrolix.app.databinding.LayoutCouponItemBinding
import com.dalrolix.app.databinding.LayoutCouponListFooterBinding
import com.dalrolix.app.event.GetCouponSuccessEvent
import com.dalrolix.app.event.MainTogglePageEvent
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.res.Coupon
import com.dalrolix.app.model.CouponFooter
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

class CouponActivity : BaseActivity<ActivityCouponBinding>() {
    /**
     * The array order defines the tab index, and the click handler turns that index into the
     * status sent with the request, so reordering titles changes which statuses the tabs load.
     */
    private val titles = arrayOf("待使用","已使用","已过期")
    /**
     * One-based page number: reset to 1 on refresh, incremented before a load-more request and
     * decremented again when that request fails.
     */
    private var page = 1
    /**
     * Starts at 580 so the first load matches the tab at index 0, which the navigator shows as
     * selected.
     */
    private var useStatus = 580

    override fun getViewBinding(): ActivityCouponBinding {
        return ActivityCouponBinding.inflate(layoutInflater)
    }

    override fun onRightClick(titleBar: TitleBar) {
        ARouter.getInstance().build("/function/get_coupon").navigation(this)
    }

    override fun initViews() {
        // EventBus throws if the same subscriber registers twice, so registration happens only
        // when not already registered.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        val magicIndicator = binding.indicator
        val containerHelper = FragmentContainerHelper(magicIndicator)
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the three titles across the full indicator width instead of letting
        // them scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter(){
            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = ColorTransitionPagerTitleView(this@CouponActivity).apply {
                    normalColor = ColorUtils.getColor(R.color.c666666)
                    selectedColor = ColorUtils.getColor(R.color.c333333)
                    textSize = 14f
                    text = titles[index]
                    setOnClickListener {
                        // No pager is attached, so the helper is told directly which tab is
                        // selected and moves the indicator to it.
                        containerHelper.handlePageSelected(index)
                        // tab index maps onto status codes 580..582
                        useStatus = index + 580
                        // Refreshing goes through the onRefresh handler below, so the new status
                        // is fetched from page 1 and replaces the old tab's list.
                        binding.refreshLayout.refresh()
                    }
                }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    yOffset = SizeUtils.dp2px(5f).toFloat()
                    mode = LinePagerIndicator.MODE_EXACTLY
                    lineWidth = SizeUtils.dp2px(18f).toFloat()
                    lineHeight = SizeUtils.dp2px(3f).toFloat()
                    roundRadius = SizeUtils.dp2px(1.5f).toFloat()
                    setColors(ColorUtils.getColor(R.color.cF7BC77))
                }
            }
        }

        magicIndicator.navigator = commonNavigator

        // Two item types share the list: Coupon rows and the single CouponFooter that getCoupon
        // may append.
        binding.rvCoupon.linear().setup {
            addType<Coupon>(R.layout.layout_coupon_item)
            addType<CouponFooter>(R.layout.layout_coupon_list_footer)

            onClick(R.id.cl_store){
                val item = (getModel<Coupon>())
                // Coupons from this one seller switch the main screen to its page 0 and navigate
                // to the main route, while every other seller opens its store page with the
                // sellerId extra.
                if (item.seller_id == "562E0324E4B07E1CE852A5A1"){
                    EventBus.getDefault().post(MainTogglePageEvent(0))
                    ARouter.getInstance().build("/common/main").navigation(context)
                }else {
                    ARouter.getInstance().build("/product/store_page").withString("sellerId",item.seller_id)
                        .navigation(context)
                }
            }

            onBind {
                if (itemViewType == R.layout.layout_coupon_item){
                    val item = getModel<Coupon>()
                    val itemBinding = getBinding<LayoutCouponItemBinding>()
                    bindCoupon(item,itemBinding)
                }else if (itemViewType == R.layout.layout_coupon_list_footer ){
                    val itemBinding = getBinding<LayoutCouponListFooterBinding>()
                    // The footer text follows the activity's current useStatus at bind time, and
                    // the footer is only added for statuses other than 580, so the else branch
                    // serves 582.
                    if (useStatus == 581){
                        itemBinding.tvFooterText.text = "仅显示最近一个月已使用的优惠券"
                    }else{
                        itemBinding.tvFooterText.text = "仅显示最近一个月已过期的优惠券"
                    }
                }
            }

        }
        // Load-more raises page before fetching, so after page 1 the first load-more requests page
        // 2.
        binding.refreshLayout.onRefresh {
            page = 1
            getCoupon()
        }.onLoadMore {
            page++
            getCoupon()
        }.showLoading()
    }

    private fun bindCoupon(
        model: Coupon,
        itemBinding: LayoutCouponItemBinding
    ) {
        // Styling follows the coupon's own status field, not the tab's filter.
        if (model.useStatus == 580){ // 可使用优惠券
            // A voucher_rule_type other than 1040, 1041 or 1042 leaves this array empty when it is
            // passed to the gradient builder.
            var colorArray = intArrayOf()
            when (model.voucher_rule_type) {
                1040 -> {
                    colorArray = intArrayOf(
                        ColorUtils.getColor(R.color.c00E3AE),
                        ColorUtils.getColor(R.color.c9BE15D),
                    )
                }
                1041 -> {
                    colorArray = intArrayOf(
                        ColorUtils.getColor(R.color.cFF5C5C),
                        ColorUtils.getColor(R.color.cFF7461),
                    )
                }
                1042 -> {
                    colorArray = intArrayOf(
                        ColorUtils.getColor(R.color.cFDE184),
                        ColorUtils.getColor(R.color.cF7BC77),
                        ColorUtils.getColor(R.color.cF19269),
                    )
                }
            }
            itemBinding.clCouponMoneyBg.shapeDrawableBuilder.apply {
                setSolidGradientColors(colorArray)
                setSolidGradientOrientation(ShapeGradientOrientation.BOTTOM_START_TO_TOP_END)
            }.intoBackground()

            itemBinding.tvCouponTitle.setTextColor(ColorUtils.getColor(R.color.cF19269))
            itemBinding.tvLimit.setTextColor(ColorUtils.getColor(R.color.cF19269))
            itemBinding.tvCouponNumber.setTextColor(ColorUtils.getColor(R.color.cF19269))
            itemBinding.tvValidityDate.setTextColor(ColorUtils.getColor(R.color.cF19269))
            // Rows are recycled, so the status icon shown for used or expired coupons must be
            // hidden again here.
            itemBinding.ivCouponStatus.isGone = true
        }else{ // 已使用 已过期 灰色背景
            itemBinding.clCouponMoneyBg.shapeDrawableBuilder.apply {
                setSolidColor(ColorUtils.getColor(R.color.ccccccc))
            }.intoBackground()

            itemBinding.tvCouponTitle.setTextColor(ColorUtils.getColor(R.color.c999999))
            itemBinding.tvLimit.setTextColor(ColorUtils.getColor(R.color.c999999))
            itemBinding.tvCouponNumber.setTextColor(ColorUtils.getColor(R.color.c999999))
            itemBinding.tvValidityDate.setTextColor(ColorUtils.getColor(R.color.c999999))

            itemBinding.ivCouponStatus.isVisible = true

            // Any status other than 581 or 582 keeps whatever image the recycled view last held.
            when (model.useStatus){
                581 -> {
                    itemBinding.ivCouponStatus.setImageResource(R.drawable.icon_my_coupon_used)
                }

                582 -> {
                    itemBinding.ivCouponStatus.setImageResource(R.drawable.icon_my_coupon_overdue)
                }
            }
        }
        itemBinding.ivStoreIcon.setImageURI(model.seller_logo_url)
        itemBinding.tvStoreName.text = model.seller_abbr
        // The amount is built from two spans, the currency sign at 16dp and the value at 24dp bold
        // with two decimal places, so a money of 5 shows as ￥ followed by 5.00.
        itemBinding.tvMoney.text = SpanUtils()
            .append("￥").setFontSize(16,true)
            .append(NumberUtils.format(model.money,2)).setFontSize(24,true).setBold()
            .create()
        itemBinding.tvMoneyLimit.text = "满${NumberUtils.format(model.full_money,2)}可用"
        // Only 0 selects the postage-excluded text, and any other value selects the
        // postage-included text.
        if (model.contain_delivery == 0){
            itemBinding.tvContainExpressFee.text = "(不含邮费)"
        }else{
            itemBinding.tvContainExpressFee.text = "(包含邮费)"
        }
        itemBinding.tvCouponTitle.text = model.voucher_name
        itemBinding.tvLimit.text = model.only_brand_sort_str
        itemBinding.tvCouponNumber.text = "券编号：${model.voucher_code}"
        // Only the expiry string decides the long-term text, and when it is present the receive
        // string is shown before it even if that one is empty.
        if (model.expire_time_str.isNullOrEmpty()) {
            itemBinding.tvValidityDate.text = "有效期：长期"
        }else{
            itemBinding.tvValidityDate.text = "有效期：${model.receive_time_str}至${model.expire_time_str}"
        }
    }

    override fun onDestroy() {
        if(EventBus.getDefault().isRegistered(this)){
            // Unregistering here pairs with the registration in initViews so events stop reaching
            // a destroyed activity.
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy()
    }

    /**
     * Fetches one page of coupons for the current page and useStatus. A non-ok result or a request
     * failure shows the message, and the error state on page 1 or a failed load-more on later pages.
     */
    private fun getCoupon() {
        lifecycleScope.launch {
            RxHttp.get("v2/api/coupons/allVouchers")
                .addQuery("page", page)
                .addQuery("useStatus", useStatus)
                .toAwait<HttpResult<List<Coupon>, Any>>()
                .awaitResult()
                .onSuccess { result ->
                    if (result.isOk()) {
                        // Page 1 replaces the whole list, and an empty first page switches the
                        // layout to its empty state instead of showing rows.
                        if (page == 1) {
                            if (result.content.isEmpty()) {
                                binding.refreshLayout.showEmpty()
                            } else {
                                binding.refreshLayout.showContent()
                                binding.rvCoupon.setModels(result.content)
                                // The footer is removed for status 580, and for the other statuses
                                // it is added only when absent, so repeated refreshes never stack
                                // footers.
                                if (useStatus == 580){
                                    binding.rvCoupon.bindingAdapter.clearFooter()
                                }else{
                                    if (binding.rvCoupon.bindingAdapter.footerCount == 0) {
                                        binding.rvCoupon.bindingAdapter.addFooter(CouponFooter())
                                    }
                                }
                            }
                        } else {
                            // Later pages append to the existing rows, with footer handling left
                            // unchanged.
                            binding.refreshLayout.showContent()
                            binding.rvCoupon.addModels(result.content)
                        }
                    }else{
                        showMessage(result.msg)
                        if (page > 1) {
                            // The rollback makes the next load-more request the same page again,
                            // so a failure on page 3 sets page back to 2 and the retry asks for 3.
                            page--
                            binding.refreshLayout.finishLoadMore(false)
                        } else {
                            binding.refreshLayout.showError()
                        }
                    }
                }
                .onFailure { e ->
                    showMessage(e.getErrorMsg())
                    if (page > 1) {
                        page--
                        binding.refreshLayout.finishLoadMore(false)
                    } else {
                        // A failed first page shows the error state because there is no earlier
                        // content to keep.
                        binding.refreshLayout.showError()
                    }
                }
        }
    }

    /**
     * The refresh below runs through onRefresh, reloading the currently selected tab from page 1.
     */
    @Subscribe
    fun onReceiveCoupon(event: GetCouponSuccessEvent) {
        binding.refreshLayout.refresh()
    }
}
