/*
 * Copies the "sellerId" string extra from the activity's launch intent into its sellerId field.
 * The field keeps its current value when the intent has no extras or no such key, and an error is
 * logged if the field ends up null.
 */
package com.dalrolix.app.ui.product.group;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GroupProductListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GroupProductListActivity substitute = (GroupProductListActivity)target;
    substitute.sellerId = substitute.getIntent().getExtras() == null ? substitute.sellerId : substitute.getIntent().getExtras().getString("sellerId", substitute.sellerId);
    // Only logs, because a null sellerId is a case the activity handles.
    if (null == substitute.sellerId) {
      Log.e("ARouter::", "The field 'sellerId' is null, in class '" + GroupProductListActivity.class.getName() + "!");
    }
  }
}
