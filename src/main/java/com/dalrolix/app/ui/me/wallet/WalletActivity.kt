/*
 * Lets the user top up a wallet balance through WeChat, Alipay or a cloud quick-pay channel, and
 * infers whether a top-up worked by comparing the balance before and after. The screen fetches the
 * balance first, and only then enables the recharge button. rechargeBalance checks the amount,
 * picks a channel from the checked box and the server-provided mode flags, and hands payment off
 * to an SDK or mini program. When the user returns, onResume re-fetches the balance while
 * isRequestPay is set. parseResult then shows either success or a failure popup and clears the
 * flag.
 */
package com.dalrolix.app.ui.me.wallet

import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NumberUtils
import com.blankj.utilcode.util.ThreadUtils
import com.chinaums.pppay.unify.UnifyPayPlugin
import com.chinaums.pppay.unify.UnifyPayRequest
import com.drake.spannable.movement.ClickableMovementMethod
import com.effective.android.panel.utils.hideSoftInput
import com.itxca.spannablex.spannable
import com.lxj.xpopup.XPopup
import com.unionpay.UPPayAssistEx
import com.dalrolix.app.R
import com.dalrolix.app.app.UserManager
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityWalletBinding
import com.dalrolix.app.event.RefreshUserInfoEvent
import com.dalrolix.app.event.WalletRechargeEvent
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.req.ReqRecharge
import com.dalrolix.app.http.res.AlipayAttr
import com.dalrolix.app.http.res.AlipayUniPayResult
import com.dalrolix.app.http.res.CloudQuickPayResult
import com.dalrolix.app.http.res.WalletResult
import com.dalrolix.app.http.res.WeChatPayResult
import com.dalrolix.app.ui.common.PayFailedPopup
import com.dalrolix.app.ui.order.pay.OrderPayActivity
import com.dalrolix.app.wxapi.WXApi
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrolix.app.app.RouterPath

@Route(path = RouterPath.WALLET)
class WalletActivity : BaseActivity<ActivityWalletBinding>(), View.OnClickListener {

    /**
     * Set when payment has been handed off to an external app or SDK; while true, the next balance
     * response is treated as the outcome check, and parseResult clears it afterwards.
     */
    private var isRequestPay = false
    /**
     * Comes from the balance response; true sends WeChat payment through the native SDK and false
     * sends it through the mini program. It stays true until the first response arrives.
     */
    private var isWeChatPayNativeModel = true
    private var isAlipayPayNativeModel = true
    /**
     * -1 means no balance has been loaded yet, so parseResult can never count the first load as a
     * success or a failure.
     */
    private var walletBalance = -1F

    override fun getViewBinding(): ActivityWalletBinding =
        ActivityWalletBinding.inflate(layoutInflater)

    override fun initViews() {
        // These six views share this activity's onClick; single debouncing drops repeated taps so
        // recharge cannot fire twice from a double tap.
        ClickUtils.applySingleDebouncing(
            arrayOf<View>(
                binding.tvRechargeRecord,
                binding.tvUseRecord,
                binding.tvRecharge,
                binding.clPayWechat,
                binding.clPayAlipay,
                binding.clCloudQuickPay
            ), this
        )
        ClickUtils.applySingleDebouncing(
            arrayOf<View>(
                binding.tv5000,
                binding.tv3000,
                binding.tv2000,
                binding.tv1000,
                binding.tv500,
                binding.tv200,
            )
        ) {
            // Clearing focus first makes the focus listener remove textWatcher before setText
            // runs; otherwise afterTextChanged would deselect the preset just selected.
            binding.etMoney.clearFocus()
            this@WalletActivity.hideSoftInput()
            var i = 0
            while (i < binding.glMoney.childCount) {
                binding.glMoney.getChildAt(i).isSelected = false
                i++
            }
            it.isSelected = true
            // Each preset view's tag is its amount (activity_wallet.xml).
            val moneyText = it.tag as String
            binding.etMoney.setText(moneyText)
        }
        // The watcher is attached only while the field has focus, so only typed input gets the
        // decimal clean-up and preset deselection, not programmatic setText calls.
        binding.etMoney.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.etMoney.addTextChangedListener(textWatcher) //监听
            } else {
                binding.etMoney.removeTextChangedListener(textWatcher) //取消监听
            }
        }

        binding.tvProtocol.movementMethod = ClickableMovementMethod.getInstance()
        binding.tvProtocol.text =
            spannable {
                "点击充值及即视为同意".color(ColorUtils.getColor(R.color.c999999))
                "《充值协议》".span {
                    color(ColorUtils.getColor(R.color.c00A5E3))
                    clickable { _, _ ->
                        ARouter.getInstance().build("/common/web")
                            .withString(
                                "url",
                                "https://m.wallet-app.example/regist/payAgreement.html"
                            )
                            .navigation(this@WalletActivity)
                    }
                }
            }
        // The WeChat and Alipay rows are hidden when their apps are not installed; the cloud
        // quick-pay row is always shown.
        binding.clPayWechat.visibility =
            if (AppUtils.isAppInstalled("com.tencent.mm")) View.VISIBLE else View.GONE
        binding.clPayAlipay.visibility =
            if (AppUtils.isAppInstalled("com.eg.android.AlipayGphone")) View.VISIBLE else View.GONE
        // Stays disabled until parseResult has run once, so walletBalance holds a real value
        // before any payment can start.
        binding.tvRecharge.isEnabled = false
        getBalance()
    }


    /**
     * The three payment rows act as a radio group by checking one box and unchecking the others;
     * rechargeBalance later reads which box is checked.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_recharge_record -> {
                ARouter.getInstance().build("/account/wallet_recharge_record")
                    .navigation(this)
            }

            R.id.tv_use_record -> {
                ARouter.getInstance().build("/account/wallet_use_record")
                    .navigation(this)
            }

            R.id.tv_recharge -> {
                rechargeBalance()
            }

            R.id.cl_pay_wechat -> {
                binding.cbWechat.isChecked = true
                binding.cbAlipay.isChecked = false
                binding.cbCloudQuickPay.isChecked = false
            }

            R.id.cl_pay_alipay -> {
                binding.cbWechat.isChecked = false
                binding.cbAlipay.isChecked = true
                binding.cbCloudQuickPay.isChecked = false
            }

            R.id.cl_cloud_quick_pay -> {
                binding.cbWechat.isChecked = false
                binding.cbAlipay.isChecked = false
                binding.cbCloudQuickPay.isChecked = true
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Returning from an external payment app lands here, and the refreshed balance decides
        // success or failure in parseResult.
        if (isRequestPay) {
            getBalance()
        }
    }

    //************* 充值流程
    private fun getBalance() {
        // Runs in lifecycleScope, so the request is cancelled with the activity. On error it only
        // shows a message, so after a failed first load the recharge button stays disabled.
        lifecycleScope.launch {
            RxHttp.get("v2/api/member/wallet/balance").toAwait<HttpResult<WalletResult, Any>>()
                .awaitResult()
                .onSuccess { result ->
                    if (result.isOk()) {
                        parseResult(result.content)
                    } else {
                        showMessage(result.msg)
                    }
                }
                .onFailure { e ->
                    showMessage(e.getErrorMsg())
                }
        }
    }

    private fun parseResult(wallet: WalletResult) {
        isWeChatPayNativeModel = wallet.appWeixinPayChannel
        isAlipayPayNativeModel = wallet.appAliPayChannel
        binding.tvBalance.text = spannable {
            "￥".absoluteSize(20, true)
            NumberUtils.format(wallet.money, 2).span {
                absoluteSize(34, true)
                style(Typeface.BOLD)
            }
        }
        binding.clWarning.visibility = if (wallet.isNoDiscount) View.VISIBLE else View.GONE
        // Example: walletBalance 100 and the new money 150 gives success; the new money 100 gives
        // the failure popup. With walletBalance still -1, neither is shown.
        if (isRequestPay) {
            if (walletBalance != -1F && walletBalance < wallet.money) {
                rechargeSuccess()
            } else if (walletBalance != -1F) {
                showPayFailed()
            }
            // Cleared here, so the failure popup's retry and later resumes only refresh the
            // display and do not judge again.
            isRequestPay = false
        }
        // Saved after the comparison, so the next payment is measured against this balance.
        walletBalance = wallet.money
        binding.tvRecharge.isEnabled = true
    }

    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            var newS: CharSequence = s
            //输入小数后的控制
            if (s.toString().contains(".") && s.length - 1 - s.toString()
                    .indexOf(".") > 2
            ) {
                newS = s
                    .toString().subSequence(0, s.toString().indexOf(".") + 3)
                binding.etMoney.setText(newS)
                binding.etMoney.setSelection(newS.length)
            }
            //只输入了“.”时，前面拼接一个0
            if (newS.toString().trim { it <= ' ' }.substring(0).equals(".")) {
                newS = "0$newS"
                binding.etMoney.setText(newS)
                binding.etMoney.setSelection(2)
            }
            //判断是否以0开头
            if (newS.toString().startsWith("0")) {
                // For "05" the character after the 0 is "5", not ".", so the field is reset to
                // "0". The setText calls re-enter this watcher while focused, and return stops
                // further checks on the stale text.
                if (newS.toString().trim { it <= ' ' }.length > 1) {
                    //0后面的字符如果不是“.” 则需要把0替换掉
                    if (!newS.toString().substring(1, 2).equals(".")) {
                        binding.etMoney.setText(newS.subSequence(0, 1))
                        binding.etMoney.setSelection(1)
                        return
                    }
                }
            }
        }

        // Any typed change clears the preset highlight, because the amount may no longer match a
        // preset.
        override fun afterTextChanged(s: Editable?) {
            var i = 0
            while (i < binding.glMoney.childCount) {
                binding.glMoney.getChildAt(i).isSelected = false
                i++
            }
        }
    }

    private fun rechargeBalance() {
        val editable = binding.etMoney.text
        // Empty text is rejected before parsing; text that toFloat cannot parse, such as "1.2.3",
        // falls to the NumberFormatException branch.
        if (editable.isNullOrEmpty()) {
            showMessage("金额不能为空", false)
            return
        }
        try {
            val money = editable.toString().toFloat()
            // Both bounds are inclusive: 1 and 20000 pass, while 0.5 and 20000.01 are rejected.
            if (money < 1F) {
                showMessage("最低不得少于1元", false)
                return
            }
            if (money > 20000F) {
                showMessage("最大充值金额2万元", false)
                return
            }
            val remark = binding.etRemark.text.toString()
            val reqRecharge = ReqRecharge(
                money = money,
                mark = remark
            )
            if (binding.cbWechat.isChecked) {
                if (isWeChatPayNativeModel) {
                    rechargeByWeChat(reqRecharge)
                } else {
                    rechargeByWechatMiniProgram(reqRecharge)
                }
                // The flag is set right after the request coroutine is launched, before the server
                // replies; the error branches in rechargeByWeChat reset it if no payment actually
                // starts.
                isRequestPay = true
            } else if (binding.cbAlipay.isChecked) {
                // The native Alipay path does not set isRequestPay here; payWithAlipay sets it
                // only when the SDK reports success.
                if (isAlipayPayNativeModel) {
                    rechargeByAlipay(reqRecharge)
                } else {
                    rechargeByAliPayMiniProgram(reqRecharge)
                    isRequestPay = true
                }
            } else if (binding.cbCloudQuickPay.isChecked) {
                rechargeByCloudQuickPay(reqRecharge)
                isRequestPay = true
            } else {
                showMessage("请选择支付方式", false)
            }
        } catch (e: NumberFormatException) {
            showMessage("金额错误", false)
        }
    }

    //************* 微信充值模式
    private fun rechargeByWechatMiniProgram(reqRecharge: ReqRecharge) {
        // The mini program receives the user id, token, amount and remark as query parameters, so
        // this path makes no server call from this screen.
        val path =
            "pages/order/payyl/payyl?from=recharge&custId=${UserManager.instance.userId}&tokenId=${UserManager.instance.token}&money=${reqRecharge.money}&node=${reqRecharge.mark}"
        WXApi.instance.registerToWx(application)
        WXApi.instance.go2miniProgram("YOUR_WX_MINI_PROGRAM_ID", path)
    }

    private fun rechargeByWeChat(reqRecharge: ReqRecharge) {
        // The server builds the WeChat order, and WXApi.payOrder hands it to WeChat. Both failure
        // branches clear isRequestPay so that the next resume does not re-check.
        showLoading()
        lifecycleScope.launch {
            val param = RxHttp.postBody("v2/api/recharge/pay/weixinPay")
                .setBody(reqRecharge)
            param.toAwait<HttpResult<WeChatPayResult, Any>>()
                .awaitResult()
                .onSuccess { result ->
                    hideLoading()
                    if (result.isOk()) {
                        WXApi.instance.registerToWx(application)
                        WXApi.instance.payOrder(result.content)
                    } else {
                        isRequestPay = false
                        showMessage(result.msg)
                    }
                }
                .onFailure { e ->
                    hideLoading()
                    isRequestPay = false
                    showMessage(e.getErrorMsg())
                }
        }
    }

    //************* 支付宝充值模式
    private fun rechargeByAlipay(reqRecharge: ReqRecharge) {
        showLoading()
        lifecycleScope.launch {
            // On success, the server returns the order string in the result attrs instead of
            // content, and payWithAlipay passes it to the SDK.
            RxHttp.postBody("v2/api/recharge/pay/ali").setBody(reqRecharge)
                .toAwait<HttpResult<Any, AlipayAttr>>()
                .awaitResult()
                .onSuccess { result ->
                    hideLoading()
                    if (result.isOk()) {
                        payWithAlipay(result.getAttrs().body)
                    } else {
                        showMessage(result.msg)
                    }
                }
                .onFailure { e ->
                    hideLoading()
                    showMessage(e.getErrorMsg())
                }
        }
    }

    fun payWithAlipay(orderInfo: String) {
        // payV2 blocks until the Alipay flow ends, so it runs on the IO pool through ThreadUtils
        // and not on the main thread.
        ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<Map<String, String>>() {

            override fun doInBackground(): Map<String, String> {
                val aliPay = PayTask(this@WalletActivity)
                return aliPay.payV2(orderInfo, true)
            }

            override fun onSuccess(result: Map<String, String>) {
                val status = result["resultStatus"]
                when (status) {
                    "9000" -> {
                        // Only this status marks the request and re-fetches the balance
                        // immediately; parseResult then confirms success by the balance increase.
                        isRequestPay = true
                        getBalance()
                    }

                    "4000" -> {
                        // This status and the other non-success ones only show a message, and the
                        // balance is not re-fetched.
                        showMessage("支付失败", false)
                    }

                    "6001" -> {
                        showMessage("取消支付", false)
                    }

                    "6002" -> {
                        showMessage("网络错误", false)
                    }

                    else -> {
                        showMessage("其他错误", false)
                    }

                }
            }
        })
    }

    //************** 支付宝充值模式
    private fun rechargeByAliPayMiniProgram(reqRecharge: ReqRecharge) {
        showLoading()
        lifecycleScope.launch {
            // Uses the same endpoint as the cloud quick-pay path; the onlinePayType value selects
            // the channel, and the amount and remark go as query parameters.
            RxHttp.get("v2/api/pay/appRechargePay")
                .addQuery("onlinePayType", 184)
                .addQuery("reChargeAmount", reqRecharge.money)
                .addQuery("remark", reqRecharge.mark)
                .toAwait<HttpResult<AlipayUniPayResult, Any>>()
                .awaitResult()
                .onSuccess { result ->
                    hideLoading()
                    if (result.isOk()) {
                        // The response's appPayRequest becomes the payload of the unified pay
                        // plugin request.
                        aliPayMiniProgramRecharge(result.content)
                    } else {
                        isRequestPay = false
                        showMessage(result.msg)
                    }
                }
                .onFailure { e ->
                    hideLoading()
                    isRequestPay = false
                    showMessage(e.getErrorMsg())
                }
        }
    }

    fun aliPayMiniProgramRecharge(content: AlipayUniPayResult) {
        // 新建 UnifyPayRequest 对象
        val request = UnifyPayRequest()
        // 设置支付渠道，支付宝小程序传 04
        request.payChannel = "04"
        // 设置 UnifyPayRequest 中的业务数据，即调用插件支付时的参数串
        request.payData = GsonUtils.toJson(content.appPayRequest)
        // 调用支付插件
        UnifyPayPlugin.getInstance(this).sendPayRequest(request)
    }

    //************** 云闪付充值
    private fun rechargeByCloudQuickPay(reqRecharge: ReqRecharge) {
        showLoading()
        lifecycleScope.launch {
            // Like the Alipay mini program request, this differs only in onlinePayType and in
            // parsing CloudQuickPayResult.
            RxHttp.get("v2/api/pay/appRechargePay")
                .addQuery("onlinePayType", 182)
                .addQuery("reChargeAmount", reqRecharge.money)
                .addQuery("remark", reqRecharge.mark)
                .toAwait<HttpResult<CloudQuickPayResult, Any>>()
                .awaitResult()
                .onSuccess { result ->
                    hideLoading()
                    if (result.isOk()) {
                        cloudQuickPayRecharge(result.content)
                    } else {
                        isRequestPay = false
                        showMessage(result.msg)
                    }
                }
                .onFailure { e ->
                    hideLoading()
                    isRequestPay = false
                    showMessage(e.getErrorMsg())
                }
        }
    }

    fun cloudQuickPayRecharge(content: CloudQuickPayResult) {
        // Only the transaction number tn from the server response is passed on; the two null
        // arguments and "00" are fixed.
        UPPayAssistEx.startPay(
            this,
            null,
            null,
            content.appPayRequest.tn,
            "00"
        )
    }

    private fun showPayFailed() {
        // The popup's callback re-fetches the balance. Because isRequestPay is already false by
        // then, it only updates the shown balance.
        XPopup.Builder(this)
            .isLightStatusBar(true)
            .asCustom(PayFailedPopup(this) {
                getBalance()
            }).show()
    }

    private fun rechargeSuccess() {
        // Resets the form so a second recharge does not start from the previous amount, remark or
        // channel.
        var i = 0
        while (i < binding.glMoney.childCount) {
            binding.glMoney.getChildAt(i).isSelected = false
            i++
        }
        binding.etMoney.clearFocus()
        binding.etMoney.text?.clear()
        binding.etRemark.clearFocus()
        binding.etRemark.text?.clear()
        binding.cbWechat.isChecked = false
        binding.cbAlipay.isChecked = false
        showMessage("充值成功")
        // When the wallet was opened during order payment, the order screen is notified and this
        // screen closes. RefreshUserInfoEvent is still posted afterwards, because finish does not
        // stop this method.
        if (ActivityUtils.isActivityExistsInStack(OrderPayActivity::class.java)) {
            EventBus.getDefault().post(WalletRechargeEvent())
            finish()
        }
        EventBus.getDefault().post(RefreshUserInfoEvent())
    }
    //************* 充值流程
}
