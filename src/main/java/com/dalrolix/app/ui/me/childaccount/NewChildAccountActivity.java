/*
 * Collects a nickname, a phone number and an SMS code for a new child account, then submits them
 * as one request. The SMS code is requested behind an image-code popup. The phone is checked both
 * before a code is requested and again before saving. checkNull fills the shared reqChildAccount
 * field by field and calls submit only when every check passes. A successful SMS send starts a
 * 60-second countdown on the code button. A successful add posts AddChildAccountSuccessEvent so
 * the list screen reloads, and then this screen closes.
 */
package com.dalrolix.app.ui.me.childaccount;

import android.os.CountDownTimer;
import android.text.Editable;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.dalrolix.app.R;
import com.dalrolix.app.base.BaseActivity;
import com.dalrolix.app.databinding.ActivityNewChildAccountBinding;
import com.dalrolix.app.event.AddChildAccountSuccessEvent;
import com.dalrolix.app.http.HttpExceptionHandle;
import com.dalrolix.app.http.HttpRetrofit;
import com.dalrolix.app.http.RxHelper;
import com.dalrolix.app.http.req.ReqChildAccount;
import com.dalrolix.app.ui.common.ImageVerifyCodePopup;

import org.greenrobot.eventbus.EventBus;

public class NewChildAccountActivity extends BaseActivity<ActivityNewChildAccountBinding> {

    private final ReqChildAccount reqChildAccount = new ReqChildAccount();

    /**
     * Counts down 60000 ms in 1000 ms ticks. It is cancelled in onDestroy so that no tick or
     * finish callback touches the binding after the activity is gone.
     */
    private final CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Converts the remaining time to whole seconds. For example, 45000 ms left becomes 45
            // and shows "45S".
            String s = String.valueOf((int) millisUntilFinished / 1000);
            getBinding().tvGetVerifyCode.setEnabled(false);
            getBinding().tvGetVerifyCode.setText(s + "S");
        }

        @Override
        public void onFinish() {
            // Re-enables the button and restores its original label once the full minute has
            // passed.
            getBinding().tvGetVerifyCode.setEnabled(true);
            getBinding().tvGetVerifyCode.setText(R.string.get_verify_code);
        }
    };

    @Override
    protected ActivityNewChildAccountBinding getViewBinding() {
        return ActivityNewChildAccountBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        // Single debouncing keeps a fast double tap from opening two popups or sending two saves.
        ClickUtils.applySingleDebouncing(getBinding().tvGetVerifyCode, view -> getVerifyCode());
        ClickUtils.applySingleDebouncing(getBinding().tvSave, view -> checkNull());
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    private void checkNull() {
        Editable nickName = getBinding().etNickName.getText();
        if (StringUtils.isEmpty(nickName)) {
            ToastUtils.showShort("请输入昵称");
            return;
        }
        // Fields are copied into reqChildAccount as each check passes. If a later check fails,
        // earlier values stay set until the next attempt overwrites them.
        reqChildAccount.setNickname(nickName.toString());

        Editable phone = getBinding().etPhoneNumber.getText();
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }

        if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtils.showShort("手机号码格式不正确");
            return;
        }
        reqChildAccount.setMobile(phone.toString());

        Editable verifyCode = getBinding().etVerifyCode.getText();
        if (StringUtils.isEmpty(verifyCode)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        // The SMS code is sent under the request field regist_yzm.
        reqChildAccount.setRegist_yzm(verifyCode.toString());
        submit();
    }

    private void submit() {
        showLoading();
        HttpRetrofit.getInstance().apiService.addChildAccount(reqChildAccount)
                .compose(RxHelper.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    hideLoading();
                    ToastUtils.showShort(result.getMsg());
                    // The event must be posted before finish so the list screen, which is
                    // subscribed, reloads while this screen closes.
                    if (result.isOk()) {
                        EventBus.getDefault().post(new AddChildAccountSuccessEvent());
                        finish();
                    }
                }, throwable -> {
                    hideLoading();
                    ToastUtils.showShort(HttpExceptionHandle.handleException(throwable).msg);
                });
    }

    private void getVerifyCode() {
        Editable phone = getBinding().etPhoneNumber.getText();
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }

        if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtils.showShort("手机号格式不正确");
            return;
        }

        // The SMS request is sent only after the popup returns an image code. The phone text is
        // read at that moment, not when the popup opens.
        new XPopup.Builder(this)
                .isLightStatusBar(true)
                .asCustom(new ImageVerifyCodePopup(this, imageCode -> sendVerifyCode(phone.toString(), imageCode)))
                .show();
    }

    /**
     * Sends the SMS code request with the phone and the image code. The countdown starts only when
     * the server reports success. On failure the button stays enabled so the user can try again.
     */
    private void sendVerifyCode(String phone, String imageCode) {
        HttpRetrofit.getInstance().apiService.getVerifyCode(phone, imageCode)
                .compose(RxHelper.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    if (result.isOk()) {
                        ToastUtils.showShort("短信发送成功，请注意查收");
                        countDownTimer.start();
                    } else {
                        ToastUtils.showShort(result.getMsg());
                    }
                }, throwable -> {
                    hideLoading();
                    ToastUtils.showShort(HttpExceptionHandle.handleException(throwable).msg);
                });
    }
}
