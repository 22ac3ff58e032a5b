/*
 * Shows an order's amount and products and lets the user ask someone else to pay it. initViews
 * sets up clicks and the product list, then fetches the order by orderId. handleResult fills the
 * amount and orderItemList, and both the collapse toggle and the WeChat share read that list. The
 * request button opens AgentPayPopup, whose callbacks either share the order link to WeChat with
 * the first product's cover or copy the link.
 */
package com.dalrolix.app.ui.order.pay

import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrolix.app.app.RouterPath
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.NumberUtils
import com.bumptech.glide.Glide
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.itxca.spannablex.spannable
import com.lxj.xpopup.XPopup
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityAgentPayBinding
import com.dalrolix.app.databinding.LayoutAgentPayProductItemBinding
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.res.Order
import com.dalrolix.app.http.res.OrderItem
import com.dalrolix.app.wxapi.WXApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import com.alibaba.android.arouter.facade.annotation.Autowired

@Route(path = RouterPath.AGENT_PAY)
class AgentPayActivity : BaseActivity<ActivityAgentPayBinding>(), View.OnClickListener {
    // Filled in by AgentPayActivity$$ARouter$$Autowired
    @Autowired
    @JvmField
    var orderId: String? = null

    /**
     * These are the loaded order's products, and the list is empty until handleResult runs. It
     * feeds both list modes and the share image and title.
     */
    private val orderItemList = mutableListOf<OrderItem>()
    /**
     * True means the next toggle collapses the list to one row. handleResult's first toggle uses
     * up the initial true.
     */
    private var expand = true
    /**
     * The link is built once, on first access, so it keeps whatever orderId held at that moment.
     */
    private val link by lazy {
        "https://m.mall.example/behalf/behalf.html?orderId=$orderId"
    }

    override fun getViewBinding() = ActivityAgentPayBinding.inflate(layoutInflater)

    override fun initViews() {
        binding.apply {
            // Single debouncing drops rapid repeat taps on both views, and each view routes to
            // onClick.
            ClickUtils.applySingleDebouncing(arrayOf<View>(tvRequestAgentPay, llViewAll), this@AgentPayActivity)

            rvProduct.linear().setup {
                addType<OrderItem>(R.layout.layout_agent_pay_product_item)

                onBind {
                    val model = getModel<OrderItem>()
                    getBinding<LayoutAgentPayProductItemBinding>().apply {
                        ivProductCover.setImageURI(model.pic_url)
                        tvProductName.text = model.product_name
                        tvProductCount.text = "x${model.product_num}"
                        tvProductPrice.text = "￥${model.average_price}"
                    }
                }
            }
        }

        getOrderDetail()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_request_agent_pay -> showAgentPay()
            R.id.ll_view_all -> toggleViewMore()
        }
    }

    private fun showAgentPay() {
        XPopup.Builder(this).asCustom(AgentPayPopup(this, object : AgentPayPopup.Callback {
            override fun wechat() {
                shareToWechat()
            }

            override fun copyLink() {
                ClipboardUtils.copyText(link)
                showMessage("已复制到粘贴板")
            }

        })).show()
    }

    /**
     * Switches between showing only the first item and the full list, and sets the label and arrow
     * to offer the opposite action. For example, with three items and expand true, one row shows
     * and expand becomes false. It calls first(), so orderItemList must not be empty.
     */
    private fun toggleViewMore() {
        if (expand) {
            binding.rvProduct.setModels(listOf(orderItemList.first()))
            binding.tvViewAll.text = "查看更多"
            binding.ivViewAllArrow.setImageResource(R.drawable.icon_arrow_down)
        } else {
            binding.rvProduct.setModels(orderItemList)
            binding.tvViewAll.text = "收起列表"
            binding.ivViewAllArrow.setImageResource(R.drawable.icon_arrow_up)
        }
        expand = !expand
    }

    /**
     * Does nothing when the order has no items. Loading runs on Dispatchers.IO because
     * submit().get() blocks until the bitmap is ready. A load failure becomes null, and the share
     * is then skipped with no message.
     */
    private fun shareToWechat() {
        val picUrl = orderItemList.firstOrNull()?.pic_url ?: return
        // The cover bitmap is loaded off the main thread, sharing happens on the main thread
        lifecycleScope.launch(Dispatchers.IO) {
            val bitmap = runCatching {
                Glide.with(this@AgentPayActivity)
                    .asBitmap()
                    .load(picUrl)
                    .submit()
                    .get()
            }.getOrNull()

            if (bitmap != null) {
                // The WeChat registration and share run on the main thread. The title comes from
                // the same first item whose cover was loaded.
                withContext(Dispatchers.Main) {
                    val productName = orderItemList.first().product_name
                    WXApi.instance.registerToWx(application)
                    WXApi.instance.shareUrl(
                        link,
                        "我在示例商城的挑了超赞的宝贝，请帮我付个款吧。",
                        productName,
                        bitmap,
                        "agent_pay",
                        0
                    )
                }
            }
        }
    }

    /**
     * A transport or parse failure lands in exceptionOrNull. A reply that is not OK shows its msg.
     * Only an OK reply reaches handleResult.
     */
    private fun getOrderDetail() {
        lifecycleScope.launch {
            val result = RxHttp.get("v2/api/member/order/orderDetail")
                .addQuery("orderId", orderId)
                .toAwait<HttpResult<Order, Any?>>()
                .awaitResult()

            result.onSuccess {
                if (it.isOk()) {
                    handleResult(it.content)
                } else {
                    showMessage(it.msg)
                }
            }

            result.exceptionOrNull()?.let {
                showMessage(it.getErrorMsg())
            }
        }
    }

    /**
     * Shows a small currency sign followed by a larger amount with two decimals, so 12.5 shows as
     * 12.50. It then replaces orderItemList with the order's items.
     */
    private fun handleResult(order: Order) {
        binding.tvAgentPayMoney.text = spannable {
            "￥".absoluteSize(14, true)
            NumberUtils.format(order.settle_amount, 2).absoluteSize(24, true)
        }

        orderItemList.apply {
            clear()
            addAll(order.orderitem)
        }

        binding.apply {
            // With more than one item, the row is shown and toggleViewMore collapses the list to
            // the first item, because expand starts true. One item or none hides the row and shows
            // the whole list.
            if (orderItemList.size > 1) {
                llViewAll.visibility = View.VISIBLE
                toggleViewMore()
            } else {
                llViewAll.visibility = View.GONE
                rvProduct.setModels(orderItemList)
            }
        }
    }

}
