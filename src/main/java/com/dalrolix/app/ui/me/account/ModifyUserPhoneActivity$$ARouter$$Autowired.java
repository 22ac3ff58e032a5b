/*
 * Copies the "phone" and "verifyCode" extras from the activity's launching intent into its fields
 * of the same names. A field keeps its current value when the intent has no extras or lacks that
 * key. Each field left null afterwards is logged as an error, but no exception is thrown. The
 * intent must already be set when inject runs.
 */
package com.dalrolix.app.ui.me.account;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ModifyUserPhoneActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ModifyUserPhoneActivity substitute = (ModifyUserPhoneActivity)target;
    substitute.phone = substitute.getIntent().getExtras() == null ? substitute.phone : substitute.getIntent().getExtras().getString("phone", substitute.phone);
    if (null == substitute.phone) {
      Log.e("ARouter::", "The field 'phone' is null, in class '" + ModifyUserPhoneActivity.class.getName() + "!");
    }
    substitute.verifyCode = substitute.getIntent().getExtras() == null ? substitute.verifyCode : substitute.getIntent().getExtras().getString("verifyCode", substitute.verifyCode);
    if (null == substitute.verifyCode) {
      Log.e("ARouter::", "The field 'verifyCode' is null, in class '" + ModifyUserPhoneActivity.class.getName() + "!");
    }
  }
}
