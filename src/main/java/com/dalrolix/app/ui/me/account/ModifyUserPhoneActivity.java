/*
 * Lets a user replace their account phone number. The previous phone and verify code arrive as
 * injected route extras, and the new number comes from the text field. On the debounced confirm
 * tap, modifyUserPhone checks the input locally, sends all three values in one request, and shows
 * a loading state until a reply or error arrives. A successful reply closes the screen; a failure
 * shows a message and keeps it open.
 */
package com.dalrolix.app.ui.me.account;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dalrolix.app.base.BaseActivity;
import com.dalrolix.app.databinding.ActivityModifyUserPhoneBinding;
import com.dalrolix.app.http.HttpExceptionHandle;
import com.dalrolix.app.http.HttpRetrofit;
import com.dalrolix.app.http.RxHelper;
import com.dalrolix.app.http.req.ReqModifyUserPhone;

public class ModifyUserPhoneActivity extends BaseActivity<ActivityModifyUserPhoneBinding> {

    /**
     * Filled from the launching intent by the generated injector and sent unchanged in the
     * request; may be null if the extra was missing.
     */
    @Autowired(name = "phone")
    String phone;

    @Autowired(name = "verifyCode")
    String verifyCode;

    @Override
    protected ActivityModifyUserPhoneBinding getViewBinding() {
        return ActivityModifyUserPhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        ClickUtils.applySingleDebouncing(getBinding().tvYes, clickView -> {
            modifyUserPhone();
        });
    }

    /**
     * Returns early with a toast on empty or badly formatted input, so no request is sent until
     * the number passes both checks.
     */
    private void modifyUserPhone() {
        KeyboardUtils.hideSoftInput(this);
        String newPhone = getBinding().etNewPhone.getText().toString();
        if (StringUtils.isEmpty(newPhone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        // Only this simple pattern check runs on the client; the server's reply decides the final
        // outcome.
        if (!RegexUtils.isMobileSimple(newPhone)) {
            ToastUtils.showShort("手机号格式不正确");
            return;
        }
        ReqModifyUserPhone body = new ReqModifyUserPhone(phone, verifyCode, newPhone);
        // Every path after this point, success, server refusal or error, calls hideLoading, so the
        // loading state never stays on screen.
        showLoading();
        // Results are delivered through the shared scheduler transformer and tied to the activity
        // lifecycle by bindToLifecycle.
        HttpRetrofit.getInstance().apiService.modifyUserPhone(body).compose(RxHelper.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    hideLoading();
                    // Only an ok result closes the screen; otherwise the server's message is shown
                    // and the user can edit and retry.
                    if (result.isOk()) {
                        ToastUtils.showShort("修改成功");
                        finish();
                    } else {
                        ToastUtils.showShort(result.getMsg());
                    }
                }, throwable -> {
                    hideLoading();
                    ToastUtils.showShort(HttpExceptionHandle.handleException(throwable).msg);
                });
    }
}
