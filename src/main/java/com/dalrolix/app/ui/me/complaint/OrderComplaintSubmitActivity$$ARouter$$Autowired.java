/*
 * Copies the "orderId" extra from the launching Intent into OrderComplaintSubmitActivity.orderId.
 * The field keeps its current value when the Intent has no extras or lacks that key. If the field
 * is still null afterwards, an error is logged and nothing else happens.
 */
package com.dalrolix.app.ui.me.complaint;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderComplaintSubmitActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderComplaintSubmitActivity substitute = (OrderComplaintSubmitActivity)target;
    substitute.orderId = substitute.getIntent().getExtras() == null ? substitute.orderId : substitute.getIntent().getExtras().getString("orderId", substitute.orderId);
    // Verify required params
    if (null == substitute.orderId) {
      Log.e("ARouter::", "The field 'orderId' is null, in class '" + OrderComplaintSubmitActivity.class.getName() + "!");
    }
  }
}
