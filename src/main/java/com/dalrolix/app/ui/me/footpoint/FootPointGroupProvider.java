/*
 * Provides date header rows for the multi-type list. It is chosen for items of type 15 and shows
 * the group date.
 */
package com.dalrolix.app.ui.me.footpoint;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrolix.app.R;
import com.dalrolix.app.http.res.FootPointGroup;

@Deprecated
public class FootPointGroupProvider extends BaseItemProvider<PointItem> {

    @Override
    public int getItemViewType() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_foot_point_date;
    }

    @Override
    public void convert(BaseViewHolder helper, PointItem data) {
        // The cast assumes every type-15 item carries a FootPointGroup; any other data throws
        // ClassCastException.
        FootPointGroup item = (FootPointGroup) data.getData();
        helper.setText(R.id.tv_date, item.getGroup_date());
    }
}
