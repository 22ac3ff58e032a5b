/*
 * Binds the item_popup_submit_order_product_list_item layout: a product row with cover, gift
 * block, count, expandable gift text, model, postage label, name and price. inflate creates the
 * tree and passes it to bind. bind casts the root, then looks up eight required children one after
 * another. It returns a holder only if every lookup succeeds; otherwise it throws naming the first
 * id that is missing in that order.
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

public final class ItemPopupSubmitOrderProductListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final SimpleDraweeView ivProductCover;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final TextView tvCount;

  /**
   * A view from an expandable text library; if a view with this id is of another class, the lookup
   * fails with ClassCastException instead of reporting a missing view.
   */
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

  private ItemPopupSubmitOrderProductListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull SimpleDraweeView ivProductCover,
      @NonNull LinearLayout llGift, @NonNull TextView tvCount,
      @NonNull ExpandableTextView tvGiftInfo, @NonNull TextView tvModel,
      @NonNull ShapeTextView tvNotIncludePostage, @NonNull TextView tvProductName,
      @NonNull TextView tvProductPrice) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivProductCover = ivProductCover;
    this.llGift = llGift;
    this.tvCount = tvCount;
    this.tvGiftInfo = tvGiftInfo;
    this.tvModel = tvModel;
    this.tvNotIncludePostage = tvNotIncludePostage;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupSubmitOrderProductListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupSubmitOrderProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root. It is then added to
    // parent by hand only when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_popup_submit_order_product_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupSubmitOrderProductListItemBinding bind(@NonNull View rootView) {
    int id;
    // The label lets each of the eight checks exit straight to the error path. id is reassigned
    // before every search, so it always identifies the lookup that returned null.
    missingId: {
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_product_cover;
      SimpleDraweeView ivProductCover = ViewBindings.findChildViewById(rootView, id);
      if (ivProductCover == null) {
        break missingId;
      }

      // ll_gift is required even though its contents may be empty; if the layout omits it, binding
      // fails here before tv_count is tried.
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
      // ShapeTextView extends TextView but is requested by its own type, so a plain TextView under
      // this id would fail the cast.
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

      return new ItemPopupSubmitOrderProductListItemBinding((ConstraintLayout) rootView, clRoot,
          ivProductCover, llGift, tvCount, tvGiftInfo, tvModel, tvNotIncludePostage, tvProductName,
          tvProductPrice);
    }
    // Reports only the first gap. If ll_gift and tv_model were both absent, the message names
    // ll_gift, because the search stopped at the second lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
