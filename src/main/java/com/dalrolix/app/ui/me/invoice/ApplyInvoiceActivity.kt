/*
 * Lets the user choose which orders the server reports as invoiceable, pick a saved invoice header
 * on another screen, and submit them as one invoice request. The state layout's refresh callback
 * loads the orders into the list. Each row check tap or select-all toggle flips Order.isSelect on
 * the list models, then calcOrderSelect recomputes the total and the select-all icon from those
 * same flags. The chosen invoiceId returns through onActivityResult into reqApplyInvoice, which
 * both the header lookup and submit read, so submit stops with a message until a header has been
 * picked.
 */
package com.dalrolix.app.ui.me.invoice

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.NumberUtils
import com.blankj.utilcode.util.ThreadUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityApplyInvoiceBinding
import com.dalrolix.app.databinding.LayoutInvoiceOrderBinding
import com.dalrolix.app.event.ApplyOrderInvoiceSuccessEvent
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.req.ReqApplyInvoice
import com.dalrolix.app.http.res.Invoice
import com.dalrolix.app.http.res.Order
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrolix.app.app.RouterPath
import com.alibaba.android.arouter.facade.annotation.Autowired

@Route(path = RouterPath.APPLY_INVOICE)
class ApplyInvoiceActivity : BaseActivity<ActivityApplyInvoiceBinding>(), View.OnClickListener {

    /**
     * Set from the "orderId" intent extra when the injector class's inject runs, and may still be
     * null. It is sent as the orderId query when loading orders.
     */
    @Autowired
    @JvmField
    var orderId: String? = null

    /**
     * Request body shared across the screen: onActivityResult sets invoiceId, and submit rebuilds
     * orderIds on each call.
     */
    private val reqApplyInvoice = ReqApplyInvoice()

    override fun getViewBinding(): ActivityApplyInvoiceBinding {
        return ActivityApplyInvoiceBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        // Debouncing keeps a quick double tap from submitting twice or opening the picker twice.
        // All four views route to onClick below.
        ClickUtils.applySingleDebouncing(
            arrayOf(
                binding.clInvoice,
                binding.clSelectInvoice,
                binding.tvSubmitApply,
                binding.ivCheckboxAll
            ), this
        )

        binding.rvOrder.linear().setup {
            addType<Order> { R.layout.layout_invoice_order }
            // Flips the flag on the model itself and redraws only that row. It then recomputes,
            // because the footer and select-all icon are derived from the flags.
            onClick(R.id.iv_check) {
                getModel<Order>().let { it.isSelect = !it.isSelect }
                notifyItemChanged(modelPosition)
                calcOrderSelect()
            }
            onBind {
                val item = getModel<Order>()
                val itemBinding = getBinding<LayoutInvoiceOrderBinding>()
                // The row number is 1-based: modelPosition 0 shows "1".
                itemBinding.tvNumber.text = "${modelPosition + 1}"
                itemBinding.tvOrderNumber.text = item.order_code
                itemBinding.tvMoney.text = "￥${NumberUtils.format(item.settle_amount, 2)}"
                itemBinding.ivCheck.setImageResource(if (item.isSelect) R.drawable.icon_checked else R.drawable.icon_unchecked)
            }
        }

        // showLoading runs the onRefresh block, which starts the first order load.
        binding.stateLayout.onRefresh {
            getCanApplyInvoiceOrders()
        }.showLoading()
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_submit_apply -> {
                submit()
            }
            R.id.cl_invoice, R.id.cl_select_invoice -> {
                // Opens the invoice info list in pick mode. The chosen id comes back in
                // onActivityResult under REQ_SELECT_INVOICE.
                ARouter.getInstance().build("/function/invoice_info_list")
                    .withBoolean("isSelect", true)
                    .navigation(this, REQ_SELECT_INVOICE)
            }
            R.id.iv_checkbox_all -> {
                toggleAllSelect()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQ_SELECT_INVOICE && resultCode == RESULT_OK) {
            // A null result intent is ignored, which keeps any earlier selection.
            data?.let {
                // Stored before the lookup because getInvoiceHeaderInfo reads the id from
                // reqApplyInvoice.
                reqApplyInvoice.invoiceId = it.getStringExtra("invoiceId")
                getInvoiceHeaderInfo()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }


    /**
     * Sums settle_amount over the selected orders into the footer, and checks the select-all icon
     * only when every row is selected. Example: three rows with amounts 10.5 and 20 selected show
     * ￥30.50 and an unchecked icon. With none selected, the footer resets to ￥0.00.
     */
    private fun calcOrderSelect() {
        val selectItems = binding.rvOrder.models?.filter { it is Order && it.isSelect }
        if (!selectItems.isNullOrEmpty()) {
            var totalMoney = 0.0
            selectItems.forEach {
                if (it is Order) {
                    totalMoney += it.settle_amount
                }
            }
            binding.tvTotalMoney.text = "￥${NumberUtils.format(totalMoney, 2)}"

            // Compared against the full list size, so a partly selected list leaves the icon
            // unchecked.
            if (selectItems.size == binding.rvOrder.mutable.size) {
                binding.ivCheckboxAll.setImageResource(R.drawable.icon_checked)
            } else {
                binding.ivCheckboxAll.setImageResource(R.drawable.icon_unchecked)
            }
        } else {
            binding.ivCheckboxAll.setImageResource(R.drawable.icon_unchecked)
            binding.tvTotalMoney.text = "￥0.00"
        }
    }

    /**
     * If every row is already selected, this clears them all. Otherwise, including a mixed
     * selection, it selects all. An empty or null list does nothing.
     */
    private fun toggleAllSelect() {
        val models = binding.rvOrder.models
        if (!models.isNullOrEmpty()) {

            val isAllSelect = binding.rvOrder.models?.all { it is Order && it.isSelect }
            if (isAllSelect == true) {
                binding.rvOrder.models?.forEach {
                    (it as Order).isSelect = false
                }
            } else {
                binding.rvOrder.models?.forEach {
                    (it as Order).isSelect = true
                }
            }
            // Every row may have changed, so all rows are refreshed before the total and icon are
            // recomputed.
            binding.rvOrder.bindingAdapter.notifyDataSetChanged()
            calcOrderSelect()
        }
    }

    private fun getCanApplyInvoiceOrders() {
        lifecycleScope.launch {
            RxHttp.get("v2/api/member/invoice/getCanInvoiceOrders")
                .addQuery("orderId", orderId)
                .toAwait<HttpResult<List<Order>, Any>>()
                .awaitResult()
                .onSuccess { result ->
                    if (result.isOk()) {
                        binding.stateLayout.showContent()
                        // calcOrderSelect runs after the assignment, so the footer matches
                        // whatever isSelect values the loaded orders carry.
                        binding.rvOrder.models = result.content
                        calcOrderSelect()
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
     * Fetches the header chosen in the picker and swaps the select placeholder for the filled
     * header card.
     */
    private fun getInvoiceHeaderInfo() {
        lifecycleScope.launch {
            RxHttp.get("v2/api/cust/invoice/invoiceDetail")
                .addQuery("invoiceId", reqApplyInvoice.invoiceId)
                .toAwait<HttpResult<Invoice, Any>>()
                .awaitResult()
                .onSuccess { result ->
                    if (result.isOk()) {
                        binding.clSelectInvoice.visibility = View.GONE
                        binding.clInvoice.visibility = View.VISIBLE

                        val invoice = result.content
                        binding.tvInvoiceHeader.text = invoice.invoice_title

                        // Only the 181 branch shows and fills the email row. Any invoice_type
                        // outside these three cases leaves the type text and email row as they
                        // were.
                        when (invoice.invoice_type) {
                            182 -> {
                                binding.tvInvoiceType.text = "增值税专用发票（数电发票）"
                                binding.clInvoiceEmail.visibility = View.GONE
                            }
                            181 -> {
                                binding.tvInvoiceType.text = "增值税普通发票（数电发票）"
                                binding.clInvoiceEmail.visibility = View.VISIBLE
                                binding.tvInvoiceEmail.text = invoice.invoice_email
                            }
                            180 -> {
                                binding.tvInvoiceType.text = "增值税普通发票（纸质）"
                                binding.clInvoiceEmail.visibility = View.GONE
                            }
                        }

                    } else {
                        showMessage(result.msg)
                    }
                }.onFailure { e ->
                    showMessage(e.getErrorMsg())
                }
        }
    }


    /**
     * The header is checked first, then the orders. orderIds is cleared before refilling, so a
     * repeated submit does not carry ids from an earlier attempt.
     */
    private fun submit() {
        if (reqApplyInvoice.invoiceId.isNullOrEmpty()) {
            showMessage("请选择发票信息")
            return
        }

        val orderSelectItems = binding.rvOrder.models?.filter { it is Order && it.isSelect }
        if (!orderSelectItems.isNullOrEmpty()) {
            reqApplyInvoice.orderIds.clear()
            reqApplyInvoice.orderIds.addAll(orderSelectItems.map { (it as Order).id })
            lifecycleScope.launch {
                showLoading()
                RxHttp.postBody("v2/api/member/invoice/addInvoiceApply")
                    .setBody(reqApplyInvoice)
                    .toAwait<HttpResult<Any, Any>>()
                    .awaitResult()
                    .onSuccess { result ->
                        hideLoading()
                        showMessage(result.msg)
                        if (result.isOk()) {
                            // Notifies EventBus subscribers of success, then finishes the screen
                            // after a 300 ms delay.
                            EventBus.getDefault().post(ApplyOrderInvoiceSuccessEvent())
                            ThreadUtils.runOnUiThreadDelayed({ finish() }, 300)
                        }
                    }.onFailure { e ->
                        hideLoading()
                        showMessage(e.getErrorMsg())
                    }
            }
        } else {
            showMessage("请选择订单")
        }
    }

    companion object {
        /**
         * Request code that onActivityResult matches to recognise the invoice picker's result.
         */
        const val REQ_SELECT_INVOICE = 100
    }

}
