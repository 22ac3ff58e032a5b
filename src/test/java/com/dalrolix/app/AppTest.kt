package com.dalrolix.app

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.dalrolix.app.app.RouterPath
import com.dalrolix.app.app.UserManager
import com.dalrolix.app.http.res.UserInfo
import com.lxj.xpopup.core.BasePopupView
import com.dalrolix.stub.server.BackendServer
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import rxhttp.RxHttpPlugins

/**
 * Base of the app's tests: the backend stand-in runs on this machine and the app's API host
 * setting points at it; each test starts from the seed data, logged out.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    /** A plain screen put under a route in place of the route's own screen, so a test sees where it navigates. */
    class StandIn : Activity()

    companion object {
        val server: BackendServer by lazy {
            BackendServer.start(0).also {
                System.setProperty("api.host", it.baseUrl())
                System.setProperty("chat.socket", it.baseUrl().replace("http:", "ws:") + "service/ws/cli")
            }
        }

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            server
        }

        /** Idles the main looper until [done] holds, while the app's requests run on their threads. */
        fun waitFor(what: String = "condition", timeoutMs: Long = 10_000, done: () -> Boolean) {
            val end = System.currentTimeMillis() + timeoutMs
            while (true) {
                // the main looper's clock moves on too, so delayed work (timers, animations) runs
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                if (done()) return
                check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
                Thread.sleep(20)
            }
        }

        /** The next activity that the app started, created and shown as Android would. */
        fun nextStarted(): Activity? {
            val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return null
            // a system screen (the permission prompt) is no activity of the app
            val cls = intent.component?.className ?: return nextStarted()
            return launch(Class.forName(cls), intent)
        }

        /** Whether every HTTP call that the app made has been answered (a screen that loads twice has both answers). */
        fun appRequestsAnswered() = RxHttpPlugins.getOkHttpClient().dispatcher.runningCallsCount() == 0

        /** Waits for the app to start an activity, and returns its intent without launching it. */
        fun awaitIntent(what: String = "an activity to start"): Intent {
            var next: Intent? = null
            waitFor(what) { next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; next != null }
            return next!!
        }

        /** Logs in the seeded member [id] with a token from the backend, as a login would. */
        fun loginAs(id: String) {
            val info = GsonUtils.fromJson("{\"id\":\"$id\"}", UserInfo::class.java)
            UserManager.instance.login(id, server.issueToken(id), info)
        }

        /** The popups shown over an activity, newest last. */
        fun popups(activity: Activity): List<BasePopupView> {
            val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
            return (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<BasePopupView>()
        }

        /** The app's task, as Android keeps it: its screens, bottom first. */
        val task = mutableListOf<ActivityController<Activity>>()
        private val stopped = mutableSetOf<Activity>()

        /**
         * Starts [cls] from [intent] as Android would: by its manifest launch mode and the intent's flags an
         * existing screen is brought up (those above it closed, onNewIntent called), else a new one is created
         * over the top screen, which pauses and stops.
         */
        fun launch(cls: Class<*>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), cls)): Activity {
            val app = RuntimeEnvironment.getApplication()
            val mode = runCatching { app.packageManager.getActivityInfo(ComponentName(app, cls), 0).launchMode }
                .getOrDefault(ActivityInfo.LAUNCH_MULTIPLE)
            val single = mode != ActivityInfo.LAUNCH_MULTIPLE || intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0
            val clearTask = intent.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK) ==
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            val existing = closeFinished().let { task.indexOfLast { it.get().javaClass == cls && !it.get().isFinishing } }
            if (clearTask) task.forEach { it.get().finish() }
            else if (existing >= 0 && (mode >= ActivityInfo.LAUNCH_SINGLE_TASK || intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)) {
                task.drop(existing + if (single) 1 else 0).forEach { it.get().finish() }
            }
            val top = closeFinished().let { task.lastOrNull() }
            if (top != null && top.get().javaClass == cls && single) return top.pause().newIntent(intent).resume().get()
            top?.pause()
            @Suppress("UNCHECKED_CAST")
            val started = Robolectric.buildActivity(cls as Class<Activity>, intent).setup()
            top?.stop()?.also { stopped += it.get() }
            task += started
            return started.get()
        }

        /**
         * Closes the finished screens (each finished one on top hands its result to the screen below, as Android
         * does) and brings the top one back, restarted and resumed; returns it.
         */
        fun closeFinished(): Activity? {
            while (true) {
                val done = task.lastOrNull { it.get().isFinishing } ?: break
                task.remove(done)
                val closed = done.get()
                if (!stopped.remove(closed)) { // the screen that was on top
                    done.pause()
                    task.lastOrNull()?.get()?.let { below ->
                        runCatching { shadowOf(below).receiveResult(closed.intent, shadowOf(closed).resultCode, shadowOf(closed).resultIntent) }
                    }
                    done.stop()
                }
                done.destroy()
            }
            val top = task.lastOrNull() ?: return null
            if (stopped.remove(top.get())) top.restart().resume()
            return top.get()
        }

        /** Waits for the app to start an activity, and launches it. */
        fun awaitStarted(what: String = "an activity to start"): Activity {
            var next: Activity? = null
            waitFor(what) { next = nextStarted(); next != null }
            return next!!
        }

        /** Every text that a view tree shows. */
        fun texts(view: View): List<String> = when {
            view.visibility != View.VISIBLE -> emptyList()
            view is TextView -> listOf(view.text.toString())
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }

        fun texts(activity: Activity) = texts(activity.window.decorView)

        fun <T : View> Activity.view(id: Int): T = findViewById<T>(id)!!

        /** ARouter's route table (package-private in ARouter). */
        @Suppress("UNCHECKED_CAST")
        private val routes: MutableMap<String, RouteMeta>
            get() = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("routes")
                .apply { isAccessible = true }.get(null) as MutableMap<String, RouteMeta>
        private val replaced = mutableMapOf<String, RouteMeta?>()

        /** Puts [screen] under route [path] for this test, in place of the route's own screen. */
        fun standIn(path: String, screen: Class<out Activity>) {
            val group = path.split("/")[1]
            LogisticsCenter.addRouteGroupDynamic(group, IRouteGroup { })  // loads the group's own routes
            if (path !in replaced) replaced[path] = routes[path]
            routes[path] = RouteMeta.build(RouteType.ACTIVITY, screen, path, group, null, -1, Int.MIN_VALUE)
        }

        /** Puts [StandIn] under each of [paths] for this test. */
        fun standIn(vararg paths: String) = paths.forEach { standIn(it, StandIn::class.java) }

        fun <T : View> View.view(id: Int): T = findViewById<T>(id)!!

        /** Opens the main screen on its route from a plain host, then taps the tab [tabId]. */
        fun openMainTab(tabId: Int): Activity {
            ARouter.getInstance().build(RouterPath.MAIN).navigation(launch(Activity::class.java))
            val main = awaitStarted("the main screen")
            main.view<View>(tabId).performClick()
            return main
        }

        /** The main screen with the tab [tabId] tapped, once that tab's [F] page shows. */
        inline fun <reified F : androidx.fragment.app.Fragment> openMainTabPage(tabId: Int): View {
            val main = openMainTab(tabId) as androidx.fragment.app.FragmentActivity
            var page: View? = null
            waitFor("the ${F::class.java.simpleName}") {
                page = main.supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull()?.view
                page?.isShown == true
            }
            return page!!
        }

        /** Taps the nearest clickable view around the text [text] shown under [root]. */
        fun tap(root: View, text: String) =
            tap(find(root) { it is TextView && it.isShown && it.text.toString() == text } ?: error("no \"$text\" shown"))

        /** Taps [view], or the nearest view around it that takes taps. */
        fun tap(view: View) {
            var v: View? = view
            while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
            v!!.performClick()
        }

        fun find(view: View, match: (View) -> Boolean): View? = when {
            match(view) -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
            else -> null
        }
    }

    /**
     * The test's screens end with it, as Android ends a closed app's: each is finished and destroyed (its listeners,
     * socket callbacks and requests go with it) and takes its window along, so no frame of theirs runs on into the next
     * test, where the cart's soft-input layout listener ran while Robolectric set up the next application, and failed.
     */
    @After
    fun closeScreens() {
        val screens = task.map { it.get() }
        screens.forEach { it.finish() }
        closeFinished()
        screens.filter { it.window.decorView.isAttachedToWindow }.forEach { it.windowManager.removeViewImmediate(it.window.decorView) }
    }

    @After
    fun restoreRoutes() {
        replaced.forEach { (path, meta) -> if (meta == null) routes.remove(path) else routes[path] = meta }
        replaced.clear()
    }

    @Before
    fun resetBackend() {
        server.reset()
        task.clear()
        stopped.clear()
        // a fresh EventBus: no sticky events, nor screens of earlier tests, left subscribed
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        // ARouter is set up once per run: routes opened without a context start from this test's application
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        UserManager.instance.logout()
    }

    /** Lets the app's single-tap debouncing (one tap a second, shared by all views) pass. */
    protected fun afterDebounce() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_100))

    /** Scrolls the first list under [root] down, as a user would, until [text] shows. */
    protected fun scrollTo(root: View, text: String) {
        val list = find(root) { it is androidx.recyclerview.widget.RecyclerView }!!
        waitFor("\"$text\" scrolled into view") { text in texts(root) || false.also { list.scrollBy(0, 40) } }
    }

    /** Each test gets new providers (the IM socket's service among them), not ones that screens of earlier tests still use. */
    @Before
    fun freshProviders() {
        @Suppress("UNCHECKED_CAST")
        (Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("providers")
            .apply { isAccessible = true }.get(null) as MutableMap<Class<*>, *>).clear()
    }

    /** The phone's position, as a phone with location on knows it (in Shanghai): its network and GPS providers have it. */
    @Before
    fun phonePosition() {
        val location = shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java))
        listOf(LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER).forEach { provider ->
            location.setProviderEnabled(provider, true)
            location.setLastKnownLocation(provider, Location(provider).apply { longitude = 121.47; latitude = 31.23 })
        }
    }
}

/**
 * Answers the image captcha popup that [screen] shows before it sends an SMS code, as the user reads it.
 * Robolectric never tells a drawee's drawable that it became visible, as Android does when the view
 * shows, so the test does, and the captcha image is requested.
 */
fun passCaptcha(screen: Activity) {
    AppTest.waitFor("the captcha popup") { AppTest.popups(screen).lastOrNull()?.isShow == true }
    val popup = AppTest.popups(screen).last()
    val before = AppTest.server.captcha()
    popup.findViewById<com.facebook.drawee.view.SimpleDraweeView>(R.id.iv_image)!!.topLevelDrawable!!.setVisible(true, false)
    AppTest.waitFor("the captcha image") { AppTest.server.captcha() != null && AppTest.server.captcha() != before }
    popup.findViewById<android.widget.EditText>(R.id.et_verify_code)!!.setText(AppTest.server.captcha())
    popup.findViewById<View>(R.id.tv_yes)!!.performClick()
}

/**
 * Installs the apps that the app pays and signs in with, as a phone has them: WeChat (signed with the certificate
 * that the WeChat SDK checks, read from the SDK; with its launcher screen, which the SDK opens before a mini program,
 * and its pay entry, which the SDK reads from WeChat's meta-data), Alipay and UnionPay.
 */
fun installPhoneApps() {
    val sdk = com.tencent.mm.opensdk.openapi.WXAPIFactory::class.java.getResourceAsStream("WXApiImplComm.class")!!
        .use { it.readBytes().toString(Charsets.ISO_8859_1) }
    val weChatCert = Regex("3082[0-9a-f]{1000,}").find(sdk)!!.value
    val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
    val payEntry = "com.tencent.mm.plugin.base.stub.WXPayEntryActivity"
    pm.installPackage(android.content.pm.PackageInfo().apply {
        packageName = "com.tencent.mm"; signatures = arrayOf(android.content.pm.Signature(weChatCert))
        applicationInfo = android.content.pm.ApplicationInfo().apply {
            packageName = "com.tencent.mm"
            metaData = android.os.Bundle().apply { putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", payEntry) }
        }
    })
    pm.addActivityIfNotPresent(ComponentName("com.tencent.mm", payEntry))
    val launcher = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
    pm.addActivityIfNotPresent(launcher)
    pm.addIntentFilterForActivity(launcher, android.content.IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    listOf("com.eg.android.AlipayGphone", "com.unionpay").forEach { pm.installPackage(android.content.pm.PackageInfo().apply { packageName = it }) }
}

/** WeChat's sign-in answer with [code], as WeChat delivers it to the app's WXEntryActivity once the user agrees. */
fun weChatSignIn(code: String): Intent {
    val app = RuntimeEnvironment.getApplication()
    val content = "weixin://sendresp?appid=" + com.dalrolix.app.app.Constant.WX_APP_ID
    val bundle = android.os.Bundle().also { com.tencent.mm.opensdk.modelmsg.SendAuth.Resp().apply { this.code = code; state = "login" }.toBundle(it) }
    return Intent().setClassName(app, app.packageName + ".wxapi.WXEntryActivity").putExtras(bundle)
        .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
        .putExtra("_mmessage_appPackage", "com.tencent.mm").putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", 0x26060001)
        .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, 0x26060001, "com.tencent.mm"))
}
