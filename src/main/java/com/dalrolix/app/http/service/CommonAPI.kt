/*
 * Holds endpoint paths, mostly under the common prefix, as compile-time string constants. Nearly
 * every path is relative with no leading slash, and Host.API_HOST ends in a slash, so base plus
 * path joins into one well-formed URL; the exceptions, a leading slash or a query string fixed
 * into the constant, are noted where they occur. Being const val, each value is inlined into
 * Kotlin callers at compile time and may be used as an annotation argument, so callers must be
 * recompiled to see a change. Paths must match the server's spelling exactly, since nothing here
 * checks them.
 */
package com.dalrolix.app.http.service

/* 公共接口 */
object CommonAPI {
    const val GET_AD = "v2/api/common/ads/info" // 获取广告列表

    /**
     * Cart paths are split between this block and the count, add and select block further down;
     * all of them share the common cart prefix.
     */
    const val GET_CART_LIST = "v2/api/common/cart/list" // 获取购物车商品列表
    const val DELETE_CART_PRODUCT = "v2/api/common/cart/removeCart" // 删除购物车商品
    const val MODIFY_CART_PRODUCT = "v2/api/common/cart/changeProduct" // 修改购物车商品
    const val MODIFY_CART_PRODUCT_COUNT = "v2/api/common/cart/changeCart" // 修改购物车商品数量
    /**
     * A separate pre-order check from OrderAPI.CHECK_PRODUCT_BEFORE_ORDER, which lives under the
     * order prefix; the two are distinct endpoints and not interchangeable.
     */
    const val CHECK_CART_PRODUCT_BEFORE_ORDER = "v2/api/common/cart/settlingCheck" // 提交订单前校验购物车中是否存在失效商品

    const val DELETE_ALL_SEARCH_RECORD = "v2/api/common/search/clearHistory" // 删除全部搜索历史

    /**
     * Lists one shop's coupons under the settled shop path; CustomerAPI.GET_WAIT_GET_COUPONS is a
     * different list under the customer prefix.
     */
    const val GET_STORE_WAIT_GET_COUPONS = "v2/api/common/settled/shop/getShopVoucherInfo" // 获取店铺可领取的优惠券列表
    const val GET_CART_LIST_DISCOUNT_INFO = "v2/api/common/cart/cartVouchers" // 获取购物车商品满减信息

    const val GET_FLASH_PRODUCT_LIST = "v2/api/common/flash/list" // 获取闪购商品列表
    /**
     * The same path string as QuestionAPI.GET_PRODUCT_CONSULT; the two constants are independent,
     * so editing one leaves the other unchanged.
     */
    const val GET_PRODUCT_CONSULT = "v2/api/question/list" // 获取商品咨询列表
    const val GET_PRODUCT_COMMENT = "v2/api/common/productdiscuss/list" // 获取商品评价
    const val GET_PRODUCT_LIVE_ROOM_INFO = "v2/api/common/productRoom" // 获取商品直播间信息
    const val GET_PRODUCT_MATCH_RECOMMEND_PRODUCT = "v2/api/common/product/findMatchProduct" // 商品详情页 - 二级推荐商品
    /**
     * The download paths from here to GET_COMPANY_CERT, and EXPORT_ORDER_PRODUCT_LIST_EXCEL below,
     * share the common download prefix.
     */
    const val GET_PRODUCT_CHECK_REPORT_BY_PRODUCT_ID = "v2/api/common/download/check_report_json" // 下载商品品检报告（按商品id下载）
    const val GET_PRODUCT_CHECK_REPORT_BY_ORDER_ID = "v2/api/common/download/reportList" // 下载商品品检报告（按订单id下载）
    const val GET_PRODUCT_REGISTER_CERT = "v2/api/common/download/product_lincese" // 下载商品注册证（按商品id下载）
    const val GET_COMPANY_CERT = "v2/api/common/download/factory_lincese" // 下载企业证书
    const val GET_PRODUCT_DELIVERY_INFO = "v2/api/common/product/delivery/list" // 获取商品配送物流模版信息
    const val GET_PRODUCT_ACTIVITY_LABELS = "v2/api/common/product/findActivityDescription" // 获取商品活动标签
    const val GET_PRODUCT_GROUP_RECORD = "v2/api/common/group/order/findTenRecord" // 获取商品拼团记录
    const val GET_PRODUCT_GROUP_RECORD_DETAIL = "v2/api/common/group/order/findOrderRecord" // 根据groupOrderId获取拼团信息

    const val GET_CART_COUNT = "v2/api/common/cart/loadCartNum" // 获取用户购物车数量
    /**
     * The trailing 2 belongs to the server path and has to stay as written.
     */
    const val JOIN_PRODUCT_TO_CART = "v2/api/common/cart/addCartList2" // 添加购物车商品
    const val SELECT_CART_PRODUCT = "v2/api/common/cart/select" // 选中购物车商品
    const val SELECT_CART_SELLER = "v2/api/common/cart/selectBySeller" // 选中购物车商家下的全部商品

    const val GET_CATEGORY = "v2/api/common/sort" // 获取分类列表
    const val GET_CATEGORY_RECOMMEND_BRAND = "v2/api/common/brandList" // 获取分类页推荐品牌列表
    const val GET_BRAND_LIST = "v2/api/common/brand" // 获取品牌列表

    const val SEARCH = "v2/api/common/search/keyword" // 搜索商品
    const val GET_SEARCH_SUGGEST = "v2/api/common/search/suggest" // 获取搜索推荐
    const val GET_SEARCH_RANK = "v2/api/common/search/indexRank" // 获取搜索排行
    const val GET_SEARCH_RECORD = "v2/api/common/search/searchKey" // 获取搜索记录
    const val GET_RECOMMEND_SEARCH_KEY = "v2/api/common/search/recommend_search" // 获取推荐搜索关键词
    const val SEARCH_PRODUCT_BY_IMAGE = "v2/api/common/search/searchByImageObj" // 图片搜索
    /**
     * The page=1 query is fixed in the constant, so every request built from it asks for page 1,
     * and any further query parameter has to be joined with & rather than a second ?.
     */
    const val GET_SEARCH_FILTER_CONDITION = "v2/api/common/search/filterCondition?page=1" // 获取筛选条件列表
    const val GET_GUESS_WHAT_YOU_LIKE_PRODUCT = "v2/api/common/search/favorite" // 获取猜你喜欢商品
    const val GET_RANK_PRODUCT_LIST = "v2/api/common/productSaleRank" // 获取商品热销排行列表
    const val GET_SEARCH_PAGE_AD_INFO = "v2/api/common/search/findBannerAds" // 获取搜索页广告信息
    const val GET_SEARCH_KEY_WORD_AD_INFO = "v2/api/common/ads/findAdvertisements" // 获取搜索关键字广告

    const val GET_HOME_BANNER = "v2/api/common/index" // 获取首页banner
    const val GET_HOME_FLASH_PRODUCT = "v2/api/common/flash/indexList" // 获取首页闪购商品列表
    const val GET_HOME_GROUP_PRODUCT = "v2/api/common/group/list" // 获取首页拼团商品列表
    const val GET_HOME_LIVE_INFO = "v2/api/common/indexRoom" // 获取首页直播列表
    const val GET_HOME_RECOMMEND_BRAND = "v2/api/common/product/selectedBrands" // 获取首页推荐品牌列表
    const val GET_HOME_RECOMMEND_PRODUCT = "v2/api/common/search/homeSortData" // 获取首页推荐商品
    const val GET_HOME_RECOMMEND_PRODUCT_INDICATOR = "v2/api/common/search/homeData" // 获取首页推荐商品指标类型
    const val GET_HOME_SPECIAL_PRICE = "v2/api/common/zone/timeSpecial" // 首页特价商品
    const val GET_MORE_FUNCTION = "v2/api/common/nav" // 获取首页更多功能
    const val GET_HOME_RECOMMEND_STORE = "v2/api/common/findShopAds" // 获取首页推荐商店列表

    const val GET_PRODUCT_DETAIL = "v2/api/common/product" // 获取商品详情

    const val GET_POINT_STORE_PRODUCT_LIST = "v2/api/common/integral/mall/list" // 获取积分商城商品列表
    const val GET_POINT_STORE_PRODUCT_DETAIL = "v2/api/common/integral/mall/details" // 获取积分商城商品详情

    const val ONE_KEY_GET_COUPON = "v2/api/common/shuang/voucher/oneKeyReceive" // 首页领取所有优惠券
    const val GET_COUPON = "v2/api/common/shuang/voucher/receive" // 首页领取优惠券

    const val VERIFY_CODE_LOGIN = "v2/api/common/dxLogin" // 验证码登录
    const val PASSWORD_LOGIN = "v2/api/common/login" // 账号密码登录
    /**
     * Carries a fixed reg_source query, as REGISTER_ACCOUNT_BY_THIRD_PARTY and REGISTER_ACCOUNT
     * do; extra parameters must follow with &, not ?.
     */
    const val GATEWAY_AUTH_LOGIN = "v2/api/common/mobileLogin?reg_source=2022" // 一键登录(移动网关授权登录)
    const val SEND_EMAIL_VERIFY_CODE = "v2/api/common/cust/sendEmail" // 发送邮箱验证码
    const val GET_CITY_OR_DISTRICT = "v2/api/common/param/cityOrArea" // 获取城市或区域列表
    const val GET_PROVINCE = "v2/api/common/param/province" // 获取全部省份列表
    const val CHECK_EMAIL = "v2/api/common/cust/checkEmail" // 校验邮箱
    const val CHECK_VERIFY_CODE = "v2/api/common/checkYzm" // 校验验证码
    /**
     * Starts with a slash, unlike its neighbours; under standard relative URL resolution such a
     * path resolves from the host root, ignoring any path part of the base URL, which gives the
     * same URL only while the base has no path.
     */
    const val CHECK_IS_REGISTER = "/v2/api/common/mobileVerification" // 校验手机号是否已注册
    const val CHECK_UPDATE = "v2/api/common/loadVersion" // 检查更新
    const val LOGOUT = "v2/api/common/exit" // 退出登录
    const val CONFIRM_SCAN_CODE_LOGIN = "v2/api/common/confirmUUIDCache" // 二维码登录
    const val AGREE_PRIVACY = "v2/api/common/privacy/addCustRecord" // 同意隐私协议
    const val FIND_PASSWORD = "v2/api/common/updatePassword" // 找回密码   /v2/api/common/updatePassword
    const val REGISTER_ACCOUNT_BY_THIRD_PARTY = "v2/api/common/bindPhone?reg_source=2022" // 三方登录后绑定手机号
    const val REGISTER_ACCOUNT = "v2/api/common/regist?reg_source=2022" // 注册
    const val WE_CHAT_LOGIN = "v2/api/common/checkBindForWeixin" // 微信登录校验
    const val REGISTER_J_PUSH = "v2/api/common/push/regist" // 注册极光设备码
    const val GET_UPLOAD_PARAMS = "v2/api/common/upload/address" // 客户文件上传token
    const val GET_PRIVACY_VERSION = "v2/api/common/privacy/lastVersion" // 获取隐私协议版本

    const val EXPORT_ORDER_PRODUCT_LIST_EXCEL = "v2/api/common/download/exportODO" // 导出商品列表Excel
    /**
     * Sits under the customer prefix rather than common, next to the invoice paths in CustomerAPI.
     */
    const val SEND_INVOICE_TO_EMAIL = "v2/api/cust/invoice/sendToEmail" // 发送发票到邮箱

    const val GET_SEND_WECHAT_TIMELINE_VIDEO_LIST = "v2/api/common/friend/findFriendShareVideo" // 获取分享到朋友圈 视频列表
    const val GET_SEND_WECHAT_TIMELINE_VIDEO_TYPE = "v2/api/common/friend/findFriendShareVideoSort" // 获取分享到朋友圈 视频分类

    /**
     * A different endpoint from ONE_KEY_GET_COUPON (receiveAll versus oneKeyReceive) under the
     * same voucher prefix, so the two are not interchangeable.
     */
    const val AUTO_GET_ALL_COUPON = "v2/api/common/shuang/voucher/receiveAll" // 自动一键领取所有优惠券
    const val GET_CENTRALIZED_PURCHASING_ZONE_ID = "v2/api/common/cust/activityAreaId" // 获取集采专区id
}
