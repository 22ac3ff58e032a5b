/*
 * Drives the after-sale flows as member 10002: the centre's list and record tabs, applying with
 * photos, the record detail's return express, order-detail shortcuts, product documents and
 * reviews. A screen is reached either by a me-tab shortcut or by an ARouter card built in route,
 * and is then awaited. When a screen is opened for a result, the test finishes it and hands its
 * result back by hand. Assertions read on-screen texts and the server's JSON tables, and some
 * tests edit those tables mid-flow. Taps are spaced with afterDebounce.
 */
package com.dalrolix.app.ui.order

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrolix.app.AppTest
import com.dalrolix.app.R
import com.dalrolix.app.app.RouterPath
import com.dalrolix.app.ui.me.MeFragment
import com.dalrolix.app.ui.order.aftersale.AfterSaleListActivity
import com.dalrolix.app.ui.order.aftersale.ApplyAfterSaleActivity
import com.dalrolix.app.ui.order.aftersale.DownloadProductCertActivity
import com.dalrolix.app.ui.order.aftersale.ExpressCompanyActivity
import com.dalrolix.app.ui.order.aftersale.ProductCertAdapter
import com.dalrolix.app.ui.order.aftersale.detail.AfterSaleApplyDetailActivity
import com.dalrolix.app.ui.order.aftersale.detail.ModifyDeliveryActivity
import com.dalrolix.app.ui.order.evaluate.EvaluateSubmitActivity
import com.dalrolix.app.ui.order.evaluate.WaitEvaluateActivity
import com.google.gson.JsonObject
import com.luck.picture.lib.entity.LocalMedia
import com.willy.ratingbar.BaseRatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

/** The after-sale centre, applying, its detail and return express, product documents, reviews. */
@Config(qualifiers = "w400dp-h2400dp")
class AfterSaleTest : AppTest() {

    /**
     * Returns an empty list when the server has no table of that name.
     */
    private fun table(name: String) = server.data().getAsJsonArray(name)?.map { it.asJsonObject }.orEmpty()
    /**
     * first throws when no record has that id.
     */
    private fun service(id: String): JsonObject = table("after_services").first { it["id"].asString == id }
    private fun toast(text: String) = waitFor("the message \"$text\"") { ShadowToast.getTextOfLatestToast() == text }
    /**
     * Waits until every word is among the screen's texts, in any order.
     */
    private fun shows(screen: Activity, vararg words: String) = waitFor(words.joinToString()) { texts(screen).containsAll(words.toList()) }

    /**
     * Returns the first view with that id that is actually shown; the !! fails the test when there
     * is none.
     */
    private fun shown(screen: Activity, id: Int) = find(screen.window.decorView) { it.id == id && it.isShown }!!

    /** The me tab's shortcut [id], as a logged-in member taps it. */
    private fun fromMeTab(id: Int): Activity {
        loginAs("10002")
        openMainTabPage<MeFragment>(R.id.ll_me).view<View>(id).performClick()
        return awaitStarted("the shortcut's screen")
    }

    /**
     * Builds the route with an int type, 0 unless given, plus string extras, navigates from a
     * plain launched Activity and awaits whatever starts. It logs in on each call, so two calls in
     * one test log in twice.
     */
    private fun route(path: String, vararg extras: Pair<String, String>, type: Int = 0): Activity {
        loginAs("10002")
        val card = ARouter.getInstance().build(path).withInt("type", type)
        extras.forEach { card.withString(it.first, it.second) }
        card.navigation(launch(Activity::class.java))
        return awaitStarted(path)
    }

    /** The apply screen of the order's item named [product], from the after-sale centre, once its info has loaded. */
    private fun applyFor(list: Activity, order: String, product: String): Activity {
        shows(list, order, product)
        // The apply button is looked up inside the product name's direct parent, so the name and
        // tv_apply must share that parent.
        val row = find(list.window.decorView) { it is TextView && it.text.toString() == product }!!.parent as View
        row.view<View>(R.id.tv_apply).performClick()
        val apply = awaitStarted("the apply screen")
        assertTrue(apply is ApplyAfterSaleActivity)
        waitFor("the item's info") { apply.view<TextView>(R.id.tv_receive_user_name).text.isNotEmpty() }
        return apply
    }

    private fun photos(apply: Activity, n: Int) {
        // Lets an earlier tap's debounce end, so the add-image tap is not ignored.
        afterDebounce()
        apply.view<View>(R.id.iv_add_image).performClick()
        tap(popups(apply).last(), "相册选择")
        val gallery = awaitIntent("the gallery")
        val media = (1..n).map { i ->
            val f = File.createTempFile("proof$i", ".png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10, i.toByte())) }
            LocalMedia().apply { path = Uri.fromFile(f).toString() }
        }
        // Answers the gallery intent with RESULT_OK and the media list under the result extra.
        shadowOf(apply).receiveResult(gallery, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("result", ArrayList(media)))
    }

    /** The app's tap debounce is global: let it end within this test, so the next test's first tap counts. */
    @After
    fun letTheTapDebounceEnd() = afterDebounce()

    @Test
    fun theAfterSaleCentreListsWhatCanApplyAndTheRecordsByKindAndDeletesACancelledOne() {
        val list = fromMeTab(R.id.cl_after_sales)
        assertTrue(list is AfterSaleListActivity)
        shows(list, "O2025020002", "一次性口腔检查盘 50套/箱", "O2025020001", "光固化复合树脂 4g")
        // Each tab tap switches the list to one kind of record; the checks look for each record's
        // code and status text.
        tap(list.window.decorView, "退货记录")
        shows(list, "SH9001", "待寄回")
        tap(list.window.decorView, "维修记录")
        shows(list, "SH9002", "待收货")
        tap(list.window.decorView, "售后完成")
        shows(list, "SH9003", "退款完成", "SH9004", "已取消")
        // Deletes through the first delete button that is shown and confirms in the popup; the
        // test expects SH9004, stored as AS9004, to be the one removed.
        shown(list, R.id.tv_delete).performClick()
        tap(popups(list).last(), "确定")
        waitFor("the cancelled record gone") { "SH9004" !in texts(list) }
        assertTrue(table("after_services").none { it["id"].asString == "AS9004" })
    }

    @Test
    fun anApplicationWithAPhotoIsStoredPendingAndItsItemLeavesTheCentreAndCanBeCancelled() {
        val list = fromMeTab(R.id.cl_after_sales)
        val apply = applyFor(list, "O2025020002", "一次性口腔检查盘 50套/箱")
        apply.view<View>(R.id.cl_select_type).performClick()
        tap(popups(apply).last(), "退货")
        // 4 bought, 1 already returned
        repeat(2) {
            // Two taps raise the count to 3; afterDebounce before each keeps the second tap from
            // being swallowed.
            afterDebounce()
            apply.view<View>(R.id.tv_add).performClick()
        }
        assertEquals("3", apply.view<TextView>(R.id.tv_count).text.toString())
        // The refund follows the count: ￥127.50 is expected for the 3 pieces.
        assertEquals("￥127.50", apply.view<TextView>(R.id.tv_back_money).text.toString())
        apply.view<EditText>(R.id.et_question_content).setText("包装破损")
        afterDebounce()
        apply.view<View>(R.id.cl_apply_proof).performClick()
        // Picks the invoice as the proof kind before the photo is added.
        tap(popups(apply).last(), "发票")
        photos(apply, 1)
        afterDebounce()
        apply.view<View>(R.id.tv_submit).performClick()
        toast("提交成功")
        // single fails if the submit stored no record, or more than one, with this order and
        // status 251.
        val stored = table("after_services").single { it["order_id"].asString == "O2025020002" && it["process_status"].asInt == 251 }
        assertEquals(3, stored["num"].asInt)
        assertEquals(90, stored["service_type"].asInt)
        // Downloads the stored picture URL and expects the 9-byte file written by photos, which
        // shows the photo was uploaded.
        assertEquals(9, URL(stored.getAsJsonArray("pics")[0].asString).readBytes().size)
        // the centre reloads: nothing of that order is left to apply for; the record waits for review and can be cancelled
        waitFor("the applied order gone") { "O2025020002" !in texts(list) && "O2025020001" in texts(list) }
        tap(list.window.decorView, "退货记录")
        // The new record is found by the service_code the server assigned to it.
        shows(list, stored["service_code"].asString, "待审核")
        shown(list, R.id.tv_cancel).performClick()
        tap(popups(list).last(), "确定")
        // Cancelling changes the record's process_status from 251 to 250 instead of removing the
        // record.
        waitFor("the cancelled application") { service(stored["id"].asString)["process_status"].asInt == 250 }
    }

    @Test
    fun aPhotoRemovedAfterARefusedSubmitIsNotSentWithTheNextOne() {
        val list = fromMeTab(R.id.cl_after_sales)
        val apply = applyFor(list, "O2025020002", "一次性口腔检查盘 50套/箱")
        apply.view<View>(R.id.cl_select_type).performClick()
        tap(popups(apply).last(), "退货")
        repeat(2) {
            afterDebounce()
            apply.view<View>(R.id.tv_add).performClick()
        }
        apply.view<EditText>(R.id.et_question_content).setText("包装破损")
        afterDebounce()
        apply.view<View>(R.id.cl_apply_proof).performClick()
        tap(popups(apply).last(), "发票")
        photos(apply, 1)
        // meanwhile one piece is applied for elsewhere: the 3 asked for are refused, the photo already uploaded
        server.data().getAsJsonArray("after_services").add(service("AS9003").deepCopy().apply {
            addProperty("id", "AS9005"); addProperty("service_code", "SH9005"); addProperty("process_status", 251)
        })
        afterDebounce()
        apply.view<View>(R.id.tv_submit).performClick()
        // The server refuses the 3 pieces and names the 2 that remain in its message.
        toast("申请数量不能超过可申请数量2件")
        // asked again for 2, without the photo
        afterDebounce()
        // Lowers the count from 3 to 2.
        apply.view<View>(R.id.tv_minute).performClick()
        // Removes the photo through the first delete icon found.
        find(apply.window.decorView) { it.id == R.id.iv_delete }!!.performClick()
        afterDebounce()
        apply.view<View>(R.id.tv_submit).performClick()
        toast("提交成功")
        // AS9005 shares the order and status, so it is excluded to single out the new application.
        val stored = table("after_services").single { it["order_id"].asString == "O2025020002" && it["process_status"].asInt == 251 && it["id"].asString != "AS9005" }
        assertEquals(2, stored["num"].asInt)
        // The photo had been uploaded before the refused submit; an empty pics array shows that
        // the next submit left it out.
        assertEquals(0, stored.getAsJsonArray("pics").size())
    }

    @Test
    fun theDetailTakesTheReturnExpressFromTheCompanyListAndChangesIt() {
        val list = fromMeTab(R.id.cl_after_sales)
        tap(list.window.decorView, "退货记录")
        shows(list, "SH9001")
        tap(list.window.decorView, "SH9001")
        val detail = awaitStarted("the detail")
        assertTrue(detail is AfterSaleApplyDetailActivity)
        shows(detail, "退货详情", "种植体基台套装", "审核通过", "寄回地址", "达洛售后仓")
        // choose the company: the common ones and the searchable list
        detail.view<View>(R.id.tv_select_express_company).performClick()
        val companies = awaitStarted("the express companies")
        assertTrue(companies is ExpressCompanyActivity)
        shows(companies, "常用快递", "顺丰速运", "中通快递")
        // Types 极兔 and fires the search IME action, which must filter the company list down.
        companies.view<EditText>(R.id.et_name).apply { setText("极兔") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor("the search result") { "极兔速递" in texts(companies) && "中通快递" !in texts(companies) }
        tap(companies.window.decorView, "极兔速递")
        // Choosing a company finishes the list screen with its result.
        assertTrue(companies.isFinishing)
        // Robolectric does not pass a finished screen's result back to its caller, so the list's
        // result code and intent are delivered to the detail by hand.
        shadowOf(detail).receiveResult(companies.intent, shadowOf(companies).resultCode, shadowOf(companies).resultIntent)
        detail.view<EditText>(R.id.et_express_code).setText("JT0001")
        afterDebounce()
        detail.view<View>(R.id.tv_save).performClick()
        // The ?. lets the wait keep polling while the field is still missing from the record.
        waitFor("the stored express") { service("AS9001")["warehouse_delivery_no"]?.asString == "JT0001" }
        assertEquals("极兔速递", service("AS9001")["warehouse_company_name"].asString)
        shows(detail, "极兔速递", "JT0001", "修改物流")
        // change it
        afterDebounce()
        detail.view<View>(R.id.tv_modify_delivery).performClick()
        val modify = awaitStarted("the modify screen")
        assertTrue(modify is ModifyDeliveryActivity)
        modify.view<EditText>(R.id.et_express_number).setText("JT0002")
        modify.view<View>(R.id.tv_save).performClick()
        assertTrue(modify.isFinishing)
        // Delivers the modify screen's result to the detail by hand, as with the company list.
        shadowOf(detail).receiveResult(modify.intent, shadowOf(modify).resultCode, shadowOf(modify).resultIntent)
        waitFor("the changed express") { service("AS9001")["warehouse_delivery_no"].asString == "JT0002" }
        shows(detail, "JT0002")
        // the parcel sent back tracks with its logs
        afterDebounce()
        shown(detail, R.id.tv_track).performClick()
        val track = awaitStarted("the parcel's track")
        waitFor("its logs") { texts(track).containsAll(listOf("极兔速递:", "JT0002")) && texts(track).any { it.endsWith("极兔速递已收取快件，寄往湖南省长沙市岳麓区麓谷大道88号") } }
    }

    /** Taps 申请售后 on the order detail's item [product]. */
    private fun applyOnItem(detail: Activity, product: String) {
        shows(detail, product)
        var row = find(detail.window.decorView) { it is TextView && it.text.toString() == product }!!
        // Climbs the parents from the product name until a view holds the item's apply button.
        while (row.findViewById<View>(R.id.tv_apply_sale_after) == null) row = row.parent as View
        row.view<View>(R.id.tv_apply_sale_after).performClick()
    }

    @Test
    fun anOrderDetailItemOpensItsApplyFormUnlessItIsWhollyApplied() {
        val detail = route(RouterPath.ORDER_DETAIL, "orderId" to "O2025020001")
        // its receiver, pay time and way, delivery, warehouse and item count
        shows(detail, "李芳  13900139002", "广东省深圳市南山区科技园南路8号", "2025-12-15 20:10", "余额支付", "顺丰速运", "北京仓", "(共计2种，5件商品)")
        applyOnItem(detail, "盐酸阿替卡因肾上腺素注射液")
        val apply = awaitStarted("the apply screen")
        // Pairing class and orderItemId lets one assertion check both; O2025020001-1 is the
        // expected item id.
        assertEquals(ApplyAfterSaleActivity::class.java to "O2025020001-1", apply.javaClass to apply.intent.getStringExtra("orderItemId"))
        waitFor("the item's info") { apply.view<TextView>(R.id.tv_receive_user_name).text.isNotEmpty() }
        // both pieces of this item are held by the return and the repair services
        val held = route(RouterPath.ORDER_DETAIL, "orderId" to "O2025020003")
        afterDebounce()
        // The second route logs in again and opens another order; afterDebounce lets the tap on
        // its item count.
        applyOnItem(held, "种植体基台套装")
        // Because both pieces are held, the tap shows this toast instead of opening the form.
        toast("该商品已申请售后")
    }

    @Test
    fun repairedGoodsAreConfirmedReceived() {
        val detail = route(RouterPath.AFTER_SALE_APPLY_DETAIL, "serviceId" to "AS9002")
        shows(detail, "维修详情", "顺丰速运", "SF1234567890", "确认收货")
        detail.view<View>(R.id.tv_confirm_receive).performClick()
        // Confirming receipt moves AS9002's process_status to 255.
        waitFor("the finished repair") { service("AS9002")["process_status"].asInt == 255 }
        waitFor("the receipt button gone") { !detail.view<View>(R.id.tv_confirm_receive).isShown }
    }

    @Test
    fun theDocumentsOfAnOrderAreThoseOfItsProducts() {
        val certs = route(RouterPath.DOWNLOAD_PRODUCT_CERT, "orderId" to "O2025020001", type = 1).also {
            assertTrue(it is DownloadProductCertActivity)
        }
        val images = certs.view<RecyclerView>(R.id.rv_images).adapter as ProductCertAdapter
        shows(certs, "注册证", "企业资质", "检测报告")
        // The adapter must hold exactly one image, and the app must have requested the path ending
        // in download/product_lincese.
        waitFor("the licences of both products") { images.data.size == 1 && server.requestLog().any { it.endsWith("download/product_lincese") } }
    }

    @Test
    fun aReviewIsStoredAndShownOnTheProductAndRateAllReviewsTheRest() {
        val waiting = fromMeTab(R.id.cl_waiting_rating)
        assertTrue(waiting is WaitEvaluateActivity)
        shows(waiting, "光固化复合树脂 4g", "盐酸阿替卡因肾上腺素注射液", "一键评价")
        waiting.view<View>(R.id.tv_evaluate).performClick()
        val write = awaitStarted("the review screen")
        assertTrue(write is EvaluateSubmitActivity)
        write.view<BaseRatingBar>(R.id.ratingBar).setRating(4)
        tap(write.window.decorView, "发货快")
        write.view<EditText>(R.id.et_content).setText("颜色很准")
        write.view<View>(R.id.tv_submit).performClick()
        toast("评价成功")
        // single fails if the review content was stored twice or not at all.
        val review = table("reviews").single { it["discuss_content"].asString == "颜色很准" }
        assertEquals("S1004", review["sale_id"].asString)
        assertEquals(4, review["star_degree"].asInt)
        assertEquals("发货快", review.getAsJsonArray("labels")[0].asString)
        // Reads the product's review list straight from the server, to show that the stored review
        // is served for S1004.
        assertTrue("颜色很准" in URL(server.baseUrl() + "v2/api/common/productdiscuss/list?saleId=S1004").readText())
        // the list keeps the other item; rate all reviews it
        waitFor("the reviewed item gone") { "光固化复合树脂 4g" !in texts(waiting) && "盐酸阿替卡因肾上腺素注射液" in texts(waiting) }
        afterDebounce()
        tap(waiting.window.decorView, "一键评价")
        waitFor("nothing left to review") { "盐酸阿替卡因肾上腺素注射液" !in texts(waiting) }
        // Once nothing is left to review, the order's _commented flag must be 1.
        assertEquals(1, table("orders").single { it["order_id"].asString == "O2025020001" }["_commented"].asInt)
        // Rate-all must have stored a 5-star review for S1003.
        assertTrue(table("reviews").any { it["sale_id"].asString == "S1003" && it["star_degree"].asInt == 5 })
    }

    @Test
    fun rulesQuantityPhotosStarsAndExpressNumber() {
        // no more than bought
        val list = fromMeTab(R.id.cl_after_sales)
        val apply = applyFor(list, "O2025020001", "盐酸阿替卡因肾上腺素注射液")
        repeat(2) {
            afterDebounce()
            apply.view<View>(R.id.tv_add).performClick()
        }
        // The second tap is refused with this toast, and the count stays at 2.
        toast("最多申请2件")
        assertEquals("2", apply.view<TextView>(R.id.tv_count).text.toString())
        // five photos at most: the gallery is asked for five, and the add tile goes once five are in
        photos(apply, 5)
        // find returns null once no iv_add_image view exists.
        waitFor("the add tile gone") { find(apply.window.decorView) { it.id == R.id.iv_add_image } == null }
        // a review needs stars
        val write = route(RouterPath.EVALUATE_SUBMIT, "orderId" to "O2025020001", "productId" to "5f1c2a9b8e4d3c2b1a0f1004")
        // With zero stars the submit must be refused before anything is stored.
        write.view<BaseRatingBar>(R.id.ratingBar).setRating(0)
        write.view<EditText>(R.id.et_content).setText("还行")
        write.view<View>(R.id.tv_submit).performClick()
        toast("请选择评分")
        assertTrue(table("reviews").none { it["discuss_content"].asString == "还行" })
        // an express number can't be left empty
        val modify = route(RouterPath.MODIFY_DELIVERY, "serviceId" to "AS9001", "expressId" to "EC01", "expressName" to "顺丰速运")
        // Saving with the number field left empty shows this toast, and the screen must not
        // finish.
        modify.view<View>(R.id.tv_save).performClick()
        toast("快递单号不能为空")
        assertFalse(modify.isFinishing)
    }
}
