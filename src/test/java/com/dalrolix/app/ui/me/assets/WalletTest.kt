/*
 * Checks the wallet's balance, its top-up with presets and payment choice, and the links to
 * recharge and spending records. Each test routes to the wallet, then builds the routed intent
 * with a Robolectric activity controller so the test can pause and resume the screen as if
 * returning from a payment app. The top-up test expects a recharge saved as unpaid and a
 * pay-failed popup once the screen resumes without payment. The records test opens both record
 * screens from the same wallet screen.
 */
package com.dalrolix.app.ui.me.assets

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrolix.app.AppTest
import com.dalrolix.app.R
import com.dalrolix.app.ui.common.PayFailedPopup
import com.dalrolix.app.ui.me.wallet.RechargeRecordActivity
import com.dalrolix.app.ui.me.wallet.UseRecordActivity
import com.dalrolix.app.ui.me.wallet.WalletActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

/** The wallet's balance and top-up, its recharge and spending records. */
class WalletTest : AppTest() {

    /** The wallet opened on its route, as the home tab's wallet tiles open it. */
    private fun openWallet() = Robolectric.buildActivity(WalletActivity::class.java, awaitIntent("the wallet")).setup()

    @Test
    fun aTopUpThatThePaymentServiceDoesNotCompleteShowsPayFailed() {
        loginAs("10001")
        // The route only produces an intent here; openWallet builds the activity from it.
        ARouter.getInstance().build("/account/wallet").navigation(launch(Activity::class.java))
        val wallet = openWallet()
        val screen = wallet.get()
        // opening 500 + recharges 1000 + 50 given + 200 - payments 328.50 and 96
        waitFor("the balance") { screen.view<TextView>(R.id.tv_balance).text.toString() == "￥1325.50" }
        screen.view<View>(R.id.tv_500).performClick()
        screen.view<View>(R.id.tv_200).performClick()
        // A preset replaces the amount field's text, so the last one tapped wins.
        assertEquals("200", screen.view<EditText>(R.id.et_money).text.toString())
        // the chosen preset is marked, the one tapped before no longer
        assertEquals(listOf(Color.WHITE, Color.parseColor("#333333")), listOf(R.id.tv_200, R.id.tv_500).map { screen.view<TextView>(it).currentTextColor })
        screen.view<View>(R.id.cl_pay_wechat).performClick()
        screen.view<View>(R.id.tv_recharge).performClick()
        // Choosing WeChat and tapping recharge sends the WeChat pay request to the backend.
        waitFor("the recharge request") { "POST v2/api/recharge/pay/weixinPay" in server.requestLog() }
        wallet.pause().resume()  // back from the payment app, which did not pay
        waitFor("the pay-failed notice") { popups(screen).any { it is PayFailedPopup && it.isShow } }
        val stored = server.data().getAsJsonArray("recharges").last().asJsonObject
        // The recharge was saved for 200 but is still unpaid.
        assertEquals(200.0 to 0, stored["money"].asDouble to stored["_paid"].asInt)
    }

    @Test
    fun theWalletOpensItsRechargeAndSpendingRecords() {
        loginAs("10001")
        ARouter.getInstance().build("/account/wallet").navigation(launch(Activity::class.java))
        val screen = openWallet().get()
        screen.view<View>(R.id.tv_recharge_record).performClick()
        val recharges = awaitStarted("the recharge records") as RechargeRecordActivity
        waitFor("the recharges") { texts(recharges).containsAll(listOf("CZ2026111500002", "CZ2026110100001", "含赠送金额50.00")) }
        // The wallet screen stays reachable under the records screen, so its other link can be
        // tapped directly.
        screen.view<View>(R.id.tv_use_record).performClick()
        val payments = awaitStarted("the spending records") as UseRecordActivity
        waitFor("the payments") { texts(payments).containsAll(listOf("O2025010004", "O2025010003")) }
    }
}
