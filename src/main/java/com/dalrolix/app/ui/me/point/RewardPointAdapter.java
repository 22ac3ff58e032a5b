/*
 * Binds point-change history rows so that the list reads as one rounded card. The first row rounds
 * its top corners. The last row rounds its bottom corners and hides its divider. Gains show with a
 * plus sign in the brand colour, and losses show their own minus sign in dark grey.
 */
package com.dalrolix.app.ui.me.point;

import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.dalrolix.app.R;
import com.dalrolix.app.http.res.PointRecord;

public class RewardPointAdapter extends BaseQuickAdapter<PointRecord, BaseViewHolder> {

    public RewardPointAdapter() {
        super(R.layout.layout_reward_point_record);
    }

    @Override
    protected void convert(BaseViewHolder holder, PointRecord item) {
        ShapeConstraintLayout clRoot = holder.getView(R.id.cl_root);
        // The radius and divider are reset on every bind because holders are recycled; a middle
        // row could otherwise keep the rounded corners or hidden line of an edge row.
        clRoot.getShapeDrawableBuilder().setRadius(0).intoBackground();
        holder.setVisible(R.id.v_line, true);
        if (getItemPosition(item) == 0) {
            clRoot.getShapeDrawableBuilder().setTopLeftRadius(SizeUtils.dp2px(10))
                    .setTopRightRadius(SizeUtils.dp2px(10))
                    .intoBackground();
        }
        // This check is independent of the first one, so a single-item list gets both top and
        // bottom corners rounded.
        if (getItemPosition(item) == getDefItemCount() - 1) {
            clRoot.getShapeDrawableBuilder().setBottomLeftRadius(SizeUtils.dp2px(10))
                    .setBottomRightRadius(SizeUtils.dp2px(10))
                    .intoBackground();
            holder.setGone(R.id.v_line, true);
        }
        holder.setText(R.id.tv_mark, item.getMark());
        holder.setText(R.id.tv_create_time, TimeUtils.millis2String(item.getCreate_time()));
        TextView tvChange = holder.getView(R.id.tv_change);
        // Zero counts as a gain and is shown as "+0"; negative values already carry a minus sign
        // from String.valueOf, for example -20 shows as "-20".
        if (item.getChange_credit() >= 0) {
            tvChange.setTextColor(ColorUtils.getColor(R.color.c00A5E3));
            tvChange.setText("+" + item.getChange_credit());
        } else {
            tvChange.setText(String.valueOf(item.getChange_credit()));
            tvChange.setTextColor(ColorUtils.getColor(R.color.c333333));
        }

    }

}
