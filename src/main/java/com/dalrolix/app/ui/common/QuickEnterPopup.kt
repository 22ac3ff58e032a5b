/*
 * Shows a dropdown popup with a grid of shortcut items, four per row. The item list is built once
 * in init, handed to the grid in onCreate, and each tap closes the popup before running the item's
 * action. The home, category and personal-center items post a MainTogglePageEvent with a tab index
 * and then route to the main screen. The other items route to their own pages, and share only
 * calls the callback the caller passed in.
 */
package com.dalrolix.app.ui.common

import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.lxj.xpopup.impl.PartShadowPopupView
import com.dalrolix.app.R
import com.dalrolix.app.app.UserManager
import com.dalrolix.app.databinding.LayoutQuickEnterItemBinding
import com.dalrolix.app.databinding.PopupQuickEnterBinding
import com.dalrolix.app.event.MainTogglePageEvent
import com.dalrolix.app.model.QuickEnter

import org.greenrobot.eventbus.EventBus

class QuickEnterPopup(
    context: Context,
    productId: String? = null,
    private val shareCallback: (() -> Unit)? = null
) : PartShadowPopupView(context) {
    private val binding by lazy { PopupQuickEnterBinding.bind(popupImplView) }
    /**
     * List order is display order: six fixed items, or seven when a product id is given.
     */
    private val quickEnters = arrayListOf<QuickEnter>()

    init {
        quickEnters.add(
            QuickEnter(
                R.drawable.icon_quick_enter_go_home,
                "回到首页",
                "ACTION_GO_HOME"
            )
        )
        quickEnters.add(
            QuickEnter(
                R.drawable.icon_quick_enter_product_class,
                "商品分类",
                "ACTION_PRODUCT_CLASS"
            )
        )
        quickEnters.add(
            QuickEnter(
                R.drawable.icon_quick_enter_search,
                "搜索",
                "ACTION_SEARCH"
            )
        )
        quickEnters.add(
            QuickEnter(
                R.drawable.icon_quick_enter_history,
                "浏览记录",
                "ACTION_HISTORY"
            )
        )
        quickEnters.add(
            QuickEnter(
                R.drawable.icon_quick_enter_my_collection,
                "我的收藏",
                "ACTION_MY_COLLECTION"
            )
        )
        quickEnters.add(
            QuickEnter(
                R.drawable.icon_quick_enter_personal_center,
                "个人中心",
                "ACTION_PERSONAL_CENTER"
            )
        )

        // A null or empty productId leaves share out entirely. The id is used only for this check.
        if (!productId.isNullOrEmpty()) {
            var shareText = "分享商品"

            // The alternate share label needs both a logged-in user and isYjfxButton equal to 1. A
            // missing userInfo keeps the default label.
            if (UserManager.instance.isLogin() && UserManager.instance.userInfo?.isYjfxButton == 1) {
                shareText = "有奖分享"
            }

            // Index 3 puts share right after search, so the first row reads home, class, search,
            // share and history moves to the second row.
            quickEnters.add(
                3,
                QuickEnter(
                    R.drawable.icon_quick_enter_share,
                    shareText,
                    "ACTION_SHARE"
                )
            )
        }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_quick_enter

    override fun onCreate() {
        // Four columns with scrolling disabled lets the grid lay out every row, e.g. two rows for
        // six or seven items. The same list is then assigned as the grid's models.
        binding.rvMenu.grid(4, scrollEnabled = false).setup {
            addType<QuickEnter>(R.layout.layout_quick_enter_item)

            onClick(R.id.ll_root) {
                val model = getModel<QuickEnter>()
                // The action runs only after dismissal finishes, so navigation never starts while
                // the popup is still closing.
                dismissWith { onClickMenu(model) }
            }

            onBind {
                val model = getModel<QuickEnter>()
                val itemBinding = getBinding<LayoutQuickEnterItemBinding>()
                itemBinding.ivIcon.setImageResource(model.iconResourceId)
                itemBinding.tvName.text = model.displayName

            }
        }.models = quickEnters


    }


    /**
     * Matching is on the exact action strings set in init. An unknown string, or share with a null
     * callback, does nothing.
     */
    private fun onClickMenu(enter: QuickEnter) {
        when (enter.action) {
            "ACTION_GO_HOME" -> goHome()
            "ACTION_PRODUCT_CLASS" -> goProductClass()
            "ACTION_SEARCH" -> goSearch()
            "ACTION_HISTORY" -> goFootPoint()
            "ACTION_MY_COLLECTION" -> goMyCollect()
            "ACTION_PERSONAL_CENTER" -> goPersonalCenter()
            "ACTION_SHARE" -> shareCallback?.invoke()
        }
    }

    private fun goHome() {
        // The event goes out before routing, so the main screen can switch to tab 0 (1 for
        // categories, 4 for personal center).
        EventBus.getDefault().post(MainTogglePageEvent(0))
        ARouter.getInstance().build("/common/main").navigation(context)
    }

    private fun goProductClass() {
        EventBus.getDefault().post(MainTogglePageEvent(1))
        ARouter.getInstance().build("/common/main").navigation(context)
    }

    private fun goSearch() {
        // Unlike the tab shortcuts, these routes post no event and open separate pages.
        ARouter.getInstance().build("/common/search").navigation(context)
    }

    private fun goFootPoint() {
        ARouter.getInstance()
            .build("/function/foot_point_management")
            .navigation(context)
    }

    private fun goMyCollect() {
        ARouter.getInstance()
            .build("/function/collect_management")
            .navigation(context)
    }

    private fun goPersonalCenter() {
        EventBus.getDefault().post(MainTogglePageEvent(4))
        ARouter.getInstance().build("/common/main").navigation(context)
    }
}
