/*
 * Renders favourited products as rows with a cover image, name, model, price and a stock-status
 * label. Each row shows either a selection checkbox or an add-to-cart button, depending on the
 * adapter's edit flag. The flag is read only while binding, so a caller that changes it must
 * rebind the rows, as CollectManagementActivity does with notifyDataSetChanged.
 */
package com.dalrolix.app.ui.me.collect;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrolix.app.R;
import com.dalrolix.app.http.res.CollectItem;

public class CollectAdapter extends BaseQuickAdapter<CollectItem, BaseViewHolder> {

    private boolean isEdit;

    public CollectAdapter() {
        super(R.layout.layout_collect_item);

        // Registers both buttons so their clicks reach the child-click listener rather than the
        // row click listener.
        addChildClickViewIds(R.id.iv_join_shopping_cart, R.id.iv_check);
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public boolean isEdit() {
        return isEdit;
    }

    @Override
    protected void convert(BaseViewHolder holder, CollectItem item) {

        if (isEdit) {
            holder.setVisible(R.id.iv_check, true);
            holder.setGone(R.id.iv_join_shopping_cart, true);
            // The check icon reflects the item's own select flag, so selection survives rebinding
            // and scrolling.
            holder.setImageResource(R.id.iv_check, item.isSelect() ? R.drawable.icon_checked : R.drawable.icon_unchecked);
        } else {
            holder.setGone(R.id.iv_check, true);
            holder.setVisible(R.id.iv_join_shopping_cart, true);
        }

        ((SimpleDraweeView) holder.getView(R.id.iv_product_cover)).setImageURI(item.getList_pic());
        holder.setText(R.id.tv_product_name, item.getSale_name());
        holder.setText(R.id.tv_model, item.getModel());
        ((TextView) holder.getView(R.id.tv_product_price)).setText(item.getShow_price());
        // The stock label is shown only when the putaway status is 76 and is hidden for any other
        // value.
        if (item.getPutaway_status() == 76) {
            holder.setVisible(R.id.tv_stock_status, true);
        } else {
            holder.setGone(R.id.tv_stock_status, true);
        }

    }
}
