/*
 * Copies the intent's int extra "channel" into the target's channel field. When the extra is
 * absent, the field keeps its current value. The target must be a SystemMessageActivity, or the
 * cast throws ClassCastException.
 */
package com.dalrolix.app.ui.message.system;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SystemMessageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SystemMessageActivity substitute = (SystemMessageActivity)target;
    substitute.channel = substitute.getIntent().getIntExtra("channel", substitute.channel);
  }
}
