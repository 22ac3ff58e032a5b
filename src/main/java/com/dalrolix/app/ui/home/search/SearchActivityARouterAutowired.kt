/*
 * Fills SearchActivity's searchKey, brandName and sortName from its intent extras when ARouter
 * injects it, leaving each field as it was when there are no extras.
 */
package com.dalrolix.app.ui.home.search

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SearchActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The target must be a SearchActivity, or this cast throws.
    val substitute: SearchActivity = target as SearchActivity
    // getString falls back to the current value, so a missing key or null string keeps the
    // existing search key.
    substitute.searchKey = if (substitute.getIntent().getExtras() == null) substitute.searchKey else substitute.getIntent().getExtras()!!.getString("searchKey", substitute.searchKey)
    substitute.brandName = if (substitute.getIntent().getExtras() == null) substitute.brandName else substitute.getIntent().getExtras()!!.getString("brandName", substitute.brandName)
    substitute.sortName = if (substitute.getIntent().getExtras() == null) substitute.sortName else substitute.getIntent().getExtras()!!.getString("sortName", substitute.sortName)
  }
}
