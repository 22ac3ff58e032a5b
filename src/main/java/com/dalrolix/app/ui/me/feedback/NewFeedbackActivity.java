/*
 * Form for submitting feedback: the user picks a complaint type from a bottom list, types content
 * and submits. The chosen type and the content collect in one ReqFeedback object. submit validates
 * both before sending that object. On success it posts FeedbackSubmitSuccessEvent, which
 * FeedbackActivity uses to reload its list, and then closes.
 */
package com.dalrolix.app.ui.me.feedback;

import android.text.Editable;
import android.view.View;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.XPopup;
import com.dalrolix.app.R;
import com.dalrolix.app.base.BaseActivity;
import com.dalrolix.app.databinding.ActivityNewFeedbackBinding;
import com.dalrolix.app.event.FeedbackSubmitSuccessEvent;
import com.dalrolix.app.http.HttpExceptionHandle;
import com.dalrolix.app.http.HttpRetrofit;
import com.dalrolix.app.http.RxHelper;
import com.dalrolix.app.http.req.ReqFeedback;

import org.greenrobot.eventbus.EventBus;

public class NewFeedbackActivity extends BaseActivity<ActivityNewFeedbackBinding> implements View.OnClickListener {
    /**
     * Request body reused for the screen's lifetime; submit treats a type of 0 as "not chosen".
     */
    private final ReqFeedback reqFeedback = new ReqFeedback();

    @Override
    protected ActivityNewFeedbackBinding getViewBinding() {
        return ActivityNewFeedbackBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        // All three views share one debounced click handler, so a quick double tap on submit sends
        // only one request.
        ClickUtils.applySingleDebouncing(new View[]{
                getBinding().clComplaintType,
                getBinding().tvCancel,
                getBinding().tvSubmit}, this);
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden first so it does not cover the bottom list or linger after the
        // screen closes.
        KeyboardUtils.hideSoftInput(v);
        if (v.getId() == R.id.cl_complaint_type) {
            selectComplaintType();
        } else if (v.getId() == R.id.tv_cancel) {
            finish();
        } else if (v.getId() == R.id.tv_submit) {
            submit();
        }

    }

    private void selectComplaintType() {
        String[] complaintTypes = new String[]{"产品相关", "价格相关", "服务相关", "物流相关", "售后相关", "网站相关", "其他"};
        new XPopup.Builder(this)
                .isLightStatusBar(true)
                .asBottomList(null, complaintTypes, (position, text) -> {
                    // The sent type code is the list position plus 230, so the first entry sends
                    // 230 and the last (position 6) sends 236; the visible label is the picked
                    // text itself.
                    reqFeedback.setType(position + 230);
                    getBinding().tvComplaintType.setText(text);
                }).show();
    }

    private void submit() {
        if (reqFeedback.getType() == 0) {
            showMessage("请选择反馈类型", false);
            return;
        }
        Editable contentET = getBinding().etContent.getText();
        // StringUtils.isEmpty rejects null and zero-length text only, so whitespace-only content
        // still passes.
        if (StringUtils.isEmpty(contentET)) {
            showMessage("请输入建议内容", false);
            return;
        }
        showLoading();
        // Content is copied just before sending, so the request carries the text as it is at
        // submit time.
        reqFeedback.setContent(contentET.toString());
        HttpRetrofit.getInstance().apiService.submitRecommend(reqFeedback)
                .compose(RxHelper.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    hideLoading();
                    showMessage(result.getMsg(), false);
                    if (result.isOk()) {
                        // The event is posted before finish so the list screen, still registered,
                        // reloads while this one closes.
                        EventBus.getDefault().post(new FeedbackSubmitSuccessEvent());

                        finish();
                    }
                }, error -> {
                    hideLoading();
                    showMessage(HttpExceptionHandle.handleException(error).msg, false);
                });
    }
}
