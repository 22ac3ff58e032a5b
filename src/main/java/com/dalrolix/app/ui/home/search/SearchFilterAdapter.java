/*
 * Tree adapter for search filters that pairs a full-width group header provider with a condition
 * provider. getItemType maps node classes to the view types those providers declare.
 */
package com.dalrolix.app.ui.home.search;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.dalrolix.app.model.SearchFilterCondition;
import com.dalrolix.app.model.SearchFilterConditionGroup;

import java.util.List;

/**
 * <p>描述： 搜索筛选Adapter</p>
 */
public class SearchFilterAdapter extends BaseNodeAdapter {

    /**
     * Kept as a field so that setOnClickListener can reach it after construction.
     */
    private final ConditionProvider conditionProvider = new ConditionProvider();

    public SearchFilterAdapter() {
        // Headers span the full row width when a grid layout is used.
        addFullSpanNodeProvider(new ConditionGroupProvider());
        addNodeProvider(conditionProvider);
    }

    public void setOnClickListener(ConditionProvider.OnConditionClickListener listener) {
        conditionProvider.setOnClickListener(listener);
    }

    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        BaseNode obj = data.get(position);
        if (obj instanceof SearchFilterConditionGroup) {
            return 0;
        }
        if (obj instanceof SearchFilterCondition) {
            return 1;
        }
        // No registered provider handles -1, so nodes of any other class are not expected in the
        // data.
        return -1;
    }
}
