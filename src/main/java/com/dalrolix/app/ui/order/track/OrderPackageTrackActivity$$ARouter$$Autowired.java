/*
 * Copies the route extras "id" and "packageName" from the launching intent into the activity's
 * fields. A field keeps its current value when the intent has no extras or the key is absent. A
 * missing id is only logged, and the activity still proceeds.
 */
package com.dalrolix.app.ui.order.track;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderPackageTrackActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderPackageTrackActivity substitute = (OrderPackageTrackActivity)target;
    substitute.id = substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("id", substitute.id);
    if (null == substitute.id) {
      Log.e("ARouter::", "The field 'id' is null, in class '" + OrderPackageTrackActivity.class.getName() + "!");
    }

    substitute.packageName = substitute.getIntent().getExtras() == null ? substitute.packageName : substitute.getIntent().getExtras().getString("packageName", substitute.packageName);
  }
}
