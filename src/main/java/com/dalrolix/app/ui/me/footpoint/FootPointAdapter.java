/*
 * Multi-type adapter that picks each row's provider from PointItem.getType: type 15 goes to the
 * date header provider and type 16 to the product row provider.
 */
package com.dalrolix.app.ui.me.footpoint;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

@Deprecated
public class FootPointAdapter extends BaseProviderMultiAdapter<PointItem> {

    public FootPointAdapter() {
        addItemProvider(new FootPointGroupProvider());
        addItemProvider(new FootPointProvider());
    }

    @Override
    protected int getItemType(List<? extends PointItem> data, int position) {
        return data.get(position).getType();
    }
}
