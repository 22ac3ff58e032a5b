/*
 * Fills a ChatActivity's fields from its launch intent's extras when ARouter injects it. Seven
 * string fields are read by key, and each keeps its current value when the extras bundle is absent
 * or lacks that key. The WebSocketService field is looked up through ARouter. Only targetId,
 * nickName and customServiceHead are checked afterwards, each logging an error if it is still
 * null, while the product and sale fields may stay null without notice.
 */
package com.dalrolix.app.ui.message

import android.util.Log
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrolix.app.service.WebSocketService

// ARouter resolves this class by its name, so the name must stay as it is.
class `ChatActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService ?= null

  override fun inject(o: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast fails with an exception for any object that is not a ChatActivity, so only that
    // activity may be passed in.
    val instance = o as ChatActivity
    // Bundle.getString with a default returns instance.targetId when the key is missing, so a
    // value set before injection survives an intent without it.
    instance.targetId = if (null ==  instance.intent.extras) instance.targetId else instance.intent.extras!!.getString("targetId", instance.targetId)
    if (null == instance.targetId) {
      Log.e("ARouter::", "The field 'targetId' is null, in class '" + ChatActivity::class.java.name + "!");
    }
    instance.nickName = if (null ==  instance.intent.extras) instance.nickName else instance.intent.extras!!.getString("nickName", instance.nickName)
    if (null == instance.nickName) {
      Log.e("ARouter::", "The field 'nickName' is null, in class '" + ChatActivity::class.java.name + "!");
    }
    instance.customServiceHead = if (null ==  instance.intent.extras) instance.customServiceHead else instance.intent.extras!!.getString("customServiceHead", instance.customServiceHead)
    if (null == instance.customServiceHead) {
      Log.e("ARouter::", "The field 'customServiceHead' is null, in class '" + ChatActivity::class.java.name + "!");
    }
    instance.productId = if (null ==  instance.intent.extras) instance.productId else instance.intent.extras!!.getString("productId", instance.productId)
    instance.saleId = if (null ==  instance.intent.extras) instance.saleId else instance.intent.extras!!.getString("saleId", instance.saleId)
    instance.productName = if (null ==  instance.intent.extras) instance.productName else instance.intent.extras!!.getString("productName", instance.productName)
    instance.productCover = if (null ==  instance.intent.extras) instance.productCover else instance.intent.extras!!.getString("productCover", instance.productCover)
    instance.webSocketService = ARouter.getInstance().navigation(WebSocketService::class.java)
  }
}
