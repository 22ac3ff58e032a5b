/*
 * Shows a paged list of wallet payment records fetched from the server. initViews sets how each
 * UseRecord row is drawn and attaches refresh and load-more listeners, which reset or advance the
 * shared page counter before calling getRecord. getRecord requests that page, replaces the list
 * for page 1 or appends for later pages, and stops load-more when a page comes back empty. On a
 * non-OK result or a failed request it rolls the counter back and shows the error state.
 */
package com.dalrolix.app.ui.me.wallet

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.NumberUtils
import com.blankj.utilcode.util.TimeUtils
import com.drake.brv.utils.addModels
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.itxca.spannablex.spannable
import com.itxca.spannablex.utils.dp
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityUseRecordBinding
import com.dalrolix.app.databinding.LayoutWalletRecordBinding
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.res.PageResult
import com.dalrolix.app.http.res.UseRecord
import kotlinx.coroutines.launch
import rxhttp.throwCancellationCause
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrolix.app.app.RouterPath

@Route(path = RouterPath.WALLET_USE_RECORD)
class UseRecordActivity : BaseActivity<ActivityUseRecordBinding>() {


    override fun getViewBinding(): ActivityUseRecordBinding {
        return ActivityUseRecordBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        binding.rvRecord.linear().dividerSpace(10.dp).setup {
            addType<UseRecord>(R.layout.layout_wallet_record)
            onBind {
                val model = getModel<UseRecord>()
                val recordBinding = getBinding<LayoutWalletRecordBinding>()
                recordBinding.tvOrderNumber.text = model.order_code
                // create_time is read as epoch milliseconds by millis2String.
                recordBinding.tvCreateTime.text =
                    TimeUtils.millis2String(model.create_time)
                // Builds "- ￥" at 18dp followed by the amount at 22dp with two decimals, so a
                // money of 5 shows as "- ￥5.00".
                recordBinding.tvMoney.text = spannable {
                    "- ￥".absoluteSize(18, true)
                    NumberUtils.format(model.money, 2).absoluteSize(22, true)
                }
                // Every row gets the same fixed label and a hidden mark view.
                recordBinding.tvRecordName.text = "消费"
                recordBinding.clMark.visibility = View.GONE
            }
        }
        binding.refreshLayout.onRefresh {
            // Restarting at 1 makes getRecord replace the list instead of appending.
            page = 1
            getRecord()
        }.onLoadMore {
            // The counter advances before the request, and getRecord steps it back if the load
            // fails.
            page++
            getRecord()
        }.showLoading()
    }

    /**
     * One-based page index, shared by both listeners and getRecord.
     */
    private var page = 1

    private fun getRecord() {
        lifecycleScope.launch {
            RxHttp.get("v2/api/member/wallet/payRecords")
                .addQuery("page", page)
                .toAwait<HttpResult<PageResult<UseRecord>, Any?>>()
                .runCatching {
                    await()
                }.onFailure {
                    // Rethrows coroutine cancellation, so the later failure handler never reports
                    // it as an error.
                    throwCancellationCause(it, coroutineContext)
                }.onSuccess {
                    if (it.isOk()) {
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
                        // An empty page, say page 3 with no rows, turns off further load-more.
                        binding.refreshLayout.setNoMoreData(it.content.rows.isNullOrEmpty())
                    } else {
                        // The rollback makes the next load-more retry the same page. Page 1 is
                        // never decremented.
                        if (page > 1) page--
                        showMessage(it.msg)
                        binding.refreshLayout.showError()
                    }
                }.onFailure {
                    if (page > 1) page--
                    showMessage(it.getErrorMsg())
                    binding.refreshLayout.showError()
                }
        }
    }

}
