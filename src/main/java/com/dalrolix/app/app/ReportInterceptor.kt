/*
 * Reports page visits as ARouter navigations pass through. init maps selected route paths to
 * report page names. process lets every navigation continue unconditionally, then reports only
 * paths found in that map. For example, "/order/order_list" is reported as "MY_ORDER". Unmapped
 * paths produce no report.
 */
package com.dalrolix.app.app

import com.alibaba.android.arouter.facade.annotation.Interceptor
import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.dalrolix.app.http.EventReportUtils

/**
 * Priority 2 places this after LoginInterceptor. A protected path interrupted there is not
 * reported, though the login route it opens instead is reported as "LOGIN".
 */
@Interceptor(priority = 2, name = "report")
class ReportInterceptor : IInterceptor {

    /**
     * 路由与上报页面名的对应关系
     */
    private val pageMap: MutableMap<String, String> = HashMap()

    override fun process(postcard: Postcard, callback: InterceptorCallback) {
        // Continuing first means the navigation never waits on or depends on the report call.
        callback.onContinue(postcard)
        val path = postcard.path
        // This is an exact path lookup. A path missing from pageMap, such as
        // "/function/point_exchange_record", is skipped silently.
        if (pageMap.containsKey(path)) {
            tryReport(postcard)
        }
    }

    override fun init(context: Context) {
        pageMap["/account/login"] = "LOGIN"
        pageMap["/account/register"] = "REG"
        pageMap["/account/verify_code_login"] = "MESSAGE_LOGIN"
        pageMap["/account/find_password"] = "FORGET_PWD"

        pageMap["/function/point_store"] = "INTEGRAL_MALL"
        pageMap["/function/get_coupon"] = "VOUCHER"
        pageMap["/common/register_plus"] = "PLUS"

        pageMap["/product/group_product_list"] = "GROUP_ZONE"
        pageMap["/product/sec_kill_product_list"] = "FLASH_ZONE"

        pageMap["/common/brand_search"] = "BRAND"

        pageMap["/order/order_submit"] = "ORDER_COMMIT"
        pageMap["/account/wallet"] = "MY_WALLET"
        pageMap["/function/point"] = "MY_INTEGRAL"
        pageMap["/function/coupon"] = "MY_VOUCHER"
        pageMap["/order/order_list"] = "MY_ORDER"
        pageMap["/common/custom_service"] = "KEFU"
        pageMap["/order/order_pay"] = "PAY"

        pageMap["/account/account_safety"] = "ACCOUNT_SECURITY"
        pageMap["/account/address_management"] = "ADDR_MGR"
        pageMap["/function/vip_auth"] = "CUST_AUTH"
        pageMap["/function/invoice_info_list"] = "INVOICE_INFO"
        pageMap["/function/apply_invoice"] = "GET_INVOICE"
        pageMap["/function/arrival_notice"] = "ARRIVAL_REMINDER"
        pageMap["/function/collect_management"] = "FAV_MGR"
        pageMap["/function/agent_shop_management"] = "PUR_AGENT"
        pageMap["/function/foot_point_management"] = "TRACK"
        pageMap["/function/consult_management"] = "CONSULT_MGR"
        pageMap["/function/order_complaint_list"] = "ORDER_COMPLAINT"
        pageMap["/function/feed_back"] = "SUGGEST_BACK"
        pageMap["/function/child_account_management"] = "SUBACCOUNT_MGR"
        pageMap["/account/personal_info"] = "PERSONAL_INFO"

        pageMap["/common/general"] = "COMMON_PAGE"
        pageMap["/common/about"] = "ABOUT"

        pageMap["/common/recommend_list"] = "FUNCTION_REC"
        pageMap["/common/scan_code"] = "SCAN"
    }

    /**
     * 尝试上报
     */
    private fun tryReport(postcard: Postcard) {
        val path = postcard.path
        // This lookup is non-null here, because process only calls this method after containsKey
        // succeeded.
        val pageName = pageMap[path]
        EventReportUtils.reportPageName(pageName, null)
    }

}
