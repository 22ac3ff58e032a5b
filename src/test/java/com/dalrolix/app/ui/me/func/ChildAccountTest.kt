/*
 * Covers the sub-account screens: the list with its order and delete buttons, creating an account
 * with an SMS code, refusing a phone already registered, and editing a nickname and the
 * order-check switch. create drives the new-account form up to saving. It asks for a code, passes
 * the picture-code popup with passCaptcha, then types the code the fake server issued for that
 * phone. Results are read back from the sub_accounts and members tables.
 */
package com.dalrolix.app.ui.me.func

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrolix.app.R
import com.dalrolix.app.app.RouterPath
import com.dalrolix.app.passCaptcha
import com.dalrolix.app.widget.SwitchButton
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** Sub-accounts listed, deleted, created with an SMS code, and edited. */
class ChildAccountTest : FunctionGridTest() {

    /**
     * Returns the first sub-account row whose subMobile matches, or null once that account has
     * been deleted.
     */
    private fun sub(mobile: String) = table("sub_accounts").firstOrNull { it["subMobile"].asString == mobile }

    /** The create form filled in for [phone], its SMS code asked for through the picture-code popup, and saved. */
    private fun create(list: Activity, phone: String, nick: String): Activity {
        afterDebounce()
        list.view<View>(R.id.tv_new).performClick()
        val form = awaitStarted("the create form")
        form.view<EditText>(R.id.et_phone_number).setText(phone)
        tapAfterDebounce(form, "获取验证码")
        // The SMS code is sent only after the picture-code popup is passed. The wait then polls
        // the server until it holds a code for this phone.
        passCaptcha(form)
        waitFor("the SMS") { server.smsCode(phone) != null }
        form.view<EditText>(R.id.et_verify_code).setText(server.smsCode(phone))
        form.view<EditText>(R.id.et_nick_name).setText(nick)
        tapAfterDebounce(form, "保存")
        // The form is returned without checking the outcome, so each caller decides whether it
        // should close or stay open.
        return form
    }

    @Test
    fun subAccountsShowWithTheMainAccountOpenTheirOrdersAndAreDeleted() {
        val list = openTile("子账号管理")
        waitFor("the accounts") { texts(list).containsAll(listOf("前台小王", "13800138011")) }
        val row = list.view<View>(R.id.rv_child_account_list).rowWith("前台小王")
        row.view<View>(R.id.ll_check).performClick()
        // Tapping the row's check button starts an intent that carries the sub-account's customer
        // id, 10011.
        assertEquals("10011", awaitIntent("its orders").getStringExtra("childAccountCustId"))
        row.view<View>(R.id.ll_delete).performClick()
        tapAfterDebounce(list, "确定")
        waitFor("the account gone") { sub("13800138011") == null && "前台小王" !in texts(list) }
        // Deleting the sub-account also removes its member row, not just the sub_accounts entry.
        assertEquals(null, table("members").firstOrNull { it["id"].asString == "10011" })
    }

    @Test
    fun aSubAccountIsCreatedWithAnSmsCode() {
        val list = openTile("子账号管理")
        waitFor("the accounts") { "前台小王" in texts(list) }
        val form = create(list, "13900139001", "护士小李")
        waitFor("the form closed") { form.isFinishing }
        // The new account may sit below the visible rows, so the list is scrolled to it before its
        // phone is looked for.
        scrollTo(list.window.decorView, "护士小李")
        assertEquals(true, "13900139001" in texts(list))
        // An account created through this form is stored with is_need_audit 0.
        assertEquals(0, sub("13900139001")!!["is_need_audit"].asInt)
        // the sub-account logs in and sees the account it belongs to
        loginAs(table("members").single { it["mobile"].asString == "13900139001" }["id"].asString)
        ARouter.getInstance().build(RouterPath.CHILD_ACCOUNT_MANAGEMENT).navigation()
        val own = awaitStarted("its account page")
        // A sub-account sees its main account's name, phone and company, but not the other
        // sub-accounts.
        waitFor("its main account") { texts(own).containsAll(listOf("张医生", "13800138001", "北京微笑口腔诊所")) && "前台小王" !in texts(own) }
    }

    @Test
    fun aTakenPhoneIsRefused() {
        val list = openTile("子账号管理")
        waitFor("the accounts") { "前台小王" in texts(list) }
        val form = create(list, "13800138001", "重复")
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "该手机号已注册" }
        // After the refusal toast, the form stays open so the phone can be changed.
        assertEquals(false, form.isFinishing)
    }

    @Test
    fun aSubAccountsNicknameAndOrderCheckAreEdited() {
        val list = openTile("子账号管理")
        waitFor("the accounts") { "前台小王" in texts(list) }
        list.view<View>(R.id.rv_child_account_list).rowWith("前台小王").view<View>(R.id.ll_edit).performClick()
        val form = awaitStarted("the edit form")
        assertEquals("13800138011", form.view<android.widget.TextView>(R.id.tv_phone_number).text.toString())
        form.view<EditText>(R.id.et_nick_name).setText("前台小张")
        // Turning the order-check switch off is what the stored is_need_audit of 0 is checked
        // against.
        form.view<SwitchButton>(R.id.sb_check_order).isChecked = false
        tapAfterDebounce(form, "保存")
        waitFor("the list updated") { "前台小张" in texts(list) }
        assertEquals(0, sub("13800138011")!!["is_need_audit"].asInt)
    }
}
