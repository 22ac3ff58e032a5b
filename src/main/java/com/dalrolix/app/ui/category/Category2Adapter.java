/*
 * Renders a sectioned list in which header rows show a Category2 name and normal rows show a
 * Category3 image and name. Each Category2Section is routed by the base section adapter to
 * convertHeader or convert, and each method casts its payload to the type it expects.
 */
package com.dalrolix.app.ui.category;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrolix.app.R;
import com.dalrolix.app.http.res.Category2;
import com.dalrolix.app.http.res.Category3;
import com.dalrolix.app.model.Category2Section;

public class Category2Adapter extends BaseSectionQuickAdapter<Category2Section<?>, BaseViewHolder> {

    public Category2Adapter() {
        super(R.layout.layout_category2_section);
        // Normal rows reuse the brand list item layout, so they share the iv_logo and tv_name ids
        // that convert looks up.
        setNormalLayout(R.layout.layout_brand_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, Category2Section<?> item) {
        // Non-header sections must carry a Category3; any other payload throws ClassCastException
        // on this cast.
        Category3 data = (Category3) item.getData();
        SimpleDraweeView iv_logo = helper.getViewOrNull(R.id.iv_logo);
        if (iv_logo != null) {
            iv_logo.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
            iv_logo.setImageURI(data.getSort_url());
        }
        helper.setText(R.id.tv_name, data.getName());

    }

    @Override
    protected void convertHeader(BaseViewHolder helper, Category2Section<?> item) {
        // Header sections must carry a Category2, or this cast fails at bind time.
        Category2 data = (Category2) item.getData();
        helper.setText(R.id.tv_section_name, data.getName());
    }
}
