/*
 * Shows delivery tracking for one of four record kinds, chosen by the type extra that the ARouter
 * injector fills from the Intent. initViews wires the copy buttons and the empty view, then makes
 * one of three network requests. Each response fills the header (carrier, tracking number, status)
 * and passes the log list to NodeAdapter, which draws a vertical timeline. Non-ok results and
 * errors show as a message. Each request is bound to the activity lifecycle.
 */
package com.dalrolix.app.ui.common;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalrolix.app.app.RouterPath;
import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrolix.app.R;
import com.dalrolix.app.base.BaseActivity;
import com.dalrolix.app.databinding.ActivityDeliveryTrackBinding;
import com.dalrolix.app.http.HttpExceptionHandle;
import com.dalrolix.app.http.HttpRetrofit;
import com.dalrolix.app.http.RxHelper;
import com.dalrolix.app.http.res.OrderPackage;
import com.dalrolix.app.http.res.PackageLog;
import com.dalrolix.app.http.res.PackageLogInfo;
import com.alibaba.android.arouter.facade.annotation.Autowired;

@Route(path = RouterPath.DELIVERY_TRACK)
public class DeliveryTrackActivity extends BaseActivity<ActivityDeliveryTrackBinding> {

    /**
     * One adapter for the whole screen; each response replaces its list through setList.
     */
    private final NodeAdapter nodeAdapter = new NodeAdapter();

    /**
     * Values of the type extra. 12 and 13 share the invoice-apply request.
     */
    public static final int TYPE_POINT_EXCHANGE_RECORD = 10;

    public static final int TYPE_AFTER_SALE_SERVICE = 11;

    public static final int TYPE_INVOICE_APPLY = 12;

    public static final int TYPE_LIVE_GIFT = 13;


    /**
     * Read from the int extra "type". Without the extra it stays 0, which matches no branch, so no
     * request is made.
     */
    @Autowired
    int type;

    @Override
    protected ActivityDeliveryTrackBinding getViewBinding() {
        return ActivityDeliveryTrackBinding.inflate(getLayoutInflater());
    }

    /**
     * Sent to the point-exchange and invoice requests. When an after-sale or invoice reply has no
     * logs, it is also shown as the tracking number.
     */
    @Autowired
    String sendRecordId;
    /**
     * Used only by the after-sale request, together with sendRecordId.
     */
    @Autowired
    String serviceId;

    /**
     * Fallback carrier name for an after-sale or invoice reply with no logs. If it is empty, the
     * carrier row is hidden instead.
     */
    @Autowired
    String expressName;


    @Override
    protected void initViews() {
        nodeAdapter.setEmptyView(ViewUtils.layoutId2View(R.layout.layout_empty));
        getBinding().rvPackageLog.setAdapter(nodeAdapter);
        // Both copy buttons copy whatever the view shows now, which is empty until a response has
        // filled it.
        getBinding().ivCopyOrderCode.setOnClickListener(v -> {
            ClipboardUtils.copyText(getBinding().tvOrderNumber.getText());
            showMessage("复制成功", false);
        });
        getBinding().ivCopyDeliveryCode.setOnClickListener(v -> {
            ClipboardUtils.copyText(getBinding().tvPackageNumber.getText());
            showMessage("复制成功", false);
        });
        // Only the point-exchange path shows the order block, because only its response gives an
        // order code.
        if (type == TYPE_POINT_EXCHANGE_RECORD) {
            getBinding().clOrderInfo.setVisibility(View.VISIBLE);
            pointExchangeRecordTrack(sendRecordId);
        } else if (type == TYPE_AFTER_SALE_SERVICE) {
            getBinding().clOrderInfo.setVisibility(View.GONE);
            afterSalePackageDeliveryInfoTrack();
        } else if (type == TYPE_INVOICE_APPLY || type == TYPE_LIVE_GIFT) {
            getBinding().clOrderInfo.setVisibility(View.GONE);
            getInvoiceApplyPackageTrackInfo();
        }
    }

    private void pointExchangeRecordTrack(String recordId) {
        HttpRetrofit.getInstance().apiService.pointExchangeRecordTrack(recordId)
                .compose(RxHelper.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    if (result.isOk()) {
                        disposePointExchangeRecordTrackResult(result.getContent());
                    } else {
                        showMessage(result.getMsg(), false);
                    }
                }, t -> {
                    showMessage(HttpExceptionHandle.handleException(t).msg, false);
                });
    }

    /**
     * Carrier and number come from the first log only, while the list shows every log. When logs
     * is empty the header is left unchanged and the adapter shows the empty view. The status text
     * and carrier row appear only when logInfo is present; without it the row is hidden and the
     * status text is not changed.
     */
    private void disposePointExchangeRecordTrackResult(OrderPackage content) {
        getBinding().tvOrderNumber.setText(content.getOrder_code());
        PackageLogInfo logInfo = content.getLogInfo();
        if (CollectionUtils.isNotEmpty(content.getLogs())) {
            content.getLogs()
                    .stream()
                    .findFirst()
                    .ifPresent(log -> {
                        getBinding().tvExpressName.setText(log.getLoger() + ":");
                        getBinding().tvPackageNumber.setText(log.getDelivery_no());
                    });
        }
        if (ObjectUtils.isNotEmpty(logInfo)) {
            getBinding().tvDeliveryStatus.setText(logInfo.getStateName());
            getBinding().clDeliveryWay.setVisibility(View.VISIBLE);
            nodeAdapter.setList(content.getLogs());
        } else {
            getBinding().clDeliveryWay.setVisibility(View.GONE);
            nodeAdapter.setList(content.getLogs());
        }
    }


    /**
     * @note 售后物流
     */
    private void afterSalePackageDeliveryInfoTrack() {
        // Sends both serviceId and sendRecordId.
        HttpRetrofit.getInstance().apiService.afterSalePackageDeliveryInfoTrack(serviceId, sendRecordId)
                .compose(RxHelper.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    if (result.isOk()) {
                        // With no logs, the carrier row falls back to expressName with
                        // sendRecordId as the number. The fallback name has no trailing colon,
                        // whereas the log-derived name below gets one.
                        if (CollectionUtils.isEmpty(result.getContent())) {
                            if(StringUtils.isEmpty(expressName)){
                                getBinding().clDeliveryWay.setVisibility(View.GONE);
                            }else{
                                getBinding().clDeliveryWay.setVisibility(View.VISIBLE);
                                getBinding().tvExpressName.setText(expressName);
                                getBinding().tvPackageNumber.setText(sendRecordId);
                            }
                        } else {
                            getBinding().clDeliveryWay.setVisibility(View.VISIBLE);
                            result.getContent()
                                    .stream()
                                    .findFirst()
                                    .ifPresent(log -> {
                                        // The after-sale logs give the carrier in company_name,
                                        // whereas the point-exchange path reads loger.
                                        getBinding().tvExpressName.setText(log.getCompany_name() + ":");
                                        getBinding().tvPackageNumber.setText(log.getDelivery_no());
                                    });
                        }
                        // Runs in both branches, so an empty reply shows the adapter's empty view.
                        nodeAdapter.setList(result.getContent());
                    } else {
                        showMessage(result.getMsg(), false);
                    }
                }, t -> {
                    showMessage(HttpExceptionHandle.handleException(t).msg, false);
                });
    }

    /**
     * Handled the same way as the after-sale request, but keyed only by sendRecordId. It serves
     * both the invoice and live-gift types.
     */
    private void getInvoiceApplyPackageTrackInfo() {
        HttpRetrofit.getInstance().apiService.getInvoiceApplyPackageTrackInfo(sendRecordId)
                .compose(RxHelper.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    if (result.isOk()) {
                        if (CollectionUtils.isEmpty(result.getContent())) {
                            if(StringUtils.isEmpty(expressName)){
                                getBinding().clDeliveryWay.setVisibility(View.GONE);
                            }else{
                                getBinding().clDeliveryWay.setVisibility(View.VISIBLE);
                                getBinding().tvExpressName.setText(expressName);
                                getBinding().tvPackageNumber.setText(sendRecordId);
                            }
                        } else {
                            getBinding().clDeliveryWay.setVisibility(View.VISIBLE);
                            result.getContent()
                                    .stream()
                                    .findFirst()
                                    .ifPresent(log -> {
                                        getBinding().tvExpressName.setText(log.getCompany_name() + ":");
                                        getBinding().tvPackageNumber.setText(log.getDelivery_no());
                                    });
                        }
                        nodeAdapter.setList(result.getContent());
                    } else {
                        showMessage(result.getMsg(), false);
                    }
                }, t -> {
                    showMessage(HttpExceptionHandle.handleException(t).msg, false);
                });
    }


    @SuppressLint("SetTextI18n")
    private static class NodeAdapter extends BaseQuickAdapter<PackageLog, BaseViewHolder> {

        public NodeAdapter() {
            super(R.layout.layout_order_track_transportation_node);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, PackageLog item) {
            // getItemPosition finds the item in the data, so the connectors follow list order: the
            // first row hides the upper line and the last hides the lower. With a single item,
            // position 0 matches first, so its lower line stays visible.
            int position = getItemPosition(item);
            if (position == 0) {
                helper.setGone(R.id.v_line_top, true);
                helper.setVisible(R.id.v_line_bottom, true);
            } else if (position == getItemCount() - 1) {
                helper.setVisible(R.id.v_line_top, true);
                helper.setGone(R.id.v_line_bottom, true);
            } else {
                helper.setVisible(R.id.v_line_top, true);
                helper.setVisible(R.id.v_line_bottom, true);
            }
            // create_time is treated as epoch millis and formatted with TimeUtils' default
            // pattern, then four spaces and the log text.
            helper.setText(R.id.tv_node_info, TimeUtils.millis2String(item.getCreate_time()) + "    " + item.getLog());
        }
    }
}
