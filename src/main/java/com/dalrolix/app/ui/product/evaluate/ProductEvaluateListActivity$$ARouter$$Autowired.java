/*
 * Copies the "saleId" extra of the launching Intent into ProductEvaluateListActivity.saleId. It
 * keeps the field's current value when there are no extras or no such key, and logs an error if
 * the field ends up null.
 */
package com.dalrolix.app.ui.product.evaluate;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProductEvaluateListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProductEvaluateListActivity substitute = (ProductEvaluateListActivity)target;
    substitute.saleId = substitute.getIntent().getExtras() == null ? substitute.saleId : substitute.getIntent().getExtras().getString("saleId", substitute.saleId);

    // The activity still opens with a null id; only this log line records it.
    if (null == substitute.saleId) {
      Log.e("ARouter::", "The field 'saleId' is null, in class '" + ProductEvaluateListActivity.class.getName() + "!");
    }
  }
}
