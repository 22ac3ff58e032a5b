/*
 * Renders a BrandGroup header node in a node-tree adapter. It claims view type 0, inflates the
 * group layout and shows the group's title.
 */
package com.dalrolix.app.ui.category;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrolix.app.R;
import com.dalrolix.app.http.res.BrandGroup;

public class BrandGroupProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_brand_search_group;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        // The cast requires every node mapped to view type 0 to be a BrandGroup; any other node
        // throws ClassCastException here.
        BrandGroup brandGroup = (BrandGroup) data;
        helper.setText(R.id.tv_title, brandGroup.getTitle());
    }
}
