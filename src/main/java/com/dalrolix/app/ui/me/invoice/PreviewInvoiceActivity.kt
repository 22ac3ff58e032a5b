/*
 * Shows a PDF downloaded from pdfUrl and, when an invoice id is present, lets the user email that
 * invoice. initViews sets the title and the email button by id, wires debounced clicks, then
 * starts the download into a cache file that is loaded into pdfView on success. Emailing goes
 * through SendToEmailPopup and then a server check of the address. An address that passes gets the
 * invoice at once; otherwise VerifyEmailPopup first collects a code. Each request shows the
 * loading indicator and hides it on both success and failure.
 */
package com.dalrolix.app.ui.me.invoice

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.TimeUtils
import com.lxj.xpopup.XPopup
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityPreviewInvoiceBinding
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.getErrorMsg
import java.io.File
import kotlinx.coroutines.launch
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.toDownloadAwait
import rxhttp.wrapper.param.RxHttp
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrolix.app.app.RouterPath
import com.alibaba.android.arouter.facade.annotation.Autowired

@Route(path = RouterPath.INVOICE_PREVIEW)
class PreviewInvoiceActivity : BaseActivity<ActivityPreviewInvoiceBinding>() {

    @Autowired
    @JvmField
    var pdfUrl: String? = null
    @Autowired
    @JvmField
    var id: String? = null

    override fun getViewBinding(): ActivityPreviewInvoiceBinding =
        ActivityPreviewInvoiceBinding.inflate(layoutInflater)

    override fun initViews() {
        // isNullOrEmpty treats an empty id like a missing one, so an empty string also hides the
        // email option.
        if (!id.isNullOrEmpty()) {
            binding.tvSendToEmail.visibility = View.VISIBLE
            binding.titleBar.setTitle("发票信息")
        } else {
            binding.tvSendToEmail.visibility = View.GONE
            binding.titleBar.setTitle("查看文件")
        }

        ClickUtils.applySingleDebouncing(arrayOf<View>(binding.tvSendToEmail, binding.tvBrowserOpen)) {
            when (it.id) {
                R.id.tv_send_to_email -> {
                    showSendToEmailPopup()
                }
                R.id.tv_browser_open -> {
                    browserOpen()
                }
            }
        }
        // Without a pdfUrl nothing is downloaded and loadPdf never runs, so the bottom bar is
        // never made visible from here.
        if (pdfUrl != null) {
            downloadFile()
        }
    }

    override fun onDestroy() {
        // Releases the PDF view's resources before the base class finishes tearing down the
        // activity.
        binding.pdfView.recycle()
        super.onDestroy()
    }

    private fun showSendToEmailPopup() {
        val sendToEmailPopup = SendToEmailPopup(this) { email -> checkEmailAddress(email) }
        XPopup.Builder(this)
            .hasShadowBg(true)
            .asCustom(sendToEmailPopup)
            .show()
    }

    private fun browserOpen() {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            // A null pdfUrl leaves the intent without data, and the availability check below
            // decides whether it can be launched.
            pdfUrl?.let { setData(Uri.parse(it)) }
        }
        if (IntentUtils.isIntentAvailable(intent)) {
            startActivity(intent)
        } else {
            showMessage("没有可用的浏览器选择")
        }
    }

    private fun downloadFile() = lifecycleScope.launch {
        showLoading()
        // Naming the file by the current milliseconds gives each download its own file, for
        // example 1700000000000.pdf in the external app cache directory.
        val path = PathUtils.getExternalAppCachePath() + File.separator + TimeUtils.getNowMills() + ".pdf"
        // An already existing file also counts as success. On failure the coroutine returns before
        // any request is made.
        if (!FileUtils.createOrExistsFile(path)) {
            showMessage("PDF文件创建错误")
            hideLoading()
            return@launch
        }
        RxHttp.get(pdfUrl)
            .setAssemblyEnabled(false)
            .toDownloadAwait(path)
            .awaitResult()
            .onSuccess {
                hideLoading()
                loadPdf(FileUtils.getFileByPath(path))
            }.onFailure {
                hideLoading()
                showMessage(it.getErrorMsg())
            }
    }

    private fun loadPdf(pdfFile: File) {
        // onLoad fires only after the document has loaded, so the bottom actions appear only for a
        // PDF that opened.
        binding.pdfView.fromFile(pdfFile)
            .onLoad { binding.clBottom.visibility = View.VISIBLE }
            .load()
    }

    private fun verifyEmail(email: String) {
        val verifyEmailPopup = VerifyEmailPopup(this, email) { emailCode ->
            sendPdfToEmail(email, emailCode)
        }
        XPopup.Builder(this)
            .hasShadowBg(true)
            .asCustom(verifyEmailPopup)
            .show()
    }

    private fun checkEmailAddress(email: String) = lifecycleScope.launch {
        showLoading()
        RxHttp.get("v2/api/common/cust/checkEmail")
            .addQuery("email", email)
            .toAwait<HttpResult<Any?, Any?>>()
            .awaitResult()
            .onSuccess {
                hideLoading()
                // A verified address can receive the invoice directly; otherwise ask for a code first
                if (it.isOk) {
                    // No verification code is needed here, so null is passed as emailCode.
                    sendPdfToEmail(email, null)
                } else {
                    verifyEmail(email)
                }
            }.onFailure {
                hideLoading()
                showMessage(it.getErrorMsg())
            }
    }

    /**
     * Sends the invoice identified by id. The email and the optional code travel as query
     * parameters of a GET request.
     */
    private fun sendPdfToEmail(email: String?, emailCode: String?) = lifecycleScope.launch {
        showLoading()
        RxHttp.get("v2/api/cust/invoice/sendToEmail")
            .addQuery("invoiceId", id)
            .addQuery("email", email)
            .addQuery("yzm", emailCode)
            .toAwait<HttpResult<Any?, Any?>>()
            .awaitResult()
            .onSuccess {
                hideLoading()
                // The server's own message is shown on success, whatever its wording.
                showMessage(it.msg)
            }.onFailure {
                hideLoading()
                showMessage(it.getErrorMsg())
            }
    }
}
