/*
 * Shows the invoice state of one order: on start it loads the invoice data for orderId, keeps it
 * in info, sets the title, hint and apply button from it, and hands it to four adapters stacked in
 * one RecyclerView through a DelegateAdapter. Taps lead to applying, choosing invoice details,
 * viewing invoices or a hint popup. A chosen invoice comes back through onActivityResult, is sent
 * to the server, and the data is then reloaded; an EventBus apply-success event also reloads it.
 * While the app bar collapses, the title bar and status bar fade from transparent to white.
 */
package com.dalrolix.app.ui.me.invoice.order

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityOrderInvoiceInfoBinding
import com.dalrolix.app.event.ApplyOrderInvoiceSuccessEvent
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.res.OrderInvoiceInfo
import com.dalrolix.app.ui.me.invoice.InvoiceIdentificationNumberHintPopup
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import kotlin.math.abs
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrolix.app.app.RouterPath

@Route(path = RouterPath.ORDER_INVOICE_INFO)
class OrderInvoiceInfoActivity : BaseActivity<ActivityOrderInvoiceInfoBinding>() {

    /**
     * Filled from the "orderId" intent extra; it may stay null, and it is still sent as the query
     * value and passed to other screens.
     */
    @Autowired
    @JvmField
    var orderId: String? = null

    companion object {
        /**
         * Request code used when opening the invoice list in select mode; onActivityResult only
         * reacts to this code.
         */
        const val REQ_SELECT_INVOICE = 100
    }

    /**
     * Latest loaded invoice data, null until the first successful load; the apply button and
     * gotoViewInvoice read it, so taps before loading go to selection or do nothing.
     */
    private var info: OrderInvoiceInfo? = null

    /**
     * These four adapters form the list sections, in the order they are added to the
     * DelegateAdapter in initViews.
     */
    private val progressAdapter = ProgressAdapter()
    private val invoiceDetailAdapter = InvoiceDetailAdapter()
    private val receiverAddressAdapter = ReceiverAddressAdapter()
    private val orderInfoAdapter = OrderInfoAdapter()

    override fun getViewBinding(): ActivityOrderInvoiceInfoBinding {
        return ActivityOrderInvoiceInfoBinding.inflate(layoutInflater)
    }

    /**
     * If the binding is missing, this returns before init, so the status bar is left unchanged.
     */
    override fun initStatusBar() {
        ImmersionBar.with(this, false)
            .titleBarMarginTop(binding?.toolBar ?: return)
            .init()
    }

    override fun initViews() {
        // EventBus throws if the same subscriber is registered twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // Removed again in onDestroy, so the app bar stops calling back into this activity.
        binding?.appBarLayout?.addOnOffsetChangedListener(onOffsetChangedListener)

        // Debounced against rapid taps; only order_status 106 opens the apply screen, and any
        // other status, including a null info, opens invoice selection.
        ClickUtils.applySingleDebouncing(binding?.tvApply) {
            if (info?.order_status == 106) {
                // 申请发票
                gotoApplyInvoice()
            } else {
                // 选择发票信息
                selectInvoiceInfo()
            }
        }

        val layoutManager = VirtualLayoutManager(this)
        binding?.rvOrderInvoice?.layoutManager = layoutManager

        val delegateAdapter = DelegateAdapter(layoutManager, false)
        binding?.rvOrderInvoice?.adapter = delegateAdapter

        invoiceDetailAdapter.setOnClickListener {
            when (it.id) {
                // 查看发票
                R.id.cl_view_invoice -> {
                    gotoViewInvoice()
                }
                // 查看识别号
                R.id.iv_identification_number_hint -> {
                    showHint()
                }
                R.id.tv_modify_invoice_info -> {
                    selectInvoiceInfo()
                }
            }
        }

        delegateAdapter.addAdapter(progressAdapter)
        delegateAdapter.addAdapter(invoiceDetailAdapter)
        delegateAdapter.addAdapter(receiverAddressAdapter)
        delegateAdapter.addAdapter(orderInfoAdapter)

        // Runs after the adapters are attached, so the notifyDataSetChanged calls in parseResult
        // refresh a list that is already on screen.
        getInvoiceInfo()
    }

    private val onOffsetChangedListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
        val alpha = abs(1F * verticalOffset) / appBarLayout.totalScrollRange
        val color = ColorUtils.setAlphaComponent(ColorUtils.getColor(R.color.white), alpha)
        binding?.titleBar?.setBackgroundColor(color)
        ImmersionBar.with(this)
            .statusBarColorInt(color)
            .statusBarDarkFont(alpha == 1F)
            .init()
        if (alpha == 1F) {
            // 完全折叠，title text 黑色
            binding?.titleBar?.setLeftIconTint(ColorUtils.getColor(R.color.black))
            binding?.titleBar?.setTitleColor(ColorUtils.getColor(R.color.black))
            binding?.titleBar?.setRightIconTint(ColorUtils.getColor(R.color.black))
        } else {
            // 未完全折叠，title text 白色
            binding?.titleBar?.setLeftIconTint(ColorUtils.getColor(R.color.white))
            binding?.titleBar?.setTitleColor(ColorUtils.getColor(R.color.white))
            binding?.titleBar?.setRightIconTint(ColorUtils.getColor(R.color.white))
        }
    }

    override fun onDestroy() {
        binding?.appBarLayout?.removeOnOffsetChangedListener(onOffsetChangedListener)
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Ignores cancelled results and other request codes; a missing "invoiceId" extra is passed
        // on as null.
        if (requestCode == REQ_SELECT_INVOICE && resultCode == Activity.RESULT_OK) {
            data?.apply {
                val invoiceId = getStringExtra("invoiceId")
                modifyOrderInvoiceInfo(invoiceId)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun showHint() {
        val customPopup = XPopup.Builder(this)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .asCustom(InvoiceIdentificationNumberHintPopup(this))
        customPopup.show()
    }

    private fun selectInvoiceInfo() {
        ARouter.getInstance()
            .build("/function/invoice_info_list")
            .withBoolean("isSelect", true)
            .navigation(this, REQ_SELECT_INVOICE)
    }

    private fun gotoApplyInvoice() {
        ARouter.getInstance()
            .build("/function/apply_invoice")
            .withString("orderId", orderId)
            .navigation(this)
    }

    private fun gotoViewInvoice() {
        // With no loaded info, tapping does nothing.
        info?.apply {
            // More than one invoice opens the invoice list for the order instead of a single
            // preview.
            if (invoiceNum > 1) {
                // 合并开票
                ARouter.getInstance()
                    .build("/function/invoice_list")
                    .withString("orderId", this@OrderInvoiceInfoActivity.orderId)
                    .navigation(this@OrderInvoiceInfoActivity)
                return
            }

            // An empty invoiceInfoResList leaves the tap with no effect.
            val invoiceInfo = invoiceInfoResList.firstOrNull()
            invoiceInfo?.apply {
                // Only invoice_type 181 can be previewed; any other type shows a message and
                // stops.
                if (invoice_type != 181) {
                    showMessage("纸质发票不可预览")
                    return
                }
                if (pdfurl.isNullOrEmpty()) {
                    showMessage("PDF地址错误")
                    return
                }

                ARouter.getInstance()
                    .build("/function/preview_invoice")
                    .withString("id", id)
                    .withString("pdfUrl", pdfurl)
                    .navigation(this@OrderInvoiceInfoActivity)
            }
        }
    }

    /**
     * 获取发票信息
     */
    private fun getInvoiceInfo() {
        lifecycleScope.launch {
            // Both the success and the failure path hide the loading again.
            showLoading()

            RxHttp.get("v2/api/member/order/orderInvoice")
                .addQuery("orderId", orderId)
                .toAwait<HttpResult<OrderInvoiceInfo?, Any?>>()
                .awaitResult()
                .onSuccess {
                    hideLoading()
                    // A non-ok result shows the server message; an ok result with null content
                    // leaves the screen as it is.
                    if (it.isOk()) {
                        it.content?.apply {
                            parseResult(this)
                        }
                    } else {
                        showMessage(it.msg)
                    }
                }
                .onFailure {
                    hideLoading()
                    showMessage(it.getErrorMsg())
                }
        }
    }

    private fun parseResult(orderInvoiceInfo: OrderInvoiceInfo) {
        // Stored first, so the click handlers use the data shown on screen.
        info = orderInvoiceInfo

        // Example: invoiceNum 0, custInvoiceInfo set and modified_times 1 hides the apply button
        // and shows the no-further-change hint; invoiceNum 0 with no custInvoiceInfo shows the
        // button.
        if (orderInvoiceInfo.invoiceNum > 0) {
            binding?.titleBar?.setTitle("已开票")
            binding?.tvModifyInvoiceHint?.text = "温馨提示：发票已开具"
            binding?.tvApply?.visibility = View.GONE
        } else {
            binding?.titleBar?.setTitle("未开票")
            if (orderInvoiceInfo.custInvoiceInfo == null) {
                binding?.tvModifyInvoiceHint?.text = "温馨提示：当前订单还未申请发票"
                binding?.tvApply?.visibility = View.VISIBLE
            } else {
                binding?.tvApply?.visibility = View.GONE

                if (orderInvoiceInfo.modified_times > 0) {
                    binding?.tvModifyInvoiceHint?.text = "温馨提示：发票信息只能修改一次，无法再修改"
                } else {
                    binding?.tvModifyInvoiceHint?.text = "温馨提示：发票信息只能修改一次，请谨慎修改"
                }
            }
        }

        // Every adapter gets the same object and a full refresh, since any section may change
        // after a reload.
        progressAdapter.setInfo(orderInvoiceInfo)
        progressAdapter.notifyDataSetChanged()

        invoiceDetailAdapter.setInfo(orderInvoiceInfo)
        invoiceDetailAdapter.notifyDataSetChanged()

        receiverAddressAdapter.setInfo(orderInvoiceInfo)
        receiverAddressAdapter.notifyDataSetChanged()

        orderInfoAdapter.setInfo(orderInvoiceInfo)
        orderInfoAdapter.notifyDataSetChanged()
    }

    private fun modifyOrderInvoiceInfo(invoiceId: String?) {
        // Sends the chosen invoice details for this order; the loading indicator is handled the
        // same way as in getInvoiceInfo.
        lifecycleScope.launch {
            showLoading()

            RxHttp.get("v2/api/member/order/uptCustInvoice")
                .addQuery("orderId", orderId)
                .addQuery("custInvoiceId", invoiceId)
                .toAwait<HttpResult<Any, Any>>()
                .awaitResult()
                .onSuccess {
                    hideLoading()
                    if (it.isOk()) {
                        // On success the data is fetched again instead of being changed locally,
                        // so the title, hint and sections reflect the server state.
                        getInvoiceInfo()
                    } else {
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
     * 监听订单开票成功事件
     */
    @Subscribe
    fun onOrderInvoiceApplySuccess(event: ApplyOrderInvoiceSuccessEvent) {
        // 重新获取发票信息
        getInvoiceInfo()
    }
}
