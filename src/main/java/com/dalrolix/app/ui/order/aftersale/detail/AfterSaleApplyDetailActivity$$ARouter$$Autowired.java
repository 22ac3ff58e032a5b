/*
 * Copies the "serviceId" string extra from the target activity's intent into its serviceId field.
 * The field keeps its current value when the intent has no extras or lacks that key, and an error
 * is logged if the field is still null afterwards.
 */
package com.dalrolix.app.ui.order.aftersale.detail;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AfterSaleApplyDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject is handed any object other than this activity.
    AfterSaleApplyDetailActivity substitute = (AfterSaleApplyDetailActivity)target;
    substitute.serviceId = substitute.getIntent().getExtras() == null ? substitute.serviceId : substitute.getIntent().getExtras().getString("serviceId", substitute.serviceId);
    if (substitute.serviceId == null) {
      Log.e("ARouter::", "The field 'serviceId' is null, in class '" + AfterSaleApplyDetailActivity.class.getName() + "!");
    }
  }
}
