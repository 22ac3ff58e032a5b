/*
 * Binds each child account's nickname and sub-mobile into a row layout, and registers the row's
 * delete icon so clicks on it reach the adapter's item-child click listener.
 */
package com.dalrolix.app.ui.me.childaccount;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrolix.app.R;
import com.dalrolix.app.http.res.ChildAccount;

public class ChildAccountAdapter extends BaseQuickAdapter<ChildAccount, BaseViewHolder> {

    public ChildAccountAdapter() {
        super(R.layout.layout_child_account_item);

        // Without this registration the item-child click listener set by the management screen
        // would never fire for the delete icon.
        addChildClickViewIds(R.id.iv_delete);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ChildAccount item) {
        helper.setText(R.id.tv_nick_name, item.getNick_name());
        helper.setText(R.id.tv_account_number, item.getSubMobile());
    }
}
