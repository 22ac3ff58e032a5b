/*
 * Renders agent shop submissions as list rows with avatar, nickname, creation date, content, an
 * optional reply block and a coloured audit-status label. The delete and edit buttons are
 * registered as child-click targets for the host screen.
 */
package com.dalrolix.app.ui.me.agent;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrolix.app.R;
import com.dalrolix.app.http.res.AgentShop;

public class AgentShopAdapter extends BaseQuickAdapter<AgentShop, BaseViewHolder> {

    {
        // This runs in an instance initializer, after the superclass constructor and before the
        // constructor body.
        addChildClickViewIds(R.id.tv_delete, R.id.tv_edit);
    }

    public AgentShopAdapter() {
        super(R.layout.layout_agent_shop_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, AgentShop item) {
        SimpleDraweeView ivHead = holder.getView(R.id.iv_head);
        ivHead.setImageURI(item.getPic_url());
        holder.setText(R.id.tv_nick_name, item.getNick_name());
        // create_time is read as epoch milliseconds and cut to year-month-day, dropping the time
        // of day.
        holder.setText(R.id.tv_create_time, TimeUtils.millis2String(item.getCreate_time(), "yyyy-MM-dd"));
        holder.setText(R.id.tv_content, item.getContent());

        // StringUtils.isEmpty is true for null as well as empty, so either case hides the reply
        // block. Otherwise the reply shows an answer icon, two spaces and the mark.
        if (StringUtils.isEmpty(item.getCs_mark())) {
            holder.setGone(R.id.cl_answer, true);
        } else {
            holder.setVisible(R.id.cl_answer, true);
            holder.setText(R.id.tv_answer_content, new SpanUtils().appendImage(R.drawable.icon_answer, SpanUtils.ALIGN_CENTER).append("  " + item.getCs_mark()).create());
        }

        // Only these three status codes set the label. Edit stays visible only for the first, and
        // the third gets a different colour.
        if (item.getCs_audit_status() == 260) {
            holder.setText(R.id.tv_status, "待审核");
            holder.setTextColor(R.id.tv_status, ColorUtils.getColor(R.color.c00A5E3));
            holder.setVisible(R.id.tv_edit, true);
        } else if (item.getCs_audit_status() == 261) {
            holder.setText(R.id.tv_status, "审核通过");
            holder.setTextColor(R.id.tv_status, ColorUtils.getColor(R.color.c00A5E3));
            holder.setGone(R.id.tv_edit, true);
        } else if (item.getCs_audit_status() == 262) {
            holder.setText(R.id.tv_status, "审核未通过");
            holder.setTextColor(R.id.tv_status, ColorUtils.getColor(R.color.cF31B1B));
            holder.setGone(R.id.tv_edit, true);
        }
    }
}
