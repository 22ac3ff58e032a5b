/*
 * Inflates or wraps the layout_popup_submit_order_product_list_item view tree and exposes its
 * ConstraintLayout root and eight descendant views as final fields. Both inflate overloads end in
 * bind, and bind is the only caller of the private constructor, so every instance holds a resolved
 * reference for each field. bind looks the views up in a fixed order and throws as soon as one is
 * absent, naming its resource id.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class LayoutPopupSubmitOrderProductListItemBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot; typed as ConstraintLayout because bind casts
     * the view it is given to that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SimpleDraweeView ivProductCover;

    @NonNull
    public final LinearLayout llGift;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final ExpandableTextView tvGiftInfo;

    @NonNull
    public final TextView tvModel;

    @NonNull
    public final ShapeTextView tvNotIncludePostage;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvProductPrice;

    /**
     * Private, so an instance exists only after bind has found every view and the root cast has
     * succeeded.
     */
    private LayoutPopupSubmitOrderProductListItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull SimpleDraweeView ivProductCover, @NonNull LinearLayout llGift,
            @NonNull TextView tvCount, @NonNull ExpandableTextView tvGiftInfo, @NonNull TextView tvModel,
            @NonNull ShapeTextView tvNotIncludePostage, @NonNull TextView tvProductName,
            @NonNull TextView tvProductPrice) {
        this.rootView = rootView;
        this.ivProductCover = ivProductCover;
        this.llGift = llGift;
        this.tvCount = tvCount;
        this.tvGiftInfo = tvGiftInfo;
        this.tvModel = tvModel;
        this.tvNotIncludePostage = tvNotIncludePostage;
        this.tvProductName = tvProductName;
        this.tvProductPrice = tvProductPrice;
    }

    /**
     * Returns the same view object that was passed to bind, which is the top of the layout rather
     * than a wrapper around it.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPopupSubmitOrderProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from any container and is
        // left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPopupSubmitOrderProductListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params from
        // parent without adding the view, and the addView call below then attaches it. When
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.layout_popup_submit_order_product_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPopupSubmitOrderProductListItemBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id so the error can name it.
        int id;
        // The labeled block lets a failed lookup jump straight to the error code below while id
        // still holds the id that failed; a complete set of lookups returns from inside the block
        // instead.
        missingId: {
            // Lookups run in field order and stop at the first gap, so if both tv_count and
            // tv_model were absent the message would name only tv_count.
            id = R.id.iv_product_cover;
            SimpleDraweeView ivProductCover = ViewBindings.findChildViewById(rootView, id);
            if (ivProductCover == null) {
                break missingId;
            }

            id = R.id.ll_gift;
            LinearLayout llGift = ViewBindings.findChildViewById(rootView, id);
            if (llGift == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_gift_info;
            ExpandableTextView tvGiftInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftInfo == null) {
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

            // The cast throws ClassCastException when rootView is not a ConstraintLayout, even if
            // every child was found.
            return new LayoutPopupSubmitOrderProductListItemBinding((ConstraintLayout) rootView, ivProductCover,
                    llGift, tvCount, tvGiftInfo, tvModel, tvNotIncludePostage, tvProductName, tvProductPrice);
        }
        // Reached only through a break; getResourceName turns the int id into a readable
        // package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
