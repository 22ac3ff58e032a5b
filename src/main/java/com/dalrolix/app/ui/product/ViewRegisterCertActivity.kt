/*
 * Shows a product's registration-certificate images and license details, which it fetches by
 * product id. initViews sets up debounced clicks and configures the list so each URL string is
 * loaded into an image with Glide. It also sets the empty-state tip and then starts the request.
 * The response fills the image list and the four detail rows. The download button later reads the
 * same list models back, so it only has images to save after a successful load. productId is read
 * when the query is built, so it must already be set by then.
 */
package com.dalrolix.app.ui.product

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.bumptech.glide.Glide
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityViewRegisterCertBinding
import com.dalrolix.app.databinding.LayoutViewRegisterCertItemBinding
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.res.ProductCertAttr
import kotlinx.coroutines.launch
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrolix.app.app.RouterPath
import com.alibaba.android.arouter.facade.annotation.Autowired

@Route(path = RouterPath.VIEW_PRODUCT_REGISTER_CERT)
class ViewRegisterCertActivity : BaseActivity<ActivityViewRegisterCertBinding>(), View.OnClickListener {
    /**
     * Filled from the launch intent's "productId" extra; when the extra is absent it stays null
     * and the request is still made with it.
     */
    @Autowired
    @JvmField
    var productId: String? = null

    override fun getViewBinding(): ActivityViewRegisterCertBinding {
        return ActivityViewRegisterCertBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        // Single debouncing drops repeat taps within the library's interval, so a quick double tap
        // does not copy or start saving twice.
        ClickUtils.applySingleDebouncing(arrayOf(binding.tvDownload, binding.tvCopyCertCode, binding.tvCopyMedicCode), this)
        binding.rvRegisterCert.linear().setup {
            // Models are plain URL strings, one item layout per URL.
            addType<String>(R.layout.layout_view_register_cert_item)
            // Passes the tapped image view and its URL to viewImage.
            onClick(R.id.iv_image) {
                viewImage(this.getBinding<LayoutViewRegisterCertItemBinding>().ivImage, getModel<String>())
            }
            // Each rebind loads the row's URL again into the same view, so recycled rows show the
            // current model.
            onBind {
                Glide.with(this@ViewRegisterCertActivity).load(getModel<String>()).into(this.getBinding<LayoutViewRegisterCertItemBinding>().ivImage)
            }
        }
        // The tip text is set each time the empty state is shown; the safe call leaves it alone if
        // the layout has no such view.
        binding.stateLayout.onEmpty {
            findViewById<TextView>(com.dalrolix.app.R.id.tv_empty_tips)?.text = "该产品暂无注册证"
        }
        getProductLicense()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_download -> {
                downloadAllImage()
            }
            R.id.tv_copy_cert_code -> {
                // Copies whatever the view currently shows, so before a response arrives it copies
                // the layout's initial text.
                ClipboardUtils.copyText(binding.tvProductCert.text)
                showMessage("已复制")
            }
            R.id.tv_copy_medic_code -> {
                ClipboardUtils.copyText(binding.tvMedicCode.text)
                showMessage("已复制")
            }
        }
    }

    private fun getProductLicense() {
        lifecycleScope.launch {
            RxHttp.get("v2/api/common/download/product_lincese")
                .addQuery("productId", productId)
                .toAwait<HttpResult<List<String>, ProductCertAttr>>()
                .awaitResult { data ->
                    if (data.isOk) {
                        // Non-URL entries are dropped, so content [urlA, "", urlB] shows two
                        // images, and content with no valid URL shows the empty state.
                        val licenses = data.content.filter { RegexUtils.isURL(it) }
                        if (licenses.isEmpty()) {
                            binding.stateLayout.showEmpty()
                        } else {
                            binding.stateLayout.showContent()
                            binding.rvRegisterCert.models = licenses
                        }
                        // Only the first license detail is used; a null or empty list hides all
                        // four rows.
                        val detail = data.attrs.licenseDetails?.firstOrNull()
                        if (detail == null) {
                            binding.clModel.isVisible = false
                            binding.clProductCert.isVisible = false
                            binding.clCertExpires.isVisible = false
                            binding.clMedicCode.isVisible = false
                        } else {
                            // Each row is visible only when its value is non-empty, while its text
                            // is set either way.
                            binding.clModel.isVisible = detail.model.isNullOrEmpty().not()
                            binding.tvModel.text = detail.model
                            binding.clProductCert.isVisible = detail.reg_cert.isNullOrEmpty().not()
                            binding.tvProductCert.text = detail.reg_cert
                            binding.clCertExpires.isVisible = detail.reg_cert_expires.isNullOrEmpty().not()
                            binding.tvProductCertExpires.text = detail.reg_cert_expires
                            binding.clMedicCode.isVisible = detail.med_code.isNullOrEmpty().not()
                            binding.tvMedicCode.text = detail.med_code
                        }
                    } else {
                        // On a not-ok result the list and rows keep their previous state and only
                        // the server message is shown.
                        showMessage(data.msg)
                    }
                }.onFailure { e ->
                    showMessage(e.getErrorMsg())
                }
        }
    }

    private fun downloadAllImage() {
        // models is null before any load; the chain then yields null, apply still runs, and
        // isNullOrEmpty covers both null and empty. The cast holds because only filtered String
        // lists are assigned.
        binding.rvRegisterCert.models?.map { it as String }?.filter { RegexUtils.isURL(it) }.apply {
            if (isNullOrEmpty()) {
                showMessage("暂无可提供下载的证件")
            } else {
                // Each URL is handed to saveImageToAlbum in list order.
                for (url in this) {
                    saveImageToAlbum(url)
                }
            }
        }
    }
}
