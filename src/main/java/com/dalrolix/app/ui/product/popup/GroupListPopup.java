/*
 * Lists the groups that can be joined for a product in a centered popup, each row showing the
 * creator's avatar, name, missing-member count and a live end-time countdown. One interval owned
 * by the adapter ticks every second from the moment the popup object is built. Each tick lowers
 * every group's remain_time and asks the bound ViewHolders to redraw their countdowns from
 * end_time. Rows register their holder when bound and unregister it when recycled, and
 * beforeDismiss disposes the interval. Tapping join on a row, or the open-group button, closes the
 * popup and then calls back.
 */
package com.dalrolix.app.ui.product.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.shape.view.ShapeTextView;
import com.lxj.xpopup.core.CenterPopupView;
import com.dalrolix.app.R;
import com.dalrolix.app.http.RxHelper;
import com.dalrolix.app.http.res.GroupInfo;
import com.dalrolix.app.widget.recyclerview.DefaultItemDecoration;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.TimeUnit;

@SuppressLint("ViewConstructor")
public class GroupListPopup extends CenterPopupView {
    private final GroupListAdapter groupListAdapter = new GroupListAdapter();
    private final List<GroupInfo> groupInfos;
    /**
     * Shown in the tips line; float concatenation prints it as 3.5元 for 3.5 and 3.0元 for 3.
     */
    private final float saveMoney;
    private final Callback callback;
    private RecyclerView rv_groups;
    private TextView tv_tips;
    private ShapeTextView tv_open_group;

    public GroupListPopup(@NonNull Context context, List<GroupInfo> groupInfos, float saveMoney, Callback callback) {
        super(context);

        this.groupInfos = groupInfos;
        this.saveMoney = saveMoney;
        this.callback = callback;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_join_group_list;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate() {
        rv_groups = findViewById(R.id.rv_groups);
        tv_tips = findViewById(R.id.tv_tips);
        tv_open_group = findViewById(R.id.tv_open_group);
        // Debounced; the open-group action runs once the popup has closed.
        ClickUtils.applySingleDebouncing(tv_open_group, view -> {
            dismissWith(callback::onClickOpenGroup);
        });

        groupListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_join_group:
                    // The row position indexes groupInfos, the same list passed to setList. The
                    // group is read before dismissing, so the callback gets the id of the row that
                    // was tapped.
                    GroupInfo groupInfo = groupInfos.get(position);
                    dismissWith(() -> callback.onClickJoinGroup(groupInfo.getId()));
                    break;
            }
        });
        // The adapter shows this empty view for a null or empty list, together with the button
        // switch below.
        groupListAdapter.setEmptyView(ViewUtils.layoutId2View(R.layout.layout_empty_wait_join_group));
        rv_groups.setLayoutManager(new LinearLayoutManager(getContext()));
        // Leaves a transparent 10dp gap between rows.
        rv_groups.addItemDecoration(new DefaultItemDecoration(ColorUtils.getColor(R.color.transparent), 0, SizeUtils.dp2px(10)));
        rv_groups.setAdapter(groupListAdapter);
        groupListAdapter.setList(groupInfos);

        // With no groups the saving tip is hidden and the open-group button is offered; otherwise
        // the tip shows and the button is hidden, so exactly one of the two is visible.
        if (CollectionUtils.isEmpty(groupInfos)) {
            tv_tips.setVisibility(GONE);
            tv_open_group.setVisibility(VISIBLE);
        } else {
            tv_tips.setVisibility(VISIBLE);
            tv_open_group.setVisibility(GONE);
            tv_tips.setText(new SpanUtils().append("参团后，预计每人将节省").setForegroundColor(ColorUtils.getColor(R.color.c666666))
                    .append(saveMoney + "元").setForegroundColor(ColorUtils.getColor(R.color.cF31B1B))
                    .create());
        }
    }

    @Override
    protected void beforeDismiss() {
        // Stops the shared ticker, which would otherwise keep firing after the popup closes.
        groupListAdapter.destroyTimer();
    }

    public interface Callback {
        void onClickJoinGroup(String groupId);

        void onClickOpenGroup();
    }

    private static class GroupListAdapter extends BaseQuickAdapter<GroupInfo, ViewHolder> {
        /**
         * Holds the holders currently bound to rows. A copy-on-write set lets the ticker iterate
         * while convert and onViewRecycled add or remove holders, and a holder that is bound again
         * is stored only once.
         */
        private final CopyOnWriteArraySet<ViewHolder> viewHolders = new CopyOnWriteArraySet<>();
        /**
         * Started in the field initializer, so it ticks from the moment the adapter is
         * constructed, before onCreate binds any row, until destroyTimer is called.
         */
        private final Disposable timerTask = Observable.interval(1L, TimeUnit.SECONDS)
                .compose(RxHelper.schedulersTransformer())
                .subscribe(aLong -> {
                    // 更新倒计时
                    getData().forEach(groupInfo -> {
                        // A group already at zero stays at zero instead of going negative.
                        if (groupInfo.getRemain_time() > 0) {
                            // 减少1秒
                            groupInfo.setRemain_time(groupInfo.getRemain_time() - TimeConstants.SEC);
                        }
                        viewHolders.forEach(ViewHolder::refresh);
                    });
                }, throwable -> {
                    // A stream error ends the ticking for every row.
                    destroyTimer();
                });

        public GroupListAdapter() {
            super(R.layout.layout_product_group);

            // Registers the join button so that the popup's item-child listener receives its taps.
            addChildClickViewIds(R.id.tv_join_group);
        }

        @SuppressLint({"NonConstantResourceId", "NotifyDataSetChanged", "SetTextI18n"})
        @Override
        protected void convert(@NonNull ViewHolder ui, GroupInfo groupInfo) {
            SimpleDraweeView iv_head = (SimpleDraweeView) ui.getView(R.id.iv_head);
            iv_head.setImageURI(groupInfo.getCust_icon());
            ui.setText(R.id.tv_name, groupInfo.getNickname());
            ui.setText(R.id.tv_group_info, new SpanUtils().append("还差").setForegroundColor(ColorUtils.getColor(R.color.c666666))
                    .append(groupInfo.getJoin_remain_num() + "人").setForegroundColor(ColorUtils.getColor(R.color.cF31B1B))
                    .append("拼成").setForegroundColor(ColorUtils.getColor(R.color.c666666))
                    .create());

            // Storing the group lets refresh compute its countdown. The first redraw comes on the
            // next tick, so a freshly bound row gets its end-time text within a second.
            ui.setGroupInfo(groupInfo);
            viewHolders.add(ui);
        }

        @Override
        public void onViewRecycled(@NonNull ViewHolder holder) {
            // A recycled holder receives no ticks until convert adds it again.
            viewHolders.remove(holder);
        }

        public void destroyTimer() {
            if (timerTask != null) {
                timerTask.dispose();
            }
        }
    }

    /**
     * BaseQuickAdapter creates holders of this type from its generic parameter through the View
     * constructor.
     */
    static class ViewHolder extends BaseViewHolder {
        private GroupInfo groupInfo;

        public void setGroupInfo(GroupInfo groupInfo) {
            this.groupInfo = groupInfo;
        }

        public ViewHolder(View view) {
            super(view);
        }

        /**
         * With no group bound, the end-time line is hidden.
         */
        public void refresh() {
            if (groupInfo != null) {
                // Units are taken off largest first: an end_time 2 h 0 min 5 s ahead gives day 0,
                // hour 2, minute 0 and second 5.
                long day = TimeUtils.getTimeSpanByNow(groupInfo.getEnd_time(), TimeConstants.DAY);
                long hour = TimeUtils.getTimeSpanByNow(groupInfo.getEnd_time() - day * TimeConstants.DAY, TimeConstants.HOUR);
                long minute = TimeUtils.getTimeSpanByNow(groupInfo.getEnd_time() - day * TimeConstants.DAY - hour * TimeConstants.HOUR, TimeConstants.MIN);
                long second = TimeUtils.getTimeSpanByNow(groupInfo.getEnd_time() - day * TimeConstants.DAY - hour * TimeConstants.HOUR - minute * TimeConstants.MIN, TimeConstants.SEC);
                // Once end_time has passed, any negative part resets all four to zero, so the row
                // shows 00:00:00后结束 instead of negative digits.
                if (day < 0 || hour < 0 || minute < 0 || second < 0) {
                    day = hour = minute = second = 0;
                }

                String time;
                if (day > 0) {
                    time = String.format("%d天%02d:%02d:%02d后结束", day, hour, minute, second);
                } else {
                    time = String.format("%02d:%02d:%02d后结束", hour, minute, second);
                }
                setVisible(R.id.tv_end_time, true);
                setText(R.id.tv_end_time, time);
            } else {
                setGone(R.id.tv_end_time, true);
            }
        }
    }
}
