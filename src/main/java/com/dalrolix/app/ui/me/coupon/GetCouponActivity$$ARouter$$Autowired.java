/*
 * Fills a GetCouponActivity's sellerId from the "sellerId" string extra of the intent that started
 * it, and logs an error when the field is still null afterwards.
 */
package com.dalrolix.app.ui.me.coupon;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GetCouponActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GetCouponActivity substitute = (GetCouponActivity)target;
    // With no extras bundle, or no such key in it, the field keeps the value it already had, which
    // is null unless it was set earlier.
    substitute.sellerId = substitute.getIntent().getExtras() == null ? substitute.sellerId : substitute.getIntent().getExtras().getString("sellerId", substitute.sellerId);

    if (null == substitute.sellerId) {
      Log.e("ARouter::", "The field 'sellerId' is null, in class '" + GetCouponActivity.class.getName() + "!");
    }
  }
}
