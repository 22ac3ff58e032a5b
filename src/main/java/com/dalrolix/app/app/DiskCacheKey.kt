/*
 * Gathers the string keys for locally persisted values: the app's unique ID, home ad image URL,
 * navigation-visited flag, soft protocol version, last login token ID and update popup show
 * record.
 */
package com.dalrolix.app.app

object DiskCacheKey {

    /**
     * APP唯一标识
     */
    const val APP_UUID = "app_uuid"

    /**
     * 首页广告的URL
     */
    const val HOME_AD_IMAGE_URL = "home_ad_image_url"

    /**
     * navigation访问
     */
    const val NAVIGATION_ACCESSED = "navigation_accessed"

    /**
     * 软协议的版本
     */
    const val SOFT_PROTOCOL_VERSION = "soft_protocol_version"

    /**
     * 上次登录的tokenId
     */
    const val LAST_TOKEN_ID = "last_token_id"

    /**
     * 保存更新弹窗的展示记录
     */
    const val UPDATE_POPUP_SHOW_RECORD = "update_popup_show_record"

}
