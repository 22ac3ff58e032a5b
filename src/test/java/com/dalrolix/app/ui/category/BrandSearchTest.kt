/*
 * Checks the brand search screen against the test server's brand data. openBrandSearch launches a
 * host activity, navigates to the route from it with ARouter and returns the started screen. Both
 * tests wait for the list to show text before asserting anything. The first test reads the letter
 * headers and brand names in order and taps one brand. The second adds brands, touches the side
 * bar's X cell and waits for the list to scroll.
 */
package com.dalrolix.app.ui.category

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.quicksidebar.QuickSideBarView
import com.dalrolix.app.AppTest
import com.dalrolix.app.R
import com.dalrolix.app.app.RouterPath
import org.junit.Assert.assertEquals
import org.junit.Test

/** All brands under their initial letters; the letter bar jumps, a brand opens its search. */
class BrandSearchTest : AppTest() {

    private fun openBrandSearch(): Activity {
        // The activity from launch is the context ARouter navigates from, and awaitStarted returns
        // the screen the route opened.
        ARouter.getInstance().build(RouterPath.BRAND_SEARCH).navigation(launch(Activity::class.java))
        return awaitStarted("the brand search")
    }

    @Test
    fun brandsAreGroupedByLetterAndATapOpensTheirSearch() {
        // Registered before the screen opens, so the tap below ends in an intent naming StandIn,
        // and its brandName extra is checked.
        standIn(RouterPath.SEARCH)
        val screen = openBrandSearch()
        val list = screen.view<RecyclerView>(R.id.rv_brand)
        waitFor("the brands") { texts(list).isNotEmpty() }
        // Letter headers and brands are rows of one adapter, each header followed here by a single
        // brand.
        assertEquals(listOf("A", "奥齿泰", "B", "必兰", "D", "登士柏", "K", "康特"), texts(list).take(8))
        // Headers count as rows: the four pairs above plus two more pairs make 12.
        assertEquals(12, list.adapter!!.itemCount) // then X 西诺德, # 3M

        tap(list, "康特")
        val search = awaitIntent("the brand's search")
        assertEquals(StandIn::class.java.name, search.component!!.className)
        assertEquals("康特", search.getStringExtra("brandName"))
    }

    @Test
    fun theLetterBarScrollsItsGroupToTheTop() {
        val brands = server.data().getAsJsonArray("brands")
        // Thirty copies of brands[4], each with its own id and name, make the list long enough for
        // the X group to be scrolled to the top.
        for (i in 1..30) brands.add(brands[4].asJsonObject.deepCopy().apply { addProperty("id", "BX$i"); addProperty("name", "X品牌$i") })
        val screen = openBrandSearch()
        val list = screen.view<RecyclerView>(R.id.rv_brand)
        waitFor("the brands") { texts(list).isNotEmpty() }

        val bar = screen.view<QuickSideBarView>(R.id.sideBar)
        // The middle of X's cell: the bar's height split evenly over its letters, times index plus
        // a half; e.g. height 810, 27 letters, X at 23 gives 30 × 23.5 = 705.
        val y = bar.height / bar.letters.size.toFloat() * (bar.letters.indexOf("X") + 0.5f)
        bar.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 5f, y, 0))
        waitFor("the X group on top") {
            // The first visible row must be the X header, whose tv_title holds the letter; a
            // missing view or title fails the check and the wait tries again.
            val first = (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            (list.layoutManager!!.findViewByPosition(first)?.findViewById<TextView>(R.id.tv_title))?.text == "X"
        }
    }
}
