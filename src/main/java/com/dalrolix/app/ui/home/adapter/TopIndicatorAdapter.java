/*
 * Builds the home page's top zone indicator, using a different row layout for the first, second
 * and remaining positions. Each bind shows the zone's image or name, whichever the layout has, and
 * attaches a debounced click that calls the external OnClickZoneListener and then reports a click
 * event. Clicks are wired only if a listener was set before the row was bound.
 */
package com.dalrolix.app.ui.home.adapter;

import android.widget.TextView;

import com.blankj.utilcode.util.ClickUtils;
import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrolix.app.R;
import com.dalrolix.app.http.EventReportUtils;
import com.dalrolix.app.http.req.ReqEvent;
import com.dalrolix.app.http.res.Zone;
import com.dalrolix.app.ui.home.OnClickZoneListener;

import java.util.List;
import java.util.Objects;

/**
 * 首页区域指示器adapter
 */
public class TopIndicatorAdapter extends BaseDelegateMultiAdapter<Zone, BaseViewHolder> {

    /**
     * Read at bind time, so setting it after rows are bound does not affect them until they are
     * rebound.
     */
    private OnClickZoneListener onClickZoneListener;

    /**
     * View type ids for the three layouts; they are static but not final, so they can be
     * reassigned.
     */
    public static int RECOMMEND = 1;
    public static int IMAGE = 2;
    public static int TEXT = 3;

    public TopIndicatorAdapter() {
        setMultiTypeDelegate(new BaseMultiTypeDelegate<Zone>() {
            @Override
            public int getItemType(List<? extends Zone> data, int position) {
                // Type depends only on position, never on the Zone data: index 0 is RECOMMEND, 1
                // is IMAGE and 2 or more is TEXT.
                if (position == 0) {
                    return RECOMMEND;
                } else if (position == 1) {
                    return IMAGE;
                } else {
                    return TEXT;
                }
            }
        });
        // Every type returned above needs a layout registered here; requireNonNull fails fast if
        // the delegate was not set just before.
        Objects.requireNonNull(getMultiTypeDelegate())
                .addItemType(RECOMMEND, R.layout.item_home_top_indicator_recommend)
                .addItemType(IMAGE, R.layout.item_home_top_indicator_image)
                .addItemType(TEXT, R.layout.item_home_top_indicator_normal);
    }

    public void setOnClickZoneListener(OnClickZoneListener onClickZoneListener) {
        this.onClickZoneListener = onClickZoneListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, Zone item) {
        // getViewOrNull is used because each layout contains only some of these views, and a
        // missing one is skipped.
        TextView tv_name = holder.getViewOrNull(R.id.tv_name);
        SimpleDraweeView iv_img = holder.getViewOrNull(R.id.iv_img);

        if (iv_img != null) {
            iv_img.setImageURI(item.getPhone_home_url());
            if (onClickZoneListener != null)
                ClickUtils.applySingleDebouncing(iv_img, v -> {
                    // The external listener runs first, and the click is reported afterward.
                    onClickZoneListener.onClickZone(item);
                    onClickZone(item);
                });
        }
        if (tv_name != null) {
            holder.setText(R.id.tv_name, item.getArea_name());
            if (onClickZoneListener != null)
                ClickUtils.applySingleDebouncing(tv_name, v -> {
                    onClickZoneListener.onClickZone(item);
                    onClickZone(item);
                });
        }

    }

    private void onClickZone(Zone item) {
        ReqEvent event = ReqEvent.createClickEvent("HOME", "TOP_BAR");
        event.setClick_target_id(item.getId());
        event.setClick_target_name(item.getArea_name());
        // Position is looked up in the current data when clicked rather than captured at bind
        // time, so it follows later list changes.
        event.setClick_target_pos(getItemPosition(item));
        EventReportUtils.reportEvent(event);
    }
}
