/*
 * Binds a list of image address strings to rows, loading each string into the row's image view
 * with Glide.
 */
package com.dalrolix.app.ui.product.cert;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrolix.app.R;

public class RegisterCertAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public RegisterCertAdapter() {
        super(R.layout.layout_view_register_cert_item);
        // Taps on the image reach the host through the adapter's item-child click listener, not
        // the item click listener.
        addChildClickViewIds(R.id.iv_image);
    }

    @Override
    protected void convert( BaseViewHolder holder,  String s) {
        ImageView imageView = holder.getView(R.id.iv_image);
        Glide.with(imageView)
                .load(s)
                .into(imageView);
    }
}
