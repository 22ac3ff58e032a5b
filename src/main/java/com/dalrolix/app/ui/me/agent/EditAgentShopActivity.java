/*
 * Edits the text content of a single agent shop entry. The routed id is copied into reqAgentShop
 * at start-up, and when it is non-empty the existing content is loaded into etContent. submit
 * sends the text through the update endpoint when the request has an id, or through the submit
 * endpoint otherwise. On success it posts EditAgentShopSuccessEvent and finishes.
 */
package com.dalrolix.app.ui.me.agent;

import android.text.Editable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dalrolix.app.base.BaseActivity;
import com.dalrolix.app.databinding.ActivityEditAgentShopBinding;
import com.dalrolix.app.event.EditAgentShopSuccessEvent;
import com.dalrolix.app.http.HttpExceptionHandle;
import com.dalrolix.app.http.HttpResult;
import com.dalrolix.app.http.HttpRetrofit;
import com.dalrolix.app.http.RxHelper;
import com.dalrolix.app.http.req.ReqAgentShop;
import com.dalrolix.app.http.res.AgentShop;

import org.greenrobot.eventbus.EventBus;

public class EditAgentShopActivity extends BaseActivity<ActivityEditAgentShopBinding> {

    @Autowired
    String id;

    private final ReqAgentShop reqAgentShop = new ReqAgentShop();

    @Override
    protected ActivityEditAgentShopBinding getViewBinding() {
        return ActivityEditAgentShopBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        // Both buttons are debounced, so a fast double tap on submit cannot start two requests.
        ClickUtils.applySingleDebouncing(getBinding().tvCancel, v -> finish());
        ClickUtils.applySingleDebouncing(getBinding().tvSubmit, v -> submit());
        // This copy must happen before any submit, because submit chooses its endpoint from
        // reqAgentShop.getId() rather than from the id field.
        reqAgentShop.setId(id);
        if (!StringUtils.isEmpty(id)) {
            getAgentShopInfo();
        }
    }

    private void getAgentShopInfo() {
        HttpRetrofit.getInstance().apiService.getAgentShopDetail(id)
                .compose(RxHelper.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe((HttpResult<AgentShop> result) -> {
                    if (result.isOk()) {
                        // Only the text box is filled here; the request's content is set later in
                        // submit, from whatever the text box holds then.
                        getBinding().etContent.setText(result.getContent().getContent());
                    } else {
                        showMessage(result.getMsg(), false);
                    }
                }, (Throwable throwable) -> showMessage(HttpExceptionHandle.handleException(throwable).msg, false));
    }

    private void submit() {
        KeyboardUtils.hideSoftInput(getWindow());
        Editable editable = getBinding().etContent.getText();
        // StringUtils.isEmpty checks only for null or zero length, so text made only of spaces
        // passes and is sent.
        if (StringUtils.isEmpty(editable)) {
            showMessage("请输入代购需求", false);
        } else {
            showLoading();
            reqAgentShop.setContent(editable.toString());
            (StringUtils.isEmpty(reqAgentShop.getId())
                    ? HttpRetrofit.getInstance().apiService.submitAgentShop(reqAgentShop)
                    : HttpRetrofit.getInstance().apiService.updateAgentShop(reqAgentShop))
                    .compose(RxHelper.schedulersTransformer())
                    .compose(bindToLifecycle())
                    .subscribe((HttpResult<String> result) -> {
                        hideLoading();
                        // The server message is shown on both success and failure; only an ok
                        // result posts the event and closes the screen.
                        showMessage(result.getMsg(), false);
                        if (result.isOk()) {
                            EventBus.getDefault().post(new EditAgentShopSuccessEvent());
                            finish();
                        }
                    }, (Throwable throwable) -> {
                        hideLoading();
                        showMessage(HttpExceptionHandle.handleException(throwable).msg, false);
                    });
        }
    }
}
