/*
 * Shows a paged list of the member's orders and the actions allowed on each one. Each server Order
 * is split into three flat list rows: a header with the seller and status label, at most two
 * product rows, and a footer holding the action buttons chosen by status and audit state. Refresh
 * and load-more both go through getOrderList, which builds the query from page, type, the
 * child-account filters and filterMap, then passes the response to handleResult to replace or
 * append rows. Footer buttons open confirm popups or routes, and their request methods post
 * EventBus events or reload the list afterwards.
 */
package com.dalrolix.app.ui.order

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.itxca.spannablex.spannable
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseFragment
import com.dalrolix.app.databinding.FragmentOrderListBinding
import com.dalrolix.app.databinding.ItemOrderFooterBinding
import com.dalrolix.app.databinding.ItemOrderHeaderBinding
import com.dalrolix.app.databinding.ItemOrderProductBinding
import com.dalrolix.app.event.ChildAccountUpdateEvent
import com.dalrolix.app.event.MainTogglePageEvent
import com.dalrolix.app.event.OrderCancelEvent
import com.dalrolix.app.event.OrderConfirmEvent
import com.dalrolix.app.event.OrderDeleteEvent
import com.dalrolix.app.event.RefreshShoppingCartEvent
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.res.Order
import com.dalrolix.app.http.res.OrderFooter
import com.dalrolix.app.http.res.OrderHeader
import com.dalrolix.app.http.res.OrderItem
import com.dalrolix.app.http.res.OrderListResult
import com.dalrolix.app.http.res.OrderProduct
import com.dalrolix.app.ui.common.CommonConfirmCallback
import com.dalrolix.app.ui.common.CommonConfirmPopup
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import rxhttp.throwCancellationCause
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * Acts as the click listener for the four child-account filter views wired in initViews, and each
 * one reloads the list through the refresh layout.
 */
class OrderListFragment : BaseFragment<FragmentOrderListBinding>(), View.OnClickListener {
    /**
     * Sent as the subCustId query parameter. When it is null the parameter is stripped from the
     * request, so the list is not narrowed to one sub-account; the clear icon sets it back to
     * null.
     */
    var childAccountCustId: String? = null
    /**
     * Holds null, "260" or "261", set by the filter clicks in onClick. It is sent as
     * mainAuditStatus (null values are stripped) and also drives which filter view
     * disposeMainAccountMenu marks as selected.
     */
    var childAccountOrderCheckStatus: String? = null
    /**
     * Copied from every successful response in disposeMainAccountMenu before the rows are set, so
     * footer bindings for status 101 read the value from the latest page.
     */
    private var isMainAccount = false
    /**
     * Sent as selectStatus on every list request and compared with OrderListActivity.TYPE_WAIT_PAY
     * to decide whether the main-account filter bar shows.
     */
    var type = 0
    /**
     * One-based page index: reset to 1 on refresh and raised before each load-more. On failure it
     * is lowered again only when above 1, so a failed load of page 3 leaves it at 2 and the next
     * load-more asks for page 3 again.
     */
    private var page = 1
    /**
     * Extra query parameters merged in by addAllQuery; entries with null values are dropped before
     * the request is sent.
     */
    val filterMap = hashMapOf<String, Any?>()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentOrderListBinding {
        return FragmentOrderListBinding.inflate(inflater)
    }

    /**
     * Puts the refresh layout into its loading state, letting outside code start the same load
     * path that initViews uses.
     */
    fun loading() {
        binding.refreshLayout.showLoading()
    }

    /**
     * Triggers the layout's refresh, which runs the onRefresh block and reloads from page 1.
     */
    fun refresh() {
        binding.refreshLayout.refresh()
    }

    override fun initViews() {
        // One debounced listener covers all four filter views, so rapid repeated taps do not fire
        // several reloads.
        ClickUtils.applySingleDebouncing(
            arrayOf(
                binding.tvAllCheck,
                binding.tvWaitingCheck,
                binding.tvCheckPressed,
                binding.ivClearChildAccount,
            ),
            this
        )

        // Registers one layout per row model type; onBind and the click handlers tell the rows
        // apart by itemViewType.
        binding.rvOrder.linear().setup {
            addType<OrderHeader>(R.layout.item_order_header)
            addType<OrderProduct>(R.layout.item_order_product)
            addType<OrderFooter>(R.layout.item_order_footer)
            onClick(R.id.cl_root) {
                // Header and product layouts both contain cl_root, so the model type is picked by
                // layout before reading the order id.
                val id = if (itemViewType == R.layout.item_order_header) {
                    getModel<OrderHeader>().id
                } else {
                    getModel<OrderProduct>().orderId
                }
                ARouter.getInstance().build("/order/order_detail")
                    .withString("orderId", id).navigation(context)
            }
            // A tap on the footer body opens the same detail route with the footer's order id.
            onClick(R.id.ll_root) {
                ARouter.getInstance().build("/order/order_detail")
                    .withString("orderId", getModel<OrderFooter>().id).navigation(context)
            }
            // findView(it) hands the clicked view to the popup as its anchor, and the model is
            // read as the footer that owns this row.
            onClick(R.id.tv_more) {
                showMoreMenu(findView(it), getModel())
            }
            onClick(R.id.tv_view_invoice) {
                goOrderInvoiceInfo(getModel<OrderFooter>().id)
            }
            onClick(R.id.tv_track_express) {
                goOrderDetail(getModel<OrderFooter>().id)
            }

            onClick(R.id.tv_download_register_cert) {
                goDownloadCert(getModel<OrderFooter>().id)
            }

            onClick(R.id.tv_delete_order) {
                askDeleteOrder(getModel<OrderFooter>().id)
            }
            onClick(R.id.tv_cancel_order) {
                askCancelOrder(getModel<OrderFooter>().id)
            }
            onClick(R.id.tv_pay_now) {
                // The row's model position goes to the pay route along with the order id.
                go2Pay(getModel<OrderFooter>().id, this.modelPosition)
            }
            onClick(R.id.tv_buy_again) {
                buyAgain(getModel<OrderFooter>().id)
            }
            onClick(R.id.tv_confirm_receive) {
                askConfirmOrder(getModel<OrderFooter>().id)
            }
            onClick(R.id.tv_check) {
                checkChildAccountOrder(getModel<OrderFooter>().id)
            }
            onBind {
                // The final else branch covers only the footer layout, since just three types are
                // registered.
                if (itemViewType == R.layout.item_order_header) {
                    val model = getModel<OrderHeader>()
                    val binding: ItemOrderHeaderBinding = getBinding<ItemOrderHeaderBinding>()
                    // Maps the header's status code to a label and colour; codes other than the
                    // six listed change neither.
                    when (model.orderStatus) {
                        100 -> {
                            binding.tvOrderStatus.text = "已取消"
                            binding.tvOrderStatus.setTextColor(ColorUtils.getColor(R.color.c666666))
                        }

                        101 -> {
                            binding.tvOrderStatus.text = "待付款"
                            binding.tvOrderStatus.setTextColor(ColorUtils.getColor(R.color.cF31B1B))
                        }

                        102 -> {
                            binding.tvOrderStatus.text = "已支付"
                            binding.tvOrderStatus.setTextColor(ColorUtils.getColor(R.color.c00A5E3))
                        }

                        104 -> {
                            binding.tvOrderStatus.text = "已出库"
                            binding.tvOrderStatus.setTextColor(ColorUtils.getColor(R.color.c00A5E3))
                        }

                        105 -> {
                            binding.tvOrderStatus.text = "待收货"
                            binding.tvOrderStatus.setTextColor(ColorUtils.getColor(R.color.c00A5E3))
                        }

                        106 -> {
                            binding.tvOrderStatus.text = "已完成"
                            binding.tvOrderStatus.setTextColor(ColorUtils.getColor(R.color.c666666))
                        }
                    }
                    binding.ivStoreIcon.setImageURI(model.sellerIcon)
                    binding.tvStoreName.text = model.sellerName
                } else if (itemViewType == R.layout.item_order_product) {
                    val model = getModel<OrderProduct>()
                    val binding = getBinding<ItemOrderProductBinding>()
                    binding.ivProductCover.setImageURI(model.small_pic)
                    binding.tvProductName.text = model.product_name
                    binding.tvModel.text = model.model
                    // Price and quantity are shown as raw values with a currency or "x" prefix; no
                    // formatting is applied here.
                    binding.tvProductPrice.text = "￥${model.sale_price}"
                    binding.tvCount.text = "x${model.product_num}"
                } else {
                    val model = getModel<OrderFooter>()
                    val binding = getBinding<ItemOrderFooterBinding>()
                    // isMoreThanTwoProduct is set at conversion time, because only two product
                    // rows are ever added for an order.
                    if (model.isMoreThanTwoProduct) {
                        binding.llMore.visibility = View.VISIBLE
                    } else {
                        binding.llMore.visibility = View.GONE
                    }
                    // 先全部隐藏
                    hideAll(binding)

                    // Chooses footer actions by order status. Status 100 and 106 hide buy-again
                    // whenever the order has a child-account mobile, so that action is offered
                    // only on orders with no sub-account.
                    when (model.orderStatus) {
                        100 -> {
                            binding.tvDeleteOrder.visibility = View.VISIBLE
                            if (!model.cust_mobile.isNullOrEmpty()) {
                                binding.tvBuyAgain.visibility = View.GONE
                            } else {
                                binding.tvBuyAgain.visibility = View.VISIBLE
                            }
                        }

                        101 -> {
                            // Status 101 for a main account: an order whose audit status is 260
                            // shows only the review button; any other audit status shows cancel
                            // and pay.
                            if (isMainAccount) {
                                if (model.main_audit_status == 260) {
                                    binding.tvCheck.visibility = View.VISIBLE
                                } else {
                                    binding.tvCancelOrder.visibility = View.VISIBLE
                                    binding.tvPayNow.visibility = View.VISIBLE
                                }
                            } else {
                                // Status 101 for a non-main account: 260 allows only cancel, 261
                                // allows only pay, and any other audit status allows both.
                                when (model.main_audit_status) {
                                    260 -> {
                                        binding.tvCancelOrder.visibility = View.VISIBLE
                                    }

                                    261 -> {
                                        binding.tvPayNow.visibility = View.VISIBLE
                                    }

                                    else -> {
                                        binding.tvCancelOrder.visibility = View.VISIBLE
                                        binding.tvPayNow.visibility = View.VISIBLE
                                    }
                                }
                            }
                            // The audit label is shown only for 260 and 261 and removed from
                            // layout otherwise, no matter who is viewing.
                            when (model.main_audit_status) {
                                260 -> {
                                    binding.tvCheckStatus.visibility = View.VISIBLE
                                    binding.tvCheckStatus.text = "待审核"
                                    binding.tvCheckStatus.setTextColor(ColorUtils.getColor(R.color.cF69943))
                                }

                                261 -> {
                                    binding.tvCheckStatus.visibility = View.VISIBLE
                                    binding.tvCheckStatus.text = "审核通过"
                                    binding.tvCheckStatus.setTextColor(ColorUtils.getColor(R.color.c34C759))
                                }

                                else -> {
                                    binding.tvCheckStatus.visibility = View.GONE
                                }
                            }
                        }

                        102 -> {
                            binding.tvDownloadRegisterCert.visibility = View.VISIBLE
                            binding.tvCancelOrder.visibility = View.VISIBLE
                        }

                        104 -> {
                            binding.tvDownloadRegisterCert.visibility = View.VISIBLE
                            binding.tvCancelOrder.visibility = View.VISIBLE
                        }

                        105 -> {
                            binding.tvDownloadRegisterCert.visibility = View.VISIBLE
                            binding.tvTrackExpress.visibility = View.VISIBLE
                            binding.tvConfirmReceive.visibility = View.VISIBLE
                        }

                        106 -> {
                            binding.tvMore.visibility = View.VISIBLE
                            binding.tvViewInvoice.visibility = View.VISIBLE
                            binding.tvDownloadRegisterCert.visibility = View.VISIBLE
                            if (!model.cust_mobile.isNullOrEmpty()) {
                                binding.tvBuyAgain.visibility = View.GONE
                            } else {
                                binding.tvBuyAgain.visibility = View.VISIBLE
                            }
                        }
                    }

                    // INVISIBLE rather than GONE keeps the row's space when there is no
                    // child-account mobile.
                    if (!model.cust_mobile.isNullOrEmpty()) {
                        binding.tvChildAccount.visibility = View.VISIBLE
                        binding.tvChildAccount.text = "子账号：${model.cust_mobile}"
                    } else {
                        binding.tvChildAccount.visibility = View.INVISIBLE
                    }
                    // createTime is taken as epoch milliseconds and formatted to the minute.
                    binding.tvOrderTime.text = "下单时间:${
                        TimeUtils.millis2String(
                            model.createTime,
                            "yyyy-MM-dd HH:mm"
                        )
                    }"
                    // Builds the amount line from three spans: the label at 14, the currency mark
                    // at 12 bold and the amount at 16 bold. The label depends on whether the
                    // status is 101.
                    binding.tvOrderMoney.text = spannable {
                        val text = if (model.orderStatus == 101) {
                            "应付金额"
                        } else {
                            "实付金额"
                        }
                        text.absoluteSize(14)
                        "￥".span {
                            absoluteSize(12)
                            style(Typeface.BOLD)
                        }
                        model.settle_amount.toString().span {
                            absoluteSize(16)
                            style(Typeface.BOLD)
                        }
                    }
                }
            }
        }

        // Refresh resets to page 1 before loading, and load-more raises page before the request,
        // so getOrderList always reads the page it should fetch.
        binding.refreshLayout.onRefresh {
            page = 1
            getOrderList()
        }.onLoadMore {
            page++
            getOrderList()
        }

        // When the fragment is already visible at view setup, the list is put into its loading
        // state at once.
        if (isVisible) {
            binding.refreshLayout.showLoading()
        }
    }

    /**
     * tvMore and tvCheckStatus become INVISIBLE so their slots keep their size, while every child
     * of llButtons becomes GONE so hidden buttons take no room.
     */
    private fun hideAll(binding: ItemOrderFooterBinding) {
        binding.tvMore.visibility = View.INVISIBLE
        binding.tvCheckStatus.visibility = View.INVISIBLE

        binding.llButtons.children.forEach {
            it.visibility = View.GONE
        }
    }

    /**
     * Each branch changes one filter and calls refresh, so the new filter applies from page 1. The
     * selection marks on the filter views change only after the response arrives, in
     * disposeMainAccountMenu.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_all_check -> {
                childAccountOrderCheckStatus = null
                binding.refreshLayout.refresh()
            }

            R.id.tv_waiting_check -> {
                childAccountOrderCheckStatus = "260"
                binding.refreshLayout.refresh()
            }

            R.id.tv_check_pressed -> {
                childAccountOrderCheckStatus = "261"
                binding.refreshLayout.refresh()
            }

            R.id.iv_clear_child_account -> {
                childAccountCustId = null
                binding.refreshLayout.refresh()
            }
        }
    }

    /**
     * Used for both track-express actions, which open the order detail page rather than a separate
     * tracking page.
     */
    private fun goOrderDetail(orderId: String) {
        ARouter.getInstance().build("/order/order_detail")
            .withString("orderId", orderId).navigation(context)
    }

    private fun goOrderInvoiceInfo(orderId: String) {
        ARouter.getInstance().build("/order/invoice_info")
            .withString("orderId", orderId).navigation(context)
    }

    private fun goWaitEvaluate() {
        ARouter.getInstance().build("/order/wait_evaluate").navigation(context)
    }

    private fun goOrderComplaint(orderId: String) {
        ARouter.getInstance().build("/function/order_complaint_submit")
            .withString("orderId", orderId).navigation(context)
    }

    /**
     * Opens the certificate download page with type 1 and the order id.
     */
    private fun goDownloadCert(orderId: String) {
        ARouter.getInstance().build("/order/download_product_cert")
            .withInt("type", 1)
            .withString("orderId", orderId)
            .navigation(context)
    }

    /**
     * Passes the order code, not the id, as the search key for the after-sale list.
     */
    private fun go2AfterSale(orderCode: String) {
        ARouter.getInstance().build("/order/after_sale_list")
            .withString("searchKey", orderCode).navigation(context)
    }

    /**
     * Shows the footer's overflow menu without animation or dimming, anchored to the tapped view
     * and shifted 8dp left. The callback routes on the id of the view picked in the popup.
     */
    private fun showMoreMenu(view: View, order: OrderFooter) {
        XPopup.Builder(context).popupAnimation(PopupAnimation.NoAnimation).atView(view)
            .offsetX(-SizeUtils.dp2px(8f)).hasShadowBg(false)
            .asCustom(OrderMoreMenuPopup(requireContext(), order) {
                when (it.id) {
                    R.id.tv_delete_order -> {
                        askDeleteOrder(order.id)
                    }

                    R.id.tv_track_express -> {
                        goOrderDetail(order.id)
                    }

                    R.id.tv_rating -> {
                        goWaitEvaluate()
                    }

                    R.id.tv_complaint -> {
                        goOrderComplaint(order.id)
                    }

                    R.id.tv_apply_sale_after -> {
                        go2AfterSale(order.order_code)
                    }
                }
            }).show()
    }

    /**
     * Runs in lifecycleScope, so the request stops with the fragment's lifecycle. Errors and
     * non-ok results both put the layout into its error state and show a message.
     */
    private fun getOrderList() {
        lifecycleScope.launch {
            val result = try {
                // addQuery records null values too, and the removeIf call strips them afterwards,
                // so null filters such as mainAuditStatus and subCustId never reach the server.
                RxHttp.get("v2/api/member/orders")
                    .addQuery("page", page)
                    .addQuery("selectStatus", type)
                    .addQuery("mainAuditStatus", childAccountOrderCheckStatus)
                    .addQuery("subCustId", childAccountCustId)
                    .addAllQuery(filterMap)
                    .apply {
                        // 去掉值为空的查询参数
                        param.queryParam?.removeIf { it.value == null }
                    }
                    .toAwait<HttpResult<OrderListResult, Any?>>()
                    .await()
            } catch (e: Throwable) {
                // Rethrows when the coroutine itself was cancelled, so leaving the screen does not
                // show an error state or message.
                e.throwCancellationCause(coroutineContext)
                hideLoading()
                if (page > 1) page--
                binding.refreshLayout.showError()
                showMessage(e.getErrorMsg())
                return@launch
            }

            // A non-ok result rolls page back the same way as a thrown error, keeping page in step
            // with the rows already shown.
            if (result.isOk()) {
                handleResult(result)
            } else {
                if (page > 1) page--
                showMessage(result.msg)
                binding.refreshLayout.showError()
            }
        }
    }

    /**
     * Updates the main-account bar first so isMainAccount is current before any footer is bound.
     * On page 1 rows are replaced, and on later pages they are appended.
     */
    private fun handleResult(result: HttpResult<OrderListResult, Any?>) {
        disposeMainAccountMenu(result.content)
        if (page == 1) {
            // An empty first page shows the empty state; an empty later page still shows content
            // and keeps the existing rows.
            if (result.content.myorders.isEmpty()) {
                binding.refreshLayout.showEmpty()
            } else {
                binding.refreshLayout.showContent()
                // 将每个订单拆分为 OrderHeader\OrderProduct\OrderFooter 三种 item
                val data = arrayListOf<Any>()
                result.content.myorders.forEach {
                    data.add(orderConvertOrderHeader(it))
                    // Only the first two items of each order become product rows; an order with
                    // five items gives a header, two products and a footer.
                    data.addAll(it.orderitem.take(2).map { orderItemConvertOrderProduct(it) }) // 只取两条商品信息
                    data.add(orderConvertOrderFooter(it))
                }
                binding.rvOrder.setModels(data)
            }
        } else {
            // Same flattening as page 1, but addModels appends to the rows already loaded.
            binding.refreshLayout.showContent()
            val data = arrayListOf<Any>()
            result.content.myorders.forEach {
                data.add(orderConvertOrderHeader(it))
                data.addAll(it.orderitem.take(2).map { orderItemConvertOrderProduct(it) }) // 只取两条商品信息
                data.add(orderConvertOrderFooter(it))
            }
            binding.rvOrder.addModels(data)
        }
        // Turns off further load-more once the current page reaches the reported total; for
        // example page 3 of 3 gives true and page 2 of 3 gives false.
        binding.refreshLayout.setNoMoreData(page >= result.content.totalPage)
    }

    /**
     * The filter bar appears only on the wait-pay tab for a main account. Inside it, the
     * sub-account row shows only when the response names a sub-account mobile.
     */
    private fun disposeMainAccountMenu(result: OrderListResult) {
        isMainAccount = result.is_main_account
        if (type == OrderListActivity.TYPE_WAIT_PAY && result.is_main_account) {
            binding.llMainAccount.visibility = View.VISIBLE
            if (!result.sub_cust_mobile.isNullOrEmpty()) {
                binding.llChildAccountPhone.visibility = View.VISIBLE
                binding.tvChildAccount.text = result.sub_cust_mobile
            } else {
                binding.llChildAccountPhone.visibility = View.GONE
            }
            // Marks exactly one of the three filter views as selected to match the status sent
            // with this request; null and any other value select the first.
            when (childAccountOrderCheckStatus) {
                "260" -> {
                    binding.tvAllCheck.isSelected = false
                    binding.tvWaitingCheck.isSelected = true
                    binding.tvCheckPressed.isSelected = false
                }

                "261" -> {
                    binding.tvAllCheck.isSelected = false
                    binding.tvWaitingCheck.isSelected = false
                    binding.tvCheckPressed.isSelected = true
                }

                else -> {
                    binding.tvAllCheck.isSelected = true
                    binding.tvWaitingCheck.isSelected = false
                    binding.tvCheckPressed.isSelected = false
                }
            }
        } else {
            binding.llMainAccount.visibility = View.GONE
        }
    }

    /**
     * The cancel popup's callback supplies the reason string, which is forwarded with the order
     * id.
     */
    private fun askCancelOrder(orderId: String) {
        XPopup.Builder(context)
            .enableDrag(false)
            .asCustom(
                ConfirmCancelOrderPopup(requireContext()) {
                    cancelOrder(orderId, it)
                }
            ).show()
    }

    /**
     * Touching outside does not dismiss this popup, so deletion needs an explicit yes.
     */
    private fun askDeleteOrder(orderId: String) {
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .asCustom(
                CommonConfirmPopup(requireContext(),
                    content = "订单删除后不可恢复，确定要删除吗？",
                    callback = object : CommonConfirmCallback {
                        override fun onYes() {
                            deleteOrder(orderId)
                        }
                    })
            ).show()
    }

    private fun askConfirmOrder(orderId: String) {
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .asCustom(
                CommonConfirmPopup(requireContext(), content = "是否确认收货？", callback = object : CommonConfirmCallback {
                    override fun onYes() {
                        confirmOrder(orderId)
                    }
                })
            ).show()
    }

    /**
     * The review popup's yes sends audit status 261 and its cancel sends 262 to the overload
     * below.
     */
    private fun checkChildAccountOrder(orderId: String) {
        XPopup.Builder(context).popupAnimation(PopupAnimation.TranslateFromBottom)
            .asCustom(
                CheckChildAccountOrderPopup(requireContext(), object : CommonConfirmCallback {
                    override fun onYes() {
                        checkChildAccountOrder(orderId, 261)
                    }

                    override fun onCancel() {
                        checkChildAccountOrder(orderId, 262)
                    }
                })
            ).show()
    }

    /**
     * On success this method posts cancel and cart-refresh events instead of reloading this list
     * itself. The server message is shown in both outcomes.
     */
    private fun cancelOrder(orderId: String, reason: String) {
        lifecycleScope.launch {
            showLoading()
            val result = try {
                RxHttp.putForm("v2/api/member/order/cancelOrder")
                    .addQuery("orderId", orderId)
                    .addQuery("reason", reason)
                    .toAwait<HttpResult<Any?, Any?>>()
                    .await()
            } catch (e: Throwable) {
                e.throwCancellationCause(coroutineContext)
                hideLoading()
                showMessage(e.getErrorMsg())
                return@launch
            }
            hideLoading()
            if (result.isOk()) {
                EventBus.getDefault().post(OrderCancelEvent())
                EventBus.getDefault().post(RefreshShoppingCartEvent())
                showMessage(result.msg)
            } else {
                showMessage(result.msg)
            }
        }
    }

    /**
     * The order id is sent under the query key orderid. Success shows a fixed message and posts
     * OrderDeleteEvent.
     */
    private fun deleteOrder(orderId: String) {
        lifecycleScope.launch {
            showLoading()
            val result = try {
                RxHttp.deleteForm("v2/api/member/order/delOrder")
                    .addQuery("orderid", orderId)
                    .toAwait<HttpResult<Any?, Any?>>()
                    .await()
            } catch (e: Throwable) {
                e.throwCancellationCause(coroutineContext)
                hideLoading()
                showMessage(e.getErrorMsg())
                return@launch
            }
            hideLoading()
            if (result.isOk()) {
                showMessage("已删除")
                EventBus.getDefault().post(OrderDeleteEvent())
            } else {
                showMessage(result.msg)
            }
        }
    }

    /**
     * On success posts a cart refresh and MainTogglePageEvent(2), then opens the main route;
     * failure only shows the server message.
     */
    private fun buyAgain(orderId: String) {
        lifecycleScope.launch {
            showLoading()
            val result = try {
                RxHttp.get("v2/api/order/againBuy")
                    .addQuery("orderId", orderId)
                    .toAwait<HttpResult<Any?, Any?>>()
                    .await()
            } catch (e: Throwable) {
                e.throwCancellationCause(coroutineContext)
                hideLoading()
                showMessage(e.getErrorMsg())
                return@launch
            }
            hideLoading()
            if (result.isOk()) {
                EventBus.getDefault().post(RefreshShoppingCartEvent())
                EventBus.getDefault().post(MainTogglePageEvent(2))
                ARouter.getInstance().build("/common/main").navigation(context)
            } else {
                showMessage(result.msg)
            }
        }
    }

    /**
     * Success shows a fixed message and posts OrderConfirmEvent; it does not reload this list
     * here.
     */
    private fun confirmOrder(orderId: String) {
        lifecycleScope.launch {
            showLoading()
            val result = try {
                RxHttp.get("v2/api/member/order/confirm_order")
                    .addQuery("orderId", orderId)
                    .toAwait<HttpResult<Any?, Any?>>()
                    .await()
            } catch (e: Throwable) {
                e.throwCancellationCause(coroutineContext)
                hideLoading()
                showMessage(e.getErrorMsg())
                return@launch
            }
            hideLoading()
            if (result.isOk()) {
                showMessage("收货完成")
                EventBus.getDefault().post(OrderConfirmEvent())
            } else {
                showMessage(result.msg)
            }
        }
    }

    /**
     * Sends both the order id and the row position to the pay route.
     */
    private fun go2Pay(orderId: String, position: Int) {
        ARouter.getInstance().build("/order/order_pay")
            .withString("orderId", orderId)
            .withInt("position", position)
            .navigation(context)
    }

    /**
     * Posts the audit result as a JSON body. On success it notifies listeners with
     * ChildAccountUpdateEvent and reloads this list from page 1.
     */
    private fun checkChildAccountOrder(orderId: String, checkStatus: Int) {
        lifecycleScope.launch {
            showLoading()
            val result = try {
                RxHttp.postJson("v2/api/member/mainAudit")
                    .add("orderId", orderId)
                    .add("auditStatus", checkStatus)
                    .toAwait<HttpResult<Any?, Any?>>()
                    .await()
            } catch (e: Throwable) {
                e.throwCancellationCause(coroutineContext)
                hideLoading()
                showMessage(e.getErrorMsg())
                return@launch
            }
            hideLoading()
            if (result.isOk()) {
                showMessage("审核成功")
                EventBus.getDefault().post(ChildAccountUpdateEvent())
                binding.refreshLayout.refresh()
            } else {
                showMessage(result.msg)
            }
        }
    }

    /**
     * Copies the order's id, status and seller fields into the header row model in constructor
     * order.
     */
    private fun orderConvertOrderHeader(order: Order): OrderHeader {
        return OrderHeader(order.id, order.order_status, order.seller_id, order.seller_logo_url, order.seller_abbr)
    }

    /**
     * Copies the item's fields, including its order id, which product-row clicks use to open the
     * detail page.
     */
    private fun orderItemConvertOrderProduct(orderItem: OrderItem): OrderProduct {
        return OrderProduct(orderItem.sale_id, orderItem.order_id, orderItem.product_name, orderItem.small_pic, orderItem.model, orderItem.product_num, orderItem.sale_price, orderItem.average_price)
    }

    private fun orderConvertOrderFooter(order: Order): OrderFooter {
        // The final argument is true only for orders with three or more items: 3 items gives true
        // and 2 gives false.
        return OrderFooter(order.id, order.order_code, order.order_status, order.pay_status, order.is_show_after_service_but, order.remain_pay_time, order.is_flash, order.main_audit_status, order.cust_mobile, order.settle_amount, order.submit_time, order.orderitem.size > 2)
    }
}
