/*
 * Shows the delivery section of an after-sale detail as at most one row, and the form of that row
 * depends on the detail's process status. getItemCount uses the status, the service type and which
 * delivery number is filled to decide whether the row appears. onBindViewHolder then shows either
 * a company selection form or a read-only company and number view. Click handlers created in
 * initViewBinding read the shared fields at click time. They open the company list, tracking and
 * modify screens through ARouter, or pass save and confirm actions to OnClickSaveListener.
 */
package com.dalrolix.app.ui.order.aftersale.detail;

import android.app.Activity;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.hjq.toast.Toaster;
import com.dalrolix.app.base.BaseDelegateAdapter;
import com.dalrolix.app.base.BaseViewHolder;
import com.dalrolix.app.databinding.LayoutAfterSaleDetailExpressBinding;
import com.dalrolix.app.http.res.AfterSaleApplyDetail;
import com.dalrolix.app.ui.common.DeliveryTrackActivity;

public class ExpressAdapter extends BaseDelegateAdapter<LayoutAfterSaleDetailExpressBinding> {

    /**
     * Set by the host. While it is null or empty, getItemCount returns 0, so onBindViewHolder only
     * runs with a non-null detail.
     */
    private AfterSaleApplyDetail applyDetail;
    /**
     * Selected company id and name for the select form. The id is checked on save and also passed
     * as expressId to the company list. The name is only displayed, in the select row under status
     * 253 when no warehouse number exists yet.
     */
    private String deliveryId, deliveryName;
    /**
     * Receives both the save click and the confirm-receive click; while it is null, both buttons
     * do nothing.
     */
    private OnClickSaveListener onClickSaveListener;

    /**
     * None of the setters calls a notify method, so a new value appears on screen only after the
     * host refreshes the adapter. Click handlers see the new value at once.
     */
    public void setApplyDetail(AfterSaleApplyDetail applyDetail) {
        this.applyDetail = applyDetail;
    }

    public void setOnClickSaveListener(OnClickSaveListener onClickSaveListener) {
        this.onClickSaveListener = onClickSaveListener;
    }

    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
    }

    public void setDeliveryName(String deliveryName) {
        this.deliveryName = deliveryName;
    }

    @Override
    protected LayoutAfterSaleDetailExpressBinding initViewBinding(ViewGroup parent, int viewType) {
        LayoutAfterSaleDetailExpressBinding binding = LayoutAfterSaleDetailExpressBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        // The click handlers are attached once, when the row is created. They read the fields when
        // clicked, so later setter calls take effect without re-attaching. The cast requires the
        // RecyclerView to sit in an Activity context. The result comes back to that Activity with
        // request code REQ_SELECT_EXPRESS.
        ClickUtils.applySingleDebouncing(binding.tvSelectExpressCompany, view -> ARouter.getInstance().build("/order/after_sale_express_company_list")
                .withString("expressId", deliveryId).navigation(((Activity) parent.getContext()), AfterSaleApplyDetailActivity.REQ_SELECT_EXPRESS));

        // Validation runs in a fixed order, each failure showing a toast. A missing company id
        // stops the save first, then an empty number. Only when both are present does the listener
        // get the id and the typed text. Nothing happens at all when no listener is set.
        ClickUtils.applySingleDebouncing(binding.tvSave, view -> {
            if (null != onClickSaveListener) {
                Editable editable = binding.etExpressCode.getText();
                if (StringUtils.isEmpty(deliveryId)) {
                    Toaster.showShort("请选择快递");
                } else if (StringUtils.isEmpty(editable)) {
                    Toaster.showShort("快递单号不能为空");
                } else {
                    onClickSaveListener.onClickSave(deliveryId, editable.toString());
                }
            }
        });

        ClickUtils.applySingleDebouncing(binding.tvConfirmReceive, view -> {
            if (null != onClickSaveListener) {
                onClickSaveListener.onClickConfirmReceive();
            }
        });

        // Reads the number and company name from the displayed views, not from the detail.
        // Tracking therefore follows whichever pair onBindViewHolder showed, warehouse or
        // receiver. An empty number opens nothing.
        ClickUtils.applySingleDebouncing(binding.tvTrack, view -> {
            String expressCode = binding.tvExpressCode.getText().toString();
            String expressName = binding.tvExpressCompanyName.getText().toString();
            if (!StringUtils.isEmpty(expressCode)) {
                ARouter.getInstance().build("/common/delivery_track")
                        .withString("sendRecordId", expressCode)
                        .withString("serviceId", applyDetail.getId())
                        .withInt("type", DeliveryTrackActivity.TYPE_AFTER_SALE_SERVICE)
                        .withString("expressName", expressName)
                        .navigation();
            }
        });

        // Sends the current warehouse company and number as the starting values of the modify
        // screen. The result comes back with request code REQ_MODIFY_EXPRESS.
        ClickUtils.applySingleDebouncing(binding.tvModifyDelivery, view -> {
            // Skipped while no detail is set. The modify screen returns an id and a number, not a
            // company name.
            if (ObjectUtils.isNotEmpty(applyDetail)) {
                ARouter.getInstance().build("/order/after_sale_modify_delivery")
                        .withString("serviceId", applyDetail.getId())
                        .withString("expressId", applyDetail.getWarehouse_delivery_company_id())
                        .withString("expressName", applyDetail.getWarehouse_company_name())
                        .withString("expressNumber", applyDetail.getWarehouse_delivery_no())
                        .navigation(((Activity) parent.getContext()), AfterSaleApplyDetailActivity.REQ_MODIFY_EXPRESS);
            }
        });

        // Copies whatever number is currently displayed and confirms with a toast.
        ClickUtils.applySingleDebouncing(binding.ivCopy, view -> {
            ClipboardUtils.copyText(binding.tvExpressCode.getText());
            Toaster.showShort("复制成功");
        });

        return binding;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new DefaultLayoutHelper();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<LayoutAfterSaleDetailExpressBinding> holder, int position) {
        // Hidden at the start of every bind because a reused row may still show it from an earlier
        // status 258 bind. Only the 258 branch turns it back on.
        holder.binding.tvConfirmReceive.setVisibility(View.GONE);
        // Status 253 is the only state with an editable form. With a warehouse number, the
        // read-only view and the modify button appear. Without one, the select form appears with
        // the chosen company name or a prompt, underlined through SpanUtils.
        if (applyDetail.getProcess_status() == 253) {
            if (!StringUtils.isEmpty(applyDetail.getWarehouse_delivery_no())) {
                holder.binding.llSelectExpress.setVisibility(View.GONE);
                holder.binding.llExpressInfo.setVisibility(View.VISIBLE);
                holder.binding.tvExpressCompanyName.setText(applyDetail.getWarehouse_company_name());
                holder.binding.tvExpressCode.setText(applyDetail.getWarehouse_delivery_no());

                holder.binding.tvModifyDelivery.setVisibility(View.VISIBLE);
            } else {
                holder.binding.llSelectExpress.setVisibility(View.VISIBLE);
                holder.binding.llExpressInfo.setVisibility(View.GONE);
                if (StringUtils.isEmpty(deliveryName)) {
                    holder.binding.tvSelectExpressCompany.setText(new SpanUtils().append("选择快递名称").setUnderline().create());
                } else {
                    holder.binding.tvSelectExpressCompany.setText(new SpanUtils().append(deliveryName).setUnderline().create());
                }

                holder.binding.tvModifyDelivery.setVisibility(View.GONE);
            }

        } else {
            // Outside status 253 the modify button is always hidden. The read-only view shows the
            // warehouse pair for 254 and 257 and the receiver pair for 258.
            holder.binding.tvModifyDelivery.setVisibility(View.GONE);
            if (applyDetail.getProcess_status() == 254) {
                holder.binding.llSelectExpress.setVisibility(View.GONE);
                holder.binding.llExpressInfo.setVisibility(View.VISIBLE);
                holder.binding.tvExpressCompanyName.setText(applyDetail.getWarehouse_company_name());
                holder.binding.tvExpressCode.setText(applyDetail.getWarehouse_delivery_no());

            } else if (applyDetail.getProcess_status() == 255) {
                // For status 255 the pair shown follows the service type: warehouse fields for
                // type 90, receiver fields for type 92.
                holder.binding.llSelectExpress.setVisibility(View.GONE);
                holder.binding.llExpressInfo.setVisibility(View.VISIBLE);

                // Any other service type leaves both texts as the layout or an earlier bind set
                // them.
                if (applyDetail.getService_type() == 90) {
                    //退货
                    holder.binding.tvExpressCompanyName.setText(applyDetail.getWarehouse_company_name());
                    holder.binding.tvExpressCode.setText(applyDetail.getWarehouse_delivery_no());

                } else if (applyDetail.getService_type() == 92) {
                    //维修
                    holder.binding.tvExpressCompanyName.setText(applyDetail.getReceiver_company_name());
                    holder.binding.tvExpressCode.setText(applyDetail.getReceiver_delivery_no());

                }
            } else if (applyDetail.getProcess_status() == 257) {
                holder.binding.llSelectExpress.setVisibility(View.GONE);
                holder.binding.llExpressInfo.setVisibility(View.VISIBLE);
                holder.binding.tvExpressCompanyName.setText(applyDetail.getWarehouse_company_name());
                holder.binding.tvExpressCode.setText(applyDetail.getWarehouse_delivery_no());

            } else if (applyDetail.getProcess_status() == 258) {
                holder.binding.llSelectExpress.setVisibility(View.GONE);
                holder.binding.llExpressInfo.setVisibility(View.VISIBLE);
                //显示确认收货
                holder.binding.tvExpressCompanyName.setText(applyDetail.getReceiver_company_name());
                holder.binding.tvExpressCode.setText(applyDetail.getReceiver_delivery_no());
                // Only status 258 shows this button, and its click goes to onClickConfirmReceive.
                holder.binding.tvConfirmReceive.setVisibility(View.VISIBLE);
            }
        }


    }

    @Override
    public int getItemCount() {
        // Worked cases: status 250 or 251 gives 0. Status 253 always gives 1, so the select form
        // can appear before any number exists. Status 255 with type 90 and an empty warehouse
        // number gives 0. Status 258 needs a receiver number. Every other status needs a warehouse
        // number.
        if (ObjectUtils.isEmpty(applyDetail)) {
            return 0;
        } else {
            if (applyDetail.getProcess_status() == 250 || applyDetail.getProcess_status() == 251) {
                return 0;
            } else if (applyDetail.getProcess_status() == 253) {
                return 1;
            } else if (applyDetail.getProcess_status() == 255) {
                // Status 255 with a service type other than 90 or 92 matches neither branch and
                // falls through to the final return 0.
                if (applyDetail.getService_type() == 90) {
                    //退货
                    if (StringUtils.isEmpty(applyDetail.getWarehouse_delivery_no())) {
                        return 0;
                    } else {
                        return 1;
                    }
                } else if (applyDetail.getService_type() == 92) {
                    //维修
                    if (StringUtils.isEmpty(applyDetail.getReceiver_delivery_no())) {
                        return 0;
                    } else {
                        return 1;
                    }
                }
            } else if (applyDetail.getProcess_status() == 258) {
                if (StringUtils.isEmpty(applyDetail.getReceiver_delivery_no())) {
                    return 0;
                } else {
                    return 1;
                }

            } else {
                if (StringUtils.isEmpty(applyDetail.getWarehouse_delivery_no())) {
                    return 0;
                } else {
                    return 1;
                }
            }

            return 0;
        }

    }

    /**
     * Implemented by the host screen. onClickSave receives the selected company id and the typed
     * number, both already checked as non-empty.
     */
    public interface OnClickSaveListener {
        void onClickSave(String deliveryId, String expressCode);

        void onClickConfirmReceive();
    }
}
