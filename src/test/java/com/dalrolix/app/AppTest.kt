package com.dalrolix.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.dalrolix.app.app.RouterPath
import com.dalrolix.app.app.UserManager
import com.dalrolix.app.http.res.UserInfo
import com.lxj.xpopup.core.BasePopupView
import com.dalrolix.stub.server.BackendServer
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Base of the app's tests: the backend stand-in runs on this machine and the app's API host
 * setting points at it; each test starts from the seed data, logged out.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    companion object {
        val server: BackendServer by lazy {
            BackendServer.start(0).also { System.setProperty("api.host", it.baseUrl()) }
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
            return launch(Class.forName(intent.component!!.className), intent)
        }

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

        fun launch(cls: Class<*>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), cls)): Activity {
            @Suppress("UNCHECKED_CAST")
            return Robolectric.buildActivity(cls as Class<Activity>, intent).setup().get()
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

        /** The main screen, opened on its route from a plain host, with the tab [tabId] tapped. */
        fun openMainTab(tabId: Int): Activity {
            ARouter.getInstance().build(RouterPath.MAIN).navigation(launch(Activity::class.java))
            val main = awaitStarted("the main screen")
            main.view<View>(tabId).performClick()
            return main
        }
    }

    @Before
    fun resetBackend() {
        server.reset()
        UserManager.instance.logout()
    }
}
