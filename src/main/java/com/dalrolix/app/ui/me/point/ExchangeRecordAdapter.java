/*
 * Binds one point-exchange record per row in a list. The row is built from two views: shipping
 * fields for physical goods, or a single account/phone line for every other type. The product-type
 * code decides which fields show and what they say. A second pass over the same code sets the type
 * label and fills that line. Common fields such as cover, name, quantity, points spent and time
 * are filled on every row.
 */
package com.dalrolix.app.ui.me.point;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrolix.app.R;
import com.dalrolix.app.http.res.PointExchangeRecord;

public class ExchangeRecordAdapter extends BaseQuickAdapter<PointExchangeRecord, BaseViewHolder> {

    public ExchangeRecordAdapter() {
        super(R.layout.layout_point_exchange_record_item);
        // Registers the track link so that the list's item-child click listener, set by the
        // hosting activity, fires when it is tapped.
        addChildClickViewIds(R.id.tv_package_track);
    }

    @Override
    protected void convert(BaseViewHolder holder, PointExchangeRecord item) {
        // 1745: physical goods, shipped to a receiver address
        if (item.getRecharge_product_type() == 1745) {
            // Every view is shown or hidden explicitly on each bind, because rows are recycled and
            // would otherwise keep the visibility of the record bound to them before.
            holder.setGone(R.id.tv_charge_phone_text, true);
            holder.setGone(R.id.tv_charge_phone, true);
            holder.setVisible(R.id.tv_receive_user_name_text, true);
            holder.setVisible(R.id.tv_receive_user_name, true);
            holder.setVisible(R.id.tv_receive_phone_text, true);
            holder.setVisible(R.id.tv_receive_phone, true);
            holder.setVisible(R.id.tv_receive_address_text, true);
            holder.setVisible(R.id.tv_receive_address, true);
            holder.setVisible(R.id.tv_package_track, true);
        } else {
            holder.setVisible(R.id.tv_charge_phone_text, true);
            holder.setVisible(R.id.tv_charge_phone, true);
            holder.setGone(R.id.tv_receive_user_name_text, true);
            holder.setGone(R.id.tv_receive_user_name, true);
            holder.setGone(R.id.tv_receive_phone_text, true);
            holder.setGone(R.id.tv_receive_phone, true);
            holder.setGone(R.id.tv_receive_address_text, true);
            holder.setGone(R.id.tv_receive_address, true);
            holder.setGone(R.id.tv_package_track, true);
        }

        // Only the codes listed here set a type label; for physical goods only the receiver fields
        // are filled, and the charge line stays hidden by the block above.
        if (item.getRecharge_product_type() == 1740) {
            holder.setText(R.id.tv_product_type, "文娱");
            holder.setText(R.id.tv_charge_phone_text, "平台账号：");
            holder.setText(R.id.tv_charge_phone, item.getReceive_phone());
        } else if (item.getRecharge_product_type() == 1741) {
            holder.setText(R.id.tv_product_type, "礼品卡");
            holder.setText(R.id.tv_charge_phone_text, "充值手机：");
            holder.setText(R.id.tv_charge_phone, item.getReceive_phone());
        } else if (item.getRecharge_product_type() == 1742) {
            holder.setText(R.id.tv_product_type, "油卡");
            holder.setText(R.id.tv_charge_phone_text, "充值手机：");
            holder.setText(R.id.tv_charge_phone, item.getReceive_phone());
        } else if (item.getRecharge_product_type() == 1743) {
            holder.setText(R.id.tv_product_type, "话费");
            holder.setText(R.id.tv_charge_phone_text, "充值手机：");
            holder.setText(R.id.tv_charge_phone, item.getReceive_phone());
        } else if (item.getRecharge_product_type() == 1744) {
            holder.setText(R.id.tv_product_type, "流量");
            holder.setText(R.id.tv_charge_phone_text, "充值手机：");
            holder.setText(R.id.tv_charge_phone, item.getReceive_phone());
        } else if (item.getRecharge_product_type() == 1745) {
            holder.setText(R.id.tv_product_type, "实体物品");
            holder.setText(R.id.tv_receive_user_name, item.getReceive_name());
            holder.setText(R.id.tv_receive_phone, item.getReceive_phone());
            holder.setText(R.id.tv_receive_address, item.getReceive_addr());
        } else if (item.getRecharge_product_type() == 1746) {
            holder.setText(R.id.tv_product_type, "话费");
            holder.setText(R.id.tv_charge_phone_text, "充值手机：");
            holder.setText(R.id.tv_charge_phone, item.getReceive_phone());
        } else if (item.getRecharge_product_type() == 1747) {
            // Coupon records put the exchange code, not a phone number, on the shared
            // account/phone line.
            holder.setText(R.id.tv_product_type, "优惠券");
            holder.setText(R.id.tv_charge_phone_text, "兑换编号：");
            holder.setText(R.id.tv_charge_phone, item.getRecharge_code());
        }
        holder.setText(R.id.tv_exchange_result, item.getReason());
        SimpleDraweeView ivCover = holder.getView(R.id.iv_cover);
        ivCover.setImageURI(item.getProduct_pic_url());
        holder.setText(R.id.tv_name, item.getProduct_name());
        // Quantity is prefixed with "x", so a card count of 2 shows as "x2".
        holder.setText(R.id.tv_count, "x" + item.getCardnum());
        holder.setText(R.id.tv_use_point, String.valueOf(item.getCredit()));
        // Timestamp in milliseconds, formatted with the utility library's default date-time
        // pattern.
        holder.setText(R.id.tv_exchange_time, TimeUtils.millis2String(item.getCreate_time()));
    }
}
