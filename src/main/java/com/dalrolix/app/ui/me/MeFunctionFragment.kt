/*
 * Shows the profile function entries from functionList as a five-column grid and handles taps on
 * them. Each item's icon resource id decides what a tap does. Three icons have their own handlers:
 * two open the shared web route, and one launches an external app or falls back to a web page. Any
 * other item navigates to its own router path.
 */
package com.dalrolix.app.ui.me

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.dalrolix.app.R
import com.dalrolix.app.app.UserManager
import com.dalrolix.app.base.BaseFragment
import com.dalrolix.app.databinding.FragmentMeFunctionBinding
import com.dalrolix.app.databinding.ItemMeFunctionBinding
import com.dalrolix.app.http.res.ZoneEnterAuthRes
import com.dalrolix.app.model.MeFunction

class MeFunctionFragment : BaseFragment<FragmentMeFunctionBinding>() {

    /**
     * These are the grid's models once initViews runs, so entries must be in the list before the
     * grid is shown or bound again.
     */
    val functionList: MutableList<MeFunction> = ArrayList()

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMeFunctionBinding {
        return FragmentMeFunctionBinding.inflate(inflater)
    }

    override fun initViews() {
        binding.rvFunction.grid(5).setup {
            addType<MeFunction>(R.layout.item_me_function)
            onClick(R.id.ll_root) {
                val model = getModel<MeFunction>()
                // The action is chosen by icon, not by path, so any entry using one of these three
                // icons ignores its functionRouterPath, and two entries sharing an icon act alike.
                when (model.functionIconResId) {
                    R.drawable.icon_fun_centralized_procuremen_center -> {
                        // Without an enterAuthRes the tap does nothing.
                        model.enterAuthRes?.let {
                            gotoCentralizedPurchasingCenter(it)
                        }
                    }

                    R.drawable.icon_fun_activity_promotion -> {
                        routeActivityPromotion()
                    }

                    R.drawable.icon_fun_yaqishi -> {
                        openYqs()
                    }

                    else -> {
                        // A null or empty path makes the tap a no-op instead of building a route
                        // from nothing.
                        if (!model.functionRouterPath.isNullOrEmpty()) {
                            ARouter.getInstance().build(model.functionRouterPath).navigation()
                        }
                    }
                }
            }
            onBind {
                val model = getModel<MeFunction>()
                getBinding<ItemMeFunctionBinding>().apply {
                    ivFunctionIcon.setImageResource(model.functionIconResId)
                    tvFunctionName.text = model.functionName
                }
            }
        }.models = functionList
    }

    /**
     * Opens the web route with the zone's H5 url taken from the auth response.
     */
    private fun gotoCentralizedPurchasingCenter(zoneEnterAuthRes: ZoneEnterAuthRes) {
        ARouter.getInstance().build("/common/web")
            .withString("url", zoneEnterAuthRes.zone_h5_route_url)
            .navigation(context)
    }

    private fun routeActivityPromotion() {
        ARouter.getInstance().build("/common/web")
            .withString("url", "https://promo.example/hdxq/hdxq.html")
            .navigation(context)
    }

    private fun openYqs() {
        // When the app with this package is installed it is launched directly. Otherwise a web
        // page is opened whose url carries the user id and then the token as its two path
        // segments.
        if (AppUtils.isAppInstalled("com.dalrolix.yaqishi")) {
            AppUtils.launchApp("com.dalrolix.yaqishi")
        } else {
            val userId = UserManager.instance.userId
            val token = UserManager.instance.token
            val url = String.format("https://service.example/service/index/%s/%s", userId, token)
            ARouter.getInstance().build("/common/web").withString("url", url).navigation(context)
        }
    }

}
