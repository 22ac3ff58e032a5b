/*
 * Fills the expressId field of an ExpressCompanyActivity from the string extra "expressId" of its
 * launching intent. The field keeps its current value when the intent has no extras or lacks that
 * key.
 */
package com.dalrolix.app.ui.order.aftersale;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ExpressCompanyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ExpressCompanyActivity substitute = (ExpressCompanyActivity)target;
    substitute.expressId = substitute.getIntent().getExtras() == null ? substitute.expressId : substitute.getIntent().getExtras().getString("expressId", substitute.expressId);
  }
}
