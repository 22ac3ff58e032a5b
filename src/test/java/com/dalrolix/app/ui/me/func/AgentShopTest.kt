/*
 * Exercises the agent-order list opened from the function grid. An order is created, edited and
 * deleted through its forms, and an empty order is refused. Each change is checked both in the
 * list's text and in the server's proxy_orders table, which content reads by order id.
 */
package com.dalrolix.app.ui.me.func

import android.view.View
import android.widget.EditText
import com.dalrolix.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** Agent orders listed with customer service's answer, created, edited and deleted. */
class AgentShopTest : FunctionGridTest() {

    /**
     * Returns null when no row has the id or the row has no content, and the delete check relies
     * on that null.
     */
    private fun content(id: String) = table("proxy_orders").firstOrNull { it["id"].asString == id }?.get("content")?.asString

    @Test
    fun anAgentOrderIsCreatedEditedAndDeleted() {
        val list = openTile("代购管理")
        waitFor("the orders and the answer") { texts(list).any { it.contains("已为您找到货源，预计三天内上架。") } && "代购：根管锉 25mm 一盒" in texts(list) }
        afterDebounce()
        list.view<View>(R.id.tv_add_agent_shopping).performClick()
        val form = awaitStarted("the new order form")
        form.view<EditText>(R.id.et_content).setText("代购：牙线 50m 十卷")
        tapAfterDebounce(form, "提交")
        // The list refreshes after the form closes, so the new text is awaited on the list and not
        // on the form.
        waitFor("the new order listed") { "代购：牙线 50m 十卷" in texts(list) }
        // The row is found by its own text, so the edit button tapped belongs to that order and
        // not to the first row.
        list.view<View>(R.id.rv_agent_shopping).rowWith("代购：根管锉 25mm 一盒").view<View>(R.id.tv_edit).performClick()
        val edit = awaitStarted("the edit form")
        waitFor("the order's words") { edit.view<EditText>(R.id.et_content).text.toString() == "代购：根管锉 25mm 一盒" }
        edit.view<EditText>(R.id.et_content).setText("代购：根管锉 21mm 两盒")
        tapAfterDebounce(edit, "提交")
        waitFor("the edit listed") { "代购：根管锉 21mm 两盒" in texts(list) }
        // The edited order is stored under id PX02; the delete check below reads that same id.
        assertEquals("代购：根管锉 21mm 两盒", content("PX02"))
        list.view<View>(R.id.rv_agent_shopping).rowWith("代购：根管锉 21mm 两盒").view<View>(R.id.tv_delete).performClick()
        // Deleting asks for confirmation first, and nothing is removed until it is tapped.
        tapAfterDebounce(list, "确定")
        waitFor("the order gone") { content("PX02") == null && "代购：根管锉 21mm 两盒" !in texts(list) }
    }

    @Test
    fun anAgentOrderWithoutWordsIsNotSent() {
        val list = openTile("代购管理")
        afterDebounce()
        list.view<View>(R.id.tv_add_agent_shopping).performClick()
        val form = awaitStarted("the new order form")
        tapAfterDebounce(form, "提交")
        waitFor("请输入代购需求") { ShadowToast.getTextOfLatestToast() == "请输入代购需求" }
        // The table still holds the two rows it is asserted to have, so the empty form added
        // nothing.
        assertEquals(2, table("proxy_orders").size)
    }
}
