/*
 * Gathers fixed HTTPS page addresses as const vals in one singleton object, all on one host and
 * differing only by path. Being compile-time constants, each value is inlined at every use site,
 * so code reading them must be recompiled after an edit; nothing here builds or checks URLs at
 * runtime.
 */
package com.dalrolix.app.http

/**
 * Holds no state or methods; read constants as H5Address.NAME.
 */
object H5Address {

    /**
     *  注册服务协议
     */
    const val AGREEMENT_URL = "https://m.store.example/regist/agreement.html"

    /**
     * 我们的资质
     */
    const val OUR_CERT_URL = "https://m.store.example/regist/about.html"

    /**
     * 隐私政策
     */
    const val PRIVACY_POLICY_URL = "https://m.store.example/privacypolicy/cn.html"

    /**
     * 积分说明
     */
    const val POINT_DESC = "https://m.store.example/regist/exchange.html"

    /**
     * 获得个人业绩
     */
    const val PERSONAL_ACTIVITY_PROMOTION = "https://m.store.example/hdxq/hdxq.html"

    /**
     * 充值协议
     */
    const val RECHARGE_PROTOCOL = "https://m.store.example/regist/payAgreement.html"

    /**
     * 第三方支付协议
     */
    const val THIRD_PARTY_PAY_PROTOCOL = "https://m.store.example/regist/entrust.html"

    /**
     * 答题闯关
     */
    const val ANSWER_QUESTION = "https://m.store.example/act/quizChallenges/quizChallenge.html"

    /**
     * 我的等级
     */
    const val LEVEL_PAGE = "https://m.store.example/service/usercenter/level/myLevel"

    /**
     * 采购中心-未认证
     */
    const val PROCUREMENT_CENTER_NO_AUTH = "https://m.store.example/jc/noSpecificUser.html"

    /**
     * 货客-货客
     */
    const val HUO_KE = "https://m.store.example/act/huoke/huoke.html"
}
