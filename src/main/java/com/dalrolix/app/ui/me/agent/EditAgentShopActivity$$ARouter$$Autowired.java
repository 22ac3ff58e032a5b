/*
 * Copies the "id" intent extra into EditAgentShopActivity.id and keeps the existing value when
 * there are no extras.
 */
package com.dalrolix.app.ui.me.agent;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EditAgentShopActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditAgentShopActivity substitute = (EditAgentShopActivity)target;
    // With no key the default argument keeps the current id, so a null id makes submit use the
    // create endpoint.
    substitute.id = substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("id", substitute.id);
  }
}
