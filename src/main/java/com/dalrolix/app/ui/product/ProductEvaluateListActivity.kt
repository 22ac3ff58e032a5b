/*
 * Shows paged reviews for one saleId in a single RecyclerView: one summary header row, then one
 * row per review. The refresh layout drives loading. A refresh sets page to 1 and a load-more
 * increments it, and both then call getEvaluateList. Page 1 replaces the whole list with the
 * header plus its records, while later pages only append records. The header tabs change grade and
 * trigger a refresh, so every request reads the shared page and grade fields. A review's more
 * button leads through a menu and a reason list to submitReport.
 */
package com.dalrolix.app.ui.product

import android.graphics.Typeface
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.TimeUtils
import com.drake.brv.utils.addModels
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.itxca.spannablex.spannable
import com.itxca.spannablex.utils.dp
import com.lxj.xpopup.XPopup
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityProductEvaluateListBinding
import com.dalrolix.app.databinding.LayoutProductEvaluateItemBinding
import com.dalrolix.app.databinding.LayoutProductEvaluateListHeaderBinding
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.errorMsg
import com.dalrolix.app.http.res.ProductEvaluate
import com.dalrolix.app.http.res.ProductEvaluateResult
import java.text.NumberFormat
import kotlinx.coroutines.launch
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrolix.app.app.RouterPath

@Route(path = RouterPath.PRODUCT_EVALUATE_LIST)
class ProductEvaluateListActivity : BaseActivity<ActivityProductEvaluateListBinding>() {

    /**
     * Used for the good-review percentage with at most two fraction digits, e.g. 2 of 3 gives
     * 66.666… which prints as 66.67.
     */
    private val numberFormat = NumberFormat.getInstance().apply {
        maximumFractionDigits = 2
    }

    /**
     * Current page number. It starts at 1 and is stepped back when a later page fails to load.
     */
    private var page = 1

    /**
     * Set from the intent by ARouter injection and sent as the saleId query on every list request.
     */
    @Autowired
    @JvmField
    var saleId: String? = null

    /**
     * 评价等级：
     * 好评：270
     * 中评：271
     * 差评：272
     */
    private var grade: Int = 0

    override fun getViewBinding() = ActivityProductEvaluateListBinding.inflate(layoutInflater)

    override fun initViews() {
        // Rows are told apart by model class: a ProductEvaluateResult uses the header layout and a
        // ProductEvaluate uses the review layout.
        binding.rvEvaluate.linear().dividerSpace(10.dp).setup {
            addType<ProductEvaluateResult>(R.layout.layout_product_evaluate_list_header)
            addType<ProductEvaluate>(R.layout.layout_product_evaluate_item)
            onClick(R.id.iv_more) {
                val binding = getBinding<LayoutProductEvaluateItemBinding>()
                val model = getModel<ProductEvaluate>()
                // The report menu opens only for reviews that carry an id.
                model.id?.let {
                    showMenu(binding.ivMore, it)
                }
            }
            onCreate {
                // The tab listener is attached when the header view is created, not on each bind,
                // so rebinding does not stack listeners.
                if (itemViewType == R.layout.layout_product_evaluate_list_header) {
                    val binding = getBinding<LayoutProductEvaluateListHeaderBinding>()
                    binding.tabLayout.observeIndexChange { _, curIndex, reselect, _ ->
                        if (!reselect) {
                            // Tab index maps to grade, e.g. the third tab (index 2) gives 271. The
                            // first tab falls to the else branch, 0, which loads all reviews.
                            // Reselecting the same tab is ignored, so no reload happens.
                            grade = when (curIndex) {
                                1 -> 270
                                2 -> 271
                                3 -> 272
                                else -> 0
                            }
                            this@ProductEvaluateListActivity.binding.refreshLayout.refresh()
                        }
                    }
                }
            }
            onBind {
                if (itemViewType == R.layout.layout_product_evaluate_list_header) {
                    val binding = getBinding<LayoutProductEvaluateListHeaderBinding>()
                    val model = getModel<ProductEvaluateResult>()
                    binding.tvAll.text = "全部\n${model.sumCount}"
                    binding.tvGood.text = "好评\n${model.goodCount}"
                    binding.tvMiddle.text = "中评\n${model.mediumCount}"
                    binding.tvBad.text = "差评\n${model.badCount}"
                    // This guard prevents a division by zero. With no reviews, the rating bar and
                    // percentage keep whatever they showed before.
                    if (model.sumCount > 0) {
                        //计算总的星级的占比
                        val ratio = model.goodCount.toFloat() / model.sumCount * 5f
                        binding.ratingBar.rating = ratio
                        //计算好评的百分比
                        val goodPercentage =
                            numberFormat.format(model.goodCount.toFloat() / model.sumCount * 100)
                        // The number is drawn bold at 20dp and the percent sign at 14dp.
                        binding.tvGoodPercentage.text = spannable {
                            "$goodPercentage".span {
                                absoluteSize(20, true)
                                style(Typeface.BOLD)
                            }
                            "%".absoluteSize(14, true)
                        }
                    }
                } else {
                    val binding = getBinding<LayoutProductEvaluateItemBinding>()
                    val model = getModel<ProductEvaluate>()
                    binding.ivHead.setImageURI(model.pic_url)
                    binding.tvNickName.text = model.cust_name
                    binding.tvEvaluateContent.text = model.discuss_content
                    binding.tvCreateTime.text =
                        TimeUtils.millis2String(model.discuss_time, "yyyy-MM-dd")
                    binding.ratingBar.rating = model.star_degree
                    // The reply block is hidden when there is no answer text.
                    if (model.answer_content.isNullOrEmpty()) {
                        binding.clAnswer.visibility = View.GONE
                    } else {
                        binding.clAnswer.visibility = View.VISIBLE
                        binding.tvAnswerContent.setContent("回复:${model.answer_content}")
                    }
                    binding.clMore.visibility = View.VISIBLE
                }
            }
        }
        // Refresh resets to page 1. Load-more increments page before requesting, and showLoading
        // starts the first load.
        binding.refreshLayout.onRefresh {
            page = 1
            getEvaluateList()
        }.onLoadMore {
            page++
            getEvaluateList()
        }.showLoading()
    }

    /**
     * This popup is attached to the tapped view and has one entry, "举报". Position 0 opens the
     * reason list.
     */
    private fun showMenu(view: View, evaluateId: String) {
        XPopup.Builder(this)
            .hasShadowBg(false)
            .atView(view)
            .asAttachList(arrayOf("举报"), null) { position, _ ->
                if (position == 0) {
                    showReportList(evaluateId)
                }
            }.show()
    }

    private fun showReportList(evaluateId: String) {
        //色情低俗信息、虚假广告信息、政治敏感信息、人身攻击及涉个人隐私、与话题不符
        val reportList = arrayOf(
            "色情低俗信息",
            "虚假广告信息",
            "政治敏感信息",
            "人身攻击及涉个人隐私",
            "与话题不符"
        )
        // The chosen reason text itself is sent as the report content.
        XPopup.Builder(this).asBottomList("请选择举报理由", reportList) { _, text ->
            submitReport(text!!, evaluateId)
        }.show()
    }

    private fun getEvaluateList() {
        lifecycleScope.launch {
            // needTotal is 1 only on page 1, the request that rebuilds the header row.
            RxHttp.get("v2/api/common/productdiscuss/list")
                .addQuery("saleId", saleId)
                .addQuery("grade", grade)
                .addQuery("pageNumber", page)
                .addQuery("needTotal", if (page == 1) 1 else 0)
                .toAwait<HttpResult<ProductEvaluateResult, Any>>()
                .awaitResult {
                    if (it.isOk) {
                        // The flag passed is whether this page returned any records.
                        binding.refreshLayout.showContent(it.content.recordResList?.isNotEmpty() == true)
                        if (page == 1) {
                            // On page 1 the header model always comes first, so the header row
                            // shows even when there are no reviews.
                            val list = mutableListOf<Any>(it.content)
                            if (it.content.recordResList?.isNotEmpty() == true) {
                                list.addAll(it.content.recordResList!!)
                            }
                            binding.rvEvaluate.setModels(list)
                        } else {
                            // Later pages append only records; the header is not repeated.
                            binding.rvEvaluate.addModels(it.content.recordResList)
                        }
                    } else {
                        // Stepping back means the next load-more asks for the same page again;
                        // page 1 is never decremented.
                        if (page > 1) page--
                        showMessage(it.msg)
                        binding.refreshLayout.showError()
                    }
                }.onFailure {
                    // Network or parse failures undo the page increment in the same way.
                    if (page > 1) page--
                    binding.refreshLayout.showError()
                    showMessage(it.errorMsg)
                }
        }
    }

    private fun submitReport(text: String, evaluateId: String) {
        // The loading dialog is shown before the request and hidden on both the result path and
        // the failure path.
        showLoading()
        lifecycleScope.launch {
            RxHttp.postJson("v2/api/offence/save")
                .add("refId", evaluateId)
                .add("offenceType", 2302)
                .add("content", text)
                .toAwait<HttpResult<Any, Any>>().awaitResult {
                    hideLoading()
                    if (it.isOk) {
                        showMessage("您的举报已受理，请等待人工处理。")
                    } else {
                        showMessage(it.msg)
                    }
                }.onFailure {
                    hideLoading()
                    showMessage(it.errorMsg)
                }
        }
    }
}
