/*
 * Copies the "productId" string extra from the activity's launch intent into its productId field.
 * The field keeps its current value when the intent has no extras or no such key, and an error is
 * logged if the field ends up null.
 */
package com.dalrolix.app.ui.product.consult;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProductConsultListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProductConsultListActivity substitute = (ProductConsultListActivity)target;
    substitute.productId = substitute.getIntent().getExtras() == null ? substitute.productId : substitute.getIntent().getExtras().getString("productId", substitute.productId);
    // Only logs; the activity still runs with a null productId.
    if (null == substitute.productId) {
      Log.e("ARouter::", "The field 'productId' is null, in class '" + ProductConsultListActivity.class.getName() + "!");
    }
  }
}
