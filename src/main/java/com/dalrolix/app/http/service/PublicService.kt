/*
 * Holds public paths for sending a verification code and looking up customer service.
 */
package com.dalrolix.app.http.service

object PublicService {

  const val SEND_VERIFY_CODE="v2/api/public/yzm/send"

  const val GET_CUSTOM_SERVICE="v2/api/public/cust/mid"
}
