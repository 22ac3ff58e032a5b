/*
 * Launches SplashAdActivity directly with the extras start-up passes: the image address on the
 * test server, the countdown in seconds, jumpType and an optional target. Each test then drives
 * the countdown, the skip text or the image. It checks whether the screen finishes and what, if
 * anything, it starts.
 */
package com.dalrolix.app.ui.splash

import android.content.Intent
import android.widget.TextView
import com.dalrolix.app.AppTest
import com.dalrolix.app.R
import com.dalrolix.app.ui.web.WebViewActivity
import com.facebook.drawee.view.SimpleDraweeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The launch advertisement, started with the extras that start-up gives it. */
class SplashAdTest : AppTest() {

    /**
     * targetUrl defaults to null, and the extra is still put with a null value.
     */
    private fun adScreen(time: Int, jumpType: Int, targetUrl: String? = null) =
        launch(SplashAdActivity::class.java, Intent(RuntimeEnvironment.getApplication(), SplashAdActivity::class.java)
            .putExtra("imageUrl", server.baseUrl() + "img/launch.png")
            .putExtra("time", time)
            .putExtra("jumpType", jumpType)
            .putExtra("targetUrl", targetUrl))

    @Test
    fun countsDownAndCloses() {
        val ad = adScreen(time = 3, jumpType = 0)
        val skip = ad.view<TextView>(R.id.tv_skip)
        // With time 3 the skip text reads 2跳过 once the countdown has ticked, and the screen then
        // finishes by itself.
        waitFor("the countdown") { skip.text.toString() == "2跳过" }
        waitFor("the end of the countdown") { ad.isFinishing }
    }

    @Test
    fun skipClosesAtOnce() {
        // Even with a jumpType and target set, skipping opens nothing.
        val ad = adScreen(time = 5, jumpType = 2097, targetUrl = "https://m.mall.example/promo.html")
        ad.view<TextView>(R.id.tv_skip).performClick()
        waitFor("the ad to close") { ad.isFinishing }
        assertNull("skipping opens nothing", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun tapOpensTheAdTargetAndCloses() {
        // A member is logged in before the ad is tapped.
        loginAs("10001")
        val ad = adScreen(time = 5, jumpType = 2097, targetUrl = "https://m.mall.example/promo.html")
        ad.view<SimpleDraweeView>(R.id.iv_image).performClick()

        // The web page receives the ad's target as its url extra, and the ad closes afterwards.
        val web = awaitIntent("the ad's web page")
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        assertEquals("https://m.mall.example/promo.html", web.getStringExtra("url"))
        waitFor("the ad to close") { ad.isFinishing }
    }

    @Test
    fun tapDoesNothingWithoutATarget() {
        val ad = adScreen(time = 5, jumpType = 0)
        ad.view<SimpleDraweeView>(R.id.iv_image).performClick()
        // With jumpType 0 and no target, a tap neither finishes the ad nor starts anything.
        assertFalse(ad.isFinishing)
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity == null)
    }
}
