/*
 * Drives the order screens under Robolectric as member 10001. Each test opens the order list from
 * a me-tab shortcut, then taps rows, tabs and popups by their visible text. It checks both the
 * rendered rows and the server's JSON orders that the requests changed. openOrders must run first,
 * because it logs in and waits for the first page of orders. Afterwards, order() and rows() read
 * the server data and the list's texts on demand. Requests and redraws arrive asynchronously, so
 * checks that follow a tap wait on a condition instead of asserting at once.
 */
package com.dalrolix.app.ui.order

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.angcyo.tablayout.DslTabLayout
import com.dalrolix.app.AppTest
import com.dalrolix.app.R
import com.dalrolix.app.ui.home.MainActivity
import com.dalrolix.app.ui.me.MeFragment
import com.dalrolix.app.ui.order.detail.OrderDetailActivity
import com.dalrolix.app.ui.order.pay.OrderPayActivity
import com.dalrolix.app.ui.order.track.OrderPackageTrackActivity
import com.hjq.bar.TitleBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** My orders from the me tab's shortcuts, their actions, search, detail, child-account approval, package tracking. */
@Config(qualifiers = "w400dp-h3000dp")
class OrderTest : AppTest() {

    /**
     * Filtering a row's texts by this set separates the action buttons from product names and
     * amounts. That lets a tab's actions be compared as a set, whatever their order or how often
     * one repeats.
     */
    private val buttons = setOf("删除订单", "查看发票", "下载资料", "查看物流", "取消订单", "再次购买", "审核", "立即支付", "确认收货", "更多")

    /**
     * Reads the order from the server's data rather than from the UI, so a test sees the status or
     * reason a request wrote. first throws if no order has the id.
     */
    private fun order(id: String) = server.data().getAsJsonArray("orders").map { it.asJsonObject }.first { it["order_id"].asString == id }

    /** Logged in as 10001, the me tab's order shortcut [shortcut] opens my orders once [shown] is listed. */
    private fun openOrders(shortcut: String, shown: String): Activity {
        loginAs("10001")
        val page = openMainTabPage<MeFragment>(R.id.ll_me)
        tap(page, shortcut)
        // The shortcut starts a new screen, and the assertion below fails at once if it is not the
        // order list.
        val list = awaitStarted("my orders")
        assertTrue(list is OrderListActivity)
        // Waiting for a known product confirms that the first page loaded before any caller taps a
        // row.
        waitFor("the orders") { shown in texts(list.view<View>(R.id.rv_order)) }
        // Lets the debounce period pass before the list is handed back, so the caller's first tap
        // counts.
        afterDebounce()
        return list
    }

    /**
     * Every visible text of the order recycler: product names, amounts, sub-account lines and
     * action buttons alike.
     */
    private fun rows(list: Activity) = texts(list.view<View>(R.id.rv_order))

    @Test
    fun eachStatusTabListsItsOrdersWithTheirActions() {
        val list = openOrders("全部订单", "种植体基台套装")
        val expected = listOf(
            1 to setOf("取消订单", "立即支付", "审核"), 2 to setOf("下载资料", "取消订单"), 4 to setOf("下载资料", "查看物流", "确认收货"),
            5 to setOf("更多", "查看发票", "下载资料", "再次购买"), 6 to setOf("删除订单", "再次购买"),
        )
        for ((tab, actions) in expected) {
            // The tab's orders load asynchronously after the switch, so the check below waits
            // instead of asserting.
            list.view<DslTabLayout>(R.id.tab_layout).setCurrentItem(tab, true, true)
            // Example: on tab 4 the row texts, filtered to the button set, must be exactly 下载资料,
            // 查看物流 and 确认收货. An extra or missing button keeps this condition false.
            waitFor("tab $tab's actions") { rows(list).filter { it in buttons }.toSet() == actions }
        }
        // a sub-account's order carries its phone
        list.view<DslTabLayout>(R.id.tab_layout).setCurrentItem(1, true, true)
        waitFor("the sub-account's order") { "子账号：13800138011" in rows(list) }
    }

    @Test
    fun confirmingReceiptMovesTheOrderToFinished() {
        val list = openOrders("待收货", "种植体基台套装")
        tap(list.view(R.id.rv_order), "确认收货")
        afterDebounce()
        // Confirming receipt asks again, and the newest popup is that confirmation.
        tap(popups(list).last(), "确定")
        // Both conditions must hold: O2025010002's stored order_status is now 106, and its product
        // has left the 待收货 list.
        waitFor("the order received") { order("O2025010002")["order_status"].asInt == 106 && "种植体基台套装" !in rows(list) }
    }

    @Test
    fun anOrderIsCancelledOnlyWithAReason() {
        // The 待付款 list is recognised by the payable amount of O2025010001.
        val list = openOrders("待付款", "应付金额￥90.0")
        tap(list.view(R.id.rv_order), "取消订单")
        val popup = popups(list).last()
        // The reasons fill the popup asynchronously, so confirming waits until they are listed.
        waitFor("the reasons") { "重复下单" in texts(popup) }
        afterDebounce()
        tap(popup, "确定")
        // Confirming with no reason picked only shows this toast, and the assert below checks that
        // the stored status is still 101.
        waitFor("the hint") { ShadowToast.getTextOfLatestToast() == "请选择取消原因" }
        assertEquals(101, order("O2025010001")["order_status"].asInt)
        tap(popup, "重复下单")
        afterDebounce()
        tap(popup, "确定")
        // Once a reason is picked, cancelling stores status 100 and removes the order from 待付款. On
        // tab 6 it then reappears with 实付金额 instead of 应付金额.
        waitFor("the order cancelled") { order("O2025010001")["order_status"].asInt == 100 && "应付金额￥90.0" !in rows(list) }
        assertEquals("重复下单", order("O2025010001")["cancel_reason"].asString)
        list.view<DslTabLayout>(R.id.tab_layout).setCurrentItem(6, true, true)
        waitFor("it under cancelled") { "实付金额￥90.0" in rows(list) }
    }

    @Test
    fun payingFromTheListAndGoingBackReturnsToTheList() {
        val list = openOrders("待付款", "应付金额￥90.0")
        tap(list.view(R.id.rv_order), "立即支付")
        val pay = awaitStarted("the cashier")
        // The cashier receives the order's id as the orderId extra.
        assertEquals("O2025010001", pay.intent.getStringExtra("orderId"))
        pay.view<TitleBar>(R.id.title_bar).leftView.performClick()
        // the list is on the stack: no second list opens
        assertTrue(pay.isFinishing)
        // Nothing was started after the cashier, so going back lands on the list already beneath
        // it.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        assertTrue(pay is OrderPayActivity)
    }

    @Test
    fun buyingAgainFillsTheCartAndBringsBackTheOneMainScreenOnItsCartTab() {
        val list = openOrders("全部订单", "种植体基台套装")
        // Exactly one started screen may be a MainActivity, or single throws. It is kept so the
        // test can prove that this same instance is brought back.
        val main = task.map { it.get() }.single { it is MainActivity }
        // Sums num over all of member 10001's cart rows, so both a raised count and a new row make
        // it grow.
        fun inCart() = server.data().getAsJsonArray("carts").map { it.asJsonObject }.filter { it["cust_id"].asString == "10001" }.sumOf { it["num"].asInt }
        val before = inCart()
        tap(list.view(R.id.rv_order), "再次购买")
        assertSame(main, awaitStarted("the main screen"))
        assertTrue(list.isFinishing && inCart() > before)
        // Page 2 of the main pager is the cart tab.
        assertEquals(2, main.view<androidx.viewpager2.widget.ViewPager2>(R.id.vp_main).currentItem)
    }

    @Test
    fun theMainAccountApprovesOneSubAccountOrderAndRefusesAnother() {
        // Before the list loads, O2025010012 is given main_audit_status 260, after which the 待付款
        // list must show two 审核 buttons.
        order("O2025010012").addProperty("main_audit_status", 260)
        val list = openOrders("待付款", "审核")
        waitFor("both to check") { rows(list).count { it == "审核" } == 2 }
        // tap hits the first 审核, which belongs to O2025010011, as the wait below shows.
        tap(list.view(R.id.rv_order), "审核")
        tap(popups(list).last(), "审核通过")
        // Approval stores main_audit_status 261 and leaves one 审核 button.
        waitFor("the first approved") { order("O2025010011")["main_audit_status"].asInt == 261 && rows(list).count { it == "审核" } == 1 }
        afterDebounce()
        tap(list.view(R.id.rv_order), "审核")
        tap(popups(list).last(), "审核不通过")
        // Refusal cancels the order (order_status 100) and stores main_audit_status 262.
        waitFor("the second refused and cancelled") { order("O2025010012")["order_status"].asInt == 100 && "审核" !in rows(list) }
        assertEquals(262, order("O2025010012")["main_audit_status"].asInt)
    }

    @Test
    fun ordersAreSearchedByProductAndTheHistoryIsCleared() {
        val list = openOrders("全部订单", "种植体基台套装")
        list.view<View>(R.id.cl_search_bar).performClick()
        val search = awaitStarted("the order search")
        search.view<EditText>(R.id.et_search_key).setText("树脂")
        afterDebounce()
        search.view<View>(R.id.tv_search).performClick()
        // The results must include the resin order and, as the next line checks, exclude the
        // implant order.
        waitFor("the orders found") { "光固化复合树脂 4g" in texts(search.view<View>(R.id.fl_order_container)) }
        assertTrue("种植体基台套装" !in texts(search.view<View>(R.id.fl_order_container)))
        // Closing the search and opening it again shows that the keyword was kept as history,
        // which the server stores in order_search_records.
        search.finish()
        afterDebounce()
        list.view<View>(R.id.cl_search_bar).performClick()
        val again = awaitStarted("the order search again")
        waitFor("the history") { "树脂" in texts(again) }
        afterDebounce()
        again.view<View>(R.id.iv_clear_search_history).performClick()
        tap(popups(again).last(), "确定")
        // Clearing the history needs the confirmation popup. It empties both the shown history and
        // the server table.
        waitFor("the history cleared") { "树脂" !in texts(again) && server.data().getAsJsonArray("order_search_records").isEmpty }
    }

    /** The order of [product] under my orders' status tab [tab], opened from its product row. */
    private fun openDetail(tab: Int, product: String): Pair<Activity, Activity> {
        val list = openOrders("全部订单", "种植体基台套装")
        list.view<DslTabLayout>(R.id.tab_layout).setCurrentItem(tab, true, true)
        // Tabs load their orders asynchronously, so the product row is awaited before the tap.
        waitFor("the tab's orders") { product in rows(list) }
        tap(list.view(R.id.rv_order), product)
        // The list is returned too, so a test can check how the list reacts to an action taken in
        // the detail.
        return list to awaitStarted("the order detail").also { assertTrue(it is OrderDetailActivity) }
    }

    @Test
    fun aFinishedOrderShowsItsDetailAndIsDeletedFromItsMenu() {
        val (list, detail) = openDetail(5, "光固化复合树脂 4g")
        // The finished order's detail shows its status, signed-for note, id, receiver line,
        // sections, payment method and amount.
        waitFor("the detail") {
            texts(detail).containsAll(listOf("已完成", "订单已签收", "O2025010003", "张明  13800138001", "已发货商品", "商品清单", "余额支付", "￥288.0"))
        }
        afterDebounce()
        // tap searches the whole window for 更多, so no view id is needed.
        tap(detail.window.decorView, "更多")
        tap(popups(detail).last(), "删除订单")
        tap(popups(detail).last(), "确定")
        // Deletion finishes the detail and marks the order with _deleted instead of removing it
        // from the table, which is why order() still finds it.
        waitFor("the order deleted") { detail.isFinishing && order("O2025010003")["_deleted"].asBoolean }
        // The list drops the deleted order but keeps the others.
        waitFor("the list without it") { "光固化复合树脂 4g" !in rows(list) && "种植体基台套装" in rows(list) }
    }

    @Test
    fun aSentPackageIsTracked() {
        val detail = openDetail(4, "种植体基台套装").second
        // This order's detail lists a tracked package and also 未发货商品.
        waitFor("the packages") { "物流跟踪" in texts(detail) && "未发货商品" in texts(detail) }
        afterDebounce()
        tap(detail.window.decorView, "物流跟踪")
        val track = awaitStarted("the package track")
        assertTrue(track is OrderPackageTrackActivity)
        // The track line is matched by its ending because it carries other text before the place
        // name.
        waitFor("the track") { texts(track).containsAll(listOf("O2025010002", "运输中", "SF100018866", "包裹1", "种植体基台套装")) && texts(track).any { it.endsWith("快件已到达【北京海淀集散中心】") } }
    }
}
