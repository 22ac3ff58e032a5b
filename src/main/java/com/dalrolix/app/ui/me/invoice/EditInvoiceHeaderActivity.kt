/*
 * Creates or edits an invoice header on one form. When invoiceId is present, it loads the invoice
 * from the server and fills the form; otherwise it preselects type 181. On save, checkNull
 * validates the form and copies the fields into the shared reqInvoiceInfo, then submit posts to
 * one of two endpoints depending on the type. After a successful save it posts
 * RefreshInvoiceListEvent and closes the screen after 300 ms.
 */
package com.dalrolix.app.ui.me.invoice

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ThreadUtils
import com.effective.android.panel.utils.hideSoftInput
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityEditInvoiceHeaderBinding
import com.dalrolix.app.event.RefreshInvoiceListEvent
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.req.ReqInvoiceInfo
import com.dalrolix.app.http.req.ReqSpecialInvoiceInfo
import com.dalrolix.app.http.res.Invoice
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrolix.app.app.RouterPath

@Route(path = RouterPath.EDIT_INVOICE_INFO)
class EditInvoiceHeaderActivity : BaseActivity<ActivityEditInvoiceHeaderBinding>(),
    View.OnClickListener {

    /**
     * Filled from the launching intent's "invoiceId" extra by the injector class. Null or empty
     * means create mode; any other value means edit mode.
     */
    @Autowired
    @JvmField
    var invoiceId: String? = null

    /**
     * One mutable request shared by parseResult, onSelectInvoiceType and checkNull. Its id is set
     * only by parseResult, so in create mode it is sent without the id being assigned here.
     */
    private val reqInvoiceInfo = ReqInvoiceInfo()

    override fun getViewBinding() = ActivityEditInvoiceHeaderBinding.inflate(layoutInflater)

    override fun initViews() {
        binding.titleBar.setTitle(if (invoiceId.isNullOrEmpty()) "新增发票信息" else "编辑发票信息")
        // Single debouncing ignores rapid repeat taps, so a double tap on save does not send two
        // requests.
        ClickUtils.applySingleDebouncing(
            arrayOf(binding.rlInvoice, binding.tvSave, binding.ivTaxNumberHint),
            this
        )
        if (!invoiceId.isNullOrEmpty()) {
            getInvoiceDetail()
        } else {
            // Position 0 sets invoice_type to 181 before the user opens the picker, so the type
            // check in checkNull does not fire in create mode.
            onSelectInvoiceType(0, "增值税普通发票(数电发票)")
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.rl_invoice -> selectInvoiceType()
            R.id.tv_save -> checkNull()
            R.id.iv_tax_number_hint -> showHint()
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

    /**
     * Shows no loading indicator. On a server error or a network failure only a message is shown,
     * and the form keeps whatever it already held.
     */
    private fun getInvoiceDetail() {
        lifecycleScope.launch {
            RxHttp.get("v2/api/cust/invoice/invoiceDetail")
                .addQuery("invoiceId", invoiceId)
                .toAwait<HttpResult<Invoice, Any>>()
                .awaitResult { result ->
                    if (result.isOk) {
                        parseResult(result.content)
                    } else {
                        showMessage(result.msg)
                    }
                }
                .onFailure {
                    showMessage(it.getErrorMsg())
                }
        }
    }

    private fun parseResult(invoice: Invoice) {
        reqInvoiceInfo.id = invoice.id
        binding.etInvoiceHeader.setText(invoice.invoice_title)
        // Only 181 and 182 update the picker label. For any other code the label is left
        // unchanged, but the next statement still stores that code. For example, a code of 183
        // would later be submitted through addNew, because only 182 takes the special path.
        when (invoice.invoice_type) {
            181 -> {
                onSelectInvoiceType(0, "增值税普通发票(数电发票)")
                binding.etEmail.setText(invoice.invoice_email)
            }
            182 -> {
                onSelectInvoiceType(1, "增值税专用发票(数电发票)")
            }
        }
        reqInvoiceInfo.invoice_type = invoice.invoice_type
        binding.etTaxNumber.setText(invoice.tax_code)
        binding.etBank.setText(invoice.bank_)
        binding.etBankAccount.setText(invoice.account_)
        binding.etAddress.setText(invoice.reg_addr_)
        binding.etPhoneNumber.setText(invoice.reg_tel_)
        binding.etMobile.setText(invoice.invoice_mobile)
        binding.etEmail.setText(invoice.invoice_email)
    }

    /**
     * Only the title, type and tax number are required. Bank, account, address, phone, mobile and
     * email are copied as they are, so an empty field is sent as an empty string.
     */
    private fun checkNull() {
        hideSoftInput()
        val invoiceHeader = binding.etInvoiceHeader.text
        if (invoiceHeader.isNullOrEmpty()) {
            showMessage("请填写发票抬头")
            return
        }
        reqInvoiceInfo.invoice_title = invoiceHeader.toString()

        // Can fire in edit mode when parseResult has copied a type of 0 from the server.
        if (reqInvoiceInfo.invoice_type == 0) {
            showMessage("请选择发票类型")
            return
        }

        val taxNumber = binding.etTaxNumber.text
        if (taxNumber.isNullOrEmpty()) {
            showMessage("请填写税务登记号")
            return
        }
        reqInvoiceInfo.tax_code = taxNumber.toString()

        val bank = binding.etBank.text
        val account = binding.etBankAccount.text
        val address = binding.etAddress.text
        val phone = binding.etPhoneNumber.text
        reqInvoiceInfo.bank_ = bank.toString()
        reqInvoiceInfo.account_ = account.toString()
        reqInvoiceInfo.reg_addr_ = address.toString()
        reqInvoiceInfo.reg_tel_ = phone.toString()

        val mobile = binding.etMobile.text.toString()
        val email = binding.etEmail.text.toString()
        reqInvoiceInfo.invoice_mobile = mobile
        reqInvoiceInfo.invoice_email = email

        submit()
    }

    private fun submit() {
        // Type 182 is remapped field by field into ReqSpecialInvoiceInfo, including the id. Mobile
        // and email are read again from the form, and they equal the values checkNull just stored.
        if (reqInvoiceInfo.invoice_type == 182) {
            val info = ReqSpecialInvoiceInfo()
            info.id = reqInvoiceInfo.id
            info.company_name = reqInvoiceInfo.invoice_title
            info.identification = reqInvoiceInfo.tax_code
            info.bank = reqInvoiceInfo.bank_
            info.account = reqInvoiceInfo.account_
            info.reg_addr = reqInvoiceInfo.reg_addr_
            info.reg_tel = reqInvoiceInfo.reg_tel_
            val mobile = binding.etMobile.text.toString()
            val email = binding.etEmail.text.toString()
            info.invoice_mobile = mobile
            info.invoice_email = email
            submitSpecialInvoiceInfo(info)
        } else {
            // Covers 181 and any other non-182 code.
            addOrEditInvoiceInfo(reqInvoiceInfo)
        }
    }

    /**
     * The loading indicator is hidden on both the result path and the failure path. On success,
     * the list is notified through EventBus before the activity finishes on the UI thread 300 ms
     * later.
     */
    private fun submitSpecialInvoiceInfo(info: ReqSpecialInvoiceInfo) {
        lifecycleScope.launch {
            showLoading()
            RxHttp.postBody("v2/api/cust/invoice/addTaxNew")
                .setBody(info)
                .toAwait<HttpResult<Any, Any>>()
                .awaitResult { result ->
                    hideLoading()
                    if (result.isOk) {
                        showMessage("保存成功")
                        EventBus.getDefault().post(RefreshInvoiceListEvent())
                        ThreadUtils.runOnUiThreadDelayed({
                            finish()
                        }, 300)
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
     * Used for both creating and editing. The only difference in the request is the id, which only
     * parseResult sets.
     */
    private fun addOrEditInvoiceInfo(info: ReqInvoiceInfo) {
        lifecycleScope.launch {
            showLoading()
            RxHttp.postBody("v2/api/cust/invoice/addNew")
                .setBody(info)
                .toAwait<HttpResult<Any, Any>>()
                .awaitResult { result ->
                    hideLoading()
                    if (result.isOk) {
                        showMessage("保存成功")
                        EventBus.getDefault().post(RefreshInvoiceListEvent())
                        ThreadUtils.runOnUiThreadDelayed({
                            finish()
                        }, 300)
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

    private fun selectInvoiceType() {
        hideSoftInput()
        // Item order matters: onSelectInvoiceType maps index 0 to 181 and index 1 to 182.
        val items = arrayOf("增值税普通发票(数电发票)", "增值税专用发票(数电发票)")
        XPopup.Builder(this)
            .enableDrag(false)
            .asBottomList(null, items) { position, text ->
                onSelectInvoiceType(position, text!!)
            }
            .show()
    }

    // Invoice type codes: 181 = normal VAT invoice, 182 = special VAT invoice
    private fun onSelectInvoiceType(position: Int, text: String) {
        binding.tvInvoiceType.text = text
        // Only indexes 0 and 1 can arrive here. Any other index would change the label but keep
        // the previous type.
        when (position) {
            0 -> {
                reqInvoiceInfo.invoice_type = 181
            }
            1 -> {
                reqInvoiceInfo.invoice_type = 182
            }
        }
    }

}
