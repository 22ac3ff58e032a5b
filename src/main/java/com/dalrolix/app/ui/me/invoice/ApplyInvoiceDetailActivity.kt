/*
 * Shows one invoice application, picked by applyId, and lets the user view its invoices or cancel
 * it. initViews sets up click debouncing and the order list, then puts the state layout into
 * loading, which starts getApplyDetail through its refresh callback. A successful load goes to
 * handleResult, which fills every section and stores the detail in applyDetail. gotoViewInvoice
 * reads applyDetail later. Cancelling goes through a confirmation popup and then cancelApply,
 * which posts an event and closes the screen.
 */
package com.dalrolix.app.ui.me.invoice

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.NumberUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.TimeUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityApplyInvoiceDetailBinding
import com.dalrolix.app.databinding.ItemInvoiceApplyDetailOrderBinding
import com.dalrolix.app.event.InvoiceApplyCancelEvent
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.res.InvoiceApplyDetail
import com.dalrolix.app.http.res.InvoiceInfoResult
import com.dalrolix.app.ui.common.CommonConfirmCallback
import com.dalrolix.app.ui.common.CommonConfirmPopup
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import rxhttp.throwCancellationCause
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrolix.app.app.RouterPath

@Route(path = RouterPath.APPLY_INVOICE_DETAIL)
class ApplyInvoiceDetailActivity : BaseActivity<ActivityApplyInvoiceDetailBinding>(), View.OnClickListener {

    override fun getViewBinding(): ActivityApplyInvoiceDetailBinding =
        ActivityApplyInvoiceDetailBinding.inflate(layoutInflater)

    /**
     * Both the detail request and the cancel request send this value as the "id" query parameter.
     * It stays null when the launch carried no extra.
     */
    @Autowired
    @JvmField
    var applyId: String? = null
    /**
     * Stays null until the first successful load, so a tap on the view-invoice row before then
     * does nothing.
     */
    private var applyDetail: InvoiceApplyDetail? = null

    override fun initViews() {
        // Rapid repeated taps on any of these three views reach onClick only once.
        ClickUtils.applySingleDebouncing(
            arrayOf(
                binding.tvCancelApply,
                binding.clViewInvoice,
                binding.ivIdentificationNumberHint
            ), this
        )
        // The list's own scrolling is turned off. Every row is an InvoiceInfoResult bound with the
        // order item layout.
        binding.rvOrder.linear(scrollEnabled = false).setup {
            addType<InvoiceInfoResult>(R.layout.item_invoice_apply_detail_order)
            onBind {
                val model = getModel<InvoiceInfoResult>()
                val binding = getBinding<ItemInvoiceApplyDetailOrderBinding>()
                // modelPosition starts at zero, so the first row shows "1".
                binding.tvNumber.text = "${modelPosition + 1}"
                binding.tvOrderNumber.text = model.order_code
                // The amount is shown with two decimals, so 12.5 is displayed as "￥12.50".
                binding.tvMoney.text = "￥${NumberUtils.format(model.order_settle_money, 2)}"
            }
        }
        // The same callback runs again when the state layout is refreshed, so a retry from the
        // error state calls getApplyDetail again.
        binding.stateLayout.onRefresh { getApplyDetail() }.showLoading()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_cancel_apply -> {
                confirmCancelApply()
            }

            R.id.cl_view_invoice -> {
                gotoViewInvoice()
            }

            R.id.iv_identification_number_hint -> {
                showHint()
            }
        }
    }

    private fun showHint() {
        XPopup.Builder(this)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .asCustom(InvoiceIdentificationNumberHintPopup(this))
            .show()
    }

    private fun gotoViewInvoice() {
        applyDetail?.let {
            // With more than one invoice, the invoice list screen opens for this applyId.
            // Otherwise only the first info result of the first item is used. If items or their
            // infoRes are null or empty, nothing happens.
            if (it.invoiceNum > 1) {
                ARouter.getInstance().build("/function/invoice_list")
                    .withString("applyId", applyId)
                    .navigation(this)
            } else {
                it.items?.firstOrNull()?.infoRes?.firstOrNull()?.let { result ->
                    if (result.invoice_type == 181) {
                        if (result.pdfurl.isNullOrEmpty()) {
                            showMessage(msg = "PDF地址错误")
                        } else {
                            ARouter.getInstance().build("/function/preview_invoice")
                                .withString("id", result.id)
                                .withString("pdfUrl", result.pdfurl)
                                .navigation(this)
                        }
                    } else {
                        showMessage("纸质发票不可预览", false)
                    }
                }
            }
        }
    }

    private fun getApplyDetail() {
        // The request runs in the activity's lifecycle scope, so it is cancelled when the activity
        // is destroyed.
        lifecycleScope.launch {
            val await = RxHttp.get("v2/api/member/invoice/getInvoiceApplyDetail")
                .addQuery("id", applyId)
                .toAwait<HttpResult<InvoiceApplyDetail, Any>>()
            val result = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                // If the coroutine itself was cancelled, the cancellation is rethrown rather than
                // treated as a failure, so no error state is shown. Any other exception is wrapped
                // as a failure.
                e.throwCancellationCause(coroutineContext)
                Result.failure(e)
            }
            result.onSuccess {
                // A response that arrives can still be rejected by isOk. In that case the server's
                // msg is shown together with the error state.
                if (it.isOk()) {
                    binding.stateLayout.showContent()
                    handleResult(it.content)
                } else {
                    showMessage(msg = it.msg)
                    binding.stateLayout.showError()
                }
            }.onFailure { e ->
                showMessage(msg = e.getErrorMsg())
                binding.stateLayout.showError()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun handleResult(detail: InvoiceApplyDetail) {
        applyDetail = detail
        // Cancelling is offered only while the status is 1650 or lower. For example, 1651 hides
        // the button.
        if (detail.apply_process_status > 1650) {
            binding.tvCancelApply.visibility = View.GONE
        } else {
            binding.tvCancelApply.visibility = View.VISIBLE
        }
        // A status other than 1650, 1651 or 1652 leaves the status text and the money row as they
        // were.
        when (detail.apply_process_status) {
            1650 -> {
                binding.tvInvoiceStatus.text = "待开票"
                binding.clInvoiceMoney.visibility = View.GONE
            }

            1651 -> {
                binding.tvInvoiceStatus.text = "已开票"
                binding.clInvoiceMoney.visibility = View.VISIBLE
            }

            1652 -> {
                // For status 1652, type 181 gets one label and any other type gets a different
                // one.
                if (detail.invoice_type == 181) {
                    binding.tvInvoiceStatus.text = "已开具"
                } else {
                    binding.tvInvoiceStatus.text = "已邮寄"
                }
                binding.clInvoiceMoney.visibility = View.VISIBLE
            }
        }
        // This row is hidden in every case.
        binding.tvModifyInvoiceInfo.visibility = View.GONE
        //查看发票
        if (detail.invoiceNum > 0) {
            binding.clViewInvoice.visibility = View.VISIBLE
            binding.tvInvoiceCount.text = "共${detail.invoiceNum}张"
        } else {
            binding.clViewInvoice.visibility = View.GONE
        }
        binding.tvInvoiceHeader.text = detail.company_name
        // An invoice type other than 180, 181 or 182 leaves the type text and the email row
        // unchanged.
        when (detail.invoice_type) {
            //纸质
            180 -> {
                binding.tvInvoiceType.text = "增值税普通发票(纸质)"
                binding.clInvoiceEmail.visibility = View.GONE
            }

            //电子
            181 -> {
                binding.tvInvoiceType.text = "增值税普通发票(数电发票)"
                // Only type 181 can show the email row, and only when the email is non-empty.
                if (detail.email.isNullOrEmpty()) {
                    binding.clInvoiceEmail.visibility = View.GONE
                } else {
                    binding.clInvoiceEmail.visibility = View.VISIBLE
                    binding.tvInvoiceEmail.text = detail.email
                }
            }

            //专用电子发票
            182 -> {
                binding.tvInvoiceType.text = "增值税专用发票(数电发票)"
                binding.clInvoiceEmail.visibility = View.GONE
            }
        }
        binding.tvInvoiceContent.text = "商品明细"
        binding.tvInvoiceIdentificationNumber.text = detail.identification
        // Each optional row below is hidden when its value is null or empty, and shown with that
        // value otherwise.
        if (detail.bank.isNullOrEmpty()) {
            binding.clInvoiceBankName.visibility = View.GONE
        } else {
            binding.clInvoiceBankName.visibility = View.VISIBLE
            binding.tvBankName.text = detail.bank
        }
        if (detail.account.isNullOrEmpty()) {
            binding.clInvoiceBankNumber.visibility = View.GONE
        } else {
            binding.clInvoiceBankNumber.visibility = View.VISIBLE
            binding.tvBankNumber.text = detail.account
        }
        if (detail.reg_addr.isNullOrEmpty()) {
            binding.clRegisterAddress.visibility = View.GONE
        } else {
            binding.clRegisterAddress.visibility = View.VISIBLE
            binding.tvRegisterAddress.text = detail.reg_addr
        }
        if (detail.reg_tel.isNullOrEmpty()) {
            binding.clRegisterPhone.visibility = View.GONE
        } else {
            binding.clRegisterPhone.visibility = View.VISIBLE
            binding.tvRegisterPhone.text = detail.reg_tel
        }
        binding.tvInvoiceMoney.text = "￥${NumberUtils.format(detail.invoiceTotalMoney, 2)}"
        // A value of 0 means no date and hides the row. Any other value is read as epoch
        // milliseconds and shown as yyyy-MM-dd.
        if (detail.lastInvoiceDate == 0L) {
            binding.clInvoiceDate.visibility = View.GONE
        } else {
            binding.clInvoiceDate.visibility = View.VISIBLE
            binding.tvInvoiceDate.text = TimeUtils.millis2String(detail.lastInvoiceDate, "yyyy-MM-dd")
        }

        // These models replace the list's contents and are drawn by the onBind set up in
        // initViews.
        binding.rvOrder.setModels(detail.items)
    }

    /**
     * cancelApply runs only when the user confirms in the popup. Dismissing the popup does
     * nothing.
     */
    private fun confirmCancelApply() {
        XPopup.Builder(this)
            .asCustom(
                CommonConfirmPopup(
                    this, title = "提示", content = "确定取消申请吗？",
                    callback = object : CommonConfirmCallback {
                        override fun onYes() {
                            cancelApply()
                        }
                    }
                )
            )
            .show()
    }

    private fun cancelApply() {
        lifecycleScope.launch {
            // The loading indicator is hidden again in both the success and the failure branch.
            showLoading()
            val await = RxHttp.postForm("v2/api/member/invoice/cancel")
                .addQuery("id", applyId)
                .toAwait<HttpResult<String, Any>>()
            val result = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                // Cancellation is handled the same way as in getApplyDetail.
                e.throwCancellationCause(coroutineContext)
                Result.failure(e)
            }
            result.onSuccess {
                hideLoading()
                if (it.isOk()) {
                    // On success, the server's content string is shown as the message.
                    showMessage(it.content, false)
                    // Subscribers to InvoiceApplyCancelEvent are told about the cancellation
                    // before this screen closes.
                    EventBus.getDefault().post(InvoiceApplyCancelEvent())
                    // The activity finishes 300 ms after the message is shown.
                    ThreadUtils.runOnUiThreadDelayed({ finish() }, 300)
                } else {
                    showMessage(msg = it.msg)
                }
            }.onFailure { e ->
                hideLoading()
                // Network or parse errors show their message, and the screen stays open.
                showMessage(msg = e.getErrorMsg())
            }
        }
    }

}
