/*
 * Shows one seller's storefront as a single scrolling list made of six stacked section adapters: a
 * store banner, one coupon, two product strips, category tabs and a paged product list. initViews
 * sets up click handling and adds the sections in display order, then fires five independent
 * requests whose responses each fill their own adapter. The category response selects the first
 * category and starts the paged product load. Category taps and load-more both drive that load
 * through the shared page and sortId fields. Each product request records the page and sortId it
 * was sent with, so late responses for an abandoned selection are ignored.
 */
package com.dalrolix.app.ui.store

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.dalrolix.app.R
import com.dalrolix.app.app.UserManager
import com.dalrolix.app.base.BaseFragment
import com.dalrolix.app.databinding.FragmentStoreHomePageBinding
import com.dalrolix.app.event.RefreshUserInfoEvent
import com.dalrolix.app.http.HttpExceptionHandle
import com.dalrolix.app.http.HttpRetrofit
import com.dalrolix.app.http.RxHelper
import com.dalrolix.app.http.res.StoreCategory
import com.dalrolix.app.ui.store.adapter.BackgroundAdapter
import com.dalrolix.app.ui.store.adapter.CategoryAdapter
import com.dalrolix.app.ui.store.adapter.CategoryProductAdapter
import com.dalrolix.app.ui.store.adapter.CouponAdapter
import com.dalrolix.app.ui.store.adapter.GroupAdapter
import com.dalrolix.app.ui.store.adapter.SecKillAdapter

import org.greenrobot.eventbus.EventBus

class StoreHomePageFragment : BaseFragment<FragmentStoreHomePageBinding>() {
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentStoreHomePageBinding {
        return FragmentStoreHomePageBinding.inflate(inflater)
    }

    /**
     * Exposed as a plain public field rather than a Kotlin property. Every request and every
     * "More" route reads it, and getData runs from initViews, so it must be set before the views
     * are initialised. A null value is passed on unchanged.
     */
    @JvmField
    var sellerId: String? = null

    /**
     * One-based page of the product list. Load-more raises it before sending the request, and a
     * failed request lowers it again.
     */
    private var page = 1

    /**
     * Empty until categories arrive. If the store has no categories it stays empty, yet load-more
     * still sends requests with this empty value.
     */
    private var sortId = ""
    override fun initViews() {
        // The increment happens first, so the request asks for the next page. For example, page
        // goes from 1 to 2 and page 2 is fetched; if that fails, page returns to 1.
        binding.refreshLayout.onLoadMore {
            page++
            getStoreProduct()
        }
        val layoutManager = VirtualLayoutManager(requireContext())
        binding.rvStoreHome.layoutManager = layoutManager

        val delegateAdapter = DelegateAdapter(layoutManager, false)
        binding.rvStoreHome.adapter = delegateAdapter

        // Click listeners of the sections
        couponAdapter.onClickListener = View.OnClickListener { v ->
            if (v.id == R.id.tv_get) {
                // Get
                if (UserManager.instance.isLogin()) {
                    // Claiming needs a logged-in user; otherwise the login screen opens and
                    // nothing is claimed.
                    receiveCoupon()
                } else {
                    goLogin()
                }
            } else if (v.id == R.id.tv_more) {
                // More
                ARouter.getInstance().build("/function/get_coupon").withString("sellerId", sellerId)
                        .navigation()
            }
        }

        secKillAdapter.onClickListener = View.OnClickListener { v ->
            if (v.id == R.id.tv_more) {
                // More
                ARouter.getInstance().build("/product/sec_kill_product_list")
                        .withString("sellerId", sellerId).navigation()
            }
        }

        groupAdapter.onClickListener = View.OnClickListener { v ->
            if (v.id == R.id.tv_more) {
                // More
                ARouter.getInstance().build("/product/group_product_list")
                        .withString("sellerId", sellerId).navigation()
            }
        }

        categoryAdapter.onClickListener = object : CategoryAdapter.OnClickListener {
            override fun onClick(storeCategory: StoreCategory) {
                // Resetting to page 1 makes the response replace the product list instead of
                // appending to it.
                page = 1
                sortId = storeCategory.id
                getStoreProduct()
            }

        }


        // The order of addAdapter calls is the order on screen, so the paged product list comes
        // last and load-more appends at the bottom.
        delegateAdapter.addAdapter(backgroundAdapter)
        delegateAdapter.addAdapter(couponAdapter)
        delegateAdapter.addAdapter(secKillAdapter)
        delegateAdapter.addAdapter(groupAdapter)
        delegateAdapter.addAdapter(categoryAdapter)
        delegateAdapter.addAdapter(categoryProductAdapter)

        // Runs after all sections are added, so every response updates an adapter that is already
        // attached.
        getData()
    }

    /**
     * The five calls do not wait for each other, and responses may arrive in any order. Only
     * getCategory goes on to start another request.
     */
    private fun getData() {
        getShopInfo()
        getStoreCoupon()
        getStoreSeckillProduct()
        getStoreGroupProduct()
        getCategory()
    }

    private fun getShopInfo() {
        HttpRetrofit.getInstance().apiService.getStoreInfo(sellerId)
                .compose(RxHelper.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe({ result ->
                    if (result.isOk) {
                        backgroundAdapter.storeInfo = result.content
                        backgroundAdapter.notifyDataSetChanged()
                    } else {
                        showMessage(result.msg)
                    }
                }, { throwable ->
                    showMessage(HttpExceptionHandle.handleException(throwable).msg)
                })
    }

    private val backgroundAdapter = BackgroundAdapter()

    private val couponAdapter = CouponAdapter()

    private fun getStoreCoupon() {
        HttpRetrofit.getInstance().apiService.getStoreCoupon(sellerId)
                .compose(bindToLifecycle())
                .compose(RxHelper.schedulersTransformer())
                .subscribe({ result ->
                    if (result.isOk) {
                        // Only the first coupon is shown. An empty list leaves any previously
                        // shown coupon in place.
                        if (result.content.isNotEmpty()) {
                            couponAdapter.coupon = result.content.first()
                            couponAdapter.notifyDataSetChanged()
                        }
                    } else {
                        showMessage(result.msg)
                    }
                }, { throwable ->
                    showMessage(HttpExceptionHandle.handleException(throwable).msg)
                })
    }

    private val secKillAdapter = SecKillAdapter()

    private fun getStoreSeckillProduct() {
        // 2291: seckill products
        HttpRetrofit.getInstance().apiService.getStoreRecommendProduct(sellerId, 2291)
                .compose(bindToLifecycle())
                .compose(RxHelper.schedulersTransformer())
                .subscribe({ result ->
                    if (result.isOk) {
                        // A null rows value keeps the old list. A non-null value replaces it
                        // completely, even when it is empty.
                        if (result.content.rows != null) {
                            secKillAdapter.goodsList.clear()
                            secKillAdapter.goodsList.addAll(result.content.rows)
                            secKillAdapter.notifyDataSetChanged()
                        }
                    } else {
                        showMessage(result.msg)
                    }
                }, { throwable ->
                    showMessage(HttpExceptionHandle.handleException(throwable).msg)
                })
    }

    private val groupAdapter = GroupAdapter()

    private fun getStoreGroupProduct() {
        // 2292: group products
        HttpRetrofit.getInstance().apiService.getStoreRecommendProduct(sellerId, 2292)
                .compose(bindToLifecycle())
                .compose(RxHelper.schedulersTransformer())
                .subscribe({ result ->
                    if (result.isOk) {
                        if (result.content.rows != null) {
                            groupAdapter.goodsList.clear()
                            groupAdapter.goodsList.addAll(result.content.rows)
                            groupAdapter.notifyDataSetChanged()
                        }
                    } else {
                        showMessage(result.msg)
                    }
                }, { throwable ->
                    showMessage(HttpExceptionHandle.handleException(throwable).msg)
                })
    }

    private fun receiveCoupon() {
        // If no coupon has loaded there is nothing to claim, so the method returns quietly without
        // showing the loading indicator.
        val couponId = couponAdapter.coupon?.id ?: return
        showLoading()
        HttpRetrofit.getInstance().apiService.receiveCoupon(couponId, sellerId).compose(bindToLifecycle())
                .compose(RxHelper.schedulersTransformer())
                .subscribe({ result ->
                    hideLoading()
                    // The server message is shown whether or not the claim succeeded.
                    showMessage(result.msg)
                    if (result.isOk) {
                        // After a successful claim, EventBus subscribers are told to reload user
                        // info.
                        EventBus.getDefault().post(RefreshUserInfoEvent())
                    }
                }, { throwable ->
                    hideLoading()
                    showMessage(HttpExceptionHandle.handleException(throwable).msg)
                })
    }

    private val categoryAdapter = CategoryAdapter()

    private fun getCategory() {
        HttpRetrofit.getInstance().apiService.getStoreCategory(sellerId)
                .compose(bindToLifecycle())
                .compose(RxHelper.schedulersTransformer())
                .subscribe({ result ->
                    if (result.isOk) {
                        // The tabs are replaced even when the list is empty, which clears any
                        // earlier tabs.
                        categoryAdapter.categoryList.clear()
                        categoryAdapter.categoryList.addAll(result.content)
                        categoryAdapter.notifyDataSetChanged()
                        if (result.content.isNotEmpty()) {
                            // The first category is selected automatically. page is not reset
                            // here; on the first load it is still 1, so the response replaces the
                            // product list.
                            sortId = result.content.first().id
                            getStoreProduct()
                        }
                    } else {
                        showMessage(result.msg)
                    }
                }, { throwable ->
                    showMessage(HttpExceptionHandle.handleException(throwable).msg)
                })
    }

    private val categoryProductAdapter = CategoryProductAdapter()

    private fun getStoreProduct() {
        // The query carries the current category id. The two lines after it save the request's own
        // category and page for the staleness check.
        val query = mapOf("sortId" to sortId)
        val requestSortId = sortId
        val requestPage = page
        HttpRetrofit.getInstance().apiService.getStoreProduct(sellerId, page, query).compose(RxHelper.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe({ result ->
                    binding.refreshLayout.finish()
                    // refreshLayout.finish() has already run, so the loading indicator stops even
                    // for ignored responses. For example, if page 2 of category A is still loading
                    // when category B is tapped, sortId has changed and that late page is not
                    // added to B's list.
                    if (requestSortId != sortId || requestPage != page) return@subscribe
                    if (result.isOk) {
                        // Page 1 replaces the list. Any later page is appended to it.
                        if (page == 1) {
                            categoryProductAdapter.productList.clear()
                        }
                        categoryProductAdapter.productList.addAll(result.content.rows)
                        categoryProductAdapter.notifyDataSetChanged()
                    } else {
                        // Undoing the increment lets the next load-more retry the same page. For
                        // example, a failed page 3 sets page back to 2, so the next load-more asks
                        // for 3 again. Page 1 is never lowered.
                        if (page > 1) page--
                        showMessage(result.msg)
                    }
                }, { throwable ->
                    binding.refreshLayout.finish()
                    // The rollback applies only if this request is still the current one, so a
                    // stale failure cannot shift the page of a newer selection.
                    if (requestSortId == sortId && requestPage == page && page > 1) page--
                    showMessage(HttpExceptionHandle.handleException(throwable).msg)
                })
    }

    private fun goLogin() {
        // Opens the login screen with a slide-in-from-bottom animation. The calling action does
        // not continue after login.
        ARouter.getInstance().build("/account/login")
                .withTransition(R.anim.window_bottom_in, R.anim.fake_anim).navigation()
    }
}
