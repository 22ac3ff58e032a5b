/*
 * Binds each order item waiting for review into a row showing the store logo and name, the product
 * cover, the product name and the model. It also registers the evaluate button, so the hosting
 * activity receives its clicks.
 */
package com.dalrolix.app.ui.order.evaluate;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrolix.app.R;
import com.dalrolix.app.http.res.WaitEvaluate;

public class WaitEvaluateAdapter extends BaseQuickAdapter<WaitEvaluate, BaseViewHolder> {

    public WaitEvaluateAdapter() {
        super(R.layout.layout_wait_evaluate_item);
        // Without this registration the activity's child click listener would never fire for the
        // evaluate button.
        addChildClickViewIds(R.id.tv_evaluate);
    }

    @Override
    protected void convert(BaseViewHolder helper, WaitEvaluate item) {
        ((SimpleDraweeView) helper.getView(R.id.iv_store_icon)).setImageURI(item.getSeller_logo_url());
        helper.setText(R.id.tv_store_name, item.getSeller_abbr());
        ((SimpleDraweeView) helper.getView(R.id.iv_product_cover)).setImageURI(item.getList_pic());
        helper.setText(R.id.tv_product_name, item.getProduct_name());
        helper.setText(R.id.tv_model, item.getModel());
    }
}
