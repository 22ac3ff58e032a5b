/*
 * Shows the payment-success screen for one order, identified by orderId, which the ARouter
 * injector in this package copies from the launching intent's extras. initViews makes the three
 * buttons debounced click targets and puts the state layout into loading. Its refresh callback
 * fetches the order code and time, then switches the layout to content or error. Every resume and
 * pause reports a page enter or leave event carrying orderId. The buttons route to order detail,
 * certificate download or the main page.
 */
package com.dalrolix.app.ui.order.pay

import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrolix.app.app.RouterPath
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityPaySuccessBinding
import com.dalrolix.app.event.MainTogglePageEvent
import com.dalrolix.app.http.EventReportUtils
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.req.ReqEvent
import com.dalrolix.app.http.res.PaySuccessResult

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import com.alibaba.android.arouter.facade.annotation.Autowired

@Route(path = RouterPath.ORDER_PAY_SUCCESS)
class PaySuccessActivity : BaseActivity<ActivityPaySuccessBinding>(), View.OnClickListener {

    companion object {
        const val PAGE_NAME = "PAY_SUCCESS"
    }

    /**
     * Stays null when the intent carries no "orderId" extra; it then goes into event attributes
     * and the query as null.
     */
    @Autowired
    @JvmField
    var orderId: String? = null

    override fun getViewBinding(): ActivityPaySuccessBinding {
        return ActivityPaySuccessBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        // One debounced listener covers all three views, so a quick double tap cannot start two
        // navigations or two finish calls.
        ClickUtils.applySingleDebouncing(
            arrayOf<View>(binding.tvViewOrderDetail, binding.tvDownloadRegisterCert, binding.tvBackHome),
            this
        )
        // The refresh callback is the only caller of getPaySuccessInfo, so the success data is
        // loaded only through the state layout.
        binding.stateLayout.onRefresh {
            getPaySuccessInfo()
        }.showLoading()
    }

    override fun onResume() {
        super.onResume()
        // Tied to onResume and onPause, so an enter and leave pair is sent each time the screen
        // gains or loses the foreground, not once per creation.
        EventReportUtils.reportEvent(ReqEvent.createPageEnterEvent(PAGE_NAME).apply {
            setAttr(mapOf("orderId" to orderId))
        })
    }

    override fun onPause() {
        super.onPause()
        EventReportUtils.reportEvent(ReqEvent.createPageLeaveEvent(PAGE_NAME).apply {
            setAttr(mapOf("orderId" to orderId))
        })
    }

    override fun onClick(v: View?) {
        // A null view or any other id matches no branch and does nothing.
        when (v?.id) {
            R.id.tv_view_order_detail -> {
                // 查看订单详情
                routeToOrderDetail()
            }

            R.id.tv_download_register_cert -> {
                // 下载注册证
                routeToDownloadCert()
            }

            R.id.tv_back_home -> {
                // 返回首页
                routeToHome()
            }
        }
    }

    /**
     * 前往订单详情
     */
    private fun routeToOrderDetail() {
        ARouter.getInstance().build("/order/order_detail")
            .withString("orderId", orderId)
            .navigation(this, object : NavCallback() {
                override fun onArrival(postcard: Postcard) {
                    finish()
                }
            })
    }

    /**
     * 前往下载证书
     */
    private fun routeToDownloadCert() {
        ARouter.getInstance().build("/order/download_product_cert")
            .withInt("type", 1)
            .withString("orderId", orderId)
            .navigation(this, object : NavCallback() {
                override fun onArrival(postcard: Postcard) {
                    finish()
                }
            })
    }

    /**
     * 前往首页
     */
    private fun routeToHome() {
        // Unlike the other two routes, going home posts an event and navigates without finishing
        // this screen.
        EventBus.getDefault().post(MainTogglePageEvent(0))
        ARouter.getInstance().build("/common/main").navigation(this)
    }


    /**
     * 获取支付成功页信息
     */
    private fun getPaySuccessInfo() {
        // The lifecycleScope coroutine is cancelled when the activity is destroyed, so a late
        // response does not touch the binding.
        lifecycleScope.launch {
            RxHttp.get("v2/api/pay/success")
                .addQuery("orderId", orderId)
                .toAwait<HttpResult<Any?, PaySuccessResult>>()
                .awaitResult()
                .onSuccess { res ->
                    if (res.isOk()) {
                        binding.stateLayout.showContent()
                        // For example, orderCode "A1" is shown as "订单编号:A1"; the order time gets
                        // the same kind of prefix.
                        binding.tvOrderNumber.text = "订单编号:" + res.attrs.orderCode
                        binding.tvOrderTime.text = "下单时间:" + res.attrs.orderTime
                    } else {
                        showMessage(res.msg)
                        binding.stateLayout.showError()
                    }
                }.onFailure {
                    showMessage(it.getErrorMsg())
                    binding.stateLayout.showError()
                }
        }
    }

}
