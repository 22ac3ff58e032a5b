/*
 * Shows the user's evaluations page by page from the product discussion list endpoint. initViews
 * sets up the item layout and the refresh layout callbacks, and showLoading starts the first load.
 * Refresh and load-more share the page counter and both call getEvaluateList, which replaces the
 * list on page 1 and appends on later pages. It then switches the refresh layout to the empty,
 * content or error state.
 */
package com.dalrolix.app.ui.me.func

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.TimeUtils
import com.drake.brv.utils.addModels
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.itxca.spannablex.utils.dp
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityEvaluateManagementBinding
import com.dalrolix.app.databinding.LayoutMyEvaluateBinding
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.res.Evaluate
import com.dalrolix.app.http.res.PageResult
import kotlinx.coroutines.launch
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrolix.app.app.RouterPath

//评价管理
@Route(path = RouterPath.EVALUATE_MANAGEMENT)
class EvaluateManagementActivity : BaseActivity<ActivityEvaluateManagementBinding>() {

    /**
     * One-based page index. Load-more increments it before the request, and a failed request
     * decrements it, so the next load-more asks for the same page again. For example, if page 3
     * fails, the counter drops back to 2 and the retry requests 3.
     */
    private var page = 1

    override fun getViewBinding() = ActivityEvaluateManagementBinding.inflate(layoutInflater)

    override fun initViews() {
        binding.rvEvaluate.linear().dividerSpace(10.dp).setup {
            addType<Evaluate>(R.layout.layout_my_evaluate)

            // Opens the order detail route, passing the tapped item's order_id as orderId.
            onClick(R.id.tv_view_order_detail) {
                val model = getModel<Evaluate>()
                ARouter.getInstance().build("/order/order_detail").withString("orderId", model.order_id).navigation(context)
            }

            onBind {
                val model = getModel<Evaluate>()
                val itemBinding = getBinding<LayoutMyEvaluateBinding>()

                itemBinding.layoutProductEvaluate.apply {
                    ivHead.setImageURI(model.pic_url)
                    tvNickName.text = model.cust_name
                    ratingBar.rating = model.star_degree
                    // discuss_time is read as epoch milliseconds and formatted to a date only.
                    tvCreateTime.text = TimeUtils.millis2String(model.discuss_time, "yyyy-MM-dd")
                    tvEvaluateContent.text = model.discuss_content

                    // Visibility is set in both branches because recycled item views keep whatever
                    // the previous item left. Without this, a stale reply block could show under
                    // an unanswered evaluation.
                    if (model.answer_content.isNullOrEmpty()) {
                        clAnswer.visibility = View.GONE
                    } else {
                        clAnswer.visibility = View.VISIBLE
                        tvAnswerContent.setContent("回复:${model.answer_content}")
                    }
                }
            }
        }

        binding.refreshLayout.onRefresh {
            page = 1
            getEvaluateList()
        }.onLoadMore {
            page++
            getEvaluateList()
        }.showLoading()
    }

    private fun getEvaluateList() {
        lifecycleScope.launch {
            RxHttp.get("v2/api/common/productdiscuss/discussList")
                .addQuery("page", page)
                .toAwait<HttpResult<PageResult<Evaluate>, Any?>>()
                .awaitResult()
                .onSuccess { result ->
                    if (result.isOk()) {
                        val list = result.content.rows
                        // The first page replaces all models. If it comes back null or empty, the
                        // empty state is shown instead of the list.
                        if (page == 1) {
                            if (list.isNullOrEmpty()) binding.refreshLayout.showEmpty() else {
                                binding.refreshLayout.showContent()
                                binding.rvEvaluate.setModels(list)
                            }
                        } else {
                            binding.refreshLayout.showContent()
                            binding.rvEvaluate.addModels(list)
                        }
                        // A null or empty page ends paging, so load-more is disabled until the
                        // next refresh.
                        binding.refreshLayout.setNoMoreData(list.isNullOrEmpty())
                    } else {
                        // When the request succeeds but the result is not OK, the server message
                        // is shown along with the error state.
                        showMessage(result.msg)
                        binding.refreshLayout.showError()
                    }
                }
                .onFailure { e ->
                    if (page > 1) page--
                    showMessage(e.getErrorMsg())
                    binding.refreshLayout.showError()
                }
        }
    }

}
