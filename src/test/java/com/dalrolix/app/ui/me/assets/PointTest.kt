/*
 * Checks the points balance, the points store, exchanging a product for points and the exchange
 * records, all against the fake backend. Screens are reached either through the me tab, the
 * store's title bar and product taps, or by routing straight to the exchange order with a product
 * id. The exchange tests pick an address by handing a result back to the order screen, then assert
 * the member's remaining _credit on the server. member(id) reads a member's stored record on each
 * call.
 */
package com.dalrolix.app.ui.me.assets

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrolix.app.AppTest
import com.dalrolix.app.R
import com.dalrolix.app.ui.common.DeliveryTrackActivity
import com.dalrolix.app.ui.me.MeFragment
import com.dalrolix.app.ui.me.func.AddressManagementActivity
import com.dalrolix.app.ui.me.point.MyPointActivity
import com.dalrolix.app.ui.me.point.PointExchangeOrderSubmitActivity
import com.dalrolix.app.ui.me.point.PointExchangeRecordActivity
import com.dalrolix.app.ui.me.point.PointProductDetailActivity
import com.dalrolix.app.ui.me.point.PointStoreActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** My points, the points store, a product's detail, an exchange and the exchange records. */
class PointTest : AppTest() {

    /**
     * Throws if no member with this id exists.
     */
    private fun member(id: String) = server.data().getAsJsonArray("members").map { it.asJsonObject }.first { it["id"].asString == id }

    private fun openStore(): PointStoreActivity {
        loginAs("10001")
        val me = openMainTabPage<MeFragment>(R.id.ll_me)
        scrollTo(me, "积分商城")  // the function grid
        tap(me, "积分商城")
        val store = awaitStarted("the points store") as PointStoreActivity
        // 1260 is member 10001's points balance.
        waitFor("the goods and my points") { texts(store).containsAll(listOf("牙科手机润滑油", "一次性检查盘套装", "1260")) }
        return store
    }

    @Test
    fun theMeTabsPointsOpenTheBalanceAndItsRecords() {
        loginAs("10001")
        openMainTabPage<MeFragment>(R.id.ll_me).view<View>(R.id.ll_integral).performClick()
        val points = awaitStarted("my points") as MyPointActivity
        // The records include both credits and debits.
        waitFor("the balance and records") { texts(points).containsAll(listOf("1260", "评价赠送积分", "+300", "-40")) }
    }

    @Test
    fun aPhysicalItemIsExchangedForPointsToAPickedAddress() {
        val store = openStore()
        tap(store.window.decorView, "牙科手机润滑油")
        val detail = awaitStarted("the product detail") as PointProductDetailActivity
        waitFor("the detail") { texts(detail).containsAll(listOf("牙科手机润滑油", "500积分")) }
        afterDebounce()
        detail.view<View>(R.id.tv_exchange).performClick()
        val submit = awaitStarted("the exchange order") as PointExchangeOrderSubmitActivity
        waitFor("the price and my points") { texts(submit).containsAll(listOf("500积分", "1260")) }
        afterDebounce()
        submit.view<View>(R.id.cl_select_address).performClick()
        // The address list's intent is captured and launched here, so the list runs in its pick
        // mode with the order screen's extras.
        val pickIntent = awaitIntent("the address list")
        val pick = launch(AddressManagementActivity::class.java, pickIntent)
        waitFor("the addresses") { "李护士" in texts(pick) }
        // Tapping a row in pick mode sets the list's result to that address's id.
        tap(pick.window.decorView, "李护士")
        assertEquals("A1002", shadowOf(pick).resultIntent.getStringExtra("addressId"))
        // Delivers the list's result to the order screen, as returning from the list would.
        shadowOf(submit).receiveResult(pickIntent, Activity.RESULT_OK, shadowOf(pick).resultIntent)
        // The picked address shows name and phone separated by two spaces.
        waitFor("the picked address") { "李护士  13900139002" in texts(submit) }
        afterDebounce()
        submit.view<View>(R.id.tv_yes).performClick()
        waitFor("the exchange") { ShadowToast.getTextOfLatestToast() == "兑换成功" }
        // 1260 points minus one item at 500 leaves 760.
        assertEquals(760, member("10001")["_credit"].asInt)
        val record = server.data().getAsJsonArray("point_exchanges").last().asJsonObject
        // The exchange stores A1002's full address as the delivery address.
        assertEquals("广东省深圳市南山区科技园南路8号", record["receive_addr"].asString)
    }

    @Test
    fun theCountButtonsStepFromATypedQuantity() {
        loginAs("10001")
        // Opens the exchange order by route for product PP01, starting from a bare activity.
        ARouter.getInstance().build("/function/point_product_exchange_submit_order").withString("id", "PP01")
            .navigation(launch(Activity::class.java))
        val submit = awaitStarted("the exchange order") as PointExchangeOrderSubmitActivity
        waitFor("the price") { "500积分" in texts(submit) }
        afterDebounce()
        submit.view<View>(R.id.cl_select_address).performClick()
        // Answers the address pick directly with A1002's id, without running the list.
        shadowOf(submit).receiveResult(awaitIntent("the address list"), Activity.RESULT_OK, Intent().putExtra("addressId", "A1002"))
        waitFor("the picked address") { "李护士  13900139002" in texts(submit) }
        // 3 typed with the keyboard still open, then one less
        submit.view<EditText>(R.id.et_count).setText("3")
        submit.view<View>(R.id.fl_count_minus).performClick()
        afterDebounce()
        submit.view<View>(R.id.tv_yes).performClick()
        waitFor("the exchange") { ShadowToast.getTextOfLatestToast() == "兑换成功" }
        // 3 typed, minus one, is 2 items: 1260 − 2 × 500 = 260.
        assertEquals(1260 - 2 * 500, member("10001")["_credit"].asInt)
    }

    @Test
    fun tooFewPointsStopTheExchange() {
        loginAs("10002")  // 80 points
        ARouter.getInstance().build("/function/point_product_exchange_submit_order").withString("id", "PP03")
            .navigation(launch(Activity::class.java))
        val submit = awaitStarted("the exchange order") as PointExchangeOrderSubmitActivity
        // PP03 costs 300 points, more than the 80 the member has.
        waitFor("the coupon goods") { "300积分" in texts(submit) }
        afterDebounce()
        submit.view<View>(R.id.tv_yes).performClick()
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "积分不足" }
        // The refused exchange leaves the balance unchanged.
        assertEquals(80, member("10002")["_credit"].asInt)
    }

    @Test
    fun exchangeRecordsTrackAParcel() {
        val store = openStore()
        store.view<com.hjq.bar.TitleBar>(R.id.title_bar).rightView.performClick()
        val records = awaitStarted("the exchange records") as PointExchangeRecordActivity
        waitFor("the records") { texts(records).containsAll(listOf("医用口罩", "实体物品", "已发货")) }
        // view() finds the first record's track button.
        records.view<View>(R.id.tv_package_track).performClick()
        val track = awaitStarted("the parcel") as DeliveryTrackActivity
        waitFor("the tracking") { texts(track).containsAll(listOf("SF1234567890", "运输中")) }
    }
}
