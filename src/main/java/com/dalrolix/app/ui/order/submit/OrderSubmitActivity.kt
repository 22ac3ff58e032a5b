/*
 * Runs the checkout screen: it collects order options, shows the server's settlement preview, and
 * commits the order. initViews copies the route extras into reqSubmitOrder, wires the click
 * handlers and seller list, and starts the first preview through the state layout. Each later
 * change (address, invoice, certificate switches, delivery way, note, gift, coupon, add-on item)
 * either edits reqSubmitOrder or calls an endpoint for the temp order. It then re-runs
 * previewOrder, directly or through stateLayout.refresh, whose onRefresh callback calls it.
 * parseResult writes tempOrderId and other server values back into reqSubmitOrder, so the change,
 * note and commit requests depend on a preview having succeeded. After a successful commit it
 * posts refresh events and opens the payment page, finishing this one when that page arrives.
 */
package com.dalrolix.app.ui.order.submit

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.NumberUtils
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.spannable.replaceSpanFirst
import com.drake.spannable.span.ColorSpan
import com.itxca.spannablex.spannable
import com.itxca.spannablex.utils.dp
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityOrderSubmitBinding
import com.dalrolix.app.databinding.LayoutOrderSubmitSellerItemBinding
import com.dalrolix.app.databinding.LayoutSubmitOrderGiftIconBinding
import com.dalrolix.app.databinding.LayoutSubmitOrderProductItemBinding
import com.dalrolix.app.event.MainTogglePageEvent
import com.dalrolix.app.event.OrderSubmitSuccessEvent
import com.dalrolix.app.event.RefreshShoppingCartEvent
import com.dalrolix.app.event.RefreshUserInfoEvent
import com.dalrolix.app.http.EventReportUtils
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.req.ReqEvent
import com.dalrolix.app.http.req.ReqProduct2Cart
import com.dalrolix.app.http.res.CartItem
import com.dalrolix.app.http.res.GenerateOrderResult
import com.dalrolix.app.http.res.IncidentallyBuyProduct
import com.dalrolix.app.http.res.OrderGift
import com.dalrolix.app.http.res.PreviewOrderResult
import com.dalrolix.app.http.res.PreviewOrderSeller
import com.dalrolix.app.model.ReqSubmitOrder
import com.dalrolix.app.ui.common.CommonConfirmCallback
import com.dalrolix.app.ui.common.CommonConfirmPopup
import com.dalrolix.app.ui.common.CommonInputPopup
import com.dalrolix.app.ui.web.WebViewActivity
import com.dalrolix.app.utils.ViewAnimatorUtils
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

//订单提交页
@Route(path = "/order/order_submit")
class OrderSubmitActivity : BaseActivity<ActivityOrderSubmitBinding>(), View.OnClickListener {
    override fun getViewBinding() = ActivityOrderSubmitBinding.inflate(layoutInflater)
    /**
     * The single mutable request shared by every preview and by the commit; user actions change
     * its fields, and parseResult overwrites several of them with the server's values after each
     * preview.
     */
    private val reqSubmitOrder = ReqSubmitOrder()
    /**
     * Latest successful preview, set only in parseResult; while it is null the coupon popup cannot
     * open and checkStock skips the out-of-stock prompt.
     */
    private var previewOrder: PreviewOrderResult? = null
    /**
     * sale_id of the add-on product now shown; handleIncidentally keeps it across reloads,
     * refreshIncidentally steps from it, and addIncidentallyBuyProduct adds it to the cart.
     */
    private var incidentallyBuyProductSaleId: String? = null
    /**
     * Kept after showGiftList so that parseResult can hand an open gift popup the updated seller.
     */
    private var giftListPopup: GiftListPopup? = null
    /**
     * Built on first use and then reused; parseResult refreshes it only while it is showing.
     */
    private var couponListPopup: CouponListPopup? = null

    companion object {
        /**
         * Request codes passed to ARouter navigation and matched again in onActivityResult;
         * PAGE_NAME tags the page enter and leave events.
         */
        const val CODE_SELECT_ADDRESS = 999
        const val CODE_SELECT_INVOICE = 888
        const val PAGE_NAME = "ORDER_COMMIT"
    }

    /**
     * Route extras injected by ARouter under the names given; they are read once in initViews and
     * copied into reqSubmitOrder.
     */
    @Autowired(name = "saleId")
    @JvmField
    var saleId: String? = null
    @Autowired(name = "count")
    @JvmField
    var count = 0
    /**
     * Sent as buyNow 1 or 0.
     */
    @Autowired(name = "buyNow")
    @JvmField
    var buyNow = false
    /**
     * Sent as isTuan 1 or 0.
     */
    @Autowired(name = "isGroup")
    @JvmField
    var isGroup = false
    /**
     * Kept as a Boolean in isCreator, unlike the other flags, which become ints.
     */
    @Autowired(name = "create")
    @JvmField
    var create = false
    @Autowired(name = "groupOrderId")
    @JvmField
    var groupOrderId: String? = null
    /**
     * Route key group_id is stored here under a different field name and sent as group_id.
     */
    @Autowired(name = "group_id")
    @JvmField
    var productGroupId: String? = null
    /**
     * Also decides whether flash_id is sent at all.
     */
    @Autowired(name = "isFlash")
    @JvmField
    var isFlash = false
    @Autowired(name = "flash_id")
    @JvmField
    var flash_id: String? = null
    /**
     * A value of 1 blocks address changes and, after a successful commit, closes the web page and
     * posts OrderSubmitSuccessEvent.
     */
    @Autowired(name = "new_customer_zone")
    @JvmField
    var new_customer_zone = 0


    /**
     * Order matters here: reqSubmitOrder must be filled before the state layout's showLoading,
     * because the first preview reads it, and onRefresh must be registered before showLoading so
     * that the load triggers previewOrder.
     */
    override fun initViews() {
        reqSubmitOrder.saleId = saleId
        reqSubmitOrder.count = count
        reqSubmitOrder.buyNow = if (buyNow) 1 else 0
        reqSubmitOrder.isTuan = if (isGroup) 1 else 0
        reqSubmitOrder.isCreator = create
        reqSubmitOrder.groupOrderId = groupOrderId
        reqSubmitOrder.group_id = productGroupId
        reqSubmitOrder.isFlash = if (isFlash) 1 else 0
        // flash_id stays null for a non-flash order; null queries are stripped before sending, so
        // the key is left out of the request.
        reqSubmitOrder.flash_id = if (isFlash) flash_id else null
        reqSubmitOrder.newCustomerZone = new_customer_zone


        // One debounced listener routes taps on all these views to onClick, so a quick double tap
        // does not open two pickers or submit twice.
        ClickUtils.applySingleDebouncing(
            arrayOf(
                binding.clAddressInfo,
                binding.tvNoAddress,
                binding.clCoupon,
                binding.clInvoice,
                binding.tvRefreshIncidentallyBuy,
                binding.ivIsSelectInvoice,
                binding.switchQualificationManufacturer,
                binding.switchQualification,
                binding.switchProductRegisterCert,
                binding.tvSubmitOrder,
                binding.tvBuy
            ),
            this
        )

        // Colors only the first "1" found in the localized title string.
        binding.tvIncidentallyBuyTitle.text =
            getString(R.string.incidentally_buy_one).replaceSpanFirst("1") {
                ColorSpan(ColorUtils.getColor(R.color.c00A5E3))
            }

        binding.switchQualificationManufacturer.setColor(
            ColorUtils.getColor(R.color.c01a5e3),
            ColorUtils.getColor(R.color.c01a5e3),
            ColorUtils.getColor(R.color.cdcdcdc),
            ColorUtils.getColor(R.color.cdcdcdc),
            ColorUtils.getColor(R.color.cdcdcdc)
        )

        binding.switchQualification.setColor(
            ColorUtils.getColor(R.color.c01a5e3),
            ColorUtils.getColor(R.color.c01a5e3),
            ColorUtils.getColor(R.color.cdcdcdc),
            ColorUtils.getColor(R.color.cdcdcdc),
            ColorUtils.getColor(R.color.cdcdcdc)
        )

        binding.switchProductRegisterCert.setColor(
            ColorUtils.getColor(R.color.c01a5e3),
            ColorUtils.getColor(R.color.c01a5e3),
            ColorUtils.getColor(R.color.cdcdcdc),
            ColorUtils.getColor(R.color.cdcdcdc),
            ColorUtils.getColor(R.color.cdcdcdc)
        )


        // Seller rows sit in a non-scrolling vertical list with 12dp gaps; each click handler
        // passes the tapped row's PreviewOrderSeller to the matching popup or request.
        binding.rvSeller.linear(scrollEnabled = false).dividerSpace(12.dp).setup {
            addType<PreviewOrderSeller>(R.layout.layout_order_submit_seller_item)

            onClick(R.id.tv_product_List) {
                showProductList(getModel())
            }

            onClick(R.id.cl_gift) {
                showGiftList(getModel())
            }

            onClick(R.id.cl_delivery_way) {
                showExpressWay(getModel())
            }

            onClick(R.id.tv_mark) {
                showInputOrderMark(getModel())
            }

            onClick(R.id.tv_go_buy) {
                goStoreHome(getModel())
            }

            // onCreate runs once per new view holder, so the two nested horizontal lists are set
            // up once and later binds only replace their models.
            onCreate {
                val viewBinding = getBinding<LayoutOrderSubmitSellerItemBinding>()
                viewBinding.rvProduct.linear(RecyclerView.HORIZONTAL).dividerSpace(10.dp).setup {
                    addType<CartItem>(R.layout.layout_submit_order_product_item)
                    onBind {
                        val model = getModel<CartItem>()
                        val bind = getBinding<LayoutSubmitOrderProductItemBinding>()
                        bind.ivCover.setImageURI(model.pic)
                        bind.tvCount.text = "x" + model.num
                        //free_delivery为0时显示不包邮提示
                        bind.tvNotIncludePostage.visibility = if (model.free_delivery != 0) {
                            View.INVISIBLE
                        } else {
                            View.VISIBLE
                        }
                    }
                }

                viewBinding.rvGift.linear(RecyclerView.HORIZONTAL).dividerSpace(8.dp).setup {
                    addType<OrderGift>(R.layout.layout_submit_order_gift_icon)
                    onBind {
                        val model = getModel<OrderGift>()
                        val bind = getBinding<LayoutSubmitOrderGiftIconBinding>()
                        bind.ivIcon.setImageURI(model.small_pic)
                    }
                }
            }

            onBind {
                val model = getModel<PreviewOrderSeller>()
                val bind = getBinding<LayoutOrderSubmitSellerItemBinding>()
                bind.tvSellerName.text = model.seller_abbr
                bind.ivSellerIcon.setImageURI(model.seller_logo_url)

                // Exactly one product fills the detail card; two or more go into the horizontal
                // list. For example, a seller with three items shows three tiles and hides the
                // card.
                val productInfos = model.cartInfo?.selectedProductInfos
                if (productInfos != null) {
                    if (productInfos.size == 1) {
                        bind.clSingleProduct.visibility = View.VISIBLE
                        bind.rvProduct.visibility = View.GONE
                        val productInfo = productInfos.first()
                        bind.ivProductCover.setImageURI(productInfo.pic)
                        bind.tvNotIncludePostage.visibility =
                            if (productInfo.free_delivery == 0) View.VISIBLE else View.INVISIBLE
                        bind.tvProductName.text = productInfo.saleName
                        bind.tvModel.text = productInfo.model
                        bind.tvProductPrice.text = "￥" + productInfo.price
                        bind.tvProductCount.text = "x" + productInfo.num
                    } else {
                        bind.clSingleProduct.visibility = View.GONE
                        bind.rvProduct.visibility = View.VISIBLE
                        bind.rvProduct.models = productInfos
                    }
                }

                if (model.gives.isNullOrEmpty()) {
                    bind.clGift.visibility = View.GONE
                } else {
                    bind.clGift.visibility = View.VISIBLE
                    //Tips:默认个数(default_num)大于0的赠品有几件就显示几件商品
                    if (model.gives?.any { it.default_num > 0 } == true) {
                        bind.tvSelectGift.visibility = View.INVISIBLE
                        bind.rvGift.visibility = View.VISIBLE
                        bind.rvGift.models = model.gives?.filter { it.default_num > 0 }
                    } else {
                        //没有默认赠品时显示选择赠品
                        bind.tvSelectGift.visibility = View.VISIBLE
                        bind.rvGift.visibility = View.INVISIBLE
                    }
                }

                if (model.deliverys.isNullOrEmpty()) {
                    bind.clDeliveryWay.visibility = View.GONE
                } else {
                    bind.clDeliveryWay.visibility = View.VISIBLE
                    // Only the first delivery way's name is shown here; the full list appears in
                    // showExpressWay.
                    bind.tvDeliveryWay.text = model.deliverys?.first()?.delivery_name
                }

                bind.tvDeliveryFee.text = "￥" + model.postFee

                // The "go buy more" link and the free-shipping rule show only when a fee is
                // charged and a threshold exists. For example, postFee 8 with free_post_floor 0
                // hides both.
                if (model.postFee > 0 && model.free_post_floor > 0) {
                    bind.tvGoBuy.visibility = View.VISIBLE
                    bind.tvFreeDeliveryFeeRule.visibility = View.VISIBLE
                    bind.tvFreeDeliveryFeeRule.text = model.free_post_floor_str
                } else {
                    bind.tvGoBuy.visibility = View.INVISIBLE
                    bind.tvFreeDeliveryFeeRule.visibility = View.GONE
                }

                bind.tvStockName.text = model.stock_area_name
                // orderMsg is bound from the model, so a note saved through addOrderMark reappears
                // after the next preview.
                bind.tvMark.text = model.orderMsg
            }
        }

        // Every later stateLayout.refresh call, and a retry from the error view, comes back to
        // previewOrder through this callback.
        binding.stateLayout.onRefresh {
            previewOrder()
        }.showLoading()
    }

    override fun onResume() {
        super.onResume()
        // Enter and leave events share PAGE_NAME, so each resume and pause pair brackets one
        // visit.
        EventReportUtils.reportEvent(ReqEvent.createPageEnterEvent(PAGE_NAME))
    }

    override fun onPause() {
        super.onPause()
        EventReportUtils.reportEvent(ReqEvent.createPageLeaveEvent(PAGE_NAME))
    }

    /**
     * Each handler below either opens a picker or popup, or changes reqSubmitOrder and then
     * re-runs the preview.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.cl_address_info, R.id.tv_no_address -> {
                selectAddress()
            }

            R.id.cl_coupon -> {
                showCouponList()
            }

            R.id.cl_invoice -> {
                selectInvoice()
            }

            R.id.iv_is_select_invoice -> {
                clickInvoiceCheckBox()
            }

            R.id.switch_qualification_manufacturer -> {
                changeCompanyCert()
            }

            R.id.switch_qualification -> {
                changeQualification()
            }

            R.id.switch_product_register_cert -> {
                changeProductRegisterCert()
            }

            R.id.tv_submit_order -> {
                checkStock()
            }

            R.id.tv_buy -> {
                showAddIncidentallyBuyProduct()
            }

            R.id.tv_refresh_incidentally_buy -> {
                // The icon spins as feedback; refreshIncidentally then moves to the next add-on
                // product.
                ViewAnimatorUtils.rotateView360(binding.ivRefreshIcon)
                refreshIncidentally()
            }
        }
    }

    private fun selectAddress() {
        // New-customer-zone orders keep the address they arrived with; other orders open the
        // address list in select mode, and its result returns to onActivityResult under
        // CODE_SELECT_ADDRESS.
        if (new_customer_zone == 1) {
            showMessage("对不起，新人专区订单不能更改收货地址。")
        } else {
            ARouter.getInstance().build("/account/address_management")
                .withBoolean("isSelect", true)
                .navigation(this, CODE_SELECT_ADDRESS)
        }
    }

    private fun selectInvoice() {
        // Opens the invoice list in select mode; the chosen id comes back to onActivityResult
        // under CODE_SELECT_INVOICE.
        ARouter.getInstance().build("/function/invoice_info_list").withBoolean("isSelect", true)
            .navigation(this, CODE_SELECT_INVOICE)
    }

    private fun clickInvoiceCheckBox() {
        // The checkbox works both ways: with no invoice it opens the picker, and with one it
        // clears both invoice fields and previews again so the totals drop the invoice.
        if (reqSubmitOrder.invoiceId.isNullOrEmpty()) {
            selectInvoice()
        } else {
            reqSubmitOrder.needInvoice = 0
            reqSubmitOrder.invoiceId = null
            previewOrder()
        }
    }

    private fun goStoreHome(seller: PreviewOrderSeller) {
        // This one seller id switches the main page to its first tab and leaves this screen open;
        // any other seller opens its store page and closes the checkout.
        if (seller.cartInfo?.sellerId == "562E0324E4B07E1CE852A5A1") {
            EventBus.getDefault().post(MainTogglePageEvent(0))
            ARouter.getInstance().build("/common/main").navigation(this)
        } else {
            ARouter.getInstance().build("/product/store_page")
                .withString("sellerId", seller.cartInfo?.sellerId)
                .navigation(this)
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A picked address replaces receiveId and re-runs the preview. Cancelled results, results
        // without data and other request codes change nothing here.
        if (requestCode == CODE_SELECT_ADDRESS && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                reqSubmitOrder.receiveId = data.getStringExtra("addressId")
                previewOrder()
            }
        } else if (requestCode == CODE_SELECT_INVOICE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val invoiceId = data.getStringExtra("invoiceId")
                // An empty or missing invoiceId is ignored; otherwise the invoice is attached with
                // needInvoice 1 and the preview runs again.
                if (!invoiceId.isNullOrEmpty()) {
                    reqSubmitOrder.invoiceId = invoiceId
                    reqSubmitOrder.needInvoice = 1
                    previewOrder()
                }
            }

        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Sends every request field as a query on a GET. A result that is ok and has content shows the
     * page and goes to parseResult. An ok result without content shows the error view. A server
     * error or a network failure also shows a message and the error view.
     */
    private fun previewOrder() {
        lifecycleScope.launch {
            val requestBuilder =
                RxHttp.get("v2/api/order/settleV2")
                    .addQuery("tempOrderId", reqSubmitOrder.tempOrderId)
                    .addQuery("saleId", reqSubmitOrder.saleId)
                    .addQuery("productNum", reqSubmitOrder.count)
                    .addQuery("buyNow", reqSubmitOrder.buyNow)
                    .addQuery("isTuan", reqSubmitOrder.isTuan)
                    .addQuery("isCreater", reqSubmitOrder.isCreator)
                    .addQuery("group_id", reqSubmitOrder.group_id)
                    .addQuery("groupOrderId", reqSubmitOrder.groupOrderId)
                    .addQuery("isFlash", reqSubmitOrder.isFlash)
                    .addQuery("flash_id", reqSubmitOrder.flash_id)
                    .addQuery("receiveId", reqSubmitOrder.receiveId)
                    .addQuery("invoiceId", reqSubmitOrder.invoiceId)
                    .addQuery("newCustomerZone", reqSubmitOrder.newCustomerZone)
                    .addQuery("needInvoice", reqSubmitOrder.needInvoice)
                    .addQuery("needCert", reqSubmitOrder.needCert)
                    .addQuery("needProductCert", reqSubmitOrder.needProductCert)
                    .addQuery("compCredential", reqSubmitOrder.compCredential)

            //去掉值为空的参数
            requestBuilder.param.queryParam?.removeIf { it.value == null }

            // The null-stripping above runs before the request is sent, so fields such as
            // invoiceId or flash_id are omitted rather than sent empty.
            requestBuilder
                .toAwait<HttpResult<PreviewOrderResult?, Any?>>()
                .awaitResult()
                .onSuccess { result ->
                    if (result.isOk) {
                        if (result.content != null) {
                            binding.stateLayout.showContent()
                            parseResult(result.content!!)
                        } else {
                            binding.stateLayout.showError()
                        }
                    } else {
                        showMessage(result.msg)
                        binding.stateLayout.showError()
                    }
                }
                .onFailure {
                    showMessage(it.getErrorMsg())
                    binding.stateLayout.showError()
                }
        }
    }

    //解析展示接口返回的数据
    private fun parseResult(previewOrder: PreviewOrderResult) {
        // The stored preview feeds the coupon popup and the add-on logic. tempOrderId written here
        // identifies the temp order in every later change, note and commit request.
        this.previewOrder = previewOrder
        reqSubmitOrder.tempOrderId = previewOrder.tempOrderId
        // invoiceId is only overwritten when the server returns an invoice, so a null invoice
        // leaves whatever id the request already holds.
        if (previewOrder.invoice != null) {
            reqSubmitOrder.invoiceId = previewOrder.invoice.id
        }
        //有收货地址展示地址，没有收货地址显示选择收货地址
        if (previewOrder.defaultAddr != null) {
            // The server's default address becomes the request's receiveId, so submitOrder passes
            // its address check without the user picking one.
            reqSubmitOrder.receiveId = previewOrder.defaultAddr?.id
            binding.clAddressInfo.visibility = View.VISIBLE
            binding.clNoAddress.visibility = View.GONE
            binding.tvUserInfo.text =
                previewOrder.defaultAddr?.real_name + " " + previewOrder.defaultAddr?.phone
            binding.tvAddressInfo.text =
                previewOrder.defaultAddr?.province_name + previewOrder.defaultAddr?.city_name + previewOrder.defaultAddr?.area_name + previewOrder.defaultAddr?.detail
        } else {
            binding.clAddressInfo.visibility = View.GONE
            binding.clNoAddress.visibility = View.VISIBLE
        }

        //noEnjoyAnyDiscount: 是否不享用任何优惠券
        if (previewOrder.noEnjoyAnyDiscount) {
            //不享用任何优惠券就全部隐藏不显示
            binding.clCoupon.visibility = View.GONE
        } else {
            binding.clCoupon.visibility = View.VISIBLE
            // Two spans in one text: a grey label followed by the voucher amount in red.
            binding.tvCouponDiscount.text = spannable {
                "抵扣 ".color(ColorUtils.getColor(R.color.c666666))
                previewOrder.totalVoucherMoney.toString().color(ColorUtils.getColor(R.color.cF31B1B))
            }
        }

        //刷新优惠券列表数据
        if (couponListPopup?.isShow == true) {
            // A hidden coupon popup is not touched here; showCouponList gives it the latest
            // preview when it is opened again.
            couponListPopup?.previewOrder = previewOrder
            couponListPopup?.refresh()
        }

        //发票信息
        if (!previewOrder.invoice?.id.isNullOrEmpty()) {
            binding.ivIsSelectInvoice.setImageResource(R.drawable.icon_checked)
            if (previewOrder.invoice.invoice_type == 182) {
                binding.tvCompanyName.text = previewOrder.invoice.company_name
            } else {
                binding.tvCompanyName.text = previewOrder.invoice.invoice_title
            }

        } else {
            binding.ivIsSelectInvoice.setImageResource(R.drawable.icon_unchecked)
            binding.tvCompanyName.text = null
        }

        //企业纸质资质（1.需要 0不需要）
        binding.switchQualificationManufacturer.isChecked = previewOrder.compCredential == 1
        // Copying the server value back means the next switch tap flips from what the server
        // confirmed, not from the last local value.
        reqSubmitOrder.compCredential = previewOrder.compCredential

        //资质证明（1.需要 0不需要）
        binding.switchQualification.isChecked = previewOrder.needCert == 1
        reqSubmitOrder.needCert = previewOrder.needCert

        //产品准字号证明（1.需要 0不需要）
        binding.switchProductRegisterCert.isChecked = previewOrder.needProductCert == 1
        reqSubmitOrder.needProductCert = previewOrder.needProductCert

        //顺手买一件商品信息
        handleIncidentally()

        //原价费用
        binding.tvOrderOriginalPrice.text = "￥${NumberUtils.format(previewOrder.totalMoney, 2)}"

        // The points row needs both a positive count and the showCredit flag; for example, 30
        // points with showCredit false stays hidden.
        if (previewOrder.integralNum > 0 && previewOrder.showCredit) {
            binding.rlBackPoints.visibility = View.VISIBLE
            binding.tvBackPoints.text = "${previewOrder.integralNum}"
        } else {
            binding.rlBackPoints.visibility = View.GONE
        }

        //运费
        binding.tvTransportationCosts.text = "￥${NumberUtils.format(previewOrder.totalPostFee, 2)}"

        //下单立减金额
        if (previewOrder.totalFrMoney > 0) {
            binding.rlOrderReduce.visibility = View.VISIBLE
            binding.tvOrderReduce.text = "-￥${NumberUtils.format(previewOrder.totalFrMoney, 2)}"
        } else {
            binding.rlOrderReduce.visibility = View.GONE
        }

        //优惠券立减金额
        if (previewOrder.totalVoucherMoney > 0) {
            binding.rlCouponReduce.visibility = View.VISIBLE
            binding.tvCouponReduce.text = "-￥${NumberUtils.format(previewOrder.totalVoucherMoney, 2)}"
        } else {
            binding.rlCouponReduce.visibility = View.GONE
        }

        //APP专享立减金额
        if (previewOrder.totalAppOrderDiscount > 0) {
            binding.rlActivityReduce.visibility = View.VISIBLE
            binding.tvActivityReduce.text = "-￥${NumberUtils.format(previewOrder.totalAppOrderDiscount, 2)}"
        } else {
            binding.rlActivityReduce.visibility = View.GONE
        }

        binding.tvOrderPayMoney.text = "￥${NumberUtils.format(previewOrder.totalPayMoney, 2)}"

        // Replacing the models rebinds every seller row through the onBind above.
        binding.rvSeller.models = previewOrder.settleInfoList

        // An open gift popup is matched to the new data by sellerId. If that seller is no longer
        // in the list, the popup keeps its old seller.
        if (giftListPopup != null && giftListPopup!!.isShow) {
            val seller = giftListPopup?.seller
            val sellerId = seller?.cartInfo?.sellerId
            val newSeller = previewOrder.settleInfoList?.find {
                it.cartInfo != null && it.cartInfo?.sellerId == sellerId
            }

            if (newSeller != null) {
                giftListPopup?.seller = newSeller
                giftListPopup?.refresh()
            }
        }
    }

    /**
     * Shows the add-on section only when the preview lists add-on products; the refresh link is
     * hidden when there is just one to cycle through.
     */
    private fun handleIncidentally() {
        if (!previewOrder?.smoothBuyInfos.isNullOrEmpty()) {
            binding.llIncidentallyBuy.visibility = View.VISIBLE
            if (previewOrder?.smoothBuyInfos?.size == 1) {
                binding.tvRefreshIncidentallyBuy.visibility = View.INVISIBLE
            } else {
                binding.tvRefreshIncidentallyBuy.visibility = View.VISIBLE
            }

            val model: IncidentallyBuyProduct?

            //如果记住了上一个展示过的商品，取出商品
            if (!incidentallyBuyProductSaleId.isNullOrEmpty()) {
                // Keeps the same add-on product across reloads. If the remembered sale_id is not
                // in the new list, the first item of the new list is shown instead.
                model = previewOrder?.smoothBuyInfos?.find {
                    it.sale_id == incidentallyBuyProductSaleId
                } ?: previewOrder?.smoothBuyInfos?.firstOrNull()
            } else {
                model = previewOrder?.smoothBuyInfos?.firstOrNull()
            }

            if (model != null) {
                handleIncidentallyModel(model)
            }
        } else {
            // Clearing the remembered id makes the next non-empty list start from its first item.
            incidentallyBuyProductSaleId = null
            binding.llIncidentallyBuy.visibility = View.GONE
        }
    }

    //刷新更换顺手买一件商品
    private fun refreshIncidentally() {
        // Steps to the item after the one shown and wraps to the first. For example, with [A, B,
        // C] and C shown, index 2 gives getOrNull(3) as null, so A is shown.
        val index = previewOrder?.smoothBuyInfos?.indexOfFirst {
            it.sale_id == incidentallyBuyProductSaleId
        }

        var model: IncidentallyBuyProduct? = null

        if (index != null && index != -1) {
            //有记录上一个的index，直接取下一个,最后一个取到空，就再取第一个
            model = previewOrder?.smoothBuyInfos?.getOrNull(index + 1)
            if (model == null) {
                model = previewOrder?.smoothBuyInfos?.firstOrNull()
            }
        }

        if (model != null) {
            handleIncidentallyModel(model)
        }
    }

    /**
     * Every path that shows an add-on product comes through here, so the remembered sale_id always
     * matches the card on screen.
     */
    private fun handleIncidentallyModel(model: IncidentallyBuyProduct) {
        //记录当前展示的顺手买一件商品id
        incidentallyBuyProductSaleId = model.sale_id

        //近期购买
        if (model.purchase_quantity > 0) {
            // The count appears only when it is positive; for example, 5 becomes "近期5家诊所购买".
            binding.tvRecentBuy.text = "近期${model.purchase_quantity}家诊所购买"
            binding.tvRecentBuy.visibility = View.VISIBLE
        } else {
            binding.tvRecentBuy.visibility = View.GONE
        }
        binding.ivProductCover.setImageURI(model.product_pic)
        binding.tvProductName.text = model.sale_name
        binding.tvModel.text = model.product_model
        // product_price is shown as the server sends it, with no currency prefix or formatting.
        binding.tvProductPrice.text = model.product_price
    }

    private fun showProductList(seller: PreviewOrderSeller) {
        // The product list popup gets the seller as it is; it is not refreshed after later
        // previews.
        XPopup.Builder(this)
            .popupAnimation(PopupAnimation.TranslateFromBottom)
            .enableDrag(false)
            .asCustom(ProductListPopup(this, seller))
            .show()
    }

    private fun showGiftList(seller: PreviewOrderSeller) {
        // A new gift popup is built on every open and stored so that parseResult can update it.
        // Its callback re-runs the preview after a gift change.
        giftListPopup =
            XPopup.Builder(this)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .moveUpToKeyboard(false)
                .enableDrag(false)
                .asCustom(GiftListPopup(this, reqSubmitOrder.tempOrderId) {
                    previewOrder()
                }) as GiftListPopup
        giftListPopup?.seller = seller
        giftListPopup?.show()
    }

    private fun showExpressWay(seller: PreviewOrderSeller) {
        // The names array keeps the order of deliverys, so the picked position maps back to the
        // same entry's id.
        val list = seller.deliverys?.map {
            it.delivery_name
        }?.toTypedArray()

        XPopup.Builder(this)
            .enableDrag(false)
            .asBottomList(null, list) { position: Int, _: String? ->
                val cartInfo = seller.cartInfo
                // Without cartInfo there is no seller id to send, so the pick is dropped.
                if (cartInfo != null) {
                    val deliveryId = seller.deliverys?.get(position)?.id
                    changeDeliveryWay(cartInfo.sellerId, deliveryId)
                }
            }.show()
    }

    //切换配送方式
    private fun changeDeliveryWay(sellerId: String?, deliveryId: String?) {
        // Changes the delivery way on the server's temp order, then reloads the preview through
        // the state layout. The loading dialog is closed on both success and failure.
        lifecycleScope.launch {
            showLoading()
            val requestBuilder =
                RxHttp.get("v2/api/order/changeDelivery")
                    .addQuery("tempOrderId", reqSubmitOrder.tempOrderId)
                    .addQuery("sellerId", sellerId)
                    .addQuery("deliveryId", deliveryId)
            requestBuilder
                .toAwait<HttpResult<Any?, Any?>>()
                .awaitResult()
                .onSuccess { result ->
                    hideLoading()

                    if (result.isOk) {
                        binding.stateLayout.refresh()
                    } else {
                        showMessage(result.msg)
                    }
                }
                .onFailure {
                    hideLoading()
                    showMessage(it.getErrorMsg())
                }
        }
    }

    private fun showCouponList() {
        // The popup's callback reloads the preview after a coupon choice, and parseResult then
        // refreshes the popup while it is open.
        if (previewOrder != null) {
            // Created once and reused; a reused popup is given the latest preview before it
            // is shown again.
            if (couponListPopup == null) {
                couponListPopup = XPopup.Builder(this)
                    .enableDrag(false)
                    .asCustom(CouponListPopup(this, previewOrder!!) {
                        binding.stateLayout.refresh()
                    }) as CouponListPopup
            } else {
                couponListPopup?.previewOrder = previewOrder!!
                couponListPopup?.refresh()
            }
            couponListPopup?.show()
        }
    }

    /**
     * The input popup starts with the seller's current note. The confirmed text is stored on the
     * model first and then sent by addOrderMark.
     */
    private fun showInputOrderMark(seller: PreviewOrderSeller) {
        XPopup.Builder(this)
            .autoOpenSoftInput(true)
            .autoFocusEditText(true)
            .asCustom(
                CommonInputPopup(
                    this,
                    "添加留言",
                    "请输入买家留言",
                    seller.orderMsg
                ) {
                    seller.orderMsg = it
                    addOrderMark(seller)
                }
            ).show()
    }

    /**
     * Saves the note for this seller on the temp order; on success the preview reloads, and the
     * seller list is rebuilt from the server's data.
     */
    private fun addOrderMark(seller: PreviewOrderSeller) {
        lifecycleScope.launch {
            showLoading()
            val requestBuilder =
                RxHttp.get("v2/api/order/addOrderMsg")
                    .addQuery("tempOrderId", reqSubmitOrder.tempOrderId)
                    .addQuery("sellerId", seller.cartInfo?.sellerId)
                    .addQuery("orderMsg", seller.orderMsg)
            requestBuilder
                .toAwait<HttpResult<Any?, Any?>>()
                .awaitResult()
                .onSuccess { result ->
                    hideLoading()

                    if (result.isOk) {
                        binding.stateLayout.refresh()
                    } else {
                        showMessage(result.msg)
                    }
                }
                .onFailure {
                    hideLoading()
                    showMessage(it.getErrorMsg())
                }
        }
    }

    private fun changeCompanyCert() {
        // Any value other than 1 becomes 1. The switch itself is redrawn from the server's value
        // in parseResult once the refresh returns, and the other two toggles below work the same
        // way.
        if (reqSubmitOrder.compCredential == 1) {
            reqSubmitOrder.compCredential = 0
        } else {
            reqSubmitOrder.compCredential = 1
        }
        binding.stateLayout.refresh()
    }

    private fun changeQualification() {
        if (reqSubmitOrder.needCert == 1) {
            reqSubmitOrder.needCert = 0
        } else {
            reqSubmitOrder.needCert = 1
        }
        binding.stateLayout.refresh()
    }

    private fun changeProductRegisterCert() {
        if (reqSubmitOrder.needProductCert == 1) {
            reqSubmitOrder.needProductCert = 0
        } else {
            reqSubmitOrder.needProductCert = 1
        }
        binding.stateLayout.refresh()
    }

    private fun showAddIncidentallyBuyProduct() {
        // The count popup starts at 1, and the confirmed count goes to addIncidentallyBuyProduct.
        XPopup.Builder(this)
            .asCustom(
                IncidentallyBuyCountPopup(
                    this,
                    1,
                    object : IncidentallyBuyCountPopup.Callback {
                        override fun onConfirm(count: Int) {
                            addIncidentallyBuyProduct(count)
                        }
                    })
            ).show()
    }

    private fun addIncidentallyBuyProduct(count: Int) {
        // Does nothing until an add-on product has been shown, because only then is a sale_id
        // remembered.
        if (incidentallyBuyProductSaleId.isNullOrEmpty()) return
        lifecycleScope.launch {
            showLoading()
            // Posts a one-item list to the cart. On success it tells the cart page to refresh and
            // reloads the preview so the new item shows in the order.
            val cart =
                ReqProduct2Cart(incidentallyBuyProductSaleId, count, 1)
            val requestBuilder =
                RxHttp.postBody("v2/api/common/cart/addCartList2")
                    .setBody(listOf(cart))
            requestBuilder
                .toAwait<HttpResult<Any?, Any?>>()
                .awaitResult()
                .onSuccess { result ->
                    hideLoading()

                    if (result.isOk) {
                        EventBus.getDefault().post(RefreshShoppingCartEvent())
                        showMessage("添加成功")
                        binding.stateLayout.refresh()
                    } else {
                        showMessage(result.msg)
                    }
                }
                .onFailure {
                    hideLoading()
                    showMessage(it.getErrorMsg())
                }
        }
    }

    //检验是否有库存不足的货
    private fun checkStock() {
        // When stock is short, the user chooses how to ship. The left button (wait for full stock)
        // sets isSplitPack to 1 and the right button (ship what is available first) sets it to 0.
        // Either choice then submits. Without a shortage the existing isSplitPack value is sent.
        if (previewOrder?.hasOutStock == true) {
            XPopup.Builder(this).asCustom(CommonConfirmPopup(
                this@OrderSubmitActivity,
                content = "订单中有库存不足的商品",
                leftText = "货齐再发",
                rightText = "有货先发",
                callback = object : CommonConfirmCallback {
                    //取消，货齐再发
                    override fun onCancel() {
                        reqSubmitOrder.isSplitPack = 1
                        submitOrder()
                    }

                    //点击确认，有货先发
                    override fun onYes() {
                        reqSubmitOrder.isSplitPack = 0
                        submitOrder()
                    }
                })
            ).show()
        } else {
            submitOrder()
        }
    }

    //提交订单
    private fun submitOrder() {
        // Checked before any request is sent; an address from the preview's default also passes
        // this check.
        if (reqSubmitOrder.receiveId.isNullOrEmpty()) {
            showMessage("请选择收货地址")
            return
        }
        lifecycleScope.launch {
            showLoading()
            // The order details travel as query parameters on a JSON post, and gifts is sent as an
            // empty list in the body. Null queries are stripped as in previewOrder.
            val requestBuilder =
                RxHttp.postJson("v2/api/order/commitOrderNew")
                    .addQuery("tempOrderId", reqSubmitOrder.tempOrderId)
                    .addQuery("receiveId", reqSubmitOrder.receiveId)
                    .addQuery("isSplitPack", reqSubmitOrder.isSplitPack)
                    .addQuery("buyNow", reqSubmitOrder.buyNow)
                    .addQuery("isTuan", reqSubmitOrder.isTuan)
                    .addQuery("group_id", reqSubmitOrder.group_id)
                    .addQuery("groupOrderId", reqSubmitOrder.groupOrderId)
                    .addQuery("isFlash", reqSubmitOrder.isFlash)
                    .addQuery("flash_id", reqSubmitOrder.flash_id)
                    .addQuery("newCustomerZone", reqSubmitOrder.newCustomerZone)
                    .add("gifts", emptyList<Any>())

            //去掉值为空的参数
            requestBuilder.param.queryParam?.removeIf { it.value == null }
            requestBuilder
                .toAwait<HttpResult<Any?, GenerateOrderResult>>()
                .awaitResult()
                .onSuccess { result ->
                    hideLoading()

                    if (result.isOk) {
                        // The cart and user info are refreshed on every successful commit,
                        // whatever kind of order it is.
                        EventBus.getDefault().post(RefreshShoppingCartEvent())
                        EventBus.getDefault().post(RefreshUserInfoEvent())

                        if (new_customer_zone == 1) {
                            //新人专区：关闭网页页面并通知下单成功
                            ActivityUtils.finishActivity(WebViewActivity::class.java)
                            EventBus.getDefault().post(OrderSubmitSuccessEvent())
                        }

                        // The new order id comes from attrs. Without one, the screen stays open
                        // after the success events have been posted.
                        val orderId = result.attrs.orderId
                        if (orderId != null) {
                            go2Pay(orderId)
                        }
                    } else {
                        showMessage(result.msg)
                    }
                }
                .onFailure {
                    hideLoading()
                    showMessage(it.getErrorMsg())
                }
        }
    }

    /**
     * Opens the payment page with position -1 and finishes this screen only once that page has
     * arrived, so going back does not return to an order that was already submitted.
     */
    private fun go2Pay(orderId: String) {
        ARouter.getInstance().build("/order/order_pay")
            .withString("orderId", orderId)
            .withInt("position", -1)
            .navigation(this, object : NavCallback() {
                override fun onArrival(postcard: Postcard) {
                    finish()
                }
            })

    }

}
