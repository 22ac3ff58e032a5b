/*
 * Runs the cashier screen for one order: it loads the order's online-pay info and the
 * payment-method promotions, shows only the payment methods that apply, and sends each payment tap
 * through a server "can pay" check before routing it. Wallet payment goes password popup, then
 * password check, then balance payment, then the success page. Third-party payments set
 * isRequestPay before handing off to an external app, and onResume then queries the payment status
 * once and shows success or a failure popup. onLinePayInfo is the state every branch reads; it is
 * filled by getOnLinePayInfo and updated by EventBus events, which are registered in initViews and
 * unregistered in onDestroy.
 */
package com.dalrolix.app.ui.order.pay

import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrolix.app.app.RouterPath
import android.view.Gravity
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.callback.NavCallback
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
import com.hjq.bar.TitleBar
import com.hjq.device.compat.DeviceOs
import com.itxca.spannablex.spannable
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.unionpay.UPPayAssistEx
import com.dalrolix.app.R
import com.dalrolix.app.app.UserManager
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityOrderPayBinding
import com.dalrolix.app.event.MainTogglePageEvent
import com.dalrolix.app.event.OrderPayEvent
import com.dalrolix.app.event.RefreshOrderDetailEvent
import com.dalrolix.app.event.RefreshShoppingCartEvent
import com.dalrolix.app.event.RefreshUserInfoEvent
import com.dalrolix.app.event.SetPayPasswordEvent
import com.dalrolix.app.event.WalletRechargeEvent
import com.dalrolix.app.http.EventReportUtils
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.errorMsg
import com.dalrolix.app.http.req.ReqEvent
import com.dalrolix.app.http.res.AlipayAttr
import com.dalrolix.app.http.res.AlipayUniPayResult
import com.dalrolix.app.http.res.CloudQuickPayResult
import com.dalrolix.app.http.res.OnLinePayInfo
import com.dalrolix.app.http.res.PayActivity
import com.dalrolix.app.http.res.WeChatPayResult
import com.dalrolix.app.ui.common.CommonConfirmCallback
import com.dalrolix.app.ui.common.PayFailedPopup
import com.dalrolix.app.ui.order.OrderListActivity
import com.dalrolix.app.ui.order.detail.OrderDetailActivity
import com.dalrolix.app.wxapi.WXApi
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rxhttp.throwCancellationCause
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

@Route(path = RouterPath.ORDER_PAY)
class OrderPayActivity : BaseActivity<ActivityOrderPayBinding>(), View.OnClickListener {
    /**
     * The PAY_TYPE_* values are local codes passed between onClick, orderCanPay,
     * thirdPartyPayPopup and showPayActivityDetail; they are not the server payment_type strings
     * that getPayActivity matches.
     */
    companion object {
        /**
         * Page identifier sent with the enter event in onResume and the leave event in onPause.
         */
        private const val PAGE_NAME = "CASHIER"
        /**
         * 微信支付
         */
        const val PAY_TYPE_WECHAT = 1000

        /**
         * 支付宝支付
         */
        const val PAY_TYPE_ALIPAY = 1001

        /**
         * 云闪付
         */
        const val PAY_TYPE_CLOUD_QUICK_PAY = 1002
    }

    /**
     * 请求支付参数标识
     */
    private var isRequestPay = false

    /**
     * Read by every request, every route and every event report, so it must be injected before
     * initViews runs; reading an uninitialised lateinit property throws.
     */
    @Autowired
    lateinit var orderId: String

    /**
     * Null until getOnLinePayInfo succeeds. walletPay, inputPayPassword and the payer-info
     * callback do nothing while it is null, so a tap made before the load finishes, or after it
     * fails, stops after the canPay check. A failed reload leaves the previous value in place.
     */
    private var onLinePayInfo: OnLinePayInfo? = null

    override fun getViewBinding(): ActivityOrderPayBinding {
        return ActivityOrderPayBinding.inflate(layoutInflater)
    }

    /**
     * Handles the title-bar back button, and system back too through the dispatcher callback added
     * in initViews, so both paths run the same stack check.
     */
    override fun onLeftClick(titleBar: TitleBar) {
        // 如果不存在订单详情页面和订单列表页面，则进入待付款订单列表
        if (ActivityUtils.isActivityExistsInStack(OrderDetailActivity::class.java) ||
            ActivityUtils.isActivityExistsInStack(OrderListActivity::class.java)) {
            // When either order screen is already in the back stack, plain back returns to it.
            // Otherwise the user would leave the order flow entirely, so the pending-payment list
            // is opened instead.
            super.onLeftClick(titleBar)
        } else {
            go2WaitPayOrderList()
        }
    }

    /**
     * 进入待付款订单列表
     */
    private fun go2WaitPayOrderList() {
        // Opens the order list with type 101, the value this screen passes when the list should
        // show orders waiting for payment.
        ARouter.getInstance()
            .build("/order/order_list")
            .withInt("type", 101)
            .navigation(
                this,
                object : NavCallback() {
                    // 路由成功后，结束支付页面
                    override fun onArrival(postcard: Postcard) {
                        // Finishing only in onArrival keeps the cashier open if the route cannot
                        // be resolved.
                        finish()
                    }
                }
            )
    }

    override fun initViews() {
        // The check prevents a second registration, because EventBus throws if the same subscriber
        // is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // All nine views share this activity as their listener, and each view ignores repeated
        // taps inside the debounce window, so one fast double tap cannot start two canPay checks
        // or two payments.
        ClickUtils.applySingleDebouncing(
            arrayOf<View>(
                binding.clWallet,
                binding.clWechat,
                binding.clAlipay,
                binding.clCloudQuickPay,
                binding.clAgentPayment,
                binding.clBankPay,
                binding.tvWechatActivity,
                binding.tvAlipayActivity,
                binding.tvCloudQuickPayActivity
            ),
            this
        )

        // The promotion tags are small text views, so their touch area is widened by 10 on each
        // side.
        ClickUtils.expandClickArea(binding.tvWechatActivity, 10)
        ClickUtils.expandClickArea(binding.tvAlipayActivity, 10)
        ClickUtils.expandClickArea(binding.tvCloudQuickPayActivity, 10)

        // This makes system back follow the same stack-dependent logic as the title bar instead of
        // always finishing the activity.
        onBackPressedDispatcher.addCallback {
            onLeftClick(binding.titleBar)
        }

        // The two requests run independently and update different views, so their order does not
        // matter. Only the pay-info load shows the loading indicator.
        getOnLinePayInfo()
        getPayActivity()
    }

    override fun onResume() {
        super.onResume()

        // The flag is true only when a third-party payment was started from the payer-info popup.
        // Coming back from the external app resumes this screen, so the status is checked once,
        // and the flag is cleared so that later resumes do not query again.
        if (isRequestPay) {
            // 查询订单支付状态
            checkOrderPayStatus(true)
            isRequestPay = false
        }

        // 上报事件
        val reqEvent = ReqEvent.createPageEnterEvent(PAGE_NAME)
        // Each enter event carries orderId and is paired with the leave event sent in onPause.
        reqEvent.setAttr(hashMapOf(
            "orderId" to orderId
        ))
        EventReportUtils.reportEvent(reqEvent)
    }

    override fun onPause() {
        super.onPause()

        // 上报事件
        val reqEvent = ReqEvent.createPageLeaveEvent(PAGE_NAME)
        reqEvent.setAttr(hashMapOf(
            "orderId" to orderId
        ))
        EventReportUtils.reportEvent(reqEvent)
    }

    /**
     * The promotion tags open their detail popups directly. Every other registered view goes
     * through the server's canPay check first, and the same view is passed on so that orderCanPay
     * can pick the payment method.
     */
    override fun onClick(v: View) {
        when (v.id) {
            // 微信支付活动
            R.id.tv_wechat_activity -> {
                showPayActivityDetail(PAY_TYPE_WECHAT)
            }
            // 支付宝支付活动
            R.id.tv_alipay_activity -> {
                showPayActivityDetail(PAY_TYPE_ALIPAY)
            }
            // 云闪付支付活动
            R.id.tv_cloud_quick_pay_activity -> {
                showPayActivityDetail(PAY_TYPE_CLOUD_QUICK_PAY)
            }
            else -> {
                checkOrderCanPay(v)
            }
        }
    }

    /**
     * 检查订单是否可支付
     */
    private fun checkOrderCanPay(v: View) {
        // Outcomes: an OK result goes on to orderCanPay; code -1002 or -1003 opens the order-check
        // popup; any other code shows the server msg; a network or parse failure shows errorMsg.
        // The loading indicator is hidden on each of these paths.
        lifecycleScope.launch {
            showLoading()
            val await = RxHttp.get("v2/api/order/canPay")
                .addQuery("orderId", orderId)
                .toAwait<HttpResult<Any, Any>>()
            val result = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                // Rethrows when the failure came from coroutine cancellation, for example when
                // lifecycleScope is cancelled as the activity is destroyed, so only real request
                // errors become Result.failure. Every request in this class uses the same wrap.
                e.throwCancellationCause(coroutineContext)
                Result.failure(e)
            }
            result.onSuccess {
                hideLoading()
                if (it.isOk()) {
                    orderCanPay(v)
                } else if (it.code == -1002 || it.code == -1003) {
                    // The code is passed on because it decides both the right-hand button text and
                    // the action that button runs.
                    orderNeedToBeCheck(it.code, it.msg)
                } else {
                    showMessage(it.msg)
                }
            }.onFailure {
                hideLoading()
                showMessage(it.errorMsg)
            }
        }
    }

    /**
     * 订单无法支付处理
     */
    private fun orderNeedToBeCheck(code: Int, msg: String) {
        // With code -1002 the right button reads "查看订单" and leaves through onLeftClick. Any other
        // code, which here can only be -1003, gives "取消订单" and runs cancelOrder. Only onYes is
        // overridden, so the left button simply closes the popup.
        XPopup.Builder(this).asCustom(
            OrderCanNotPayPopup(
            context = this,
            title = "温馨提示",
            content = msg,
            contentGravity = Gravity.START,
            leftText = "放弃",
            rightText = if (code == -1002) "查看订单" else "取消订单",
            callback = object : CommonConfirmCallback {
                override fun onYes() {
                    if (code == -1002) {
                        // 查看订单
                        onLeftClick(binding.titleBar)
                    } else {
                        // 取消订单
                        cancelOrder()
                    }
                }
            }
        )).show()
    }

    /**
     * 订单可支付
     */
    private fun orderCanPay(v: View) {
        // Only the six payment-method containers can reach this point, because onClick handles the
        // promotion tags itself. Any other id falls through without doing anything.
        when (v.id) {
            // 可用余额支付
            R.id.cl_wallet -> {
                walletPay()
            }
            // 微信支付
            R.id.cl_wechat -> {
                thirdPartyPayPopup(PAY_TYPE_WECHAT)
            }
            // 支付宝支付
            R.id.cl_alipay -> {
                thirdPartyPayPopup(PAY_TYPE_ALIPAY)
            }
            // 云闪付支付
            R.id.cl_cloud_quick_pay -> {
                thirdPartyPayPopup(PAY_TYPE_CLOUD_QUICK_PAY)
            }
            // 代付
            R.id.cl_agent_payment -> {
                // Agent payment and bank transfer are handled by other screens that receive only
                // orderId, and the cashier stays open underneath them.
                ARouter.getInstance()
                    .build("/order/agent_pay")
                    .withString("orderId", orderId)
                    .navigation(this)
            }
            // 银行卡转账
            R.id.cl_bank_pay -> {
                ARouter.getInstance()
                    .build("/order/bank_pay")
                    .withString("orderId", orderId)
                    .navigation(this)
            }
        }
    }

    /**
     * 可用余额支付
     */
    private fun walletPay() {
        // The checks run in a fixed order: a missing pay password (isPayPwd 0) comes first, then
        // the balance, then password entry. For example, settle_amount 120.00 with money 100.00
        // shows the recharge prompt, while equal amounts go on to the password popup.
        onLinePayInfo?.let {
            if (it.isPayPwd == 0) {
                // 开启支付密码
                enablePayPassword()
            } else if (it.settle_amount > it.money) {
                // 余额不足
                insufficientBalance()
            } else {
                // 输入支付密码
                inputPayPassword()
            }
        }
    }

    /**
     * 开启支付密码
     */
    private fun enablePayPassword() {
        // After the password is set, SetPayPasswordEvent sets isPayPwd to 1 locally, so the next
        // wallet tap skips this popup without reloading the pay info.
        XPopup.Builder(this)
            .isLightStatusBar(true)
            .asCustom(EnablePayPasswordPopup(this))
            .show()
    }

    /**
     * 余额不足
     */
    private fun insufficientBalance() {
        XPopup.Builder(this)
            .isLightStatusBar(true)
            .asConfirm(
                null,
                "当前余额不足，请先去充值",
                "取消",
                "去充值",
                {
                    // Opens the wallet page. A completed recharge posts WalletRechargeEvent, which
                    // reloads the pay info so that money reflects the new balance.
                    ARouter.getInstance().build("/account/wallet").navigation()
                },
                {},
                false
            )
            .show()
    }

    /**
     * 输入支付密码
     */
    private fun inputPayPassword() {
        // The popup gets the settle amount. Inside the popup's lambda, it is the lambda's own
        // String argument, which shadows the amount, and that string is checked as the pay
        // password.
        onLinePayInfo?.settle_amount?.let {
            XPopup.Builder(this)
                .isLightStatusBar(true)
                .asCustom(
                    InputPayPasswordPopup(this, it) {
                        checkPayPassword(it)
                    }
                ).show()
        }
    }

    /**
     * Mirrors the guarded registration in initViews, so the subscriber methods stop receiving
     * events once the activity is gone.
     */
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * 三方支付弹窗
     */
    private fun thirdPartyPayPopup(type: Int) {
        // 不支持使用三方支付
        if (DeviceOs.isHarmonyOsNextAndroidCompatible()) {
            // In this compatibility environment third-party payment is blocked outright, before
            // any app-install check runs.
            showMessage("卓易通内无法使用该功能")
            return
        }

        // Each third-party type needs its client app installed; if the app is missing, a message
        // is shown and the payer-info popup never opens.
        when (type) {
            PAY_TYPE_WECHAT -> {
                // 检测是否安装微信客户端
                if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                    showMessage("该设备未安装微信客户端")
                    return
                }
            }
            PAY_TYPE_ALIPAY -> {
                // 检测是否安装支付宝客户端
                if (!AppUtils.isAppInstalled("com.eg.android.AlipayGphone")) {
                    showMessage("该设备未安装支付宝客户端")
                    return
                }
            }
            PAY_TYPE_CLOUD_QUICK_PAY -> {
                // 检测是否安装云闪付客户端
                if (!AppUtils.isAppInstalled("com.unionpay")) {
                    showMessage("该设备未安装云闪付客户端")
                    return
                }
            }
        }

        // The payer-info popup opens from the bottom and does not raise the keyboard. Its callback
        // runs only after the user confirms, and only then is a payment started.
        XPopup.Builder(this)
            .popupAnimation(PopupAnimation.TranslateFromBottom)
            .autoOpenSoftInput(false)
            .autoFocusEditText(false)
            .moveUpToKeyboard(false)
            .asCustom(
                PayerInfoPopup(
                    this, orderId
                ) {
                    // Set before any request or handoff, so the next onResume queries the payment
                    // status.
                    isRequestPay = true

                    onLinePayInfo?.let {
                        // For WeChat and Alipay, the channel flags choose between the direct app
                        // payment and the mini-program route. Cloud quick pay has a single route.
                        when (type) {
                            PAY_TYPE_WECHAT -> {
                                if (it.appWeixinPayChannel) {
                                    payOrderWithWechat()
                                } else {
                                    payOrderWithWechatMiniPrograms()
                                }
                            }
                            PAY_TYPE_ALIPAY -> {
                                if (it.appAliPayChannel) {
                                    payOrderWithAlipay()
                                } else {
                                    payOrderWithAlipayMiniPrograms()
                                }
                            }
                            PAY_TYPE_CLOUD_QUICK_PAY -> {
                                payOrderWithCloudQuickPay()
                            }
                        }
                    }
                }
            ).show()
    }

    /**
     * 获取在线支付信息
     */
    private fun getOnLinePayInfo() {
        // Runs in initViews and again after each WalletRechargeEvent. On success it replaces
        // onLinePayInfo and redraws the order info and method visibility.
        lifecycleScope.launch {
            showLoading()
            val await = RxHttp.get("v2/api/order/online-pay")
                .addQuery("orderId", orderId)
                .toAwait<HttpResult<Any?, OnLinePayInfo>>()
            val result = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                e.throwCancellationCause(coroutineContext)
                Result.failure(e)
            }
            result.onSuccess {
                hideLoading()
                if (it.isOk()) {
                    onLinePayInfo = it.attrs
                    disposeOnlinePayInfo()
                } else {
                    showMessage(it.msg)
                }
            }.onFailure {
                hideLoading()
                showMessage(it.errorMsg)
            }
        }
    }

    /**
     * 处理在线支付信息
     */
    private fun disposeOnlinePayInfo() {
        onLinePayInfo?.let {
            binding.tvOrderNumber.text = it.order_code

            // The amount is formatted to two decimals: settle_amount 88.5 becomes a small "￥"
            // followed by a larger "88.50".
            binding.tvOrderMoney.text = spannable {
                // 人民币符号
                "￥".absoluteSize(12, true)
                // 结算金额
                NumberUtils.format(it.settle_amount, 2).absoluteSize(18, true)
            }

            // 隐藏可用余额支付
            if (it.hidebp) {
                // hidebp hides the wallet section. Otherwise it is shown with the balance,
                // formatted to two decimals like the amount above.
                binding.clWalletTitle.visibility = View.GONE
                binding.clWallet.visibility = View.GONE
            }
            // 显示可用余额支付
            else {
                binding.clWalletTitle.visibility = View.VISIBLE
                binding.clWallet.visibility = View.VISIBLE

                binding.tvWalletBalance.text = spannable {
                    // 当前余额
                    "可用余额".color(
                        ColorUtils.getColor(R.color.c666666)
                    )

                    // 金额
                    "￥${
                        NumberUtils.format(
                            it.money,
                            2
                        )
                    }".color(
                        ColorUtils.getColor(R.color.cFA7E7E)
                    )
                }
            }

            // 混合订单，隐藏余额支付、银行卡转账及代付
            if (it.mixOrder) {
                // This block runs after the hidebp branch, so a mixed order hides the wallet even
                // when hidebp is false. Agent payment is only ever hidden here and never made
                // visible again.
                binding.clWalletTitle.visibility = View.GONE
                binding.clWallet.visibility = View.GONE
                binding.clBankTitle.visibility = View.GONE
                binding.clBankPay.visibility = View.GONE
                binding.clAgentPayment.visibility = View.GONE
            }

            // Bank transfer is visible only when showOfflinePay is true and mixOrder is false.
            // showOfflinePay true with mixOrder true hides it, and showOfflinePay false hides it
            // regardless of mixOrder.
            if (it.showOfflinePay) {
                // 混合支付，不显示银行卡转账
                if (it.mixOrder) {
                    binding.clBankTitle.visibility = View.GONE
                    binding.clBankPay.visibility = View.GONE
                }
                // 显示银行卡转账
                else {
                    binding.clBankTitle.visibility = View.VISIBLE
                    binding.clBankPay.visibility = View.VISIBLE
                }
            } else {
                binding.clBankTitle.visibility = View.GONE
                binding.clBankPay.visibility = View.GONE
            }
        }
    }

    /**
     * 微信支付
     */
    private fun payOrderWithWechat() {
        // The server returns WeChat payment parameters in content, and they are passed to WXApi
        // after registering with the application context. The payment result is not read here; it
        // arrives through onResume and the status query.
        lifecycleScope.launch {
            val await = RxHttp.get("v2/api/pay/weixinPay")
                .addQuery("orderId", orderId)
                .toAwait<HttpResult<WeChatPayResult, Any>>()
            val result = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                e.throwCancellationCause(coroutineContext)
                Result.failure(e)
            }
            result.onSuccess {
                hideLoading()
                if (it.isOk()) {
                    WXApi.getInstance().registerToWx(application)
                    WXApi.getInstance().payOrder(it.content)
                } else {
                    showMessage(it.msg)
                }
            }.onFailure {
                hideLoading()
                showMessage(it.errorMsg)
            }
        }
    }

    /**
     * 微信小程序支付
     */
    private fun payOrderWithWechatMiniPrograms() {
        // No server call is made on this route: the mini-program page path carries the user id,
        // the token and orderId as query parameters.
        val content = "pages/order/payyl/payyl?from=payOrder&custId=${UserManager.instance.userId}&tokenId=${UserManager.instance.token}&orderId=$orderId"
        WXApi.getInstance().registerToWx(application)
        WXApi.getInstance().go2miniProgram("YOUR_MINI_PROGRAM_ID", content)
    }

    /**
     * 支付宝支付
     */
    private fun payOrderWithAlipay() {
        lifecycleScope.launch {
            showLoading()
            // The response carries the payment order string in attrs.body, and aliPayOrder hands
            // it to the Alipay SDK.
            val await = RxHttp.get("v2/api/pay/ali")
                .addQuery("orderId", orderId)
                .toAwait<HttpResult<Any, AlipayAttr>>()
            val result = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                e.throwCancellationCause(coroutineContext)
                Result.failure(e)
            }
            result.onSuccess {
                hideLoading()
                if (it.isOk()) {
                    aliPayOrder(it.attrs.body)
                } else {
                    showMessage(it.msg)
                }
            }.onFailure {
                hideLoading()
                showMessage(it.errorMsg)
            }
        }
    }

    /**
     * 支付宝支付
     * @param orderInfo 支付订单信息
     */
    private fun aliPayOrder(orderInfo: String) {
        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on an IO thread through
        // ThreadUtils. The returned result map is not used.
        val task = object : ThreadUtils.SimpleTask<Map<String, String>>() {
            override fun doInBackground(): Map<String, String> {
                val alipay = PayTask(this@OrderPayActivity)
                return alipay.payV2(orderInfo, true)
            }

            override fun onSuccess(result: Map<String, String>) {
                // 支付结果在 onResume 中查询订单支付状态获取
            }
        }

        ThreadUtils.executeByIo(task)
    }

    /**
     * 校验支付密码
     */
    private fun checkPayPassword(payPwd: String) {
        // The password is posted as JSON. Only an OK result continues to payWithWallet, and a
        // rejected password shows the server's message.
        lifecycleScope.launch {
            showLoading()

            val await = RxHttp.postJson("v2/api/member/paypwd/matchPayPwdTwo")
                .add("payPwd", payPwd)
                .toAwait<HttpResult<Any, Any>>()
            val result = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                e.throwCancellationCause(coroutineContext)
                Result.failure(e)
            }
            result.onSuccess {
                hideLoading()
                if (it.isOk()) {
                    payWithWallet()
                } else {
                    showMessage(it.msg)
                }
            }.onFailure {
                hideLoading()
                showMessage(it.errorMsg)
            }
        }
    }

    /**
     * 余额支付
     */
    private fun payWithWallet() {
        // A successful balance payment goes straight to the success page, with no status query,
        // because the server answered in the same request.
        lifecycleScope.launch {
            showLoading()
            val await = RxHttp.postJson("v2/api/pay/enoughBalancePayTwo")
                .add("orderId", orderId)
                .toAwait<HttpResult<Any, Any>>()
            val result = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                e.throwCancellationCause(coroutineContext)
                Result.failure(e)
            }
            result.onSuccess {
                hideLoading()
                if (it.isOk()) {
                    showPaySuccess()
                } else {
                    showMessage(it.msg)
                }
            }.onFailure {
                hideLoading()
                showMessage(it.errorMsg)
            }
        }
    }

    /**
     * 支付宝小程序支付
     */
    private fun payOrderWithAlipayMiniPrograms() {
        lifecycleScope.launch {
            showLoading()
            // Uses the same endpoint as cloud quick pay; onlinePayType is 184 here and 182 there,
            // and each response is parsed into its own result type.
            val await = RxHttp.get("v2/api/pay/appOrderPay")
                .addQuery("onlinePayType", 184)
                .addQuery("orderId", orderId)
                .toAwait<HttpResult<AlipayUniPayResult, Any>>()
            val result = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                e.throwCancellationCause(coroutineContext)
                Result.failure(e)
            }
            result.onSuccess {
                hideLoading()
                if (it.isOk()) {
                    alipayMiniProgramPayOrder(it.content)
                } else {
                    showMessage(it.msg)
                }
            }.onFailure {
                hideLoading()
                showMessage(it.errorMsg)
            }
        }
    }

    /**
     * 支付宝支付
     * @param result 支付宝返回结果
     */
    private fun alipayMiniProgramPayOrder(result: AlipayUniPayResult) {
        // The response's appPayRequest is serialised back to JSON as payData and sent through the
        // unified pay plugin with payChannel "04".
        val request = UnifyPayRequest()
        request.payChannel = "04"
        request.payData = GsonUtils.toJson(result.appPayRequest)
        UnifyPayPlugin.getInstance(this).sendPayRequest(request)
    }

    /**
     * 云闪付支付
     */
    private fun payOrderWithCloudQuickPay() {
        lifecycleScope.launch {
            showLoading()
            val await = RxHttp.get("v2/api/pay/appOrderPay")
                .addQuery("onlinePayType", 182)
                .addQuery("orderId", orderId)
                .toAwait<HttpResult<CloudQuickPayResult, Any>>()
            val result = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                e.throwCancellationCause(coroutineContext)
                Result.failure(e)
            }
            result.onSuccess {
                hideLoading()
                if (it.isOk()) {
                    cloudQuickPayPayOrder(it.content)
                } else {
                    showMessage(it.msg)
                }
            }.onFailure {
                hideLoading()
                showMessage(it.errorMsg)
            }
        }
    }

    /**
     * 云闪付支付
     * @param it 云闪付返回结果
     */
    private fun cloudQuickPayPayOrder(it: CloudQuickPayResult) {
        // Only the tn field of the response is used; it is passed to the UnionPay assistant
        // together with the mode argument "00".
        val tn = it.appPayRequest.tn
        UPPayAssistEx.startPay(this, null, null, tn, "00");
    }

    /**
     * 查询订单支付状态
     *
     * @param isFromResume onResume 调用，无结果则显示支付失败弹窗
     */
    private fun checkOrderPayStatus(isFromResume: Boolean) {
        // Outcomes: content true opens the success page. content false shows the failure popup
        // when called from onResume, but only a message when called from the popup's retry, so
        // repeated negative checks cannot stack popups. A non-OK code or a request failure shows a
        // message.
        lifecycleScope.launch {
            showLoading()
            val await = RxHttp.get("v2/api/pay/payStatus")
                .addQuery("orderId", orderId)
                .toAwait<HttpResult<Boolean, Any>>()
            val result = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                e.throwCancellationCause(coroutineContext)
                Result.failure(e)
            }
            result.onSuccess {
                hideLoading()
                if (it.isOk()) {
                    // 支付成功
                    if (it.content) {
                        showPaySuccess()
                    } else {
                        // 回调 onResume 表示可能支付失败了
                        if (isFromResume) {
                            showPayFailed()
                        } else {
                            showMessage("未查询到该订单支付结果")
                        }
                    }
                } else {
                    showMessage(it.msg)
                }
            }.onFailure {
                hideLoading()
                showMessage(it.errorMsg)
            }
        }
    }

    /**
     * 显示支付成功页面
     */
    private fun showPaySuccess() {
        // The three refresh events are posted before navigating so that subscribers update even if
        // the route fails. The cashier finishes only once the success page arrives.
        EventBus.getDefault().post(RefreshUserInfoEvent())
        EventBus.getDefault().post(RefreshOrderDetailEvent())
        EventBus.getDefault().post(OrderPayEvent())

        ARouter.getInstance()
            .build("/order/order_pay_success")
            .withString("orderId", orderId)
            .navigation(
                this,
                object : NavCallback() {
                    override fun onArrival(postcard: Postcard) {
                        // 关闭支付页面
                        finish()
                    }
                })
    }

    /**
     * 获取支付活动信息
     */
    private fun getPayActivity() {
        lifecycleScope.launch {
            // topOne is "1". Each promotion whose payment_type string matches one of the three
            // cases shows that method's tag with its preferential text; other types are ignored,
            // and tags with no match keep their layout visibility. No loading indicator is shown.
            val await = RxHttp.get("v2/api/order/payTypeDiscounts")
                .addQuery("topOne", "1")
                .toAwait<HttpResult<List<PayActivity>, Any?>>()
            val result = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                e.throwCancellationCause(coroutineContext)
                Result.failure(e)
            }
            result.onSuccess {
                if (it.isOk()) {
                    it.content.forEach { activity ->
                        when (activity.payment_type) {
                            // 微信
                            "197" -> {
                                binding.tvWechatActivity.visibility = View.VISIBLE
                                binding.tvWechatActivity.text = activity.preferential
                            }
                            // 支付宝
                            "196" -> {
                                binding.tvAlipayActivity.visibility = View.VISIBLE
                                binding.tvAlipayActivity.text = activity.preferential
                            }
                            // 云闪付
                            "182" -> {
                                binding.tvCloudQuickPayActivity.visibility = View.VISIBLE
                                binding.tvCloudQuickPayActivity.text = activity.preferential
                            }
                        }
                    }
                } else {
                    showMessage(it.msg)
                }
            }.onFailure {
                showMessage(it.errorMsg)
            }
        }
    }

    /**
     * 显示支付失败页面
     */
    private fun showPayFailed() {
        // Retrying queries the status with isFromResume false, so a second negative result shows a
        // message instead of opening this popup again.
        XPopup.Builder(this)
            .isLightStatusBar(true)
            .asCustom(
                PayFailedPopup(
                    this
                ) {
                    // 重新查询支付状态
                    checkOrderPayStatus(false)
                }
            ).show()
    }

    /**
     * 显示支付活动详情
     */
    private fun showPayActivityDetail(payType: Int) {
        // Receives the local PAY_TYPE code, not the server payment_type string, and dragging the
        // popup is disabled.
        XPopup.Builder(this)
            .isLightStatusBar(true)
            .enableDrag(false)
            .asCustom(
                PayActivityPopup(
                    this,
                    payType
                )
            ).show()
    }

    /**
     * 取消订单：商品已下架或库存不足
     */
    internal fun cancelOrder() {
        // Internal, so other classes in the module can call it too. The cancellation sends a fixed
        // reason; on success it refreshes the cart, posts a main-tab switch to index 2 and routes
        // to the main screen. This method does not finish the cashier.
        lifecycleScope.launch {
            showLoading()
            val await = RxHttp.putForm("v2/api/member/order/cancelOrder")
                .addQuery("orderId", orderId)
                .addQuery("reason", "商品已下架或库存不足")
                .toAwait<HttpResult<Any, Any>>()
            val result = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                e.throwCancellationCause(coroutineContext)
                Result.failure(e)
            }
            result.onSuccess {
                hideLoading()
                if (it.isOk()) {
                    // 刷新购物车
                    EventBus.getDefault().post(RefreshShoppingCartEvent())
                    // 切换首页标签页
                    EventBus.getDefault().post(MainTogglePageEvent(2))
                    ARouter.getInstance()
                        .build("/common/main")
                        .navigation(this@OrderPayActivity)
                } else {
                    showMessage(it.msg)
                }
            }.onFailure {
                hideLoading()
                showMessage(it.errorMsg)
            }
        }
    }

    /**
     * 充值成功事件
     */
    @Subscribe
    fun onRecharge(event: WalletRechargeEvent) {
        // Reloads the pay info so that the wallet balance and the balance check in walletPay use
        // the recharged amount.
        getOnLinePayInfo()
    }

    /**
     * 设置支付密码成功事件
     */
    @Subscribe
    fun setPayPasswordSuccess(event: SetPayPasswordEvent) {
        // Only the local copy changes, which is enough for walletPay to move on to the balance
        // check. If onLinePayInfo is still null, the event is ignored.
        onLinePayInfo?.isPayPwd = 1
    }
}
