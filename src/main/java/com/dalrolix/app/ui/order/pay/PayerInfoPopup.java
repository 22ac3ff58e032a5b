/*
 * Shows a bottom sheet where the user confirms who pays an order on their behalf, preloads any
 * saved payer details, and saves the entered details back to the server. One shared request object
 * is filled step by step: the constructor sets the order id, the fetch and the relationship picker
 * set the relationship, and the confirm tap sets the name before posting. Both network calls run
 * through the shared scheduler transformer and are bound to the popup view's lifecycle. The host
 * learns of a successful save only through the callback, which runs after the sheet has closed.
 */
package com.dalrolix.app.ui.order.pay;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.hjq.shape.view.ShapeCheckBox;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.trello.rxlifecycle4.android.RxLifecycleAndroid;
import com.dalrolix.app.R;
import com.dalrolix.app.http.HttpExceptionHandle;
import com.dalrolix.app.http.HttpRetrofit;
import com.dalrolix.app.http.RxHelper;
import com.dalrolix.app.http.req.ReqPayerInfo;
import com.dalrolix.app.http.res.PayerInfo;

/**
 * 第三方代付事项确认函弹窗
 */

public class PayerInfoPopup extends BottomPopupView {

    /**
     * Shared by fetch, picker and save, so whatever each step last wrote is what gets posted.
     */
    private final ReqPayerInfo reqPayerInfo = new ReqPayerInfo();
    private final String orderId;
    private final Callback callback;
    private EditText et_name;
    private TextView tv_relation;
    private ShapeCheckBox checkbox;

    public PayerInfoPopup(Context context, String orderId, Callback callback) {
        super(context);
        this.orderId = orderId;
        this.callback = callback;
        // Set once here, so every later save carries the order id.
        this.reqPayerInfo.setOrder_id(orderId);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_third_party_pay_protocol;
    }

    @Override
    protected void onCreate() {
        et_name = findViewById(R.id.et_name);
        tv_relation = findViewById(R.id.tv_relation);
        checkbox = findViewById(R.id.checkbox);
        ShapeTextView tv_yes = findViewById(R.id.tv_yes);
        ConstraintLayout cl_relation = findViewById(R.id.cl_relation);
        TextView tv_protocol = findViewById(R.id.tv_protocol);
        cl_relation.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(v);
            selectRelation();
        });
        tv_yes.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(v);
            checkNull();
        });
        SpanUtils.with(tv_protocol)
                .append("我已阅读并同意以下")
                .setForegroundColor(ColorUtils.getColor(R.color.c9297A5))
                .append("《第三方代付事项确认函》")
                .setClickSpan(ColorUtils.getColor(R.color.c00A5E3), false, v -> ARouter.getInstance().build("/common/web").withString("url", "https://m.shop.example/regist/entrust.html").navigation())
                .create();
        // Default label shown before the fetch returns; replaced if saved details exist.
        tv_relation.setText("授权员工购买");
        // Runs after the views are found, because its success handler writes into them.
        getInfo();
    }

    private void getInfo() {
        HttpRetrofit.getInstance().apiService.getPayerInfo(orderId)
                .compose(RxHelper.schedulersTransformer())
                .compose(RxLifecycleAndroid.bindView(getPopupImplView()))
                .subscribe(result -> {
                    if (result.isOk()) {
                        PayerInfo payerInfo = result.getContent();
                        // When no saved details come back, the form keeps its defaults and the
                        // checkbox stays unticked.
                        if (ObjectUtils.isNotEmpty(payerInfo)) {
                            et_name.setText(payerInfo.getPayer_name());
                            reqPayerInfo.setPayer_name(payerInfo.getPayer_name());
                            reqPayerInfo.setRelationship(payerInfo.getRelationship());
                            // Zero maps to the first label and any other value to the second,
                            // matching the list positions used in selectRelation.
                            if (payerInfo.getRelationship() == 0) {
                                tv_relation.setText("授权员工购买");
                            } else {
                                tv_relation.setText("法人购买");
                            }
                            // Existing details mean the agreement was already accepted, so the box
                            // is pre-ticked.
                            checkbox.setChecked(true);
                        }
                    } else {
                        Toaster.showShort(result.getMsg());
                    }
                }, e -> Toaster.showShort(HttpExceptionHandle.handleException(e).msg));
    }

    private void selectRelation() {
        String[] data = new String[]{"授权员工购买", "法人购买"};
        // The tapped position (0 or 1) is stored directly as the relationship code.
        new XPopup.Builder(getContext()).asBottomList(null, data, (position, text) -> {
            reqPayerInfo.setRelationship(position);
            tv_relation.setText(text);
        }).show();
    }

    private void checkNull() {
        // The name is read from the field at tap time, so edits made after the prefill replace the
        // fetched name.
        String name = et_name.getText().toString();
        if (StringUtils.isEmpty(name)) {
            Toaster.showShort("请输入姓名");
        } else if (!checkbox.isChecked()) {
            Toaster.showShort("请阅读并同意《第三方代付事项确认函》");
        } else {
            reqPayerInfo.setPayer_name(name);
            saveInfo();
        }
    }

    private void saveInfo() {
        HttpRetrofit.getInstance().apiService.savePayerInfo(reqPayerInfo)
                .compose(RxHelper.schedulersTransformer())
                .compose(RxLifecycleAndroid.bindView(getPopupImplView()))
                .subscribe(result -> {
                    if (result.isOk()) {
                        // dismissWith runs the callback only after the sheet has finished closing.
                        dismissWith(callback::onSaveSuccess);
                    } else {
                        Toaster.showShort(result.getMsg());
                    }
                }, e -> Toaster.showShort(HttpExceptionHandle.handleException(e).msg));
    }

    public interface Callback {
        void onSaveSuccess();
    }
}
