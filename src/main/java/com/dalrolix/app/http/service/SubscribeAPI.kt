/*
 * Groups relative endpoint paths, as compile-time string constants, for product arrival
 * subscription and for adding, updating, deleting and listing child accounts; none starts with a
 * slash.
 */
package com.dalrolix.app.http.service

object SubscribeAPI {
    /**
     * 商品到货通知订阅
     */
    const val PRODUCT_ARRIVE_NOTICE_SUBSCRIBE = "v2/api/subscribe/productArrive"

    /**
     * 创建子账户
     */
    const val CREATE_CHILD_ACCOUNT = "v2/api/sub/account/add"

    /**
     * 修改子账户
     */
    const val MODIFY_CHILD_ACCOUNT = "v2/api/sub/account/update"

    /**
     * 删除子账户
     */
    const val DELETE_CHILD_ACCOUNT = "v2/api/sub/account/delete"

    /**
     * 获取子账户列表
     */
    const val GET_CHILD_ACCOUNT_LIST = "v2/api/sub/account/list"
}
