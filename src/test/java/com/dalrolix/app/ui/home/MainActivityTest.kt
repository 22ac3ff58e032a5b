/*
 * Tests MainActivity as a whole: the bottom tab row, its badges, EventBus-driven page switching,
 * back-press handling, payloads and links left in CacheMemoryUtils, and the prompt after a
 * weak-password login. openMain starts the screen through ARouter from a launched host and asserts
 * its type. Tests that expect to navigate away first register the route with standIn and point it
 * at one of the nested empty activities. Values under jpush_params and router_to_page are acted on
 * when the screen resumes and then removed. Two tests check this by putting a new value and
 * pausing and resuming the screen.
 */
package com.dalrolix.app.ui.home

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CacheMemoryUtils
import com.blankj.utilcode.util.GsonUtils
import com.dalrolix.app.AppTest
import com.dalrolix.app.R
import com.dalrolix.app.app.RouterPath
import com.dalrolix.app.app.UserManager
import com.dalrolix.app.event.LoginEvent
import com.dalrolix.app.event.MainTogglePageEvent
import com.dalrolix.app.event.RefreshUnreadMessageCountEvent
import com.dalrolix.app.http.res.UserInfo
import com.dalrolix.app.ui.category.CategoryFragment
import com.dalrolix.app.ui.common.CommonConfirmPopup
import com.dalrolix.app.ui.product.ProductDetailActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import android.os.Looper
import java.time.Duration

/** Main shell: tabs, badges, the login-gated messages tab, pushes and deep links, the weak-password nag. */
class MainActivityTest : AppTest() {

    /**
     * Empty activities that routes are registered to, so navigation can be checked by class name.
     */
    class Login : Activity()
    class ProductDetail : Activity()
    class Chat : Activity()
    class IdentityAuth : Activity()

    private fun openMain(): Activity {
        ARouter.getInstance().build(RouterPath.MAIN).navigation(launch(Activity::class.java))
        return awaitStarted("the main screen").also { assertTrue(it is MainActivity) }
    }

    @Test
    fun opensWithFiveTabsInABottomRowAndTheCategoryTabShowsCategories() {
        val main = openMain()

        val tabs = listOf(R.id.ll_home, R.id.ll_category, R.id.cl_shopping_cart, R.id.cl_message, R.id.ll_me).map { main.view<View>(it) }
        // Each tab's window position as [x, y].
        val at = tabs.map { IntArray(2).also(it::getLocationInWindow) }
        // Each tab must sit right of the one before it at the same top, e.g. x 0, 216, 432 at one
        // y.
        assertTrue("side by side, left to right", at.zipWithNext().all { (a, b) -> b[0] > a[0] && b[1] == a[1] })
        val content = main.view<View>(android.R.id.content)
        val contentAt = IntArray(2).also(content::getLocationInWindow)
        // The content area's bottom edge equals the home tab's bottom edge, so the row sits at the
        // bottom of the content.
        assertEquals("at the bottom", contentAt[1] + content.height, at[0][1] + tabs[0].height)
        assertTrue(texts(main).containsAll(listOf("首页", "分类", "购物车", "消息", "我的")))

        val pager = main.view<ViewPager2>(R.id.vp_main)
        assertEquals(0, pager.currentItem)
        main.view<View>(R.id.ll_category).performClick()
        // The pager index alone is not enough: the CategoryFragment must also be resumed and
        // shown.
        waitFor("the category page") {
            pager.currentItem == 1 &&
                (main as FragmentActivity).supportFragmentManager.fragments
                    .any { it is CategoryFragment && it.isResumed && it.view?.isShown == true }
        }
        assertTrue(main.view<View>(R.id.tv_tab_category).isSelected)
    }

    @Test
    fun badgesShowTheCartCountAndUnreadMessagesFromTheBackend() {
        loginAs("10001")
        val main = openMain()
        val cart = main.view<TextView>(R.id.tv_shopping_count)
        waitFor("the cart badge") { cart.visibility == View.VISIBLE }
        // 4 is the cart count the test server holds for user 10001.
        assertEquals("4", cart.text.toString())

        val unread = main.view<TextView>(R.id.tv_message_count)
        // The badge stays INVISIBLE until the RefreshUnreadMessageCountEvent below is posted.
        assertEquals(View.INVISIBLE, unread.visibility)
        EventBus.getDefault().post(RefreshUnreadMessageCountEvent())
        waitFor("the message badge") { unread.visibility == View.VISIBLE }
        assertEquals("4", unread.text.toString())
    }

    @Test
    fun messagesTabNeedsLoginWhileTabEventsSwitchPages() {
        standIn("/account/login", Login::class.java)
        val main = openMain()
        val pager = main.view<ViewPager2>(R.id.vp_main)

        // Page 3 is the messages tab; without a login it opens the login route, and the pager
        // stays on 0.
        EventBus.getDefault().post(MainTogglePageEvent(3))
        assertEquals(Login::class.java.name, awaitIntent("the login screen").component!!.className)
        assertEquals(0, pager.currentItem)

        // Page 4 needs no login, so the pager is already on it without waiting and its tab is
        // selected.
        EventBus.getDefault().post(MainTogglePageEvent(4))
        assertEquals(4, pager.currentItem)
        assertTrue(main.view<View>(R.id.tv_tab_me).isSelected)
    }

    @Test
    fun firstBackPressOnlyWarns() {
        val main = openMain()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))  // a device has been up for longer than 2 s
        (main as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        waitFor("the hint") { ShadowToast.getTextOfLatestToast() == "再按一次退出程序" }
        // The first press only shows the hint, and the activity keeps running.
        assertTrue(!main.isFinishing)
    }

    @Test
    fun cachedPushPayloadsAreActedOnWhenTheMainScreenResumes() {
        standIn("/product/product_detail", ProductDetail::class.java)
        standIn("/common/chat", Chat::class.java)
        loginAs("10001")
        val cache = CacheMemoryUtils.getInstance()
        // A product push, read when MainActivity is set up below.
        cache.put("jpush_params", """{"n_extras":{"productId":"5f1c2a9b8e4d3c2b1a0f1002","sendRecordId":"R9"}}""")
        val host = launch(Activity::class.java)
        ARouter.getInstance().build(RouterPath.MAIN).navigation(host)
        // MainActivity is built from the intent that ARouter started, so the test holds its
        // controller and can pause and resume it later.
        val controller = Robolectric.buildActivity(MainActivity::class.java, awaitIntent("the main screen")).setup()

        val product = awaitIntent("the product")
        assertEquals(ProductDetail::class.java.name, product.component!!.className)
        assertEquals("5f1c2a9b8e4d3c2b1a0f1002", product.getStringExtra("productId"))
        // The payload is removed once it is used, so a later resume does not open the product a
        // second time.
        assertNull(cache.get<String>("jpush_params"))

        // a chat push arrives while the app is in the background
        cache.put("jpush_params", """{"n_extras":{"p2PMsgId":"9","cust_id":"CS01","nick_name":"小禾","avatar":"a.png"}}""")
        // Pausing and resuming reads the cache again and finds the chat payload.
        controller.pause().resume()
        val chat = awaitIntent("the chat")
        assertEquals(Chat::class.java.name, chat.component!!.className)
        // cust_id, nick_name and avatar arrive as targetId, nickName and customServiceHead.
        assertEquals(listOf("CS01", "小禾", "a.png"), listOf("targetId", "nickName", "customServiceHead").map { chat.getStringExtra(it) })
    }

    @Test
    fun cachedDeepLinkOpensItsRoute() {
        // A cached link whose path matches a route opens that route when the main screen opens.
        CacheMemoryUtils.getInstance().put("router_to_page", "demoapp://app.demo.example/common/register_plus")
        openMain()
        assertEquals(RegisterPlusActivity::class.java.name, awaitIntent("the linked page").component!!.className)
        assertNull(CacheMemoryUtils.getInstance().get<String>("router_to_page"))
        // a product page's link carries its query values into the page
        CacheMemoryUtils.getInstance().put("router_to_page", "demoapp://app.demo.example/product/product_detail?productId=5f1c2a9b8e4d3c2b1a0f1004")
        // Pauses and resumes the last entry of task so the new link is read.
        task.last().pause().resume()
        val product = awaitIntent("the linked product")
        assertEquals(ProductDetailActivity::class.java.name, product.component!!.className)
        // The link's productId query value becomes a string extra of the same name.
        assertEquals("5f1c2a9b8e4d3c2b1a0f1004", product.getStringExtra("productId"))
    }

    @Test
    fun loginWithAWeakPasswordOffersTheIdentityCheck() {
        standIn("/account/identity_auth", IdentityAuth::class.java)
        val main = openMain()
        // a login reported while the main screen is on top (the nag is not shown over other screens)
        UserManager.instance.login("10001", server.issueToken("10001"),
            GsonUtils.fromJson("{\"id\":\"10001\",\"validOldPwd\":0}", UserInfo::class.java))
        // The user info carries validOldPwd 0, and the reminder is awaited only after this
        // LoginEvent is posted.
        EventBus.getDefault().post(LoginEvent())

        waitFor("the reminder") { popups(main).any { it is CommonConfirmPopup && it.isShow } }
        // single also fails if more than one CommonConfirmPopup was shown.
        val reminder = popups(main).single { it is CommonConfirmPopup }
        assertTrue(texts(reminder).contains("修改密码"))
        reminder.findViewById<View>(R.id.tv_yes)!!.performClick()
        val auth = awaitIntent("the identity check")
        assertEquals(IdentityAuth::class.java.name, auth.component!!.className)
        // 0 is the default when the extra is absent, so 3 proves the target was passed.
        assertEquals(3, auth.getIntExtra("target", 0))
    }
}
