/*
 * Copies the "addressId" intent extra into the addressId field of an EditAddressActivity and keeps
 * the field's current value when the intent carries no extras.
 */
package com.dalrolix.app.ui.me.address;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EditAddressActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditAddressActivity substitute = (EditAddressActivity)target;
    // A missing key also falls back to the current value through getString's default argument, so
    // a null addressId stays null and the screen opens in add mode.
    substitute.addressId = substitute.getIntent().getExtras() == null ? substitute.addressId : substitute.getIntent().getExtras().getString("addressId", substitute.addressId);
  }
}
