/*
 * Copies the "maxSelect" int extra from the activity's launching intent into its maxSelect field.
 * If the extra is absent, the field's current value is passed as the default, so it stays
 * unchanged.
 */
package com.dalrolix.app.ui.common;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MediaPartialAccessActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MediaPartialAccessActivity substitute = (MediaPartialAccessActivity)target;
    substitute.maxSelect = substitute.getIntent().getIntExtra("maxSelect", substitute.maxSelect);
  }
}
