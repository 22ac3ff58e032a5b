/*
 * Shows the search landing screen with four sections: the user's recent searches, recommended
 * keywords, a ranking list and an ad banner. lazyLoad fires four independent requests. Each is
 * bound to the fragment lifecycle and passed through RxHelper's scheduler transformer. Each
 * success handler fills only its own part of the binding, and any failure becomes a message
 * through showMessage. Tapping a history or recommended keyword posts a SearchEvent on the default
 * EventBus and reports a click, leaving the search itself to EventBus subscribers. Ad taps are
 * routed by the ad's target_type.
 */
package com.dalrolix.app.ui.home.search

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import cn.bingoogolapple.bgabanner.BGABanner
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.hjq.shape.view.ShapeTextView
import com.lxj.xpopup.XPopup
import com.tencent.mmkv.MMKV
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseFragment
import com.dalrolix.app.databinding.FragmentSearchRecordBinding
import com.dalrolix.app.event.SearchEvent
import com.dalrolix.app.http.EventReportUtils
import com.dalrolix.app.http.HttpExceptionHandle
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.HttpRetrofit
import com.dalrolix.app.http.RxHelper
import com.dalrolix.app.http.req.ReqEvent
import com.dalrolix.app.http.res.Rank
import com.dalrolix.app.http.res.SearchKeyAttr
import com.dalrolix.app.http.res.SearchPageAd
import com.dalrolix.app.widget.recyclerview.DefaultItemDecoration
import com.dalrolix.app.wxapi.WXAPI
import io.reactivex.rxjava3.functions.Consumer
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus

/**
 * Implements View.OnClickListener so initViews can hand this one listener to the three debounced
 * buttons, and onClick then tells them apart by view id.
 */
class SearchRecordFragment : BaseFragment<FragmentSearchRecordBinding>(), View.OnClickListener {
    /**
     * Created once per fragment instance; initViews attaches it to the rank RecyclerView and
     * getRankList hands it each list that loads successfully.
     */
    private val rankAdapter = RankAdapter()

    companion object {
        // Used both as the reported page name and as the page field of every click event built
        // here, so renaming it changes the reported analytics keys.
        const val PAGE_NAME = "HOT_SEARCH"

        @JvmStatic
        fun newInstance(): SearchRecordFragment {
            return SearchRecordFragment()
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSearchRecordBinding {
        return FragmentSearchRecordBinding.inflate(inflater)
    }

    /**
     * adBannerAdapter and adBannerDelegate are declared at the end of the class but are property
     * initializers that run during construction, so they are already set when initViews touches
     * the binding.
     */
    override fun initViews() {
        ClickUtils.applySingleDebouncing(arrayOf(binding.tvClear, binding.tvRecommendShowHide, binding.tvListShowHide), this)
        //榜单
        binding.rvRankList.addItemDecoration(DefaultItemDecoration(0, SizeUtils.dp2px(20f), 0))
        binding.rvRankList.adapter = rankAdapter
        //广告banner
        binding.searchAdBanner.setAdapter(adBannerAdapter)
        binding.searchAdBanner.setDelegate(adBannerDelegate)
    }

    /**
     * onResume and onPause form an enter/leave pair, so every return to this screen, for example
     * back from a product page, reports a fresh enter event.
     */
    override fun onResume() {
        super.onResume()
        EventReportUtils.reportPageName(PAGE_NAME, null)
        EventReportUtils.reportEvent(ReqEvent.createPageEnterEvent(PAGE_NAME))
    }

    override fun onPause() {
        super.onPause()
        EventReportUtils.reportEvent(ReqEvent.createPageLeaveEvent(PAGE_NAME))
    }

    /**
     * The four loads have no ordering between them and write to separate views, so their results
     * may arrive and render in any order.
     */
    override fun lazyLoad() {
        getSearchHistory()
        getRecommendSearchKey()
        getRankList()
        getSearchAds()
    }

    /**
     * Only the three ids registered in initViews are handled; any other view id falls through the
     * when and does nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_clear -> {
                //清除搜索历史
                askClearHistory()
            }
            R.id.tv_recommend_show_hide -> {
                //推荐词显示隐藏切换
                toggleRecommend()
            }
            R.id.tv_list_show_hide -> {
                //榜单列表显示隐藏切换
                toggleRankList()
            }
        }
    }

    /**
     * 询问是否清除搜索历史
     */
    private fun askClearHistory() {
        // The confirm lambda runs only when the user accepts; cancelling closes the dialog without
        // a request.
        XPopup.Builder(requireContext())
                .isLightStatusBar(true)
                .asConfirm(null, "确定清除历史搜索记录吗？") {
                    //清除搜索历史
                    clearSearchHistory()
                }.show()
    }

    /**
     * 推荐词显示隐藏切换
     */
    private fun toggleRecommend() {
        // The state is read from the box's current visibility rather than a stored flag, so when
        // parseRecommendSearchKey hides an empty box, the next tap here makes it visible again.
        if (binding.flexBoxRecommendSearch.visibility == View.VISIBLE) {
            binding.flexBoxRecommendSearch.visibility = View.GONE
            binding.tvRecommendShowHide.text = "显示"
        } else {
            binding.flexBoxRecommendSearch.visibility = View.VISIBLE
            binding.tvRecommendShowHide.text = "隐藏"
        }
    }

    /**
     * 排行版显示隐藏切换
     */
    private fun toggleRankList() {
        // Only the list's visibility changes; getRankList keeps filling the adapter while the list
        // is hidden.
        if (binding.rvRankList.visibility == View.VISIBLE) {
            binding.rvRankList.visibility = View.GONE
            binding.tvListShowHide.text = "显示"
        } else {
            binding.rvRankList.visibility = View.VISIBLE
            binding.tvListShowHide.text = "隐藏"
        }
    }

    /**
     * 以外部浏览器打开指定网址
     */
    private fun openUrlWithSystemWeb(url: String?) {
        val intent = Intent(Intent.ACTION_VIEW)
        val content_url = Uri.parse(url)
        intent.data = content_url
        // Checking that some activity resolves the VIEW intent avoids calling startActivity with
        // no handler; context?. skips the launch if the fragment has no context.
        if (IntentUtils.isIntentAvailable(intent)) {
            context?.startActivity(intent)
        } else {
            showMessage("没有可用的浏览器选择")
        }
    }

    /**
     * 获取搜索历史
     */
    private fun getSearchHistory() {
        // For this call the useful data comes back in attrs rather than content, which is why the
        // result is cast with SearchKeyAttr as its second type argument.
        HttpRetrofit.getInstance().apiService.searchHistory
                .compose(RxHelper.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(Consumer {
                    // Because of generic erasure this cast only checks that the object is an
                    // HttpResult; wrong type arguments would fail later, when attrs or content is
                    // read.
                    @Suppress("UNCHECKED_CAST")
                    it as HttpResult<Any, SearchKeyAttr>
                    if (it.isOk) {
                        parseSearchHistory(it)
                    } else {
                        showMessage(it.msg)
                    }
                }, Consumer {
                    // HttpExceptionHandle turns the throwable into an object whose msg is shown to
                    // the user.
                    showMessage(HttpExceptionHandle.handleException(it).msg)
                })
    }

    /**
     * attrs is read without a null check, so this relies on the server always sending it for this
     * call.
     */
    private fun parseSearchHistory(httpResult: HttpResult<Any, SearchKeyAttr>) {
        //存储最新的标识
        if (!httpResult.attrs.lastTokenId.isNullOrEmpty()) {
            // Written only when non-empty, so a response without a token keeps the value stored by
            // an earlier load.
            MMKV.defaultMMKV().putString("last_token_id", httpResult.attrs.lastTokenId)
        }
        //显示历史记录
        if (!httpResult.attrs.searchHistory.isNullOrEmpty()) {
            binding.clRecentlySearch.visibility = View.VISIBLE
            binding.flexBoxRecentlySearch.visibility = View.VISIBLE
            // Old chips are removed first, so reloading history after a clear or a later lazyLoad
            // does not duplicate entries.
            binding.flexBoxRecentlySearch.removeAllViews()
            httpResult.attrs.searchHistory.forEach { key ->
                val hotTv = ShapeTextView(requireContext())
                hotTv.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                hotTv.gravity = Gravity.CENTER
                hotTv.setTextColor(ColorUtils.getColor(R.color.c666666))
                hotTv.shapeDrawableBuilder.setSolidColor(ColorUtils.getColor(R.color.white))
                        .setRadius(SizeUtils.dp2px(9f).toFloat())
                        .intoBackground()
                hotTv.setPadding(SizeUtils.dp2px(8f), SizeUtils.dp2px(2f), SizeUtils.dp2px(8f), SizeUtils.dp2px(2f))
                hotTv.text = key
                hotTv.textSize = 12f
                hotTv.setLines(1)
                hotTv.ellipsize = TextUtils.TruncateAt.END
                hotTv.requestLayout()
                // Debouncing keeps a quick double tap from posting two SearchEvents; the click is
                // reported with the tapped key as its target name.
                ClickUtils.applySingleDebouncing(hotTv) {
                    EventBus.getDefault().post(SearchEvent(key))
                    ReqEvent.createClickEvent(PAGE_NAME, "SEARCH_RECENT").apply {
                        click_target_name = key
                        EventReportUtils.reportEvent(this)
                    }
                }
                binding.flexBoxRecentlySearch.addView(hotTv)
            }
        } else {
            binding.clRecentlySearch.visibility = View.GONE
            binding.flexBoxRecentlySearch.visibility = View.GONE
        }
    }

    /**
     * 获取推荐搜索词
     */
    private fun getRecommendSearchKey() {
        HttpRetrofit.getInstance().apiService.recommendSearchKey
                .compose(RxHelper.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(Consumer {
                    @Suppress("UNCHECKED_CAST")
                    it as HttpResult<ArrayList<String>, Any>
                    if (it.isOk) {
                        // A successful response passes its content straight to
                        // parseRecommendSearchKey.
                        parseRecommendSearchKey(it.content)
                    } else {
                        showMessage(it.msg)
                    }
                }, Consumer {
                    showMessage(HttpExceptionHandle.handleException(it).msg)
                })
    }

    /**
     * 获取榜单列表
     */
    private fun getRankList() {
        HttpRetrofit.getInstance().apiService.rankList
                .compose(RxHelper.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(Consumer {
                    @Suppress("UNCHECKED_CAST")
                    it as HttpResult<List<Rank>, Any>
                    if (it.isOk) {
                        // The list's visibility is not touched here, so a list the user has hidden
                        // stays hidden after new data arrives.
                        rankAdapter.setList(it.content)
                    } else {
                        showMessage(it.msg)
                    }
                }, Consumer {
                    showMessage(HttpExceptionHandle.handleException(it).msg)
                })
    }

    /**
     * Builds chips the same way as parseSearchHistory, except that the text gravity is START and
     * the click is reported as SEARCH_RECOMMEND.
     */
    private fun parseRecommendSearchKey(keys: List<String>) {
        // An empty list only hides the box and leaves the previous chips inside it.
        if (keys.isEmpty()) {
            binding.flexBoxRecommendSearch.visibility = View.GONE
        } else {
            binding.flexBoxRecommendSearch.visibility = View.VISIBLE
            binding.flexBoxRecommendSearch.removeAllViews()
            keys.forEach { key ->
                val hotTv = ShapeTextView(requireContext())
                hotTv.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                hotTv.gravity = Gravity.START
                hotTv.setTextColor(ColorUtils.getColor(R.color.c666666))
                hotTv.shapeDrawableBuilder.setSolidColor(ColorUtils.getColor(R.color.white))
                        .setRadius(SizeUtils.dp2px(9f).toFloat())
                        .intoBackground()
                hotTv.setPadding(SizeUtils.dp2px(8f), SizeUtils.dp2px(2f), SizeUtils.dp2px(8f), SizeUtils.dp2px(2f))
                hotTv.text = key
                hotTv.textSize = 12f
                hotTv.setLines(1)
                hotTv.ellipsize = TextUtils.TruncateAt.END
                hotTv.requestLayout()
                ClickUtils.applySingleDebouncing(hotTv) {
                    EventBus.getDefault().post(SearchEvent(key))
                    ReqEvent.createClickEvent(PAGE_NAME, "SEARCH_RECOMMEND").apply {
                        click_target_name = key
                        EventReportUtils.reportEvent(this)
                    }
                }
                binding.flexBoxRecommendSearch.addView(hotTv)
            }
        }
    }

    /**
     * 清除历史搜索记录
     */
    private fun clearSearchHistory() {
        HttpRetrofit.getInstance().apiService.clearSearchHistory()
                .compose(RxHelper.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(Consumer {
                    @Suppress("UNCHECKED_CAST")
                    it as HttpResult<Any, Any>
                    if (it.isOk) {
                        // On success the history is fetched again rather than cleared locally, so
                        // the section's visibility follows what the server now returns.
                        showMessage("清除成功")
                        getSearchHistory()
                    } else {
                        showMessage(it.msg)
                    }
                }, Consumer {
                    showMessage(HttpExceptionHandle.handleException(it).msg)
                })
    }

    /**
     * 获取搜索页广告
     */
    private fun getSearchAds() {
        HttpRetrofit.getInstance().apiService.searchAds
                .compose(RxHelper.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(Consumer {
                    @Suppress("UNCHECKED_CAST")
                    it as HttpResult<List<SearchPageAd>, Any>
                    if (it.isOk) {
                        // An empty ad list hides the whole card instead of showing an empty
                        // banner.
                        if (it.content.isEmpty()) {
                            binding.cardSearchAd.visibility = View.GONE
                        } else {
                            binding.cardSearchAd.visibility = View.VISIBLE
                            binding.searchAdBanner.setData(it.content, null)
                            // Autoplay is enabled only for more than one ad: a single ad stays
                            // still, while two or more rotate.
                            binding.searchAdBanner.setAutoPlayAble(if (it.content.size > 1) true else false)
                        }
                    } else {
                        showMessage(it.msg)
                    }
                }, Consumer {
                    showMessage(HttpExceptionHandle.handleException(it).msg)
                })
    }

    /**
     * Loads each ad's search_banner_img_url into its ImageView; Glide.with(view) ties the load to
     * that view.
     */
    private val adBannerAdapter: BGABanner.Adapter<ImageView, SearchPageAd> = BGABanner.Adapter { _, view, model, _ ->
        Glide.with(view).load(model?.search_banner_img_url).into(view)
    }

    // 按广告目标类型跳转：商品详情、店铺页、小程序或网页
    private val adBannerDelegate: BGABanner.Delegate<ImageView, SearchPageAd> = BGABanner.Delegate { _, view, model, _ ->
        when (model?.target_type) {
            // A null model or a target_type other than these four values matches no branch, so the
            // tap does nothing. Type 2860 opens the product detail route with the ad's sale_id.
            2860 -> {
                ARouter.getInstance().build("/product/product_detail")
                        .withString("saleId", model.sale_id)
                        .navigation(view.context)
            }
            // Type 2861 opens the store page route with the ad's seller_id.
            2861 -> {
                ARouter.getInstance().build("/product/store_page")
                        .withString("sellerId", model.seller_id)
                        .navigation(view.context)
            }
            2862 -> {
                // is_redirect_xcx is checked first, so an ad with both flags set to 1 opens the
                // mini program, passing xcx_gh_id and xcx_path. Otherwise is_internal_access picks
                // the in-app web route, and failing both the URL goes to the system browser.
                if (model.is_redirect_xcx == 1) {
                    val wxAPI = WXAPI.getInstance()
                    wxAPI.go2miniProgram(model.xcx_gh_id, model.xcx_path)
                } else if (model.is_internal_access == 1) {
                    // This route uses the fragment's context, while the product and store routes
                    // use view.context.
                    ARouter.getInstance().build("/common/web")
                            .withString("url", model.target_url)
                            .navigation(context)
                } else {
                    openUrlWithSystemWeb(model.target_url)
                }
            }
            // Type 2863 follows the same choice as 2862 but has no mini program step: in-app web
            // route when is_internal_access is 1, otherwise the system browser.
            2863 -> {
                if (model.is_internal_access == 1) {
                    ARouter.getInstance().build("/common/web")
                            .withString("url", model.target_url)
                            .navigation(context)
                } else {
                    openUrlWithSystemWeb(model.target_url)
                }
            }
        }
    }
}
