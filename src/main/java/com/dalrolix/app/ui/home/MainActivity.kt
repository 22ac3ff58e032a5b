package com.dalrolix.app.ui.home

import android.app.Activity
import android.net.Uri
import android.os.SystemClock
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.CacheMemoryUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.tencent.mmkv.MMKV
import com.dalrolix.app.R
import com.dalrolix.app.app.UserManager
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityMainBinding
import com.dalrolix.app.event.LoginEvent
import com.dalrolix.app.event.LogoutEvent
import com.dalrolix.app.event.MainTogglePageEvent
import com.dalrolix.app.event.NeedConnectSocketEvent
import com.dalrolix.app.event.RefreshShoppingCartCountEvent
import com.dalrolix.app.event.RefreshUnreadMessageCountEvent
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.res.ADInfo
import com.dalrolix.app.http.res.CheckVersionResult
import com.dalrolix.app.http.res.IMConnectAttr
import com.dalrolix.app.http.res.SocketReceiveMessage
import com.dalrolix.app.model.Message
import com.dalrolix.app.model.PushMsgChatExtras
import com.dalrolix.app.service.MessageListener
import com.dalrolix.app.service.WebSocketService
import com.dalrolix.app.ui.cart.CartContainerFragment
import com.dalrolix.app.ui.category.CategoryFragment
import com.dalrolix.app.ui.common.CommonConfirmCallback
import com.dalrolix.app.ui.common.CommonConfirmPopup
import com.dalrolix.app.ui.me.MeFragment
import com.dalrolix.app.ui.message.MessageFragment
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import com.dalrolix.app.app.RouterPath
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.annotation.Autowired

@Route(path = RouterPath.MAIN)
class MainActivity : BaseActivity<ActivityMainBinding>(),
    View.OnClickListener,
    Utils.OnAppStatusChangedListener,
    NetworkUtils.OnNetworkStatusChangedListener,
    MessageListener {

    /**
     * Plain JVM field so the injector can assign it directly. It may stay null, so every use goes
     * through a safe call.
     */
    @Autowired
    @JvmField
    var webSocketService: WebSocketService? = null

    /**
     * Connection data from imInit, reused on later reconnects. Logout clears it so the next
     * connect fetches fresh data.
     */
    private var imConnectAttr: IMConnectAttr? = null

    override fun getViewBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    /**
     * Uptime of the last back press. The first press only records the time and shows the hint.
     */
    private var backPressedTime: Long = 0

    /**
     * These five instances are created with the activity and handed out by createFragment, so each
     * tab keeps one fragment object.
     */
    val homeFragment = HomeFragment()
    val categoryFragment = CategoryFragment()
    val shoppingCartFragment = CartContainerFragment()
    val messageFragment = MessageFragment()
    val meFragment = MeFragment()

    override fun initViews() {
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        (binding.vpMain.getChildAt(0) as? RecyclerView)?.overScrollMode =
            View.OVER_SCROLL_NEVER
        // Debouncing drops rapid repeat taps. togglePage goes through callOnClick, so it passes
        // this same listener.
        ClickUtils.applySingleDebouncing(
            arrayOf<View>(
                binding.layoutTab.llHome,
                binding.layoutTab.llCategory,
                binding.layoutTab.clShoppingCart,
                binding.layoutTab.clMessage,
                binding.layoutTab.llMe
            ), this
        )
        // With five pages, a limit of four keeps every created page alive, so switching tabs does
        // not recreate them.
        binding.vpMain.offscreenPageLimit = 4
        // Swiping is off, so pages change only through setCurrentItem from the tab handlers.
        binding.vpMain.isUserInputEnabled = false
        binding.vpMain.adapter = object : FragmentStateAdapter(this) {
            // Must stay equal to the positions 0 to 4 used in createFragment, onClick,
            // pageChangeCallback and togglePage.
            override fun getItemCount() = 5

            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> homeFragment
                1 -> categoryFragment
                2 -> shoppingCartFragment
                3 -> messageFragment
                else -> meFragment
            }
        }
        binding.vpMain.registerOnPageChangeCallback(pageChangeCallback)
        // Called by hand so the Home tab is highlighted at start without waiting for a page-change
        // event.
        pageChangeCallback.onPageSelected(0)
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Uptime ignores wall-clock changes. Example: presses at 10000 and 11500 ms differ
                // by 1500, so the app exits. A second press at 12500 differs by 2500 and only
                // resets the timer.
                val time = SystemClock.uptimeMillis()
                if (time - backPressedTime < 2000) {
                    AppUtils.exitApp()
                } else {
                    backPressedTime = time
                    showMessage(getString(R.string.double_click_exit))
                }
            }
        })
        // Removed again in onDestroy. Nothing registers if the service was not injected.
        webSocketService?.registerMessageListener(this)
        AppUtils.registerAppStatusChangedListener(this)

        // A null event is passed because this subscriber method doubles as a plain call.
        getShoppingCartCount(null)
        checkVersion()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume so pending jump data cached while the activity was hidden is acted
        // on. Each key is removed after use, so it runs once.
        handleAction()
    }

    override fun onDestroy() {
        binding.vpMain.unregisterOnPageChangeCallback(pageChangeCallback)
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        webSocketService?.unregisterMessageListener(this)
        AppUtils.unregisterAppStatusChangedListener(this)
        super.onDestroy()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_home -> {
                binding.vpMain.setCurrentItem(0, false)
            }

            R.id.ll_category -> {
                binding.vpMain.setCurrentItem(1, false)
            }

            R.id.cl_shopping_cart -> {
                binding.vpMain.setCurrentItem(2, false)
            }

            R.id.cl_message -> {
                // The message tab needs a login. Otherwise the login screen opens and the current
                // page stays.
                if (UserManager.instance.isLogin()) {
                    binding.vpMain.setCurrentItem(3, false)
                } else {
                    goLogin()
                }
            }

            R.id.ll_me -> {
                binding.vpMain.setCurrentItem(4, false)
            }
        }
    }

    /**
     * Each position selects exactly one icon and text pair and clears the other four. Positions
     * outside 0 to 4 change nothing.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            when (position) {
                0 -> {
                    binding.layoutTab.ivTabHome.isSelected = true
                    binding.layoutTab.tvTabHome.isSelected = true
                    binding.layoutTab.ivTabCategory.isSelected = false
                    binding.layoutTab.tvTabCategory.isSelected = false
                    binding.layoutTab.ivTabShoppingCart.isSelected = false
                    binding.layoutTab.tvTabShoppingCart.isSelected = false
                    binding.layoutTab.ivTabMessage.isSelected = false
                    binding.layoutTab.tvTabMessage.isSelected = false
                    binding.layoutTab.ivTabMe.isSelected = false
                    binding.layoutTab.tvTabMe.isSelected = false
                }

                1 -> {
                    binding.layoutTab.ivTabHome.isSelected = false
                    binding.layoutTab.tvTabHome.isSelected = false
                    binding.layoutTab.ivTabCategory.isSelected = true
                    binding.layoutTab.tvTabCategory.isSelected = true
                    binding.layoutTab.ivTabShoppingCart.isSelected = false
                    binding.layoutTab.tvTabShoppingCart.isSelected = false
                    binding.layoutTab.ivTabMessage.isSelected = false
                    binding.layoutTab.tvTabMessage.isSelected = false
                    binding.layoutTab.ivTabMe.isSelected = false
                    binding.layoutTab.tvTabMe.isSelected = false
                }

                2 -> {
                    binding.layoutTab.ivTabHome.isSelected = false
                    binding.layoutTab.tvTabHome.isSelected = false
                    binding.layoutTab.ivTabCategory.isSelected = false
                    binding.layoutTab.tvTabCategory.isSelected = false
                    binding.layoutTab.ivTabShoppingCart.isSelected = true
                    binding.layoutTab.tvTabShoppingCart.isSelected = true
                    binding.layoutTab.ivTabMessage.isSelected = false
                    binding.layoutTab.tvTabMessage.isSelected = false
                    binding.layoutTab.ivTabMe.isSelected = false
                    binding.layoutTab.tvTabMe.isSelected = false
                }

                3 -> {
                    binding.layoutTab.ivTabHome.isSelected = false
                    binding.layoutTab.tvTabHome.isSelected = false
                    binding.layoutTab.ivTabCategory.isSelected = false
                    binding.layoutTab.tvTabCategory.isSelected = false
                    binding.layoutTab.ivTabShoppingCart.isSelected = false
                    binding.layoutTab.tvTabShoppingCart.isSelected = false
                    binding.layoutTab.ivTabMessage.isSelected = true
                    binding.layoutTab.tvTabMessage.isSelected = true
                    binding.layoutTab.ivTabMe.isSelected = false
                    binding.layoutTab.tvTabMe.isSelected = false
                }

                4 -> {
                    binding.layoutTab.ivTabHome.isSelected = false
                    binding.layoutTab.tvTabHome.isSelected = false
                    binding.layoutTab.ivTabCategory.isSelected = false
                    binding.layoutTab.tvTabCategory.isSelected = false
                    binding.layoutTab.ivTabShoppingCart.isSelected = false
                    binding.layoutTab.tvTabShoppingCart.isSelected = false
                    binding.layoutTab.ivTabMessage.isSelected = false
                    binding.layoutTab.tvTabMessage.isSelected = false
                    binding.layoutTab.ivTabMe.isSelected = true
                    binding.layoutTab.tvTabMe.isSelected = true
                }
            }

        }
    }

    /**
     * Back press and outside touch dismiss the popup only when is_force is 0. Any other value
     * keeps it up. Only the ignore action goes on to the ad popup.
     */
    private fun updateAPP(result: CheckVersionResult) {
        XPopup.Builder(this).popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .isLightStatusBar(true)
            .dismissOnBackPressed(result.is_force == 0)
            .dismissOnTouchOutside(result.is_force == 0)
            .hasShadowBg(true)
            .asCustom(CheckUpdatePopup(this, result, object : CheckUpdatePopup.Callback {
                override fun onClickIgnore() {
                    getPopupAD()
                }
            }))
            .show()
    }

    private fun goLogin() {
        ARouter.getInstance().build("/account/login")
            .withTransition(R.anim.window_bottom_in, R.anim.fake_anim).navigation(this)
    }

    private fun handleAction() {
        // handleJPushAction reads this key itself. It is removed only after the call, so removing
        // it earlier would make the handler see nothing.
        val jpushParams = CacheMemoryUtils.getInstance().get<String>("jpush_params")
        if (!jpushParams.isNullOrEmpty()) {
            handleJPushAction()
            CacheMemoryUtils.getInstance().remove("jpush_params")
        }

        val routerParams = CacheMemoryUtils.getInstance().get<String>("router_to_page")
        if (!routerParams.isNullOrEmpty()) {
            handleRouterAction()
            CacheMemoryUtils.getInstance().remove("router_to_page")
        }
    }

    private fun handleJPushAction() {
        val jPushParams = CacheMemoryUtils.getInstance().get<String>("jpush_params")
        // The literal text "null" is rejected as well as null and empty.
        if (jPushParams.isNullOrEmpty() || jPushParams == "null") return
        val n_extras = JsonUtils.getString(jPushParams, "n_extras")

        // The checks are substring matches on the raw extras text, and the first match wins.
        // Extras holding both productId and sendRecordId go to product detail. "p2PMsgId" is
        // tested before "msgId", and contains is case-sensitive.
        if (n_extras.contains("p2PMsgId")) {
            val entity = GsonUtils.fromJson(n_extras, PushMsgChatExtras::class.java)
            if (entity != null) {
                ARouter.getInstance().build("/common/chat")
                    .withString("targetId", entity.cust_id)
                    .withString("nickName", entity.nick_name)
                    .withString("customServiceHead", entity.avatar)
                    .navigation(this)
            }
        } else if (n_extras.contains("productId")) {
            val productId = JsonUtils.getString(n_extras, "productId")
            ARouter.getInstance().build("/product/product_detail")
                .withString("productId", productId).navigation(this)
        } else if (n_extras.contains("sendRecordId")) {
            val id = JsonUtils.getString(n_extras, "sendRecordId")
            ARouter.getInstance().build("/order/order_package_track")
                .withString("id", id)
                .navigation(this)
        } else if (n_extras.contains("msgId") && n_extras.contains("msgChannel")) {
            val messageId = JsonUtils.getString(n_extras, "msgId")
            ARouter.getInstance().build("/common/system_message_detail")
                .withString("messageId", messageId)
                .navigation(this)
        }
    }

    private fun handleRouterAction() {
        val routerParams =
            CacheMemoryUtils.getInstance().get<String>("router_to_page")
        // The non-null assertion relies on handleAction having checked the value first. A direct
        // call with the key absent throws.
        val uri = Uri.parse(routerParams!!)
        ARouter.getInstance().build(uri).navigation(this)
    }

    @Subscribe
    fun togglePage(event: MainTogglePageEvent) {
        // Goes through the tab views so the login check for messages applies. Unknown positions
        // are ignored.
        when (event.position) {
            0 -> binding.layoutTab.llHome.callOnClick()
            1 -> binding.layoutTab.llCategory.callOnClick()
            2 -> binding.layoutTab.clShoppingCart.callOnClick()
            3 -> binding.layoutTab.clMessage.callOnClick()
            4 -> binding.layoutTab.llMe.callOnClick()
        }
    }

    /**
     * Sticky, so a LoginEvent posted before this activity registered is still delivered on
     * registration.
     */
    @Subscribe(sticky = true)
    fun onLogin(loginEvent: LoginEvent) {
        onNeedConnectSocket()
        val userInfo = UserManager.instance.userInfo
        registerJPush(userInfo?.id)
        val topActivity = ActivityUtils.getTopActivity()
        // The reminder needs validOldPwd == 0 and this activity on top, so it does not pop up over
        // another screen.
        if (userInfo != null && userInfo.validOldPwd == 0 && topActivity is MainActivity) {
            remindModifyPassword()
        }
    }

    @Subscribe
    fun onLogout(event: LogoutEvent) {
        webSocketService?.disconnectSocket()
        // Dropping the cached data makes the next connect fetch new data for whichever user logs
        // in.
        imConnectAttr = null
        binding.layoutTab.tvMessageCount.visibility = View.INVISIBLE
    }

    @Subscribe
    fun onNeedConnectSocket(event: NeedConnectSocketEvent? = null) {
        if (imConnectAttr != null) {
            webSocketService?.connectWebSocket(imConnectAttr!!)
        } else {
            getConnectParam()
        }
    }

    @Subscribe
    fun getShoppingCartCount(event: RefreshShoppingCartCountEvent?) {
        // lifecycleScope cancels the request if the activity is destroyed, so the callbacks never
        // touch a dead binding.
        lifecycleScope.launch {
            RxHttp.get("v2/api/common/cart/loadCartNum")
                .toAwait<HttpResult<Int, Any?>>()
                .awaitResult()
                .onSuccess {
                    if (it.isOk) {
                        // Zero or negative hides the badge. INVISIBLE keeps its layout space.
                        // Example: 42 shows "42" and 150 shows "99+".
                        if (it.content > 0) {
                            binding.layoutTab.tvShoppingCount.visibility = View.VISIBLE
                            binding.layoutTab.tvShoppingCount.text =
                                if (it.content > 99) "99+" else it.content.toString()
                        } else {
                            binding.layoutTab.tvShoppingCount.visibility = View.INVISIBLE
                        }
                    } else {
                        showMessage(it.msg)
                    }
                }.onFailure {
                    showMessage(it.getErrorMsg())
                }
        }
    }

    fun getConnectParam() {
        lifecycleScope.launch {
            RxHttp.get("v2/api/jim/message/imInit")
                .toAwait<HttpResult<Any?, IMConnectAttr>>()
                .awaitResult()
                .onSuccess {
                    if (it.isOk) {
                        imConnectAttr = it.attrs
                        // Runs after imConnectAttr is set, so this call takes the connect branch.
                        onNeedConnectSocket()
                    } else {
                        showMessage(it.msg)
                    }
                }.onFailure {
                    showMessage(it.getErrorMsg())
                }
        }
    }

    @Subscribe
    fun getUnreadCount(event: RefreshUnreadMessageCountEvent?) {
        lifecycleScope.launch {
            RxHttp.get("v2/api/member/message/messageNum")
                .toAwait<HttpResult<Int, Any?>>()
                .awaitResult()
                .onSuccess {
                    if (it.isOk) {
                        // Same badge rule as the cart count: above 99 shows "99+", zero or less
                        // hides it.
                        if (it.content > 0) {
                            binding.layoutTab.tvMessageCount.visibility = View.VISIBLE
                            binding.layoutTab.tvMessageCount.text =
                                if (it.content > 99) "99+" else it.content.toString()
                        } else {
                            binding.layoutTab.tvMessageCount.visibility = View.INVISIBLE
                        }
                    } else {
                        showMessage(it.msg)
                    }
                }.onFailure {
                    showMessage(it.getErrorMsg())
                }
        }
    }

    /**
     * Every outcome without an update popup falls through to getPopupAD, so the update and ad
     * popups never open together at start.
     */
    private fun checkVersion() {
        lifecycleScope.launch {
            RxHttp.get("v2/api/common/loadVersion")
                .addQuery("versionType", 1170)
                .addQuery("curVersion", AppUtils.getAppVersionCode().toString())
                .toAwait<HttpResult<CheckVersionResult?, Any>>()
                .awaitResult()
                .onSuccess {
                    if (it.isOk) {
                        val content = it.content
                        if (content != null) {
                            disposeCheckVersionResult(content)
                        } else {
                            getPopupAD()
                        }
                    } else {
                        getPopupAD()
                    }
                }.onFailure {
                    getPopupAD()
                }
        }
    }

    private fun disposeCheckVersionResult(result: CheckVersionResult) {
        // Update only when the server version code is greater than the installed one. Equal or
        // lower goes straight to the ad.
        if (result.version > AppUtils.getAppVersionCode()) {
            // A forced update shows on every launch. An optional one shows once per version,
            // recorded in MMKV. Example: record 120 and server 121 shows the popup and stores 121.
            // The next launch finds 121 and shows the ad instead.
            if (result.is_force == 1) {
                updateAPP(result)
                MMKV.defaultMMKV().putInt("update_popup_show_record", result.version)
            } else {
                if (MMKV.defaultMMKV().getInt(
                        "update_popup_show_record",
                        0
                    ) != result.version
                ) {
                    updateAPP(result)
                    MMKV.defaultMMKV().putInt("update_popup_show_record", result.version)
                } else {
                    getPopupAD()
                }
            }
        } else {
            getPopupAD()
        }
    }

    private fun getPopupAD() {
        lifecycleScope.launch {
            RxHttp.get("v2/api/common/ads/info")
                .addQuery("position", 2062)
                .toAwait<HttpResult<ADInfo?, Any?>>()
                .awaitResult()
                .onSuccess {
                    if (it.isOk) {
                        val result = it.content
                        // The ad needs an image URL, and it shows only when that URL differs from
                        // the one stored under home_ad_image_url.
                        if (result != null && result.img_url != null) {
                            if (result.img_url != MMKV.defaultMMKV()
                                    .getString("home_ad_image_url", null)
                            ) {
                                showPopupAD(result)
                            }
                        }
                    } else {
                        showMessage(it.msg)
                    }
                }.onFailure {
                    showMessage(it.getErrorMsg())
                }
        }
    }

    private fun showPopupAD(adInfo: ADInfo) {
        XPopup.Builder(this).popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .hasShadowBg(true)
            .asCustom(HomeADPopup(this, adInfo)).show()
    }

    /**
     * 密码过于简单时提醒修改密码
     */
    private fun remindModifyPassword() {
        XPopup.Builder(this).asCustom(
            CommonConfirmPopup(
                this,
                content = "您的密码过于简单。为保护账号安全，建议修改密码。",
                leftText = "关闭",
                rightText = "修改密码",
                callback = object : CommonConfirmCallback {
                    override fun onYes() {
                        ARouter.getInstance().build("/account/identity_auth")
                            .withInt("target", 3)
                            .navigation(this@MainActivity)
                    }
                }
            )
        ).show()
    }

    private fun registerJPush(userId: String?) {
        lifecycleScope.launch {
            // The request sends cust_id even when userId is null. Its result is not read.
            val rid = JPushInterface.getRegistrationID(this@MainActivity)
            RxHttp.postJson("v2/api/common/push/regist")
                .add("cust_id", userId)
                .add("register_id", rid)
                .toAwait<HttpResult<Any?, Any?>>()
                .awaitResult()
        }
    }

    override fun onSocketConnected() {
        getUnreadCount(null)
    }

    override fun onSocketDisconnected() {
        // GONE collapses the badge space. getUnreadCount sets it back to VISIBLE after reconnect.
        binding.layoutTab.tvMessageCount.visibility = View.GONE
    }

    /**
     * The count is fetched again from the server, not adjusted locally, for both new and revoked
     * messages.
     */
    override fun onReceiveMessage(message: Message) {
        getUnreadCount(null)
    }

    override fun onMessageRevoke(socketReceiveMessage: SocketReceiveMessage) {
        getUnreadCount(null)
    }

    /**
     * Reconnects only for a logged-in user whose service reports disconnected. With no service,
     * null == false is false, so nothing happens.
     */
    override fun onForeground(activity: Activity?) {
        if (UserManager.instance.isLogin()) {
            if (webSocketService?.isConnected() == false) {
                onNeedConnectSocket()
            }
        }
    }

    override fun onBackground(activity: Activity?) {
    }

    override fun onConnected(networkType: NetworkUtils.NetworkType?) {
    }

    override fun onDisconnected() {
    }
}
