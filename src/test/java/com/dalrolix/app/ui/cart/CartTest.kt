/*
 * Tests the main screen's cart tab against the server's carts, members, favorites and buy_records
 * tables. Each test opens the tab, waits for the settle button to show its count, then acts on
 * rows and checks the texts, the totals and the stored rows. The container fragment holds the tab
 * bar, the cart count and the manage toggle, while its child CartFragment and FrequentBuyFragment
 * hold the lists, so helpers reach each view through the fragment managers.
 */
package com.dalrolix.app.ui.cart

import android.app.Activity
import android.os.Looper
import android.widget.EditText
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.GsonUtils
import com.dalrolix.app.AppTest
import com.dalrolix.app.R
import com.dalrolix.app.app.UserManager
import com.dalrolix.app.http.res.UserInfo
import com.dalrolix.app.ui.product.popup.UnMedicineAuthPopup
import com.dalrolix.app.ui.product.popup.UnVIPAuthPopup
import com.drake.brv.PageRefreshLayout
import com.google.gson.JsonObject
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The cart tab of the main screen and the cart and my frequent buys on it, against the stand-in's stored cart. */
@Config(qualifiers = "w400dp-h2400dp")
class CartTest : AppTest() {

    /**
     * Re-reads the named table from the server on each call, so checks see the app's latest
     * writes.
     */
    private fun table(name: String) = server.data().getAsJsonArray(name).map { it.asJsonObject }
    /**
     * Null once the id is gone, as after a delete or a move to favourites.
     */
    private fun cartRow(id: String): JsonObject? = table("carts").firstOrNull { it["productCartId"].asString == id }

    /** Logged in with the member's stored profile (settings included), as start-up leaves it. */
    private fun loginWithProfile(id: String) {
        loginAs(id)
        val member = table("members").first { it["id"].asString == id }
        // Converts the stored member row through Gson into the profile that UserManager keeps, so
        // every stored member field is present, not just the session.
        UserManager.instance.updateUserInfo(GsonUtils.fromJson(member.toString(), UserInfo::class.java))
    }

    /** The cart tab's own view and its cart page's (other tabs use the same ids). */
    private fun Activity.container(): View = (this as FragmentActivity).supportFragmentManager.fragments
        .first { it is CartContainerFragment }.requireView()
    /**
     * Reaches the cart page through the container's child fragments; it throws until both
     * fragments exist, which openCart's runCatching absorbs.
     */
    private fun Activity.cart(): View = (this as FragmentActivity).supportFragmentManager.fragments
        .first { it is CartContainerFragment }.childFragmentManager.fragments.first { it is CartFragment }.requireView()
    /**
     * The !! makes a missing view throw a NullPointerException instead of returning null.
     */
    private fun <T : View> View.v(id: Int): T = findViewById<T>(id)!!

    /**
     * Reads only the recycler's current children, that is, the rows that are laid out now.
     */
    private fun Activity.rows(): List<View> = cart().v<RecyclerView>(R.id.rv_shopping_cart).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }

    /** The cart row that shows [text]. */
    private fun Activity.row(text: String): View = rows().first { r -> texts(r).any { text in it } }

    private fun Activity.openCart(): Activity = apply {
        waitFor("the cart's totals") {
            // runCatching turns a missing fragment or view into false, so the wait polls until the
            // cart page exists and its settle text has arrived.
            runCatching { cart().v<TextView>(R.id.tv_settle).text.startsWith("结算(") }.getOrDefault(false)
        }
    }

    private fun Activity.settle() = cart().v<TextView>(R.id.tv_settle).text.toString()
    private fun Activity.total() = cart().v<TextView>(R.id.tv_total_money).text.toString()

    @Test
    fun cartTabShowsTheCartCountFrequentBuysTabAndManageToggle() {
        loginWithProfile("10001")
        val main = openMainTab(R.id.cl_shopping_cart).openCart()
        waitFor("the cart count and the frequent-buy tab") {
            main.container().v<TextView>(R.id.tv_cart_count).text.toString() == "(4)" && "我的常购" in texts(main.container().v(R.id.tab_layout))
        }
        assertTrue("购物车" in texts(main.container().v(R.id.tab_layout)))
        // A positive height shows that the second tab is actually laid out, not merely present in
        // the texts.
        assertTrue(main.container().v<ViewGroup>(R.id.tab_layout).getChildAt(1).height > 0)

        val manager = main.container().v<TextView>(R.id.tv_manager)
        manager.performClick()
        // While managing, the toggle reads 完成 and the bottom bar shows delete in place of settle;
        // a second tap restores both.
        assertEquals("完成", manager.text.toString())
        assertEquals(View.VISIBLE, main.cart().v<View>(R.id.tv_delete).visibility)
        assertEquals(View.GONE, main.cart().v<View>(R.id.tv_settle).visibility)
        manager.performClick()
        assertEquals("管理", manager.text.toString())
        assertEquals(View.VISIBLE, main.cart().v<View>(R.id.tv_settle).visibility)
    }

    @Test
    fun cartIsGroupedBySellerWithTheBackendsTotals() {
        loginAs("10001")
        val main = openMainTab(R.id.cl_shopping_cart).openCart()
        // 自营: 2 × 45 + 1280 selected (满300减30, then the 1000-120 coupon); 华康医药: 168 selected, 3 × 89 not
        waitFor("the voucher pass") { main.cart().v<View>(R.id.cl_bottom).v<TextView>(R.id.tv_discount).text.toString() == "下单立减:￥150.0" }
        assertEquals("结算(3)", main.settle())
        // 1538.0 is 2 × 45 + 1280 + 168, the selected items, while the discount is shown
        // separately.
        assertEquals("1538.0", main.total())
        // each seller's header, then its items, newest first
        val names = main.rows().map { (it.findViewById<TextView>(R.id.tv_store_name) ?: it.findViewById(R.id.tv_product_name))!!.text.trim().toString() }
        assertEquals(listOf("自营", "种植体基台套装", "一次性口腔检查盘 50套/箱", "华康医药", "盐酸阿替卡因肾上腺素注射液", "光固化复合树脂 4g"), names)
        assertTrue("库存不足，预计10天后可发货" in texts(main.row("盐酸阿替卡因")))
        assertTrue("￥89.00" in texts(main.row("光固化复合树脂")))
    }

    /** Taps [id] in [row] (or on the screen), past the one-second guard against double taps. */
    private fun Activity.tap(id: Int, row: View? = null) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        (row ?: cart()).v<View>(id).performClick()
    }

    /** Taps [id] in the row showing [text], found after the tap debounce (the list may have been bound again). */
    private fun Activity.tap(id: Int, text: String) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        row(text).v<View>(id).performClick()
    }

    private fun Activity.confirm() {
        waitFor("the confirm popup") { popups(this).isNotEmpty() }
        // a dialog: 取消 and 确定 side by side
        assertEquals(popups(this).last().v<View>(R.id.tv_cancel).top, popups(this).last().v<View>(R.id.tv_yes).top)
        // Taps inside the newest popup, so the tap helper searches that popup instead of the cart
        // page.
        tap(R.id.tv_yes, popups(this).last())
    }

    @Test
    fun selectingAnItemASellerOrAllIsStoredAndTotalled() {
        loginAs("10001")
        val main = openMainTab(R.id.cl_shopping_cart).openCart()
        waitFor("the totals") { main.total() == "1538.0" }

        main.tap(R.id.iv_checkbox, "光固化复合树脂")
        // Selecting 3 × 89 = 267 more gives 1538 + 267 = 1805 over four items, and the stored row
        // is marked selected.
        waitFor("the item selected") { main.settle() == "结算(4)" && main.total() == "1805.0" }
        assertTrue(cartRow("CT003")!!["selected"].asBoolean)

        // the whole seller is selected now, so its checkbox unselects both of its items
        main.tap(R.id.iv_checkbox, "华康医药")
        // Unselecting 168 and 267 leaves 1805 − 435 = 1370 over two items.
        waitFor("the seller unselected") { main.settle() == "结算(2)" && main.total() == "1370.0" }
        assertFalse(cartRow("CT003")!!["selected"].asBoolean || cartRow("CT004")!!["selected"].asBoolean)

        // ll_check toggles every item: the first tap selects all four, and the second clears them
        // so the total drops to 0.0.
        main.tap(R.id.ll_check)
        waitFor("all selected") { main.settle() == "结算(4)" }
        main.tap(R.id.ll_check)
        waitFor("none selected") { main.settle() == "结算(0)" && main.total() == "0.0" }
        // Every stored row of this member ends up unselected.
        assertTrue(table("carts").filter { it["cust_id"].asString == "10001" }.none { it["selected"].asBoolean })
    }

    @Test
    fun quantityChangesStopAtOneAndWarnPastTheStock() {
        loginAs("10001")
        val main = openMainTab(R.id.cl_shopping_cart).openCart()
        waitFor("the totals") { main.total() == "1538.0" }

        main.tap(R.id.fl_count_add, "一次性口腔检查盘")
        // One more item at 45 raises the total from 1538 to 1583, and the stored count becomes 3.
        waitFor("the new count") { main.total() == "1583.0" }
        assertEquals(3, cartRow("CT001")!!["num"].asInt)

        // Counts changeCart calls before a minus tap on this row; the count must not change, so
        // that tap sends no request.
        val before = server.requestLog().count { it.endsWith("changeCart") }
        main.tap(R.id.fl_count_minus, "种植体基台套装")
        waitFor("the taps to settle") { true }
        assertEquals(before, server.requestLog().count { it.endsWith("changeCart") })

        // typing a count past the stock (12): stored, and the row asks to lower it
        main.tap(R.id.tv_count, "种植体基台套装")
        waitFor("the count popup") { popups(main).isNotEmpty() }
        popups(main).last().findViewById<EditText>(R.id.et_count)!!.setText("13")
        main.tap(R.id.tv_yes, popups(main).last())
        waitFor("the stock warning") { "库存不足，仅可购买12个，请调整数量" in texts(main.row("种植体基台套装")) }
        // The typed count is stored even above the stock; only the row shows a warning.
        assertEquals(13, cartRow("CT002")!!["num"].asInt)
    }

    @Test
    fun deleteAndMoveToFavouritesLeaveTheCartAndItsCounts() {
        loginAs("10001")
        val main = openMainTab(R.id.cl_shopping_cart).openCart()
        waitFor("the totals") { main.total() == "1538.0" }

        main.tap(R.id.tv_delete, "光固化复合树脂")
        main.confirm()
        // Each row's texts are joined, so the name is found within any of its texts.
        waitFor("the item gone") { main.rows().none { "光固化复合树脂" in texts(it).joinToString() } }
        assertEquals(null, cartRow("CT003"))
        waitFor("both counts") {
            // Both the tab's count and the main screen's badge drop from four to three.
            main.container().v<TextView>(R.id.tv_cart_count).text.toString() == "(3)" && main.view<TextView>(R.id.tv_shopping_count).text.toString() == "3"
        }

        main.tap(R.id.tv_move_to_collect, "一次性口腔检查盘")
        main.confirm()
        waitFor("the item moved") { cartRow("CT001") == null && main.container().v<TextView>(R.id.tv_cart_count).text.toString() == "(2)" }
        // The moved item now appears among the favourites, under this member and its sale id.
        assertTrue(table("favorites").any { it["cust_id"].asString == "10001" && it["sale_id"].asString == "S1001" })

        // managing: delete what is selected (the two left), which empties the cart
        main.tap(R.id.tv_manager, main.container())
        // This delete is the bottom bar's, not a row's, so it acts on the current selection.
        main.tap(R.id.tv_delete, main.cart().v(R.id.cl_bottom))
        main.confirm()
        // The go-home button may not exist until the empty view appears, hence the safe call.
        waitFor("the empty cart") { main.cart().findViewById<View>(R.id.tv_go_home)?.isShown == true }
        assertEquals(View.GONE, main.cart().v<View>(R.id.cl_bottom).visibility)
        assertTrue(table("carts").none { it["cust_id"].asString == "10001" })
    }

    @Test
    fun settlingStopsAtTheBackendsQualificationChecks() {
        loginAs("10001")
        val main = openMainTab(R.id.cl_shopping_cart).openCart()
        waitFor("the totals") { main.total() == "1538.0" }
        val member = table("members").first { it["id"].asString == "10001" }

        // The member flags are changed directly in the server's data, so the next settle request
        // reads them without a reload.
        member.addProperty("_vip_auth", 0)
        main.tap(R.id.tv_settle)
        waitFor("the VIP popup") { popups(main).any { it is UnVIPAuthPopup && it.isShow } }
        // The voucher claim request is logged even though settling stops at the VIP popup.
        assertTrue(server.requestLog().contains("POST v2/api/common/shuang/voucher/receiveAll"))

        // The popup is dismissed so that the next wait looks for a newly shown one.
        popups(main).last().dismiss()
        member.addProperty("_vip_auth", 1)
        member.addProperty("_medicine_auth", 0)
        main.tap(R.id.tv_settle)
        waitFor("the medical-device popup") { popups(main).any { it is UnMedicineAuthPopup && it.isShow } }
    }

    @Test
    fun loggedOutCartAsksToLogInAndRecommends() {
        val main = openMainTab(R.id.cl_shopping_cart)
        waitFor("the empty cart with recommendations") {
            // The lookup is wrapped because the cart page may not exist yet; the wait ends only
            // when the recommendation list shows at least one row.
            runCatching { main.cart() }.getOrNull()?.findViewById<RecyclerView>(R.id.rv_guess_like_product)?.let { it.isShown && it.childCount > 0 } == true
        }
        assertTrue(main.cart().v<View>(R.id.cl_login_status).isShown)
        assertTrue("去登录" in texts(main.cart().v(R.id.cl_login_status)))
        assertFalse(main.cart().v<View>(R.id.cl_bottom).isShown)
        // The manage toggle is INVISIBLE, not GONE, while the user is logged out.
        assertEquals(View.INVISIBLE, main.container().v<View>(R.id.tv_manager).visibility)
        assertFalse("我的常购" in texts(main.container().v(R.id.tab_layout)))
    }

    /**
     * Finds the frequent-buy page among the container's child fragments, the way cart() finds the
     * cart page.
     */
    private fun Activity.frequent(): View = (this as FragmentActivity).supportFragmentManager.fragments
        .first { it is CartContainerFragment }.childFragmentManager.fragments.first { it is FrequentBuyFragment }.requireView()

    /** Each row's text in view [id], less the placeholder under a group-buy / flash-sale icon. */
    private fun RecyclerView.rowTexts(id: Int) = (0 until childCount).map { getChildAt(it).v<TextView>(id).text.toString().removePrefix("[icon] ") }

    /** The frequent-buy page, opened by its tab. */
    private fun Activity.openFrequentBuys(): RecyclerView {
        waitFor("the frequent-buy tab") { "我的常购" in texts(container().v(R.id.tab_layout)) }
        // a reload of the page list that lands during the page scroll leaves the pager where it was: tap again
        val pager = container().v<ViewPager2>(R.id.vp_cart)
        waitFor("the frequent buys") {
            if (pager.currentItem != 1) container().v<ViewGroup>(R.id.tab_layout).getChildAt(1).performClick()
            // The list must be shown and hold at least one row before the page counts as open.
            runCatching { frequent().v<RecyclerView>(R.id.rv_product).isShown && frequent().v<RecyclerView>(R.id.rv_product).childCount > 0 }.getOrDefault(false)
        }
        return frequent().v(R.id.rv_product)
    }

    @Test
    fun frequentBuysFilterByCategoryAndAddTheSelectionToTheCart() {
        loginWithProfile("10001")
        val main = openMainTab(R.id.cl_shopping_cart).openCart()
        val list = main.openFrequentBuys()
        // most often bought first; group-buy, flash-sale and sold-out items cannot be picked
        assertEquals(listOf("一次性口腔检查盘 50套/箱", "光固化复合树脂 4g", "盐酸阿替卡因肾上腺素注射液", "种植体基台套装", "高速涡轮牙科手机"),
            list.rowTexts(R.id.tv_product_name))
        // Only the first item's checkbox is enabled, so select-all picks just that one.
        assertEquals(listOf(true, false, false, false, false), (0 until 5).map { list.getChildAt(it).v<View>(R.id.iv_checkbox).isEnabled })

        val sorts = main.frequent().v<RecyclerView>(R.id.rv_sort)
        assertEquals(listOf("全部", "口腔耗材", "口腔药品", "种植修复"), sorts.rowTexts(R.id.tv_indicator))
        main.tap(R.id.tv_indicator, sorts.getChildAt(3))
        waitFor("the category's items") { list.rowTexts(R.id.tv_product_name) == listOf("种植体基台套装", "高速涡轮牙科手机") }
        main.tap(R.id.tv_indicator, sorts.getChildAt(0))
        waitFor("all items") { list.childCount == 5 }

        main.tap(R.id.ll_check, main.frequent())
        // With only the first item picked, its single unit at 45 makes the total ￥45.00.
        assertEquals("合计:￥45.00", main.frequent().v<TextView>(R.id.tv_total_money).text.toString())
        main.tap(R.id.tv_join_cart, main.frequent())
        // Joining adds one unit to the existing cart row, raising its count from 2 to 3.
        waitFor("the item added") { cartRow("CT001")!!["num"].asInt == 3 }
        main.container().v<ViewGroup>(R.id.tab_layout).getChildAt(0).performClick()
        // After the switch back to the cart tab, it shows 1538 + 45 = 1583.
        waitFor("the cart reloaded") { main.total() == "1583.0" && main.row("一次性口腔检查盘").v<TextView>(R.id.tv_count).text.toString() == "3" }
        // Joining the cart leaves the frequent-buy selection cleared.
        assertEquals("合计:￥0.00", main.frequent().v<TextView>(R.id.tv_total_money).text.toString())
    }

    @Test
    fun aCategoryWithNoFrequentBuysLeftAddsNothingToTheCart() {
        loginWithProfile("10001")
        val main = openMainTab(R.id.cl_shopping_cart).openCart()
        main.openFrequentBuys()
        main.tap(R.id.ll_check, main.frequent())
        // the 种植修复 tab's items are no longer among the buys when it is opened
        server.data().getAsJsonArray("buy_records").asList().removeIf { it.asJsonObject["sale_id"].asString in listOf("S1002", "S1006") }
        // The records for two sale ids were just removed from the server's data, so this count
        // marks the category's next load.
        val asked = server.requestLog().count { it == "GET v2/api/member/cust/buyrecords" }
        main.tap(R.id.tv_indicator, main.frequent().v<RecyclerView>(R.id.rv_sort).getChildAt(3))
        // Waits for exactly one more buy-records request and for all of the app's requests to be
        // answered.
        waitFor("the empty category") { server.requestLog().count { it == "GET v2/api/member/cust/buyrecords" } == asked + 1 && appRequestsAnswered() }

        main.tap(R.id.tv_join_cart, main.frequent())
        waitFor("the prompt to pick items") { ShadowToast.getTextOfLatestToast() == "请选择需要加入购物车的商品" }
        // No add request is sent, and the existing row keeps its count of 2.
        assertFalse("POST v2/api/common/cart/addCartList2" in server.requestLog())
        assertEquals(2, cartRow("CT001")!!["num"].asInt)
    }

    @Test
    fun frequentBuysLoadTheNextPageAtTheEnd() {
        loginWithProfile("10001")
        // Adds seven more records for one sale id, each with its own last_time.
        repeat(7) { server.data().getAsJsonArray("buy_records").add(GsonUtils.fromJson(
            """{"cust_id": "10001", "sale_id": "S1005", "buy_times": 0, "last_time": $it}""", JsonObject::class.java)) }
        val main = openMainTab(R.id.cl_shopping_cart).openCart()
        val list = main.openFrequentBuys()
        // Ten rows arrive on the first page; twelve are expected once the next page loads.
        assertEquals(10, list.adapter!!.itemCount)
        main.frequent().v<PageRefreshLayout>(R.id.refresh_layout).autoLoadMore()
        // Loading more appends the remaining two rows, for twelve in all.
        waitFor("the second page") { list.adapter!!.itemCount == 12 }
        assertTrue(server.requestLog().count { it == "GET v2/api/member/cust/buyrecords" } >= 3)
    }
}
