/*
 * Shows a list of the user's authentication records for one of two kinds, chosen by the integer
 * type: 0 selects the member kind, and any other value selects the medicine-purchase kind. The
 * same type value picks both the title and the endpoint. initViews registers a row binder for
 * AuthModifyRecord models and gives the refresh layout a callback that runs getAuthRecord. That
 * method fetches the whole list and moves the refresh layout into its content, empty or error
 * state.
 */
package com.dalrolix.app.ui.me.auth

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityAuthModifyRecordBinding
import com.dalrolix.app.databinding.LayoutAuthModifyRecordItemBinding
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.res.AuthModifyRecord
import kotlinx.coroutines.launch
import rxhttp.throwCancellationCause
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrolix.app.app.RouterPath
import com.alibaba.android.arouter.facade.annotation.Autowired

/**
 * Opened through ARouter at RouterPath.AUTH_RECORD; callers pass the record kind as the int extra
 * "type", which lands in the field below.
 */
@Route(path = RouterPath.AUTH_RECORD)
class AuthModifyRecordActivity : BaseActivity<ActivityAuthModifyRecordBinding>() {

    // Filled from the "type" intent extra by AuthModifyRecordActivity$$ARouter$$Autowired
    @Autowired
    @JvmField
    var type = 0

    override fun getViewBinding(): ActivityAuthModifyRecordBinding {
        return ActivityAuthModifyRecordBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        // Only type 0 gets the member title; every other value gets the medicine-purchase title,
        // matching the URL choice in getAuthRecord.
        binding.titleBar.setTitle(if (type == 0) "会员认证" else "药品采购认证")
        binding.rvRecord.linear().setup {
            addType<AuthModifyRecord>(R.layout.layout_auth_modify_record_item)
            onBind {
                val data = getModel<AuthModifyRecord>()
                // The binding is stored on the view holder the first time a row is bound, so later
                // binds of a recycled row reuse it by cast instead of binding the view again.
                val itemBinding: LayoutAuthModifyRecordItemBinding =
                    if (this.viewBinding == null) {
                        LayoutAuthModifyRecordItemBinding.bind(this.itemView)
                            .also { this.viewBinding = it }
                    } else {
                        this.viewBinding as LayoutAuthModifyRecordItemBinding
                    }
                // create_time is read as epoch milliseconds and cut to the day, so two records
                // from the same day show the same date.
                itemBinding.tvDataTime.text = TimeUtils.millis2String(data.create_time,"yyyy-MM-dd")
                // Codes other than 260–262 clear the status text, so a recycled row shows no status.
                when (data.audit_status) {
                    260 -> {
                        itemBinding.tvStatus.text = "待审核"
                        itemBinding.tvStatus.setTextColor(ColorUtils.getColor(R.color.cF69943))
                    }

                    261 -> {
                        itemBinding.tvStatus.text = "审核通过"
                        itemBinding.tvStatus.setTextColor(ColorUtils.getColor(R.color.c34C759))
                    }

                    262 -> {
                        itemBinding.tvStatus.text = "审核未通过"
                        itemBinding.tvStatus.setTextColor(ColorUtils.getColor(R.color.ced2e50))
                    }

                    else -> {
                        itemBinding.tvStatus.text = ""
                    }
                }
            }
        }

        // The header stays hidden unless a fetch returns at least one record.
        binding.tvTitle.visibility = View.GONE

        // Every refresh fetches the full list again, and setModels replaces the rows rather than
        // appending.
        binding.refreshLayout.onRefresh {
            getAuthRecord()
        }.showLoading()
    }

    // 获取审核记录
    private fun getAuthRecord() {
        val url = if (type == 0) "v2/api/cust/auth/authRecords" else "v2/api/cust/med/auth/authRecords"
        lifecycleScope.launch {
            // The await is wrapped so that a network or parsing exception becomes a failed Result
            // instead of crashing the coroutine.
            runCatching {
                RxHttp.get(url)
                    .toAwait<HttpResult<List<AuthModifyRecord>, Any>>()
                    .await()
            }.onFailure {
                // Runs before the error branch below, so a cancellation can be rethrown without
                // being shown as an error.
                throwCancellationCause(it, coroutineContext)
            }.onSuccess {
                if (it.isOk()) {
                    // A null list and an empty list both lead to the empty state.
                    if (!it.content.isNullOrEmpty()) {
                        binding.tvTitle.visibility = View.VISIBLE
                        binding.refreshLayout.showContent()
                        binding.rvRecord.setModels(it.content)
                    } else {
                        binding.refreshLayout.showEmpty()
                    }
                } else {
                    showMessage(it.msg)
                    binding.refreshLayout.showError()
                }
            }.onFailure {
                // Reached only for request failures that the first onFailure did not rethrow;
                // onSuccess is skipped in that case.
                showMessage(it.getErrorMsg())
                binding.refreshLayout.showError()
            }
        }
    }

}
