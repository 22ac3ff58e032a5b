/*
 * Shows one order's details in a RecyclerView built from seven vlayout delegate adapters, and runs
 * the actions offered on it. initViews wires the adapters' click callbacks to private action
 * methods, registers with EventBus and sets the state layout's refresh hook to getOrderDetail. A
 * successful load stores the response in the shared order field. parseResult then hands that order
 * to each adapter and decides whether the bottom pay bar shows. Each action method runs one
 * request in lifecycleScope, mostly with a loading indicator around it, then posts EventBus
 * events, navigates, finishes or reloads through the state layout. The EventBus registration made
 * in initViews is undone in onDestroy.
 */
package com.dalrolix.app.ui.order.detail

import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrolix.app.app.RouterPath

import android.content.Intent
import android.graphics.Typeface
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.UriUtils
import com.itxca.spannablex.spannable
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityOrderDetailBinding
import com.dalrolix.app.event.ChildAccountUpdateEvent
import com.dalrolix.app.event.MainTogglePageEvent
import com.dalrolix.app.event.OrderCancelEvent
import com.dalrolix.app.event.OrderConfirmEvent
import com.dalrolix.app.event.OrderDeleteEvent
import com.dalrolix.app.event.RefreshOrderDetailEvent
import com.dalrolix.app.event.RefreshShoppingCartEvent
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.res.Order
import com.dalrolix.app.http.res.OrderItem
import com.dalrolix.app.http.res.QueryCustomServiceResult
import com.dalrolix.app.ui.common.CommonConfirmCallback
import com.dalrolix.app.ui.common.CommonConfirmPopup
import com.dalrolix.app.ui.order.CheckChildAccountOrderPopup
import com.dalrolix.app.ui.order.ConfirmCancelOrderPopup
import java.io.File
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.toDownloadAwait
import rxhttp.wrapper.param.RxHttp
import com.alibaba.android.arouter.facade.annotation.Autowired

/**
 * Registered under RouterPath.ORDER_DETAIL, so ARouter navigation to that path opens this screen.
 */
@Route(path = RouterPath.ORDER_DETAIL)
class OrderDetailActivity : BaseActivity<ActivityOrderDetailBinding>() {

    /**
     * Set by the injector class beside this one from the launching intent's extras, and sent as
     * the order id by most requests here.
     */
    @Autowired
    @JvmField
    var orderId: String? = null
    /**
     * Each adapter renders one section of the list, and the order in which initViews adds them to
     * adapterList sets their order on screen from top to bottom.
     */
    private val orderStatusInfoAdapter = OrderStatusInfoAdapter()
    private val addressAdapter = AddressAdapter()
    private val orderBaseInfoAdapter = OrderBaseInfoAdapter()
    private val sentProductAdapter = SentProductAdapter()
    private val unSentProductAdapter = UnSentProductAdapter()
    private val productListAdapter = ProductListAdapter()
    private val payInfoAdapter  = PayInfoAdapter()

    /**
     * Holds the same adapters given to the DelegateAdapter, so parseResult can notify every
     * section after the order changes.
     */
    private val adapterList = mutableListOf<DelegateAdapter.Adapter<*>>()

    /**
     * Latest order from getOrderDetail, and null until the first successful load, so the handlers
     * that need its fields go through let and do nothing before then.
     */
    private var order: Order? = null

    override fun getViewBinding() = ActivityOrderDetailBinding.inflate(layoutInflater)

    override fun initViews() {
        // The check keeps a second run of initViews from registering twice, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Debounced so that quick repeated taps on the bottom pay button open the pay screen only
        // once.
        ClickUtils.applySingleDebouncing(binding.tvYes) {
            go2Pay()
        }

        val layoutManager = VirtualLayoutManager(this)
        binding.rvOrder.layoutManager = layoutManager

        // Passing false lets DelegateAdapter give each sub-adapter its own range of view types, so
        // item view types need not be unique across sections.
        val delegateAdapter = DelegateAdapter(layoutManager, false)
        binding.rvOrder.adapter = delegateAdapter

        // One callback serves every button in the base info section and dispatches on the clicked
        // view's id; ids not listed here are ignored.
        orderBaseInfoAdapter.onClickCallback = {
            when(it.id) {
                R.id.tv_view_invoice -> { // 发票详情
                    viewInvoice()
                }
                R.id.tv_delete_order -> { // 删除订单
                    askDeleteOrder()
                }
                R.id.tv_cancel_order -> { // 取消订单
                    askCancelOrder()
                }
                R.id.tv_pay_now -> { // 立即支付
                    go2Pay()
                }
                R.id.tv_buy_again -> { // 再次购买
                    buyAgain()
                }
                R.id.tv_confirm_receive -> { // 确认收货
                    askConfirmOrder()
                }
                R.id.tv_custom_service -> { // 客服
                    customService()
                }
                R.id.tv_view_bank_pay_cert -> { // 查看支付凭证
                    // Shows the stored receipt image, and does nothing before an order has loaded.
                    order?.let { order ->
                        viewImage(null, order.receipt_img_url)
                    }
                }
                // The clicked view is passed on so that the menu popup anchors to it.
                R.id.tv_more -> {
                    showMoreMenu(it)
                }
                R.id.tv_apply_sale_after -> {
                    go2AfterSale()
                }
                R.id.tv_check -> { // 审核子账号订单
                    checkChildAccountOrder()
                }
            }
        }

        // Starts the address picker for a result. onActivityResult matches the reply by
        // REQ_CODE_SELECT_ADDRESS and hands the chosen id to modifyOrderAddress.
        addressAdapter.onClickCallback = {
            ARouter.getInstance().build("/account/address_management")
                .withBoolean("isSelect", true)
                .navigation(this, REQ_CODE_SELECT_ADDRESS)
        }

        orderStatusInfoAdapter.interval.life(this)

        adapterList.add(orderStatusInfoAdapter)
        adapterList.add(addressAdapter)
        adapterList.add(orderBaseInfoAdapter)
        adapterList.add(sentProductAdapter)
        // Both product sections send after-sale taps through the same server check in
        // checkOrderItemIsCanApplySaleAfter before the apply screen opens.
        unSentProductAdapter.onApplySaleAfterClickListener = {
            checkOrderItemIsCanApplySaleAfter(it)
        }
        adapterList.add(unSentProductAdapter)
        productListAdapter.onClickExportCallback = {
            downloadProductList()
        }
        productListAdapter.onApplySaleAfterClickListener = {
            checkOrderItemIsCanApplySaleAfter(it)
        }
        productListAdapter.onClickGiftCallback = {
            showGift()
        }
        adapterList.add(productListAdapter)
        adapterList.add(payInfoAdapter)

        delegateAdapter.setAdapters(adapterList)

        // The refresh hook is the single loader for the screen. Later calls to
        // binding.stateLayout.refresh() rerun getOrderDetail through it.
        binding.stateLayout.onRefresh {
            getOrderDetail()
        }.showLoading()
    }

    /**
     * Unregisters before super.onDestroy, so EventBus holds no reference to this activity
     * afterwards.
     */
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    // 查看发票
    private fun viewInvoice() {
        ARouter.getInstance().build("/order/invoice_info")
            .withString("orderId", orderId)
            .navigation(this)
    }

    /**
     * Loads the order by id. A non-ok result and a network failure are handled the same way: the
     * message is shown and the state layout switches to its error view.
     */
    private fun getOrderDetail() {
        lifecycleScope.launch {
            RxHttp.get("v2/api/member/order/orderDetail")
                .addQuery("orderId", orderId)
                .toAwait<HttpResult<Order, Any?>>()
                .awaitResult()
                .onSuccess { result ->
                    if (result.isOk) {
                        // Stored before parseResult runs, because parseResult reads only this
                        // field.
                        order = result.content
                        binding.stateLayout.showContent()
                        parseResult()
                    } else {
                        showMessage(result.msg)
                        binding.stateLayout.showError()
                    }
                }.onFailure { e ->
                    showMessage(e.getErrorMsg())
                    binding.stateLayout.showError()
                }
        }
    }

    /**
     * Copies the order into every section; the sent-products section gets only its packs list.
     * Then every adapter redraws with notifyDataSetChanged, since any field may have changed.
     */
    private fun parseResult() {
        orderStatusInfoAdapter.order = order
        addressAdapter.order = order
        orderBaseInfoAdapter.order = order
        sentProductAdapter.orderPackageList = order?.packs
        unSentProductAdapter.order = order
        productListAdapter.order = order
        payInfoAdapter.order = order

        adapterList.forEach {
            it.notifyDataSetChanged()
        }

        // The pay bar shows only when order_status is 101 and main_audit_status is 0 or 261. For
        // example, status 101 with audit 262 hides it, and so does any other order status. 261 is
        // also the value that checkChildAccountOrder sends when its popup's onYes fires.
        if (order != null && order?.order_status == 101 &&
            (order?.main_audit_status == 0 || order?.main_audit_status == 261)
        ) {
            binding.clBottom.visibility = View.VISIBLE
            // The amount is printed after ￥ exactly as the field holds it, with no formatting; a
            // settle_amount of 12.5 shows as ￥12.5.
            binding.tvOrderMoney.text = spannable {
                "应付金额 ".span {
                    color(ColorUtils.getColor(R.color.c333333))
                    absoluteSize(14)
                }
                "￥${order?.settle_amount}".span {
                    color(ColorUtils.getColor(R.color.cF31B1B))
                    style(Typeface.BOLD)
                    absoluteSize(18)
                }
            }
        } else {
            binding.clBottom.visibility = View.GONE
        }
    }

    /**
     * Sends the chosen address for this order. On success it calls getOrderDetail directly instead
     * of stateLayout.refresh, so the content view stays visible while the new address loads.
     */
    private fun modifyOrderAddress(addressId: String?) {
        lifecycleScope.launch {
            showLoading()
            RxHttp.get("v2/api/order/uptOrderReceiveAddress")
                .addQuery("orderId", orderId)
                .addQuery("receiveId", addressId)
                .toAwait<HttpResult<Any?, Any?>>()
                .awaitResult()
                .onSuccess { result ->
                    hideLoading()
                    if (result.isOk) {
                        showMessage("修改成功")
                        getOrderDetail()
                    } else {
                        showMessage(result.msg)
                    }
                }.onFailure { e ->
                    hideLoading()
                    showMessage(e.getErrorMsg())
                }
        }
    }

    // 询问是否取消订单
    private fun askCancelOrder() {
        // Drag-to-dismiss is turned off; the popup passes the chosen reason string to cancelOrder.
        XPopup.Builder(this)
            .enableDrag(false)
            .asCustom(
                ConfirmCancelOrderPopup(this) {
                    cancelOrder(it)
                }
            ).show()
    }

    /**
     * Deletion runs only from onYes; dismissing the popup any other way does nothing here.
     */
    private fun askDeleteOrder() {
        XPopup.Builder(this)
            .asCustom(
                CommonConfirmPopup(this, content = "订单删除后不可恢复，确定要删除吗？", callback = object : CommonConfirmCallback {
                    override fun onYes() {
                        deleteOrder()
                    }
                })
            ).show()
    }

    private fun askConfirmOrder() {
        XPopup.Builder(this)
            .asCustom(
                CommonConfirmPopup(this, content = "是否确认收货？", callback = object : CommonConfirmCallback {
                    override fun onYes() {
                        confirmOrder()
                    }
                })
            ).show()
    }

    // 取消订单
    private fun cancelOrder(reason: String) {
        // On success, posts OrderCancelEvent and RefreshShoppingCartEvent for their subscribers,
        // shows the server's message and then closes the screen.
        lifecycleScope.launch {
            showLoading()
            RxHttp.putForm("v2/api/member/order/cancelOrder")
                .addQuery("orderId", orderId)
                .addQuery("reason", reason)
                .toAwait<HttpResult<Any?, Any?>>()
                .awaitResult()
                .onSuccess { result ->
                    hideLoading()
                    if (result.isOk) {
                        EventBus.getDefault().post(OrderCancelEvent())
                        EventBus.getDefault().post(RefreshShoppingCartEvent())
                        showMessage(result.msg)
                        // finish is posted to the main thread 300 ms later instead of being called
                        // at once.
                        ThreadUtils.runOnUiThreadDelayed({
                            finish()
                        }, 300)
                    } else {
                        showMessage(result.msg)
                    }
                }.onFailure { e ->
                    hideLoading()
                    showMessage(e.getErrorMsg())
                }
        }
    }

    /**
     * On success, posts OrderDeleteEvent and closes the screen at once, since there is no order
     * left to show.
     */
    private fun deleteOrder() {
        lifecycleScope.launch {
            showLoading()
            RxHttp.deleteForm("v2/api/member/order/delOrder")
                .addQuery("orderid", orderId)
                .toAwait<HttpResult<Any?, Any?>>()
                .awaitResult()
                .onSuccess { result ->
                    hideLoading()
                    if (result.isOk) {
                        showMessage("已删除")
                        EventBus.getDefault().post(OrderDeleteEvent())
                        finish()
                    } else {
                        showMessage(result.msg)
                    }
                }.onFailure { e ->
                    hideLoading()
                    showMessage(e.getErrorMsg())
                }
        }
    }

    /**
     * On success, posts RefreshShoppingCartEvent and MainTogglePageEvent(2), then opens the main
     * route. This screen itself is not finished.
     */
    private fun buyAgain() {
        lifecycleScope.launch {
            showLoading()
            RxHttp.get("v2/api/order/againBuy")
                .addQuery("orderId", orderId)
                .toAwait<HttpResult<Any?, Any?>>()
                .awaitResult()
                .onSuccess { result ->
                    hideLoading()
                    if (result.isOk) {
                        EventBus.getDefault().post(RefreshShoppingCartEvent())
                        EventBus.getDefault().post(MainTogglePageEvent(2))
                        ARouter.getInstance().build("/common/main").navigation(this@OrderDetailActivity)
                    } else {
                        showMessage(result.msg)
                    }
                }.onFailure { e ->
                    hideLoading()
                    showMessage(e.getErrorMsg())
                }
        }
    }

    /**
     * Unlike deletion, this keeps the screen open and reloads it through the state layout, so the
     * new status and buttons appear.
     */
    private fun confirmOrder() {
        lifecycleScope.launch {
            showLoading()
            RxHttp.get("v2/api/member/order/confirm_order")
                .addQuery("orderId", orderId)
                .toAwait<HttpResult<Any?, Any?>>()
                .awaitResult()
                .onSuccess { result ->
                    hideLoading()
                    if (result.isOk) {
                        showMessage("收货完成")
                        EventBus.getDefault().post(OrderConfirmEvent())
                        binding.stateLayout.refresh()
                    } else {
                        showMessage(result.msg)
                    }
                }.onFailure { e ->
                    hideLoading()
                    showMessage(e.getErrorMsg())
                }
        }
    }

    private fun go2Pay() {
        ARouter.getInstance().build("/order/order_pay")
            .withString("orderId", orderId)
            .navigation(this)
    }

    /**
     * Saves the export under the app's external files directory, named after the order code; code
     * 12345 gives 12345.xls.
     */
    private fun downloadProductList() {
        lifecycleScope.launch {
            showLoading()
            val filePath = PathUtils.getExternalAppFilesPath() + File.separator + "${order?.order_code}.xls"
            RxHttp.get("v2/api/common/download/exportODO")
                .addQuery("orderId", orderId)
                .toDownloadAwait(filePath)
                .awaitResult()
                .onSuccess {
                    hideLoading()
                    // Even on success the file must exist before it is handed to a viewer;
                    // otherwise the failure message is shown.
                    if (FileUtils.isFile(filePath)) {
                        openExcel(FileUtils.getFileByPath(filePath))
                    } else {
                        showMessage("文件错误,下载失败")
                    }
                }.onFailure { e ->
                    hideLoading()
                    showMessage(e.getErrorMsg())
                }
        }
    }

    /**
     * Targets any app that handles the Excel MIME type and grants it read access to the content
     * URI built by file2Uri. If no app matches, a message is shown instead of starting anything.
     */
    private fun openExcel(file: File) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        intent.setDataAndType(UriUtils.file2Uri(file), "application/vnd.ms-excel")
        if (IntentUtils.isIntentAvailable(intent)) {
            startActivity(intent)
        } else {
            showMessage("系统没有匹配的组件以打开文件")
        }
    }

    /**
     * Fetches the support contact for this order and opens chat with it. No loading indicator is
     * shown for this request.
     */
    private fun customService() {
        lifecycleScope.launch {
            RxHttp.get("v2/api/jim/message/csTargetId")
                .addQuery("orderId", orderId)
                .toAwait<HttpResult<QueryCustomServiceResult, Any?>>()
                .awaitResult()
                .onSuccess { result ->
                    if (result.isOk) {
                        go2Chat(result.content)
                    } else {
                        showMessage(result.msg)
                    }
                }.onFailure { e ->
                    showMessage(e.getErrorMsg())
                }
        }
    }

    /**
     * The server decides whether the item may go to after-sale. Only an ok result opens the apply
     * screen, with both the order id and the item id.
     */
    private fun checkOrderItemIsCanApplySaleAfter(orderItem: OrderItem) {
        lifecycleScope.launch {
            showLoading()
            RxHttp.get("v2/api/member/return/checkItemReturnRepair")
                .addQuery("orderItemId", orderItem.id)
                .toAwait<HttpResult<Any?, Any?>>()
                .awaitResult()
                .onSuccess { result ->
                    hideLoading()
                    if (result.isOk) {
                        ARouter.getInstance().build("/order/apply_after_sale")
                            .withString("orderId", orderId)
                            .withString("orderItemId", orderItem.id)
                            .navigation(this@OrderDetailActivity)
                    } else {
                        showMessage(result.msg)
                    }
                }.onFailure { e ->
                    hideLoading()
                    showMessage(e.getErrorMsg())
                }
        }
    }

    /**
     * Maps the response fields onto the chat route's targetId, nickName and customServiceHead
     * extras.
     */
    private fun go2Chat(result: QueryCustomServiceResult) {
        ARouter.getInstance().build("/common/chat")
            .withString("targetId", result.cust_id)
            .withString("nickName", result.cs_name)
            .withString("customServiceHead", result.user_img)
            .navigation(this)
    }

    /**
     * Shown at the clicked view, shifted 8 dp to the left, with no animation and no dimmed
     * background. Only the support and delete entries are handled.
     */
    private fun showMoreMenu(view: View) {
        XPopup.Builder(this)
            .popupAnimation(PopupAnimation.NoAnimation)
            .atView(view)
            .offsetX(-SizeUtils.dp2px(8f))
            .hasShadowBg(false)
            .isLightStatusBar(true)
            .asCustom(OrderDetailMoreMenuPopup(this) {
                if (it.id == R.id.tv_custom_service) {
                    customService()
                } else if (it.id == R.id.tv_delete_order) {
                    askDeleteOrder()
                }
            }).show()
    }

    /**
     * Opens the after-sale list searched by this order's code, and does nothing before the order
     * has loaded.
     */
    private fun go2AfterSale() {
        order?.let {
            ARouter.getInstance().build("/order/after_sale_list")
                .withString("searchKey", it.order_code)
                .navigation(this)
        }
    }

    /**
     * The popup's onYes sends audit status 261 and its onCancel sends 262.
     */
    private fun checkChildAccountOrder() {
        XPopup.Builder(this)
            .popupAnimation(PopupAnimation.TranslateFromBottom)
            .asCustom(CheckChildAccountOrderPopup(this, object : CommonConfirmCallback {
                override fun onYes() {
                    checkChildAccountOrder(261)
                }

                override fun onCancel() {
                    checkChildAccountOrder(262)
                }
            })).show()
    }

    /**
     * Posts the order id and audit status as JSON. On success, notifies ChildAccountUpdateEvent
     * subscribers and reloads, so parseResult checks main_audit_status again for the pay bar.
     */
    private fun checkChildAccountOrder(checkStatus: Int) {
        lifecycleScope.launch {
            showLoading()
            RxHttp.postJson("v2/api/member/mainAudit")
                .add("orderId", orderId)
                .add("auditStatus", checkStatus)
                .toAwait<HttpResult<Any?, Any?>>()
                .awaitResult()
                .onSuccess { result ->
                    hideLoading()
                    if (result.isOk) {
                        showMessage("审核成功")
                        EventBus.getDefault().post(ChildAccountUpdateEvent())
                        binding.stateLayout.refresh()
                    } else {
                        showMessage(result.msg)
                    }
                }.onFailure { e ->
                    hideLoading()
                    showMessage(e.getErrorMsg())
                }
        }
    }

    private fun showGift() {
        order?.let {
            XPopup.Builder(this)
                .enableDrag(false)
                .asCustom(OrderGiftPopup(this, it))
                .show()
        }
    }

    /**
     * Any RefreshOrderDetailEvent posted while this screen is registered reloads it. No threadMode
     * is set, so EventBus uses its default posting-thread delivery.
     */
    @Subscribe
    fun refreshOrderDetail(event: RefreshOrderDetailEvent) {
        binding.stateLayout.refresh()
    }

    companion object {
        /**
         * Request code that ties the address picker started from the address section to its reply
         * in onActivityResult.
         */
        private const val REQ_CODE_SELECT_ADDRESS = 999
    }

    /**
     * Only a RESULT_OK reply to the address picker that carries data triggers the address update;
     * a cancelled pick changes nothing. super still runs for every result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQ_CODE_SELECT_ADDRESS && resultCode == RESULT_OK) {
            data?.let {
                modifyOrderAddress(it.getStringExtra("addressId"))
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
