/*
 * Drives the main screen's messages tab against the test server. Each test logs in or stays logged
 * out, opens the tab, and reads both the list adapter's data and the texts on screen. Rows are
 * flattened to title:unread:last_msg strings, so a whole list compares in one assertion. Server
 * data is edited in place before a refresh to check that counts reload.
 */
package com.dalrolix.app.ui.message

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dalrolix.app.AppTest
import com.dalrolix.app.R
import com.dalrolix.app.app.RouterPath
import com.dalrolix.app.ui.home.MainActivity
import com.hjq.bar.TitleBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** The messages tab lists system channels, customer services and conversations with unread counts. */
class MessageTest : AppTest() {

    /**
     * Sends the login, chat and system-message routes to standIn; the logged-out test then expects
     * the login intent to target StandIn.
     */
    @Before
    fun routes() = standIn("/account/login", RouterPath.CHAT, RouterPath.SYSTEM_MESSAGE)

    private fun openMessages() = openMainTabPage<MessageFragment>(R.id.cl_message)

    private fun list(page: View) = page.view<RecyclerView>(R.id.rv_message)

    /**
     * A row with no last message reads, for example, 牙医头条:0:null, because the template prints a
     * null field as null.
     */
    private fun rows(page: View) = (list(page).adapter as MessageListAdapter).data.map { "${it.title}:${it.unread}:${it.last_msg}" }

    @Test
    fun channelsServicesAndConversationsShowWithTheirUnreadCounts() {
        loginAs("10001")
        val page = openMessages()
        waitFor("the messages") { rows(page).size == 8 }
        assertEquals(listOf("牙医头条:0:null", "最新公告:1:春节发货安排公告", "物流通知:1:您的订单已发货", "到货提醒:0:null",
            "系统信息:0:资质认证已通过", "达洛自营客服:2:您好，您的订单已安排发货", "华康医药客服:0:null", "华康医药-李经理:0:树脂A3色号明天到货"), rows(page))
        waitFor("the rows") { texts(list(page)).containsAll(listOf("最新公告", "春节发货安排公告")) }
        // a tab's bar has no back; a row reads name, time, last message, unread count
        assertTrue("返回" !in texts(page))
        // indexOfSubList needs the four texts to be consecutive and in this order, so it checks
        // their order within the row as well as their presence.
        assertTrue(java.util.Collections.indexOfSubList(texts(list(page)), listOf("最新公告", "2025-01-04", "春节发货安排公告", "1")) >= 0)
        // a chat's row is dated by its last message
        val last = server.data().getAsJsonArray("chat_messages").map { it.asJsonObject }.filter { it["_member"].asString == "10001" }.maxOf { it["msg_ctime"].asLong }
        assertEquals(last, (list(page).adapter as MessageListAdapter).data.single { it.title == "达洛自营客服" }.last_time)

        tap(list(page), "最新公告")
        // getIntExtra falls back to 0, so a missing channel extra fails the assertion instead of
        // passing.
        assertEquals(1601, awaitIntent("the channel's messages").getIntExtra("channel", 0))
    }

    @Test
    fun loggedOutTheTabAsksForLoginAndLoadsNothing() {
        val main = openMainTab(R.id.cl_message)
        val login = awaitIntent("the login screen")
        assertEquals(StandIn::class.java.name, login.component!!.className)
        assertEquals(0, main.view<ViewPager2>(R.id.vp_main).currentItem)
        // No lastCount request shows that the tab loaded nothing while logged out.
        assertFalse(server.requestLog().any { it.contains("message/lastCount") })
    }

    @Test
    fun readAllAndPullToRefreshReloadTheCounts() {
        loginAs("10001")
        val page = openMessages()
        waitFor("the messages") { rows(page).size == 8 }

        page.view<TitleBar>(R.id.title_bar).rightView.performClick()
        // The first five rows are the channels; read-all must zero each one's unread field, the
        // second part of the flattened string.
        waitFor("the channels read") { rows(page).take(5).all { it.split(":")[1] == "0" } }
        assertTrue(server.requestLog().contains("GET v2/api/member/message/oneKeyRead"))

        // Edits the second conversation on the server directly, so only a reload triggered by the
        // refresh can bring the 3 into the rows.
        server.data().getAsJsonArray("conversations")[1].asJsonObject.addProperty("unread", 3)
        page.view<SmartRefreshLayout>(R.id.refresh_layout).autoRefresh()
        waitFor("the new unread count") { "华康医药-李经理:3:树脂A3色号明天到货" in rows(page) }
    }
}
