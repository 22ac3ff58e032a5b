/*
 * Drives the zones page end to end. It starts the MAIN route from a bare activity, taps the home
 * fragment's indicator menu to reach RecommendListActivity, and checks the texts of every laid-out
 * zone cell in order. It then taps two cells and checks which activity each one starts. The tall
 * screen qualifier on the class matters because both the text check and cell() read only the
 * RecyclerView's attached children. Logging in before opening the page lets the member route for
 * medicine auth be followed.
 */
package com.dalrolix.app.ui.home

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrolix.app.AppTest
import com.dalrolix.app.R
import com.dalrolix.app.app.RouterPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** The "more" zones page, opened from the home tab's zone strip menu. */
// tall enough that every zone, icon included, is laid out at once
@Config(qualifiers = "w400dp-h3000dp")
class RecommendListTest : AppTest() {

    /**
     * An empty activity registered for the medicine auth route, so a tap routed there can be
     * recognised by its class name.
     */
    class MedicineAuth : Activity()

    /**
     * The bare activity only serves as the context the MAIN route is started from. The menu click
     * must wait until MainActivity is started, because the home fragment's view does not exist
     * before then.
     */
    private fun openFromHome(): Activity {
        ARouter.getInstance().build(RouterPath.MAIN).navigation(launch(Activity::class.java))
        val main = awaitStarted("the main screen") as MainActivity
        main.homeFragment.requireView().findViewById<View>(R.id.iv_indicator_menu)!!.performClick()
        return awaitStarted("the zones page").also { assertTrue(it is RecommendListActivity) }
    }

    /**
     * Returns the single laid-out child whose texts are exactly [name]. single throws when no cell
     * or several cells match, so a label that appears twice, like 集采中心, cannot be looked up this
     * way.
     */
    private fun RecyclerView.cell(name: String): View = (0 until childCount).map { getChildAt(it) }
        .single { texts(it) == listOf(name) }

    @Test
    fun zonesAreGroupedAndATapRoutesByZoneType() {
        standIn(RouterPath.MEDICINE_AUTH, MedicineAuth::class.java)
        loginAs("10001")  // the auth pages are for members
        val page = openFromHome()
        val zones = page.view<RecyclerView>(R.id.rv_zone)
        // childCount stays zero until the adapter has data and a layout pass has run.
        waitFor("the zones") { zones.childCount > 0 }
        // The texts of each child are joined in child order, so the expected list fixes the order
        // of the groups as well as their entries.
        val shown = (0 until zones.childCount).flatMap { texts(zones.getChildAt(it)) }
        assertEquals(listOf("推荐", "商品分类", "品牌馆", "领券中心", "积分商城", "PLUS会员", "新品首发", "分享赚积分", "清仓特卖", "牙医学堂", "更多",
            "福利", "新人礼包", "分享活动", "认证", "药品认证", "会员认证", "集采中心", "集采中心", "学习&其他", "行业资讯", "帮助中心"), shown)

        zones.cell("PLUS会员").performClick()
        assertEquals(RegisterPlusActivity::class.java.name, awaitIntent("the PLUS page").component!!.className)
        zones.cell("药品认证").performClick()
        assertEquals(MedicineAuth::class.java.name, awaitIntent("the medicine auth").component!!.className)
    }
}
