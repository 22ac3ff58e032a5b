package com.dalrolix.app.http.res

/**
 * Alipay mini-program payment data from the server. No field is read by the app: the whole
 * object is serialised back to JSON and handed to the unified pay plugin as payData, so it
 * keeps every key the server sent.
 */
class AlipayUniPayRequest : LinkedHashMap<String, Any?>()
