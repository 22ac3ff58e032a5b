/*
 * Holds chat and customer-service endpoint paths as compile-time string constants, most under the
 * jim message prefix.
 */
package com.dalrolix.app.http.service

/* 消息相关接口 */
object MessageAPI {
    const val GET_WEB_SOCKET_CONNECT_PARAMS = "v2/api/jim/message/imInit" // 获取websocket连接参数

    const val GET_BRAND_CUSTOMER_SERVICE = "v2/api/jim/message/findBrandCS" // 获取品牌客服
    const val GET_PRODUCT_CUSTOMER_SERVICE = "v2/api/jim/message/csTargetId" // 获取商品客服

    const val CHECK_CUSTOMER_SERVICE_CAN_COMMENT = "v2/api/jim/message/csReview" // 校验客服是否可评论
    /**
     * These two use the cs evaluate prefix, not the jim message prefix of the others.
     */
    const val GET_COMMENT_CUSTOMER_SERVICE_LABEL = "v2/api/cs/evaluate/label/topTen" // 获取评论客服标签列表
    const val COMMENT_CUSTOMER_SERVICE = "v2/api/cs/evaluate/record/add" // 评论客服

    /**
     * Both this and GET_QUICK_HELP_MESSAGE fix a query in the constant, so further parameters must
     * be appended with &.
     */
    const val GET_CHAT_HISTORY = "v2/api/jim/message/listMsg?platform_source=10002" // 获取聊天记录
    const val GET_QUICK_HELP_MESSAGE = "v2/api/jim/message/getQuickHelp?version=V2.0" // 获取快捷帮助消息
    const val GET_CHAT_EMOTICON = "v2/api/jim/message/emojis" // 获取聊天表情

}
