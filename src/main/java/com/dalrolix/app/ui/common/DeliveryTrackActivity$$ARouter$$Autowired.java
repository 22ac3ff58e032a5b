/*
 * Copies route extras from the launching Intent into DeliveryTrackActivity's autowired fields when
 * inject is called with that activity. Each string keeps its current value when the Intent has no
 * extras or lacks the key, and type keeps its current int. Only a null sendRecordId is logged;
 * nothing is thrown.
 */
package com.dalrolix.app.ui.common;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DeliveryTrackActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is not a DeliveryTrackActivity.
    DeliveryTrackActivity substitute = (DeliveryTrackActivity)target;
    substitute.sendRecordId = substitute.getIntent().getExtras() == null ? substitute.sendRecordId : substitute.getIntent().getExtras().getString("sendRecordId", substitute.sendRecordId);
    if (null == substitute.sendRecordId) {
      Log.e("ARouter::", "The field 'sendRecordId' is null, in class '" + DeliveryTrackActivity.class.getName() + "!");
    }
    substitute.serviceId = substitute.getIntent().getExtras() == null ? substitute.serviceId : substitute.getIntent().getExtras().getString("serviceId", substitute.serviceId);
    substitute.expressName = substitute.getIntent().getExtras() == null ? substitute.expressName : substitute.getIntent().getExtras().getString("expressName", substitute.expressName);
    // getIntExtra returns the default when there are no extras, so this line needs no null check.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
