/*
 * Binds each Brand to one list row, showing its logo image scaled to fit inside the view and its
 * name.
 */
package com.dalrolix.app.ui.category;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrolix.app.R;
import com.dalrolix.app.http.res.Brand;

public class BrandListAdapter extends BaseQuickAdapter<Brand, BaseViewHolder> {

    public BrandListAdapter() {
        super(R.layout.layout_brand_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, Brand item) {
        // getViewOrNull yields null when the row layout has no iv_logo, in which case the image
        // step is skipped and only the name is set.
        SimpleDraweeView iv_logo = helper.getViewOrNull(R.id.iv_logo);
        if (iv_logo != null) {
            iv_logo.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
            // The chained call needs getAccessory() to be non-null; a brand without one throws
            // NullPointerException here.
            iv_logo.setImageURI(item.getAccessory().getUrl());
        }
        helper.setText(R.id.tv_name, item.getName());
    }
}
