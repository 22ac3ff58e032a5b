/*
 * Drives the assistant screen end to end against the test server: openAssistant logs in and
 * reaches it through the service centre, ask types and sends, and the records popup manages stored
 * conversations. Results are checked both on screen and in the server's ai_conversations and
 * ai_messages tables, which are read fresh on every call. Streaming is proven by catching an
 * answer that is non-empty and not yet complete while the stop button is visible.
 */
package com.dalrolix.app.ui.ai

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrolix.app.AppTest
import com.dalrolix.app.R
import com.dalrolix.app.app.RouterPath
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The AI assistant (answers streamed in, stop, rating) and its conversation history. */
class AiCustomServiceTest : AppTest() {

    /**
     * Reads the named table from the server's current data on each call, so checks see writes made
     * since the last read.
     */
    private fun table(name: String): List<JsonObject> = server.data().getAsJsonArray(name).map { it.asJsonObject }

    /** Logged in as 10001, the service centre's AI button opens the assistant. */
    private fun openAssistant(): Activity {
        loginAs("10001")
        ARouter.getInstance().build(RouterPath.CUSTOM_SERVICE).navigation(launch(Activity::class.java))
        val centre = awaitStarted("the service centre")
        centre.view<View>(R.id.tv_ai_custom_service).performClick()
        val ai = awaitStarted("the assistant")
        assertTrue(ai is AiCustomServiceActivity)
        return ai
    }

    private fun ask(ai: Activity, question: String) {
        ai.view<EditText>(R.id.et_question_content).setText(question)
        ai.view<View>(R.id.iv_send).performClick()
    }

    /**
     * Yields an empty string while no response view exists yet, so waits can poll it from the
     * start.
     */
    private fun answer(ai: Activity) =
        (find(ai.window.decorView) { it.id == R.id.tv_response_content } as TextView?)?.text?.toString().orEmpty()

    private fun openRecords(ai: Activity): View {
        // the button ignores a second tap within a second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        ai.view<View>(R.id.iv_conversation_record).performClick()
        // Waits until some popup shows a conversation title, either the original or the renamed
        // one, then takes the newest popup as the list.
        waitFor("the conversations") { popups(ai).any { "口腔检查盘价格" in texts(it) || "种植体咨询" in texts(it) } }
        return popups(ai).last()
    }

    @Test
    fun aQuestionIsAnsweredPartByPartFromTheShopAndCanBeRated() {
        val ai = openAssistant()
        assertTrue("您好，我是AI客服" in texts(ai))
        ai.view<View>(R.id.ll_deep_seek).performClick()
        ai.view<View>(R.id.ll_network_search).performClick()
        ask(ai, "光固化树脂多少钱")

        // each model, at the selling price that the product page shows (the flash price)
        val full = "思考：“光固化树脂多少钱”与商城中2件商品相关，按相关程度排列。\n\n为您找到2件相关商品：\n" +
            "1. 光固化复合树脂 4g（3M，A2色），售价￥85.00，有货\n2. 光固化复合树脂 4g（3M，A3色），售价￥88.00，有货\n\n在售店铺：华康医药"
        var partial = false
        waitFor("the whole answer") {
            val shown = answer(ai)
            // Counts as partial only a text seen while the stop button is shown and before the
            // full answer, so the final text alone never sets it.
            if (shown.isNotEmpty() && shown != full && ai.view<View>(R.id.iv_stop).isShown) partial = true
            // The answer is finished only once the text matches in full and the send button has
            // come back.
            shown == full && ai.view<View>(R.id.iv_send).isShown
        }
        assertTrue("the answer came in parts", partial)
        assertEquals("光固化树脂多少钱", table("ai_conversations").last()["title"].asString)

        ai.view<View>(R.id.iv_favour).performClick()
        // answerStatus can be JSON null before rating, so it is checked for null before being read
        // as an int.
        waitFor("the rating") { table("ai_messages").last()["answerStatus"].let { !it.isJsonNull && it.asInt == 1 } }
        waitFor("the thumb") { find(ai.window.decorView) { it.id == R.id.iv_favour }!!.isSelected }
    }

    @Test
    fun anEmptyQuestionIsNotSent() {
        val ai = openAssistant()
        ask(ai, "   ")
        waitFor("the hint") { ShadowToast.getTextOfLatestToast() == "请输入您的问题" }
        // No request under the AI API prefix may appear in the log after a blank question.
        assertFalse(server.requestLog().any { it.startsWith("POST v2/api/ai/") })
    }

    @Test
    fun stoppingMidwayKeepsThePartThatCame() {
        val ai = openAssistant()
        ask(ai, "光固化复合树脂有货吗")
        waitFor("the first part") { answer(ai).isNotEmpty() }
        ai.view<View>(R.id.iv_stop).performClick()
        waitFor("the stop") { "已停止回答" in texts(ai) && ai.view<View>(R.id.iv_send).isShown }
        val kept = answer(ai)
        assertEquals("canceled", table("ai_messages").last()["_status"].asString)
        // Sleeps on the test thread to give any late parts time to arrive before the answer is
        // compared again.
        Thread.sleep(400)
        waitFor("nothing more") { true }
        assertEquals(kept, answer(ai))
        assertFalse(kept.endsWith("有货"))
    }

    @Test
    fun theHistoryOpensRenamesDeletesAndStartsConversations() {
        val ai = openAssistant()
        var records = openRecords(ai)
        tap(records, "口腔检查盘价格")
        waitFor("the history") { "口腔检查盘多少钱" in texts(ai) && answer(ai).startsWith("为您找到1件相关商品") }
        assertTrue(find(ai.window.decorView) { it.id == R.id.iv_favour }!!.isSelected)

        records = openRecords(ai)
        tap(records, "重命名")
        // Two popups mean the rename box has opened over the records list.
        waitFor("the rename box") { popups(ai).size == 2 }
        popups(ai).last().view<EditText>(R.id.et_content).setText("种植体咨询")
        popups(ai).last().view<View>(R.id.tv_yes).performClick()
        waitFor("the new title") { "种植体咨询" in texts(records) }
        assertEquals("种植体咨询", table("ai_conversations")[0]["title"].asString)

        tap(records, "删除")
        waitFor("the confirmation") { popups(ai).any { "确认删除会话？" in texts(it) } }
        popups(ai).last().view<View>(R.id.tv_yes).performClick()
        waitFor("the deletion") { "种植体咨询" !in texts(records) }
        // Deleting the only conversation also removes its messages, so both tables end empty.
        assertTrue(table("ai_conversations").isEmpty() && table("ai_messages").isEmpty())

        records.view<View>(R.id.tv_create).performClick()
        // Creating a conversation adds exactly one conversation row on the server.
        waitFor("a new conversation") { table("ai_conversations").size == 1 }
        waitFor("the empty page") { "您好，我是AI客服" in texts(ai) && "口腔检查盘多少钱" !in texts(ai) }
    }

    @Test
    fun aConversationCannotBeRenamedToABlankTitle() {
        val ai = openAssistant()
        val records = openRecords(ai)
        tap(records, "重命名")
        waitFor("the rename box") { popups(ai).size == 2 }
        popups(ai).last().view<EditText>(R.id.et_content).setText("  ")
        popups(ai).last().view<View>(R.id.tv_yes).performClick()
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "会话名称不能为空" }
        assertEquals("口腔检查盘价格", table("ai_conversations")[0]["title"].asString)
    }
}
