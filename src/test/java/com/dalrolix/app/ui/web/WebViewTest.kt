/*
 * Opens WebViewActivity through its ARouter route and inspects the Robolectric shadow of its
 * WebView: the URL loaded, the JavaScript interface named "bridge" and the client's decisions on
 * links. Pages on the test server's base URL get the session parameters and the bridge, and the
 * activity itself is that bridge. Other hosts get neither. Page calls are made by invoking the
 * activity's methods, such as submitOrder, directly. The share test ends in a toast because WeChat
 * is absent on the test device.
 */
package com.dalrolix.app.ui.web

import android.app.Activity
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrolix.app.AppTest
import com.dalrolix.app.app.RouterPath
import com.dalrolix.app.ui.product.popup.UnVIPAuthPopup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import android.view.View
import com.dalrolix.app.R

/** The in-app web page and what its page asks of the app. */
class WebViewTest : AppTest() {

    /**
     * Routes from a blank Activity with the url extra and returns the next started activity as the
     * web page.
     */
    private fun openWeb(url: String): WebViewActivity {
        ARouter.getInstance().build(RouterPath.WEB).withString("url", url).navigation(launch(Activity::class.java))
        return awaitStarted("the web page") as WebViewActivity
    }

    /**
     * Depth-first search for the first WebView under the decor view. The !! fails the test if
     * there is none.
     */
    private fun webView(page: Activity): WebView {
        fun find(v: android.view.View): WebView? = v as? WebView
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(page.window.decorView)!!
    }

    @Test
    fun loadsThePageWithTheSessionAndReportsTheVisit() {
        loginAs("10001")
        val page = openWeb(server.baseUrl() + "h5/promo.html")

        val loaded = shadowOf(webView(page)).lastLoadedUrl
        // The app appends from=android&hidehead=true to the given URL, and for a logged-in member
        // custId and tokenId follow.
        assertTrue(loaded, loaded.startsWith(server.baseUrl() + "h5/promo.html?from=android&hidehead=true"))
        assertTrue(loaded, loaded.contains("&custId=10001&tokenId="))
        // The visit counts as reported once any event the server holds mentions the page's file
        // name.
        waitFor("the page-enter event") { server.events().any { it.toString().contains("promo.html") } }
    }

    @Test
    fun anotherSitesPageGetsNeitherTheSessionNorTheBridgeAndALinkToOneOpensInTheBrowser() {
        loginAs("10001")
        val other = openWeb("https://other.example/page")
        // No bridge and no session parameters for a page on another host.
        assertEquals(null, shadowOf(webView(other)).getJavascriptInterface("bridge"))
        assertTrue(shadowOf(webView(other)).lastLoadedUrl.startsWith("https://other.example/page?from=android&hidehead=true"))
        assertFalse(shadowOf(webView(other)).lastLoadedUrl.contains("custId"))

        val own = webView(openWeb(server.baseUrl() + "h5/promo.html"))
        assertTrue(shadowOf(own).getJavascriptInterface("bridge") is WebViewActivity)
        // A minimal request for a main-frame GET made with a gesture, which is enough for
        // shouldOverrideUrlLoading.
        fun linkTo(url: String) = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // False leaves a page of the test server to the WebView itself. True means the app took
        // the other site's link instead.
        assertFalse(shadowOf(own).webViewClient.shouldOverrideUrlLoading(own, linkTo(server.baseUrl() + "h5/other.html")))
        assertTrue(shadowOf(own).webViewClient.shouldOverrideUrlLoading(own, linkTo("https://other.example/page")))
    }

    @Test
    fun buyingFromThePageChecksTheAccountsApproval() {
        // Member 10002 is the account whose purchase ends at the approval prompt, after both the
        // coupon request and the pre-order check have been sent.
        loginAs("10002")
        val page = openWeb(server.baseUrl() + "h5/promo.html")

        page.submitOrder("S1002", 0)
        waitFor("the VIP approval prompt") { popups(page).any { it is UnVIPAuthPopup } }
        assertTrue(server.requestLog().containsAll(listOf("POST v2/api/common/shuang/voucher/receiveAll", "GET v2/api/order/checkBeforeOrder")))
    }

    @Test
    fun buyingWhatIsOutOfStockShowsTheBackendsMessage() {
        loginAs("10001")
        val page = openWeb(server.baseUrl() + "h5/promo.html")

        // The stock message is shown as the backend sent it.
        page.submitOrder("S1003", 0)
        waitFor("the message") { ShadowToast.getTextOfLatestToast() == "商品库存不足" }
    }

    @Test
    fun sharingThePageHandsItToWeChatWhichIsNotInstalled() {
        loginAs("10001")
        val page = openWeb(server.baseUrl() + "h5/promo.html")
        // Waits out the tap debounce before each click.
        afterDebounce()
        page.view<View>(R.id.iv_share).performClick()
        waitFor("the share sheet") { popups(page).any { it is ShareWebUrlPopup && it.isShow && "朋友圈" in texts(it) } }
        afterDebounce()
        // The last popup is the share sheet waited for just above.
        popups(page).last().view<View>(R.id.iv_wechat_circle).performClick()
        waitFor("WeChat missing") { ShadowToast.getTextOfLatestToast() == "您的设备未安装微信客户端" }
    }
}
