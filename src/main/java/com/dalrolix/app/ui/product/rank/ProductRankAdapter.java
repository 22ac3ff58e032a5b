/*
 * Binds ranked search products into list rows, showing cover, sales name, model and price. It
 * picks a rank badge from the item's place in the adapter's data: the first three get their own
 * top images, and every later item gets a shared image with its number drawn beside it.
 */
package com.dalrolix.app.ui.product.rank;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrolix.app.R;
import com.dalrolix.app.http.res.SearchProduct;

@Deprecated
public class ProductRankAdapter extends BaseQuickAdapter<SearchProduct, BaseViewHolder> {

    public ProductRankAdapter() {
        super(R.layout.item_rank_product);
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchProduct product) {
        SimpleDraweeView ivProductCover = holder.getView(R.id.iv_product_cover);
        ivProductCover.setImageURI(product.getListPic());
        // The cover label is hidden on every row, whatever the product.
        holder.setGone(R.id.iv_product_cover_label, true);
        holder.setText(R.id.tv_product_name, product.getSalesName());
        holder.setText(R.id.tv_model, product.getModel());
        holder.setText(R.id.tv_product_price, product.getShow_price());
        // Position is the item's index in the data list, counting from zero.
        int position = getItemPosition(product);
        if (position == 0) {
            holder.setImageResource(R.id.iv_sort, R.drawable.icon_product_rank_top1);
            holder.setGone(R.id.tv_sort, true);
        } else if (position == 1) {
            holder.setImageResource(R.id.iv_sort, R.drawable.icon_product_rank_top2);
            holder.setGone(R.id.tv_sort, true);
        } else if (position == 2) {
            holder.setImageResource(R.id.iv_sort, R.drawable.icon_product_rank_top3);
            holder.setGone(R.id.tv_sort, true);
        } else {
            holder.setImageResource(R.id.iv_sort, R.drawable.icon_product_rank_other);
            holder.setVisible(R.id.tv_sort, true);
            // The rank shown is position plus one, so the item at index 3 reads 4.
            holder.setText(R.id.tv_sort, String.valueOf(position + 1));
        }
    }
}
