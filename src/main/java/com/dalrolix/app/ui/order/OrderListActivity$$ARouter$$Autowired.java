/*
 * Copies intent extras into OrderListActivity's fields: the Int extra "type" and the String extras
 * "childAccountCustId" and "childAccountOrderCheckStatus". A missing extra leaves the field at its
 * current value.
 */
package com.dalrolix.app.ui.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderListActivity substitute = (OrderListActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);

    android.os.Bundle bundle00 = substitute.getIntent().getExtras();
    // If the intent has no extras bundle at all, both string fields keep their current values.
    substitute.childAccountCustId = null == bundle00 ? substitute.childAccountCustId : bundle00.getString("childAccountCustId", substitute.childAccountCustId);

    android.os.Bundle bundle01 = substitute.getIntent().getExtras();
    substitute.childAccountOrderCheckStatus = null == bundle01 ? substitute.childAccountOrderCheckStatus : bundle01.getString("childAccountOrderCheckStatus", substitute.childAccountOrderCheckStatus);
  }
}
