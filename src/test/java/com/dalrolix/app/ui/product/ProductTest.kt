/*
 * Exercises the product detail screen against the server's shop tables. Tests open a product by
 * its ARouter path and saleId, then wait until productInfo matches and the bottom bar's right
 * button is shown. Interaction goes through view ids and visible texts. shown walks the whole
 * window, so views inside popups attached to it are found, and click and text act on the last
 * match in that walk. Effects are read back from rendered texts, from the server's JSON tables
 * through table and product, and from the next intent Robolectric recorded through appIntent.
 * Fixture edits such as addProperty come before openProduct, so the page loads the changed data.
 */
package com.dalrolix.app.ui.product

import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrolix.app.AppTest
import com.dalrolix.app.R
import com.dalrolix.app.installPhoneApps
import com.dalrolix.app.app.RouterPath
import com.dalrolix.app.app.UserManager
import com.dalrolix.app.http.res.UserInfo
import com.blankj.utilcode.util.GsonUtils
import com.dalrolix.app.ui.common.PermissionDescPopup
import com.dalrolix.app.ui.home.MainActivity
import com.dalrolix.app.ui.product.fragment.BannerImageFragment
import com.dalrolix.app.ui.product.fragment.BannerVideoFragment
import com.dalrolix.app.ui.product.popup.ActivityPopup
import com.dalrolix.app.ui.product.popup.GroupDetailPopup
import com.dalrolix.app.ui.product.popup.PriceTrendChartPopup
import com.dalrolix.app.ui.product.popup.ProductArriveSubscribePopup
import com.dalrolix.app.ui.product.popup.SelectModelPopup
import com.dalrolix.app.ui.product.popup.ShareProductPopup
import com.dalrolix.app.ui.product.popup.UnMedicineAuthPopup
import com.dalrolix.app.ui.product.popup.UnVIPAuthPopup
import com.github.mikephil.charting.charts.LineChart
import com.google.gson.JsonObject
import com.lzf.easyfloat.EasyFloat
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The product page, its sections and popups, and the screens it opens, against the stand-in's shop data. */
@Config(qualifiers = "w400dp-h3000dp")
class ProductTest : AppTest() {

    private fun table(name: String) = server.data().getAsJsonArray(name).map { it.asJsonObject }
    /**
     * single throws if the sale id is missing or appears more than once.
     */
    private fun product(saleId: String): JsonObject = table("products").single { it["sale_id"].asString == saleId }

    /** Shown views of [a] (its popups included) with the id [id]. */
    private fun shown(a: Activity, id: Int): List<View> {
        val found = mutableListOf<View>()
        fun walk(v: View) {
            // Only views currently shown count, so hidden or dismissed copies of an id are
            // skipped.
            if (v.id == id && v.isShown) found += v
            // Recurses depth-first in child order, so later-attached windows' views come later in
            // the list.
            if (v is android.view.ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        // Starting at the decor view covers everything attached to the window, not just the
        // content view.
        walk(a.window.decorView)
        return found
    }

    /** Taps the shown view [id] of [a], or the nearest view around it that takes taps. */
    private fun click(a: Activity, id: Int) = tap(shown(a, id).last())
    /**
     * The cast fails if the last shown view with that id is not a TextView.
     */
    private fun text(a: Activity, id: Int) = (shown(a, id).last() as TextView).text.toString()
    /**
     * Yields the most recently listed popup of type P, or null when none exists yet, which the
     * waits treat as not shown.
     */
    private inline fun <reified P> popup(a: Activity) = popups(a).filterIsInstance<P>().lastOrNull()

    /** The next screen the app starts, past system screens (the location permission prompt). */
    private fun appIntent(what: String): android.content.Intent {
        var next: android.content.Intent? = null
        // Each poll takes one intent off the recorded queue. Intents without a component are
        // dropped until one names a concrete screen.
        waitFor(what) { next = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity; next?.component != null }
        return next!!
    }

    private fun toast(text: String) = waitFor("the message $text") { ShadowToast.getTextOfLatestToast() == text }

    private fun openProduct(saleId: String): ProductDetailActivity {
        // Navigates from a bare launched Activity, so the product page starts as a new screen with
        // saleId as its extra.
        ARouter.getInstance().build("/product/product_detail").withString("saleId", saleId).navigation(launch(Activity::class.java))
        val page = awaitStarted("the product page") as ProductDetailActivity
        // A matching productInfo shows the detail request has answered, and a shown tv_right shows
        // the bottom bar is in place.
        waitFor("the product $saleId") { page.productInfo?.sale_id == saleId && shown(page, R.id.tv_right).isNotEmpty() }
        return page
    }

    private fun openModels(page: ProductDetailActivity, button: Int): SelectModelPopup {
        click(page, button)
        // The popup is built and shown asynchronously, so the !! below only runs once it is
        // showing.
        waitFor("the model popup") { popup<SelectModelPopup>(page)?.isShow == true }
        return popup<SelectModelPopup>(page)!!
    }

    @Test
    fun aProductTileOnTheHomeTabOpensItsPage() {
        ARouter.getInstance().build(RouterPath.MAIN).navigation(launch(Activity::class.java))
        val main = awaitStarted("the main screen") as MainActivity
        val list = main.homeFragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        var tile: View? = null
        waitFor("a recommended product") {
            // Scrolling to the last position makes the recommendation block bind. That item is
            // itself a RecyclerView, and its first child is a product tile.
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            tile = (list.layoutManager!!.findViewByPosition(list.adapter!!.itemCount - 1) as RecyclerView?)?.getChildAt(0)
            tile != null
        }
        val name = tile!!.findViewById<TextView>(R.id.tv_product_name)!!.text.toString()
        tile!!.performClick()
        val page = awaitStarted("the product page") as ProductDetailActivity
        waitFor("the product") { name in texts(page) }
        // The tile's name must match the product table's entry for the sale the page opened.
        assertEquals(name, product(page.saleId!!)["product_name"].asString)
    }

    @Test
    fun bottomBarFollowsTheSaleStatus() {
        // Returns a pair: the texts of whichever of tv_left and tv_right are shown, and whether
        // tv_right is enabled. For S1001 that is (加入购物车, 立即购买) and true.
        fun bar(saleId: String) = openProduct(saleId).let { p ->
            listOf(R.id.tv_left, R.id.tv_right).filter { shown(p, it).isNotEmpty() }.map { text(p, it) } to shown(p, R.id.tv_right).single().isEnabled
        }
        assertEquals(listOf("加入购物车", "立即购买") to true, bar("S1001"))
        assertEquals(listOf("立即抢购") to true, bar("S1002"))
        assertEquals(listOf("我要参团") to true, bar("S1006"))
        // With _nego 1, S1001's bar becomes a single 去议价. With putaway_status 76 added, it reads
        // 商品已下架 and is disabled.
        product("S1001").addProperty("_nego", 1)
        assertEquals(listOf("去议价") to true, bar("S1001"))
        product("S1001").addProperty("putaway_status", 76)
        assertEquals(listOf("商品已下架") to false, bar("S1001"))
    }

    @Test
    fun choosingAModelAndQuantityAddsToTheCart() {
        loginAs("10001")
        val page = openProduct("S1001")
        val models = openModels(page, R.id.tv_left)
        // Two adds from the starting count of 1 give 3.
        click(page, R.id.fl_count_add)
        click(page, R.id.fl_count_add)
        assertEquals("3", models.findViewById<EditText>(R.id.et_count)!!.text.toString())
        click(page, R.id.tv_left)
        // The row ends at 5 after adding 3, so member 10001 already held 2 of S1001.
        waitFor("the cart row") { table("carts").single { it["cust_id"].asString == "10001" && it["sale_id"].asString == "S1001" }["num"].asInt == 5 }

        // another model of the same product reloads the page for its sale
        val resin = openProduct("S1004")
        openModels(resin, R.id.tv_right)
        // Picking A3色 switches the page to sale S1005, and both saleId and the loaded productInfo
        // must follow.
        tap(popup<SelectModelPopup>(resin)!!, "A3色")
        waitFor("the other model") { resin.saleId == "S1005" && resin.productInfo?.sale_id == "S1005" }
        waitFor("the model count") { "共2个规格" in texts(resin) }
    }

    @Test
    fun quantityStaysWithinStockAndAtLeastOne() {
        // The stock is capped at 2 before the page loads.
        product("S1001").addProperty("stock", 2)
        val page = openProduct("S1001")
        val models = openModels(page, R.id.tv_right)
        val count = models.findViewById<EditText>(R.id.et_count)!!
        // Subtracting at 1 leaves 1.
        click(page, R.id.fl_count_minus)
        assertEquals("1", count.text.toString())
        click(page, R.id.fl_count_add)
        click(page, R.id.fl_count_add)
        // The second add would reach 3, above the stock of 2, so the count stays at 2 and the 库存不足
        // toast appears.
        assertEquals("2", count.text.toString())
        toast("库存不足")
    }

    @Test
    fun aTypedQuantityIsTheOneStepsStartFromAndTheCartGets() {
        loginAs("10001")
        val page = openProduct("S1001")
        val count = openModels(page, R.id.tv_left).findViewById<EditText>(R.id.et_count)!!
        count.setText("4")
        // IME_ACTION_DONE commits the typed 4. The page then asks the server again, and the wait
        // covers that request.
        count.onEditorAction(EditorInfo.IME_ACTION_DONE)
        waitFor("the product for 4") { appRequestsAnswered() && count.text.toString() == "4" }
        click(page, R.id.fl_count_add)
        // Stepping continues from the typed 4, giving 5.
        assertEquals("5", count.text.toString())
        waitFor("the product for 5") { appRequestsAnswered() }
        click(page, R.id.tv_left)
        // The cart row's earlier 2 plus the 5 added gives 7.
        waitFor("the cart row") { table("carts").single { it["cust_id"].asString == "10001" && it["sale_id"].asString == "S1001" }["num"].asInt == 7 }
    }

    @Test
    fun vipAndMedicineProductsAskForTheirAuthorisation() {
        // With /function/vip_auth passed to standIn, following the prompt starts AppTest.StandIn,
        // as the assert below checks.
        standIn("/function/vip_auth")
        loginAs("10002")
        val vip = openProduct("S1002")
        openModels(vip, R.id.tv_right)
        click(vip, R.id.tv_right)
        waitFor("the VIP prompt") { popup<UnVIPAuthPopup>(vip)?.isShow == true }
        click(vip, R.id.tv_yes)
        assertEquals(AppTest.StandIn::class.java.name, appIntent("the VIP authorisation").component!!.className)

        val medicine = openProduct("S1004")
        openModels(medicine, R.id.tv_right)
        click(medicine, R.id.tv_right)
        waitFor("the medicine prompt") { popup<UnMedicineAuthPopup>(medicine)?.isShow == true }
        // Member 10002 stops at the prompt, so no S1004 cart row is written.
        assertTrue(table("carts").none { it["cust_id"].asString == "10002" && it["sale_id"].asString == "S1004" })
    }

    @Test
    fun collectTogglesTheFavourite() {
        loginAs("10001")
        val page = openProduct("S1001")
        click(page, R.id.cl_collect)
        waitFor("collected") { text(page, R.id.tv_collect) == "已收藏" }
        // The favourite is stored by product id, not by sale id.
        assertTrue(table("favorites").any { it["product_id"].asString == "5f1c2a9b8e4d3c2b1a0f1001" })
        // a second tap within a second is taken as the same tap
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        click(page, R.id.cl_collect)
        waitFor("uncollected") { text(page, R.id.tv_collect) == "收藏" }
        assertTrue(table("favorites").none { it["product_id"].asString == "5f1c2a9b8e4d3c2b1a0f1001" })
    }

    @Test
    fun arrivalReminderIsStoredForAnOutOfStockProduct() {
        loginAs("10001")
        val page = openProduct("S1003")
        openModels(page, R.id.tv_left)
        click(page, R.id.tv_subscribe)
        waitFor("the quantity popup") { popup<ProductArriveSubscribePopup>(page)?.isShow == true }
        click(page, R.id.tv_yes)
        // Confirming with an empty count only shows this toast.
        toast("请输入提醒数量")
        shown(page, R.id.et_subscribe_count).single().let { (it as EditText).setText("20") }
        click(page, R.id.tv_yes)
        // The reminder is stored with the sale id and the entered count of 20.
        waitFor("the reminder") { table("arrive_reminders").any { it["sale_id"].asString == "S1003" && it["product_num"].asInt == 20 } }
    }

    /** 去参团 on S1006's open group [pick] (of the rows' join buttons), through its detail and the model popup's 确定参团. */
    private fun joinGroup(pick: (List<View>) -> View): ProductDetailActivity {
        // With /order/order_submit passed to standIn, joining can start the order screen, whose
        // extras the tests read.
        standIn("/order/order_submit")
        loginAs("10001")
        val page = openProduct("S1006")
        waitFor("the open groups") { "李芳" in texts(page) }
        // pick chooses which open group's join button is pressed. The second tv_join_group click
        // below is the one inside the group detail popup.
        pick(shown(page, R.id.tv_join_group)).performClick()
        waitFor("the group detail") { popup<GroupDetailPopup>(page)?.isShow == true }
        click(page, R.id.tv_join_group)
        waitFor("the model popup to join") { popup<SelectModelPopup>(page)?.isShow == true && "确定参团" in texts(page) }
        // tv_right is the model popup's 确定参团.
        click(page, R.id.tv_right)
        return page
    }

    @Test
    fun joiningAnOpenGroupGoesToTheOrderWithThatGroup() {
        joinGroup { it.last() } // 李芳's, under the member's own group
        val order = appIntent("the order")
        // The order screen receives the group's id GO01 and isGroup true.
        assertEquals("GO01", order.getStringExtra("groupOrderId"))
        assertTrue(order.getBooleanExtra("isGroup", false))
    }

    @Test
    fun joiningAGroupTheMemberIsInIsRefusedOnTheProductPage() {
        val page = joinGroup { it.first() } // the member's own group
        toast("您已在该拼团中")
        assertFalse(page.isFinishing)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // generateSequence drains every recorded intent, and none may carry groupOrderId, so no
        // group order was started.
        assertTrue(generateSequence { app.nextStartedActivity }.none { it.hasExtra("groupOrderId") })
    }

    @Test
    fun deliveryFollowsTheChosenAddressAndExpress() {
        loginAs("10001")
        val page = openProduct("S1001")
        waitFor("the delivery estimate") { texts(page).any { "湖南省发货" in it && "预计2天" in it } }
        click(page, R.id.tv_address_info)
        waitFor("the saved addresses") { "广东省 深圳市 南山区" in texts(page) }
        tap(page.window.decorView, "广东省 深圳市 南山区")
        // The chosen address appears with a trailing space, which separates the page's address
        // line from the list entry that was tapped.
        waitFor("the new address") { "广东省 深圳市 南山区 " in texts(page) }
        click(page, R.id.tv_express_name)
        waitFor("the express list") { "中通快递" in texts(page) }
        tap(page.window.decorView, "中通快递")
        // Switching to 中通快递 lengthens the estimate to 预计4天.
        waitFor("the slower express") { texts(page).any { "预计4天" in it } }
    }

    @Test
    fun deliveryForThePhonesPositionWhenLoggedOut() {
        // the user allows what the manifest asks for, as the start command's user does
        val app = RuntimeEnvironment.getApplication()
        // The !! throws if the manifest requests no permissions.
        shadowOf(app).grantPermissions(*app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!)
        val page = openProduct("S1001")
        // the phone is in Shanghai (AppTest): the stand-in's nearest city
        waitFor("the estimate for the phone's position") { "上海市 上海市 徐汇区 " in texts(page) && "发货仓库为 湖南省发货，现货，预计2天内送达" in texts(page) }
        // With every permission already granted, no PermissionDescPopup is showing.
        assertTrue(popups(page).none { it is PermissionDescPopup && it.isShow })
    }

    @Test
    fun promotionsAndPriceTrendOpenTheirPopups() {
        loginAs("10001")
        val page = openProduct("S1003")
        waitFor("the promotions") { shown(page, R.id.flexBox).isNotEmpty() }
        click(page, R.id.flexBox)
        waitFor("the promotions popup") { popup<ActivityPopup>(page)?.isShow == true && texts(page).any { "店铺满200元减20元" in it } }
        popup<ActivityPopup>(page)!!.dismiss()
        // After the promotions popup closes, the coupon price block shows 券后￥160.5.
        waitFor("the coupon price") { shown(page, R.id.ll_coupon_price).isNotEmpty() && texts(page).any { "券后￥160.5" in it } }
        // The price trend is opened by tapping the coupon price, found through its own text.
        tap(page.window.decorView, text(page, R.id.tv_product_price_coupon))
        waitFor("the price trend") { popup<PriceTrendChartPopup>(page)?.isShow == true }
        val chart = shown(page, R.id.line_chart).single() as LineChart
        // The chart is read only after it is laid out wider than half its height.
        waitFor("the chart drawn wide enough to read") { chart.width > chart.height / 2 }
        // The two stored prices become the single data set's y values in order: 175 then 168.
        waitFor("the stored prices") { chart.data?.dataSets?.single()?.values?.map { it.y } == listOf(175f, 168f) }
    }

    @Test
    fun shareOffersWechatAndTheDescriptionPage() {
        standIn("/common/web")
        loginAs("10001")
        // the member's profile lets this member share the promotion description
        UserManager.instance.updateUserInfo(GsonUtils.fromJson(table("members").first { it["id"].asString == "10001" }.toString(), UserInfo::class.java))
        val page = openProduct("S1001")
        // onRightClick is called directly with the title bar as its argument.
        page.onRightClick(page.findViewById(R.id.title_bar)!!)
        waitFor("the share sheet") { popups(page).isNotEmpty() }
        tap(page.window.decorView, "有奖分享")
        waitFor("the share popup") { popup<ShareProductPopup>(page)?.isShow == true }
        click(page, R.id.ll_share_desc)
        // The description page starts with its address in the url extra.
        assertTrue(appIntent("the promotion page").getStringExtra("url")!!.startsWith("https://m.promo.example/"))
    }

    @Test
    fun customerServiceAndLiveRoom() {
        standIn("/common/chat")
        loginAs("10001")
        val page = openProduct("S1001")
        // S1001 shows no live room float.
        assertFalse(EasyFloat.isShow(ProductDetailActivity.LIVE_FLOAT_TAG))
        click(page, R.id.cl_customer_service)
        val chat = appIntent("the chat")
        // The chat receives the service id cs_8001 and the product's saleId as extras.
        assertEquals("cs_8001", chat.getStringExtra("targetId"))
        assertEquals("S1001", chat.getStringExtra("saleId"))

        // installPhoneApps runs before S1002 opens, so the app that the live cover starts is
        // present.
        installPhoneApps()
        val live = openProduct("S1002")
        waitFor("the live room float") { EasyFloat.isShow(ProductDetailActivity.LIVE_FLOAT_TAG) }
        // the live room is WeChat's mini program: the WeChat SDK opens WeChat first
        click(live, R.id.iv_live_cover)
        assertEquals("com.tencent.mm", appIntent("WeChat").component!!.packageName)
    }

    @Test
    fun reviewsFilterByGradeAndReport() {
        loginAs("10001")
        val page = openProduct("S1001")
        waitFor("the reviews section") { shown(page, R.id.tv_good_percentage).isNotEmpty() }
        click(page, R.id.tv_good_percentage)
        val reviews = awaitStarted("the reviews") as ProductEvaluateListActivity
        // Tab labels carry their count on a second line, so 全部\n4 means four reviews in total.
        waitFor("all reviews") { "全部\n4" in texts(reviews) && "质量很好，发货快，回购了。" in texts(reviews) }
        // a tab's reload is dropped while a refresh runs: the first tab's loads are answered first
        waitFor("the loads answered") {
            appRequestsAnswered() && reviews.view<SmartRefreshLayout>(R.id.refresh_layout).state == RefreshState.None
        }
        // Switching to 差评\n1 must show the bad review and hide the good one.
        tap(reviews.window.decorView, "差评\n1")
        waitFor("the bad reviews") { "镊子有毛刺，不满意。" in texts(reviews) && "质量很好，发货快，回购了。" !in texts(reviews) }
        click(reviews, R.id.iv_more)
        tap(reviews.window.decorView, "举报")
        tap(reviews.window.decorView, "虚假广告信息")
        waitFor("the report") { table("offences").singleOrNull()?.get("content")?.asString == "虚假广告信息" }
        // The report refers to review E03.
        assertEquals("E03", table("offences").single()["refId"].asString)
    }

    @Test
    fun questionsListAndAskingOne() {
        loginAs("10001")
        val page = openProduct("S1001")
        waitFor("the questions section") { "检查盘是独立包装的吗？" in texts(page) }
        tap(page.window.decorView, "检查盘是独立包装的吗？")
        val questions = awaitStarted("the questions") as ProductConsultListActivity
        waitFor("the questions") { "一箱有多少套？" in texts(questions) }
        click(questions, R.id.tv_add_consult)
        // Submitting with an empty question only shows this toast.
        toast("输入的问题不能为空")
        (shown(questions, R.id.et_question_content).single() as EditText).setText("可以开发票吗？")
        click(questions, R.id.tv_add_consult)
        waitFor("the new question") { "可以开发票吗？" in texts(questions) }
        // The new question is the table's last row and belongs to member 10001.
        assertEquals("10001", table("questions").last()["cust_id"].asString)
    }

    @Test
    fun rankingAndRegistrationCertificate() {
        val page = openProduct("S1001")
        // The ranking title is tapped through its own text, with no member logged in.
        tap(page.window.decorView, text(page, R.id.tv_rank_title))
        // its special price has ended and no delivery area is known: neither label shows
        assertTrue(texts(page).none { it == "特价" || it == "该地区暂不配送" })
        val rank = awaitStarted("the ranking") as ProductRankActivity
        waitFor("the ranked products") { "口腔耗材热销榜" in texts(rank) && "光固化复合树脂 4g" in texts(rank) }
        // The ranking lists the resin above the examination kit.
        assertTrue(texts(rank).indexOf("光固化复合树脂 4g") < texts(rank).indexOf("一次性口腔检查盘 50套/箱"))

        // The certificate is opened from the product page, which stays under the ranking.
        click(page, R.id.tv_register_cert_number)
        val cert = awaitStarted("the certificate") as ViewRegisterCertActivity
        // The certificate screen shows the filing number and the barcode.
        waitFor("the certificate") { "湘械备20200012号" in texts(cert) && "6901234500011" in texts(cert) }
    }

    @Test
    fun theScreenTurnedWithTheVideoAndPictureBannerComesBack() {
        val page = openProduct("S1002")
        (shown(page, R.id.vp_banner).single() as ViewPager2).currentItem = 1
        // Moving to page 1 makes both a video fragment and an image fragment exist before the
        // screen is recreated.
        waitFor("both banner pages") { page.supportFragmentManager.fragments.let { f -> f.any { it is BannerVideoFragment } && f.any { it is BannerImageFragment } } }
        // turned, the screen is made again, with the banner pages that it holds
        val again = task.last().recreate().get() as ProductDetailActivity
        // The recreated screen must load the same product again.
        waitFor("the product again") { again.productInfo?.sale_id == "S1002" && shown(again, R.id.tv_right).isNotEmpty() }
    }

    @Test
    fun anExpiryDateWithoutAProductionDateShows() {
        // expireDate is set in epoch milliseconds on S1001's detail row, and the page shows it as
        // year.month.day with dots.
        table("product_details").single { it["sale_id"].asString == "S1001" }.addProperty("expireDate", 1814284800000L) // 2027-06-30
        val page = openProduct("S1001")
        waitFor("the expiry date") { "2027.06.30" in texts(page) }
    }

    @Test
    fun groupBuyAndFlashSaleZonesListTheirProducts() {
        ARouter.getInstance().build("/product/group_product_list").navigation(launch(Activity::class.java))
        val groups = awaitStarted("the group-buy zone") as GroupProductListActivity
        waitFor("the group-buys") { "高速涡轮牙科手机" in texts(groups) && texts(groups).any { "5人成团" in it } }
        // sellerId SL02 limits the flash-sale zone to that store's products, so the implant set
        // must be missing.
        ARouter.getInstance().build("/product/sec_kill_product_list").withString("sellerId", "SL02").navigation(launch(Activity::class.java))
        val flash = awaitStarted("the flash-sale zone") as SecKillProductListActivity
        waitFor("the store's flash sales") { "光固化复合树脂 4g" in texts(flash) }
        assertFalse("种植体基台套装" in texts(flash))
        click(flash, R.id.cl_root)
        // Tapping an item's cl_root starts ProductDetailActivity.
        assertEquals(ProductDetailActivity::class.java.name, appIntent("the product").component!!.className)
    }
}
