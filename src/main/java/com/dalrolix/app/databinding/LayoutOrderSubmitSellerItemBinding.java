/*
 * Binds the order submit seller item layout: inflate loads
 * R.layout.layout_order_submit_seller_item and hands the root to bind. bind resolves 28 child
 * views by id and stores them in public final fields, with the root cast to ShapeLinearLayout. The
 * views include four ConstraintLayout containers, two arrow icons, two SimpleDraweeView images,
 * two RecyclerViews and eighteen TextView or ShapeTextView labels. Lookups run in the order
 * written and stop at the first miss, so a layout lacking several ids reports only the earliest
 * one.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

/**
 * <p>布局视图绑定类</p>
 */
public final class LayoutOrderSubmitSellerItemBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the inflated root to ShapeLinearLayout, so changing the
     * layout's top element type breaks bind with a ClassCastException.
     */
    @NonNull
    private final ShapeLinearLayout rootView;

    /**
     * The four ConstraintLayout fields are the first ids bind checks. A layout missing any of them
     * fails before any image, list or text view is looked up.
     */
    @NonNull
    public final ConstraintLayout clDeliveryWay;

    @NonNull
    public final ConstraintLayout clGift;

    @NonNull
    public final ConstraintLayout clSingleProduct;

    @NonNull
    public final ConstraintLayout clStock;

    @NonNull
    public final AppCompatImageView ivDeliveryWayArrow;

    @NonNull
    public final AppCompatImageView ivGiftArrow;

    /**
     * SimpleDraweeView fields for the product cover and seller icon. This class only stores the
     * references and loads no image into them.
     */
    @NonNull
    public final SimpleDraweeView ivProductCover;

    @NonNull
    public final SimpleDraweeView ivSellerIcon;

    /**
     * Both RecyclerViews are bound bare. Nothing here sets an adapter or layout manager, so that
     * is left to the code that uses the binding.
     */
    @NonNull
    public final RecyclerView rvGift;

    @NonNull
    public final RecyclerView rvProduct;

    @NonNull
    public final TextView tvDeliveryFee;

    @NonNull
    public final TextView tvDeliveryFeeTitle;

    @NonNull
    public final TextView tvDeliveryWay;

    @NonNull
    public final TextView tvDeliveryWayText;

    @NonNull
    public final TextView tvFreeDeliveryFeeRule;

    @NonNull
    public final TextView tvGiftTitle;

    @NonNull
    public final TextView tvGoBuy;

    /**
     * Declared as ShapeTextView, not TextView. The lookup for tv_mark therefore needs that exact
     * class or a subclass, or the cast in bind fails.
     */
    @NonNull
    public final ShapeTextView tvMark;

    @NonNull
    public final TextView tvModel;

    @NonNull
    public final ShapeTextView tvNotIncludePostage;

    @NonNull
    public final TextView tvProductCount;

    /**
     * Bound to the id tv_product_List, written with an uppercase L, not to a tv_product_list id.
     */
    @NonNull
    public final TextView tvProductList;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvProductPrice;

    @NonNull
    public final TextView tvSelectGift;

    @NonNull
    public final TextView tvSellerName;

    @NonNull
    public final TextView tvStockName;

    @NonNull
    public final TextView tvStockText;

    /**
     * Private and only called from bind after all 28 lookups have returned non-null views. The
     * argument order must match the order bind passes them in, because several neighbouring
     * parameters share the TextView type and a swap would compile.
     */
    private LayoutOrderSubmitSellerItemBinding(@NonNull ShapeLinearLayout rootView,
            @NonNull ConstraintLayout clDeliveryWay, @NonNull ConstraintLayout clGift,
            @NonNull ConstraintLayout clSingleProduct, @NonNull ConstraintLayout clStock,
            @NonNull AppCompatImageView ivDeliveryWayArrow, @NonNull AppCompatImageView ivGiftArrow,
            @NonNull SimpleDraweeView ivProductCover, @NonNull SimpleDraweeView ivSellerIcon,
            @NonNull RecyclerView rvGift, @NonNull RecyclerView rvProduct,
            @NonNull TextView tvDeliveryFee, @NonNull TextView tvDeliveryFeeTitle,
            @NonNull TextView tvDeliveryWay, @NonNull TextView tvDeliveryWayText,
            @NonNull TextView tvFreeDeliveryFeeRule, @NonNull TextView tvGiftTitle,
            @NonNull TextView tvGoBuy, @NonNull ShapeTextView tvMark, @NonNull TextView tvModel,
            @NonNull ShapeTextView tvNotIncludePostage, @NonNull TextView tvProductCount,
            @NonNull TextView tvProductList, @NonNull TextView tvProductName,
            @NonNull TextView tvProductPrice, @NonNull TextView tvSelectGift,
            @NonNull TextView tvSellerName, @NonNull TextView tvStockName,
            @NonNull TextView tvStockText) {
        this.rootView = rootView;
        this.clDeliveryWay = clDeliveryWay;
        this.clGift = clGift;
        this.clSingleProduct = clSingleProduct;
        this.clStock = clStock;
        this.ivDeliveryWayArrow = ivDeliveryWayArrow;
        this.ivGiftArrow = ivGiftArrow;
        this.ivProductCover = ivProductCover;
        this.ivSellerIcon = ivSellerIcon;
        this.rvGift = rvGift;
        this.rvProduct = rvProduct;
        this.tvDeliveryFee = tvDeliveryFee;
        this.tvDeliveryFeeTitle = tvDeliveryFeeTitle;
        this.tvDeliveryWay = tvDeliveryWay;
        this.tvDeliveryWayText = tvDeliveryWayText;
        this.tvFreeDeliveryFeeRule = tvFreeDeliveryFeeRule;
        this.tvGiftTitle = tvGiftTitle;
        this.tvGoBuy = tvGoBuy;
        this.tvMark = tvMark;
        this.tvModel = tvModel;
        this.tvNotIncludePostage = tvNotIncludePostage;
        this.tvProductCount = tvProductCount;
        this.tvProductList = tvProductList;
        this.tvProductName = tvProductName;
        this.tvProductPrice = tvProductPrice;
        this.tvSelectGift = tvSelectGift;
        this.tvSellerName = tvSellerName;
        this.tvStockName = tvStockName;
        this.tvStockText = tvStockText;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        // Gives the same ShapeLinearLayout that bind cast, so callers that need its shape features
        // get them without a cast of their own.
        return rootView;
    }

    @NonNull
    public static LayoutOrderSubmitSellerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is detached and ignores container layout params.
        // It suits callers such as a list adapter that attach the view themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOrderSubmitSellerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the inflater returns the item's own root for bind to
        // cast. attachToParent then adds it by hand, which requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_order_submit_seller_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOrderSubmitSellerItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.cl_delivery_way;
            // findChildViewById looks only below the root. The root itself is never matched, even
            // if it carried one of these ids.
            ConstraintLayout clDeliveryWay = ViewBindings.findChildViewById(rootView, id);
            if (clDeliveryWay == null) {
                break missingId;
            }

            id = R.id.cl_gift;
            ConstraintLayout clGift = ViewBindings.findChildViewById(rootView, id);
            if (clGift == null) {
                break missingId;
            }

            id = R.id.cl_single_product;
            ConstraintLayout clSingleProduct = ViewBindings.findChildViewById(rootView, id);
            if (clSingleProduct == null) {
                break missingId;
            }

            id = R.id.cl_stock;
            ConstraintLayout clStock = ViewBindings.findChildViewById(rootView, id);
            if (clStock == null) {
                break missingId;
            }

            id = R.id.iv_delivery_way_arrow;
            AppCompatImageView ivDeliveryWayArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivDeliveryWayArrow == null) {
                break missingId;
            }

            id = R.id.iv_gift_arrow;
            AppCompatImageView ivGiftArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivGiftArrow == null) {
                break missingId;
            }

            id = R.id.iv_product_cover;
            // SimpleDraweeView lookups cast to that class. An ImageView of another class under
            // iv_product_cover or iv_seller_icon throws a ClassCastException instead of a
            // missing-view error.
            SimpleDraweeView ivProductCover = ViewBindings.findChildViewById(rootView, id);
            if (ivProductCover == null) {
                break missingId;
            }

            id = R.id.iv_seller_icon;
            SimpleDraweeView ivSellerIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivSellerIcon == null) {
                break missingId;
            }

            id = R.id.rv_gift;
            // The two list lookups follow the image lookups. A layout with no rv_gift is reported
            // as rv_gift even if rv_product and the text views are also missing.
            RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
            if (rvGift == null) {
                break missingId;
            }

            id = R.id.rv_product;
            RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
            if (rvProduct == null) {
                break missingId;
            }

            id = R.id.tv_delivery_fee;
            TextView tvDeliveryFee = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryFee == null) {
                break missingId;
            }

            id = R.id.tv_delivery_fee_title;
            TextView tvDeliveryFeeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryFeeTitle == null) {
                break missingId;
            }

            id = R.id.tv_delivery_way;
            TextView tvDeliveryWay = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryWay == null) {
                break missingId;
            }

            id = R.id.tv_delivery_way_text;
            TextView tvDeliveryWayText = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryWayText == null) {
                break missingId;
            }

            id = R.id.tv_free_delivery_fee_rule;
            TextView tvFreeDeliveryFeeRule = ViewBindings.findChildViewById(rootView, id);
            if (tvFreeDeliveryFeeRule == null) {
                break missingId;
            }

            id = R.id.tv_gift_title;
            TextView tvGiftTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftTitle == null) {
                break missingId;
            }

            id = R.id.tv_go_buy;
            TextView tvGoBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvGoBuy == null) {
                break missingId;
            }

            id = R.id.tv_mark;
            // tv_mark and later tv_not_include_postage must be ShapeTextView instances. The other
            // labels are accepted as any TextView.
            ShapeTextView tvMark = ViewBindings.findChildViewById(rootView, id);
            if (tvMark == null) {
                break missingId;
            }

            id = R.id.tv_model;
            TextView tvModel = ViewBindings.findChildViewById(rootView, id);
            if (tvModel == null) {
                break missingId;
            }

            id = R.id.tv_not_include_postage;
            ShapeTextView tvNotIncludePostage = ViewBindings.findChildViewById(rootView, id);
            if (tvNotIncludePostage == null) {
                break missingId;
            }

            id = R.id.tv_product_count;
            TextView tvProductCount = ViewBindings.findChildViewById(rootView, id);
            if (tvProductCount == null) {
                break missingId;
            }

            id = R.id.tv_product_List;
            // Uses R.id.tv_product_List. A layout that defines the id in lower case resolves to a
            // different R entry, and bind reports tv_product_List as missing.
            TextView tvProductList = ViewBindings.findChildViewById(rootView, id);
            if (tvProductList == null) {
                break missingId;
            }

            id = R.id.tv_product_name;
            TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
            if (tvProductName == null) {
                break missingId;
            }

            id = R.id.tv_product_price;
            TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvProductPrice == null) {
                break missingId;
            }

            id = R.id.tv_select_gift;
            TextView tvSelectGift = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectGift == null) {
                break missingId;
            }

            id = R.id.tv_seller_name;
            TextView tvSellerName = ViewBindings.findChildViewById(rootView, id);
            if (tvSellerName == null) {
                break missingId;
            }

            id = R.id.tv_stock_name;
            TextView tvStockName = ViewBindings.findChildViewById(rootView, id);
            if (tvStockName == null) {
                break missingId;
            }

            id = R.id.tv_stock_text;
            TextView tvStockText = ViewBindings.findChildViewById(rootView, id);
            if (tvStockText == null) {
                // This is the last check. Reaching the next line means all 28 views were found.
                break missingId;
            }

            // The root is cast here, after all lookups. A root that is not a ShapeLinearLayout
            // passes every lookup and only then throws a ClassCastException.
            return new LayoutOrderSubmitSellerItemBinding((ShapeLinearLayout) rootView, clDeliveryWay, clGift, clSingleProduct, clStock, ivDeliveryWayArrow, ivGiftArrow, ivProductCover, ivSellerIcon, rvGift, rvProduct, tvDeliveryFee, tvDeliveryFeeTitle, tvDeliveryWay, tvDeliveryWayText, tvFreeDeliveryFeeRule, tvGiftTitle, tvGoBuy, tvMark, tvModel, tvNotIncludePostage, tvProductCount, tvProductList, tvProductName, tvProductPrice, tvSelectGift, tvSellerName, tvStockName, tvStockText);
        }
        // Example: if everything up to tv_go_buy is found but tv_mark is absent, the break leaves
        // id equal to R.id.tv_mark. The exception names that id, and no later id is checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
