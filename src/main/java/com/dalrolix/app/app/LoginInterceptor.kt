/*
 * Gates ARouter navigation on login state. ARouter calls init once to fill a set of protected
 * route paths; process then runs for each navigation. A path in the set continues only while
 * UserManager reports a logged-in user. Otherwise the chain is interrupted, and a fresh navigation
 * to the login route carries the blocked path and its extras.
 */
package com.dalrolix.app.app

import com.alibaba.android.arouter.facade.annotation.Interceptor
import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.dalrolix.app.R

/**
 * ARouter runs interceptors in ascending priority order, so this check runs before
 * ReportInterceptor (priority 2); an interrupt here means the report step never sees the blocked
 * navigation.
 */
@Interceptor(priority = 1, name = "login")
class LoginInterceptor : IInterceptor {

    /**
     * 需要登录才能访问的路由
     */
    private val interceptPath = HashSet<String>()

    override fun process(postcard: Postcard, callback: InterceptorCallback) {
        val path = postcard.path
        // Matching is by exact string, not by prefix: "/function/point" is protected but
        // "/function/point_store" passes straight through.
        if (interceptPath.contains(path)) {
            if (UserManager.instance.isLogin()) {
                callback.onContinue(postcard)
            } else {
                // The interrupt must end this navigation before login opens, otherwise the
                // protected page would also be shown.
                callback.onInterrupt(RuntimeException("login = false....mast be login"))
                val bundle = postcard.extras
                // "/account/login" is not in interceptPath, so this second navigation is not
                // blocked here and cannot loop.
                gotoLogin(path, bundle)
            }
        } else {
            callback.onContinue(postcard)
        }
    }

    /**
     * Until ARouter calls this, the set is empty and process lets every path through.
     */
    override fun init(context: Context) {
        interceptPath.add("/common/web")
        interceptPath.add("/common/setting")

        interceptPath.add("/account/wallet")

        interceptPath.add("/function/point")
        interceptPath.add("/function/point_product_exchange_submit_order")
        interceptPath.add("/function/point_exchange_record")
        interceptPath.add("/function/coupon")
        interceptPath.add("/function/get_coupon")

        interceptPath.add("/account/account_safety")
        interceptPath.add("/account/address_management")

        interceptPath.add("/function/vip_auth")
        interceptPath.add("/function/medicine_auth")
        interceptPath.add("/function/invoice_management")
        interceptPath.add("/function/collect_management")
        interceptPath.add("/function/foot_point_management")
        interceptPath.add("/function/consult_management")
        interceptPath.add("/function/evaluate_management")
        interceptPath.add("/function/agent_shop_management")
        interceptPath.add("/function/edit_agent_shop")
        interceptPath.add("/function/feed_back")
        interceptPath.add("/common/chat")
        interceptPath.add("/function/child_account_management")

        interceptPath.add("/order/order_list")
        interceptPath.add("/order/after_sale_list")
        interceptPath.add("/function/order_complaint_list")
        interceptPath.add("/common/custom_service")
        interceptPath.add("/function/arrival_notice")
        interceptPath.add("/function/live_gift")

        interceptPath.add("/function/send_wechat_timeline")

    }

    /**
     * 前往登录
     */
    private fun gotoLogin(originPath: String, bundle: Bundle) {
        // The original extras are copied over and originPath names the blocked route. The top
        // activity is passed as the context so the bottom-in transition can be applied.
        ARouter.getInstance()
                .build("/account/login")
                .with(bundle)
                .withString("originPath", originPath)
                .withTransition(R.anim.window_bottom_in, R.anim.fake_anim)
                .navigation(ActivityUtils.getTopActivity())
    }

}
