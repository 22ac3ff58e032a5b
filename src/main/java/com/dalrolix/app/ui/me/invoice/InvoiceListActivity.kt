/*
 * Shows the invoices of one order or apply record as a list, and opens a PDF preview for invoices
 * that allow it. The ids arrive as routed extras. initViews sets up the list, then the state
 * layout's refresh callback runs getInvoiceInfoList. The result of that request switches the
 * layout to content, empty or error. Row clicks read the bound InvoiceInfo model to decide whether
 * to navigate.
 */
package com.dalrolix.app.ui.me.invoice

import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.itxca.spannablex.spannable
import com.itxca.spannablex.utils.dp
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityInvoiceListBinding
import com.dalrolix.app.databinding.LayoutInvoiceRecordBinding
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.res.InvoiceInfo
import kotlinx.coroutines.launch
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrolix.app.app.RouterPath

/**
 * Registered under this route path so ARouter navigation can open it by path.
 */
@Route(path = RouterPath.INVOICE_LIST)
class InvoiceListActivity : BaseActivity<ActivityInvoiceListBinding>() {
    override fun getViewBinding() = ActivityInvoiceListBinding.inflate(layoutInflater)

    //订单ID
    @JvmField
    @Autowired
    var orderId: String? = null

    //申请记录ID
    @JvmField
    @Autowired
    var applyId: String? = null

    /**
     * Binds each InvoiceInfo row to layout_invoice_record with 10dp gaps; rows get data only
     * later, when setModels is called from getInvoiceInfoList.
     */
    override fun initViews() {
        binding.rvInvoice.linear().dividerSpace(10.dp).setup {
            addType<InvoiceInfo>(R.layout.layout_invoice_record)

            // Clicking anywhere on a row's root view checks two conditions in turn and navigates
            // only when both pass.
            onClick(R.id.ll_root) {
                val model = getModel<InvoiceInfo>()
                // 只有类型 181 的发票可以预览
                if (model.invoice_type != 181) {
                    showMessage("纸质发票不可预览")
                    return@onClick
                }

                // A previewable type with a null or empty pdfurl is still rejected, so navigation
                // never carries a blank URL.
                if (model.pdfurl.isNullOrEmpty()) {
                    showMessage("PDF地址错误")
                    return@onClick
                }

                // Passes the invoice id and PDF URL as string extras named id and pdfUrl.
                ARouter.getInstance().build("/function/preview_invoice")
                    .withString("id", model.id)
                    .withString("pdfUrl", model.pdfurl)
                    .navigation(context)
            }

            onBind {
                val itemBinding = getBinding<LayoutInvoiceRecordBinding>()
                val model = getModel<InvoiceInfo>()

                // invoice_date is read as epoch milliseconds and shown as a day only, with no time
                // part.
                itemBinding.tvDate.text =
                    "开票日期：${TimeUtils.millis2String(model.invoice_date.plus(0), "yyyy-MM-dd")}"
                // Header counts from one by list position, so the first row reads 发票1 and the
                // third 发票3, whatever the invoice id.
                itemBinding.tvInvoiceHeader.text = "发票${modelPosition.plus(1)}"
                // Amount shows a 12dp currency sign ahead of a 16dp number; the true flag makes
                // both sizes dp.
                itemBinding.tvInvoiceMoney.text =
                    spannable {
                        "￥".absoluteSize(12, true)
                        model.invoice_money.toString().absoluteSize(16, true)
                    }
                // Status text and colour are the same for every row and do not come from the
                // model.
                itemBinding.tvStatus.setTextColor(ColorUtils.getColor(R.color.c00A5E3))
                itemBinding.tvStatus.text = "查看详情"
            }
        }

        // getInvoiceInfoList is only called from this callback, so showLoading, which runs the
        // refresh callback, is what starts the first load.
        binding.stateLayout.onRefresh {
            getInvoiceInfoList()
        }.showLoading()
    }

    /**
     * Queries by whichever ids are set; with only orderId set, the null applyRecordId is dropped
     * and the request carries orderId alone.
     */
    private fun getInvoiceInfoList() {
        lifecycleScope.launch {
            RxHttp.get("v2/api/member/order/invoiceList")
                .addQuery("orderId", orderId).addQuery("applyRecordId", applyId)
                .apply {
                    // 去掉值为空的查询参数
                    param.queryParam?.removeIf { it.value == null }
                }
                .toAwait<HttpResult<List<InvoiceInfo>, Any>>()
                .awaitResult()
                .onSuccess {
                    // onSuccess only means the call returned and parsed; isOk is the server's own
                    // result check, and a false one shows its msg and the error state.
                    if (it.isOk()) {
                        // Null and empty content both show the empty state, and any earlier models
                        // are left in place.
                        if (it.content.isNullOrEmpty()) {
                            binding.stateLayout.showEmpty()
                        } else {
                            binding.stateLayout.showContent()
                            binding.rvInvoice.setModels(it.content)
                        }
                    } else {
                        showMessage(it.msg)
                        binding.stateLayout.showError()
                    }
                }
                .onFailure {
                    // Network or parse failures show the text from getErrorMsg and switch to the
                    // error state.
                    showMessage(it.getErrorMsg())
                    binding.stateLayout.showError()
                }
        }
    }
}
