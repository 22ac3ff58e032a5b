/*
 * Shows a centered popup that displays an email address, asks the server to mail a verification
 * code there, and collects the code the user types. A successful send starts a countdown that
 * disables the resend button and relabels it every second; completion or error re-enables it.
 * Confirming with a non-empty code dismisses the popup and then hands the code to the callback.
 * Dismissing also disposes any running countdown.
 */
package com.dalrolix.app.ui.me.invoice;

import android.content.Context;
import android.text.Editable;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.StringUtils;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.core.CenterPopupView;
import com.trello.rxlifecycle4.android.RxLifecycleAndroid;
import com.dalrolix.app.R;
import com.dalrolix.app.http.HttpExceptionHandle;
import com.dalrolix.app.http.HttpRetrofit;
import com.dalrolix.app.http.RxHelper;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class VerifyEmailPopup extends CenterPopupView {

    private final String email;
    private final Callback callback;
    /**
     * Holds the countdown subscription so startTimer can avoid starting a second one and onDismiss
     * can stop it.
     */
    private Disposable timerTask;
    private ShapeTextView tv_get_verify_code;

    public VerifyEmailPopup(@NonNull Context context, String email, Callback callback) {
        super(context);
        this.email = email;
        this.callback = callback;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_verify_email;
    }

    @Override
    protected void onCreate() {

        TextView tv_email = findViewById(R.id.tv_email);
        tv_get_verify_code = findViewById(R.id.tv_get_verify_code);
        ShapeEditText et_verify_code = findViewById(R.id.et_verify_code);
        ShapeTextView tv_yes = findViewById(R.id.tv_yes);
        tv_email.setText(email);

        ClickUtils.applySingleDebouncing(tv_get_verify_code, view -> {
            getVerifyCode();
        });

        ClickUtils.applySingleDebouncing(tv_yes, view -> {
            Editable verifyCode = et_verify_code.getText();
            // StringUtils.isEmpty treats both null and zero-length text as empty; the toast shows
            // and the popup stays open.
            if (StringUtils.isEmpty(verifyCode)) {
                Toaster.showShort("验证码不能为空");
            } else {
                // dismissWith runs the callback after dismissal finishes, so the caller gets the
                // code once the popup is gone.
                dismissWith(() -> callback.onVerifyCodeInputComplete(verifyCode.toString()));
            }
        });
    }

    @Override
    protected void onDismiss() {
        if (timerTask != null) {
            timerTask.dispose();
        }
        super.onDismiss();
    }

    private void getVerifyCode() {
        // The request is bound to the popup view, so it ends if the view detaches first; a failed
        // result or a network error only shows a toast.
        HttpRetrofit.getInstance().apiService.sendEmailVerifyCode(email)
                .compose(RxHelper.schedulersTransformer())
                .compose(RxLifecycleAndroid.bindView(getPopupImplView()))
                .subscribe(result -> {
                    if (result.isOk()) {
                        startTimer();
                    } else {
                        Toaster.showShort(result.getMsg());
                    }
                }, throwable -> {
                    Toaster.showShort(HttpExceptionHandle.handleException(throwable).msg);
                });
    }

    private void startTimer() {
        // A resend while a countdown runs does not restart it; only a missing or finished
        // subscription is replaced.
        if (timerTask == null || timerTask.isDisposed()) {
            // 60-second countdown, emitting the remaining seconds
            timerTask = Observable.interval(1, TimeUnit.SECONDS)
                    .take(60)
                    .map(aLong -> 60 - aLong)
                    .compose(RxHelper.schedulersTransformer())
                    .subscribe(this::onCountdownTick, this::onCountdownError, this::onCountdownComplete);
        }
    }

    /**
     * interval emits 0 to 59, mapped to 60 down to 1, with the first tick one second after the
     * send succeeds; the label reads "60S后重新获取" first and "1S后重新获取" last.
     */
    private void onCountdownTick(Long aLong) {
        tv_get_verify_code.setEnabled(false);
        tv_get_verify_code.setText(StringUtils.format("%sS后重新获取", String.valueOf(aLong)));
    }

    private void onCountdownError(Throwable throwable) {
        tv_get_verify_code.setEnabled(true);
        tv_get_verify_code.setText("获取验证码");
        timerTask.dispose();
    }

    private void onCountdownComplete() {
        tv_get_verify_code.setEnabled(true);
        tv_get_verify_code.setText("获取验证码");
    }

    public interface Callback {
        void onVerifyCodeInputComplete(String verifyCode);
    }

}
