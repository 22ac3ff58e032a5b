/*
 * Starts the guide through its ARouter route and moves it to the last of its banner pages. It
 * checks that the skip text hides there. It also checks that the navigation_accessed flag in the
 * default MMKV store turns true only on the start tap, after which the guide finishes.
 */
package com.dalrolix.app.ui.splash

import android.app.Activity
import android.view.View
import android.widget.TextView
import cn.bingoogolapple.bgabanner.BGABanner
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrolix.app.AppTest
import com.dalrolix.app.R
import com.dalrolix.app.app.RouterPath
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The first-run guide pages. */
class GuideTest : AppTest() {

    @Test
    fun guidePagesEndOnStartWhichMarksTheGuideSeen() {
        ARouter.getInstance().build(RouterPath.NAVIGATION).navigation(launch(Activity::class.java))
        val guide = awaitStarted("the guide")
        assertTrue(guide is NavigationActivity)

        val banner = guide.view<BGABanner>(R.id.banner)
        val skip = guide.view<TextView>(R.id.tv_skip)
        // The banner has 4 pages, so currentItem 3 below is the last one.
        assertEquals(4, banner.itemCount)
        assertEquals(View.VISIBLE, skip.visibility)

        banner.currentItem = 3
        // On the last page skip becomes INVISIBLE, not GONE.
        waitFor("the last page") { skip.visibility == View.INVISIBLE }
        // Reaching the last page alone does not set the flag.
        assertFalse(MMKV.defaultMMKV().getBoolean("navigation_accessed", false))

        guide.view<TextView>(R.id.tv_start).performClick()
        assertTrue(MMKV.defaultMMKV().getBoolean("navigation_accessed", false))
        // the main screen takes its place: back from it does not come to the guide
        assertTrue(guide.isFinishing)
    }
}
