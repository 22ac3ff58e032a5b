/*
 * Copies the launching intent's "searchKey" extra into AfterSaleListActivity.searchKey when inject
 * is called, keeping the field's current value when the intent has no extras bundle or the bundle
 * has no such key.
 */
package com.dalrolix.app.ui.order.aftersale;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AfterSaleListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AfterSaleListActivity substitute = (AfterSaleListActivity)target;
    substitute.searchKey = substitute.getIntent().getExtras() == null ? substitute.searchKey : substitute.getIntent().getExtras().getString("searchKey", substitute.searchKey);
  }
}
