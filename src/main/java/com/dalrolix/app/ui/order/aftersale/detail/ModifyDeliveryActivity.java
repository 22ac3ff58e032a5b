/*
 * Lets the user change the company and number of an existing delivery and returns them to the
 * caller. Starting values arrive in the injected fields. Choosing a company goes through the
 * company list and comes back through onActivityResult. Save sends expressId and expressNumber
 * back with RESULT_OK and finishes.
 */
package com.dalrolix.app.ui.order.aftersale.detail;

import android.content.Intent;
import android.text.Editable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dalrolix.app.base.BaseActivity;
import com.dalrolix.app.databinding.ActivityModifyDeliveryBinding;

@Route(path = "/order/after_sale_modify_delivery")
public class ModifyDeliveryActivity extends BaseActivity<ActivityModifyDeliveryBinding> {

    public static final int REQ_SELECT_EXPRESS = 99;

    /**
     * Filled from extras with the same names, as sent by ExpressAdapter's modify click.
     */
    @Autowired
    String serviceId, expressId, expressName, expressNumber;

    @Override
    protected ActivityModifyDeliveryBinding getViewBinding() {
        return ActivityModifyDeliveryBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        getBinding().tvExpressName.setText(expressName);
        getBinding().etExpressNumber.setText(expressNumber);

        ClickUtils.applySingleDebouncing(getBinding().tvModify, view -> ARouter.getInstance().build("/order/after_sale_express_company_list")
                .withString("expressId", expressId).navigation(ModifyDeliveryActivity.this, REQ_SELECT_EXPRESS));

        ClickUtils.applySingleDebouncing(getBinding().tvSave, view -> {

            Editable editable = getBinding().etExpressNumber.getText();
            // An empty number shows a message and keeps the screen open. The company name is not
            // part of the returned result.
            if (StringUtils.isEmpty(editable)) {
                showMessage("快递单号不能为空", false);
            } else {
                Intent intent = new Intent();
                expressNumber = editable.toString();
                intent.putExtra("expressId", expressId);
                intent.putExtra("expressNumber", expressNumber);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or data-less return keeps the previous company. A chosen company replaces
        // both id and name, while the typed number stays as it is.
        if (data != null && requestCode == REQ_SELECT_EXPRESS && resultCode == RESULT_OK) {
            String id = data.getStringExtra("id");
            String name = data.getStringExtra("name");
            expressId = id;
            expressName = name;
            getBinding().tvExpressName.setText(expressName);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }
}
