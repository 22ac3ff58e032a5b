/*
 * Shows the member's invoice application records as a paged list filtered by processing status. It
 * also opens the invoice info list, the apply screen and each record's detail screen. The refresh
 * and load-more callbacks of the refresh layout set the shared page counter and call
 * getInvoiceRecordList. That method fetches one page for the current page and processStatus, then
 * fills or extends the list. Tab changes and the two EventBus events reuse this path by calling
 * refresh, so each reload restarts at page one.
 */
package com.dalrolix.app.ui.me.invoice

import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.drake.brv.utils.addModels
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.hjq.bar.TitleBar
import com.itxca.spannablex.spannable
import com.itxca.spannablex.utils.dp
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityInvoiceManagementBinding
import com.dalrolix.app.databinding.LayoutInvoiceRecordBinding
import com.dalrolix.app.event.ApplyOrderInvoiceSuccessEvent
import com.dalrolix.app.event.InvoiceApplyCancelEvent
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.res.InvoiceApplyRecord
import com.dalrolix.app.http.res.PageResult
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrolix.app.app.RouterPath

@Route(path = RouterPath.INVOICE_MANAGEMENT)
class InvoiceManagementActivity : BaseActivity<ActivityInvoiceManagementBinding>() {
    /**
     * Page number sent to the server; it is set back to 1 on every refresh.
     */
    private var page = 1
    /**
     * Status filter sent as processStatus; 0 asks for all records, otherwise it is one of the
     * status codes the rows also display.
     */
    private var processStatus = 0

    override fun getViewBinding(): ActivityInvoiceManagementBinding {
        return ActivityInvoiceManagementBinding.inflate(layoutInflater)
    }

    /**
     * The title bar's right action opens the invoice info list.
     */
    override fun onRightClick(titleBar: TitleBar) {
        ARouter.getInstance().build("/function/invoice_info_list")
            .navigation(this)
    }

    override fun initViews() {
        // The guard keeps the activity from registering the same subscriber twice if initViews
        // runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        binding.apply {
            ClickUtils.applySingleDebouncing(tvRequestInvoice) {
                // 申请开票
                ARouter.getInstance().build("/function/apply_invoice")
                    .navigation(this@InvoiceManagementActivity)
            }

            tabLayout.observeIndexChange { fromIndex, toIndex, fromClick, fromInner ->
                if (!fromClick) {
                    // Maps the tab index to a filter code, e.g. index 2 sends 1651, and index 0 or
                    // any other index sends 0. Only changes not coming from a click update the
                    // filter and reload.
                    processStatus = when (toIndex) {
                        1 -> 1650
                        2 -> 1651
                        3 -> 1652
                        else -> 0 // 0-全部
                    }
                    refreshLayout.refresh()
                }
            }

            // Every row is an InvoiceApplyRecord; tapping its root opens the detail screen with
            // the record id passed as applyId.
            rvRecord.linear().dividerSpace(10.dp).setup {
                addType<InvoiceApplyRecord>(R.layout.layout_invoice_record)

                onClick(R.id.ll_root) {
                    getModel<InvoiceApplyRecord>().run {
                        ARouter.getInstance().build("/function/apply_invoice_detail")
                            .withString("applyId", this.id)
                            .navigation(context)
                    }
                }

                onBind {
                    getModel<InvoiceApplyRecord>().run {
                        getBinding<LayoutInvoiceRecordBinding>().apply {
                            // apply_time is read as epoch milliseconds and shown as a date without
                            // time.
                            tvDate.text = TimeUtils.millis2String(apply_time, "yyyy-MM-dd")
                            tvInvoiceHeader.text = company_name
                            // The currency sign is drawn at a smaller size than the amount.
                            tvInvoiceMoney.text = spannable {
                                "￥".absoluteSize(12, true)
                                apply_invoice_money.toString().absoluteSize(16, true)
                            }

                            // The same codes used by the tab filter pick the status label and
                            // colour; only code 1650 uses the highlight colour.
                            when (apply_process_status) {
                                1650 -> {
                                    tvStatus.text = "待开票"
                                    tvStatus.setTextColor(ColorUtils.getColor(R.color.c00A5E3))
                                }
                                1651 -> {
                                    tvStatus.text = "已开票"
                                    tvStatus.setTextColor(ColorUtils.getColor(R.color.c999999))
                                }
                                1652 -> {
                                    tvStatus.text = "已邮寄"
                                    tvStatus.setTextColor(ColorUtils.getColor(R.color.c999999))
                                }
                            }
                        }

                    }
                }
            }

            // Refresh restarts at page 1, while load-more advances the page before fetching;
            // showLoading puts the layout into its loading state.
            refreshLayout.onRefresh {
                page = 1
                getInvoiceRecordList()
            }.onLoadMore {
                page++
                getInvoiceRecordList()
            }.showLoading()
        }
    }

    override fun onDestroy() {
        // Unregisters before calling super, so the subscriber is removed before teardown
        // continues.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    // 开票记录列表
    private fun getInvoiceRecordList() {
        // Runs in lifecycleScope, so the request is tied to the activity's lifecycle.
        lifecycleScope.launch {
            RxHttp.get("v2/api/member/invoice/applys")
                .addQuery("page", page)
                .addQuery("processStatus", processStatus)
                .toAwait<HttpResult<PageResult<InvoiceApplyRecord>, Any>>()
                .awaitResult()
                .onSuccess {
                    if (it.isOk()) {
                        // Page 1 replaces the list or shows the empty state; later pages append to
                        // it.
                        if (page == 1) {
                            if (it.content.rows.isNullOrEmpty()) {
                                binding.refreshLayout.showEmpty()
                            } else {
                                binding.refreshLayout.showContent()
                                binding.rvRecord.setModels(it.content.rows)
                            }
                        } else {
                            binding.refreshLayout.showContent()
                            binding.rvRecord.addModels(it.content.rows)
                        }
                        // A null or empty page marks the end of the data and stops further
                        // load-more.
                        binding.refreshLayout.setNoMoreData(it.content.rows == null || it.content.rows.isNullOrEmpty())
                    } else {
                        // Rolling the page back after a failed load-more makes the next attempt
                        // request the same page. For example, if page 3 fails, page returns to 2
                        // and the next load-more asks for 3 again.
                        if (page > 1) page--
                        showMessage(it.msg)
                        binding.refreshLayout.showError()
                    }
                }
                .onFailure {
                    // A request failure takes the same rollback as an error reported by the
                    // server.
                    if (page > 1) page--
                    showMessage(it.getErrorMsg())
                    binding.refreshLayout.showError()
                }
        }
    }

    /**
     * 申请开票成功事件监听
     */
    @Subscribe
    fun onInvoiceApplySuccess(event: ApplyOrderInvoiceSuccessEvent) {
        // A new application reloads the list from page 1 under the current filter.
        binding.refreshLayout.refresh()
    }

    /**
     * 取消申请开票事件监听
     */
    @Subscribe
    fun onInvoiceApplyCancel(event: InvoiceApplyCancelEvent) {
        // A cancelled application reloads from page 1 in the same way.
        binding.refreshLayout.refresh()
    }
}
