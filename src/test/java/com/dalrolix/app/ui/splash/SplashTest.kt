/*
 * Cold-starts SplashActivity from a launcher intent against the test backend and checks which
 * activity it starts next and what it leaves stored. With no stored consent the privacy popup
 * appears first. consentGiven() writes the MMKV values a finished first launch leaves, so those
 * tests reach the login check and the deep-link handling instead. A saved login is put into
 * UserManager before the start, and the backend's answer to it decides whether the session
 * survives.
 */
package com.dalrolix.app.ui.splash

import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.blankj.utilcode.util.CacheMemoryUtils
import com.blankj.utilcode.util.GsonUtils
import com.dalrolix.app.AppTest
import com.dalrolix.app.R
import com.dalrolix.app.app.UserManager
import com.dalrolix.app.http.res.UserInfo
import com.dalrolix.app.ui.home.MainActivity
import com.dalrolix.app.ui.web.WebViewActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** App launch and privacy consent, from the launcher intent. */
class SplashTest : AppTest() {

    /**
     * Builds an explicit ACTION_MAIN intent aimed at SplashActivity. Data is null unless a URI is
     * passed, which is how the deep-link test hands one in.
     */
    private fun coldStart(data: Uri? = null) = launch(SplashActivity::class.java,
        Intent(Intent.ACTION_MAIN).setClass(RuntimeEnvironment.getApplication(), SplashActivity::class.java).setData(data))

    /**
     * Writes the same version, 2, that the first-launch test finds stored after agreeing, plus the
     * navigation flag. It must run before coldStart, and the tests that call it reach the main
     * screen rather than the prompt or the guide.
     */
    private fun consentGiven() {
        MMKV.defaultMMKV().putInt("soft_protocol_version", 2)
        MMKV.defaultMMKV().putBoolean("navigation_accessed", true)
    }

    @Test
    fun firstLaunchAsksForConsentRecordsItAndShowsTheGuide() {
        val splash = coldStart()
        // Waits for the popup to be showing, not just created, before its text view is read.
        waitFor("the privacy prompt") { popups(splash).any { it is ProtocolPopup && it.isShow } }
        assertTrue(splash.view<TextView>(R.id.tv_content).text.contains("《隐私政策》"))

        splash.view<TextView>(R.id.tv_agree).performClick()
        assertEquals(NavigationActivity::class.java.name, awaitIntent("the guide").component!!.className)
        // The agreement the server records is "2", the same value that ends up stored under
        // soft_protocol_version.
        assertEquals(listOf("2"), server.privacyAgreements())
        assertEquals(2, MMKV.defaultMMKV().getInt("soft_protocol_version", 0))
        assertTrue(server.requestLog().contains("POST v2/api/common/uv/event"))
    }

    @Test
    fun privacyLinkOpensThePolicyEvenWhenLoggedOut() {
        val splash = coldStart()
        waitFor("the privacy prompt") { popups(splash).any { it is ProtocolPopup && it.isShow } }
        // The prompt text must be a Spanned holding exactly one ClickableSpan, since single()
        // fails on none or several. Its onClick is called directly, with no login set up first.
        val content = splash.view<TextView>(R.id.tv_content)
        (content.text as Spanned).getSpans(0, content.text.length, ClickableSpan::class.java).single().onClick(content)

        val web = awaitIntent("the policy page")
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        // The v=2 parameter matches the consent version stored by the first test.
        assertEquals(server.baseUrl() + "h5/privacy.html?v=2", web.getStringExtra("url"))
    }

    @Test
    fun savedLoginIsRevalidatedAndTheLaunchAdOpensOverTheMainScreen() {
        consentGiven()
        // This profile holds only the id, so the nickname asserted at the end can only have come
        // from the server.
        val stale = GsonUtils.fromJson("{\"id\":\"10001\"}", UserInfo::class.java)
        // The token is issued by the test server, so it passes revalidation, unlike the made-up
        // token in the next test.
        UserManager.instance.login("10001", server.issueToken("10001"), stale)
        coldStart()

        // started together: the main screen, and the ad over it
        val started = listOf(awaitIntent("the launch ad"), awaitIntent("the main screen")).associateBy { it.component!!.className }
        // Keying by class name makes the order of the two awaited intents irrelevant.
        assertEquals(setOf(MainActivity::class.java.name, SplashAdActivity::class.java.name), started.keys)
        val ad = started.getValue(SplashAdActivity::class.java.name)
        assertEquals(2097, ad.getIntExtra("jumpType", 0))
        assertEquals(3, ad.getIntExtra("time", 0))
        assertTrue(UserManager.instance.isLogin())
        assertEquals("张医生", UserManager.instance.userInfo!!.nickname)
    }

    @Test
    fun rejectedLoginIsDroppedAndADeepLinkIsKeptForTheMainScreen() {
        consentGiven()
        // Every ad row gets _status 0 before the start, and the test then expects the main screen
        // as the next intent.
        server.data().getAsJsonArray("ads").forEach { it.asJsonObject.addProperty("_status", 0) }
        UserManager.instance.login("10001", "expired-token", GsonUtils.fromJson("{\"id\":\"10001\"}", UserInfo::class.java))
        coldStart(Uri.parse("demoapp://app.demo.example/product?saleId=S1001"))

        assertEquals(MainActivity::class.java.name, awaitIntent("the main screen").component!!.className)
        // The token was never issued by the server, so the saved login is gone after the start.
        assertFalse(UserManager.instance.isLogin())
        // The deep link is kept unchanged under router_to_page for the main screen to read.
        assertEquals("demoapp://app.demo.example/product?saleId=S1001", CacheMemoryUtils.getInstance().get<String>("router_to_page"))
    }
}
