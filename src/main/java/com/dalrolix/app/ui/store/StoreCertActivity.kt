/*
 * Shows a seller's store profile and certificate images for the sellerId routed in through
 * ARouter. initViews sets up a linear list whose items are image URI strings, then starts two
 * independent requests. One fills the header logo, short name and main-category line; the other
 * replaces the list's models with the returned images. Each request reports a failed result or a
 * network error through showMessage, and the two may finish in either order.
 */
package com.dalrolix.app.ui.store

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityStoreCertBinding
import com.dalrolix.app.databinding.LayoutStoreCertImageItemBinding
import com.dalrolix.app.http.HttpExceptionHandle
import com.dalrolix.app.http.HttpRetrofit
import com.dalrolix.app.http.RxHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrolix.app.app.RouterPath

@Route(path = RouterPath.STORE_CERT)
class StoreCertActivity : BaseActivity<ActivityStoreCertBinding>() {
    /**
     * Set by the generated ARouter injector; it stays null if the caller passes no extra, and is
     * then sent unchanged to both requests.
     */
    @Autowired(name = "sellerId")
    @JvmField
    var sellerId: String? = null
    override fun getViewBinding(): ActivityStoreCertBinding {
        return ActivityStoreCertBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        // Each model is a URI string; tapping an image passes the tapped view and that same string
        // to viewImage.
        binding.rvImages.linear().setup {
            addType<String>(R.layout.layout_store_cert_image_item)
            onClick(R.id.iv_image) {
                viewImage(getBinding<LayoutStoreCertImageItemBinding>().ivImage, getModel<String>())
            }
            onBind {
                val model = getModel<String>()
                getBinding<LayoutStoreCertImageItemBinding>().ivImage.setImageURI(model)
            }
        }
        getShopInfo()
        getStoreCert()
    }

    private fun getShopInfo() {
        HttpRetrofit.getInstance().apiService.getStoreInfo(sellerId)
            .compose(RxHelper.schedulersTransformer())
            .compose(this.bindToLifecycle())
            .subscribe({ result ->
                if (result.isOk) {
                    val info = result.getContent()
                    binding.ivStoreHeader.setImageURI(result.content.logoImg)
                    binding.tvStoreName.text = result.content.sellerAbbr
                    // For example, categories "A" and "B" give "主营:A、B"; if the content or the
                    // list is null, the safe calls yield null and the text reads "主营:null".
                    binding.tvMainSell.text = "主营:" + info?.credentialInfoList?.joinToString("、") { it.businessCategoryName }
                } else {
                    showMessage(result.getMsg())
                }
            }) { throwable: Throwable ->
                val exception = HttpExceptionHandle.handleException(throwable)
                showMessage(exception.msg)
            }
    }

    private fun getStoreCert() {
        HttpRetrofit.getInstance().apiService.getStoreCert(sellerId)
            .compose(bindToLifecycle())
            .compose(RxHelper.schedulersTransformer())
            .subscribe({ result ->
                if (result.isOk) {
                    // Replaces the list's models with the returned image URIs rather than
                    // appending to them.
                    binding.rvImages.setModels(result.getContent())
                } else {
                    showMessage(result.getMsg())
                }
            }) { throwable: Throwable ->
                val exception = HttpExceptionHandle.handleException(throwable)
                showMessage(exception.msg)
            }
    }
}
