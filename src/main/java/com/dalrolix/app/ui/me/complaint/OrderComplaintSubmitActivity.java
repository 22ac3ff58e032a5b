/*
 * Collects a complaint against one order: the user picks a type from a bottom list and enters
 * content, and submit sends both together with orderId. The ReqOrderComplaint is shared state
 * filled in over time, with the type set by selectComplaintType and the order id and content set
 * by submit. The screen closes only when the server reports success.
 */
package com.dalrolix.app.ui.me.complaint;

import android.text.Editable;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.XPopup;
import com.dalrolix.app.base.BaseActivity;
import com.dalrolix.app.databinding.ActivityOrderComplaintSubmitBinding;
import com.dalrolix.app.http.HttpExceptionHandle;
import com.dalrolix.app.http.HttpRetrofit;
import com.dalrolix.app.http.RxHelper;
import com.dalrolix.app.http.req.ReqOrderComplaint;

public class OrderComplaintSubmitActivity extends BaseActivity<ActivityOrderComplaintSubmitBinding> {
    /**
     * Package-private so the injector class in this package can set it from the "orderId" Intent
     * extra.
     */
    String orderId;

    private final ReqOrderComplaint reqOrderComplaint = new ReqOrderComplaint();

    @Override
    protected ActivityOrderComplaintSubmitBinding getViewBinding() {
        return ActivityOrderComplaintSubmitBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        ClickUtils.applySingleDebouncing(getBinding().tvCancel, view -> finish());
        ClickUtils.applySingleDebouncing(getBinding().tvSubmit, view -> submit());
        ClickUtils.applySingleDebouncing(getBinding().clComplaintType, view -> selectComplaintType());
    }

    private void selectComplaintType() {
        KeyboardUtils.hideSoftInput(getWindow());
        String[] types = new String[]{"产品相关", "价格相关", "服务相关", "物流相关", "售后相关", "网站相关", "其他"};
        new XPopup.Builder(this).isLightStatusBar(true).asBottomList(null, types, (position, text) -> {
            // The list position becomes a type code by adding 230, so the first entry sends 230
            // and the seventh sends 236.
            reqOrderComplaint.setType(position + 230);
            getBinding().tvComplaintType.setText(text);
        }).show();
    }

    private void submit() {
        KeyboardUtils.hideSoftInput(getWindow());
        reqOrderComplaint.setOrder_id(orderId);
        // A type of 0 counts as not chosen. Codes set by selectComplaintType start at 230, so any
        // selection passes this check.
        if (reqOrderComplaint.getType() == 0) {
            showMessage("请选择投诉类型", false);
            return;
        }
        Editable contentEditable = getBinding().etContent.getText();
        // StringUtils.isEmpty rejects null and zero-length text; content made only of whitespace
        // still passes.
        if (StringUtils.isEmpty(contentEditable)) {
            showMessage("请输入投诉内容", false);
            return;
        }
        reqOrderComplaint.setContent(contentEditable.toString());
        showLoading();
        HttpRetrofit.getInstance().apiService.submitOrderComplaint(reqOrderComplaint).compose(RxHelper.schedulersTransformer()).compose(bindToLifecycle()).subscribe(result -> {
            hideLoading();
            // The server's message is shown on both success and failure; only success finishes the
            // activity.
            showMessage(result.getMsg(), false);
            if (result.isOk()) {
                finish();
            }
        }, e -> {
            hideLoading();
            showMessage(HttpExceptionHandle.handleException(e).msg, false);
        });
    }
}
