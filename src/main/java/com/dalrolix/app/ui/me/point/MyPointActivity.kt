/*
 * Shows the member's reward point total and a paged list of point records fetched from the wallet
 * credit endpoint. initViews builds a header holding the total and a link, plus an empty view
 * whose link reuses that header's click, then hooks pull-to-refresh and load-more to getPoint.
 * Each gesture sets the shared page field before getPoint runs. getPoint replaces the list for
 * page 1, appends for later pages, and steps page back when a request fails.
 */
package com.dalrolix.app.ui.me.point

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ViewUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityMyPointBinding
import com.dalrolix.app.databinding.LayoutMyPointHeaderBinding
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.res.RewardPointResult
import kotlinx.coroutines.launch
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrolix.app.app.RouterPath

@Route(path = RouterPath.POINT)
class MyPointActivity : BaseActivity<ActivityMyPointBinding>() {
    /**
     * Inflated once, so the header added to the adapter is the same view whose total getPoint
     * updates.
     */
    private val myPointHeaderBinding by lazy {
        LayoutMyPointHeaderBinding.inflate(layoutInflater)
    }


    private val rewardPointAdapter = RewardPointAdapter()

    /**
     * One-based page number sent as the query parameter; load-more raises it before the request
     * and failures lower it again.
     */
    private var page = 1

    override fun getViewBinding(): ActivityMyPointBinding {
        return ActivityMyPointBinding.inflate(layoutInflater)
    }

    override fun initViews() {

        myPointHeaderBinding.tvPointUseDesc.setOnClickListener {
            ARouter.getInstance()
                .build("/common/web")
                .withString("url", "https://m.points-portal.example/regist/exchange.html")
                .navigation(this)
        }

        val empty =
            ViewUtils.layoutId2View(R.layout.layout_empty_my_point)
        // callOnClick reuses the header's handler, so both links open the same web page; the !!
        // throws if the empty layout lacks this view.
        empty.findViewById<View>(R.id.tv_point_use_desc)!!.setOnClickListener {
            myPointHeaderBinding.tvPointUseDesc.callOnClick()
        }
        rewardPointAdapter.setEmptyView(empty)


        rewardPointAdapter.addHeaderView(myPointHeaderBinding.root)

        binding.rvRewardPoint.adapter = rewardPointAdapter

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // From page 2 this requests page 3; if that fails, page returns to 2, so the next
                // load-more asks for 3 again.
                page += 1
                getPoint()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                getPoint()
            }
        })

        getPoint()
    }

    private fun getPoint() {
        lifecycleScope.launch {
            RxHttp.get("v2/api/member/wallet/myCredit")
                .addQuery("page", page)
                .toAwait<HttpResult<RewardPointResult, Any?>>()
                .awaitResult()
                .onSuccess { result ->
                    binding.refreshLayout.finishRefresh()
                    // Both indicators are stopped whichever gesture started the request, since the
                    // callback does not record which one it was.
                    binding.refreshLayout.finishLoadMore()
                    if (result.isOk()) {
                        // The total is rewritten on every successful page, not only the first.
                        myPointHeaderBinding.tvMyPoint.text =
                            result.content.creditTotal.toString()
                        // A refresh resets page to 1, so old rows are replaced rather than
                        // appended to.
                        if (page == 1) {
                            rewardPointAdapter.setList(result.content.credits)
                        } else {
                            rewardPointAdapter.addData(result.content.credits)
                        }
                        // A page shorter than the page size means there is nothing more to load
                        binding.refreshLayout.setNoMoreData(CollectionUtils.size(result.content.credits) < result.content.pageSize)
                    } else {
                        // A failed first page keeps page at 1; only a failed later page steps back
                        // to the last page that loaded.
                        if (page > 1) page -= 1
                        showMessage(result.msg)
                    }
                }.onFailure {
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    if (page > 1) page -= 1
                    showMessage(it.getErrorMsg())
                }
        }
    }
}
