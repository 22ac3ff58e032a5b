/*
 * Fills the seckill list activity's sellerId from the launch intent's extras. The field keeps its
 * current value when there are no extras or no such key, and an error is logged if it ends up
 * null.
 */
package com.dalrolix.app.ui.product.seckill;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SecKillProductListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SecKillProductListActivity substitute = (SecKillProductListActivity)target;
    substitute.sellerId = substitute.getIntent().getExtras() == null ? substitute.sellerId : substitute.getIntent().getExtras().getString("sellerId", substitute.sellerId);
    if (null == substitute.sellerId) {
      Log.e("ARouter::", "The field 'sellerId' is null, in class '" + SecKillProductListActivity.class.getName() + "!");
    }
  }
}
