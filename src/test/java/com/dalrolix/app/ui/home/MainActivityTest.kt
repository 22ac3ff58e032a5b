package com.dalrolix.app.ui.home

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrolix.app.AppTest
import com.dalrolix.app.R
import com.dalrolix.app.app.RouterPath
import com.dalrolix.app.ui.category.CategoryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** C1: the main screen opens on its route with five tabs; the category tab shows its page. */
class MainActivityTest : AppTest() {

    @Test
    fun opensWithFiveTabsAndTheCategoryTabShowsCategories() {
        ARouter.getInstance().build(RouterPath.MAIN).navigation(launch(Activity::class.java))
        val main = awaitStarted("the main screen")
        assertTrue(main is MainActivity)

        for (tab in listOf(R.id.ll_home, R.id.ll_category, R.id.cl_shopping_cart, R.id.cl_message, R.id.ll_me)) {
            assertEquals(View.VISIBLE, main.view<View>(tab).visibility)
        }
        assertTrue(texts(main).containsAll(listOf("首页", "分类", "购物车", "消息", "我的")))

        val pager = main.view<ViewPager2>(R.id.vp_main)
        assertEquals(0, pager.currentItem)
        main.view<View>(R.id.ll_category).performClick()
        waitFor("the category page") {
            pager.currentItem == 1 &&
                (main as FragmentActivity).supportFragmentManager.fragments
                    .any { it is CategoryFragment && it.isResumed && it.view?.isShown == true }
        }
        assertTrue(main.view<View>(R.id.tv_tab_category).isSelected)
    }
}
