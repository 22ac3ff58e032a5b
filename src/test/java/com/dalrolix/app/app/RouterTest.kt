package com.dalrolix.app.app

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrolix.app.AppTest
import com.dalrolix.app.ui.web.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** The login gate and page-view reporting, on the routes that the app registers. */
class RouterTest : AppTest() {

    /** Stands in for the login screen under its route. */
    class LoginScreen : Activity()

    @Before
    fun registerLoginRoute() = standIn("/account/login", LoginScreen::class.java)

    @Test
    fun protectedRouteOpensLoginWithTheOriginalPathWhileLoggedOut() {
        val host = launch(Activity::class.java)
        ARouter.getInstance().build(RouterPath.WEB).withString("url", "https://m.mall.example/a.html").navigation(host)

        val login = awaitIntent("the login screen")
        assertEquals(LoginScreen::class.java.name, login.component!!.className)
        assertEquals(RouterPath.WEB, login.getStringExtra("originPath"))
        assertEquals("https://m.mall.example/a.html", login.getStringExtra("url"))
        // the login page is a mapped route, so its page name reaches the backend
        waitFor("the page report") { server.reportedPages() == listOf("LOGIN") }
    }

    @Test
    fun protectedRouteOpensWhenLoggedIn() {
        loginAs("10001")
        val host = launch(Activity::class.java)
        ARouter.getInstance().build(RouterPath.WEB).withString("url", "https://m.mall.example/a.html").navigation(host)

        assertEquals(WebViewActivity::class.java.name, awaitIntent("the web page").component!!.className)
        assertTrue("an unmapped route is not reported", server.reportedPages().isEmpty())
    }
}
