/*
 * Shows the user's product consultations as a paged list with pull-to-refresh and load-more, lets
 * the user open the consulted product, and deletes a consultation after a confirmation. initViews
 * binds each row, sets up the click handlers and wires the refresh layout so that refresh and
 * load-more both end in getConsultList. The shared page counter decides whether a reply replaces
 * the list or is appended to it, and it is stepped back when a later page fails. Deletion goes
 * through a confirm popup, then a server call, and only then removes the matching row locally.
 */
package com.dalrolix.app.ui.me.func

import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.itxca.spannablex.utils.dp
import com.lxj.xpopup.XPopup
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityConsultManagerBinding
import com.dalrolix.app.databinding.LayoutMyConsultRecordBinding
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.res.PageResult
import com.dalrolix.app.http.res.ProductConsult
import com.dalrolix.app.ui.common.CommonConfirmCallback
import com.dalrolix.app.ui.common.CommonConfirmPopup
import kotlinx.coroutines.launch
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/function/consult_management")
class ConsultManagementActivity: BaseActivity<ActivityConsultManagerBinding>() {

    /**
     * Page number sent with the list request; page 1 means the reply replaces the whole list
     * rather than being appended.
     */
    private var page = 1

    override fun getViewBinding() = ActivityConsultManagerBinding.inflate(layoutInflater)

    override fun initViews() {
        binding.rvConsultList.linear().dividerSpace(10.dp).setup {
            addType<ProductConsult>(R.layout.layout_my_consult_record)
            // The delete button only opens the confirmation popup; nothing is removed until the
            // user confirms and the server reports success.
            onClick(R.id.tv_delete_consult) {
                val data = getModel<ProductConsult>()
                askDeleteConsult(data.id, modelPosition)
            }
            // Opens the product detail screen using the consultation's product and sale ids, so
            // both must be filled for the detail screen to find the product.
            onClick(R.id.tv_view_product) {
                val data = getModel<ProductConsult>()
                ARouter.getInstance().build("/product/product_detail")
                    .withString("productId", data.product_id)
                    .withString("saleId", data.sale_id)
                    .navigation(context)
            }
            onBind {
                val data = getModel<ProductConsult>()
                val itemBinding = getBinding<LayoutMyConsultRecordBinding>()
                itemBinding.apply {
                    layoutProductConsult.apply {
                        tvNickName.text = data.cust_name
                        tvCreateTime.text = data.qustiontime
                        tvQuestionContent.text = data.question_content
                        // Rows with a null or empty answer show a fixed placeholder instead of a
                        // blank text view.
                        tvAnswerContent.text = if (data.answer_content.isNullOrEmpty()) "暂无回答" else data.answer_content
                    }
                }
            }
        }

        // Refresh resets to page 1 before fetching. Load-more advances the page before fetching,
        // so a failed request must undo that increment.
        binding.refreshLayout.onRefresh {
            page = 1
            getConsultList()
        }.onLoadMore {
            page++
            getConsultList()
        }.showLoading()
    }

    private fun askDeleteConsult(id: String?, position: Int) {
        XPopup.Builder(this)
            .asCustom(CommonConfirmPopup(this, "提示", "确定删除该条咨询吗？",
                callback = object : CommonConfirmCallback {
                    override fun onYes() {
                        deleteConsult(id, position)
                    }
                })
            ).show()
    }

    /**
     * The result depends on the current value of page. Page 1 replaces the models or shows the
     * empty state, and any later page appends its rows.
     */
    private fun getConsultList() = lifecycleScope.launch {
        RxHttp.get("v2/api/question/questionList")
            .addQuery("page", page)
            .toAwait<HttpResult<PageResult<ProductConsult>, Any?>>()
            .awaitResult()
            .onSuccess { result ->
                if (result.isOk()) {
                    if (page == 1) {
                        // An empty first page shows the empty state instead of an empty list.
                        if (result.content.rows.isNullOrEmpty()) {
                            binding.refreshLayout.showEmpty()
                        } else {
                            binding.refreshLayout.showContent()
                            binding.rvConsultList.setModels(result.content.rows)
                        }
                    } else {
                        binding.refreshLayout.showContent()
                        binding.rvConsultList.addModels(result.content.rows)
                    }
                    // Load-more stops once a page comes back null or empty. For example, if page 3
                    // returns zero rows, no further page is requested.
                    binding.refreshLayout.setNoMoreData(result.content.rows == null || result.content.rows.isEmpty())
                } else {
                    // A failed page 2 sets page back to 1, so the next load-more asks for page 2
                    // again. Page 1 is never decremented.
                    if (page > 1) page--
                    showMessage(result.msg)
                    binding.refreshLayout.showError()
                }
            }.onFailure {
                if (page > 1) page--
                showMessage(it.getErrorMsg())
                binding.refreshLayout.showError()
            }
    }

    /**
     * The id is sent as the request query. Local removal happens only when the server's result is
     * ok.
     */
    private fun deleteConsult(id: String?, position: Int) = lifecycleScope.launch {
        RxHttp.get("v2/api/question/removeQuestion")
            .addQuery("questionId", id)
            .toAwait<HttpResult<Any?, Any?>>()
            .awaitResult()
            .onSuccess { result ->
                if (result.isOk()) {
                    // The row is looked up by its id when the reply arrives, so the same
                    // index is removed from the models and from the adapter to keep them in step.
                    binding.rvConsultList.mutable.apply {
                        val index = indexOfFirst { (it as? ProductConsult)?.id == id }
                        if (index >= 0) {
                            removeAt(index)
                            binding.rvConsultList.bindingAdapter.notifyItemRemoved(index)
                        }
                        // Deleting the last remaining row switches the screen to the empty state.
                        if (binding.rvConsultList.models.isNullOrEmpty()) binding.refreshLayout.showEmpty()
                    }
                }
                // The server's message is shown for both ok and not-ok results, so the user always
                // sees the outcome.
                showMessage(result.msg)
            }.onFailure {
                showMessage(it.getErrorMsg())
            }
    }
}
