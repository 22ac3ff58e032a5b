/*
 * Checks the me tab's header and sections for a logged-in member and for a logged-out visitor. The
 * member case saves a minimal profile, opens the tab and waits for data the page loads from the
 * fake server: title, badges, credit, coupons and order counts. The visitor case checks the
 * placeholder header, that no member info is requested, and that tapping the name leads to the
 * login route.
 */
package com.dalrolix.app.ui.me

import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.GsonUtils
import com.dalrolix.app.AppTest
import com.dalrolix.app.R
import com.dalrolix.app.app.UserManager
import com.dalrolix.app.http.res.UserInfo
import org.junit.Assert.assertEquals
import org.junit.Test

/** Me tab 1: profile header, assets, order shortcuts, function grid, frequent buys and guess-you-like. */
class MeTest : AppTest() {

    private fun openMe() = openMainTabPage<MeFragment>(R.id.ll_me)

    @Test
    fun aMemberSeesTheirProfileAssetsAndOrderCounts() {
        // The saved profile holds only an id and a nickname, so the title, badges and counts
        // checked below must come from what the page loads.
        val saved = GsonUtils.fromJson("{\"id\":\"10001\",\"nickname\":\"张医生\"}", UserInfo::class.java)
        UserManager.instance.login("10001", server.issueToken("10001"), saved)
        val page = openMe()
        waitFor("the member info") { page.view<TextView>(R.id.tv_job_title).text == "金牌会员" }
        assertEquals(View.VISIBLE, page.view<View>(R.id.tv_vip_auth).visibility)
        assertEquals(View.VISIBLE, page.view<View>(R.id.tv_plus_vip).visibility)
        assertEquals(View.VISIBLE, page.view<View>(R.id.tv_drug_auth).visibility)
        // credit 1260, no coupons; one order each waiting for payment, receipt and rating
        waitFor("the assets and order counts") { texts(page).containsAll(listOf("张医生", "1260", "0", "1")) }
        // Exactly three 1s: one badge for each of the three order states, with no other 1 on the
        // page.
        assertEquals(3, texts(page).count { it == "1" })
        waitFor("frequent buys and guess-you-like") {
            // These requests show that frequent buys, guess-you-like and auth info were loaded for
            // a member.
            server.requestLog().containsAll(listOf("GET v2/api/member/cust/buyrecords", "GET v2/api/common/search/favorite", "GET v2/api/cust/auth/info"))
        }
    }

    @Test
    fun loggedOutTheHeaderAsksForLogin() {
        // Routes the login path to StandIn, so the tap's intent can be checked without opening the
        // real login screen.
        standIn("/account/login")
        val page = openMe()
        // Guess-you-like is requested even when logged out, so its request marks the page as
        // loaded.
        waitFor("the guess-you-like request") { server.requestLog().contains("GET v2/api/common/search/favorite") }
        assertEquals("未登录", page.view<TextView>(R.id.tv_nick_name).text)
        assertEquals(View.VISIBLE, page.view<View>(R.id.tv_un_vip_auth).visibility)
        assertEquals(View.GONE, page.view<View>(R.id.tv_job_title).visibility)
        // A visitor's page never asks for member info.
        assertEquals(false, server.requestLog().contains("GET v2/api/member/info"))

        page.view<View>(R.id.tv_nick_name).performClick()
        assertEquals(StandIn::class.java.name, awaitIntent("the login screen").component!!.className)
    }
}
