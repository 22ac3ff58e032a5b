/*
 * Checks the home tab inside MainActivity against the test server's storefront data: its blocks,
 * sort tabs, paging, banner cells and top-bar buttons. openHome starts the main screen through
 * ARouter, keeps the home fragment's view in home, and waits until the recommended products have
 * loaded. The other helpers read that view. secondBannerCells, products and listTexts scroll the
 * home RecyclerView themselves, so each call moves its scroll position. Tests that check a top-bar
 * button route its screen to one of the nested empty activities before opening home.
 */
package com.dalrolix.app.ui.home

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrolix.app.AppTest
import com.dalrolix.app.R
import com.dalrolix.app.app.RouterPath
import com.drake.brv.PageRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Home tab: the storefront blocks, sort tabs, refresh and load more, and the top bar's buttons. */
class HomeFragmentTest : AppTest() {

    /**
     * Empty activities that the top-bar routes are pointed at, so the resulting intents can be
     * checked by class name.
     */
    class Search : Activity()
    class Scan : Activity()
    class CustomService : Activity()

    /**
     * Set by openHome; reading it before openHome throws UninitializedPropertyAccessException.
     */
    private lateinit var home: View

    private fun openHome(): Activity {
        ARouter.getInstance().build(RouterPath.MAIN).navigation(launch(Activity::class.java))
        val main = awaitStarted("the main screen") as MainActivity
        home = main.homeFragment.requireView()
        waitFor("the recommended products") { products().isNotEmpty() }
        return main
    }

    /**
     * Looked up on every read, so it always follows the current view in home.
     */
    private val list get() = home.findViewById<RecyclerView>(R.id.recyclerView)!!

    /** The home list scrolled until the second banners' two cells show. */
    private fun secondBannerCells(): RecyclerView {
        // Starts from the top, so the scrolling below only moves down until the cells appear.
        list.scrollToPosition(0)
        var cells: RecyclerView? = null
        waitFor("the second banners") {
            cells = home.findViewById(R.id.rv_activity)
            // && binds before ||, so when the cells are not shown with two children, false.also
            // scrolls 200 px and still returns false, and the wait tries again further down.
            cells?.isShown == true && cells!!.childCount == 2 || false.also { list.scrollBy(0, 200) }
        }
        // Assigned by the check that last passed.
        return cells!!
    }

    /** The names of the recommended products, at the end of the list. */
    private fun products(): List<String> = list.also { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        .let { it.layoutManager!!.findViewByPosition(it.adapter!!.itemCount - 1) as RecyclerView? }
        ?.let { rv -> (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.tv_product_name)!!.text.toString() } }
        .orEmpty()

    /** Every text of the home list, scrolled from top to bottom as a user would. */
    private fun listTexts(): Set<String> {
        // A set, so texts repeated across overlapping scroll steps count once.
        val seen = mutableSetOf<String>()
        list.scrollToPosition(0)
        // An always-true wait after each jump or scroll, so texts are read only after that wait.
        waitFor { true }
        while (true) {
            seen += texts(list)
            val before = list.computeVerticalScrollOffset()
            // Half a screen per step, so every row is on screen in at least one step.
            list.scrollBy(0, list.height / 2)
            waitFor { true }
            // An unchanged offset means the bottom was reached; that last step's texts were
            // already added at the top of the loop.
            if (list.computeVerticalScrollOffset() == before) return seen
        }
    }

    /**
     * Looks up a display name by sale_id in the server data; single throws if the id is missing or
     * appears twice.
     */
    private fun productName(saleId: String) = server.data().getAsJsonArray("products").map { it.asJsonObject }
        .single { it["sale_id"].asString == saleId }["product_name"].asString

    @Test
    fun showsTheStorefrontBlocksAndSortTabsSwitchTheProducts() {
        openHome()
        val seen = listTexts()
        val expected = listOf("商品分类", "品牌馆", "种植修复实操公开课",   // zones, live room
            productName("S1006"),                                          // time special
            productName("S1002"),                                          // flash sale
            "口腔耗材", "种植修复", "口腔药品")                              // sort tabs
        // seen is the failure message, so a miss prints every text that was found.
        assertTrue("$seen", seen.containsAll(expected))
        // the first sort's products, best sellers first
        assertEquals(listOf("S1004", "S1001", "S1005").map(::productName), products())

        // The sort tabs are inside the list, and each child is a TextView matched by its label.
        val tab = list.findViewById<View>(R.id.tab_layout) as android.view.ViewGroup
        // Called before this click, as it is before each banner-cell click below.
        afterDebounce()
        (0 until tab.childCount).map { tab.getChildAt(it) as TextView }.single { it.text == "种植修复" }.performClick()
        // The second sort holds only S1002 and S1006, in that order.
        waitFor("the second sort's products") { products() == listOf("S1002", "S1006").map(::productName) }
    }

    @Test
    fun pullToRefreshReloadsAndLoadMoreAppendsTheNextPage() {
        val products = server.data().getAsJsonArray("products")
        val model = products.map { it.asJsonObject }.single { it["sale_id"].asString == "S1001" }
        // Nine copies of S1001 with sales 1 to 9 make the first page exactly 10 products, and the
        // next page adds 2 for 12.
        for (i in 1..9) products.add(model.deepCopy().apply { addProperty("sale_id", "S20$i"); addProperty("product_name", "检查盘$i"); addProperty("sales", i) })
        openHome()
        assertEquals(10, products().size)
        val refresh = home.findViewById<PageRefreshLayout>(R.id.refresh_layout)!!

        // Waited so that load more is not started while the first load still holds the layout's
        // state.
        waitFor("the list at rest") { refresh.state == RefreshState.None }
        // the pull is taken only by a list at rest: pulled again if a late layout pass took the first
        waitFor("the next page") { products().size == 12 || false.also { if (refresh.state == RefreshState.None) refresh.autoLoadMore() } }
        // The appended page ends with the lowest sellers, sales 2 then 1, so best-seller order
        // holds across pages.
        assertEquals(listOf("检查盘2", "检查盘1"), products().takeLast(2))

        // Index requests counted before the pull, so exactly one more shows the refresh went to
        // the server.
        val before = server.requestLog().count { it == "GET v2/api/common/index" }
        waitFor("the list at rest") { refresh.state == RefreshState.None }
        refresh.autoRefresh()
        // A reload goes back to the first page only: from 12 products to 10.
        waitFor("the reload") { server.requestLog().count { it == "GET v2/api/common/index" } == before + 1 && products().size == 10 }
    }

    @Test
    fun theSecondBannerCellsOpenTheCouponCentreAndTheSearch() {
        loginAs("10001")
        openHome()
        val cells = secondBannerCells()
        // Cell 0 opens the coupon centre and cell 1 the search; only the simple class name is
        // compared.
        for ((i, screen) in listOf("GetCouponActivity", "SearchActivity").withIndex()) {
            afterDebounce()
            cells.getChildAt(i).findViewById<View>(R.id.iv_image)!!.performClick()
            assertEquals(screen, awaitIntent(screen).component!!.className.substringAfterLast('.'))
        }
    }

    @Test
    fun aBannerLinkToAProductPageWithoutItsSuffixOpensTheProduct() {
        // Points the first banner of _kind 2 at a product URL on the test server; the click must
        // still open ProductDetailActivity, with the id after product/ as productId.
        server.data().getAsJsonArray("home_banners").map { it.asJsonObject }.first { it["_kind"].asInt == 2 }
            .addProperty("url", server.baseUrl() + "product/5f1c2a9b8e4d3c2b1a0f1001")
        loginAs("10001")
        openHome()
        val cells = secondBannerCells()
        afterDebounce()
        cells.getChildAt(0).findViewById<View>(R.id.iv_image)!!.performClick()
        val product = awaitIntent("the product page")
        assertEquals("ProductDetailActivity", product.component!!.className.substringAfterLast('.'))
        assertEquals("5f1c2a9b8e4d3c2b1a0f1001", product.getStringExtra("productId"))
    }

    @Test
    fun searchScanAndCustomServiceButtonsOpenTheirScreens() {
        standIn(RouterPath.SEARCH, Search::class.java)
        standIn(RouterPath.SCAN_CODE, Scan::class.java)
        standIn(RouterPath.CUSTOM_SERVICE, CustomService::class.java)
        loginAs("10001")
        openHome()

        home.findViewById<View>(R.id.cl_search_bar)!!.performClick()
        assertEquals(Search::class.java.name, awaitIntent("the search").component!!.className)

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        home.findViewById<View>(R.id.iv_scan)!!.performClick()
        val scan = awaitIntent("the scanner")
        assertEquals(Scan::class.java.name, scan.component!!.className)
        // 0 is what getIntExtra returns when the extra is absent, so a missing type fails this
        // check.
        assertEquals(1, scan.getIntExtra("type", 0))

        home.findViewById<View>(R.id.ll_custom_service)!!.performClick()
        assertEquals(CustomService::class.java.name, awaitIntent("customer service").component!!.className)
    }
}
