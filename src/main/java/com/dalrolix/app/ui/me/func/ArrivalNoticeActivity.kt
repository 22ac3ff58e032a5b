/*
 * Shows the user's arrival reminders in a paged list and lets them open a product, delete one
 * reminder, or clear them all after confirming in a popup. The refresh layout drives loading:
 * refresh resets the page to 1, load-more increments it, and the fetch either replaces or appends
 * the list. The page counter is shared by these paths and is stepped back when a later page fails
 * to load. Delete and clear-all show a loading indicator, call the server, and change the local
 * list only when the response is OK.
 */
package com.dalrolix.app.ui.me.func

import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.drake.brv.utils.*
import com.hjq.bar.TitleBar
import com.itxca.spannablex.utils.dp
import com.lxj.xpopup.XPopup
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityArrivalNoticeBinding
import com.dalrolix.app.databinding.LayoutArrivalNoticeBinding
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.errorMsg
import com.dalrolix.app.http.res.ArrivalNotice
import com.dalrolix.app.ui.common.CommonConfirmCallback
import com.dalrolix.app.ui.common.CommonConfirmPopup
import kotlinx.coroutines.launch
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrolix.app.app.RouterPath

/**
 * 到货提醒
 */
@Route(path = RouterPath.ARRIVAL_NOTICE)
class ArrivalNoticeActivity : BaseActivity<ActivityArrivalNoticeBinding>() {
    override fun getViewBinding(): ActivityArrivalNoticeBinding {
        return ActivityArrivalNoticeBinding.inflate(layoutInflater)
    }

    /**
     * The page the next fetch asks for, starting at 1. After a failed fetch it again matches the
     * last page actually shown.
     */
    private var page = 1

    /**
     * The title bar's right button clears every reminder, but only after the user confirms.
     */
    override fun onRightClick(titleBar: TitleBar) {
        askClearAll()
    }

    override fun initViews() {
        binding.rvNotice.linear().dividerSpace(10.dp).setup {
            addType<ArrivalNotice>(R.layout.layout_arrival_notice)
            onClick(R.id.cl_root) {
                val model = getModel<ArrivalNotice>()
                // Tapping the card opens the product detail route, passing the reminder's sale_id
                // as the saleId extra.
                ARouter.getInstance().build("/product/product_detail").withString("saleId", model.sale_id)
                    .navigation(context)
            }
            onClick(R.id.tv_delete_notice) {
                val model = getModel<ArrivalNotice>()
                // The adapter position is captured at tap time and used after the delete response
                // to remove that row.
                confirmDeleteNotice(model.id, modelPosition)
            }
            onBind {
                val model = getModel<ArrivalNotice>()
                val itemBinding = getBinding<LayoutArrivalNoticeBinding>()
                itemBinding.ivProductCover.setImageURI(model.product_pic)
                itemBinding.tvProductName.text = "您关注的${model.saleName}商城已经到货"
                // create_time is treated as epoch milliseconds.
                itemBinding.tvCreateTime.text = TimeUtils.millis2String(model.create_time)
                itemBinding.tvProductCount.text = "x${model.product_num}"
                // A push_status of 1 means the reminder was sent. Any other value shows as pending
                // in grey.
                itemBinding.tvNoticeStatus.text = if (model.push_status == 1) "提醒成功" else "待提醒"
                itemBinding.tvNoticeStatus.setTextColor(
                    if (model.push_status == 1) ColorUtils.getColor(R.color.c00A5E3) else ColorUtils.getColor(
                        R.color.c666666
                    )
                )
            }
        }
        binding.refreshLayout.onRefresh {
            page = 1
            getArrivalNotice()
        }.onLoadMore {
            page++
            getArrivalNotice()
        }.showLoading()
    }

    private fun confirmDeleteNotice(id: String, position: Int) {
        XPopup.Builder(this).asCustom(CommonConfirmPopup(this, "提示",
            "确定是否删除到货提醒?", callback = object : CommonConfirmCallback {
                override fun onYes() {
                    deleteNotice(id, position)
                }
            })).show()
    }

    private fun askClearAll() {
        XPopup.Builder(this).asCustom(CommonConfirmPopup(this, "提示",
            "确定清除所有到货提醒?", callback = object : CommonConfirmCallback {
                override fun onYes() {
                    clearAllNotice()
                }
            })).show()
    }

    private fun getArrivalNotice() {
        lifecycleScope.launch {
            RxHttp.get("v2/api/member/subscribe/arriveReminder")
                .addQuery("page", page)
                .toAwait<HttpResult<List<ArrivalNotice>, Any>>()
                .awaitResult()
                .onSuccess { result ->
                    if (result.isOk()) {
                        // Page 1 replaces the whole list, so a refresh drops rows appended by
                        // earlier load-mores. An empty first page shows the empty state instead of
                        // a list.
                        if (page == 1) {
                            if (result.content.isNullOrEmpty()) {
                                binding.refreshLayout.showEmpty()
                            } else {
                                binding.refreshLayout.showContent()
                                binding.rvNotice.models = result.content
                            }
                        } else {
                            binding.refreshLayout.showContent()
                            // Later pages append even when empty. The no-more-data check then
                            // stops further loading: for example, 0 or 7 items against a pageSize
                            // of 10 ends paging.
                            binding.rvNotice.addModels(result.content)
                        }
                        // a page shorter than the page size is the last one
                        binding.refreshLayout.setNoMoreData(CollectionUtils.size(result.content) < result.pageSize)
                    } else {
                        // Undoes the increment from onLoadMore so the next attempt requests the
                        // same page again. Page 1 is never decremented below 1.
                        if (page > 1) page--
                        showMessage(result.msg)
                        binding.refreshLayout.showError()
                    }
                }
                .onFailure {
                    if (page > 1) page--
                    showMessage(it.errorMsg)
                    binding.refreshLayout.showError()
                }
        }
    }

    /**
     * The message is shown whether or not clearing succeeded. The list is emptied locally only on
     * an OK result, without refetching.
     */
    private fun clearAllNotice() {
        showLoading()
        lifecycleScope.launch {
            RxHttp.deleteForm("v2/api/member/subscribe/emptyArriveReminder")
                .toAwait<HttpResult<Any?, Any?>>()
                .awaitResult()
                .onSuccess { result ->
                    hideLoading()
                    showMessage(result.msg)
                    if (result.isOk()) {
                        binding.rvNotice.models = emptyList()
                        binding.refreshLayout.showEmpty()
                    }
                }
                .onFailure {
                    hideLoading()
                    showMessage(it.errorMsg)
                }
        }
    }

    private fun deleteNotice(id: String, position: Int) {
        showLoading()
        lifecycleScope.launch {
            RxHttp.deleteForm("v2/api/member/subscribe/delArriveReminder")
                .addQuery("id", id)
                .toAwait<HttpResult<Any, Any>>()
                .awaitResult()
                .onSuccess { result ->
                    hideLoading()
                    if (result.isOk()) {
                        // mutable edits the adapter's list in place. notifyItemRemoved then
                        // updates just that row instead of rebinding the whole list.
                        binding.rvNotice.mutable.removeAt(position)
                        binding.rvNotice.bindingAdapter.notifyItemRemoved(position)
                        // Once the last row is gone, the list switches to the empty state,
                        // matching what a refresh returning no items would show.
                        if (binding.rvNotice.models.isNullOrEmpty()) {
                            binding.refreshLayout.showEmpty()
                        }
                    }
                    showMessage(result.msg)
                }
                .onFailure {
                    // On a request failure only the indicator is hidden and the error reported.
                    // The list stays unchanged.
                    hideLoading()
                    showMessage(it.errorMsg)
                }
        }
    }
}
