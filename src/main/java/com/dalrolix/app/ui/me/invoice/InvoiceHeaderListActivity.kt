/*
 * Shows the user's saved invoice headers in a pull-to-refresh list loaded from the invoice list
 * endpoint, and lets each row be edited, copied, deleted or, in select mode, handed back to the
 * caller. initViews registers with EventBus, wires the add button and the row adapter, then starts
 * the first load through the refresh layout's showLoading. getInvoiceHeaderList switches that
 * layout between its content, empty and error states. A RefreshInvoiceListEvent reruns the same
 * load. Deletion goes through a confirm popup first and removes the row locally only after the
 * server accepts it.
 */
package com.dalrolix.app.ui.me.invoice

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.itxca.spannablex.utils.dp
import com.lxj.xpopup.XPopup
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityInvoiceHeaderListBinding
import com.dalrolix.app.databinding.LayoutInvoiceInfoItemBinding
import com.dalrolix.app.event.RefreshInvoiceListEvent
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.errorMsg
import com.dalrolix.app.http.res.Invoice
import com.dalrolix.app.ui.common.CommonConfirmCallback
import com.dalrolix.app.ui.common.CommonConfirmPopup
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrolix.app.app.RouterPath
import com.alibaba.android.arouter.facade.annotation.Autowired

/**
 * 开票抬头列表
 */
@Route(path = RouterPath.INVOICE_INFO_LIST)
class InvoiceHeaderListActivity : BaseActivity<ActivityInvoiceHeaderListBinding>() {

    /**
     * True when the screen is opened to pick a header; it is filled from the isSelect intent extra
     * by the generated injector.
     */
    @Autowired
    @JvmField
    var isSelect = false

    override fun getViewBinding(): ActivityInvoiceHeaderListBinding {
        return ActivityInvoiceHeaderListBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        // The check keeps a repeated initViews call from registering twice, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Debounced so rapid taps open the editor once; unlike the row edit button, no invoiceId
        // is passed.
        ClickUtils.applySingleDebouncing(binding.tvAddInvoiceInfo) {
            //新增发票抬头
            ARouter.getInstance()
                .build("/function/edit_invoice_info")
                .navigation(this)
        }
        // Each Invoice model is bound to layout_invoice_info_item, with 10dp spacing between rows.
        binding.rvInvoiceInfo.linear().dividerSpace(10.dp).setup {
            addType<Invoice>(R.layout.layout_invoice_info_item)
            onClick(R.id.cl_root) {
                // Outside select mode a row tap does nothing. In select mode the chosen id and
                // title go back to the caller in a RESULT_OK intent, and the screen closes.
                if (this@InvoiceHeaderListActivity.isSelect) {
                    val model = getModel<Invoice>()
                    val intent = Intent().apply {
                        putExtra("invoiceId", model.id)
                        putExtra("invoiceTitle", model.invoice_title)
                    }
                    this@InvoiceHeaderListActivity.setResult(RESULT_OK, intent)
                    finish()
                }
            }
            // Opens the same editor as the add button, but passes this row's invoiceId.
            onClick(R.id.iv_edit) {
                val model = getModel<Invoice>()
                ARouter.getInstance()
                    .build("/function/edit_invoice_info")
                    .withString("invoiceId", model.id)
                    .navigation(context)
            }
            onClick(R.id.tv_copy) {
                val model = getModel<Invoice>()
                val itemBinding = getBinding<LayoutInvoiceInfoItemBinding>()
                // Collapses the row's swipe menu before acting, as the delete handler also does.
                itemBinding.swipe.quickClose()
                // Joins title and tax code with two spaces; for example, title Foo and code 91X
                // give "Foo  91X".
                ClipboardUtils.copyText(model.invoice_title + "  " + model.tax_code)
                showMessage("已复制到剪切板")
            }
            onClick(R.id.tv_delete) {
                //删除发票抬头
                val model = getModel<Invoice>()
                val itemBinding = getBinding<LayoutInvoiceInfoItemBinding>()
                itemBinding.swipe.quickClose()
                // modelPosition is captured here and later used to drop the row once the server
                // confirms the delete.
                confirmDelete(model.id, modelPosition)
            }
            onBind {
                val model = getModel<Invoice>()
                val itemBinding = getBinding<LayoutInvoiceInfoItemBinding>()
                itemBinding.tvInvoiceHeader.text = model.invoice_title
                // Only the three type codes below set a label; any other code leaves tvInvoiceType
                // unchanged.
                when (model.invoice_type) {
                    180 -> itemBinding.tvInvoiceType.text = "普通纸质发票"
                    181 -> itemBinding.tvInvoiceType.text = "增值税普通发票(数电发票)"
                    182 -> itemBinding.tvInvoiceType.text = "增值税专用发票(数电发票)"
                }
                itemBinding.tvTaxNumber.text = model.tax_code
            }
        }
        // Every refresh, whether pulled, started by showLoading or by refresh(), reloads the full
        // list.
        binding.refreshLayout.onRefresh {
            getInvoiceHeaderList()
        }.showLoading()
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * The request runs in lifecycleScope, so it is cancelled along with the activity. A null or
     * empty content list shows the empty state. A non-ok result or a thrown failure shows the
     * message and the error state.
     */
    private fun getInvoiceHeaderList() {
        lifecycleScope.launch {
            RxHttp.get("v2/api/cust/invoice/listNew")
                .toAwait<HttpResult<List<Invoice>, Any>>()
                .awaitResult()
                .onSuccess { result ->
                    if (result.isOk) {
                        if (result.content != null && result.content.isNotEmpty()) {
                            binding.refreshLayout.showContent()
                            // Assigning models replaces the whole list rather than appending to
                            // it.
                            binding.rvInvoiceInfo.models = result.content
                        } else {
                            binding.refreshLayout.showEmpty()
                        }
                    } else {
                        showMessage(result.msg)
                        binding.refreshLayout.showError()
                    }
                }
                .onFailure { e ->
                    showMessage(e.errorMsg)
                    binding.refreshLayout.showError()
                }
        }
    }

    /**
     * Any posted RefreshInvoiceListEvent reloads the list through the refresh layout's own refresh
     * callback.
     */
    @Subscribe
    public fun refresh(event: RefreshInvoiceListEvent) {
        binding.refreshLayout.refresh()
    }

    /**
     * Nothing is deleted unless the user taps yes; dismissing the popup leaves the row in place.
     */
    private fun confirmDelete(id: String, position: Int) {
        XPopup.Builder(this)
            .asCustom(
                CommonConfirmPopup(this, "提示", "是否确认删除？", callback = object : CommonConfirmCallback {
                    override fun onYes() {
                        deleteInvoiceInfo(id, position)
                    }
                })
            )
            .show()
    }

    /**
     * The loading dialog is hidden on both the success and the failure path.
     */
    private fun deleteInvoiceInfo(id: String, position: Int) {
        lifecycleScope.launch {
            showLoading()
            RxHttp.get("v2/api/cust/invoice/deleteNew")
                .addQuery("invoice_id", id)
                .toAwait<HttpResult<Any, Any>>()
                .awaitResult()
                .onSuccess { result ->
                    hideLoading()
                    if (result.isOk) {
                        // The row is removed from the adapter's mutable list, and
                        // notifyItemRemoved then animates only that row instead of rebinding the
                        // whole list.
                        binding.rvInvoiceInfo.mutable.removeAt(position)
                        binding.rvInvoiceInfo.bindingAdapter.notifyItemRemoved(position)
                        showMessage("删除成功")
                    } else {
                        // The server's message is shown and the row is kept when the delete is not
                        // accepted.
                        showMessage(result.msg)
                    }
                }
                .onFailure { e ->
                    hideLoading()
                    showMessage(e.errorMsg)
                }
        }
    }
}
