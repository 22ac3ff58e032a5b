/*
 * Tests the complaint list reached from the grid, and the complaint form opened by route with an
 * order id. openForm logs in member 10001 and navigates straight to the form. The tests check the
 * order in which the form checks its fields, and the row stored in complaints.
 */
package com.dalrolix.app.ui.me.func

import android.view.View
import android.widget.EditText
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrolix.app.R
import com.dalrolix.app.app.RouterPath
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** My order complaints, and a complaint filed against an order (from the order list). */
class ComplaintTest : FunctionGridTest() {

    /**
     * run returns the started form, so each test gets the screen for the order id it passed.
     */
    private fun openForm(orderId: String) = run {
        loginAs("10001")
        ARouter.getInstance().build(RouterPath.ORDER_COMPLAINT_SUBMIT).withString("orderId", orderId).navigation()
        awaitStarted("the complaint form")
    }

    @Test
    fun myComplaintsShowTheirStateAndReply() {
        val list = openTile("订单投诉")
        waitFor("the complaint") {
            texts(list).containsAll(listOf("O2025010004", "已处理", "物流相关", "快递送达比承诺晚了三天。", "已与物流核实并致歉，赠送优惠券一张。"))
        }
    }

    @Test
    fun aComplaintAgainstAnOrderIsFiledUnhandled() {
        val form = openForm("O2025010002")
        form.view<View>(R.id.cl_complaint_type).performClick()
        tapAfterDebounce(form, "售后相关")
        form.view<EditText>(R.id.et_content).setText("退货申请三天无人处理")
        tapAfterDebounce(form, "提交")
        waitFor("the form closed") { form.isFinishing }
        val filed = table("complaints").last()
        // The new complaint is the table's last row. Its order id, type code and status code are
        // compared as strings in one list.
        assertEquals(listOf("O2025010002", "234", "360"), listOf(filed["order_id"].asString, filed["type"].asString, filed["complaint_status"].asString))
    }

    @Test
    fun aComplaintNeedsAReasonAndAnOrderOfTheMembers() {
        // O9999 passes the form's own checks but is refused by the server, which makes the last
        // check.
        val form = openForm("O9999")
        tapAfterDebounce(form, "提交")
        // The type is checked before the content, so an untouched form reports the missing type
        // first.
        waitFor("请选择投诉类型") { ShadowToast.getTextOfLatestToast() == "请选择投诉类型" }
        form.view<View>(R.id.cl_complaint_type).performClick()
        tapAfterDebounce(form, "其他")
        tapAfterDebounce(form, "提交")
        waitFor("请输入投诉内容") { ShadowToast.getTextOfLatestToast() == "请输入投诉内容" }
        form.view<EditText>(R.id.et_content).setText("发票开错了")
        tapAfterDebounce(form, "提交")
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "订单不存在" }
        // The table still has one row, so the refused complaint was not stored.
        assertEquals(1, table("complaints").size)
    }
}
