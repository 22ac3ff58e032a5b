/*
 * Provides product rows of type 16, showing cover, name, model, price and a stock label. A row
 * click opens the product detail screen, and the cart button posts an add-to-cart event on
 * EventBus. Both clicks also report a tracking event with the item's sale id, name and list
 * position.
 */
package com.dalrolix.app.ui.me.footpoint;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrolix.app.R;
import com.dalrolix.app.event.FootPointClickJoinCartEvent;
import com.dalrolix.app.http.EventReportUtils;
import com.dalrolix.app.http.req.ReqEvent;
import com.dalrolix.app.http.res.FootPoint;

import org.greenrobot.eventbus.EventBus;

@Deprecated
public class FootPointProvider extends BaseItemProvider<PointItem> {
    {
        // The cart icon is the only registered child id, so onChildClick is reached only from it
        // and needs no view id check.
        addChildClickViewIds(R.id.iv_join_shopping_cart);
    }

    @Override
    public int getItemViewType() {
        return 16;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_foot_point_item;
    }

    @Override
    public void convert(BaseViewHolder helper, PointItem data) {
        FootPoint item = (FootPoint) data.getData();
        SimpleDraweeView product_cover = helper.getView(R.id.iv_product_cover);
        product_cover.setImageURI(item.getList_pic());
        helper.setText(R.id.tv_product_name, item.getSale_name());
        helper.setText(R.id.tv_model, item.getModel());
        TextView tvProductPrice = helper.getView(R.id.tv_product_price);
        // Plus items get an icon span before the price; others show plain price text.
        if (item.is_plus() == 1) {
            tvProductPrice.setText(new SpanUtils()
                    .appendImage(R.drawable.icon_price_plus, SpanUtils.ALIGN_CENTER)
                    .append(item.getShow_price()).create());
        } else {
            tvProductPrice.setText(item.getShow_price());
        }

        // Both branches are set because rows are recycled; a stock label shown for one item would
        // otherwise stay on the next.
        if (item.getPutaway_status() == 76) {
            helper.setVisible(R.id.tv_stock_status, true);
        } else {
            helper.setGone(R.id.tv_stock_status, true);
        }
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, PointItem data, int position) {
        FootPoint item = (FootPoint) data.getData();
        ARouter.getInstance()
                .build("/product/product_detail")
                .withString("productId", item.getProduct_id())
                .withString("saleId", item.getSaleid())
                .navigation();

        // The event is reported after the navigation call and uses the adapter position passed to
        // onClick.
        ReqEvent reqEvent = ReqEvent.createClickEvent("TRACK", "UC_TRACK");
        reqEvent.setClick_target_id(item.getSaleid());
        reqEvent.setClick_target_name(item.getSale_name());
        reqEvent.setClick_target_pos(position);
        EventReportUtils.reportEvent(reqEvent);
    }

    @Override
    public void onChildClick(BaseViewHolder helper, View view, PointItem data, int position) {
        FootPoint footPoint = (FootPoint) data.getData();
        // The cart action itself is not done here. A subscriber to FootPointClickJoinCartEvent
        // receives only the sale id.
        EventBus.getDefault().post(new FootPointClickJoinCartEvent(footPoint.getSaleid()));

        ReqEvent reqEvent = ReqEvent.createClickEvent("TRACK", "UC_TRACK_ADD_CART");
        reqEvent.setClick_target_id(footPoint.getSaleid());
        reqEvent.setClick_target_name(footPoint.getSale_name());
        reqEvent.setClick_target_pos(position);
        EventReportUtils.reportEvent(reqEvent);
    }
}
