package com.dalrolix.app.ui.product

import android.view.View
import com.tencent.mmkv.MMKV
import com.dalrolix.app.R
import com.dalrolix.app.app.UserManager
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityProductDetailBinding
import com.dalrolix.app.http.EventReportUtils
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.res.ProductInfo
import com.dalrolix.app.http.res.ProductRelation
import com.dalrolix.app.model.ProductBannerItem
import com.dalrolix.app.ui.product.adapter.AfterSaleInfoAdapter
import com.dalrolix.app.ui.product.adapter.BaseInfoAdapter
import com.dalrolix.app.ui.product.adapter.BrandInfoAdapter
import com.dalrolix.app.ui.product.adapter.ModelAdapter
import com.dalrolix.app.ui.product.adapter.ProductDescAdapter
import com.dalrolix.app.ui.product.adapter.RegisterCertAdapter
import com.dalrolix.app.ui.product.popup.SelectModelPopup

class ProductDetailActivity : BaseActivity<ActivityProductDetailBinding>(), View.OnClickListener{

    var productId: String? = null
    var saleId: String? = null
    var productInfo: ProductInfo? = null

    private var selectModelPopup: SelectModelPopup? = null

    private val baseInfoAdapter:BaseInfoAdapter = BaseInfoAdapter()
    private val modelAdapter:ModelAdapter = ModelAdapter()
    private val registerCertAdapter:RegisterCertAdapter = RegisterCertAdapter()
    private val brandInfoAdapter:BrandInfoAdapter = BrandInfoAdapter()
    private val detailAdapter: ProductDescAdapter =  ProductDescAdapter()
    private val afterSaleInfoAdapter:AfterSaleInfoAdapter = AfterSaleInfoAdapter()

    private val relationList:MutableList<ProductRelation> = ArrayList()

    private fun parseProductInfo(parseData: HttpResult<ProductInfo, Any>) {
        productInfo =  parseData.content
        productId = productInfo?.product_id
        saleId = productInfo?.sale_id
        // The page is reported with the id just taken from this response.
        EventReportUtils.reportPageName("PRODUCT_DETAIL", productId)
        MMKV.defaultMMKV().putString("last_token_id",productInfo?.lastTokenId)
        // Prices are kept without the currency sign, and the price text comparison below runs on
        // the stripped value.
        productInfo?.show_price = productInfo?.show_price?.replace("￥", "")
        productInfo?.new_sale_price = productInfo?.new_sale_price?.replace("￥", "")
        // The model list of the first load is kept; later loads only move the selection to the current sale
        if (relationList.isEmpty().not()){
            relationList.forEach { m ->
                m.isSelect = false
            }
            relationList.find { m -> m.saleId == this.saleId }?.isSelect = true
            // From here productInfo shares the retained list instance, so the selection flags set
            // above are what the adapters see.
            productInfo?.relations = relationList
        }else{
            if (productInfo?.relations?.isNotEmpty() == true){
                // The let block yields Unit, so the fallback runs only when no relation matches
                // the sale id; the first model is then selected instead.
                productInfo?.relations?.find { m -> m.saleId == this.saleId }?.let{
                    it.isSelect = true
                }?:also {
                    productInfo?.relations?.first()?.isSelect = true
                }
            }else{
                // With no relations from the server, one selected row is built from the model name
                // or a default text, so the model section never starts empty.
                var model:String? = ""
                if (!productInfo?.model.isNullOrEmpty()){
                    model = productInfo?.model
                }else model = getString(R.string.default_text)
                val row = ProductRelation(model,saleId,true)
                productInfo?.relations = mutableListOf(row)
            }
            // Only the first load fills relationList; later loads reuse it and only move the
            // selection.
            productInfo?.relations?.let { relationList.addAll(it) }
        }

        if (productInfo?.putaway_status == 76){
            getBinding().llBottomMenu.tvLeft.visibility = View.GONE
            getBinding().llBottomMenu.tvRight.text = "商品已下架"
            getBinding().llBottomMenu.tvRight.isEnabled = false
        }else if (productInfo?.putaway_status == 75){
            getBinding().llBottomMenu.tvRight.isEnabled = true
            // Checks go in order: the price text wins over flash sale, and flash sale wins over
            // group buy. Any status other than 75 or 76 leaves the bottom buttons as they were.
            if (productInfo?.show_price == "议价"){
                getBinding().llBottomMenu.tvLeft.visibility = View.GONE
                getBinding().llBottomMenu.tvRight.visibility = View.VISIBLE
                getBinding().llBottomMenu.tvRight.text = "去议价"
            }else if (productInfo?.is_flash==1){
                getBinding().llBottomMenu.tvLeft.visibility = View.GONE
                getBinding().llBottomMenu.tvRight.visibility = View.VISIBLE
                getBinding().llBottomMenu.tvRight.text = "立即抢购"
            }else if (productInfo?.is_tuan==1){
                getBinding().llBottomMenu.tvLeft.visibility = View.GONE
                getBinding().llBottomMenu.tvRight.visibility = View.VISIBLE
                getBinding().llBottomMenu.tvRight.text = "我要参团"
            }else{
                getBinding().llBottomMenu.tvLeft.visibility = View.VISIBLE
                getBinding().llBottomMenu.tvRight.visibility = View.VISIBLE
                getBinding().llBottomMenu.tvLeft.text = "加入购物车"
                getBinding().llBottomMenu.tvRight.text = "立即购买"
            }
        }

        getBinding().llBottomMenu.ivCollect.setImageResource(if (productInfo?.faviStatus == true) R.drawable.icon_product_collect else R.drawable.icon_product_uncollect)
        getBinding().llBottomMenu.tvCollect.text = if (productInfo?.faviStatus == true) "已收藏" else "收藏"

        if (productInfo?.cartProductNum!=null){
            // The earlier null check guards these !! reads. Counts above 99 are capped, so 150
            // shows "99+"; zero or less hides the badge but keeps its space.
            getBinding().llBottomMenu.tvShoppingCount.text = if (productInfo?.cartProductNum!! > 99) "99+" else "${productInfo?.cartProductNum}"
            getBinding().llBottomMenu.tvShoppingCount.visibility = if (productInfo?.cartProductNum!! <=0) View.INVISIBLE else View.VISIBLE
        }else getBinding().llBottomMenu.tvShoppingCount.visibility = View.INVISIBLE

        productInfo?.rankInfo?.rank_name = productInfo?.rankInfo?.rank_name?.replace("\n","")

        // Cleared first so a reload replaces the banner instead of appending to it. Videos are
        // added before images, so they lead the banner.
        baseInfoAdapter.bannerItemList.clear()

        productInfo?.vedios?.map { ProductBannerItem.createVideo(it.middelPic, it.vedioUrl) }?.let {
            baseInfoAdapter.bannerItemList.addAll(it)
        }
        productInfo?.pics?.map { ProductBannerItem.createImage(it.bigPic, productInfo?.detail_label_url) }?.let {
            baseInfoAdapter.bannerItemList.addAll(it)
        }

        baseInfoAdapter.setProductInfo(productInfo)
        baseInfoAdapter.notifyDataSetChanged()

        registerCertAdapter.setProductInfo(productInfo)
        registerCertAdapter.notifyDataSetChanged()

        modelAdapter.setProductInfo(productInfo)
        modelAdapter.notifyDataSetChanged()

        brandInfoAdapter.setShopInfo(productInfo?.shopInfo)
        brandInfoAdapter.notifyDataSetChanged()

        if (productInfo?.sellerProductCsList.isNullOrEmpty().not()){
            // Per-seller entries replace the general after-sale text. Their <br/> tags become line
            // breaks, matched case-sensitively.
            productInfo?.csText = null
            productInfo?.sellerProductCsList?.forEach { m ->
                m.content = m.content?.replace("<br/>","\n",false)
            }
            afterSaleInfoAdapter.setProductAfterSaleInfoList(productInfo?.sellerProductCsList)
        }else afterSaleInfoAdapter.setProductAfterSaleInfoList(null)
        afterSaleInfoAdapter.notifyDataSetChanged()

        handleHtmlData()

        detailAdapter.setProductInfo(productInfo)
        detailAdapter.notifyDataSetChanged()

        // Extra sections load only for status 75. Matching products are skipped for group-buy and
        // flash-sale items.
        if (productInfo?.putaway_status == 75){
            getProductActivityLabel()
            getProductConsult()
            getProductEvaluate()
            getDeliveryData()
            if (productInfo?.is_tuan==1) getProductGroupInfo()
            if (productInfo?.is_tuan!=1 && productInfo?.is_flash!=1) getMatchProduct()
            getLiveInfo()
        }

        if (UserManager.instance.userInfo?.setting?.person_recommendation == 1)getGuessLikeProduct()

        if (UserManager.instance.userInfo?.isYjfxButton == 1) initShareFloat()

        // An open model popup is refreshed in place with the new sale's data.
        if (selectModelPopup?.isShow == true && productInfo !=null){
            selectModelPopup?.setProductInfo(productInfo!!)
            selectModelPopup?.refreshPage()
        }
        hideLoading()

        if (productInfo?.is_search_hide ==1) showLimitPopup()
    }
}
