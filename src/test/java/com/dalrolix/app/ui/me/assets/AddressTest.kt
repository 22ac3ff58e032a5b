/*
 * Checks the delivery address list reached from the me tab's function grid and the add and edit
 * form with its region picker. openAddresses logs member 10001 in, scrolls to the grid entry and
 * waits for the seeded addresses. The tests then add an address by picking province, city and
 * district in turn, check that the form refuses incomplete input without sending it, and check
 * that deleting the default address promotes another one on the server. addresses() reads that
 * member's stored addresses for the assertions.
 */
package com.dalrolix.app.ui.me.assets

import android.view.View
import android.widget.EditText
import com.dalrolix.app.AppTest
import com.dalrolix.app.R
import com.dalrolix.app.ui.me.MeFragment
import com.dalrolix.app.ui.me.func.AddressManagementActivity
import com.dalrolix.app.ui.me.func.EditAddressActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** Delivery addresses from the me tab's function grid, and editing one with the region picker. */
class AddressTest : AppTest() {

    private fun openAddresses(): AddressManagementActivity {
        loginAs("10001")
        val me = openMainTabPage<MeFragment>(R.id.ll_me)
        scrollTo(me, "收货地址")  // the function grid
        tap(me, "收货地址")
        val list = awaitStarted("the address list") as AddressManagementActivity
        // The list shows each address as one string joined from region and detail.
        waitFor("the addresses") { texts(list).containsAll(listOf("张明", "李护士", "北京市北京市海淀区中关村大街27号3层")) }
        return list
    }

    /**
     * Filters the server's addresses to member 10001 on each call, so counts reflect the latest
     * saves.
     */
    private fun addresses() = server.data().getAsJsonArray("addresses").map { it.asJsonObject }.filter { it["cust_id"].asString == "10001" }

    @Test
    fun aMemberAddsAnAddressPickingItsRegion() {
        val list = openAddresses()
        afterDebounce()
        list.view<View>(R.id.tv_add_address).performClick()
        val edit = awaitStarted("the address form") as EditAddressActivity
        edit.view<EditText>(R.id.et_name).setText("王医生")
        edit.view<EditText>(R.id.et_phone_number).setText("13700137003")
        edit.view<EditText>(R.id.et_detail_address).setText("深南大道1号")
        afterDebounce()
        edit.view<View>(R.id.rl_picker_city).performClick()
        // Each pair names the level to tap and an entry of the next level to wait for; null marks
        // the last level, after which the picker closes.
        for ((region, next) in listOf("广东省" to "深圳市", "深圳市" to "南山区", "南山区" to null)) {
            waitFor("$region in the picker") { region in texts(edit) }
            // The picker lives in the window rather than in the form's content, so the tap
            // searches the whole decor view.
            tap(edit.window.decorView, region)
            if (next != null) waitFor("$next in the picker") { next in texts(edit) }
        }
        // The form shows the picked region joined with spaces, while the list at the save shows it
        // without them.
        waitFor("the picked region") { "广东省 深圳市 南山区" in texts(edit) }
        afterDebounce()
        edit.view<View>(R.id.tv_save).performClick()
        waitFor("the new address in the list") { "广东省深圳市南山区深南大道1号" in texts(list) }
        assertEquals(3, addresses().size)
    }

    @Test
    fun anAddressWithoutPhoneOrRegionIsNotSent() {
        loginAs("10001")
        val edit = launch(EditAddressActivity::class.java) as EditAddressActivity
        edit.view<EditText>(R.id.et_name).setText("王医生")
        edit.view<EditText>(R.id.et_detail_address).setText("深南大道1号")
        // Phone and region are both missing; the phone is checked first.
        edit.view<View>(R.id.tv_save).performClick()
        waitFor("the phone message") { ShadowToast.getTextOfLatestToast() == "请输入正确的手机号" }
        edit.view<EditText>(R.id.et_phone_number).setText("13700137003")
        afterDebounce()
        edit.view<View>(R.id.tv_save).performClick()
        waitFor("the region message") { ShadowToast.getTextOfLatestToast() == "请选择省份" }
        // Neither refused save sent an add request.
        assertFalse(server.requestLog().any { it.contains("address/add") })
    }

    @Test
    fun deletingTheDefaultAddressMakesAnotherTheDefault() {
        val list = openAddresses()
        // view() finds the first delete button, which belongs to the first row.
        list.view<View>(R.id.tv_delete).performClick()  // the first row, the default one
        waitFor("the row removed") { "张明" !in texts(list) }
        // Only A1002 is left for the member, and the server now marks it as the default.
        assertEquals(listOf("A1002" to 1), addresses().map { it["id"].asString to it["is_default"].asInt })
    }
}
