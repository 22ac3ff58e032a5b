/*
 * Shows recommended stores as one block holding a BGABanner carousel, one page per store with its
 * logo, its name and up to three product covers with prices. initViewBinding attaches
 * bannerAdapter, which fills each page. onBindViewHolder gives the banner recommendStoreList and
 * turns auto-play on only when there is more than one store. Callers fill recommendStoreList in
 * place, and getItemCount hides the block while the list is empty. Tapping a cover opens that
 * product's detail route.
 */
package com.dalrolix.app.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.bingoogolapple.bgabanner.BGABanner
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper
import com.blankj.utilcode.util.ClickUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.hjq.shape.view.ShapeTextView
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseDelegateAdapter
import com.dalrolix.app.base.BaseViewHolder
import com.dalrolix.app.databinding.LayoutHomeRecommendStoreBinding
import com.dalrolix.app.http.res.RecommendStore

class RecommendStoreAdapter : BaseDelegateAdapter<LayoutHomeRecommendStoreBinding>() {

    /**
     * The same list instance is passed to the banner on every bind, so its contents at bind time
     * decide which pages exist.
     */
    val recommendStoreList = mutableListOf<RecommendStore>()

    override fun onCreateLayoutHelper(): LayoutHelper {
        return DefaultLayoutHelper()
    }

    /**
     * BGABanner calls this for each page with that page's inflated view and store. The !! lookups
     * throw at once if a required view id is absent from the item layout.
     */
    private val bannerAdapter =
        BGABanner.Adapter<View, RecommendStore> { _, view, store, _ ->
            val iv_store_icon = view.findViewById<SimpleDraweeView>(R.id.iv_store_icon)!!
            val tv_store_name = view.findViewById<TextView>(R.id.tv_store_name)!!
            val tv_view_more = view.findViewById<TextView>(R.id.tv_view_more)
            // A null store sets both the icon and the name to null.
            iv_store_icon.setImageURI(store?.logo_img_url)
            tv_store_name.text = store?.shop_name

            // 商品封面
            // 封面1              封面2              封面3
            // iv_cover_1        iv_cover_2        iv_cover_3
            val iv_cover_1 = view.findViewById<SimpleDraweeView>(R.id.iv_cover_1)!!
            val iv_cover_2 = view.findViewById<SimpleDraweeView>(R.id.iv_cover_2)!!
            val iv_cover_3 = view.findViewById<SimpleDraweeView>(R.id.iv_cover_3)!!
            // 封面1价格         封面2价格         封面3价格
            // tv_price_1       tv_price_2       tv_price_3
            val tv_price_1 = view.findViewById<ShapeTextView>(R.id.tv_price_1)!!
            val tv_price_2 = view.findViewById<ShapeTextView>(R.id.tv_price_2)!!
            val tv_price_3 = view.findViewById<ShapeTextView>(R.id.tv_price_3)!!
            // Covers are filled by fixed index 0, 1 and 2 of sellerAdsProduct. A null list or a
            // missing or null entry leaves that cover and its price as they were.
            store?.sellerAdsProduct?.getOrNull(0)?.let { product ->
                iv_cover_1.setImageURI(product.sale_img_url)
                tv_price_1.text = product.sale_price
                // 商品详情 这里跳转到商品详情
                ClickUtils.applySingleDebouncing(iv_cover_1) {
                    // Only saleId is passed here, whereas the product grid also passes productId.
                    ARouter.getInstance().build("/product/product_detail")
                        .withString("saleId", product.sale_id)
                        .navigation(view.context)
                }
            }

            // Same handling as the first cover, for the product at index 1.
            store?.sellerAdsProduct?.getOrNull(1)?.let { product ->
                iv_cover_2.setImageURI(product.sale_img_url)
                tv_price_2.text = product.sale_price
                // 商品详情 这里跳转到商品详情
                ClickUtils.applySingleDebouncing(iv_cover_2) {
                    ARouter.getInstance().build("/product/product_detail")
                        .withString("saleId", product.sale_id)
                        .navigation(view.context)
                }
            }

            // Same handling again, for the product at index 2; any products beyond the third are
            // never shown.
            store?.sellerAdsProduct?.getOrNull(2)?.let { product ->
                iv_cover_3.setImageURI(product.sale_img_url)
                tv_price_3.text = product.sale_price
                // 商品详情 这里跳转到商品详情
                ClickUtils.applySingleDebouncing(iv_cover_3) {
                    ARouter.getInstance().build("/product/product_detail")
                        .withString("saleId", product.sale_id)
                        .navigation(view.context)
                }
            }
        }

    override fun onBindViewHolder(
        holder: BaseViewHolder<LayoutHomeRecommendStoreBinding>,
        position: Int
    ) {
        // setData inflates item_home_recommend_store once per store; the null third argument
        // supplies no tip texts.
        holder.binding.banner.also { banner ->
            banner.setData(
                R.layout.item_home_recommend_store,
                recommendStoreList,
                null
            )
            // A single store stays still, while two or more rotate automatically.
            if (recommendStoreList.size > 1) {
                banner.setAutoPlayAble(true)
            } else {
                banner.setAutoPlayAble(false)
            }
        }
    }

    override fun initViewBinding(
        parent: ViewGroup,
        viewType: Int
    ): LayoutHomeRecommendStoreBinding {
        val viewBinding = LayoutHomeRecommendStoreBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // bannerAdapter is a single field, so every binding this adapter inflates shares the same
        // banner adapter.
        viewBinding.banner.setAdapter(bannerAdapter)
        return viewBinding
    }

    override fun getItemCount(): Int {
        // At most one item: the whole carousel is a single row of the outer layout.
        return if (recommendStoreList.isNotEmpty()) 1 else 0
    }
}
