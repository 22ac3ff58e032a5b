/*
 * Builds the category screen: a debounced search bar, plus a tab layout linked to a ViewPager2
 * whose swipe gesture is turned off. Page 0 is always BrandListFragment, and each later page is a
 * Category2Fragment for one Category1 fetched from "v2/api/common/sort". Until that request
 * succeeds, the adapter reports a single page and no tabs exist. On success, categoryList is
 * stored, the adapter is notified and the tab views are added in page order. Page enter and leave
 * events are reported from onResume and onPause.
 */
package com.dalrolix.app.ui.category

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.alibaba.android.arouter.launcher.ARouter
import com.angcyo.tablayout.DslTabLayout
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.blankj.utilcode.util.ClickUtils
import com.gyf.immersionbar.ImmersionBar
import com.itxca.spannablex.utils.dp
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseFragment
import com.dalrolix.app.databinding.FragmentCategoryBinding
import com.dalrolix.app.http.EventReportUtils
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.req.ReqEvent
import com.dalrolix.app.http.res.Category1

import kotlinx.coroutines.launch

import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

class CategoryFragment : BaseFragment<FragmentCategoryBinding>() {

    companion object{
        const val PAGE_NAME = "CATEGORY"
    }



    /**
     * Stays null until the request succeeds; the page count and createFragment both depend on it.
     */
    var categoryList: List<Category1>? = null

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCategoryBinding {
        return FragmentCategoryBinding.inflate(inflater)
    }

    override fun initViews() {
        // Debouncing stops a rapid double tap from opening the search screen twice.
        ClickUtils.applySingleDebouncing(binding.clSearchBar) {
            ARouter.getInstance().build("/common/search").navigation(context)
            //页面事件上报
            EventReportUtils.reportEvent(ReqEvent.createClickEvent(
                PAGE_NAME,
                "SEARCH_BAR"
            ))
        }
        // The delegate keeps the selected tab and the current pager page in sync in both
        // directions.
        binding.tabLayout.setupViewPager(ViewPager2Delegate(binding.vpContainer, binding.tabLayout))
        //关闭手势滚动
        binding.vpContainer.isUserInputEnabled = false

        binding.vpContainer.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                if (position == 0) {
                    return BrandListFragment()
                }
                // Position 0 is the brand page, so pages are offset by one; for example position 2
                // maps to categoryList[1].
                val category = categoryList?.get(position - 1)
                val options = category?.childs
                return Category2Fragment().apply {
                    arguments = Bundle().apply {
                        // When options are null or empty, the bundle has no "category" key, so
                        // Category2Fragment reads null and shows an empty grid.
                        if (!options.isNullOrEmpty()) {
                            putParcelableArrayList("category", options)
                        }
                    }
                }
            }

            override fun getItemCount(): Int {
                // A null or empty list still yields the brand page; four categories give five
                // pages.
                if (categoryList.isNullOrEmpty()) {
                    return 1
                }
                return categoryList!!.size + 1
            }
        }

        getCategory()

    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume so the status bar style and the search bar's top margin are
        // restored when returning to this screen.
        ImmersionBar.with(this, false)
            .apply {
                titleBarMarginTop(binding.clSearchBar)
                statusBarColor(R.color.cf2f2f2)
                statusBarDarkFont(true)
                navigationBarColor(R.color.white)
                init()
            }
        EventReportUtils.reportPageName(PAGE_NAME,null)
        EventReportUtils.reportEvent(ReqEvent.createPageEnterEvent(PAGE_NAME))
    }

    override fun onPause() {
        super.onPause()
        EventReportUtils.reportEvent(ReqEvent.createPageLeaveEvent(PAGE_NAME))
    }

    /**
     * Runs in lifecycleScope, so the request is cancelled when the fragment is destroyed. A non-OK
     * result or a failure only shows a message and leaves categoryList and the tabs untouched.
     */
    private fun getCategory() {
        lifecycleScope.launch {
            // 请求
            RxHttp.get("v2/api/common/sort")
                .toAwait<HttpResult<List<Category1>, Any?>>()
                .awaitResult()
                .onSuccess { result ->
                    if (result.isOk()) {
                        categoryList = result.content
                        // Makes the pager query the count again and create the category pages
                        // before their tabs are added.
                        binding.vpContainer.adapter?.notifyDataSetChanged()
                        configTabLayout()
                    } else {
                        showMessage(result.msg)
                    }
                }.onFailure { exception ->
                    showMessage(exception.getErrorMsg())
                }
        }
    }

    /**
     * Adds one fixed tab for page 0, then one tab per category in list order, so the tab indices
     * line up with the pager positions.
     */
    private fun configTabLayout() {
        binding.tabLayout.addView(TextView(context).apply {
            layoutParams = DslTabLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                42.dp
            )
            gravity = Gravity.CENTER
            text = "推荐品牌"
        })
        categoryList?.forEach {
            binding.tabLayout.addView(TextView(context).apply {
                layoutParams = DslTabLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    42.dp
                )
                gravity = Gravity.CENTER
                text = it.name
            })
        }
    }

}
