package com.dalrolix.app.ui.message

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.brv.utils.models
import com.dalrolix.app.AppTest
import com.dalrolix.app.R
import com.dalrolix.app.event.LoginEvent
import com.dalrolix.app.event.LogoutEvent
import com.dalrolix.app.model.Message
import com.dalrolix.app.service.WebSocketService
import com.google.gson.JsonObject
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Chat with customer service over the IM socket, rating the agent. */
class ChatTest : AppTest() {

    private var socketSetting: String? = null

    /** This class's tests talk to the stand-in's IM socket; the others keep the setting that reaches none. */
    @Before
    fun pointAtTheSocket() {
        socketSetting = System.setProperty("chat.socket", server.socketUrl())
    }

    @After
    fun restoreTheSocketSetting() {
        System.setProperty("chat.socket", socketSetting!!)
    }

    private val socket get() = ARouter.getInstance().navigation(WebSocketService::class.java)

    private fun messages(): List<JsonObject> = server.data().getAsJsonArray("chat_messages").map { it.asJsonObject }

    /** Logged in as 10001, the main screen connects the socket; returns its messages tab. */
    private fun connect(): View {
        loginAs("10001")
        EventBus.getDefault().postSticky(LoginEvent())
        val page = openMainTabPage<MessageFragment>(R.id.cl_message)
        waitFor("the socket") { socket.isConnected() }
        // the main screen may connect twice (login and coming to the foreground); each connection reloads an open chat
        waitFor("every connection the app asked for") { server.chatConnections() == server.requestLog().count { it == "GET v2/api/jim/message/imInit" } }
        return page
    }

    /** The messages tab's conversation row opens the chat. */
    private fun openChat(): Activity {
        val page = connect()
        val list = page.view<RecyclerView>(R.id.rv_message)
        waitFor("the conversation") { list.scrollToPosition(list.adapter!!.itemCount - 1); "您好，您的订单已安排发货" in texts(list) }
        tap(list, "您好，您的订单已安排发货")
        val chat = awaitStarted("the chat")
        assertTrue(chat is ChatActivity)
        waitFor("the history") { shows(chat, "已为您查询订单O2025010002") && shows(chat, "您好，您的订单已安排发货") }
        return chat
    }

    /** Scrolls the message list to the first row whose content holds [text], and tells whether the row shows [shown]. */
    private fun shows(chat: Activity, text: String, shown: String = text): Boolean {
        val list = chat.view<RecyclerView>(R.id.rv_msg)
        // the row of that very message, else the first that quotes it (an answer does)
        val models = list.models.orEmpty().map { (it as Message).msgContent }
        val row = models.indexOf(text).takeIf { it >= 0 } ?: models.indexOfFirst { it?.contains(text) == true }
        if (row >= 0) list.scrollToPosition(row)
        return row >= 0 && texts(list).any { shown in it }
    }

    private fun send(chat: Activity, text: String) {
        chat.view<EditText>(R.id.et_content).setText(text)
        chat.view<View>(R.id.tv_send).performClick()
    }

    @Test
    fun aConversationRowOpensTheChatWhereTheAgentReadsAndAnswers() {
        val chat = openChat()
        // the member's message in the history, which the agent has read, shows as read
        waitFor("the read label") { shows(chat, "请问订单O2025010002什么时候发货？", "已读") && "未读" !in texts(chat) }
        // opening the chat reports the agent's messages read
        waitFor("the read receipt") { messages().filter { it["from_id"].asString == "cs_8001" }.all { it["_read"].asBoolean } }

        send(chat, "有光固化树脂吗")
        // the own message is in the list before the agent reads it (a stalled test thread would let the receipt come first)
        waitFor("the message sent") { chat.view<RecyclerView>(R.id.rv_msg).models.orEmpty().any { (it as Message).msgContent == "有光固化树脂吗" } }
        // each model at the selling price that the product page shows
        waitFor("the answer") { shows(chat, "关于“有光固化树脂吗”，为您找到：光固化复合树脂 4g（A2色） ￥85.00；光固化复合树脂 4g（A3色） ￥88.00") }
        waitFor("the message read by the agent") { shows(chat, "有光固化树脂吗", "已读") && "未读" !in texts(chat) }
    }

    @Test
    fun aProductLinkSentFromTheProductPageIsQuotedAtThatModelsPrice() {
        connect()
        ARouter.getInstance().build("/product/product_detail").withString("saleId", "S1005").navigation(launch(Activity::class.java))
        val product = awaitStarted("the product page")
        waitFor("the product") { "光固化复合树脂 4g" in texts(product) }
        tap(product.view<View>(R.id.cl_customer_service))
        val chat = awaitStarted("the chat")
        waitFor("the product bar") { chat.view<View>(R.id.tv_send_link).isShown }
        // a user sends the link once the chat has loaded (a message sent before its first page is answered stays hidden under the empty view)
        waitFor("the chat loaded") { "猜你想问" in texts(chat) }
        // the page reports the tap on its own thread; a user sends the link after it has arrived
        waitFor("the tap reported") { server.events().any { it["click_target_id"]?.asString == "S1005" } }
        chat.view<View>(R.id.tv_send_link).performClick()
        // the link names the product, whose models share it: the one whose 客服 was tapped, at its flash price
        waitFor("the answer") { shows(chat, "您咨询的「光固化复合树脂 4g（A3色）」现价￥88.00，库存30件。") }
    }

    @Test
    fun quickHelpQuestionsAreAnsweredAndPagedAndEmojisSendAsImages() {
        val chat = openChat()
        waitFor("the quick help") { texts(chat).containsAll(listOf("猜你想问", "如何查看物流信息？")) }
        assertFalse("如何联系人工客服？" in texts(chat))
        tap(chat.window.decorView, "换一批")
        waitFor("the next questions") { "如何联系人工客服？" in texts(chat) }

        tap(chat.window.decorView, "如何联系人工客服？")
        waitFor("the help answer") { shows(chat, "直接在此输入您的问题即可，人工客服会尽快回复。") }

        chat.view<View>(R.id.iv_emoticon).performClick()
        waitFor("the emoji panel") { texts(chat.view<View>(R.id.panel_emojis)).containsAll(listOf("默认", "微笑")) }
        tap(chat.view(R.id.panel_emojis), "微笑")
        waitFor("the emoji sent") { messages().any { it["msg_type"].asString == "image" && it["from_id"].asString == "10001" } }
    }

    @Test
    fun whileTheSocketIsDownNothingIsSentAndTheBannerReconnects() {
        val chat = openChat()
        val banner = chat.view<View>(R.id.cl_socket_status)
        assertEquals(View.GONE, banner.visibility)
        val before = messages().size

        server.dropChatConnections()
        waitFor("the socket dropped") { !socket.isConnected() }
        waitFor("the banner", 20_000) { banner.visibility == View.VISIBLE }
        send(chat, "还在吗")
        Thread.sleep(300)
        assertEquals(before, messages().size)

        // the banner asks the main screen to connect again, and the chat reloads its history
        val loads = server.requestLog().count { it == "GET v2/api/jim/message/listMsg" }
        banner.performClick()
        waitFor("the reconnection") { socket.isConnected() && banner.visibility == View.GONE }
        waitFor("the history reloaded") { server.requestLog().count { it == "GET v2/api/jim/message/listMsg" } > loads }

        // logging out closes the socket without showing the banner
        EventBus.getDefault().post(LogoutEvent())
        waitFor("the socket closed") { !socket.isConnected() }
        assertEquals(View.GONE, banner.visibility)
    }

    @Test
    fun aRevokedMessageTurnsIntoANotice() {
        val chat = openChat()
        server.revokeChatMessage("R0003")
        waitFor("the notice") { shows(chat, "您好，您的订单已安排发货", "对方撤回了一条消息") }
        assertFalse(shows(chat, "您好，您的订单已安排发货"))
    }

    @Test
    fun theRateButtonRatesTheAgentOnceWithLabelsForALowScore() {
        val chat = openChat()
        val rate = chat.view<View>(R.id.ll_comment_customer_service)
        rate.performClick()
        waitFor("the rating popup") { popups(chat).any { (it.findViewById<RecyclerView>(R.id.rv_labels)?.adapter?.itemCount ?: 0) > 0 } }
        val popup = popups(chat).last()
        // a high score (the default) hides the labels; a low one shows them
        assertFalse("回复太慢" in texts(popup))
        popup.view<View>(R.id.ll_score_2).performClick()
        waitFor("the labels") { "回复太慢" in texts(popup) }
        assertTrue(popup.view<View>(R.id.tv_submit).getGlobalVisibleRect(Rect()))
        tap(popup, "回复太慢")
        tap(popup, "未解决")
        popup.view<EditText>(R.id.et_remark).setText("等了很久")
        popup.view<View>(R.id.tv_submit).performClick()
        waitFor("the rating") { ShadowToast.getTextOfLatestToast() == "评价成功" }
        val review = server.data().getAsJsonArray("cs_reviews")[0].asJsonObject
        assertEquals("cs_8001 2 0 [\"回复太慢\"] 等了很久", listOf(review["cs_id"].asString, review["score"], review["is_over"], review["labels"], review["other_content"].asString).joinToString(" "))

        // the button ignores a second tap within a second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        rate.performClick()
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "您已评价过本次服务" }
    }
}
