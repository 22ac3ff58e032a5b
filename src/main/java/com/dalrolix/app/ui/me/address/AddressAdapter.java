/*
 * Binds each user address to a list row and registers the edit, copy, set-default and delete
 * buttons as child-click targets, so the host screen handles those actions through the adapter's
 * child-click listener.
 */
package com.dalrolix.app.ui.me.address;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrolix.app.R;
import com.dalrolix.app.http.res.UserAddress;

public class AddressAdapter extends BaseQuickAdapter<UserAddress, BaseViewHolder> {

    public AddressAdapter() {
        super(R.layout.layout_shopping_address_item);
        addChildClickViewIds(R.id.iv_edit, R.id.tv_copy, R.id.tv_set_default, R.id.tv_delete);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserAddress item) {
        holder.setText(R.id.tv_name, item.getReal_name());
        holder.setText(R.id.tv_phone, item.getPhone());
        // The parts are joined with no separator, so province, city, area and detail run together
        // as one string.
        holder.setText(R.id.tv_address, item.getProvince_name() + item.getCity_name() + item.getArea_name() + item.getDetail());

        // Both branches set visibility because rows are recycled; a menu or badge shown for one
        // address would otherwise carry over to the next.
        if (item.isShowMenu()) {
            holder.setVisible(R.id.ll_more_menu, true);
        } else {
            holder.setGone(R.id.ll_more_menu, true);
        }

        if (item.getIs_default() == 1) {
            holder.setVisible(R.id.tv_is_default, true);
            holder.setGone(R.id.tv_set_default, true);
        } else {
            holder.setGone(R.id.tv_is_default, true);
            holder.setVisible(R.id.tv_set_default, true);
        }
    }
}
