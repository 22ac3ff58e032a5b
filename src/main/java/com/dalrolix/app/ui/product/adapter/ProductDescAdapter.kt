/*
 * Shows one product-detail block: rows of product attributes, each hidden when its value is empty,
 * and three embedded web views that render HTML text taken from productInfo. initViewBinding
 * builds the web views inside the parent's Activity and registers this adapter as the page-script
 * object "bridge". onBindViewHolder fills the rows and loads the HTML once, onViewRecycled pauses
 * the web views, and destroyWebView releases them. Page scripts can call openImage, which opens a
 * full-screen viewer over the product's detail images. getItemCount reports one item only while
 * productInfo is set.
 */
package com.dalrolix.app.ui.product.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.widget.FrameLayout
import android.widget.TextView
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ThreadUtils
import com.hjq.toast.Toaster
import com.just.agentweb.AgentWeb
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.dalrolix.app.base.BaseDelegateAdapter
import com.dalrolix.app.base.BaseViewHolder
import com.dalrolix.app.databinding.LayoutProductDetailDetailBinding
import com.dalrolix.app.http.res.ProductInfo

/**
 *    desc   : 商品详情 产品描述
 */
class ProductDescAdapter : BaseDelegateAdapter<LayoutProductDetailDetailBinding>() {

    /**
     * Read on every bind and by openImage; while null, getItemCount returns 0, so nothing is
     * bound. A plain var with no setter logic, so a new value appears only once the adapter is
     * bound again.
     */
    var productInfo: ProductInfo? = null

    /**
     * Taken from the parent in initViewBinding and cast to Activity for AgentWeb, so the list must
     * sit in an Activity context. It is also the context for the image viewer, and stays null
     * until the first holder is created.
     */
    private var context: Context? = null
    /**
     * One web view per HTML section, shared across the adapter. Each new holder replaces them, so
     * pause, resume and destroy always act on the most recently created set.
     */
    private var webProductDesc: AgentWeb.PreAgentWeb? = null
    private var webDirectionForUse: AgentWeb.PreAgentWeb? = null
    private var webAfterSale: AgentWeb.PreAgentWeb? = null
    /**
     * Becomes true once a bind has loaded the HTML sections, and goes back to false whenever a new
     * holder is created.
     */
    private var isLoad = false

    override fun initViewBinding(parent: ViewGroup, viewType: Int): LayoutProductDetailDetailBinding {

        context = parent.context
        val binding = LayoutProductDetailDetailBinding.inflate(LayoutInflater.from(context), parent, false)

        // A new holder gets its own web views: the previous ones are destroyed and content is
        // loaded again on the next bind.
        destroyWebView()
        isLoad = false

        // Width matches the container and height wraps the page, so the container grows with the
        // content. ready() only prepares the web view; the HTML is loaded later through urlLoader
        // in onBindViewHolder. Registering this object as "bridge" lets page scripts call
        // openImage.
        webProductDesc = AgentWeb.with(context as Activity)
            .setAgentWebParent(
                binding.webDescriptionContainer,
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            )
            .closeIndicator()
            .addJavascriptInterface("bridge", this)
            .createAgentWeb().ready()

        // Same setup as the description view, placed in the directions-for-use container.
        webDirectionForUse = AgentWeb.with(context as Activity)
            .setAgentWebParent(
                binding.webDirectionForUseContainer,
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            )
            .closeIndicator()
            .addJavascriptInterface("bridge", this)
            .createAgentWeb().ready()

        // Same setup again, placed in the after-sales container.
        webAfterSale = AgentWeb.with(context as Activity)
            .setAgentWebParent(
                binding.webAfterSalesContainer,
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            )
            .closeIndicator()
            .addJavascriptInterface("bridge", this)
            .createAgentWeb().ready()

        // Only these four rows can be copied with a long press; the others have no listener.
        val tvArray = arrayOf(binding.tvProductName, binding.tvProductNumber, binding.tvProductMedCode, binding.tvProductModel)
        val onLongClickListener = View.OnLongClickListener { v ->
            if (v is TextView) {
                ClipboardUtils.copyText(v.text)
                Toaster.showShort("已复制到剪切板")
            }
            // Returning true consumes the long press, including on a view that is not a TextView.
            true
        }

        for (tv in tvArray) {
            tv.setOnLongClickListener(onLongClickListener)
        }

        return binding
    }

    /**
     * A single full-width item in the vlayout column.
     */
    override fun onCreateLayoutHelper(): LayoutHelper {
        return DefaultLayoutHelper()
    }

    override fun onBindViewHolder(holder: BaseViewHolder<LayoutProductDetailDetailBinding>, position: Int) {
        // Every row follows the same rule: a null productInfo or a null or empty field sets the
        // row GONE, so it takes no space, and otherwise the row is made visible and given the
        // text. For example, brand_name "" hides clProductBrand. Visibility is set in both
        // branches, so a reused holder never keeps a previous row state.
        if (productInfo?.product_name.isNullOrEmpty()) {
            holder.binding.clProductName.visibility = View.GONE
        } else {
            holder.binding.clProductName.visibility = View.VISIBLE
            holder.binding.tvProductName.text = productInfo?.product_name
        }
        if (productInfo?.brand_name.isNullOrEmpty()) {
            holder.binding.clProductBrand.visibility = View.GONE
        } else {
            holder.binding.clProductBrand.visibility = View.VISIBLE
            holder.binding.tvProductBrand.text = productInfo?.brand_name
        }
        if (productInfo?.product_code.isNullOrEmpty()) {
            holder.binding.clProductNumber.visibility = View.GONE
        } else {
            holder.binding.clProductNumber.visibility = View.VISIBLE
            holder.binding.tvProductNumber.text = productInfo?.product_code
        }
        if (productInfo?.product_enterprise.isNullOrEmpty()) {
            holder.binding.clProductManufacturer.visibility = View.GONE
        } else {
            holder.binding.clProductManufacturer.visibility = View.VISIBLE
            holder.binding.tvProductManufacturer.text = productInfo?.product_enterprise
        }
        if (productInfo?.standard.isNullOrEmpty()) {
            holder.binding.clProductStandard.visibility = View.GONE
        } else {
            holder.binding.clProductStandard.visibility = View.VISIBLE
            holder.binding.tvProductStandard.text = productInfo?.standard
        }
        if (productInfo?.med_code.isNullOrEmpty()) {
            holder.binding.clProductMedCode.visibility = View.GONE
        } else {
            holder.binding.clProductMedCode.visibility = View.VISIBLE
            holder.binding.tvProductMedCode.text = productInfo?.med_code
        }
        if (productInfo?.reg_cert_expires.isNullOrEmpty()) {
            holder.binding.clProductRegisterEndDate.visibility = View.GONE
        } else {
            holder.binding.clProductRegisterEndDate.visibility = View.VISIBLE
            holder.binding.tvProductRegisterEndDate.text = productInfo?.reg_cert_expires
        }
        if (productInfo?.warranty_eriod.isNullOrEmpty()) {
            holder.binding.clProductWarrantyDate.visibility = View.GONE
        } else {
            holder.binding.clProductWarrantyDate.visibility = View.VISIBLE
            holder.binding.tvProductWarrantyDate.text = productInfo?.warranty_eriod
        }
        if (productInfo?.machine_type.isNullOrEmpty()) {
            holder.binding.clMedicalInstrumentsType.visibility = View.GONE
        } else {
            holder.binding.clMedicalInstrumentsType.visibility = View.VISIBLE
            holder.binding.tvMedicalInstrumentsType.text = productInfo?.machine_type
        }
        if (productInfo?.pack.isNullOrEmpty()) {
            holder.binding.clPackageType.visibility = View.GONE
        } else {
            holder.binding.clPackageType.visibility = View.VISIBLE
            holder.binding.tvPackageType.text = productInfo?.pack
        }
        if (productInfo?.machine_sort_no.isNullOrEmpty()) {
            holder.binding.clMedicalInstrumentsNumber.visibility = View.GONE
        } else {
            holder.binding.clMedicalInstrumentsNumber.visibility = View.VISIBLE
            holder.binding.tvMedicalInstrumentsNumber.text = productInfo?.machine_sort_no
        }
        if (productInfo?.pack_unit.isNullOrEmpty()) {
            holder.binding.clPackageUnit.visibility = View.GONE
        } else {
            holder.binding.clPackageUnit.visibility = View.VISIBLE
            holder.binding.tvPackageUnit.text = productInfo?.pack_unit
        }
        if (productInfo?.model.isNullOrEmpty()) {
            holder.binding.clProductModel.visibility = View.GONE
        } else {
            holder.binding.clProductModel.visibility = View.VISIBLE
            holder.binding.tvProductModel.text = productInfo?.model
        }
        if (productInfo?.reg_cert.isNullOrEmpty()) {
            holder.binding.clRegisterNumber.visibility = View.GONE
        } else {
            holder.binding.clRegisterNumber.visibility = View.VISIBLE
            holder.binding.tvRegisterNumber.text = productInfo?.reg_cert
        }
        // The value is shown as the raw string received, with no mapping.
        if (productInfo?.is_must_cert.isNullOrEmpty()) {
            holder.binding.clIsNeedQualification.visibility = View.GONE
        } else {
            holder.binding.clIsNeedQualification.visibility = View.VISIBLE
            holder.binding.tvIsNeedQualification.text = productInfo?.is_must_cert
        }
        if (productInfo?.scope.isNullOrEmpty()) {
            holder.binding.clSuitableRange.visibility = View.GONE
        } else {
            holder.binding.clSuitableRange.visibility = View.VISIBLE
            holder.binding.tvSuitableRange.text = productInfo?.scope
        }

        // Web content is loaded only on the first bind of each holder. Later binds just resume
        // the three web views and never reload them, even if productInfo has since been replaced.
        if(isLoad){
            webProductDesc?.get()?.webLifeCycle?.onResume()
            webDirectionForUse?.get()?.webLifeCycle?.onResume()
            webAfterSale?.get()?.webLifeCycle?.onResume()
        } else {
            // Visibility for the web sections is set only inside this branch, so later binds keep
            // the state chosen here. An empty introduce hides only the web container, while empty
            // useText or csText hides the whole surrounding ll section.
            if (productInfo?.introduce.isNullOrEmpty()) {
                holder.binding.webDescriptionContainer.visibility = View.GONE
            } else {
                holder.binding.webDescriptionContainer.visibility = View.VISIBLE
                // Loads the HTML string directly with type text/html and utf-8 encoding; no base
                // URL is given.
                webProductDesc?.get()?.urlLoader?.loadData(productInfo?.introduce, "text/html", "utf-8")
            }

            if (productInfo?.useText.isNullOrEmpty()) {
                holder.binding.llDirectionForUse.visibility = View.GONE
            } else {
                holder.binding.llDirectionForUse.visibility = View.VISIBLE
                webDirectionForUse?.get()?.urlLoader?.loadData(productInfo?.useText, "text/html", "utf-8")
            }

            if (productInfo?.csText.isNullOrEmpty()) {
                holder.binding.llAfterSales.visibility = View.GONE
            } else {
                holder.binding.llAfterSales.visibility = View.VISIBLE
                webAfterSale?.get()?.urlLoader?.loadData(productInfo?.csText, "text/html", "utf-8")
            }
            // Set only after all three sections are handled, so the next bind takes the resume
            // branch instead.
            isLoad = true
        }
    }

    override fun getItemCount(): Int {
        // The block is either absent or shown exactly once, so the count is only ever 0 or 1.
        return if (productInfo == null) 0 else 1
    }

    /**
     * Pauses the adapter's current web views whichever holder is recycled; the next bind resumes
     * them through the isLoad branch.
     */
    override fun onViewRecycled(holder: BaseViewHolder<LayoutProductDetailDetailBinding>) {
        webProductDesc?.get()?.webLifeCycle?.onPause()
        webDirectionForUse?.get()?.webLifeCycle?.onPause()
        webAfterSale?.get()?.webLifeCycle?.onPause()
    }

    /**
     * Calls onDestroy on all three web views. Before the first holder exists the fields are null
     * and the safe calls skip them. initViewBinding also calls this before building a new set.
     */
    fun destroyWebView() {
        webProductDesc?.get()?.webLifeCycle?.onDestroy()
        webDirectionForUse?.get()?.webLifeCycle?.onDestroy()
        webAfterSale?.get()?.webLifeCycle?.onDestroy()
    }

    @Suppress("UNUSED")
    @JavascriptInterface
    fun openImage(src: String?) {
        // A missing or empty image address from the page opens nothing.
        if (src.isNullOrEmpty()) return
        // Looks up the tapped address in detailImageList by equality. For example, with list [a,
        // b, c], src "b" gives 1, while src "x" gives -1 and a null list gives null; both fall
        // back to 0, so the viewer opens at the first image.
        val currentIndex = productInfo?.detailImageList?.indexOf(src)
        val index = if (currentIndex == -1 || currentIndex == null) 0 else currentIndex
        // the page calls this on its own thread; the viewer is made and shown on the main thread
        ThreadUtils.runOnUiThread {
            // No source view is passed, so the viewer has no starting thumbnail to animate from.
            // It pages through the whole detailImageList with images loaded by Glide, and the save
            // button is hidden.
            XPopup.Builder(context)
                .asImageViewer(null, index, productInfo?.detailImageList, null, SmartGlideImageLoader())
                .isShowSaveButton(false)
                .show()
        }
    }
}
