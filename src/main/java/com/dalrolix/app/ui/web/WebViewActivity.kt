/*
 * Shows a web page in an AgentWeb view and, for the app's own pages, lets the page's script open
 * native screens, place orders, share and reach WeChat. initViews builds the view and exposes the
 * activity as the "bridge" object only when the routed url passes isOwnPage. It then appends the
 * query from buildParams and loads the result, while the WebViewClient sends other hosts to an
 * external browser. The back key and the title bar's back arrow both step through the web history
 * before they close the activity. Lifecycle methods forward to the web view and report page enter
 * and leave events, and the EventBus subscription lasts from initViews to onDestroy.
 */
package com.dalrolix.app.ui.web

import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrolix.app.app.RouterPath
import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.LinearLayout

import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.hjq.device.compat.DeviceOs
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebViewClient
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.dalrolix.app.R
import com.dalrolix.app.app.UserManager
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityWebViewBinding
import com.dalrolix.app.event.MainTogglePageEvent
import com.dalrolix.app.event.RefreshShoppingCartEvent
import com.dalrolix.app.event.RefreshUserInfoEvent
import com.dalrolix.app.event.SetPayPasswordEvent
import com.dalrolix.app.http.EventReportUtils
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.req.ReqEvent
import com.dalrolix.app.http.service.Host
import com.dalrolix.app.ui.product.popup.UnMedicineAuthPopup
import com.dalrolix.app.ui.product.popup.UnVIPAuthPopup
import com.dalrolix.app.wxapi.WXApi

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import com.alibaba.android.arouter.facade.annotation.Autowired

@Route(path = RouterPath.WEB)
class WebViewActivity : BaseActivity<ActivityWebViewBinding>() {
    companion object {
        const val PAGE_NAME = "WEB_PAGE"
    }

    /**
     * Null until initViews builds it, and every use goes through ?. so calls made before then do
     * nothing.
     */
    private var agentWeb: AgentWeb? = null

    /**
     * Filled by ARouter injection, then extended in initViews with the buildParams query, so the
     * reports and callbacks that run after initViews see the extended url.
     */
    @Autowired
    @JvmField
    var url: String? = null

    /**
     * When true, initStatusBar hides the title bar and moves the web container below the status
     * bar.
     */
    @Autowired
    @JvmField
    var isHideTitleBar: Boolean = false

    override fun getViewBinding(): ActivityWebViewBinding {
        return ActivityWebViewBinding.inflate(layoutInflater)
    }

    /**
     * back() returns false only when the web view has no history, and only then does the activity
     * close; a null agentWeb gives null, not false, so nothing happens.
     */
    override fun onLeftClick(titleBar: TitleBar) {
        if (this.agentWeb?.back() == false) {
            this.finish()
        }
    }

    override fun initStatusBar() {
        if (this.isHideTitleBar) {
            binding.titleBar.visibility = View.GONE
            // With the title bar gone, titleBarMarginTop adds the status bar height as top margin
            // to llContainer so the page is not drawn under it; init() applies all the settings.
            ImmersionBar.with(this, false).run {
                titleBarMarginTop(binding.llContainer)
                // 设置状态栏深色
                statusBarDarkFont(true)
                // 设置状态栏颜色
                statusBarColor(R.color.white)
                // 设置导航栏颜色
                navigationBarColor(R.color.white)
                // 设置导航栏深色
                navigationBarDarkIcon(true)

                init()
            }
        } else {
            binding.titleBar.visibility = View.VISIBLE
            super.initStatusBar()
        }
    }

    override fun initViews() {
        // The back arrow starts hidden, and onPageFinished shows it once the web view has history.
        binding.titleBar.leftView.visibility = View.INVISIBLE
        // The check keeps a second call from registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        ClickUtils.applySingleDebouncing(binding.ivClose) {
            this.finish()
        }
        ClickUtils.applySingleDebouncing(binding.ivShare) {
            showShare()
        }
        // 网页client
        val client = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Returning true cancels loading in the web view after the url is handed to the
                // browser. A null host falls through to default handling, and e.g. a link to a
                // host outside the own domains opens externally.
                val host = request?.url?.host
                // another site's page opens in the browser, where the page bridge does not reach
                if (host == "work.weixin.qq.com" || host != null && !isOwnPage(request?.url?.toString())) {
                    openUrlWithBrowser(request!!.url.toString())
                    return true
                }
                return super.shouldOverrideUrlLoading(view, request)
            }

            // Runs after each load, so the title follows the page title and the back arrow shows
            // only while there is history.
            override fun onPageFinished(view: WebView, url: String) {
                binding.titleBar.title = view.title
                if (agentWeb?.webCreator?.webView?.canGoBack() == true) {
                    binding.titleBar.leftView.visibility = View.VISIBLE
                } else {
                    binding.titleBar.leftView.visibility = View.INVISIBLE
                }
            }
        }
        // -1, -1 is MATCH_PARENT for width and height.
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(binding.llContainer, LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .setWebViewClient(client)
            .setSecurityType(AgentWeb.SecurityType.DEFAULT_CHECK)
            .createAgentWeb()
            .ready()
            .get()
        agentWeb?.clearWebCache()
        // The bridge is attached once, judged on the url as routed, before parameters are
        // appended; page scripts then call the @JavascriptInterface methods through window.bridge.
        if (isOwnPage(this.url)) {
            agentWeb?.jsInterfaceHolder?.addJavaObject("bridge", this)
        }
        val params = buildParams()
        if (this.url?.contains("?") == true) {
            this.url += "&$params"
        } else {
            this.url += "?$params"
        }
        // keep the login token out of the log
        LogUtils.e(this.url?.replace(Regex("tokenId=[^&]*"), "tokenId=***"))
        agentWeb?.urlLoader?.loadUrl(this.url)
    }

    /**
     * Builds the query string appended to the page url, with the usable page height converted from
     * pixels to dp.
     */
    private fun buildParams(): String {
        val builder = StringBuilder()
        builder.append("from=android")
        builder.append("&hidehead=true")
        builder.append("&appVersion=${AppUtils.getAppVersionName()}")
        // Usable height is screen height minus the status and navigation bars, e.g. 2400 − 100 −
        // 132 = 2168 px, which px2dp at density 3 turns into 723 dp.
        val height = ScreenUtils.getScreenHeight()
            .toFloat() - ImmersionBar.getStatusBarHeight(this) - ImmersionBar.getNavigationBarHeight(
            this
        )
        builder.append("&height=${SizeUtils.px2dp(height)}")
        // The user id and token are added only for a logged-in user on an own page, so other hosts
        // never get them in the query.
        if (UserManager.instance.isLogin() && isOwnPage(this.url)) {
            builder.append("&custId=${UserManager.instance.userId}")
            builder.append("&tokenId=${UserManager.instance.token}")
        }
        return builder.toString()
    }

    /**
     * The web view pauses before the superclass, then a leave event carries the current url;
     * onResume mirrors this with an enter event.
     */
    override fun onPause() {
        agentWeb?.webLifeCycle?.onPause()
        super.onPause()
        val event = ReqEvent.createPageLeaveEvent(PAGE_NAME)
        event.setAttr(hashMapOf("url" to this.url))
        EventReportUtils.reportEvent(event)
    }

    override fun onResume() {
        agentWeb?.webLifeCycle?.onResume()
        super.onResume()
        val event = ReqEvent.createPageEnterEvent(PAGE_NAME)
        event.setAttr(hashMapOf("url" to this.url))
        EventReportUtils.reportEvent(event)
    }

    /**
     * The web view is destroyed and the EventBus subscription removed before the superclass tears
     * down the activity.
     */
    override fun onDestroy() {
        this.agentWeb?.webLifeCycle?.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * The back key is always consumed: it steps back in the web history or finishes when there is
     * none, while other keys get the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (this.agentWeb?.back() == false) {
                this.finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun showShare() {
        // Only the part before "?" is shared, so the appended parameters, the token included, stay
        // out of the shared link; an empty title falls back to a default label.
        val linkUrl = this.agentWeb?.webCreator?.webView?.url!!.substringBefore("?")
        val title = binding.titleBar.title.toString().ifEmpty { "分享到" }
        XPopup.Builder(this)
            .asCustom(ShareWebUrlPopup(this, linkUrl, title))
            .show()
    }

    /** Whether [url] is one of the app's own pages: on one of [Host.WEB_DOMAINS] or on the backend's host. */
    private fun isOwnPage(url: String?): Boolean {
        // A null url or one without a host counts as foreign. The host is lowercased, and a listed
        // domain d matches d and x.d but not xd, because the suffix check includes the dot.
        val host = Uri.parse(url ?: return false).host?.lowercase() ?: return false
        return host == Uri.parse(Host.apiHost).host || Host.WEB_DOMAINS.any { host == it || host.endsWith(".$it") }
    }

    /**
     * Checks that some activity handles ACTION_VIEW for the url before starting it, and shows a
     * message instead when none does.
     */
    private fun openUrlWithBrowser(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setData(Uri.parse(url))
        if (IntentUtils.isIntentAvailable(intent)) {
            startActivity(intent)
            return
        } else {
            showMessage("没有可用的浏览器选择")
        }
    }

    /**
     * Reloads the page after a pay-password change is posted on EventBus, so the page shows the
     * new state.
     */
    @Subscribe
    fun setPayPasswordSuccess(event: SetPayPasswordEvent) {
        this.agentWeb?.urlLoader?.reload()
    }

    /**
     * Bridge methods run on a web view background thread, so UI work here goes through
     * lifecycleScope, whose launch defaults to the main thread, or runOnUiThread.
     */
    @JavascriptInterface
    fun submitOrder(saleId: String, isNewCustomerZone: Int) {
        autoGetCoupon(saleId, isNewCustomerZone)
    }

    /**
     * The order check runs only after the voucher claim returns an ok result, while a not-ok
     * result or a request failure shows a message and stops.
     */
    private fun autoGetCoupon(saleId: String, isNewCustomerZone: Int) {
        lifecycleScope.launch {
            RxHttp.postJson("v2/api/common/shuang/voucher/receiveAll")
                .add("saleId", saleId)
                .toAwait<HttpResult<Any, Any>>()
                .awaitResult()
                .onSuccess {
                    if (it.isOk()) {
                        submitOrderFormWeb(saleId, isNewCustomerZone)
                    } else {
                        showMessage(it.getMsg())
                    }
                }
                .onFailure {
                    showMessage(it.getErrorMsg())
                }
        }
    }

    /**
     * Checks a one-unit order for the sale and, when the result is ok, routes to order submission
     * with the same saleId, count 1 and zone flag. Loading is hidden on both success and failure
     * before anything else happens.
     */
    fun submitOrderFormWeb(saleId: String, isNewCustomerZone: Int) {
        lifecycleScope.launch {
            showLoading()
            RxHttp.get("v2/api/order/checkBeforeOrder")
                .addQuery("saleId", saleId)
                .addQuery("productNum", 1)
                .addQuery("buyNow", false)
                .addQuery("isCreater", false)
                .addQuery("isTuan", false)
                .addQuery("isFlash", false)
                .addQuery("newCustomerZone", isNewCustomerZone)
                .toAwait<HttpResult<Any?, Any?>>()
                .awaitResult()
                .onSuccess {
                    hideLoading()
                    if (it.isOk()) {
                        ARouter.getInstance().build("/order/order_submit")
                            .withString("saleId", saleId)
                            .withInt("count", 1)
                            .withInt("new_customer_zone", isNewCustomerZone)
                            .navigation(this@WebViewActivity)
                    } else if (it.getCode() == -1000) {
                        // not VIP-authorized
                        unVipAuth()
                    } else if (it.getCode() == -1001) {
                        // not authorized for medicine
                        unMedicineAuth()
                    } else {
                        showMessage(it.getMsg())
                    }
                }
                .onFailure {
                    hideLoading()
                    showMessage(it.getErrorMsg())
                }
        }
    }

    /**
     * The popup can be dismissed with back or by touching outside it, and unMedicineAuth shows its
     * counterpart the same way.
     */
    private fun unVipAuth() {
        XPopup.Builder(this)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(UnVIPAuthPopup(this))
            .show()
    }

    private fun unMedicineAuth() {
        XPopup.Builder(this)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(UnMedicineAuthPopup(this))
            .show()
    }

    @JavascriptInterface
    fun closePage() {
        finish()
    }

    @JavascriptInterface
    fun gotoDetail(productId: String?) {
        ARouter.getInstance().build("/product/product_detail")
            .withString("productId", productId)
            .navigation(this)
        // A product click is reported with the page url after the detail screen is routed.
        val event = ReqEvent.createClickEvent(PAGE_NAME, "PRODUCT")
        event.setAttr(hashMapOf("url" to this.url))
        EventReportUtils.reportEvent(event)
    }

    @JavascriptInterface
    fun gotoMineCenter() {
        // The tab-switch event is posted before main is opened, so a subscriber can select the tab
        // that the event carries.
        EventBus.getDefault().post(MainTogglePageEvent(4))
        ARouter.getInstance().build("/common/main").navigation(this)
    }

    @JavascriptInterface
    fun gotoBrandPage(url: String?) {
        // Opens another instance of this screen, where the new url goes through its own isOwnPage
        // check.
        ARouter.getInstance().build("/common/web").withString("url", url)
            .navigation(this)
    }

    @JavascriptInterface
    fun setTitle(title: String?) {
        // The title bar is a view, so the change is posted to the UI thread.
        runOnUiThread { binding.titleBar.title = title }
    }

    @JavascriptInterface
    fun saveImage(imageUrl: String) {
        saveImageToAlbum(imageUrl)
    }

    @JavascriptInterface
    fun gotoMiniProgram(gid: String, path: String) {
        // Stops with a message under the HarmonyOS compatibility layer or when the WeChat package
        // is missing, and otherwise registers with WeChat before opening the mini program.
        if (DeviceOs.isHarmonyOsNextAndroidCompatible()) {
            showMessage("卓易通内无法使用该功能")
            return
        }
        if (!AppUtils.isAppInstalled("com.tencent.mm")) {
            showMessage("你的设备未安装微信客户端")
            return
        }
        WXApi.getInstance().registerToWx(this.application)
        WXApi.getInstance().go2miniProgram(gid, path)
    }

    @JavascriptInterface
    fun gotoChat(targetId: String, nickName: String, avatar: String) {
        ARouter.getInstance().build("/common/chat")
            .withString("targetId", targetId)
            .withString("nickName", nickName)
            .withString("customServiceHead", avatar)
            .navigation(this)
    }

    @JavascriptInterface
    fun shareImageToWechatCircle(imageUrl: String?) {
        if (DeviceOs.isHarmonyOsNextAndroidCompatible()) {
            showMessage("卓易通内无法使用该功能")
            return
        }
        if (!AppUtils.isAppInstalled("com.tencent.mm")) {
            showMessage("你的设备未安装微信客户端")
            return
        }
        // Glide's submit().get() blocks, so the download runs on the IO dispatcher and any
        // exception becomes a null bitmap; the share then switches to Main.
        lifecycleScope.launch(Dispatchers.IO) {
            val bitmap = try {
                Glide.with(this@WebViewActivity)
                    .asBitmap()
                    .load(imageUrl)
                    .submit()
                    .get()
            } catch (e: Exception) {
                null
            }
            if (null == bitmap) {
                showMessage("图片下载失败")
            } else {
                withContext(Dispatchers.Main){
                    WXApi.getInstance().registerToWx(application)
                    WXApi.getInstance().shareImage(bitmap, 1)
                }
            }
        }
    }

    @JavascriptInterface
    fun goSetPayPassword() {
        ARouter.getInstance().build("/account/identity_auth")
            .withInt("target", 4)
            .navigation(this)
    }

    @JavascriptInterface
    fun goWallet() {
        // greenChannel makes ARouter skip its interceptors for this route.
        ARouter.getInstance().build("/account/wallet").greenChannel().navigation(this)
    }

    @JavascriptInterface
    fun goRechargeRecord() {
        ARouter.getInstance().build("/account/wallet_recharge_record").navigation(this)
    }

    @JavascriptInterface
    fun goUseRecord() {
        ARouter.getInstance().build("/account/wallet_use_record").navigation(this)
    }

    @JavascriptInterface
    fun goThirdPartyPayProtocol() {
        ARouter.getInstance().build("/common/web")
            .withString("url", "https://m.shop.example/regist/entrust.html")
            .navigation(this)
    }

    @JavascriptInterface
    fun refreshPersonalCenter() {
        // These bridge methods only post events, and screens subscribed to them do the refresh.
        EventBus.getDefault().post(RefreshUserInfoEvent())
    }

    @JavascriptInterface
    fun refreshShoppingCart() {
        EventBus.getDefault().post(RefreshShoppingCartEvent())
    }

    @JavascriptInterface
    fun gotoAppPage(pageCode: Int, pageParam: String) {
        // An unknown code, with a null or empty path, does nothing.
        val pagePath = PageCodeMap.getPagePathByCode(pageCode)
        var param: String? = pageParam
        if (!pagePath.isNullOrEmpty()) {
            // For the main route the param is a tab index, sent as an event with 0 when it is not
            // a number, and it is left out of the route.
            if (StringUtils.equals(pagePath, "/common/main")) {
                try {
                    val index = pageParam.toInt()
                    EventBus.getDefault()
                        .post(MainTogglePageEvent(index))
                } catch (e: NumberFormatException) {
                    EventBus.getDefault()
                        .post(MainTogglePageEvent(0))
                }
                param = null
            }
            // Other params are appended to the path unchanged, so a param must bring its own
            // separator: path /x/y with param ?id=5 routes to /x/y?id=5.
            val uri = if (param.isNullOrEmpty()) {
                pagePath
            } else {
                pagePath + param
            }
            ARouter.getInstance().build(Uri.parse(uri)).navigation()
        }
    }
}
