/*
 * Translates numeric page codes into router paths, so a caller that holds only a code can find
 * which screen to open. Several codes can share one path. Any code without a branch yields null,
 * which callers must handle before they navigate.
 */
package com.dalrolix.app.ui.web

object PageCodeMap {


    fun getPagePathByCode(code: Int): String? {
        // The when picks the branch that lists the code. Gaps in the numbering, such as 4009 or
        // 4011, fall to the else branch and return null.
        return when (code) {
            // Four separate codes all resolve to the main screen.
            1000, 2004, 1004, 1012 -> "/common/main"
            // 4000-4999,个人中心
            4000 -> "/account/personal_info"
            4001 -> "/account/address_management"
            4002 -> "/account/edit_address"
            4005 -> "/common/register_plus"
            // 2000-3000，订单和商品模块
            2001 -> "/order/order_list"
            2002 -> "/order/wait_evaluate"
            2003 -> "/order/after_sale_list"
            // The store adapters reach this path directly with saleId and productId extras, which
            // this mapping does not supply.
            3000 -> "/product/product_detail"
            3002 -> "/product/group_product_list"
            3003 -> "/product/sec_kill_product_list"
            3004 -> "/product/rank"
            3005 -> "/product/view_product_register_cert"
            // 设置为1001的页面
            1001 -> "/common/setting"
            // 关于 1002
            1002 -> "/common/about"
            // 领取优惠券 1003
            1003 -> "/function/get_coupon"
            // 客服页面
            1005 -> "/common/custom_service"
            1006 -> "/function/invoice_management"
            // 新增开票信息
            1007 -> "/function/edit_invoice_info"
            // 电子发票列表
            1008 -> "/function/invoice_list"
            1009 -> "/function/point_product_detail"
            1010 -> "/function/point_store"
            1011 -> "/common/search"
            1013 -> "/common/brand_search"
            1014 -> "/common/chat"
            3006 -> "/product/product_consult_list"
            3007 -> "/product/product_evaluate_list"
            4006 -> "/function/point"
            4007 -> "/account/destroy" // 销户
            4008 -> "/function/vip_auth" // 会员权益认证
            4010 -> "/function/medicine_auth" // 药品认证
            4012 -> "/account/wallet" // 我的钱包
            4013 -> "/account/wallet_recharge_record" // 充值记录
            4014 -> "/account/wallet_use_record" // 消费记录
            4015 -> "/function/coupon" // 优惠券列表
            4016 -> "/function/collect_management" // 我的收藏
            4017 -> "/function/foot_point_management" // 浏览足迹
            4018 -> "/function/consult_management" // 我的咨询
            4019 -> "/function/evaluate_management" // 我的评价
            4020 -> "/function/arrival_notice" // 到货通知
            4021 -> "/function/agent_shop_management" // 代理店铺
            4022 -> "/function/order_complaint_list" // 投诉建议
            4023 -> "/function/feed_back" // 意见反馈
            else -> null
        }
    }

}
