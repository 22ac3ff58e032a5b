/*
 * Shows a refreshable list of coupons that can be claimed, and lets the user claim one coupon or
 * all of them at once. A refresh loads either the general list or one seller's list, depending on
 * whether sellerId is set. Claims send sellerId only when it is non-null. Claiming one coupon
 * raises that row's receiveNum and rebinds only that row. Claiming all of them reloads the whole
 * list. Each successful claim posts GetCouponSuccessEvent and RefreshUserInfoEvent, so other
 * screens can update.
 */
package com.dalrolix.app.ui.me.func

import android.graphics.Typeface
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.NumberUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.hjq.bar.TitleBar
import com.hjq.shape.drawable.ShapeGradientOrientation
import com.itxca.spannablex.spannable
import com.itxca.spannablex.utils.dp
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityGetCouponBinding
import com.dalrolix.app.databinding.LayoutGetCouponItemBinding
import com.dalrolix.app.event.GetCouponSuccessEvent
import com.dalrolix.app.event.RefreshUserInfoEvent
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.res.Coupon
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrolix.app.app.RouterPath
import com.alibaba.android.arouter.facade.annotation.Autowired

@Route(path = RouterPath.GET_COUPON)
class GetCouponActivity : BaseActivity<ActivityGetCouponBinding>() {

    override fun getViewBinding(): ActivityGetCouponBinding {
        return ActivityGetCouponBinding.inflate(layoutInflater)
    }

    /**
     * The generated injector fills this field. A null or empty value selects the general list. Any
     * other value selects the seller's list and is sent with both claim requests.
     */
    @Autowired
    @JvmField
    var sellerId: String? = null

    /**
     * The right title-bar action opens the "/function/coupon" route.
     */
    override fun onRightClick(titleBar: TitleBar) {
        ARouter.getInstance().build("/function/coupon").navigation(this)
    }

    override fun initViews() {
        // Debouncing keeps a burst of taps from sending several one-key claim requests.
        ClickUtils.applySingleDebouncing(binding.tvGetAll) {
            getAllCoupon()
        }
        // There are two row types. Int models use the header layout and Coupon models use the item
        // layout. Only the general list adds an Int model.
        binding.rvCoupon.linear().dividerSpace(10.dp).setup {
            addType<Int>(R.layout.layout_get_coupon_header)
            addType<Coupon>(R.layout.layout_get_coupon_item)
            onClick(R.id.tv_get) {
                val couponId = getModel<Coupon>().id
                // The position is passed along so that a successful reply can update and rebind
                // this exact row.
                getCoupon(couponId, modelPosition)
            }
            onBind {
                // Header rows have no fields to bind, so only coupon rows are filled in.
                if (itemViewType == R.layout.layout_get_coupon_item) {
                    val model = getModel<Coupon>()
                    getBinding<LayoutGetCouponItemBinding>().apply {
                        // A receiveNum of zero or less is the unclaimed style: gradient
                        // background, white text and a visible claim button. Any higher count
                        // switches to the claimed style.
                        if (model.receiveNum <= 0) { //没有领过，显示渐变背景和按钮
                            // A voucher_rule_type other than the three handled below leaves this
                            // array empty, and the empty array is still passed to the gradient
                            // builder.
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
                            llCouponMoneyInfo.shapeDrawableBuilder
                                .setSolidGradientColors(colors)
                                .setSolidGradientOrientation(ShapeGradientOrientation.BOTTOM_START_TO_TOP_END)
                                .intoBackground()
                            //左边金额和限制
                            tvMoney.setTextColor(ColorUtils.getColor(R.color.white))
                            tvMoneyLimit.setTextColor(ColorUtils.getColor(R.color.white))
                            //是否包含运费字段
                            tvContainExpressFee.visibility = View.GONE
                            //按钮
                            tvGet.visibility = View.VISIBLE
                            //虚线
                            vLine.visibility = View.INVISIBLE
                            //已领取
                            ivIsGet.visibility = View.GONE
                        } else {//已领过，显示白色背景，隐藏按钮
                            // The claimed style uses a solid white background with coloured text.
                            // It hides the claim button and shows the dashed line and the claimed
                            // mark.
                            llCouponMoneyInfo.shapeDrawableBuilder
                                .setSolidColor(ColorUtils.getColor(R.color.white))
                                .intoBackground()
                            //左边金额和限制
                            tvMoney.setTextColor(ColorUtils.getColor(R.color.cF19269))
                            tvMoneyLimit.setTextColor(ColorUtils.getColor(R.color.cF19269))
                            //是否包含运费字段
                            tvContainExpressFee.setTextColor(ColorUtils.getColor(R.color.cF19269))
                            tvContainExpressFee.visibility = View.VISIBLE
                            //按钮
                            tvGet.visibility = View.GONE
                            //虚线
                            vLine.visibility = View.VISIBLE
                            //已领取
                            ivIsGet.visibility = View.VISIBLE
                        }
                        //优惠券金额
                        tvMoney.text = spannable {
                            "￥".absoluteSize(16, true)
                            // The amount is formatted to two decimals and drawn larger and bold
                            // after a smaller currency sign, so 5 becomes "￥5.00".
                            NumberUtils.format(model.money, 2).span {
                                absoluteSize(24, true)
                                style(Typeface.BOLD)
                            }
                        }
                        // For example, a full_money of 100 gives "满100.00可用".
                        tvMoneyLimit.text = "满${NumberUtils.format(model.full_money, 2)}可用"
                        // A contain_delivery of 0 selects the "without postage" text. Every other
                        // value selects "with postage".
                        tvContainExpressFee.text =
                            if (model.contain_delivery == 0) "(不含邮费)" else "(包含邮费)"
                        //头部标题
                        tvCouponTitle.text = model.voucher_name
                        //只能购买 ？品类 优惠券
                        tvLimit.text = model.only_brand_sort_str
                        tvCouponNumber.text = "券编号：${model.voucher_code}"
                        // If either claim-period bound is null or empty, the period is shown as
                        // long-term rather than as a partial range.
                        if (model.begin_receive_time_str.isNullOrEmpty() || model.end_receive_time_str.isNullOrEmpty()) {
                            tvValidityDate.text = "领取期限：长期"
                        } else {
                            tvValidityDate.text =
                                "领取期限：${model.begin_receive_time_str}至${model.end_receive_time_str}"
                        }
                    }
                }
            }
        }
        // The handler picks the data source from sellerId each time it runs. showLoading is
        // chained after onRefresh so that the handler is already registered when loading begins.
        binding.refreshLayout.onRefresh {
            if (sellerId.isNullOrEmpty()) {
                getWaitGetCouponList()
            } else {
                getStoreWaitGetCouponList()
            }
        }.showLoading()
    }

    /**
     * Every outcome ends in showEmpty, showContent or showError, so the refresh layout always
     * leaves its loading state. An empty list also hides the claim-all button.
     */
    private fun getWaitGetCouponList() {
        lifecycleScope.launch {
            RxHttp.get("v2/api/cust/voucher/listVoucher")
                .toAwait<HttpResult<List<Coupon>, Any?>>()
                .awaitResult()
                .onSuccess {
                    if (it.isOk()) {
                        if (it.content.isNullOrEmpty()) {
                            binding.refreshLayout.showEmpty()
                            binding.tvGetAll.visibility = View.GONE
                        } else {
                            binding.refreshLayout.showContent()
                            // An Int 0 is placed first so that the top row uses the header layout.
                            // Coupons therefore start at index 1 of models, and getCoupon looks
                            // them up in that same list by modelPosition.
                            val mutableListOf = mutableListOf<Any>(0)
                            mutableListOf.addAll(it.content!!)
                            binding.rvCoupon.models = mutableListOf
                            binding.tvGetAll.visibility = View.VISIBLE
                        }
                    } else {
                        showMessage(it.msg)
                        binding.refreshLayout.showError()
                    }
                }
                .onFailure {
                    showMessage(it.getErrorMsg())
                    binding.refreshLayout.showError()
                }
        }
    }

    /**
     * Same flow as the general list, but with no header row, so the models hold only coupons.
     */
    private fun getStoreWaitGetCouponList() {
        lifecycleScope.launch {
            RxHttp.get("v2/api/common/settled/shop/getShopVoucherInfo")
                .addQuery("sellerId", sellerId)
                .apply {
                    //移除值为null的查询参数
                    param.queryParam?.removeIf { it.value == null }
                }
                .toAwait<HttpResult<List<Coupon>, Any?>>()
                .awaitResult()
                .onSuccess {
                    if (it.isOk()) {
                        if (it.content.isNullOrEmpty()) {
                            binding.refreshLayout.showEmpty()
                            binding.tvGetAll.visibility = View.GONE
                        } else {
                            binding.refreshLayout.showContent()
                            binding.rvCoupon.models = it.content!!
                            binding.tvGetAll.visibility = View.VISIBLE
                        }
                    } else {
                        showMessage(it.msg)
                        binding.refreshLayout.showError()
                    }
                }
                .onFailure {
                    showMessage(it.getErrorMsg())
                    binding.refreshLayout.showError()
                }
        }
    }

    /**
     * The position must index binding.rvCoupon.models. The reply updates that entry in place and
     * does not reload the list.
     */
    private fun getCoupon(id: String, position: Int) {
        showLoading()
        lifecycleScope.launch {
            RxHttp.get("v2/api/common/shuang/voucher/receive")
                .addQuery("voucherId", id)
                .addQuery("sellerId", sellerId)
                .apply {
                    //移除值为null的查询参数
                    param.queryParam?.removeIf { it.value == null }
                }
                .toAwait<HttpResult<Any?, Any?>>()
                .awaitResult()
                .onSuccess {
                    // The loading dialog is hidden first on both the success and the failure path,
                    // so it is never left open.
                    hideLoading()
                    if (it.isOk()) {
                        // The safe cast and getOrNull mean that a missing index, or a non-Coupon
                        // row, skips the count update. Even then, notifyItemChanged still runs for
                        // that position.
                        val coupon = binding.rvCoupon.models?.getOrNull(position) as? Coupon
                        if (coupon != null) {
                            // Raising the count from 0 to 1 makes onBind switch this row to the
                            // claimed style when it is rebound.
                            coupon.receiveNum++
                        }
                        binding.rvCoupon.bindingAdapter.notifyItemChanged(position)
                        showMessage("领取成功")
                        // These events tell other screens that a coupon was claimed and that user
                        // info should be reloaded.
                        EventBus.getDefault().post(GetCouponSuccessEvent())
                        EventBus.getDefault().post(RefreshUserInfoEvent())
                    } else {
                        // On a rejected claim only the server message is shown, and the row keeps
                        // its unclaimed state.
                        showMessage(it.msg)
                    }
                }
                .onFailure {
                    hideLoading()
                    showMessage(it.getErrorMsg())
                }
        }
    }

    /**
     * Claims every coupon at once, with sellerId as the only query parameter and dropped when
     * null.
     */
    private fun getAllCoupon() {
        showLoading()
        lifecycleScope.launch {
            RxHttp.get("v2/api/common/shuang/voucher/oneKeyReceive")
                .addQuery("sellerId", sellerId)
                .apply {
                    //移除值为null的查询参数
                    param.queryParam?.removeIf { it.value == null }
                }
                .toAwait<HttpResult<Any?, Any?>>()
                .awaitResult()
                .onSuccess {
                    hideLoading()
                    if (it.isOk()) {
                        showMessage("领取成功")
                        EventBus.getDefault().post(GetCouponSuccessEvent())
                        EventBus.getDefault().post(RefreshUserInfoEvent())
                        // Instead of updating each row, refresh reruns the onRefresh handler, so
                        // the reloaded list shows the new claim states.
                        binding.refreshLayout.refresh()
                    } else {
                        showMessage(it.msg)
                    }
                }
                .onFailure {
                    // On a network or parsing failure the error text is shown and the list is left
                    // unchanged.
                    hideLoading()
                    showMessage(it.getErrorMsg())
                }
        }
    }
}
