/*
 * Shows the questions asked about one product under a header of product details, and lets the user
 * post a new question or report an existing one. The refresh layout drives loading. A refresh
 * resets page to 1 and reloads both the question list and the header, while load-more advances
 * page and appends to the list. The page field is shared by these callbacks and getConsult, which
 * reads it for the request and rolls it back on failure. Posting and reporting need a logged-in
 * user in UserManager and otherwise route to the login screen.
 */
package com.dalrolix.app.ui.product

import android.view.View

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.TimeUtils
import com.drake.brv.utils.addModels
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.effective.android.panel.utils.hideSoftInput
import com.itxca.spannablex.utils.dp
import com.lxj.xpopup.XPopup
import com.dalrolix.app.R
import com.dalrolix.app.app.UserManager
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityProductConsultListBinding
import com.dalrolix.app.databinding.LayoutProductConsultItemBinding
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.req.ReqSubmitReport
import com.dalrolix.app.http.res.ProductConsult
import com.dalrolix.app.http.res.ProductInfo

import kotlinx.coroutines.launch

import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrolix.app.app.RouterPath
import com.alibaba.android.arouter.facade.annotation.Autowired

@Route(path = RouterPath.PRODUCT_CONSULT_LIST)
class ProductConsultListActivity : BaseActivity<ActivityProductConsultListBinding>() {
    @Autowired
    @JvmField
    var productId: String? = null
    /**
     * One-based page index for the question list. Only page 1 replaces the list, and later pages
     * append to it.
     */
    private var page = 1
    override fun initViews() {
        // Debounced so that a quick double tap does not send the same question twice.
        ClickUtils.applySingleDebouncing(binding.tvAddConsult) {
            addConsult()
        }
        // Tapping the buy icon hands RESULT_OK back to the calling screen and closes this one.
        ClickUtils.applySingleDebouncing(binding.ivBuy) {
            setResult(RESULT_OK)
            finish()
        }
        binding.rvConsultList.linear()
            .dividerSpace(10.dp)
            .setup {
                addType<ProductConsult>(R.layout.layout_product_consult_item)
                // Long-pressing the question or the answer copies that text to the clipboard and
                // shows a confirmation toast.
                onLongClick(R.id.tv_question_content) {
                    ClipboardUtils.copyText(getModel<ProductConsult>().question_content)
                    showMessage("已复制到剪切板")
                }
                onLongClick(R.id.tv_answer_content) {
                    ClipboardUtils.copyText(getModel<ProductConsult>().answer_content)
                    showMessage("已复制到剪切板")
                }
                // Opens the report menu anchored on the icon. Items without an id get no menu
                // because a report needs that id.
                onClick(R.id.iv_more) {
                    val model = getModel<ProductConsult>()
                    if (model.id != null) {
                        showMenu(getBinding<LayoutProductConsultItemBinding>().ivMore, model.id)
                    }
                }
                onBind {
                    val data = getModel<ProductConsult>()
                    getBinding<LayoutProductConsultItemBinding>().apply {
                        tvNickName.text = data.cust_name
                        // question_time is read as epoch milliseconds and shown as a date without
                        // the time of day.
                        tvCreateTime.text = TimeUtils.millis2String(data.question_time, "yyyy-MM-dd")
                        tvQuestionContent.text = data.question_content
                        tvAnswerContent.text = data.answer_content
                        clMore.visibility = View.VISIBLE
                    }
                }
            }

        binding.refreshLayout
            .onRefresh {
                // A refresh starts over from page 1 and also reloads the product header, which
                // load-more never does.
                page = 1
                getConsult()
                getProductDetail()
            }
            .onLoadMore {
                // Incremented before the request is sent. If the request fails, getConsult undoes
                // this, so the next load-more asks for the same page again.
                page++
                getConsult()
            }.showLoading()

    }

    override fun getViewBinding() = ActivityProductConsultListBinding.inflate(layoutInflater)


    private fun getProductDetail() {
        lifecycleScope.launch {
            // The request sends the fixed productNum of 1. When the result is not ok or the call
            // fails, only a message is shown and the header keeps its current state.
            RxHttp.get("v2/api/common/product")
                .addQuery("productId", productId)
                .addQuery("productNum", 1)
                .toAwait<HttpResult<ProductInfo?, Any?>>()
                .awaitResult()
                .onSuccess { result ->
                    if (result.isOk()) {
                        binding.llProductInfo.isVisible = true
                        //商品信息
                        val picUrl = result.content?.pics?.firstOrNull()?.middelPic
                        binding.ivProductCover.setImageURI(picUrl)
                        binding.tvProductName.text = result.content?.product_name
                        binding.tvModel.text = result.content?.model
                        // The scope row is hidden when the scope is null or empty, so no blank row
                        // is left on screen.
                        if (result.content?.scope.isNullOrEmpty()) {
                            binding.tvProductUseScope.isVisible = false
                        } else {
                            binding.tvProductUseScope.isVisible = true
                            binding.tvProductUseScope.text = result.content?.scope
                        }

                    } else {
                        showMessage(result.msg)
                    }

                }.onFailure {
                    showMessage(it.getErrorMsg())
                }
        }
    }


    private fun getConsult() {
        lifecycleScope.launch {
            RxHttp.get("v2/api/question/list")
                .addQuery("product_id", productId)
                .addQuery("page", page)
                .toAwait<HttpResult<List<ProductConsult>, Any?>>()
                .awaitResult()
                .onSuccess { result ->
                    if (result.isOk()) {
                        // On page 1, an empty result switches to the empty view and leaves the
                        // models untouched; otherwise the result replaces the list. Later pages
                        // always append, even when the result is empty.
                        if (page == 1) {
                            if (result.content.isNullOrEmpty()) {
                                binding.refreshLayout.showEmpty()
                            } else {
                                binding.refreshLayout.showContent()
                                binding.rvConsultList.models = result.content
                            }
                        } else {
                            binding.refreshLayout.showContent()
                            binding.rvConsultList.addModels(result.content)
                        }
                        // A page with fewer than 10 items marks the end of the data. For example,
                        // 7 items stop further load-more, while exactly 10 allow another request.
                        // A null content counts as 0.
                        binding.refreshLayout.setNoMoreData((result.content?.size ?: 0) < 10)
                    } else {
                        showMessage(result.msg)
                        // Rolls back the load-more increment so that the failed page is retried,
                        // and never takes page below 1.
                        if (page > 1) page--
                        binding.refreshLayout.showError()
                    }

                }.onFailure {
                    showMessage(it.getErrorMsg())
                    if (page > 1) page--
                    binding.refreshLayout.showError()
                }
        }
    }

    private fun goLogin() {
        ARouter.getInstance()
            .build("/account/login")
            .withTransition(R.anim.window_bottom_in, R.anim.fake_anim)
            .navigation(this)
    }

    /**
     * Single-entry popup anchored to the tapped icon. Choosing the entry opens the list of reasons
     * for that question.
     */
    private fun showMenu(view: View, consultId: String) {
        XPopup.Builder(this)
            .hasShadowBg(false)
            .atView(view)
            .asAttachList(arrayOf("举报"), null) { _, _ ->
                showReportList(consultId)
            }.show()
    }


    /**
     * 选择举报理由
     */
    private fun showReportList(consultId: String) {
        // The chosen reason's text, not its position in the list, is what gets sent with the
        // report.
        val reasons = arrayOf("色情低俗信息", "虚假广告信息", "政治敏感信息", "人身攻击及涉个人隐私", "与话题不符")
        XPopup.Builder(this)
            .asBottomList("请选择举报理由", reasons) { _, text ->
                if (UserManager.instance.isLogin()) {
                    submitReport(text, consultId)
                } else {
                    goLogin()
                }
            }.show()
    }

    /**
     * 添加资询
     */
    private fun addConsult() {
        // The keyboard is hidden before any check, so it also closes when the post is rejected.
        hideSoftInput()
        if (!UserManager.instance.isLogin()) {
            goLogin()
            return
        }

        // Only empty input is rejected here; text made of spaces alone is still sent.
        if (binding.etQuestionContent.text.isNullOrEmpty()) {
            showMessage("输入的问题不能为空")
            return
        }

        val content = binding.etQuestionContent.text.toString()
        lifecycleScope.launch {
            RxHttp.postJson("v2/api/question/add")
                .add("product_id", productId)
                .add("content", content)
                .toAwait<HttpResult<Any?, Any?>>()
                .awaitResult()
                .onSuccess { result ->
                    hideLoading()
                    if (result.isOk()) {
                        showMessage("成功")
                        // The input is cleared only on success, so a failed post keeps the typed
                        // text for another try.
                        binding.etQuestionContent.text?.clear()
                        // If the list held no models when the post succeeded, the screen closes
                        // after 500 ms instead of staying open.
                        if (binding.rvConsultList.models.isNullOrEmpty()) {
                            ThreadUtils.runOnUiThreadDelayed(
                                { finish() },
                                500
                            )
                        }

                    } else {
                        showMessage(result.msg)
                    }

                }.onFailure {
                    hideLoading()
                    showMessage(it.getErrorMsg())
                }

        }
    }


    private fun submitReport(text: String, consultId: String) {
        lifecycleScope.launch {
            // The loading indicator is shown before the request and hidden in both the success and
            // the failure branch.
            showLoading()
            // The body combines the question id, the fixed value 2301 and the chosen reason text.
            val body = ReqSubmitReport(consultId, 2301, text)
            RxHttp.postBody("v2/api/offence/save")
                .setBody(body)
                .toAwait<HttpResult<Any?, Any?>>()
                .awaitResult()
                .onSuccess { result ->
                    hideLoading()
                    if (result.isOk()) {
                        showMessage("您的举报已受理，请等待人工处理。")
                    } else {
                        showMessage(result.msg)
                    }
                }.onFailure {
                    hideLoading()
                    showMessage(it.getErrorMsg())
                }

        }
    }

}
