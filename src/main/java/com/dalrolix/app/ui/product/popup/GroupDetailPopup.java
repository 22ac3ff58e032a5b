/*
 * Shows a centered popup for one open group buy, with the creator's name in the title, a
 * per-person saving line, a live countdown with the number of open slots, and a grid of member
 * avatars padded with placeholder cells. The constructor only stores the data. onCreate binds the
 * views, builds the avatar list and starts a one-second ticker that rewrites the end-time text
 * until remain_time runs out. beforeDismiss stops that ticker, and the join button closes the
 * popup before calling back.
 */
package com.dalrolix.app.ui.product.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.shape.view.ShapeTextView;
import com.lxj.xpopup.core.CenterPopupView;
import com.yalantis.ucrop.decoration.GridSpacingItemDecoration;
import com.dalrolix.app.R;
import com.dalrolix.app.http.RxHelper;
import com.dalrolix.app.http.res.GroupDetail;
import com.dalrolix.app.http.res.ProductInfo;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@SuppressLint("ViewConstructor")
public class GroupDetailPopup extends CenterPopupView {
    /**
     * Changed while the popup is shown: each tick lowers its remain_time by 1000, so the caller's
     * object holds the reduced value afterward.
     */
    private final GroupDetail groupDetail;
    private final ProductInfo productInfo;
    private final Callback callback;
    private final MemberAdapter memberAdapter = new MemberAdapter();
    private TextView tv_title;
    private TextView tv_end_time;
    private RecyclerView rv_member;
    private TextView tv_save_money;
    private ShapeTextView tv_join_group;
    /**
     * Null until onCreate runs, and disposed on dismiss or when the countdown ends; it is
     * re-created only if null or already disposed, so a second onCreate does not start a second
     * ticker.
     */
    private Disposable timerTask;

    public GroupDetailPopup(@NonNull Context context, GroupDetail groupDetail, ProductInfo productInfo, Callback callback) {
        super(context);

        this.groupDetail = groupDetail;
        this.productInfo = productInfo;
        this.callback = callback;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_group_detail;
    }

    @Override
    protected void onCreate() {
        tv_title = findViewById(R.id.tv_title);
        tv_end_time = findViewById(R.id.tv_end_time);
        rv_member = findViewById(R.id.rv_member);
        tv_save_money = findViewById(R.id.tv_save_money);
        tv_join_group = findViewById(R.id.tv_join_group);

        // Columns are min(group_suc_num, 5), so a 3-person group gets 3 columns and an 8-person
        // group wraps onto rows of 5; GridLayoutManager needs at least one column, so
        // group_suc_num must be positive.
        int num = groupDetail.getGroup_suc_num();
        int spanCount = num > 5 ? 5 : num;
        rv_member.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        // Puts 7.5dp between cells and no outer edge spacing (the false flag), using the same
        // column count as the layout manager.
        rv_member.addItemDecoration(new GridSpacingItemDecoration(spanCount, SizeUtils.dp2px(7.5f), false));
        rv_member.setAdapter(memberAdapter);

        tv_title.setText(String.format("参与%s的拼团", groupDetail.getNickname()));
        tv_save_money.setText(new SpanUtils().append("参团后，预计每人将节省").setForegroundColor(ColorUtils.getColor(R.color.c666666))
                .append(productInfo.getGroupSaveMoney() + "元").setForegroundColor(ColorUtils.getColor(R.color.cF31B1B))
                .create());

        if (timerTask == null || timerTask.isDisposed()) {
            timerTask = Observable.interval(1L, TimeUnit.SECONDS)
                    .compose(RxHelper.schedulersTransformer())
                    .subscribe(aLong -> {
                        // remain_time is counted in milliseconds and only decides whether to keep
                        // ticking; the digits shown are recomputed from end_time, read as epoch
                        // milliseconds, on each tick.
                        if (groupDetail.getRemain_time() > 0) {
                            // Units are taken off largest first: with end_time 1 day 2 h 3 min 4 s
                            // ahead, day is 1; moving end_time back one day gives hour 2, then
                            // minute 3, then second 4, each from getTimeSpanByNow's span between
                            // that instant and now.
                            long day = TimeUtils.getTimeSpanByNow(groupDetail.getEnd_time(), TimeConstants.DAY);
                            long hour = TimeUtils.getTimeSpanByNow(groupDetail.getEnd_time() - day * TimeConstants.DAY, TimeConstants.HOUR);
                            long minute = TimeUtils.getTimeSpanByNow(groupDetail.getEnd_time() - day * TimeConstants.DAY - hour * TimeConstants.HOUR, TimeConstants.MIN);
                            long second = TimeUtils.getTimeSpanByNow(groupDetail.getEnd_time() - day * TimeConstants.DAY - hour * TimeConstants.HOUR - minute * TimeConstants.MIN, TimeConstants.SEC);

                            String time;
                            // The day part appears only when at least one day remains, giving
                            // 1天02:03:04后结束 rather than 02:03:04后结束.
                            if (day > 0) {
                                time = String.format("%d天%02d:%02d:%02d后结束", day, hour, minute, second);
                            } else {
                                time = String.format("%02d:%02d:%02d后结束", hour, minute, second);
                            }
                            tv_end_time.setText(String.format("仅剩%d个名额，%s", groupDetail.getJoin_remain_num(), time));
                            // 减少1秒
                            groupDetail.setRemain_time(groupDetail.getRemain_time() - TimeConstants.SEC);
                        } else {
                            // When remain_time reaches zero the subscription disposes itself and
                            // the last text stays on screen.
                            timerTask.dispose();
                        }
                    }, throwable -> {
                        // An error in the stream also ends the countdown, with no retry.
                        timerTask.dispose();
                    });
        }

        // Avatar cells go in this order: the creator first (or the default sentinel when cust_icon
        // is empty), then each member icon, then one add placeholder per open slot; 2 member icons
        // and 3 open slots give 6 cells. MemberAdapter maps the sentinels to local drawables.
        List<String> heads = new ArrayList<>();
        if (StringUtils.isEmpty(groupDetail.getCust_icon())) {
            heads.add("default");
        } else {
            heads.add(groupDetail.getCust_icon());
        }
        heads.addAll(groupDetail.getIconList());

        int leftNum = groupDetail.getJoin_remain_num();
        // A zero or negative join_remain_num adds no placeholders.
        if (leftNum > 0) {
            for (int i = 0; i < leftNum; i++) {
                heads.add("add");
            }
        }
        memberAdapter.setList(heads);

        // Debounced so a quick second tap is ignored; onClickJoin runs after the popup has closed,
        // through dismissWith.
        ClickUtils.applySingleDebouncing(tv_join_group, view -> {
            dismissWith(callback::onClickJoin);
        });
    }

    @Override
    protected void beforeDismiss() {
        // timerTask stays null until onCreate runs, hence the null check.
        if (timerTask != null) {
            timerTask.dispose();
        }
    }

    public interface Callback {
        void onClickJoin();
    }

    /**
     * Each item is either an avatar URL or one of the two sentinels, default and add, that
     * onCreate builds.
     */
    private static class MemberAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public MemberAdapter() {
            super(R.layout.layout_group_detail_member_item);
        }

        @SuppressLint("NonConstantResourceId")
        @Override
        protected void convert(@NonNull BaseViewHolder ui, String iconUrl) {
            // The creator badge shows only on the first data item; header rows are subtracted so
            // that item counts as position 0.
            ui.setVisible(R.id.tv_is_create, ui.getLayoutPosition() - getHeaderLayoutCount() == 0);

            SimpleDraweeView iv_head = (SimpleDraweeView) ui.getView(R.id.iv_head);
            // An empty string also falls back to the default head.
            if (StringUtils.equals(iconUrl, "default") || StringUtils.isEmpty(iconUrl)) {
                iv_head.setImageResource(R.drawable.icon_default_head);
            } else if (StringUtils.equals(iconUrl, "add")) {
                iv_head.setImageResource(R.drawable.icon_group_detail_member_add);
            } else {
                iv_head.setImageURI(iconUrl);
            }
        }
    }
}
