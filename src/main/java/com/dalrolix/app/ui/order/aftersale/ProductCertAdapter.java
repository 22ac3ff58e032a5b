/*
 * Shows a list of image URLs, each loaded by Glide into iv_image of
 * layout_view_register_cert_item. Each image is registered as a child click target so the host can
 * handle taps.
 */
package com.dalrolix.app.ui.order.aftersale;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrolix.app.R;

public class ProductCertAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ProductCertAdapter() {
        super(R.layout.layout_view_register_cert_item);
        addChildClickViewIds(R.id.iv_image);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        ImageView iv_image = helper.getView(R.id.iv_image);
        Glide.with(iv_image).load(item).into(iv_image);
    }
}
