/*
 * Tests invoice management and its sub-screens: the application list, the header list and header
 * form, the application form, the detail and issued-invoice screens, the PDF preview with its
 * email sending, and an order's invoice page. Screens are opened either from the grid tile or
 * directly by ARouter path. pickHeader returns a picked header to the screen that asked for it.
 * Each result is checked against the fake server's tables, such as invoice_headers, invoice_applys
 * and sent_emails.
 */
package com.dalrolix.app.ui.me.invoice

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrolix.app.R
import com.dalrolix.app.app.RouterPath
import com.dalrolix.app.ui.me.func.FunctionGridTest
import com.dalrolix.app.ui.me.invoice.order.OrderInvoiceInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Invoice management, headers, applications, issued invoices and their PDF, and an order's invoice. */
class InvoiceTest : FunctionGridTest() {

    /**
     * Polls until the latest toast has exactly this text.
     */
    private fun toast(text: String) = waitFor("the message \"$text\"") { ShadowToast.getTextOfLatestToast() == text }

    /**
     * Opens the tile and waits until an application's company name shows, so the list has loaded
     * before any tap.
     */
    private fun management(): Activity = openTile("发票管理").also { waitFor("the applications") { "北京微笑口腔诊所" in texts(it) } }

    /** Picks the header [title] in the header list that [screen] opened for a result, and hands it back. */
    private fun pickHeader(screen: Activity, title: String) {
        val list = awaitStarted("the header list")
        waitFor("the headers") { title in texts(list) }
        tap(list.window.decorView, title)
        assertTrue(list.isFinishing)
        // The header list was started for a result. Its result code and intent are read from its
        // shadow and delivered back to the screen as the answer to the intent it started, since
        // the test must pass the result along by hand.
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, shadowOf(list).resultCode, shadowOf(list).resultIntent)
    }

    @Test
    fun managementListsTheApplicationsByState() {
        val list = management()
        // The issued application's state and amount, ￥880.0, appear in the list.
        assertTrue(texts(list).containsAll(listOf("已开票", "￥880.0")))
        assertTrue(server.requestLog().contains("GET v2/api/member/invoice/applys"))
    }

    @Test
    fun headersAreListedAndDeleted() {
        val list = management()
        tapAfterDebounce(list, "发票抬头")
        val headers = awaitStarted("the headers")
        waitFor("the headers") { texts(headers).containsAll(listOf("北京微笑口腔诊所", "增值税普通发票(数电发票)", "增值税专用发票(数电发票)", "91110108MA00000002")) }
        // The delete button is looked up inside that header's row, so the other header is kept.
        headers.view<View>(R.id.rv_invoice_info).rowWith("北京微笑口腔医疗管理有限公司").findViewById<View>(R.id.tv_delete)!!.performClick()
        tapAfterDebounce(headers, "确定")
        toast("删除成功")
        // Only H7001 remains in invoice_headers after the delete.
        assertEquals(listOf("H7001"), table("invoice_headers").map { it["id"].asString })
        assertTrue("北京微笑口腔医疗管理有限公司" !in texts(headers))
    }

    /**
     * Opens the header list by route and taps its add button, returning the empty header form.
     */
    private fun newHeader(): Activity {
        loginAs("10001")
        ARouter.getInstance().build(RouterPath.INVOICE_INFO_LIST).navigation()
        val headers = awaitStarted("the headers")
        tapAfterDebounce(headers, "新增发票抬头")
        return awaitStarted("the header form")
    }

    @Test
    fun anOrdinaryHeaderIsAddedAndListed() {
        val form = newHeader()
        assertTrue(form is EditInvoiceHeaderActivity)
        form.view<EditText>(R.id.et_invoice_header).setText("上海晨光齿科诊所")
        form.view<EditText>(R.id.et_tax_number).setText("91310000MA00000003")
        form.view<EditText>(R.id.et_email).setText("chen@clinic.example")
        tapAfterDebounce(form, "保存")
        toast("保存成功")
        val added = table("invoice_headers").last()
        // Without a type being picked, the header is stored with invoice_type 181 and the entered
        // title and email.
        assertEquals(listOf("上海晨光齿科诊所", "181", "chen@clinic.example"), listOf("invoice_title", "invoice_type", "invoice_email").map { added[it].asString })
    }

    @Test
    fun aSpecialVatHeaderNeedsItsBankDetails() {
        val form = newHeader()
        afterDebounce()
        form.view<View>(R.id.rl_invoice).performClick()
        // Choosing the special VAT type makes the bank details required.
        tapAfterDebounce(form, "增值税专用发票(数电发票)")
        form.view<EditText>(R.id.et_invoice_header).setText("上海晨光齿科有限公司")
        form.view<EditText>(R.id.et_tax_number).setText("91310000MA00000004")
        tapAfterDebounce(form, "保存")
        toast("请填写开户银行")
        // The refused save stored nothing, so the table still has its two headers.
        assertEquals(2, table("invoice_headers").size)
        form.view<EditText>(R.id.et_bank).setText("工商银行上海分行")
        form.view<EditText>(R.id.et_bank_account).setText("1001000000001")
        form.view<EditText>(R.id.et_address).setText("上海市黄浦区南京东路1号")
        form.view<EditText>(R.id.et_phone_number).setText("021-63000001")
        tapAfterDebounce(form, "保存")
        toast("保存成功")
        // The new header's type is 182, and its bank name is stored under the key bank_.
        assertEquals(listOf("182", "工商银行上海分行"), listOf("invoice_type", "bank_").map { table("invoice_headers").last()[it].asString })
    }

    @Test
    fun anApplicationForTickedOrdersWaitsToBeInvoiced() {
        val list = management()
        tapAfterDebounce(list, "申请开票")
        val apply = awaitStarted("the application form")
        // the paid orders not yet invoiced
        scrollTo(apply.window.decorView, "O2025030001")
        tapAfterDebounce(apply, "提交申请")
        // The header is checked first: without one, the form refuses before looking at the orders.
        toast("请选择发票信息")
        tapAfterDebounce(apply, "选择发票抬头")
        pickHeader(apply, "北京微笑口腔诊所")
        // The picked header's email is shown, proving the result reached the form.
        waitFor("the chosen header") { "zhang@clinic.example" in texts(apply) }
        tapAfterDebounce(apply, "提交申请")
        toast("请选择订单")
        scrollTo(apply.window.decorView, "O2025030002")
        apply.view<View>(R.id.rv_order).rowWith("O2025030002").findViewById<View>(R.id.iv_check)!!.performClick()
        // Ticking O2025030002 makes the total ￥356.50, the amount later stored for the
        // application.
        waitFor("the total") { "￥356.50" in texts(apply) }
        tapAfterDebounce(apply, "提交申请")
        toast("申请成功")
        val filed = table("invoice_applys").last()
        assertEquals(listOf("O2025030002"), filed["order_ids"].asJsonArray.map { it.asString })
        // The stored application holds only the ticked order, a status of 1650 and the amount
        // 356.5.
        assertEquals(listOf(1650.0, 356.5), listOf(filed["apply_process_status"].asDouble, filed["apply_invoice_money"].asDouble))
        // the management list reloads with it
        waitFor("the new application listed") { "待开票" in texts(list) }
    }

    @Test
    fun anApplicationShowsItsInvoicesWhosePdfIsPreviewedAndSentByEmail() {
        val list = management()
        tapAfterDebounce(list, "北京微笑口腔诊所")
        val detail = awaitStarted("the application detail")
        waitFor("the detail") { texts(detail).containsAll(listOf("已开票", "共2张", "O2025030003", "￥880.00", "zhang@clinic.example")) }
        // The cancel button is hidden once the application has been invoiced.
        assertEquals(View.GONE, detail.view<View>(R.id.tv_cancel_apply).visibility)
        tapAfterDebounce(detail, "查看发票")
        val invoices = awaitStarted("the issued invoices")
        assertTrue(invoices is InvoiceListActivity)
        waitFor("both invoices") { texts(invoices).containsAll(listOf("发票1", "发票2", "￥500.0", "￥380.0")) }
        tapAfterDebounce(invoices, "发票2")
        val preview = awaitStarted("the preview")
        // The bottom bar only shows after the PDF has been read, and sending starts from it.
        waitFor("the PDF read") { preview.view<View>(R.id.cl_bottom).isShown }

        // a new address is verified with the code mailed to it
        tapAfterDebounce(preview, "发送到邮箱")
        // The email popup is the last popup opened, and the address is typed into it.
        val ask = popups(preview).last()
        ask.findViewById<EditText>(R.id.et_email)!!.setText("chen@clinic.example")
        tapAfterDebounce(preview, "确定")
        // An address that is new to the account opens a code-verification popup before anything is
        // sent.
        waitFor("the code prompt") { popups(preview).any { it is VerifyEmailPopup && it.isShow } }
        val verify = popups(preview).last { it is VerifyEmailPopup }
        tapAfterDebounce(preview, "获取验证码")
        // Polls until the server has mailed a code to the address, and that code is then typed in.
        waitFor("the code") { server.emailCode("chen@clinic.example") != null }
        val code = server.emailCode("chen@clinic.example")!!
        verify.findViewById<EditText>(R.id.et_verify_code)!!.setText(code)
        tapAfterDebounce(preview, "确定")
        toast("发送成功")
        // Exactly one email was sent: to the new address, for invoice INV7002.
        assertEquals(listOf("chen@clinic.example", "INV7002"), listOf("email", "invoice_id").map { table("sent_emails").single()[it].asString })
    }

    @Test
    fun aWrongEmailCodeSendsNothing() {
        loginAs("10001")
        // The PDF URL points at the fake server's own base URL, so the preview reads a real
        // response.
        ARouter.getInstance().build(RouterPath.INVOICE_PREVIEW).withString("id", "INV7001")
            .withString("pdfUrl", server.baseUrl() + "v2/api/member/invoice/pdf?id=INV7001").navigation()
        val preview = awaitStarted("the preview")
        waitFor("the PDF read") { preview.view<View>(R.id.cl_bottom).isShown }
        tapAfterDebounce(preview, "发送到邮箱")
        popups(preview).last().findViewById<EditText>(R.id.et_email)!!.setText("chen@clinic.example")
        tapAfterDebounce(preview, "确定")
        waitFor("the code prompt") { popups(preview).any { it is VerifyEmailPopup && it.isShow } }
        tapAfterDebounce(preview, "获取验证码")
        waitFor("the code") { server.emailCode("chen@clinic.example") != null }
        // Shifts each digit up by one, with 9 wrapping to 0, so the result always differs from the
        // real code; for example 4829 becomes 5930.
        val wrong = server.emailCode("chen@clinic.example")!!.map { if (it == '9') '0' else it + 1 }.joinToString("")
        popups(preview).last { it is VerifyEmailPopup }.findViewById<EditText>(R.id.et_verify_code)!!.setText(wrong)
        tapAfterDebounce(preview, "确定")
        toast("验证码错误")
        // The server data has no sent_emails key at all, so nothing was sent.
        assertTrue(!server.data().has("sent_emails"))
    }

    @Test
    fun aWaitingApplicationIsCancelled() {
        // Adds a waiting application straight into the server data, so the detail screen opens
        // with a cancellable one.
        server.data().getAsJsonArray("invoice_applys").add(com.google.gson.JsonParser.parseString(
            """{"id":"A7009","cust_id":"10001","invoice_id":"H7001","order_ids":["O2025030001"],"apply_invoice_money":1280.0,"apply_process_status":1650,
               "apply_time":1741100000000,"company_name":"北京微笑口腔诊所","identification":"91110108MA00000001","invoice_type":181,"email":"zhang@clinic.example"}"""))
        loginAs("10001")
        ARouter.getInstance().build(RouterPath.APPLY_INVOICE_DETAIL).withString("applyId", "A7009").navigation()
        val detail = awaitStarted("the application detail")
        waitFor("the waiting application") { texts(detail).containsAll(listOf("待开票", "O2025030001")) }
        tapAfterDebounce(detail, "取消申请")
        tapAfterDebounce(detail, "确定")
        toast("取消成功")
        assertTrue(table("invoice_applys").none { it["id"].asString == "A7009" })
        // After a successful cancel, the detail screen finishes itself.
        waitFor("the detail closing") { detail.isFinishing }
    }

    @Test
    fun anOrdersInvoiceInfoShowsItsInvoiceAndAppliesForAnUnInvoicedOne() {
        loginAs("10001")
        ARouter.getInstance().build(RouterPath.ORDER_INVOICE_INFO).withString("orderId", "O2025030003").navigation()
        val invoiced = awaitStarted("the order's invoice")
        assertTrue(invoiced is OrderInvoiceInfoActivity)
        waitFor("the issued invoice") { texts(invoiced).containsAll(listOf("已开票", "北京微笑口腔诊所", "共2张")) }
        // The order's product sits further down the page, so it is scrolled to before the order id
        // is checked.
        scrollTo(invoiced.window.decorView, "一次性口腔检查盘 50套/箱")
        assertTrue("O2025030003" in texts(invoiced))

        ARouter.getInstance().build(RouterPath.ORDER_INVOICE_INFO).withString("orderId", "O2025030001").navigation()
        val open = awaitStarted("the order's invoice")
        // An order that has no invoice shows the not-invoiced state and a tip, plus the apply
        // button.
        waitFor("no invoice yet") { texts(open).containsAll(listOf("未开票", "温馨提示：当前订单还未申请发票")) }
        tapAfterDebounce(open, "申请开票")
        val apply = awaitStarted("the application form")
        assertTrue(apply is ApplyInvoiceActivity)
        // the order comes ticked
        waitFor("the order ticked") { "￥1280.00" in texts(apply) }
    }
}
