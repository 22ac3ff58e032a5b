/*
 * Tests the feedback list opened from the grid and the form for new feedback. One test adds
 * feedback and deletes an older one, checking the list and the opinions table. The other shows the
 * form refusing to send until a type and words are given, with no add request made.
 */
package com.dalrolix.app.ui.me.func

import android.view.View
import android.widget.EditText
import com.dalrolix.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** My feedback, and new feedback, which needs a type and words. */
class FeedbackTest : FunctionGridTest() {

    @Test
    fun newFeedbackJoinsTheListAndOneIsDeleted() {
        val list = openTile("建议反馈")
        waitFor("my feedback and its reply") { texts(list).containsAll(listOf("希望物流信息能更及时地更新。", "物流相关", "已反馈物流部门，感谢您的建议。")) }
        afterDebounce()
        list.view<View>(R.id.tv_new).performClick()
        val form = awaitStarted("the new feedback")
        form.view<View>(R.id.cl_complaint_type).performClick()
        tapAfterDebounce(form, "网站相关")
        form.view<EditText>(R.id.et_content).setText("搜索结果能按价格排序就好了")
        tapAfterDebounce(form, "提交")
        waitFor("the form closed") { form.isFinishing }
        // The list reloads after the form finishes, and the new entry shows with its type label.
        waitFor("the new one listed") { texts(list).containsAll(listOf("搜索结果能按价格排序就好了", "网站相关")) }
        list.view<View>(R.id.rv_feedback_list).rowWith("希望物流信息能更及时地更新。").view<View>(R.id.tv_delete).performClick()
        tapAfterDebounce(list, "确定")
        waitFor("the old one gone") { "希望物流信息能更及时地更新。" !in texts(list) }
        // Only the new feedback's type, 235, remains in opinions. So the delete removed the old
        // row and the add stored exactly one.
        assertEquals(listOf(235), table("opinions").map { it["type"].asInt })
    }

    @Test
    fun feedbackWithoutATypeOrWordsIsNotSent() {
        val list = openTile("建议反馈")
        afterDebounce()
        list.view<View>(R.id.tv_new).performClick()
        val form = awaitStarted("the new feedback")
        tapAfterDebounce(form, "提交")
        // The type is checked before the words, so the first refusal names the missing type.
        waitFor("请选择反馈类型") { ShadowToast.getTextOfLatestToast() == "请选择反馈类型" }
        form.view<View>(R.id.cl_complaint_type).performClick()
        tapAfterDebounce(form, "其他")
        tapAfterDebounce(form, "提交")
        waitFor("请输入建议内容") { ShadowToast.getTextOfLatestToast() == "请输入建议内容" }
        // Neither refusal reached the server, since no add request was logged.
        assertEquals(false, "POST v2/api/member/opinion/add" in server.requestLog())
    }
}
