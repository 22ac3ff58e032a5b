/*
 * Renders a list of ranking boards, each with a title and its own nested list of ranked keywords.
 * For every board, the outer adapter builds a fresh CellAdapter, attaches it to the board's inner
 * RecyclerView and fills it with the board's keywords. A tap on a keyword posts a SearchEvent with
 * that keyword on the default EventBus. The same tap reports a click event tagged HOT_SEARCH /
 * SEARCH_RANK with the keyword as its target name.
 */
package com.dalrolix.app.ui.home.search;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;
import com.dalrolix.app.event.SearchEvent;
import com.dalrolix.app.http.EventReportUtils;
import com.dalrolix.app.http.req.ReqEvent;
import com.dalrolix.app.http.res.Rank;
import com.dalrolix.app.http.res.RankCell;

import org.greenrobot.eventbus.EventBus;

public class RankAdapter extends BaseQuickAdapter<Rank, BaseViewHolder> {

    public RankAdapter() {
        super(R.layout.layout_rank_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, Rank item) {
        // The board's index in the data picks the title styling: the first two boards each get
        // their own two-colour gradient text.
        int pos = getItemPosition(item);
        ShapeTextView shapeTextView = holder.getView(R.id.tv_rank_title);
        if (pos == 0) {
            shapeTextView.getTextColorBuilder()
                    .setTextGradientColors(ColorUtils.getColor(R.color.cFF5440),
                            ColorUtils.getColor(R.color.cFF751F)).intoTextColor();
        } else if (pos == 1) {
            shapeTextView.getTextColorBuilder()
                    .setTextGradientColors(ColorUtils.getColor(R.color.c0075FF),
                            ColorUtils.getColor(R.color.c48D3FF)).intoTextColor();
        }
        holder.setText(R.id.tv_rank_title, item.getName());
        // A new inner adapter with its own click listener is made on every bind, so the listener
        // always reads from the keyword list of the board just bound.
        CellAdapter cellAdapter = new CellAdapter();
        cellAdapter.setOnItemClickListener((adapter, view, position) -> {
            RankCell rankCell = cellAdapter.getItem(position);
            // 条目点击事件
            EventBus.getDefault().post(new SearchEvent(rankCell.getName()));
            ReqEvent reqEvent = ReqEvent.createClickEvent("HOT_SEARCH", "SEARCH_RANK");
            reqEvent.setClick_target_name(rankCell.getName());
            EventReportUtils.reportEvent(reqEvent);
        });
        RecyclerView recyclerView = holder.getView(R.id.rv_rank_cell);

        recyclerView.setAdapter(cellAdapter);

        cellAdapter.setList(item.getKeywordsInfo());
    }

    /**
     * Draws one ranked keyword: a medal icon for the top three, a plain number for the rest, and
     * an arrow showing how the rank moved.
     */
    private static class CellAdapter extends BaseQuickAdapter<RankCell, BaseViewHolder> {

        public CellAdapter() {
            super(R.layout.layout_rank_cell);
        }

        @Override
        protected void convert(BaseViewHolder holder, RankCell item) {
            int pos = getItemPosition(item);
            if (pos == 0) {
                holder.setVisible(R.id.iv_rank_number_icon, true);
                holder.setGone(R.id.tv_number, true);
                holder.setImageResource(R.id.iv_rank_number_icon, R.drawable.icon_rank_1);
            } else if (pos == 1) {
                holder.setVisible(R.id.iv_rank_number_icon, true);
                holder.setGone(R.id.tv_number, true);
                holder.setImageResource(R.id.iv_rank_number_icon, R.drawable.icon_rank_2);
            } else if (pos == 2) {
                holder.setVisible(R.id.iv_rank_number_icon, true);
                holder.setGone(R.id.tv_number, true);
                holder.setImageResource(R.id.iv_rank_number_icon, R.drawable.icon_rank_3);
            } else {
                // From the fourth row on, the position is shown as a 1-based number, e.g. position
                // 3 shows "4".
                holder.setGone(R.id.iv_rank_number_icon, true);
                holder.setVisible(R.id.tv_number, true);
                holder.setText(R.id.tv_number, String.valueOf(pos + 1));
            }
            // A positive trend shows an up arrow and a negative one a down arrow; zero hides the
            // arrow with setVisible(false), which leaves it invisible but still taking space, so
            // the keyword does not shift.
            if (item.getRank_trend() > 0) {
                holder.setVisible(R.id.iv_trend, true);
                holder.setImageResource(R.id.iv_trend, R.drawable.icon_trend_up);
            } else if (item.getRank_trend() < 0) {
                holder.setVisible(R.id.iv_trend, true);
                holder.setImageResource(R.id.iv_trend, R.drawable.icon_trend_down);
            } else {
                holder.setVisible(R.id.iv_trend, false);
            }
            holder.setText(R.id.tv_search_key, item.getName());
        }
    }
}
