/*
 * Shows one points-mall product. It fetches the product by the routed id, then fills in the price,
 * the limit, the name, the optional coupon sections and an HTML description. initViews builds the
 * embedded web view, wires the exchange button and only then starts the request, so parseResult
 * always finds a web view to load into. The web view's pause, resume and destroy follow the
 * activity's lifecycle.
 */
package com.dalrolix.app.ui.me.point

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.itxca.spannablex.spannable
import com.just.agentweb.AgentWeb
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityPointProductDetailBinding
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.res.PointProduct
import kotlinx.coroutines.launch
import rxhttp.throwCancellationCause
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrolix.app.app.RouterPath

@Route(path = RouterPath.POINT_PRODUCT_DETAIL)
class PointProductDetailActivity : BaseActivity<ActivityPointProductDetailBinding>() {
    /**
     * Holds the "id" extra set by the router injector. It is sent as the query parameter and
     * passed on to the exchange order page.
     */
    @Autowired
    @JvmField
    var id: String? = null
    /**
     * Stays null until initViews runs, so the lifecycle hooks and parseResult reach it through
     * safe calls.
     */
    private var webProductDesc: AgentWeb? = null
    override fun getViewBinding(): ActivityPointProductDetailBinding {
        return ActivityPointProductDetailBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        // Fills the width of flContainer (-1 is match parent) and wraps its content height (-2),
        // with no progress indicator.
        webProductDesc = AgentWeb.with(this)
            .setAgentWebParent(
                binding.flContainer,
                FrameLayout.LayoutParams(-1, -2)
            )
            .closeIndicator()
            .createAgentWeb()
            .ready()
            .get()
        // Debounced, so a quick double tap opens the order page only once.
        ClickUtils.applySingleDebouncing(binding.tvExchange) {
            ARouter.getInstance()
                .build("/function/point_product_exchange_submit_order")
                .withString("id", id)
                .navigation(this@PointProductDetailActivity)
        }
        getPointProductDetail()
    }

    override fun onPause() {
        super.onPause()
        webProductDesc?.webLifeCycle?.onPause()
    }

    override fun onResume() {
        super.onResume()
        webProductDesc?.webLifeCycle?.onResume()
    }

    override fun onDestroy() {
        // Tears down the web view before the activity's own destroy runs.
        webProductDesc?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

    private fun getPointProductDetail() {
        lifecycleScope.launch {
            showLoading()
            // The first onFailure rethrows only a coroutine cancellation, so leaving the screen
            // shows no error. Every other failure reaches the last onFailure.
            runCatching {
                RxHttp.get("v2/api/common/integral/mall/details")
                    .addQuery("id", id)
                    .toAwait<HttpResult<PointProduct, Any?>>()
                    .await()
            }.onFailure {
                //接口异常
                throwCancellationCause(it, coroutineContext)
            }.onSuccess {
                // Loading is hidden on both paths. A reply that is not ok shows the server message
                // instead of being parsed.
                hideLoading()
                if (it.isOk()) {
                    parseResult(it.content)
                } else {
                    showMessage(it.msg)
                }
            }.onFailure {
                //接口异常
                hideLoading()
                showMessage(it.getErrorMsg())
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun parseResult(product: PointProduct) {
        product.let { r ->
            binding.ivCover.setImageURI(r.img_url)
            // Shows the credit amount in bold at 18dp, followed by a smaller grey unit label.
            binding.tvProductPrice.text = spannable {
                r.credit.toString().span {
                    color(ColorUtils.getColor(R.color.ced2e50))
                    absoluteSize(18, true)
                    style(Typeface.BOLD)
                }
                "积分".span {
                    color(ColorUtils.getColor(R.color.c9297A5))
                    absoluteSize(12, true)
                }
            }
            // A limit of zero or less hides the line. For example, limit_num 2 with pack_unit "件"
            // shows 每人限兑:2件, and a null unit gives 每人限兑:2.
            if (r.limit_num > 0) {
                binding.tvLimitInfo.visibility = View.VISIBLE
                binding.tvLimitInfo.text = "每人限兑:" + r.limit_num + (r.pack_unit ?: "")
            } else {
                binding.tvLimitInfo.visibility = View.GONE
            }
            binding.tvProductName.text = r.name
            //优惠券类型商品
            if (r.recharge_product_type == 1747) {
                // Only type 1747 shows the two coupon sections. If voucher_info is null, they stay
                // visible with the layout's own texts.
                binding.llCouponInfo.visibility = View.VISIBLE
                binding.llCouponRule.visibility = View.VISIBLE
                r.voucher_info?.let {couponDetail->
                    binding.tvCouponMoney.text ="优惠券面额：" + couponDetail.money + "元"
                    // Rule types 1040, 1042 and 1041 map to their labels, and any other value
                    // falls back to the generic coupon label.
                    binding.tvCouponType.text = "优惠券类型："+(when (couponDetail.voucher_rule_type) {
                        1040 -> "全场通用券"
                        1042 -> "品牌券"
                        1041 -> "品类券"
                        else -> "优惠券"
                    })
                    binding.tvCouponStore.text = "适用店铺：" + couponDetail.seller_name
                    binding.tvCouponExpirationDate.text = "有效期：" + couponDetail.expire_time_str
                    // Only contain_delivery 1 reads as including shipping. For example, full_money
                    // 100 ends the line with 满100元.
                    binding.tvCouponRule1.text = "使用条件：订单金额" + (if (couponDetail.contain_delivery == 1) "(含邮费)" else "(不含邮费)") + "满" + couponDetail.full_money + "元"
                    binding.tvCouponRule2.text = "使用范围：" + couponDetail.only_brand_sort_str
                }
            } else {
                binding.llCouponInfo.visibility = View.GONE
                binding.llCouponRule.visibility = View.GONE
            }
            r.detail.let { html ->
                if (html.isNullOrEmpty()) {
                    binding.flContainer.visibility = View.GONE
                } else {
                    binding.flContainer.visibility = View.VISIBLE
                    // Adds an inline style to every <img tag so images shrink to the view width
                    // and keep their aspect ratio. For example, <img src="a"> becomes <img
                    // style="max-width:100%;height:auto" src="a">.
                    val text = html.replace(
                        "<img",
                        "<img style=\"max-width:100%;height:auto\""
                    )
                    webProductDesc?.urlLoader?.loadDataWithBaseURL(
                        null, text, "text/html; charset=utf-8",
                        "utf-8", null
                    )
                }
            }
        }
    }
}
