/*
 * Shows a paged list of recharge records. initViews binds each RechargeRecord to a wallet-record
 * row and wires the refresh layout, whose refresh and load-more callbacks set the shared page
 * counter and then call getRecord. getRecord requests that page in lifecycleScope, replaces the
 * list on page 1 and appends on later pages, and switches the layout between content, empty and
 * error states. When a later page fails, the counter steps back so the next load-more asks for the
 * same page again.
 */
package com.dalrolix.app.ui.me.wallet

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ColorUtils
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
import com.dalrolix.app.databinding.ActivityRechargeRecordBinding
import com.dalrolix.app.databinding.LayoutWalletRecordBinding
import com.dalrolix.app.http.errorMsg
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.res.PageResult
import com.dalrolix.app.http.res.RechargeRecord
import kotlinx.coroutines.launch
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrolix.app.app.RouterPath

/**
 * 充值记录
 */
@Route(path = RouterPath.WALLET_RECHARGE_RECORD)
class RechargeRecordActivity : BaseActivity<ActivityRechargeRecordBinding>() {

    /**
     * Sent as the "page" query. It starts at 1, is reset to 1 by refresh, grows by one on
     * load-more and shrinks by one when a later page fails.
     */
    private var page = 1

    override fun getViewBinding() = ActivityRechargeRecordBinding.inflate(layoutInflater)

    override fun initViews() {
        // Rows get 10dp spacing, and the row layout is registered only for RechargeRecord models.
        binding.rvRecord.linear().dividerSpace(10.dp).setup {
            addType<RechargeRecord>(R.layout.layout_wallet_record)

            onBind {
                val model = getModel<RechargeRecord>()
                val binding = getBinding<LayoutWalletRecordBinding>()
                binding.tvOrderNumberText.text = "充值单号："
                binding.tvOrderNumber.text = model.serial
                binding.tvCreateTime.text = TimeUtils.millis2String(model.create_time)
                // The currency prefix is drawn at size 18 and the amount at 24, with the amount
                // formatted to two decimals, so 50 shows as "50.00".
                binding.tvMoney.text = spannable {
                    "+  ￥".absoluteSize(18)
                    NumberUtils.format(model.money, 2).absoluteSize(24)
                }
                binding.tvMoney.setTextColor(ColorUtils.getColor(R.color.c00A5E3))
                // The bonus text is cleared, not hidden, when give_money is zero or less, so a
                // reused row cannot keep an earlier record's bonus.
                if (model.give_money > 0) {
                    binding.tvGiveMoney.text = "含赠送金额" + NumberUtils.format(model.give_money, 2)
                } else {
                    binding.tvGiveMoney.text = null
                }
                // Visibility is set in both branches because a reused row keeps the previous
                // record's visibility.
                if (model.mark.isNullOrEmpty()) {
                    binding.tvMark.visibility = View.GONE
                } else {
                    binding.tvMark.visibility = View.VISIBLE
                    binding.tvMark.text = model.mark
                }
                // The channel label is chosen from online_pay_type. Codes not listed here get no
                // label.
                when (model.online_pay_type) {
                    189, 190, 194, 196 -> binding.tvRecordName.text = "支付宝充值"
                    191, 195, 197, 198 -> binding.tvRecordName.text = "微信充值"
                    0 -> binding.tvRecordName.text = "退货返还"
                    210 -> binding.tvRecordName.text = "银联扫码支付"
                    201 -> binding.tvRecordName.text = "银联H5微信"
                    202 -> binding.tvRecordName.text = "银联H5支付宝"
                    203 -> binding.tvRecordName.text = "银联微信小程序支付"
                    204 -> binding.tvRecordName.text = "银联微信浏览器H5支付"
                    else -> binding.tvRecordName.text = null
                }
            }
        }
        // Refresh restarts from page 1. Load-more advances the counter before calling getRecord,
        // so the request reads the new value.
        binding.refreshLayout.onRefresh {
            page = 1
            getRecord()
        }.onLoadMore {
            page += 1
            getRecord()
        }.showLoading()
    }

    /**
     * Launched in lifecycleScope, so the request is tied to the activity's lifecycle.
     */
    private fun getRecord() = lifecycleScope.launch {
        RxHttp.get("v2/api/member/wallet/czRecords")
            .addQuery("page", page)
            .toAwait<HttpResult<PageResult<RechargeRecord>, Any?>>()
            .awaitResult()
            .onSuccess {
                if (it.isOk) {
                    val rows = it.content.rows
                    // Only the first page can show the empty state. Later pages are appended to
                    // the rows already shown.
                    if (page == 1) {
                        if (rows.isNullOrEmpty()) {
                            binding.refreshLayout.showEmpty()
                        } else {
                            binding.refreshLayout.showContent()
                            binding.rvRecord.setModels(rows)
                        }
                    } else {
                        binding.refreshLayout.showContent()
                        binding.rvRecord.addModels(rows)
                    }
                    // An empty or null page stops further load-more.
                    binding.refreshLayout.setNoMoreData(rows.isNullOrEmpty())
                } else {
                    // Undoes the load-more increment so a retry requests the same page. Page 1
                    // never goes below 1.
                    if (page > 1) page--
                    showMessage(it.msg)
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
