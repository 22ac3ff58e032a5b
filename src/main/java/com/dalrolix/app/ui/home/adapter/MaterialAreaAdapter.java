/*
 * Lays out the home page's second banners as a three-column vlayout grid, one image per cell, and
 * turns each tap into in-app navigation. setSecondBanner stores the list, getItemCount sizes the
 * grid from it, onBindViewHolder shows each image with a debounced click, and onClickBanner maps
 * the banner's URL to a route before reporting the click.
 */
package com.dalrolix.app.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.facebook.drawee.drawable.ScalingUtils;
import com.dalrolix.app.base.BaseDelegateAdapter;
import com.dalrolix.app.base.BaseViewHolder;
import com.dalrolix.app.databinding.LayoutHomeMaterialAreaBinding;
import com.dalrolix.app.http.EventReportUtils;
import com.dalrolix.app.http.req.ReqEvent;
import com.dalrolix.app.http.res.HomeBanner;
import com.dalrolix.app.wxapi.WXAPI;

import java.util.List;

// 首页推荐材料
public class MaterialAreaAdapter extends BaseDelegateAdapter<LayoutHomeMaterialAreaBinding> {

    private List<HomeBanner> secondBanner;

    public void setSecondBanner(List<HomeBanner> secondBanner) {
        this.secondBanner = secondBanner;
    }

    @Override
    protected LayoutHomeMaterialAreaBinding initViewBinding(ViewGroup parent, int viewType) {
        LayoutHomeMaterialAreaBinding binding = LayoutHomeMaterialAreaBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // FIT_XY stretches each banner image to fill its cell exactly, ignoring aspect ratio.
        binding.ivImage.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
        return binding;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Three columns, 15dp side margins, a 10dp top margin and 10dp gaps both ways; with
        // auto-expand off, a short last row keeps normal-width cells.
        GridLayoutHelper layoutHelper = new GridLayoutHelper(3);
        int padding = SizeUtils.dp2px(10);
        layoutHelper.setMargin(SizeUtils.dp2px(15), padding, SizeUtils.dp2px(15), 0);
        layoutHelper.setVGap(padding);
        layoutHelper.setHGap(padding);
        layoutHelper.setAutoExpand(false);
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder<LayoutHomeMaterialAreaBinding> holder, int position) {
        // Guards against binding before any list is set.
        if (CollectionUtils.isEmpty(secondBanner)) return;
        holder.binding.ivImage.setImageURI(secondBanner.get(position).getNew_img_url());
        // Debouncing ignores rapid repeat taps; the lambda captures this bind's position to pick
        // the URL.
        ClickUtils.applySingleDebouncing(holder.binding.getRoot(), v -> onClickBanner(secondBanner.get(position).getUrl()));
    }

    @Override
    public int getItemCount() {
        // CollectionUtils.size returns 0 for a null list, so the grid is empty until data arrives.
        return CollectionUtils.size(secondBanner);
    }

    /**
     * Checks run in order and the first match wins, so a URL containing both "/product/" and
     * "recharge" goes to product detail.
     */
    private void onClickBanner(String url) {
        if (StringUtils.isEmpty(url)) return;
        // A bare 24-character value with no "#" and no "http" is taken directly as a product id.
        if (url.length() == 24 && !url.contains("#") && !url.contains("http")) {
            // 商品详情
            ARouter.getInstance().build("/product/product_detail")
                    .withString("productId", url).navigation();
        } else if (url.contains("/search/")) {
            // 搜索
            ARouter.getInstance().build("/common/search").navigation();
        } else if (url.contains("/product/")) {
            // 商品详情
            int idStart = url.lastIndexOf("/") + 1;
            // The id is the text between the last slash and the last dot: for a path ending
            // "/product/" plus 24 characters plus ".html", that is exactly those 24 characters.
            int idEnd = url.lastIndexOf(".");
            // If the last dot comes before the last slash, for example only in the host name,
            // idEnd is not past idStart and the id is left empty.
            String proId = idEnd > idStart ? url.substring(idStart, idEnd) : "";
            // Only a 24-character id navigates; any other length does nothing.
            if (!StringUtils.isEmpty(proId) && proId.length() == 24) {
                ARouter.getInstance().build("/product/product_detail")
                        .withString("productId", proId).navigation();
            }
        } else if (url.contains("plus.html")) {
            // 注册plus
            ARouter.getInstance().build("/common/register_plus").navigation();
        } else if (url.contains("integralmall.html")) {
            // 积分商城
            ARouter.getInstance().build("/function/point_store").navigation();
        } else if (url.contains("voucher/showVoucher")) {
            // 领券中心
            ARouter.getInstance().build("/function/get_coupon").navigation();
        } else if (url.contains("recharge")) {
            // 充值
            ARouter.getInstance().build("/account/wallet").navigation();
        } else if (url.contains("huoke.html")) {
            // 活动落地页
            ARouter.getInstance().build("/common/web").withString("url", "https://m.shop.example/act/huoke/huoke.html").navigation();
        } else if (url.contains("act/zone_")) {
            // Zone pages open the banner's own URL in the web view, whereas the huoke branch above
            // always opens one fixed page.
            ARouter.getInstance().build("/common/web").withString("url", url).navigation();
        } else if (url.contains("yyxq")) {
            // 打开小程序
            WXAPI.getInstance().go2miniProgram("MINI_PROGRAM_ID_PLACEHOLDER_1", "");
        } else if (url.startsWith("cpk://")) {
            // 打开小程序首页
            WXAPI.getInstance().go2miniProgram("MINI_PROGRAM_ID_PLACEHOLDER_2", "pages/index/index");
        }

        // Reached for every non-empty URL, including ones no branch matched, so such clicks are
        // still reported.
        ReqEvent event = ReqEvent.createClickEvent("HOME", "SECOND_BANNER");
        event.setClick_target_id(url);
        EventReportUtils.reportEvent(event);
    }
}
