/*
 * Shows the user's complaints as a paged list with pull-to-refresh and load-more. Each row shows
 * the creation time, a status label and colour, the order, the type, the content, and the first
 * process reply. Both refresh and load-more adjust a shared page counter and then call one fetch
 * method. That method replaces the rows for page 1, appends them for later pages, and steps the
 * counter back when a request fails.
 */
package com.dalrolix.app.ui.me.func

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.drake.brv.utils.addModels
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.itxca.spannablex.utils.dp
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityOrderComplaintListBinding
import com.dalrolix.app.databinding.LayoutMyComplaintBinding
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.res.Complaint
import kotlinx.coroutines.launch
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrolix.app.app.RouterPath

@Route(path = RouterPath.ORDER_COMPLAINT_LIST)
class OrderComplaintListActivity : BaseActivity<ActivityOrderComplaintListBinding>() {

    override fun getViewBinding(): ActivityOrderComplaintListBinding {
        return ActivityOrderComplaintListBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        // Vertical list with 10dp gaps; each Complaint model is drawn with the my-complaint row
        // layout.
        binding.rvComplaint.linear().dividerSpace(10.dp).setup {
            addType<Complaint>(R.layout.layout_my_complaint)
            onBind {
                val item = getModel<Complaint>()
                val bind = getBinding<LayoutMyComplaintBinding>()
                // create_time is read as epoch milliseconds and formatted with the library's
                // default pattern.
                bind.tvCreateTime.text = TimeUtils.millis2String(item.create_time)
                // 360: not processed, 361: processing, 362: processed
                when (item.complaint_status) {
                    360 -> {
                        bind.tvStatus.text = "未处理"
                        bind.tvStatus.setTextColor(ColorUtils.getColor(R.color.c00A5E3))
                    }

                    361 -> {
                        bind.tvStatus.text = "处理中"
                        bind.tvStatus.setTextColor(ColorUtils.getColor(R.color.cF69943))
                    }

                    362 -> {
                        bind.tvStatus.text = "已处理"
                        bind.tvStatus.setTextColor(ColorUtils.getColor(R.color.c34C759))
                    }
                }
                bind.tvOrderNumber.text = item.order_code
                bind.tvComplaintType.text = item.type_name
                bind.tvComplaintContent.text = item.content
                val complaintRecords = item.processes
                // Only the first process record's result is shown; the block is hidden when there
                // are no records, so a recycled row does not keep an earlier complaint's reply.
                if (!complaintRecords.isNullOrEmpty()) {
                    bind.llComplaintRecord.visibility = View.VISIBLE
                    bind.tvReply.text = complaintRecords.firstOrNull()?.process_result
                } else {
                    bind.llComplaintRecord.visibility = View.GONE
                }
            }
        }
        binding.refreshLayout.onRefresh {
            // Refresh always restarts from the first page, and the results then replace every
            // loaded row.
            page = 1
            getOrderComplaintList()
        }.onLoadMore {
            // The counter moves forward before the request; a failed request moves it back.
            page++
            getOrderComplaintList()
        }.showLoading()
    }

    /**
     * One-based page index read by the request and changed by both callbacks and by failure
     * handling.
     */
    private var page = 1

    private fun getOrderComplaintList() {
        lifecycleScope.launch {
            RxHttp.get("v2/api/member/complaint/mycomplaint")
                .addQuery("page", page)
                .toAwait<HttpResult<List<Complaint>, Any?>>()
                .awaitResult()
                .onSuccess { orderList ->
                    if (orderList.isOk()) {
                        val list = orderList.content
                        // Only page 1 can show the empty state; an empty later page simply appends
                        // nothing.
                        if (page == 1) {
                            if (list.isNullOrEmpty()) {
                                binding.refreshLayout.showEmpty()
                            } else {
                                binding.refreshLayout.showContent()
                                binding.rvComplaint.setModels(orderList.content)
                            }
                        } else {
                            binding.refreshLayout.showContent()
                            binding.rvComplaint.addModels(orderList.content)
                        }
                        // Load-more is switched off only when a page comes back null or empty; a
                        // short but non-empty page leaves it on, so one more request is needed to
                        // reach the end.
                        binding.refreshLayout.setNoMoreData(list.isNullOrEmpty())
                    } else {
                        showMessage(orderList.msg)
                        // For example, if load-more moved the counter from 2 to 3 and this call is
                        // not OK, it returns to 2, so the next load-more asks for page 3 again;
                        // page 1 is never decremented.
                        if (page > 1) page--
                        binding.refreshLayout.showError()
                    }
                }
                .onFailure { e ->
                    showMessage(e.getErrorMsg())
                    if (page > 1) page--
                    binding.refreshLayout.showError()
                }
        }
    }
}
