/*
 * Renders each selectable filter condition as a ShapeTextView whose selected state mirrors the
 * model, and passes taps with their position to one optional listener. The provider never changes
 * the selection itself, so the listener must update the model and refresh the row.
 */
package com.dalrolix.app.ui.home.search;

import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;
import com.dalrolix.app.model.SearchFilterCondition;

/**
 * <p>描述： 搜索筛选条件</p>
 */
public class ConditionProvider extends BaseNodeProvider {

    /**
     * Null until set; taps are ignored while it is unset.
     */
    private OnConditionClickListener onConditionClickListener;

    public void setOnClickListener(OnConditionClickListener onConditionClickListener) {
        this.onConditionClickListener = onConditionClickListener;
    }

    @Override
    public int getItemViewType() {
        // Must match the 1 that SearchFilterAdapter.getItemType returns for conditions.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_search_filter_condition;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        SearchFilterCondition searchFilterCondition = (SearchFilterCondition) item;
        ShapeTextView tvConditionStatus = helper.getView(R.id.tv_condition);
        tvConditionStatus.setText(searchFilterCondition.getTitle());
        // The selected flag drives the view's selected-state styling.
        tvConditionStatus.setSelected(searchFilterCondition.isSelect());
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        if (onConditionClickListener != null) {
            // The position is in the adapter's flattened list, which includes group headers, so
            // the listener must look up the node by that position.
            onConditionClickListener.onClick(view, position);
        }
    }


    public interface OnConditionClickListener {
        void onClick(View view, int position);
    }

}
