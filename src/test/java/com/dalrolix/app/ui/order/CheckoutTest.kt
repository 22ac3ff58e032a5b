package com.dalrolix.app.ui.order

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dalrolix.app.AppTest
import com.dalrolix.app.R
import com.dalrolix.app.ui.order.pay.InputPayPasswordPopup
import com.dalrolix.app.ui.order.pay.OrderPayActivity
import com.dalrolix.app.ui.order.pay.PaySuccessActivity
import com.dalrolix.app.ui.order.submit.OrderSubmitActivity
import com.lxj.xpopup.core.BasePopupView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** O14 to O18, G4, G7, G8: checkout from the cart's settle, payment and its outcomes, against the stand-in's stored orders. */
@Config(qualifiers = "w400dp-h2400dp")
class CheckoutTest : AppTest() {

    private fun table(name: String) = server.data().getAsJsonArray(name).map { it.asJsonObject }
    private fun member(id: String) = table("members").first { it["id"].asString == id }

    /** Only [saleId] x [num] in the member's cart, selected. */
    private fun cartOf(cust: String, saleId: String, num: Int) {
        server.data().getAsJsonArray("carts").asList().removeIf { it.asJsonObject["cust_id"].asString == cust }
        server.data().getAsJsonArray("carts").add(com.google.gson.JsonParser.parseString(
            """{"productCartId":"CTX","cust_id":"$cust","sale_id":"$saleId","num":$num,"selected":true,"create_time":1}"""))
    }

    /** The order screen, opened by the cart tab's settle button. */
    private fun settle(): Activity {
        val main = openMainTab(R.id.cl_shopping_cart)
        waitFor("the cart's settle button") {
            (main.window.decorView.findViewById<TextView>(R.id.tv_settle)?.text ?: "").startsWith("结算(1")
        }
        main.window.decorView.findViewById<View>(R.id.tv_settle)!!.performClick()
        val submit = awaitStarted("the order screen")
        assertTrue(submit is OrderSubmitActivity)
        waitFor("the order preview") { submit.view<View>(R.id.tv_submit_order).isShown && submit.view<TextView>(R.id.tv_order_pay_money).text.toString() != "￥0.00" }
        return submit
    }

    /** The shown popup of type [P] over this screen. */
    private inline fun <reified P : BasePopupView> Activity.popup(): P {
        waitFor("the ${P::class.java.simpleName}") { popups(this).any { it is P && it.isShow } }
        return popups(this).filterIsInstance<P>().last()
    }

    private fun submitAndPayPage(submit: Activity): Activity {
        afterDebounce()
        submit.view<View>(R.id.tv_submit_order).performClick()
        val pay = awaitStarted("the pay screen")
        assertTrue(pay is OrderPayActivity)
        waitFor("the pay info") { pay.view<TextView>(R.id.tv_wallet_balance).text.isNotEmpty() }
        return pay
    }

    @Test
    fun settleSubmitAndPayWithTheWalletShowsTheSuccessPage() {
        loginAs("10001")
        cartOf("10001", "S1001", 2)
        val submit = settle()
        assertTrue(texts(submit).toString(), "张明 13800138001" in texts(submit))
        val stock = table("products").first { it["sale_id"].asString == "S1001" }["stock"].asInt
        val pay = submitAndPayPage(submit)
        val order = table("orders").last()
        assertEquals(90.0, order["settle_amount"].asDouble, 0.001)
        assertEquals(stock - 2, table("products").first { it["sale_id"].asString == "S1001" }["stock"].asInt)
        assertTrue(table("carts").none { it["cust_id"].asString == "10001" })

        afterDebounce()
        pay.view<View>(R.id.cl_wallet).performClick()
        val popup = pay.popup<InputPayPasswordPopup>()
        popup.findViewById<EditText>(R.id.et_password)!!.setText("123456")
        afterDebounce()
        popup.findViewById<View>(R.id.tv_pay)!!.performClick()
        val success = awaitStarted("the success page")
        assertTrue(success is PaySuccessActivity)
        waitFor("the order number") { "订单编号:${order["order_code"].asString}" in texts(success) }
        assertEquals(102, order["order_status"].asInt)
        assertEquals(1260 + 90, member("10001")["_credit"].asInt)
    }
}
