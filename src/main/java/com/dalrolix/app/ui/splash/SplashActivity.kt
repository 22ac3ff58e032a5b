/*
 * Runs the launch sequence: it caches any push payload or deep link from the launching intent,
 * then either jumps straight to the existing main screen or restores the saved login. After that
 * it checks the privacy-policy version and runs SDK setup before routing to the guide screen, the
 * main screen, or the splash ad. Each network step is a lifecycleScope coroutine whose callback
 * starts the next step, so the calls stay strictly ordered: getUserInfo, getPrivacyVersion, then
 * an optional showSoftProtocol and agreePrivacy, then continueExecution and getSplashAD. Every
 * failure branch still moves on to the next step, so startup never stalls on a bad response.
 */
package com.dalrolix.app.ui.splash

import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrolix.app.app.RouterPath
import android.content.Intent
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.lifecycleScope
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.data.JPushCollectControl
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CacheMemoryUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.RomUtils
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.SimpleCallback
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import com.dalrolix.app.R
import com.dalrolix.app.app.UserManager
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivitySplashBinding
import com.dalrolix.app.event.LoginEvent
import com.dalrolix.app.http.EventReportUtils
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.req.ReqEvent
import com.dalrolix.app.http.res.ADInfo
import com.dalrolix.app.http.res.PrivacyVersion
import com.dalrolix.app.http.res.UserInfo
import com.dalrolix.app.ui.home.MainActivity
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

@Route(path = RouterPath.SPLASH)
class SplashActivity : BaseActivity<ActivitySplashBinding>() {
    override fun getViewBinding() = ActivitySplashBinding.inflate(layoutInflater)

    /**
     * Makes the status bar transparent with dark icons so the splash layout draws under it.
     */
    override fun initStatusBar() {
        ImmersionBar.with(this, false).apply {
            transparentBar()
            statusBarDarkFont(true)
            init()
        }
    }

    override fun initViews() {
        // Both intent readers run before the branch below, so push and deep-link data are cached
        // whichever path is taken.
        handleJPushParamsIfNeed()
        handleThirdAppActionParamsIfNeed()

        // When the main screen is already on the back stack, login restore, the privacy check and
        // SDK setup are all skipped and only navigation happens.
        if (ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) {
            ARouter.getInstance().build("/common/main").navigation(this)
            finish()
        } else
            tryAutoLogin()

        // Reported on both branches, right after the coroutines are launched and before any of
        // them completes.
        EventReportUtils.reportEvent(ReqEvent.createAppStart())
    }

    /**
     * Huawei devices carry the push payload in the intent data URI; other devices carry it in the
     * "JMessageExtra" extra.
     */
    private fun handleJPushParamsIfNeed() {
        val params: Any? = if (RomUtils.isHuawei()) intent?.data?.toString()
        else intent?.extras?.getString("JMessageExtra")

        // A null or empty payload is not cached, so an earlier "jpush_params" entry is left in
        // place.
        if (!params?.toString().isNullOrEmpty())
            CacheMemoryUtils.getInstance().put("jpush_params", params)
    }

    private fun handleThirdAppActionParamsIfNeed() {
        val params = intent?.dataString

        // Only links with this exact scheme and host prefix are cached; any other data string is
        // ignored.
        if (!params.isNullOrEmpty() && params.startsWith("demoapp://app.demo.example"))
            CacheMemoryUtils.getInstance().put("router_to_page", params)
    }

    /**
     * 查询最新的隐私版本
     */
    fun getPrivacyVersion() {
        lifecycleScope.launch {
            // Defaults to 0 when nothing is stored, so any published version greater than 0 makes
            // the policy popup appear.
            val lastSoftProtocolVersion =
                MMKV.defaultMMKV().getInt("soft_protocol_version", 0)
            val result = RxHttp.get("v2/api/common/privacy/lastVersion")
                .addQuery("curVersion", lastSoftProtocolVersion)
                .toAwait<HttpResult<PrivacyVersion?, Any?>>()
                .awaitResult()
            // A successful response always ends in exactly one call, either to showSoftProtocol or
            // to continueExecution. The exception check below covers the failure case, so exactly
            // one of the two blocks runs.
            if (result.isSuccess) {
                result.getOrNull()?.also {
                    if (it.isOk()) {
                        val content = it.content // 最新的隐私信息
                        if (content != null) {
                            // 当前有效的隐私版本低于最新的隐私版本，显示隐私政策
                            if (lastSoftProtocolVersion < content.version)
                                showSoftProtocol(content)
                            else
                                continueExecution()
                        } else
                            continueExecution()
                    } else
                        continueExecution()
                }
            }
            if (result.exceptionOrNull() != null)
                continueExecution()
        }
    }

    /**
     * 显示隐私政策
     */
    private fun showSoftProtocol(privacyVersion: PrivacyVersion) {
        XPopup.Builder(this@SplashActivity)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .setPopupCallback(object : SimpleCallback() {
                // The popup cannot be closed with back or an outside touch, so this only fires
                // when the popup closes itself; agreement is then recorded no matter what the user
                // did inside it.
                override fun onDismiss(popupView: BasePopupView) {
                    agreePrivacy(privacyVersion)
                }
            })
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(ProtocolPopup(this@SplashActivity, privacyVersion))
            .show()
    }

    /**
     * 继续执行
     */
    fun continueExecution() {
        // Order matters only in that getSplashAD performs navigation and finishes this activity,
        // so it must come last.
        initJPush()
        initCrashReport()
        getSplashAD()
    }

    /**
     * 点击同意隐私政策
     */
    private fun agreePrivacy(privacy: PrivacyVersion) {
        lifecycleScope.launch {
            val result = RxHttp.postJson("v2/api/common/privacy/addCustRecord")
                .add("privacy_policy_id", privacy.id)
                .toAwait<HttpResult<Any?, Any?>>()
                .awaitResult()
            if (result.isSuccess) {
                result.getOrNull()?.also {
                    if (it.isOk())
                        continueExecution()
                    else {
                        showMessage(it.msg)
                        continueExecution()
                    }
                }
            }
            result.exceptionOrNull()?.also {
                showMessage(it.getErrorMsg())
                continueExecution()
            }
        }
    }

    /**
     * 初始化JPush
     */
    private fun initJPush() {
        // Clears any leftover notifications and resets the launcher badge to zero on every launch
        // that reaches this step.
        JPushInterface.clearAllNotifications(this@SplashActivity)
        JPushInterface.setBadgeNumber(this@SplashActivity, 0)
        // 关闭连接合并
        JPushInterface.setLinkMergeEnable(this, false)
        // 关闭智能推送
        JPushInterface.setSmartPushEnable(this, false)
        // 关闭维度分析
        JPushInterface.setDataInsightsEnable(this, false)
        // 关闭 地理围栏
        JPushInterface.setGeofenceEnable(this, false)
        // 关闭采集上报
        val jPushCollectControlBuilder = JPushCollectControl.Builder()
        // Turns off every device-identifier category listed here before the control object is
        // built and applied below.
        jPushCollectControlBuilder.run {
            // IMEI
            imei(false)
            // IMSI
            imsi(false)
            // wifi
            wifi(false)
            // MAC
            mac(false)
            // SSID
            ssid(false)
            // BSSID
            bssid(false)
            // CELL
            cell(false)
        }
        JPushInterface.setCollectControl(this, jPushCollectControlBuilder.build())
        // 关闭自动唤醒
        JCollectionAuth.enableAutoWakeup(this, false)
        // 设置用户信息授权，true 为授权
        JCollectionAuth.setAuth(this, true)
    }

    /**
     * 初始化Bugly
     */
    private fun initCrashReport() {
        val strategy = CrashReport.UserStrategy(this@SplashActivity)
        // Uses the stored "app_uuid" value and passes null when none has been saved.
        strategy.deviceID = MMKV.defaultMMKV().getString("app_uuid", null)
        strategy.deviceModel = DeviceUtils.getModel()
        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false, strategy)
    }

    private fun tryAutoLogin() {
        val lastLoginUserToken = UserManager.lastLoginUserToken
        // Only a non-empty saved token triggers a server check. Otherwise the user stays logged
        // out and the flow goes directly to the privacy check.
        if (!lastLoginUserToken.isNullOrEmpty())
            getUserInfo(lastLoginUserToken)
        else
            getPrivacyVersion()
    }

    /**
     * 获取登录用户信息
     */
    private fun getUserInfo(token: String) {
        lifecycleScope.launch {
            val result = RxHttp.get("v2/api/member/cust/infomation")
                .addHeader("tokenId", token)
                .toAwait<HttpResult<UserInfo, Any?>>()
                .awaitResult()
            if (result.isSuccess) {
                result.getOrNull()?.also {
                    if (it.isOk()) {
                        // The session is keyed by the returned user id, while the saved token is
                        // kept as the credential.
                        val tokenId = it.content.id
                        it.content.validOldPwd = -1
                        UserManager.instance.login(tokenId, token, it.content)
                        // Sticky posting keeps the event available to subscribers that register
                        // after this point, for example on the main screen.
                        EventBus.getDefault().postSticky(LoginEvent()) // 登录成功
                    } else {
                        // A rejected token clears the saved session, and the flow still continues
                        // to the privacy check.
                        UserManager.instance.logout()
                    }
                    getPrivacyVersion()
                }
            }
            // A network failure is treated like a rejected token: the user is logged out and
            // startup continues.
            if (result.exceptionOrNull() != null) {
                UserManager.instance.logout()
                getPrivacyVersion()
            }
        }
    }

    /**
     * 获取闪屏广告
     */
    private fun getSplashAD() {
        lifecycleScope.launch {
            // 广告位置id 2060：开屏广告位
            val result = RxHttp.get("v2/api/common/ads/info")
                .addQuery("position", 2060)
                .toAwait<HttpResult<ADInfo?, Any?>>()
                .awaitResult()

            // Until the guide screen has been marked as seen, the ad result is ignored and the
            // guide opens instead. A failed ad request gives null content, which routes straight
            // to main.
            if (MMKV.defaultMMKV().getBoolean("navigation_accessed", false))
                routerToMain(result.getOrNull()?.content)
            else {
                ARouter.getInstance().build("/common/navigation").navigation(this@SplashActivity)
                finish()
            }
        }
    }

    /**
     * 跳转到主页
     */
    private fun routerToMain(adInfo: ADInfo? = null) {
        // Without an ad, ARouter opens main with a transition and finishes this screen only in
        // onArrival, once the route has been resolved.
        if (adInfo == null) {
            // ARouter带有回调的方式跳转
            ARouter.getInstance().build("/common/main")
                .withTransition(R.anim.window_ios_in, android.R.anim.fade_out)
                .navigation(this@SplashActivity, object : NavCallback() {
                    override fun onArrival(postcard: Postcard) {
                        finish()
                    }
                })
        } else {
            val mainPostCard = ARouter.getInstance().build("/common/main")
            // completion resolves the route's destination class so a plain Intent can be built for
            // it without navigating.
            LogisticsCenter.completion(mainPostCard)
            val mainIntent = Intent(this@SplashActivity, mainPostCard.destination)

            val splashADPostCard =
                ARouter.getInstance().build("/common/splash_ad")
            LogisticsCenter.completion(splashADPostCard)
            val splashADIntent =
                Intent(this@SplashActivity, splashADPostCard.destination)
            splashADIntent.run {
                putExtra("imageUrl", adInfo.img_url)
                putExtra("time", adInfo.ads_time)
                putExtra("jumpType", adInfo.ads_jump_type)
                putExtra("paramValue", adInfo.ads_param_value)
                putExtra("targetUrl", adInfo.redirect_address_h5)
            }

            val activityOptionsCompat =
                ActivityOptionsCompat.makeCustomAnimation(
                    this@SplashActivity,
                    R.anim.window_ios_in,
                    R.anim.fake_anim
                )
            // Intents are stacked in array order, so the ad screen shows on top of main. When the
            // ad closes, main is already underneath and is not started a second time.
            startActivities(
                arrayOf(mainIntent, splashADIntent),
                activityOptionsCompat.toBundle()
            )
            finish()
        }
    }
}
