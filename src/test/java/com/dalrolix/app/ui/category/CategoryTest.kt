/*
 * Opens the main screen's category tab and checks where taps on its recommended-brand page and
 * category pages lead, and when the banner ad shows. The @Before method routes RouterPath.SEARCH
 * to StandIn for every test, so brand and category taps end in intents whose extras can be read.
 * Tab data and ads come from the test server, which one test edits before opening the tab.
 */
package com.dalrolix.app.ui.category

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.DslTabLayout
import com.dalrolix.app.AppTest
import com.dalrolix.app.R
import com.dalrolix.app.app.RouterPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** The category tab, its recommended-brand page and its category pages. */
class CategoryTest : AppTest() {

    /**
     * Runs before each test, ahead of opening the tab, so every search navigation in this class
     * targets StandIn.
     */
    @Before
    fun routes() = standIn(RouterPath.SEARCH)

    private fun openCategoryTab() = openMainTabPage<CategoryFragment>(R.id.ll_category)

    @Test
    fun brandsAndCategoriesOpenTheSearchForTheTappedOne() {
        val page = openCategoryTab()
        val tabs = page.view<DslTabLayout>(R.id.tab_layout)
        // The recommended-brand page comes first, then the three categories, matching pager
        // positions 0 to 3.
        waitFor("the category tabs") { texts(tabs) == listOf("推荐品牌", "口腔耗材", "种植修复", "口腔药品") }
        waitFor("the recommended brands") { texts(page).containsAll(listOf("3M", "奥齿泰", "必兰", "西诺德")) }
        // 康特 is in the brand data, since the brand search lists it, but it is not shown on this
        // page.
        assertTrue("康特 is not recommended", "康特" !in texts(page))

        tap(page, "奥齿泰")
        awaitIntent("the brand's search").let {
            assertEquals(StandIn::class.java.name, it.component!!.className)
            assertEquals("奥齿泰", it.getStringExtra("brandName"))
        }
        // Waited for rather than asserted at once, as the click report may reach the server after
        // the intent is started.
        waitFor("the click report") { server.events().any { it.toString().contains("CATEGORY_SELECTED_BRANDS") } }

        tap(tabs, "种植修复")
        // 种植修复 is the third tab, so the pager is on item 2 straight after the tap.
        assertEquals(2, page.view<ViewPager2>(R.id.vp_container).currentItem)
        waitFor("the second-level categories") { texts(page).containsAll(listOf("种植配件", "种植基台", "设备器械", "牙科手机")) }
        tap(page, "牙科手机")
        awaitIntent("the category's search").let {
            assertEquals(StandIn::class.java.name, it.component!!.className)
            // A category passes its name as sortName, while a brand passes it as brandName.
            assertEquals("牙科手机", it.getStringExtra("sortName"))
        }
    }

    @Test
    fun allBrandsAndTheBrandSearchAdOpenTheBrandAToZ() {
        val page = openCategoryTab()
        val ad = page.view<View>(R.id.iv_ad_image)
        waitFor("the banner ad") { ad.visibility == View.VISIBLE }

        ad.performClick() // the seeded ad's ads_jump_type is 2090, the brand search
        // The ad and ll_search_brand both lead to BrandSearchActivity.
        assertEquals(BrandSearchActivity::class.java.name, awaitIntent("the brand search").component!!.className)
        page.view<View>(R.id.ll_search_brand).performClick()
        assertEquals(BrandSearchActivity::class.java.name, awaitIntent("the brand search").component!!.className)
    }

    @Test
    fun withoutAnAdTheBannerStaysHidden() {
        // With _status 0 on every seeded ad, the banner view must become GONE rather than stay
        // visible and empty.
        server.data().getAsJsonArray("ads").forEach { it.asJsonObject.addProperty("_status", 0) }
        val page = openCategoryTab()
        waitFor("the banner to hide") { page.view<View>(R.id.iv_ad_image).visibility == View.GONE }
    }
}
