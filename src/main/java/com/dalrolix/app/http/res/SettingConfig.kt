package com.dalrolix.app.http.res

/**
 * Every flag defaults to 1 (on); fields are var so settings can change in place.
 */
data class SettingConfig(
    // 是否允许消息推送 0.否 1.是
    var msg_push: Int = 1,

    //是否允许保存消息记录 0.否 1.是 默认保存
    var save_history: Int = 1,

    // 是否允许加我为联系人时进行通知 0.否 1.是
    var contact_me: Int = 1,

    // 是否接收品牌商推送 0.否 1.是
    var push_product: Int = 1,

    // 是否允许将我的名片向陌生人推荐 0.否1.是
    var person_recommendation: Int = 1,

    // 是否接收人生消息推送 0.否 1.是
    var regular_purchase: Int = 1
)
