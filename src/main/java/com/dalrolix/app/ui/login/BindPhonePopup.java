/*
 * Full-screen popup that links a phone number to a third-party account of type TYPE_WECHAT or
 * TYPE_QQ. Getting a code runs a phone check, then an image-captcha popup, then the SMS request.
 * Only a successful SMS request starts the 30-second countdown that locks the get-code button.
 * Binding checks the phone and code locally, then sends them with the user id and a third-party
 * code string. On success it dismisses the popup and then hands the returned customer id and
 * account to the caller's callback.
 */
package com.dalrolix.app.ui.login;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.bar.TitleBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.trello.rxlifecycle4.android.RxLifecycleAndroid;
import com.dalrolix.app.R;
import com.dalrolix.app.http.EventReportUtils;
import com.dalrolix.app.http.HttpExceptionHandle;
import com.dalrolix.app.http.HttpRetrofit;
import com.dalrolix.app.http.RxHelper;
import com.dalrolix.app.ui.common.ImageVerifyCodePopup;

public class BindPhonePopup extends FullScreenPopupView implements View.OnClickListener {

    public static final int TYPE_WECHAT = 1001;
    public static final int TYPE_QQ = 1002;
    /**
     * Expected to be TYPE_WECHAT or TYPE_QQ; bindPhone maps it to the code string the server
     * receives.
     */
    private final int type;
    private final String userId;
    private final BindSuccessCallback callback;
    /**
     * Runs for 30 s with a tick each second: onTick keeps the button disabled and shows the
     * seconds left (15400 ms left gives "15S"), and onFinish enables it again with its default
     * label.
     */
    private final CountDownTimer countDownTimer = new CountDownTimer(30000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            int seconds = (int) millisUntilFinished / 1000;
            String duration = String.valueOf(seconds);
            tv_get_verify_code.setEnabled(false);
            tv_get_verify_code.setText(duration + "S");
        }

        @Override
        public void onFinish() {
            tv_get_verify_code.setEnabled(true);
            tv_get_verify_code.setText(R.string.get_verify_code);
        }
    };
    private EditText et_phone_number;
    private EditText et_verify_code;
    private TextView tv_bind;
    private TextView tv_get_verify_code;

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_bind_phone;
    }

    public BindPhonePopup(Context context, int type, String userId, BindSuccessCallback callback) {
        super(context);
        this.type = type;
        this.userId = userId;
        this.callback = callback;
    }

    @Override
    protected void onCreate() {
        TitleBar titleBar = findViewById(R.id.title_bar);
        BarUtils.addMarginTopEqualStatusBarHeight(titleBar);
        titleBar.getLeftView().setOnClickListener(v -> dismiss());
        et_phone_number = findViewById(R.id.et_phone_number);
        et_verify_code = findViewById(R.id.et_verify_code);
        tv_bind = findViewById(R.id.tv_bind);
        tv_get_verify_code = findViewById(R.id.tv_get_verify_code);
        // Single debouncing lets a burst of taps on either button reach onClick only once, so one
        // quick double tap cannot send two requests.
        ClickUtils.applySingleDebouncing(new View[]{tv_bind, tv_get_verify_code}, this);
    }

    @Override
    protected void onShow() {
        EventReportUtils.reportPageName(PAGE_NAME, null);
    }

    private static final String PAGE_NAME = "BIND_PHONE";

    @Override
    protected void onDismiss() {
        // cancel alone does not call onFinish, so it is called by hand to enable the button again
        // and restore its label before the popup can be shown again.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.onFinish();
        }
    }

    @Override
    public void onClick(View v) {
        KeyboardUtils.hideSoftInput(v);
        if (v.getId() == R.id.tv_bind) {
            bindPhone();
        } else if (v.getId() == R.id.tv_get_verify_code) {
            sendVerifyCode();
        }
    }

    private void sendVerifyCode() {
        String phone = et_phone_number.getText().toString();
        if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtils.showShort(getContext().getString(R.string.please_enter_a_valid_phone_number));
            return;
        }
        // The SMS request is sent only from the captcha popup's callback, with the image code the
        // user typed; touching outside does not close that popup, but the back key does.
        new XPopup
                .Builder(getContext())
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .hasShadowBg(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .asCustom(new ImageVerifyCodePopup(getContext(), code -> getVerifyCode(phone, code)))
                .show();
    }

    private void getVerifyCode(String phone, String code) {
        HttpRetrofit.getInstance().apiService
                .getVerifyCode(phone, code)
                .compose(RxHelper.schedulersTransformer())
                .compose(RxLifecycleAndroid.bindView(getPopupContentView()))
                .subscribe(res -> {
                    if (res.isOk()) {
                        ToastUtils.showShort("短信发送成功，请注意查收");
                        countDownTimer.start();
                    } else {
                        ToastUtils.showShort(res.getMsg());
                    }
                }, throwable -> {
                    ToastUtils.showShort(HttpExceptionHandle.handleException(throwable).msg);
                });
    }

    private void bindPhone() {
        String phone = et_phone_number.getText().toString();
        String code = et_verify_code.getText().toString();
        if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtils.showShort(getContext().getString(R.string.please_enter_a_valid_phone_number));
            return;
        }
        // Only a minimum length of six is checked; any content, or a longer input, is passed to
        // the server as typed.
        if (code.length() < 6) {
            ToastUtils.showShort(getContext().getString(R.string.please_input_verify_code));
            return;
        }
        // Any type other than the two constants leaves this null.
        String thirdPartyType = null;
        if (type == TYPE_WECHAT) {
            thirdPartyType = "1180";
        } else if (type == TYPE_QQ) {
            thirdPartyType = "1181";
        }
        HttpRetrofit.getInstance().apiService
                .thirdPartyBindPhone(userId, phone, code, thirdPartyType)
                .compose(RxHelper.schedulersTransformer())
                .compose(RxLifecycleAndroid.bindView(getPopupImplView()))
                .subscribe(res -> {
                    if (res.isOk()) {
                        // The customer id comes from the response attrs and the account from its
                        // content; the callback runs only after the dismiss has finished.
                        String custId = res.getAttrs().getCust_id();
                        String csaccount = res.getContent();
                        dismissWith(() -> callback.onBindSuccess(custId, csaccount));
                    } else {
                        ToastUtils.showShort(res.getMsg());
                    }
                }, throwable -> {
                    ToastUtils.showShort(HttpExceptionHandle.handleException(throwable).msg);
                });
    }

    /**
     * Receives the ids of the bound account after a successful bind, once the popup has closed.
     */
    public interface BindSuccessCallback {
        void onBindSuccess(String custId, String csaccount);
    }
}
