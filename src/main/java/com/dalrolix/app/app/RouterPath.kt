/*
 * Holds the app's page and service route paths as compile-time string constants, one per
 * destination, all gathered in one object. Every value starts with a slash and a group segment
 * such as "/common/", "/account/", "/function/", "/order/", "/product/" or "/service/". Most paths
 * have two segments, and only the store page ones go one level deeper. A value's group does not
 * always match the heading comment above it: REGISTER is under "/account/" while REGISTER_PLUS and
 * SYSTEM_MESSAGE are under "/common/". Because the members are `const val`, each value is inlined
 * into the code that reads it, so changing a path means rebuilding every module that uses it.
 */
package com.dalrolix.app.app

/**
 * Has no state or functions, only constants, so any code can read a path without creating or
 * starting anything first.
 */
object RouterPath {
    /**启动页*/
    const val SPLASH = "/common/splash"

    /**启动页广告*/
    const val SPLASH_AD = "/common/splash_ad"

    /**消息service-socket*/
    const val MESSAGE_SOCKET_SERVICE = "/service/message_socket"

    /**通用容器页*/
    const val GENERAL = "/common/general"

    /**二维码扫描*/
    const val SCAN_CODE = "/common/scan_code"

    /**通用h5容器页*/
    const val WEB = "/common/web"

    /**媒体文件管理页*/
    const val MEDIA_PARTIAL_ACCESS = "/common/media_partial_access"

    /**主页*/
    const val MAIN = "/common/main"

    /** 搜索*/
    const val SEARCH = "/common/search"

    /**品牌搜索*/
    const val BRAND_SEARCH = "/common/brand_search"

    /**注册*/
    const val REGISTER = "/account/register"

    /**注册-跳转*/
    const val REGISTER_PLUS = "/common/register_plus"

    /**登录*/
    const val LOGIN = "/account/login"

    /**验证码登录*/
    const val LOGIN_WITH_VERIFY_CODE = "/account/verify_code_login"

    /**找回密码*/
    const val FIND_PASSWORD = "/account/find_password"

    /**切换账号*/
    const val SWITCH_ACCOUNT = "/account/switch_account"

    /**修改登录密码*/
    const val MODIFY_PASSWORD = "/account/modify_password"

    /**账号安全*/
    const val ACCOUNT_SAFETY = "/account/account_safety"

    /**修改手机号*/
    const val MODIFY_PHONE = "/account/modify_phone"

    /**绑定手机号*/
    const val BIND_PHONE = "/account/bind_phone"

    /**修改支付密码*/
    const val MODIFY_PAY_PASSWORD = "/account/modify_pay_password"

    /**注销账号*/
    const val ACCOUNT_DESTROY = "/account/destroy"

    /**实名认证*/
    const val IDENTITY_AUTH = "/account/identity_auth"

    /**联系人编辑 - 新增和编辑*/
    const val EDIT_ADDRESS = "/account/edit_address"

    /**地址管理*/
    const val ADDRESS_MANAGEMENT = "/account/address_management"

    /**钱包*/
    const val WALLET = "/account/wallet"

    /**钱包充值记录*/
    const val WALLET_RECHARGE_RECORD = "/account/wallet_recharge_record"

    /**钱包使用记录*/
    const val WALLET_USE_RECORD = "/account/wallet_use_record"

    /**我的开票信息*/
    const val INVOICE_INFO_LIST = "/function/invoice_info_list"

    /**编辑开票信息*/
    const val EDIT_INVOICE_INFO = "/function/edit_invoice_info"

    /**品牌授权*/
    const val VIP_AUTH = "/function/vip_auth"

    /**食品经营许可证*/
    const val MEDICINE_AUTH = "/function/medicine_auth"

    /**品牌授权记录*/
    const val AUTH_RECORD = "/function/auth_record"

    /**意见反馈*/
    const val FEED_BACK = "/function/feed_back"

    /**纠错反馈，质量反馈*/
    const val NEW_FEED_BACK = "/function/new_feed_back"

    /**到货通知*/
    const val ARRIVAL_NOTICE = "/function/arrival_notice"

    /**代客下单*/
    const val AGENT_SHOPPING_MANAGEMENT = "/function/agent_shop_management"

    /**我的订单*/
    const val ORDER_LIST = "/order/order_list"

    /**搜索订单*/
    const val ORDER_SEARCH = "/order/order_search"

    /**申请售后*/
    const val APPLY_AFTER_SALE = "/order/apply_after_sale"

    /**售后详情*/
    const val AFTER_SALE_APPLY_DETAIL = "/order/after_sale_apply_detail"

    /**售后列表*/
    const val AFTER_SALE_LIST = "/order/after_sale_list"

    /**下载产品资料*/
    const val DOWNLOAD_PRODUCT_CERT = "/order/download_product_cert"

    /**快递公司列表*/
    const val EXPRESS_COMPANY_LIST = "/order/after_sale_express_company_list"

    /**修改售后订单的物流信息*/
    const val MODIFY_DELIVERY = "/order/after_sale_modify_delivery"

    /**产品资料查看*/
    const val VIEW_PRODUCT_REGISTER_CERT = "/product/view_product_register_cert"

    /**以下个人中心类*/
    /**系统消息*/
    const val SYSTEM_MESSAGE = "/common/system_message"

    /**系统消息详情*/
    const val SYSTEM_MESSAGE_DETAIL = "/common/system_message_detail"

    /**我的子账号管理*/
    const val CHILD_ACCOUNT_MANAGEMENT = "/function/child_account_management"

    /**我的子账号编辑*/
    const val CHILD_ACCOUNT_EDIT = "/function/child_account_edit"

    /**创建子账号*/
    const val CHILD_ACCOUNT_CREATE = "/function/child_account_create"

    /**发送微信朋友圈*/
    const val SEND_WECHAT_TIMELINE = "/function/send_wechat_timeline"

    /**发送微信朋友圈视频*/
    const val SEND_WECHAT_TIMELINE_VIDEO = "/function/send_wechat_timeline_video"

    /**发送微信朋友圈视频播放*/
    const val SEND_WECHAT_TIMELINE_VIDEO_PLAYER =
        "/function/send_wechat_timeline_video_player"

    /**发票预览*/
    const val INVOICE_PREVIEW = "/function/preview_invoice"

    /**我的开票管理*/
    const val INVOICE_MANAGEMENT = "/function/invoice_management"

    /**开票发票列表*/
    const val INVOICE_LIST = "/function/invoice_list"

    /**开票发票申请*/
    const val APPLY_INVOICE = "/function/apply_invoice"

    /**开票发票申请详情*/
    const val APPLY_INVOICE_DETAIL = "/function/apply_invoice_detail"

    /**编辑代客下单*/
    const val EDIT_AGENT_SHOP = "/function/edit_agent_shop"

    /**我的关注*/
    const val COLLECT_MANAGEMENT = "/function/collect_management"

    /**足迹*/
    const val FOOT_POINT_MANAGEMENT = "/function/foot_point_management"

    /**获取优惠券*/
    const val GET_COUPON = "/function/get_coupon"

    /**
     * The name ends in LIST but the value does not, so a text search for the path has to look for
     * "live_gift" rather than the constant name.
     */
    const val LIVE_GIFT_LIST = "/function/live_gift"

    /**我的优惠券信息*/
    const val MY_COUPON = "/function/coupon"

    /**关于*/
    const val ABOUT = "/common/about"

    /**设置*/
    const val SETTING = "/common/setting"

    /**常购清单*/
    const val FREQUENT_BUY_LIST = "/product/frequent_buy_list"

    /**
     * h5 普通界面
     */
    const val NAVIGATION = "/common/navigation"

    /**
     * 积分商城
     */
    const val POINT_STORE = "/function/point_store"

    /**
     * 积分界面
     */
    const val POINT = "/function/point"

    /**
     * 积分兑换记录
     */
    const val POINT_EXCHANGE_RECORD = "/function/point_exchange_record"

    /**
     * 积分兑换-提交兑换订单
     */
    const val POINT_PRODUCT_EXCHANGE_ORDER_SUBMIT =
        "/function/point_product_exchange_submit_order"

    /**
     * 商品积分详情
     */
    const val POINT_PRODUCT_DETAIL = "/function/point_product_detail"

    /**
     * 联系客服
     */
    const val CUSTOM_SERVICE = "/common/custom_service"
    /**
     * This is a separate route from CUSTOM_SERVICE, not a sub-path of it: the two strings share
     * only the "/common/" group.
     */
    const val AI_CUSTOM_SERVICE = "/common/ai_custom_service"

    /**
     * 聊天页面
     */
    const val CHAT = "/common/chat"

    /**
     * 推荐页面列表
     */
    const val RECOMMEND_LIST = "/common/recommend_list"

    /**
     * 商品排行
     */
    const val PRODUCT_RANK = "/product/rank"

    /**
     * 团购类商品列表
     */
    const val GROUP_PRODUCT_LIST = "/product/group_product_list"

    /**
     * 秒杀类商品列表
     */
    const val SEC_KILL_PRODUCT_LIST = "/product/sec_kill_product_list"

    /**
     * 商品详情
     */
    const val PRODUCT_DETAIL = "/product/product_detail"

    /**
     * 商品评价列表
     */
    const val PRODUCT_EVALUATE_LIST = "/product/product_evaluate_list"

    /**
     * 商品咨询列表
     */
    const val PRODUCT_CONSULT_LIST = "/product/product_consult_list"

    /**
     * 订单提交
     */
    const val ORDER_SUBMIT = "/order/order_submit"

    /**
     * 订单支付
     */
    const val ORDER_PAY = "/order/order_pay"

    /**
     * 订单支付成功
     */
    const val ORDER_PAY_SUCCESS = "/order/order_pay_success"

    /**
     * 订单商品快递轨迹
     */
    const val ORDER_PACKAGE_TRACK = "/order/order_package_track"
    //物流追踪
    const val DELIVERY_TRACK = "/common/delivery_track"
    //代付
    const val AGENT_PAY = "/order/agent_pay"

    /**
     * 订单详情
     */
    const val ORDER_DETAIL = "/order/order_detail"

    /**
     * 订单开票信息填写
     */
    const val ORDER_INVOICE_INFO = "/order/invoice_info"

    /**
     * 银行转账支付
     */
    const val BANK_PAY = "/order/bank_pay"

    /**
     * 店铺分享二维码
     */
    const val STORE_CERT = "/product/store_cert"

    /**
     * 签约店铺( 店铺首页 )
     */
    const val STORE_PAGE = "/product/store_page"
    /**
     * These three paths extend STORE_PAGE's value, so "/product/store_page" is a string prefix of
     * each of them; only an exact string comparison tells the four apart.
     */
    const val STORE_PAGE_HOME = "/product/store_page/home"
    const val STORE_PAGE_CATEGORY = "/product/store_page/category"
    const val STORE_PAGE_ALL_PRODUCT = "/product/store_page/all_product"

    /**
     * 签约店铺( 店铺商品分类 )
     */
    const val STORE_CATEGORY_PRODUCT = "/product/store_category_product"

    /**
     * 申请投诉
     */
    const val ORDER_COMPLAINT_SUBMIT = "/function/order_complaint_submit"

    /**
     * 投诉列表
     */
    const val ORDER_COMPLAINT_LIST = "/function/order_complaint_list"

    /**
     * 评价提交界面
     */
    const val EVALUATE_SUBMIT = "/order/evaluate_submit"

    /**
     * 评价列表界面
     */
    const val EVALUATE_MANAGEMENT = "/function/evaluate_management"

    /**
     * 待评价列表
     */
    const val WAIT_EVALUATE = "/order/wait_evaluate"
}
