/*
 * Binds each after-sale service record into layout_after_sale_record: the service code, store logo
 * and name, product cover, name, quantity and model, and a price line that pairs the
 * struck-through sale price with the red average price actually paid. The mode set through setType
 * decides how the status area looks. The two in-progress modes show a progress label and allow
 * cancelling only at status 251. The finished mode shows a state label, a refund amount for
 * finished refunds and a delete button for cancelled records. getStatusName supplies the status
 * text in both cases. The cancel and delete buttons and a long press on tv_service_number reach
 * the host through the base adapter's child listeners.
 */
package com.dalrolix.app.ui.order.aftersale;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.NumberUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrolix.app.R;
import com.dalrolix.app.http.res.AfterSaleService;

public class AfterSaleServiceRecordAdapter extends BaseQuickAdapter<AfterSaleService, BaseViewHolder> {
    /*** 退货列表 */
    public static final int TYPE_RETURN_GOODS = 1;
    /*** 维修中 */
    public static final int TYPE_REPAIR = 2;
    /*** 售后完成 */
    public static final int TYPE_AFTER_SALE_FINISHED = 3;
    /**
     * Mode chosen by the host. It starts at 0, which matches no case in convert, so until setType
     * is called the status, cancel, delete and refund views keep whatever the layout or a recycled
     * row left in them.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public AfterSaleServiceRecordAdapter() {
        super(R.layout.layout_after_sale_record);
        // Registering these ids routes taps on cancel and delete, and long presses on the service
        // number, to the adapter's child listeners instead of per-row listeners.
        addChildClickViewIds(R.id.tv_cancel, R.id.tv_delete);
        addChildLongClickViewIds(R.id.tv_service_number);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AfterSaleService item) {
        helper.setText(R.id.tv_service_code, item.getService_code());
        SimpleDraweeView iv_store_icon = helper.getView(R.id.iv_store_icon);
        iv_store_icon.setImageURI(item.getSeller_logo_url());
        helper.setText(R.id.tv_store_name, item.getSeller_abbr());
        SimpleDraweeView iv_product_cover = helper.getView(R.id.iv_product_cover);
        iv_product_cover.setImageURI(item.getProduct_url());
        helper.setText(R.id.tv_product_name, item.getProduct_name());
        helper.setText(R.id.tv_product_count, "数量：x" + item.getNum());
        helper.setText(R.id.tv_model, item.getModel());
        // SpanUtils style setters apply to the span appended just before them, so the order of
        // append and style calls matters. The result is a grey 14sp struck-through sale price, a
        // grey " 实付" label, a 12sp red currency sign and a bold 14sp red average price.
        // NumberUtils.format(x, 2) keeps two decimals, so 12.5 renders as 12.50.
        CharSequence price = new SpanUtils()
                .append("￥" + NumberUtils.format(item.getSale_price(), 2))
                .setForegroundColor(ColorUtils.getColor(R.color.c666666))
                .setFontSize(14, true)
                .setStrikethrough()
                .append(" 实付").setForegroundColor(ColorUtils.getColor(R.color.c666666))
                .setFontSize(14, true)
                .append("￥").setForegroundColor(ColorUtils.getColor(R.color.cF31B1B))
                .setFontSize(12, true)
                .append(NumberUtils.format(item.getAverage_price(), 2)).setForegroundColor(ColorUtils.getColor(R.color.cF31B1B))
                .setFontSize(14, true)
                .setBold()
                .create();
        helper.setText(R.id.tv_product_price, price);
        // Each branch sets every view it toggles explicitly, because a recycled row keeps the
        // visibility and colours of the record it showed before.
        switch (type) {
            case TYPE_RETURN_GOODS:
            case TYPE_REPAIR:
                helper.setText(R.id.tv_service_name, "售后进度：");
                helper.setText(R.id.tv_service_status, getStatusName(item.getProcess_status(), item.getService_type()));
                // Cancelling is offered only at status 251, which getStatusName shows as 待审核
                // (pending review).
                if (item.getProcess_status() == 251) {
                    helper.setVisible(R.id.tv_cancel, true);
                } else {
                    helper.setGone(R.id.tv_cancel, true);
                }
                helper.setGone(R.id.tv_return_money, true);
                helper.setTextColor(R.id.tv_service_status, ColorUtils.getColor(R.color.c00A5E3));
                helper.setGone(R.id.tv_delete, true);
                break;
            case TYPE_AFTER_SALE_FINISHED:
                // 退货退款
                if (item.getService_type() == 90) {
                    helper.setText(R.id.tv_service_name, "售后状态：");
                    helper.setGone(R.id.tv_cancel, true);
                    // Only a type-90 record at status 255, shown as 退款完成, gets the refund line.
                    // For example, a refund money of 30 renders as 退款金额￥30.00.
                    if (item.getProcess_status() == 255) {
                        helper.setVisible(R.id.tv_return_money, true);
                        CharSequence money = new SpanUtils().append("退款金额")
                                .setForegroundColor(ColorUtils.getColor(R.color.c666666))
                                .setFontSize(14, true)
                                .append("￥").setForegroundColor(ColorUtils.getColor(R.color.cF31B1B))
                                .setFontSize(12, true)
                                .append(NumberUtils.format(item.getRefund_money(), 2)).setForegroundColor(ColorUtils.getColor(R.color.cF31B1B))
                                .setFontSize(14, true)
                                .create();
                        helper.setText(R.id.tv_return_money, money);
                    } else {
                        helper.setGone(R.id.tv_return_money, true);
                    }
                }
                else if (item.getService_type() == 92){
                    helper.setGone(R.id.tv_return_money, true);
                    helper.setText(R.id.tv_service_name, "售后状态：");
                    helper.setGone(R.id.tv_cancel, true);
                }
                else {
                    helper.setGone(R.id.tv_return_money, true);
                    helper.setText(R.id.tv_service_name, "售后状态：");
                    helper.setGone(R.id.tv_cancel, true);
                }
                // 只能删除状态已取消的
                if (item.getProcess_status() == 250) {
                    helper.setVisible(R.id.tv_delete, true);
                } else {
                    helper.setGone(R.id.tv_delete, true);
                }
                helper.setText(R.id.tv_service_status, getStatusName(item.getProcess_status(), item.getService_type()));
                // Cancelled records (250) show their status in grey, and all others in the same
                // c00A5E3 colour as the in-progress modes.
                helper.setTextColor(R.id.tv_service_status, ColorUtils.getColor(item.getProcess_status() == 250 ? R.color.c999999 : R.color.c00A5E3));
                break;
            default:
                break;
        }
    }

    /**
     * Maps a process status code to its label. The service type matters only for 255, where type
     * 90 reads 退款完成 and any other type reads 已完成. A code not listed, such as 256, returns null,
     * which convert passes straight to setText.
     */
    private String getStatusName(int status, int type) {
        String name = null;
        switch (status) {
            case 251:
                // 待审核
                name = "待审核";
                break;
            case 253:
                // 待寄回
                name = "待寄回";
                break;
            case 258:
                // 待收货
                name = "待收货";
                break;
            case 254:
                // 待退款
                name = "待退款";
                break;
            case 257:
                // 维修中
                name = "维修中";
                break;
            case 252:
                // 已审核
                name = "已审核";
                break;
            case 255:
                // 已完成
                if (type == 90) {
                    name = "退款完成";
                } else {
                    name = "已完成";

                }
                break;
            case 250:
                // 已取消
                name = "已取消";
                break;
        }
        return name;
    }
}
