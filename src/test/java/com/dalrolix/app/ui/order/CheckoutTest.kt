/*
 * Runs the checkout flow end to end under Robolectric: each test logs in a member, fills the test
 * server's JSON tables, opens the order screen from the cart or by an ARouter route, and clicks
 * through the submit and pay screens. The private helpers chain together: cartOf fills the cart,
 * settle or buyFromProductPage reaches the order screen, submitAndPayPage submits it and waits for
 * the pay screen, and payWithWallet or payWith finishes a payment. Assertions read both the shown
 * texts and the server tables. Objects read through table stay linked to the stored data, so a row
 * kept before an action shows that action's writes.
 */
package com.dalrolix.app.ui.order

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrolix.app.AppTest
import com.dalrolix.app.app.RouterPath
import com.dalrolix.app.R
import com.dalrolix.app.installPhoneApps
import com.dalrolix.app.ui.common.AlipayMiniProgramCallbackActivity
import com.dalrolix.app.ui.common.ChangeCountPopup
import com.dalrolix.app.ui.common.PayFailedPopup
import com.dalrolix.app.ui.order.pay.AgentPayActivity
import com.dalrolix.app.ui.order.pay.AgentPayPopup
import com.dalrolix.app.ui.order.pay.BankPayActivity
import com.dalrolix.app.ui.order.pay.EnablePayPasswordPopup
import com.dalrolix.app.ui.order.pay.InputPayPasswordPopup
import com.dalrolix.app.ui.order.pay.OrderPayActivity
import com.dalrolix.app.ui.order.pay.PayerInfoPopup
import com.dalrolix.app.ui.order.pay.PaySuccessActivity
import com.dalrolix.app.ui.order.submit.CouponListPopup
import com.dalrolix.app.ui.order.submit.GiftListPopup
import com.dalrolix.app.ui.order.submit.IncidentallyBuyCountPopup
import com.dalrolix.app.ui.order.submit.OrderSubmitActivity
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.impl.ConfirmPopupView
import org.junit.Assert.assertFalse
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import com.lxj.xpopup.core.BasePopupView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** Checkout from the cart's settle, payment and its outcomes, against the stand-in's stored orders. */
@Config(qualifiers = "w400dp-h2400dp")
class CheckoutTest : AppTest() {

    /**
     * Returns the named array's elements as the stored JSON objects themselves, so a row read
     * early, as the order in the first test, later shows status and other changes; a missing array
     * gives an empty list rather than null.
     */
    private fun table(name: String) = server.data().getAsJsonArray(name)?.map { it.asJsonObject }.orEmpty()
    /**
     * first throws NoSuchElementException when no member has the id, so a wrong id fails the test
     * at once.
     */
    private fun member(id: String) = table("members").first { it["id"].asString == id }

    /** Only [saleId] x [num] in the member's cart, selected. */
    private fun cartOf(cust: String, saleId: String, num: Int) {
        // Gson's asList is a view backed by the array, so removeIf deletes the member's stored
        // cart rows; clearing them first makes the settle button count exactly the one row added
        // next.
        server.data().getAsJsonArray("carts").asList().removeIf { it.asJsonObject["cust_id"].asString == cust }
        // The row has the fixed id CTX so the short-stock test can later prove that the refused
        // submit left this exact cart row in place.
        server.data().getAsJsonArray("carts").add(com.google.gson.JsonParser.parseString(
            """{"productCartId":"CTX","cust_id":"$cust","sale_id":"$saleId","num":$num,"selected":true,"create_time":1}"""))
    }

    /** The order screen, opened by the cart tab's settle button. */
    private fun settle(): Activity {
        val main = openMainTab(R.id.cl_shopping_cart)
        // Waits for the settle label to start with "结算(1", meaning the cart has loaded its one
        // selected row, before clicking it.
        waitFor("the cart's settle button") {
            (main.window.decorView.findViewById<TextView>(R.id.tv_settle)?.text ?: "").startsWith("结算(1")
        }
        main.window.decorView.findViewById<View>(R.id.tv_settle)!!.performClick()
        val submit = awaitStarted("the order screen")
        assertTrue(submit is OrderSubmitActivity)
        // The preview counts as loaded only when the submit button is shown and the pay total is
        // no longer ￥0.00.
        waitFor("the order preview") { submit.view<View>(R.id.tv_submit_order).isShown && submit.view<TextView>(R.id.tv_order_pay_money).text.toString() != "￥0.00" }
        return submit
    }

    /** The shown popup of type [P] over this screen. */
    private inline fun <reified P : BasePopupView> Activity.popup(): P {
        // Waits for a shown popup of the type, then returns the last one of that type in the list,
        // even if an earlier one of the same type is still listed.
        waitFor("the ${P::class.java.simpleName}") { popups(this).any { it is P && it.isShow } }
        return popups(this).filterIsInstance<P>().last()
    }

    /** The order screen as the product page opens it for one piece of [saleId] (its buy-now, flash or group extras). */
    private fun buyFromProductPage(saleId: String, extras: Postcard.() -> Postcard): Activity {
        // Builds the same route the product page uses, always for one piece; the extras lambda
        // adds the buy-now, flash or group flags to the Postcard before navigating.
        ARouter.getInstance().build("/order/order_submit").withString("saleId", saleId).withInt("count", 1).extras().navigation()
        val submit = awaitStarted("the order screen")
        // Uses the same readiness check as settle: the submit button is shown and the total has
        // left ￥0.00.
        waitFor("the order preview") { submit.view<View>(R.id.tv_submit_order).isShown && submit.view<TextView>(R.id.tv_order_pay_money).text.toString() != "￥0.00" }
        return submit
    }

    /**
     * Taps the wallet, enters 123456 in the password popup and pays, then returns whatever screen
     * starts next; callers treat that screen as the success page, so the wrong-password test
     * repeats these steps by hand.
     */
    private fun payWithWallet(pay: Activity): Activity {
        afterDebounce()
        pay.view<View>(R.id.cl_wallet).performClick()
        val popup = pay.popup<InputPayPasswordPopup>()
        popup.findViewById<EditText>(R.id.et_password)!!.setText("123456")
        afterDebounce()
        popup.findViewById<View>(R.id.tv_pay)!!.performClick()
        return awaitStarted("the success page")
    }

    /**
     * Submits the order and returns the pay screen only once its wallet balance text is filled,
     * which marks the pay info as loaded.
     */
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
        // The order screen must show the member's default contact line, the delivery way and the
        // warehouse region before anything is submitted.
        assertTrue(texts(submit).toString(), texts(submit).containsAll(listOf("张明 13800138001", "顺丰速运", "湖南省")))
        val stock = table("products").first { it["sale_id"].asString == "S1001" }["stock"].asInt
        // Submitting alone, before any payment, already creates the order, takes the two pieces
        // from stock and empties the member's cart; that is why these checks come before the
        // wallet step.
        val pay = submitAndPayPage(submit)
        val order = table("orders").last()
        // Two of S1001 settle at 90.00, which is 45.00 each.
        assertEquals(90.0, order["settle_amount"].asDouble, 0.001)
        assertEquals(stock - 2, table("products").first { it["sale_id"].asString == "S1001" }["stock"].asInt)
        assertTrue(table("carts").none { it["cust_id"].asString == "10001" })

        val success = payWithWallet(pay)
        assertTrue(success is PaySuccessActivity)
        waitFor("the order number") { "订单编号:${order["order_code"].asString}" in texts(success) }
        // A paid order has status 102, while orders left unpaid in the other tests stay at 101.
        assertEquals(102, order["order_status"].asInt)
        // The member's credit rises by the settled amount: 1260 before, plus 90, gives 1350.
        assertEquals(1260 + 90, member("10001")["_credit"].asInt)

        // the order's detail tells the time that the success page tells, to the minute
        val time = texts(success).single { it.startsWith("下单时间:") }.substring(5, 21)
        afterDebounce()
        success.view<View>(R.id.tv_view_order_detail).performClick()
        val detail = awaitStarted("the order detail")
        waitFor("the order time") { detail.findViewById<TextView>(R.id.tv_order_time)?.text?.isNotEmpty() == true }
        assertEquals(time, detail.view<TextView>(R.id.tv_order_time).text.toString())
        // and the delivery way and warehouse that the order screen showed
        waitFor("the delivery way and warehouse") { texts(detail).containsAll(listOf("顺丰速运", "湖南省")) }
    }

    @Test
    fun aFlashBuyIsPricedAtTheFlashPrice() {
        loginAs("10001")
        // Flash F02 on S1004 prices the piece at 85.00; since that is under the 99 free-postage
        // floor, 10.00 postage makes the total ￥95.00.
        val submit = buyFromProductPage("S1004") { withBoolean("buyNow", true).withBoolean("isFlash", true).withString("flash_id", "F02") }
        // 85.00, not the time special 89.00; under the free-postage floor of 99: 10.00 postage
        waitFor("the flash price") { "￥85.00" in texts(submit) && submit.view<TextView>(R.id.tv_order_pay_money).text.toString() == "￥95.00" }
    }

    /** A group buy of S1006 (joining [groupOrderId], or opening a group) ordered and paid: the one product at the group's 820.00, not the cart. */
    private fun payGroupBuy(groupOrderId: String?) {
        loginAs("10001")
        // S1001 is put in the cart on purpose; the group order must ignore it, so its name must
        // not appear and the order's product amount must be exactly 820.
        cartOf("10001", "S1001", 2)
        val submit = buyFromProductPage("S1006") { withBoolean("isGroup", true).withBoolean("create", groupOrderId == null).withString("groupOrderId", groupOrderId) }
        // The check on the name also shows that the order screen contains only the group product.
        waitFor("the group price") { "￥820.00" in texts(submit) && "一次性口腔检查盘 50套/箱" !in texts(submit) }
        payWithWallet(submitAndPayPage(submit))
        assertEquals(820.0, table("orders").last()["product_amount"].asDouble, 0.001)
    }

    @Test
    fun aPaidGroupBuyJoinsTheGroupNamed() {
        payGroupBuy("GO01")
        // GO01 already had two members, and the payer is appended after them, in that order.
        assertEquals(listOf("10002", "10011", "10001"), table("group_orders").first { it["id"].asString == "GO01" }["_members"].asJsonArray.map { it.asString })
        // the product page counts the members of the open groups, three before this one joined
        ARouter.getInstance().build("/product/product_detail").withString("saleId", "S1006").navigation()
        val page = awaitStarted("the product page")
        // "已有4人参团" is the three earlier members of the open groups plus the member who just
        // joined.
        waitFor("the count with the new member") { "已有4人参团" in texts(page) }
    }

    @Test
    fun aPaidGroupBuyOpensAGroup() {
        payGroupBuy(null)
        val group = table("group_orders").last()
        // Opening a group stores a new group order tied to the payer, the product and group G01,
        // with the payer as its only member.
        assertEquals(listOf("10001", "S1006", "G01"), listOf(group["cust_id"].asString, group["sale_id"].asString, group["group_id"].asString))
        assertEquals(1, group["_members"].asJsonArray.size())
    }

    /** The pay screen of a 90.00 order (two of S1001) submitted from the cart. */
    private fun payScreen(): Activity {
        loginAs("10001")
        cartOf("10001", "S1001", 2)
        return submitAndPayPage(settle())
    }

    /**
     * Compares only the latest toast, so an earlier message cannot satisfy the wait.
     */
    private fun toast(text: String) = waitFor("the message \"$text\"") { ShadowToast.getTextOfLatestToast() == text }

    @Test
    fun submitWithoutAnAddressIsRefused() {
        // Deletes the member's addresses before login so the order screen loads with none and
        // shows the no-address row.
        server.data().getAsJsonArray("addresses").asList().removeIf { it.asJsonObject["cust_id"].asString == "10001" }
        loginAs("10001")
        cartOf("10001", "S1001", 2)
        val submit = settle()
        assertTrue(submit.view<View>(R.id.tv_no_address).isShown)
        afterDebounce()
        submit.view<View>(R.id.tv_submit_order).performClick()
        toast("请选择收货地址")
        assertTrue(table("orders").none { it.has("_temp") })  // no order from checkout (it keeps its temporary order's id)
    }

    @Test
    fun couponUnderItsThresholdIsUnavailableAndShortStockStopsTheSubmit() {
        loginAs("10001")
        cartOf("10001", "S1001", 2)
        val submit = settle()
        // the member's seller coupon 30 off from 300 does not reach its threshold on 90.00
        submit.view<View>(R.id.cl_coupon).performClick()
        val coupons = submit.popup<CouponListPopup>()
        waitFor("the unavailable coupon") { "可用优惠券(0张)" in texts(coupons) && "自营满300减30" in texts(coupons) }
        coupons.dismiss()

        // Stock drops to 1, below the cart's 2, only after the preview loaded, so only the
        // submit's own stock check can refuse it.
        table("products").first { it["sale_id"].asString == "S1001" }.addProperty("stock", 1)
        afterDebounce()
        submit.view<View>(R.id.tv_submit_order).performClick()
        toast("一次性口腔检查盘 50套/箱 库存不足")
        assertTrue(table("orders").none { it.has("_temp") })  // no order from checkout (it keeps its temporary order's id)
        // The refused submit must leave the cart row CTX, which a successful submit would remove.
        assertTrue(table("carts").any { it["productCartId"].asString == "CTX" })
    }

    @Test
    fun aCouponThatAnAddedProductBringsOverItsThresholdCanBeChosenWhenTheListOpensAgain() {
        loginAs("10001")
        cartOf("10001", "S1001", 2)
        val submit = settle()
        submit.view<View>(R.id.cl_coupon).performClick()
        val coupons = submit.popup<CouponListPopup>()
        // "可用优惠券(0张)" together with the coupon title shows that the coupon is listed but counted
        // as unusable at 90.00, under its 300 threshold.
        waitFor("the unavailable coupon") { "可用优惠券(0张)" in texts(coupons) && "自营满300减30" in texts(coupons) }
        coupons.dismiss()
        // the add-on 种植体基台套装 (1280.00) bought along takes the order over the coupon's 300
        val before = submit.view<TextView>(R.id.tv_order_pay_money).text.toString()
        afterDebounce()
        submit.view<View>(R.id.tv_buy).performClick()
        // Confirms the add-on count popup with its default count.
        submit.popup<IncidentallyBuyCountPopup>().findViewById<View>(R.id.tv_yes)!!.performClick()
        waitFor("the order with the add-on") { submit.view<TextView>(R.id.tv_order_pay_money).text.toString() != before }
        afterDebounce()
        submit.view<View>(R.id.cl_coupon).performClick()
        val again = submit.popup<CouponListPopup>()
        // The lambda is evaluated again on every call, so it finds the coupon's shown checkbox in
        // the rows as currently built rather than a view captured before the list reopened.
        val checkbox = { find(again) { it.id == R.id.iv_checkbox && it.isShown && "自营满300减30" in texts(it.parent as View) } }
        waitFor("the coupon offered") { checkbox() != null }
        checkbox()!!.performClick()
        // Choosing the coupon shows a 30.0 deduction on the order screen.
        waitFor("the deduction") { "抵扣 30.0" in texts(submit) }
    }

    @Test
    fun theScreenTurnedWithTheCouponListOpenComesBack() {
        loginAs("10001")
        cartOf("10001", "S1001", 2)
        val submit = settle()
        submit.view<View>(R.id.cl_coupon).performClick()
        waitFor("the coupons") { "自营满300减30" in texts(submit.popup<CouponListPopup>()) }
        // turned, the screen is made again, with the coupon pages that it holds
        val again = task.last().recreate().get()
        // The rebuilt screen must load the preview again with the same ￥90.00 total, with no
        // coupon applied.
        waitFor("the order preview") { again.view<View>(R.id.tv_submit_order).isShown && again.view<TextView>(R.id.tv_order_pay_money).text.toString() == "￥90.00" }
    }

    @Test
    fun theSellerCouponClaimedAtSettleIsAppliedAndThePickedInvoiceHeaderStaysWithTheOrder() {
        loginAs("10001")
        cartOf("10001", "S1004", 3)
        // Three pieces of S1004 are ordered so that the seller's 200 threshold is reached.
        val submit = settle()
        // the settle claimed the seller's coupon: chosen, it is taken off at 抵扣
        submit.view<View>(R.id.cl_coupon).performClick()
        val coupons = submit.popup<CouponListPopup>()
        waitFor("the seller coupon") { "华康医药满200减15" in texts(coupons) }
        var row = find(coupons) { it is TextView && it.text.toString() == "华康医药满200减15" }!!
        // Walks up from the coupon's title text to the first ancestor that contains a checkbox,
        // which is that coupon's row.
        while (row.findViewById<View>(R.id.iv_checkbox) == null) row = row.parent as View
        row.view<View>(R.id.iv_checkbox).performClick()
        waitFor("the deduction") { "抵扣 15.0" in texts(submit) }
        coupons.dismiss()
        // an invoice header picked from the member's headers shows checked with its title
        afterDebounce()
        submit.view<View>(R.id.cl_invoice).performClick()
        val headers = awaitStarted("the invoice headers")
        waitFor("the headers") { "北京微笑口腔诊所" in texts(headers) }
        tap(headers.window.decorView, "北京微笑口腔诊所")
        // The header screen must finish before closeFinished removes it, so the order screen comes
        // back on top with the picked header.
        waitFor("the headers closing") { headers.isFinishing }
        closeFinished() // the picked header goes back to the order screen, which comes back on top
        waitFor("the invoice row") { submit.view<TextView>(R.id.tv_company_name).text.toString() == "北京微笑口腔诊所" }
        // Checks that the selection icon was created from icon_checked, meaning the invoice is
        // marked as chosen.
        assertEquals(R.drawable.icon_checked, shadowOf(submit.view<android.widget.ImageView>(R.id.iv_is_select_invoice).drawable).createdFromResId)
        // the submitted order keeps it: its invoice info shows the header
        submitAndPayPage(submit)
        // Opens the invoice info route directly with the new order's id to read the header saved
        // with the order.
        ARouter.getInstance().build(RouterPath.ORDER_INVOICE_INFO).withString("orderId", table("orders").last()["order_id"].asString).navigation()
        val invoice = awaitStarted("the order's invoice")
        waitFor("the header") { "北京微笑口腔诊所" in texts(invoice) }
    }

    @Test
    fun giftQuantityIsChangedInTheGiftList() {
        loginAs("10001")
        cartOf("10001", "S1002", 1)
        val submit = settle()
        // Opens the gift list from the first seller row of the order screen.
        submit.view<RecyclerView>(R.id.rv_seller).getChildAt(0).findViewById<View>(R.id.cl_gift)!!.performClick()
        val gifts = submit.popup<GiftListPopup>()
        waitFor("the gift row") { gifts.findViewById<RecyclerView>(R.id.rv_gift)!!.childCount == 1 }
        gifts.findViewById<RecyclerView>(R.id.rv_gift)!!.getChildAt(0).findViewById<View>(R.id.tv_count)!!.performClick()
        val count = submit.popup<ChangeCountPopup>()
        count.findViewById<EditText>(R.id.et_count)!!.setText("3")
        count.findViewById<View>(R.id.tv_yes)!!.performClick()
        // The new count is stored under GS1002 in the temporary order's gives map; single() also
        // requires that exactly one temporary order exists.
        waitFor("the gift count stored") { table("temp_orders").single()["gives"].asJsonObject["GS1002"]?.asInt == 3 }
    }

    @Test
    fun wrongPayPasswordIsRefusedWithTheTriesLeftAndALowBalanceAsksForATopUp() {
        val pay = payScreen()
        afterDebounce()
        pay.view<View>(R.id.cl_wallet).performClick()
        val popup = pay.popup<InputPayPasswordPopup>()
        popup.findViewById<EditText>(R.id.et_password)!!.setText("654321")
        afterDebounce()
        popup.findViewById<View>(R.id.tv_pay)!!.performClick()
        // A wrong password is answered with the number of tries left, here 4.
        toast("支付密码错误，还可输入4次")
        // The refused payment leaves the order unpaid, at status 101.
        assertEquals(101, table("orders").last()["order_status"].asInt)

        // the balance spent elsewhere meanwhile: the screen opened again asks for a top-up
        server.data().getAsJsonArray("wallet_payments").add(com.google.gson.JsonParser.parseString(
            """{"id":"WPX","cust_id":"10001","money":1300,"create_time":1}"""))
        // Opens a fresh pay screen with the same intent, and so the same order, so it reloads the
        // balance after the extra wallet payment.
        val again = launch(OrderPayActivity::class.java, pay.intent)
        // After the added 1300 wallet payment the balance reads 25.50, below the 90.00 order.
        waitFor("the pay info") { again.view<TextView>(R.id.tv_wallet_balance).text.contains("25.50") }
        afterDebounce()
        again.view<View>(R.id.cl_wallet).performClick()
        // With the balance too low, tapping the wallet shows a top-up confirmation instead of the
        // password popup.
        assertTrue("当前余额不足，请先去充值" in texts(again.popup<ConfirmPopupView>()))
    }

    @Test
    fun walletPayWithoutAPayPasswordAsksToSetOne() {
        // Turns off the member's pay password before login, so tapping the wallet offers to enable
        // one instead of asking for it.
        member("10001").addProperty("open_pay_pwd", 0)
        val pay = payScreen()
        afterDebounce()
        pay.view<View>(R.id.cl_wallet).performClick()
        pay.popup<EnablePayPasswordPopup>()
    }

    /** Taps the pay app [method] on [pay] and agrees to the payer popup as 张明. */
    private fun payWith(pay: Activity, method: Int) {
        afterDebounce()
        pay.view<View>(method).performClick()
        val payer = pay.popup<PayerInfoPopup>()
        payer.findViewById<EditText>(R.id.et_name)!!.setText("张明")
        payer.findViewById<CheckBox>(R.id.checkbox)!!.isChecked = true
        payer.findViewById<View>(R.id.tv_yes)!!.performClick()
    }

    @Test
    fun thirdPartyPaymentThatComesBackUnpaidShowsThePayFailedNotice() {
        // Registers a package under Alipay's app name so the pay screen treats Alipay as
        // installed.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply { packageName = "com.eg.android.AlipayGphone" })
        val intent = payScreen().intent
        // Builds its own controller for the pay screen so the test can pause and resume it, the
        // way a return from Alipay would.
        val controller = org.robolectric.Robolectric.buildActivity(OrderPayActivity::class.java, intent).setup()
        val pay = controller.get()
        waitFor("the pay info") { pay.view<TextView>(R.id.tv_wallet_balance).text.isNotEmpty() }
        payWith(pay, R.id.cl_alipay)
        // Choosing Alipay stores exactly one prepay request, and the payer name is saved on the
        // order.
        waitFor("the Alipay request") { table("order_prepays").size == 1 }
        assertEquals("张明", table("orders").last()["_payer"].asJsonObject["payer_name"].asString)

        // back from Alipay, which answered unpaid
        controller.pause().resume()
        val failed = pay.popup<PayFailedPopup>()
        failed.findViewById<View>(R.id.tv_yes)!!.performClick()
        toast("未查询到该订单支付结果")
        assertEquals(101, table("orders").last()["order_status"].asInt)
    }

    @Test
    fun weChatPayOpensWeChatWhichComesBackUnpaid() {
        installPhoneApps()
        val pay = payScreen()
        payWith(pay, R.id.cl_wechat)
        // the WeChat SDK hands the prepaid order to WeChat's pay entry
        assertEquals("com.tencent.mm", awaitIntent("WeChat").component?.packageName)

        // back from WeChat, which answered unpaid
        task.last().pause().stop().restart().resume()
        pay.popup<PayFailedPopup>()
        assertEquals(101, table("orders").last()["order_status"].asInt)
    }

    @Test
    fun agentPayCopiesThePayLink() {
        val pay = payScreen()
        // The order is read before opening the agent pay screen so its id can be matched in the
        // copied link.
        val order = table("orders").last()
        afterDebounce()
        pay.view<View>(R.id.cl_agent_payment).performClick()
        val agent = awaitStarted("the agent pay screen")
        assertTrue(agent is AgentPayActivity)
        waitFor("the order") { "一次性口腔检查盘 50套/箱" in texts(agent) }
        afterDebounce()
        agent.view<View>(R.id.tv_request_agent_pay).performClick()
        val popup = agent.popup<AgentPayPopup>()
        afterDebounce()
        popup.findViewById<View>(R.id.ll_copy_link)!!.performClick()
        toast("已复制到粘贴板")
        // The copied link must end with orderId= followed by this order's id.
        val clip = (agent.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()
        assertTrue(clip, clip.endsWith("orderId=" + order["order_id"].asString))
    }

    @Test
    fun bankTransferShowsTheAccountAndStoresTheReceipt() {
        val pay = payScreen()
        afterDebounce()
        pay.view<View>(R.id.cl_bank_pay).performClick()
        val bank = awaitStarted("the bank transfer screen")
        assertTrue(bank is BankPayActivity)
        waitFor("the bank account") { "北京达洛医疗科技有限公司" in texts(bank) && "招商银行北京中关村支行" in texts(bank) }
        afterDebounce()
        bank.view<View>(R.id.tv_submit).performClick()
        // Submitting the transfer without a receipt picture is refused with a message.
        toast("请选择凭证图片")

        // a receipt picked in the gallery comes back to the screen
        val file = File.createTempFile("receipt", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val media = LocalMedia().apply { path = Uri.fromFile(file).toString() }
        afterDebounce()
        bank.view<View>(R.id.cl_cert_image).performClick()
        waitFor("the picture choice") { popups(bank).any { it.isShow && "相册选择" in texts(it) } }
        tap(popups(bank).last(), "相册选择")
        val picker = awaitIntent("the gallery")
        // Delivers the picked media to the bank screen under the "result" extra as the gallery's
        // result.
        shadowOf(bank).receiveResult(picker, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("result", arrayListOf(media)))
        // A controller on the drawee view means the uploaded receipt picture has been set.
        waitFor("the uploaded receipt shown") { bank.view<com.facebook.drawee.view.SimpleDraweeView>(R.id.iv_cert_image).hasController() }
        afterDebounce()
        bank.view<View>(R.id.tv_submit).performClick()
        // Only a second submit, now with a receipt, creates the single transfer record, which
        // stores a non-empty receipt address.
        waitFor("the transfer record") { table("bank_pay_records").size == 1 }
        assertTrue(table("bank_pay_records").single()["receipt_img_url"].asString.isNotEmpty())
    }

    @Test
    fun alipayMiniProgramReturnOpensTheCallbackScreenWhichCloses() {
        // The deep link must resolve through the manifest to the callback activity, which finishes
        // as soon as it is launched.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("demoapp://alipay.mini.program.callback?resultCode=9000"))
        val found = RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)!!
        assertEquals(AlipayMiniProgramCallbackActivity::class.java.name, found.activityInfo.name)
        assertTrue(launch(AlipayMiniProgramCallbackActivity::class.java, intent).isFinishing)
    }
}
