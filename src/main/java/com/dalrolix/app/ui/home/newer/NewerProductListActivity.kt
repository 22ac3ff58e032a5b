/*
 * Screen that moves its title bar down by the status-bar height and fills a vertical list with
 * eight fixed string models. Each model is drawn from the same item layout, with a 10 dp gap
 * between rows.
 */
package com.dalrolix.app.ui.home.newer

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityNewerProductListBinding

class NewerProductListActivity : BaseActivity<ActivityNewerProductListBinding>() {
    override fun getViewBinding(): ActivityNewerProductListBinding {
        return ActivityNewerProductListBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleBar)
        // The models are assigned to the adapter that setup returns, so the String item type is
        // registered before any row binds. dp2px converts 10 dp to pixels for the current screen
        // density.
        binding.rvProduct.linear().dividerSpace(SizeUtils.dp2px(10f)).setup {
            addType<String>(R.layout.item_newer_product)
        }.models =
            listOf("1", "2", "3", "4", "5", "6", "7", "8")
    }
}
