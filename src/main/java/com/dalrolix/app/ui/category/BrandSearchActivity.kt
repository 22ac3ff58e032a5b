/*
 * Shows every brand from the server grouped under initial letters, with a letter side bar that
 * jumps to a group and brand rows that open search for that brand's name. initViews sets up the
 * list, the side bar listener and the state layout, whose refresh callback runs getAllBrand.
 * getAllBrand rebuilds brandList and hands it to the list. The side bar reads brandList too, so
 * its order must match the list's row positions.
 */
package com.dalrolix.app.ui.category

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.quicksidebar.listener.OnQuickSideBarTouchListener
import com.blankj.utilcode.util.VibrateUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.facebook.drawee.drawable.ScalingUtils
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityBrandSearchBinding
import com.dalrolix.app.databinding.LayoutBrandSearchGroupBinding
import com.dalrolix.app.databinding.LayoutBrandSearchItemBinding
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.res.BrandSearchResult
import com.dalrolix.app.http.res.SimpleBrand
import kotlinx.coroutines.launch
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import com.dalrolix.app.app.RouterPath
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = RouterPath.BRAND_SEARCH)
class BrandSearchActivity : BaseActivity<ActivityBrandSearchBinding>() {

    /**
     * Mixes letter Strings and SimpleBrand rows in display order, so an index here is also a row
     * position in rvBrand.
     */
    private val brandList = mutableListOf<Any>()

    override fun getViewBinding(): ActivityBrandSearchBinding {
        return ActivityBrandSearchBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        // The model's class picks the layout: a String becomes a group header and a SimpleBrand
        // becomes a brand row.
        binding.rvBrand.linear().setup {
            addType<String>(R.layout.layout_brand_search_group)
            addType<SimpleBrand>(R.layout.layout_brand_search_item)

            onClick(R.id.cl_root) {
                // The view type check lets only brand rows navigate, so a header's click does
                // nothing.
                if (itemViewType == R.layout.layout_brand_search_item) {
                    val brand = model as SimpleBrand
                    ARouter.getInstance()
                        .build("/common/search")
                        .withString("brandName", brand.brand_name)
                        .navigation(this@BrandSearchActivity)
                }
            }

            onBind {
                if (itemViewType == R.layout.layout_brand_search_group) {
                    val binding = getBinding<LayoutBrandSearchGroupBinding>()
                    binding.tvTitle.text = model as String
                } else if (itemViewType == R.layout.layout_brand_search_item) {
                    val binding = getBinding<LayoutBrandSearchItemBinding>()
                    val brand = model as SimpleBrand
                    binding.ivBrandImage.hierarchy.actualImageScaleType =
                        ScalingUtils.ScaleType.FIT_CENTER
                    binding.ivBrandImage.setImageURI(brand.brand_img_url)
                    binding.tvBrandName.text = brand.brand_name
                }
            }
        }

        binding.sideBar.setOnQuickSideBarTouchListener(object :
            OnQuickSideBarTouchListener {
            override fun onLetterChanged(letter: String, position: Int, y: Float) {
                VibrateUtils.vibrate(25)
                // indexOf matches the header String equal to the letter. For example, "B" in ["A",
                // brandA1, "B", brandB1] gives 2, and that header scrolls to the top with offset
                // 0. A letter with no brands gives -1 and nothing scrolls.
                val index = brandList.indexOf(letter)
                if (index != -1) {
                    (binding.rvBrand.layoutManager as LinearLayoutManager)
                        .scrollToPositionWithOffset(index, 0)
                }
            }

            override fun onLetterTouching(touching: Boolean) {

            }
        })

        // onRefresh is registered before showLoading, so the loading state can start the first
        // request.
        binding.stateLayout
            .onRefresh { getAllBrand() }
            .showLoading()
    }

    private fun getAllBrand() {
        lifecycleScope.launch {
            RxHttp.get("v2/api/common/brand")
                .toAwait<HttpResult<BrandSearchResult, Any?>>()
                .awaitResult()
                .onSuccess { result ->
                    if (result.isOk()) {
                        // Clearing first makes a retry replace the old rows instead of appending a
                        // second copy.
                        brandList.clear()
                        val brands = result.content.brands
                        // When brands is null, the list stays empty and the content state shows no
                        // rows.
                        if (brands != null) {
                            // Each initial letter is followed by its brands, so the side bar can find the letter's row
                            for ((firstLetter, list) in brands) {
                                brandList.add(firstLetter)
                                brandList.addAll(list)
                            }
                        }

                        binding.stateLayout.showContent()
                        binding.rvBrand.setModels(brandList)
                    } else {
                        // A response that is not OK shows the server's message and the error
                        // state, from which a refresh calls getAllBrand again.
                        showMessage(result.msg)
                        binding.stateLayout.showError()
                    }
                }
                .onFailure {
                    // Network or parsing failures take the same error path, with the text from
                    // getErrorMsg.
                    showMessage(it.getErrorMsg())
                    binding.stateLayout.showError()
                }
        }
    }
}
