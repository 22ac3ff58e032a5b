package com.dalrolix.app.http.service

object CommonService {

    /**
     * 查询手机号是否已注册,选择流程
     *
     * @param [1] mobile-手机号
     */
    const val CHECK_IS_REGISTER = "/v2/api/common/mobileVerification"


    /**
     * 注册账号
     *
     * @param [1] mobile-手机号
     * @param [2] verification-验证码
     * @param [3] username-用户名
     * @param [4] password-密码
     * @param [5] device_code-设备编码
     * @param [6] device_name-设备名称
     * @param [7] product_code-产品编码
     */
    const val REGISTER_ACCOUNT = "v2/api/common/regist?reg_source=2022"

    /**
     * 设备信息与推送信息注册
     *
     * @param [1] from-0正式环境不可传 1测试环境
     * @param [2] product_code-产品代码
     * @param [3] device_code-设备id
     * @param [4] device_name-设备名称
     * @param [5] push_address-极光推送address
     * @param [6] push_open-推送作用是否打开 0关闭 1打开
     */
    const val REGISTER_J_PUSH = "v2/api/common/push/regist"

    /**
     * 发送邮件验证码
     *
     * @param [1] email-邮箱,
     * @param [2] module_code-模块标识 1手机修改邮箱 2企业认证验证邮箱
     */
    const val SEND_EMAIL_VERIFY_CODE = "v2/api/common/cust/sendEmail"

    /**
     * 校验邮箱验证码
     *
     * @param [1] email-邮箱
     * @param [2] yzmCode-验证码
     * @param [3] module_code--模块标识
     */
    const val CHECK_VERIFY_CODE = "v2/api/common/checkYzm"

    /**
     * 使用验证码登陆
     *
     * @param [1] mobile-手机号
     * @param [2] verification-验证码
     * @param [3] device_code-设备编码
     * @param [4] device_name-设备名称
     * @param [5] product_code-产品编码
     */
    const val VERIFY_CODE_LOGIN = "v2/api/common/dxLogin"

    /**
     * 校验邮箱
     *
     * @param [1] email-邮箱
     */
    const val CHECK_EMAIL = "v2/api/common/cust/checkEmail"

    /**
     * 用户协议/隐私政策更新
     */
    const val GET_PRIVACY_VERSION = "v2/api/common/privacy/lastVersion"

    /**
     * 同意用户协议/隐私政策
     */
    const val AGREE_PRIVACY = "v2/api/common/privacy/addCustRecord"

    /**
     * 获取上传参数
     *
     * @param [1] foldName-文件路径
     */
    const val GET_UPLOAD_PARAMS = "v2/api/common/upload/address"

    /**
     * 获取二级分类
     *
     * @param [1] pid-上一级分类ID
     */
    const val GET_CATEGORY = "v2/api/common/sort"

    /**
     * 搜索——获取热门搜索关键字
     *
     * @param [1] num-搜索关键字数量
     * @param [2] provinceName--省名称
     * @param [3] cityName--市名
     */
    const val GET_RECOMMEND_SEARCH_KEY = "v2/api/common/search/recommend_search"

    /**
     * 自动领取全部优惠券
     */
    const val AUTO_GET_ALL_COUPON = "v2/api/common/shuang/voucher/receiveAll"

    /**
     * 查询省
     */
    const val GET_PROVINCE = "v2/api/common/param/province"

    /**
     * 获取品牌
     *
     * @param [1] page-当前页
     * @param [2] page_size-每页多少条
     */
    const val GET_BRAND_LIST = "v2/api/common/brand"

    /**
     * 根据产品编码获取折扣相关信息
     *
     * @param [1] itemCode--产品编码
     */
    const val GET_CART_LIST_DISCOUNT_INFO = "v2/api/common/cart/cartVouchers"

    /**
     * 微信登录
     *
     * @param [1] openid-openid
     * @param [2] device_code-设备号
     * @param [3] device_name-设备名
     * @param [4] product_code-产品code
     * @param [5] type-来源 eg = 1
     */
    const val WE_CHAT_LOGIN = "v2/api/common/checkBindForWeixin"

    /**
     * 查找密码
     *
     * @param [1] password-新密码
     * @param [2] username-用户名
     * @param [3] verification-验证码
     */
    const val FIND_PASSWORD = "v2/api/common/updatePassword"

    /**
     * 获取当前版本信息
     *
     * @param [1] versionType versionType为1170
     */
    const val CHECK_UPDATE = "v2/api/common/loadVersion?versionType=1170"

    /**
     * 获取广告信息
     */
    const val GET_AD = "v2/api/common/ads/info"

    /**
     * 获取个人中心广告
     */
    const val GET_PERSONAL_AD = "v2/api/common/ads/showUCAd"

    /**
     * 扫码登录存储UUID
     *
     * @param [1] next_steps-next_steps
     * @param [2] uuid-uuid
     */
    const val CONFIRM_SCAN_CODE_LOGIN = "v2/api/common/confirmUUIDCache"

    /**
     * 获取店铺待领取优惠券
     *
     * @param [1] site_id-店铺id
     */
    const val GET_STORE_WAIT_GET_COUPONS = "v2/api/common/settled/shop/getShopVoucherInfo"

    /**
     * 领取优惠券
     *
     * @param [1] voucher_id-优惠券ID
     */
    const val GET_COUPON = "v2/api/common/shuang/voucher/receive"

    /**
     * 账号密码登录
     *
     * @param [1] username-手机号|联系人电话
     * @param [2] password-密码
     * @param [3] device_code-设备编号
     * @param [4] device_name-设备名
     * @param [5] type-类型 (1账号登录  2微信登录 3QQ登录)
     * @param [6] product_code-产品编号
     */
    const val PASSWORD_LOGIN = "v2/api/common/login"

    /**
     * 获取历史搜索记录
     */
    const val GET_SEARCH_RECORD = "v2/api/common/search/searchKey"

    /**
     * 删除全部历史搜索记录
     */
    const val DELETE_ALL_SEARCH_RECORD = "v2/api/common/search/clearHistory"

    /**
     * 获取点位广告信息
     */
    const val GET_SEARCH_PAGE_AD_INFO = "v2/api/common/search/findBannerAds"

    /**
     * 获取关键字跳转广告
     */
    const val GET_SEARCH_KEY_WORD_AD_INFO = "v2/api/common/ads/findAdvertisements"

    /**
     * 获取猜你喜欢的产品
     */
    const val GET_GUESS_WHAT_YOU_LIKE_PRODUCT = "v2/api/common/search/favorite"

    /**
     * 查询城市或区域
     *
     * @param [1] proviceId-省id
     */
    const val GET_CITY_OR_DISTRICT = "v2/api/common/param/cityOrArea"

    /**
     * 获取产品信息
     */
    const val GET_PRODUCT_DETAIL = "v2/api/common/product"

    /**
     * 产品检测报告
     *
     * @param [1] productId-产品ID
     */
    const val GET_PRODUCT_CHECK_REPORT_BY_PRODUCT_ID = "v2/api/common/download/check_report_json"

    /**
     * 获取集采按钮
     *
     * @param [1] product_id-product_id
     */
    const val GET_PRODUCT_CENTRALIZED_PURCHASING_BUTTON = "v2/api/common/product/zone/showAddBtn"

    /**
     * 查询产品配送时效信息
     *
     * @param [1] productId-产品ID
     */
    const val GET_PRODUCT_DELIVERY_INFO = "v2/api/common/product/delivery/list"

    /**
     * 获取开单公司定义
     */
    const val GET_COMPANY_CERT = "v2/api/common/download/factory_lincese"

    /**
     * 获取分类下的推荐品牌
     */
    const val GET_CATEGORY_RECOMMEND_BRAND = "v2/api/common/brandList"

    /**
     * 查询产品是否在集采专区内
     *
     * @param [1] product_id-产品ID
     */
    const val GET_CENTRALIZED_PURCHASING_ZONE_ID = "v2/api/common/cust/activityAreaId"

    /**
     * 加入集采专区
     *
     * @param [1] activity_area_id-集采专区ID
     * @param [2] product_id-产品CODE
     */
    const val ADD_PRODUCT_TO_CENTRALIZED_PURCHASING = "v2/api/common/product/zone/addItem"

    /**
     * 获取秒杀列表
     *
     * @param [1] product_id-产品id
     */
    const val GET_FLASH_PRODUCT_LIST = "v2/api/common/flash/list"

    /**
     * 导出订单商品列表Excel
     *
     * @param [1] customer_id-会员id
     * @param [2] orderNo-订单号
     */
    const val EXPORT_ORDER_PRODUCT_LIST_EXCEL = "v2/api/common/download/exportODO"

    /**
     * 获取搜索推荐词从服务器查询的方式
     *
     *
     * @param [1] text-关键字
     * @param [2] num-请求数目
     * @param [3] provinceID-省ID
     * @param [4] cityID-市ID
     */
    const val GET_SEARCH_SUGGEST = "v2/api/common/search/suggest"

    /**
     * 获取用户所在地的筛选条件
     *
     * @param [1] page-查第几页
     * @param [2] provinceID-省ID
     * @param [3] cityID-市ID
     */
    const val GET_SEARCH_FILTER_CONDITION = "v2/api/common/search/filterCondition?page=1"

    /**
     * 获取搜索榜
     */
    const val GET_SEARCH_RANK = "v2/api/common/search/indexRank"

    /**
     * 获取产品销售排行榜
     */
    const val GET_RANK_PRODUCT_LIST = "v2/api/common/productSaleRank"

    /**
     * 获取订单产品的检测报告
     *
     * @param [1] orderCode-orderCode
     */
    const val GET_PRODUCT_CHECK_REPORT_BY_ORDER_ID = "v2/api/common/download/reportList"

    /**
     * 获取订阅产品评论
     *
     * @param [1] product_id-产品id
     * @param [2] page-页数
     * @param [3] page_size-页码大小
     */
    const val GET_PRODUCT_COMMENT = "v2/api/common/productdiscuss/list"

    /**
     * 搜索
     *
     * @param [1] key-关键字
     * @param [2] page-页数
     * @param [3] pageSize-页码大小
     * @param [4] isSyntheticSearch-是否为综合搜索
     * @param [5] propertyCode-propertyCode
     * @param [6] orderByType-orderByType
     * @param [7] startPrice-最小价格
     * @param [8] endPrice-最大加个
     * @param [9] execute-搜索方案
     */
    const val SEARCH = "v2/api/common/search/keyword"

    /**
     * 获取商城分类Banner
     *
     * @param [1] code-数据字典
     */
    const val GET_HOME_BANNER = "v2/api/common/index"

    /**
     * 获取首页秒杀信息
     */
    const val GET_HOME_FLASH_PRODUCT = "v2/api/common/flash/indexList"

    /**
     * 获取首页精选信息
     */
    const val GET_HOME_RECOMMEND_PRODUCT = "v2/api/common/search/homeSortData"

    /**
     * 获取首页推荐词
     */
    const val GET_HOME_RECOMMEND_PRODUCT_INDICATOR = "v2/api/common/search/homeData"

    /**
     * 获取首页推荐品牌信息
     */
    const val GET_HOME_RECOMMEND_BRAND = "v2/api/common/product/selectedBrands"


    /**
     * 获取首页推荐门店信息
     */
    const val GET_HOME_RECOMMEND_STORE = "v2/api/common/findShopAds"

    /**
     * 获取产品的活动标签
     *
     * @param [1] productId-产品ID
     */
    const val GET_PRODUCT_ACTIVITY_LABELS = "v2/api/common/product/findActivityDescription"

    /**
     * 获取首页拼团信息
     */
    const val GET_HOME_GROUP_PRODUCT = "v2/api/common/group/list"

    /**
     * 获取首页直播信息
     */
    const val GET_HOME_LIVE_INFO = "v2/api/common/indexRoom"

    /**
     * 获取首页活动
     *
     * @param [1] type-零售雷断|疫苗雷断
     */
    const val GET_HOME_SPECIAL_PRICE = "v2/api/common/zone/timeSpecial"

    /**
     * 获取更多功能
     *
     */
    const val GET_MORE_FUNCTION = "v2/api/common/nav"

    /**
     * 获取拼团记录
     *
     * @param [1] productId-产品ID
     */
    const val GET_PRODUCT_GROUP_RECORD = "v2/api/common/group/order/findTenRecord"

    /**
     * 获取拼团记录详情
     *
     * @param [1] productId-产品ID
     */
    const val GET_PRODUCT_GROUP_RECORD_DETAIL = "v2/api/common/group/order/findOrderRecord"

    /**
     * 获取产品匹配推荐产品
     *
     * @param [1] relevanceType-relevanceType {1:rtp,2:itp}
     * @param [2] productId-productId
     */
    const val GET_PRODUCT_MATCH_RECOMMEND_PRODUCT = "v2/api/common/product/findMatchProduct"

    /**
     * 获取产品注册证
     *
     * @param [1] prod_code-产品CODE
     * @param [2] use_place-用函地址
     */
    const val GET_PRODUCT_REGISTER_CERT = "v2/api/common/download/product_lincese"

    /**
     * 获取产品视频信息
     *
     * @param [1] productId-productId
     */
    const val GET_PRODUCT_LIVE_ROOM_INFO = "v2/api/common/productRoom"

    /**
     * 获取积分商城产品列表
     *
     * @param [1] language-es默认西语
     * @param [2] page-当前页
     * @param [3] pageSize-pageSize
     */
    const val GET_POINT_STORE_PRODUCT_LIST = "v2/api/common/integral/mall/list?open=false"

    /**
     * 获取积分商城产品详情
     *
     * @param [1] id-id
     */
    const val GET_POINT_STORE_PRODUCT_DETAIL = "v2/api/common/integral/mall/details"

    /**
     * 获取产品的在销售过程中的视频
     *
     * @param [1] formData-formData
     */
    const val GET_SEND_WECHAT_TIMELINE_VIDEO_LIST = "v2/api/common/friend/findFriendShareVideo"

    /**
     * 获取发送朋友圈的视频分类
     */
    const val GET_SEND_WECHAT_TIMELINE_VIDEO_TYPE = "v2/api/common/friend/findFriendShareVideoSort"

    /**
     * 获取产品咨询
     *
     * @param [1] product_id
     * @param [2] pageNum
     * @param [3] pageSize
     */
    const val GET_PRODUCT_CONSULT = "v2/api/question/list"

    /**
     * 获取购物车数量
     */
    const val GET_CART_COUNT = "v2/api/common/cart/loadCartNum"

    /**
     * 获取购物车列表
     *
     * @param [1] page-第几页
     * @param [2] pageSize-每页多少条
     * @param [3] type-类型 当type等于2的时候时秒杀购物车,type=3时为组合优惠购物车
     */
    const val GET_CART_LIST = "v2/api/common/cart/list"

    /**
     * 提交订单时检查购物车
     *
     * @param [1] ids-购物车ids
     */
    const val CHECK_CART_PRODUCT_BEFORE_ORDER = "v2/api/common/cart/settlingCheck"

    /**
     * 加入购物车
     *
     * @param [1] productChangeCount-产品code
     * @param [2] productChangeCount-产品数量
     */
    const val JOIN_PRODUCT_TO_CART = "v2/api/common/cart/addCartList2"

    /**
     * 修改购物车产品的数量
     *
     * @param [1] id-购物车id
     * @param [2] counts-购物车产品数量
     */
    const val MODIFY_CART_PRODUCT_COUNT = "v2/api/common/cart/changeCart"

    /**
     * 根据购物车id进行勾选
     *
     * @param [1] ids-购物车id
     * @param [2] type-状态 1=选中 2=取消选中
     */
    const val SELECT_CART_PRODUCT = "v2/api/common/cart/select"

    /**
     * 根据购物车产品id进行修改
     *
     * @param [1] cartId-购物车id
     * @param [2] productId-新产品id
     */
    const val MODIFY_CART_PRODUCT = "v2/api/common/cart/changeProduct"

    /**
     * 删除购物车中的产品
     *
     * @param [1] ids-购物车id
     */
    const val DELETE_CART_PRODUCT = "v2/api/common/cart/removeCart"

    /**
     * 根据卖家id进行勾选
     *
     * @param [1] site_id-卖家id
     * @param [2] type-状态 1=选中 2=取消选中
     */
    const val SELECT_CART_SELLER = "v2/api/common/cart/selectBySeller"

    /**
     * 一键领取优惠券
     */
    const val ONE_KEY_GET_COUPON = "v2/api/common/shuang/voucher/oneKeyReceive"

    /**
     * 通过图片搜索产品
     *
     * @param [1] formData-图片地址
     */
    const val SEARCH_PRODUCT_BY_IMAGE = "v2/api/common/search/searchByImageObj"

    /**
     * 退出账号
     */
    const val LOGOUT = "v2/api/common/exit"

    /**
     * 给商品发票发送邮件
     *
     * @param [1] ids
     * @param [2] email
     */
    const val SEND_INVOICE_TO_EMAIL = "v2/api/cust/invoice/sendToEmail"

    /**
     * 使用第三方授权信息注册账号
     *
     * @param [1] verification-验证码
     * @param [2] mobile-手机号
     * @param [3] accountId-第三方授权信息
     * @param [4] open_id-open_id
     * @param [5] device_code-设备号
     * @param [6] product_code-设备编号
     * @param [7] type-类型 1微信 2QQ
     * @param [8] name-姓名
     * @param [9] password-密码
     */
    const val REGISTER_ACCOUNT_BY_THIRD_PARTY = "v2/api/common/bindPhone?reg_source=2022"

    /**
     * 网关授权登录流程
     *
     * @param [1] mobile-手机号
     * @param [2] accessToken-认证token
     * @param [3] device_code-设备号
     * @param [4] device_name-设备名称
     * @param [5] product_code-productCode
     * @param [6] username-其他登录方式微信使用
     */
    const val GATEWAY_AUTH_LOGIN = "v2/api/common/mobileLogin?reg_source=2022"
}
