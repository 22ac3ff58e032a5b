/*
 * Holds chat and customer-service endpoint paths: connection setup, quick help, finding a service
 * contact, rating a service session, history and emoticons.
 */
package com.dalrolix.app.http.service

object MessageService {


  const val GET_WEB_SOCKET_CONNECT_PARAMS="v2/api/jim/message/imInit"

  /**
   * This constant, like GET_CHAT_HISTORY, already contains a query string, so any extra parameters
   * must be appended with & rather than ?.
   */
  const val GET_QUICK_HELP_MESSAGE="v2/api/jim/message/getQuickHelp?version=V2.0"

  const val GET_PRODUCT_CUSTOMER_SERVICE="v2/api/jim/message/csTargetId"

  const val GET_BRAND_CUSTOMER_SERVICE="v2/api/jim/message/findBrandCS"

  const val CHECK_CUSTOMER_SERVICE_CAN_COMMENT="v2/api/jim/message/csReview"

  const val GET_COMMENT_CUSTOMER_SERVICE_LABEL="v2/api/cs/evaluate/label/topTen"

  const val COMMENT_CUSTOMER_SERVICE="v2/api/cs/evaluate/record/add"

  const val GET_CHAT_HISTORY="v2/api/jim/message/listMsg?platform_source=10002"

  const val GET_CHAT_EMOTICON="v2/api/jim/message/emojis"
}
