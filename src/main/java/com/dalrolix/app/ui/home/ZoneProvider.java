/*
 * Binds one Zone node into a cell for a node-based adapter and forwards taps on that cell to the
 * listener given at construction. The icon comes either from a bundled drawable resource or from a
 * remote URL loaded by Fresco, and the cell also shows the area name.
 */
package com.dalrolix.app.ui.home;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrolix.app.R;
import com.dalrolix.app.http.res.Zone;

public class ZoneProvider extends BaseNodeProvider {

    private OnClickZoneListener onClickZoneListener;

    public ZoneProvider(OnClickZoneListener onClickZoneListener) {
        this.onClickZoneListener = onClickZoneListener;
    }

    @Override
    public int getItemViewType() {
        // The owning node adapter must route Zone nodes to type 0, because convert and onClick
        // cast every node they receive to Zone.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_more_zone_item;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, BaseNode baseNode) {
        Zone zone = (Zone) baseNode;
        SimpleDraweeView iv_icon_image = baseViewHolder.getView(R.id.iv_icon_image);

        if (zone.isLocalIconUrl()) {
            iv_icon_image.setImageResource(zone.getLocalIconResId());
        } else {
            iv_icon_image.setImageURI(zone.getPhone_home_url());
        }

        baseViewHolder.setText(R.id.tv_name, zone.getArea_name());
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
        Zone zone = (Zone) data;
        if (onClickZoneListener != null) {
            onClickZoneListener.onClickZone(zone);
        }
    }
}
