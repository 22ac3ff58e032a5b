/*
 * Shows a full-screen popup after payment that fetches the paid order's details by order id and
 * fills in the order number and order time. onCreate binds the view, wires up the title bar and
 * two action links, then starts the request. The back button and both links first dismiss the
 * popup and only then pass the tapped view to the caller's Callback, so the caller tells the
 * actions apart by which view it gets. onShow and beforeDismiss report page-enter and page-leave
 * events tagged with the same order id.
 */
package com.dalrolix.app.ui.order.pay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.trello.rxlifecycle4.android.RxLifecycleAndroid;
import com.dalrolix.app.R;
import com.dalrolix.app.databinding.PopupPaySuccessBinding;
import com.dalrolix.app.http.EventReportUtils;
import com.dalrolix.app.http.HttpExceptionHandle;
import com.dalrolix.app.http.HttpRetrofit;
import com.dalrolix.app.http.RxHelper;
import com.dalrolix.app.http.req.ReqEvent;

import java.util.HashMap;
import java.util.Map;

/**
 * 付款成功 弹窗
 *
 */
@SuppressLint("ViewConstructor")
public class PaySuccessPopup extends FullScreenPopupView implements OnTitleBarListener {
    /**
     * 页面名称
     */
    public static final String PAGE_NAME = "PAY_SUCCESS";
    /**
     * 订单编号
     */
    private final String orderId;
    /**
     * 接口回调
     */
    private final Callback callback;
    /**
     * View_Binding
     */
    private PopupPaySuccessBinding binding;

    /**
     * Receives the view that closed the popup: either the title bar's left view or one of the two
     * link views.
     */
    public interface Callback {
        void onClick(View view);
    }

    /**
     * orderId feeds both the info request and the event attributes. callback must not be null,
     * because every close path calls it without a check.
     */
    public PaySuccessPopup(@NonNull Context context, String orderId, Callback callback) {
        super(context);
        this.orderId = orderId;
        this.callback = callback;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_pay_success;
    }

    @Override
    protected void onCreate() {
        binding = PopupPaySuccessBinding.bind(getPopupImplView());
        // Adds top margin equal to the status bar height so the status bar does not cover the
        // title bar.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleBar);
        binding.titleBar.setOnTitleBarListener(this);

        // Debouncing drops rapid repeat taps, so a double tap does not dismiss twice or fire the
        // callback twice.
        ClickUtils.applySingleDebouncing(
                new View[]{binding.tvViewOrderDetail, binding.tvDownloadRegisterCert},
                view -> dismissWith(() -> callback.onClick(view)));
        getPaySuccessInfo();
    }

    @Override
    public void onLeftClick(TitleBar titleBar) {
        // Uses the same dismiss-then-callback order as the links, and passes the left view so the
        // caller can tell back apart from the links.
        dismissWith(() -> callback.onClick(binding.titleBar.getLeftView()));
    }

    /**
     * 获取支付成功信息
     */
    @SuppressLint({"SetTextI18n", "CheckResult"})
    private void getPaySuccessInfo() {
        // bindView ties the subscription to the popup's content view, so the request is disposed
        // when that view detaches and a late result does not touch a dismissed popup.
        HttpRetrofit.getInstance().apiService.getPaySuccessInfo(orderId)
                .compose(RxHelper.schedulersTransformer())
                .compose(RxLifecycleAndroid.bindView(getPopupImplView()))
                .subscribe(result -> {
                    if (result.isOk()) {
                        // Each line is a grey label followed by a dark value, built as one spanned
                        // string.
                        binding.tvOrderNumber.setText(new SpanUtils()
                                .append("订单编号：")
                                .setForegroundColor(ColorUtils.getColor(R.color.c646877))
                                .append(result.getAttrs().getOrderCode())
                                .setForegroundColor(ColorUtils.getColor(R.color.c333333))
                                .create());

                        // The order time is a millisecond timestamp, formatted with the library's
                        // default pattern.
                        binding.tvOrderTime.setText(new SpanUtils()
                                .append("下单时间：")
                                .setForegroundColor(ColorUtils.getColor(R.color.c646877))
                                .append(TimeUtils.millis2String(result.getAttrs().getOrderTime()))
                                .setForegroundColor(ColorUtils.getColor(R.color.c333333))
                                .create());

                    } else {
                        // A non-ok result shows the server's message. Network or parse errors go
                        // through HttpExceptionHandle to get a display message.
                        ToastUtils.showShort(result.getMsg());
                    }
                }, error -> ToastUtils.showShort(HttpExceptionHandle.handleException(error).msg));
    }

    @Override
    protected void onShow() {
        super.onShow();
        // onShow and beforeDismiss build the same attribute map, so enter and leave events pair up
        // by orderId.
        ReqEvent reqEvent = ReqEvent.createPageEnterEvent(PAGE_NAME);
        Map<String, String> attrs = new HashMap<>();
        attrs.put("orderId",orderId);
        reqEvent.setAttr(attrs);
        EventReportUtils.reportEvent(reqEvent);
    }

    @Override
    protected void beforeDismiss() {
        super.beforeDismiss();
        ReqEvent reqEvent = ReqEvent.createPageLeaveEvent(PAGE_NAME);
        Map<String, String> attrs = new HashMap<>();
        attrs.put("orderId",orderId);
        reqEvent.setAttr(attrs);
        EventReportUtils.reportEvent(reqEvent);
    }
}
