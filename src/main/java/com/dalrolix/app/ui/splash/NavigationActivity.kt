/*
 * Runs a four-page intro carousel built from layout resources and leaves it for the main screen
 * when the user taps the start button on the last page or the skip label. Leaving writes the
 * `navigation_accessed` flag to the default MMKV store, routes to `/common/main` with a fade and
 * finishes. A page-change listener keeps the skip label visible on every page except the last.
 */
package com.dalrolix.app.ui.splash

import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrolix.app.app.RouterPath
import android.view.View
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ViewUtils
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mmkv.MMKV
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityNavigationBinding

@Route(path = RouterPath.NAVIGATION)
class NavigationActivity : BaseActivity<ActivityNavigationBinding>() {
    /**
     * Makes the status and navigation bars transparent so the pages draw under them.
     */
    override fun initStatusBar() {
        ImmersionBar.with(this, false)
            .transparentBar()
            .init()
    }

    override fun getViewBinding() = ActivityNavigationBinding.inflate(layoutInflater)

    override fun initViews() {
        val views: MutableList<View> = ArrayList()
        views.add(ViewUtils.layoutId2View(R.layout.layout_navigation_1))
        views.add(ViewUtils.layoutId2View(R.layout.layout_navigation_2))
        views.add(ViewUtils.layoutId2View(R.layout.layout_navigation_3))
        // The start text on the fourth page and the activity's skip label share one debounced
        // handler, so skipping from any page does exactly what finishing the intro does.
        views.add(ViewUtils.layoutId2View(R.layout.layout_navigation_4).apply {
            ClickUtils.applySingleDebouncing(arrayOf<TextView>(findViewById<TextView>(R.id.tv_start)!!, binding.tvSkip)) {
                // The flag is written before navigating, so it is already stored when the main
                // screen opens.
                MMKV.defaultMMKV().putBoolean("navigation_accessed", true)
                ARouter.getInstance().build("/common/main")
                    .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                    .navigation(this@NavigationActivity)
                // Finishing removes the intro from the back stack, so Back from the main screen
                // does not return here.
                finish()
            }
        })

        binding.banner.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // With four views, positions 0 to 2 show the skip label and position 3 hides it;
                // INVISIBLE keeps its layout space.
                if (position < views.size - 1) {
                    binding.tvSkip.visibility = View.VISIBLE
                } else {
                    binding.tvSkip.visibility = View.INVISIBLE
                }
            }
        })

        binding.banner.setData(views)
    }
}
