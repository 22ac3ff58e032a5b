/*
 * Renders SimpleBrand child nodes in the same node-tree adapter as the group headers, under view
 * type 1. Each row shows the brand logo, loaded from its URL into a Fresco view, and the brand
 * name. Tapping a row opens the search screen through ARouter with that brand's name, so the
 * provider both draws and routes for a brand entry.
 */
package com.dalrolix.app.ui.category;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrolix.app.R;
import com.dalrolix.app.http.res.SimpleBrand;

public class BrandProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_brand_search_item;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        SimpleBrand simpleBrand = (SimpleBrand) data;
        SimpleDraweeView ivBrandImage = helper.getView(R.id.iv_brand_image);
        // FIT_CENTER scales the whole logo to fit inside the view without cropping, whatever its
        // aspect ratio.
        ivBrandImage.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        ivBrandImage.setImageURI(simpleBrand.getBrand_img_url());
        helper.setText(R.id.tv_brand_name, simpleBrand.getBrand_name());
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        SimpleBrand simpleBrand = (SimpleBrand) data;
        // The brand name goes to the search route as the "brandName" extra, and the search screen
        // reads it from there.
        ARouter.getInstance()
                .build("/common/search")
                .withString("brandName", simpleBrand.getBrand_name())
                .navigation();
    }
}
