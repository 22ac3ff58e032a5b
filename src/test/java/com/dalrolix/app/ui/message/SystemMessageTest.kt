/*
 * Opens a system-message channel from the messages tab as member 10001 and checks read state both
 * on screen and in the server's system_messages table. openChannel must run first, because it sets
 * page, which unread() uses to read the tab's count. view_status in the table shows what the app
 * reported as read.
 */
package com.dalrolix.app.ui.message

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalrolix.app.AppTest
import com.dalrolix.app.R
import com.dalrolix.app.ui.message.system.SystemMessageActivity
import com.dalrolix.app.ui.message.system.SystemMessageDetailActivity
import com.hjq.bar.TitleBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** System messages by channel, their read state and detail. */
class SystemMessageTest : AppTest() {

    private lateinit var page: View

    /**
     * first throws when no message has that id, which fails the test at once.
     */
    private fun viewStatus(id: String) = server.data().getAsJsonArray("system_messages").map { it.asJsonObject }
        .first { it["id"].asString == id }["view_status"].asInt

    /** Logged in as 10001, the messages tab's channel row [title] opens the channel. */
    private fun openChannel(title: String): Activity {
        loginAs("10001")
        page = openMainTabPage<MessageFragment>(R.id.cl_message)
        val list = page.view<RecyclerView>(R.id.rv_message)
        waitFor("the channels") {
            // Scrolls to the row before looking for it; while the data is still empty,
            // indexOfFirst gives -1, which coerceAtLeast turns into 0.
            list.scrollToPosition((list.adapter as MessageListAdapter).data.indexOfFirst { it.title == title }.coerceAtLeast(0))
            title in texts(list)
        }
        tap(list, title)
        return awaitStarted("the channel").also { assertTrue(it is SystemMessageActivity) }
    }

    private fun unread(title: String) =
        (page.view<RecyclerView>(R.id.rv_message).adapter as MessageListAdapter).data.first { it.title == title }.unread

    @Test
    fun anUnreadMessageIsMarkedReadAndOpensItsDetailLeavingTheTabsCountOneLower() {
        val channel = openChannel("最新公告")
        // endsWith lets a row text match when something comes before the title; both notices of
        // the channel must be listed.
        waitFor("the messages") { texts(channel).count { it.endsWith("春节发货安排公告") || it.endsWith("平台服务协议更新") } == 2 }
        waitFor("the unread count") { unread("最新公告") == 1 }

        tap(channel.window.decorView, texts(channel).first { it.endsWith("春节发货安排公告") })
        val detail = awaitStarted("the detail")
        assertTrue(detail is SystemMessageDetailActivity)
        waitFor("the detail") { texts(detail).containsAll(listOf("春节发货安排公告", "来源：平台公告")) }
        assertEquals(1, viewStatus("M001"))
        // After the detail opens, the tab's count for the channel must drop from 1 to 0.
        waitFor("the tab's count") { unread("最新公告") == 0 }
    }

    @Test
    fun aLogisticsMessageOpensItsPackageTrackAndReadAllReadsTheChannel() {
        val channel = openChannel("物流通知")
        waitFor("the message") { texts(channel).containsAll(listOf("您的订单已发货", "一次性口腔检查盘 50套/箱", "未读")) }
        tap(channel.window.decorView, "您的订单已发货")
        assertEquals("SR001", awaitIntent("the package track").getStringExtra("id"))
        assertEquals(1, viewStatus("M003"))
        waitFor("the read label") { "已读" in texts(channel) }

        // Marks every message unread again, so read-all has something to change.
        server.data().getAsJsonArray("system_messages").forEach { it.asJsonObject.addProperty("view_status", 0) }
        channel.view<TitleBar>(R.id.title_bar).rightView.performClick()
        waitFor("all read") { ShadowToast.getTextOfLatestToast() == "已全部标为已读" }
        // Of these three, only M003, the message of the opened channel, returns to 1; M001 and
        // M004 stay 0, so read-all reaches no other channel.
        assertEquals(listOf(1, 0, 0), listOf("M003", "M001", "M004").map { viewStatus(it) })
    }
}
