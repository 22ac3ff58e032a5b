/*
 * Renders the group header rows of the search-filter tree: the group title, the title of its first
 * selected child condition, and an arrow whose rotation shows expanded (360°) or collapsed (270°).
 * Tapping a header asks the adapter to expand or collapse that group with animation, tagging the
 * update with EXPAND_COLLAPSE_PAYLOAD. The payload overload of convert then only animates the
 * arrow instead of rebinding the whole row.
 */
package com.dalrolix.app.ui.home.search;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrolix.app.R;
import com.dalrolix.app.model.SearchFilterCondition;
import com.dalrolix.app.model.SearchFilterConditionGroup;

import java.util.List;

/**
 * <p>描述： 搜索筛选条件分组</p>
 */
public class ConditionGroupProvider extends BaseNodeProvider {

    /**
     * Only this payload value makes the partial rebind do anything.
     */
    public static final int EXPAND_COLLAPSE_PAYLOAD = 110;

    @Override
    public int getItemViewType() {
        // Must match the 0 that SearchFilterAdapter.getItemType returns for groups.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_search_filter_condition_group;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        TextView tvGroupTitle = helper.getView(R.id.tv_group_title);
        SearchFilterConditionGroup searchFilterConditionGroup = (SearchFilterConditionGroup) item;
        tvGroupTitle.setText(searchFilterConditionGroup.getTitle());
        // Cleared first because view holders are recycled; otherwise a previous group's selection
        // text would stay visible.
        helper.setText(R.id.tv_current_select, "");
        if (CollectionUtils.isNotEmpty(searchFilterConditionGroup.getChildNode())) {
            // Shows the title of the first selected child. With none selected, tv_current_select
            // stays empty.
            searchFilterConditionGroup.getChildNode().stream().filter(node -> ((SearchFilterCondition) node).isSelect()).
                    findFirst().ifPresent(node -> {
                final SearchFilterCondition searchFilterCondition = (SearchFilterCondition) node;
                helper.setText(R.id.tv_current_select, searchFilterCondition.getTitle());
            });
        }

        // A full bind snaps the arrow to its final angle without animation.
        setArrowSpin(helper, item, false);
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item, List<?> payloads) {
        for (Object payload : payloads) {
            // Any other payload is ignored, so a partial update carrying only other payloads
            // leaves the row unchanged.
            if (payload instanceof Integer && (int) payload == EXPAND_COLLAPSE_PAYLOAD) {
                setArrowSpin(helper, item, true);
            }
        }
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        BaseNodeAdapter adapter = getAdapter();
        if (adapter != null) {
            // Passing the payload makes the adapter rebind this header through the payload
            // overload. The adapter is null when the provider is not attached.
            adapter.expandOrCollapse(position, true, true, EXPAND_COLLAPSE_PAYLOAD);
        }
    }

    /**
     * Rotations are absolute targets, and the animation runs for 200 ms with deceleration from the
     * current angle. For example, collapsing an expanded group turns the arrow from 360° to 270°,
     * a 90° turn back.
     */
    private void setArrowSpin(BaseViewHolder helper, BaseNode data, boolean isAnimate) {
        SearchFilterConditionGroup searchFilterConditionGroup = (SearchFilterConditionGroup) data;
        ImageView imageView = helper.getView(R.id.iv_arrow);
        if (searchFilterConditionGroup.isExpanded()) {
            if (isAnimate) {
                ViewCompat.animate(imageView).setDuration(200)
                        .setInterpolator(new DecelerateInterpolator())
                        .rotation(360f)
                        .start();
            } else {
                imageView.setRotation(360f);
            }
        } else {
            if (isAnimate) {
                ViewCompat.animate(imageView).setDuration(200)
                        .setInterpolator(new DecelerateInterpolator())
                        .rotation(270f)
                        .start();
            } else {
                imageView.setRotation(270f);
            }
        }
    }

}
