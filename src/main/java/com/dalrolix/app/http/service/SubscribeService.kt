/*
 * Holds the arrival-notice subscription path and the child account list and delete paths, which
 * sit under sub/account.
 */
package com.dalrolix.app.http.service

object SubscribeService {
  const val PRODUCT_ARRIVE_NOTICE_SUBSCRIBE="v2/api/subscribe/productArrive"

  const val DELETE_CHILD_ACCOUNT="v2/api/sub/account/delete"

  const val GET_CHILD_ACCOUNT_LIST="v2/api/sub/account/list"

}
