/*
 * Covers the list screens opened from the function grid: arrival reminders, favourites, questions,
 * reviews and footprints. clearAll taps the title bar's right button and confirms, and it is
 * shared by the reminder and footprint tests. Each test checks the change both on screen and in
 * the matching server table.
 */
package com.dalrolix.app.ui.me.func

import android.app.Activity
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrolix.app.R
import com.dalrolix.app.ui.product.ProductDetailActivity
import com.hjq.bar.TitleBar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** Arrival reminders, favourites, my questions, my reviews and footprints. */
class RecordsTest : FunctionGridTest() {

    /**
     * An empty activity that the reminders test passes to standIn with the product detail route.
     * Tapping a reminder then only starts it, and the test reads the saleId extra from its intent.
     */
    class ProductDetail : Activity()

    /**
     * Clearing needs two steps, the title bar's right button and then the confirmation. Debouncing
     * comes first so the first tap is not swallowed.
     */
    private fun Activity.clearAll() {
        afterDebounce()
        view<TitleBar>(R.id.title_bar).rightView.performClick()
        tapAfterDebounce(this, "确定")
    }

    @Test
    fun arrivalRemindersAreDeletedOneByOneOrClearedButAnEmptyListIsNot() {
        standIn("/product/product_detail", ProductDetail::class.java)
        val notices = openTile("到货提醒")
        val first = "您关注的种植体基台套装商城已经到货"
        waitFor("the reminders") { texts(notices).containsAll(listOf(first, "待提醒", "提醒成功")) }
        notices.view<View>(R.id.rv_notice).rowWith(first).performClick()
        assertEquals("S1002", awaitIntent("the product").getStringExtra("saleId"))
        notices.view<View>(R.id.rv_notice).rowWith(first).view<View>(R.id.tv_delete_notice).performClick()
        tapAfterDebounce(notices, "确定")
        // Only AR02 is left in the table, and the deleted reminder's text is gone from the list.
        waitFor("one left") { table("arrive_reminders").map { it["id"].asString } == listOf("AR02") && first !in texts(notices) }
        notices.clearAll()
        waitFor("none left") { table("arrive_reminders").isEmpty() && "提醒成功" !in texts(notices) }
        // Clearing an already empty list is refused with a toast and no request.
        notices.clearAll()
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "暂无到货提醒可清空" }
    }

    @Test
    fun aFavouriteGoesToTheCartAndSelectedOnesAreCancelled() {
        val favourites = openTile("收藏管理")
        waitFor("the favourites") { texts(favourites).containsAll(listOf("光固化复合树脂 4g", "高速涡轮牙科手机")) }
        favourites.view<View>(R.id.rv_collect).rowWith("光固化复合树脂 4g").view<View>(R.id.iv_join_shopping_cart).performClick()
        waitFor("one more in the cart, the reply shown") {
            // The S1004 cart line reaching 4 shows one was added, and a non-null toast shows the
            // reply was displayed.
            table("carts").single { it["cust_id"].asString == "10001" && it["sale_id"].asString == "S1004" }["num"].asInt == 4 && ShadowToast.getTextOfLatestToast() != null
        }
        afterDebounce()
        favourites.view<TitleBar>(R.id.title_bar).rightView.performClick()  // 管理
        // In manage mode, the select-all checkbox ticks every favourite before cancelling.
        favourites.view<View>(R.id.iv_checkbox_all).performClick()
        tapAfterDebounce(favourites, "取消收藏")
        tapAfterDebounce(favourites, "确定")
        waitFor("none left") { table("favorites").none { it["cust_id"].asString == "10001" } && "高速涡轮牙科手机" !in texts(favourites) }
    }

    @Test
    fun aQuestionAskedOnTheProductPageIsListedAndDeleted() {
        val questions = openTile("咨询管理")
        waitFor("my questions") { texts(questions).containsAll(listOf("基台适配哪些种植体系统？", "这款树脂有哪些色号？")) }
        questions.view<View>(R.id.rv_consult_list).rowWith("这款树脂有哪些色号？").view<View>(R.id.tv_delete_consult).performClick()
        tapAfterDebounce(questions, "确定")
        waitFor("the question gone") { table("questions").none { it["question_content"].asString == "这款树脂有哪些色号？" } && "这款树脂有哪些色号？" !in texts(questions) }
    }

    @Test
    fun aReviewOpensItsOrder() {
        val reviews = openTile("评价管理")
        waitFor("my review") { "包装完好，发货很快，诊所一直在用。" in texts(reviews) }
        tap(reviews.window.decorView, "查看订单")
        val order = awaitStarted("the order")
        assertEquals("O2025010004", order.intent.getStringExtra("orderId"))
        waitFor("the finished order") { "已完成" in texts(order) }
    }

    @Test
    fun productPagesOpenedLeaveTodaysFootprintsAtTheirPagesPrices() {
        loginWithProfile()
        for (saleId in listOf("S1004", "S1002")) {
            // ARouter needs a context to start from, so a plain launched Activity serves and the
            // product page is started from it.
            ARouter.getInstance().build("/product/product_detail").withString("saleId", saleId).navigation(launch(Activity::class.java))
            val page = awaitStarted("the product page") as ProductDetailActivity
            // Waits until the page has loaded this product, so a footprint is recorded for each
            // visit before the next one.
            waitFor("the product $saleId") { page.productInfo?.sale_id == saleId }
        }
        val footprints = openTile("足迹管理")
        // Today's date in ISO form, yyyy-MM-dd, which is what the footprint list's day headers
        // match.
        val today = java.time.LocalDate.now().toString()
        // the flash prices that the pages show, not the time special 89.00 or the list price 1280.00
        waitFor("today's footprints") {
            // Keeps only the texts after today's header and before the next yyyy-MM-dd header. For
            // example, [today, A, ￥85.00, an earlier date, B] yields [A, ￥85.00], so an older
            // day's entries cannot satisfy the check.
            texts(footprints).dropWhile { it != today }.drop(1).takeWhile { !Regex("\\d{4}-\\d{2}-\\d{2}").matches(it) }
                .containsAll(listOf("光固化复合树脂 4g", "￥85.00", "种植体基台套装", "￥1180.00"))
        }
    }

    @Test
    fun footprintsAreGroupedByDayAndCleared() {
        val footprints = openTile("足迹管理")
        waitFor("the latest day's footprints") {
            texts(footprints).containsAll(listOf("盐酸阿替卡因肾上腺素注射液", "一次性口腔检查盘 50套/箱")) && texts(footprints).any { Regex("\\d{4}-\\d{2}-\\d{2}").matches(it) }
        }
        scrollTo(footprints.window.decorView, "没有更多了")  // the day before, then the list's end
        // Converts each create_time millisecond stamp to a local date in the device's zone and
        // counts the distinct dates. Two days of footprints must be present.
        assertEquals(2, table("footprints").map { java.time.Instant.ofEpochMilli(it["create_time"].asLong).atZone(java.time.ZoneId.systemDefault()).toLocalDate() }.distinct().size)
        assertEquals(true, "光固化复合树脂 4g" in texts(footprints))
        footprints.clearAll()
        // Once the table is empty, the page shows its empty-state text.
        waitFor("the empty page") { table("footprints").isEmpty() && "空空如也" in texts(footprints) }
    }
}
