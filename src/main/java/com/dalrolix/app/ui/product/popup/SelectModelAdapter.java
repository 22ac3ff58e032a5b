/*
 * Shows each product variant as a text chip holding its attribute combination, with the view's
 * selected state following the variant's isSelect flag.
 */
package com.dalrolix.app.ui.product.popup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;
import com.dalrolix.app.http.res.ProductRelation;

public class SelectModelAdapter extends BaseQuickAdapter<ProductRelation, BaseViewHolder> {
    public SelectModelAdapter() {
        super(R.layout.layout_product_detail_select_model);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder ui, ProductRelation productRelation) {
        ShapeTextView tv_model_name = (ShapeTextView) ui.getView(R.id.tv_model_name);
        tv_model_name.setText(productRelation.getAttrCombi());
        // Set on every bind, so a recycled chip never keeps the selection of the variant it showed
        // before.
        tv_model_name.setSelected(productRelation.isSelect());
    }
}
