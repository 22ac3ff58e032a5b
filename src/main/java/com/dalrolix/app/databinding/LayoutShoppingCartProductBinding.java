/*
 * Wraps the layout_shopping_cart_product resource, a cart row with a LinearLayout root, in an
 * object holding typed references to eighteen child views, among them count buttons, checkbox,
 * gift info and stock labels. Both inflate overloads inflate the layout and pass the root to bind.
 * bind resolves each child by id in a fixed order and builds the instance only when none is
 * missing, so every public field is non-null once an object exists. Callers read the final fields
 * directly and use getRoot for the row view itself.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class LayoutShoppingCartProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeFrameLayout flCountAdd;

  @NonNull
  public final ShapeFrameLayout flCountMinus;

  @NonNull
  public final ShapeFrameLayout flCover;

  @NonNull
  public final ShapeFrameLayout flModel;

  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final SimpleDraweeView ivProductCover;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llGiftInfo;

  @NonNull
  public final ShapeRelativeLayout rlExtraInformation;

  @NonNull
  public final ShapeTextView tvCount;

  @NonNull
  public final ExpandableTextView tvGiftInfo;

  @NonNull
  public final ShapeTextView tvGiftTip;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final ShapeTextView tvPurchase;

  @NonNull
  public final ShapeTextView tvSoldOut;

  @NonNull
  public final TextView tvWarning;

  /**
   * Private so the only way to obtain an instance is through bind, which has already checked all
   * eighteen references for null; the constructor only stores them.
   */
  private LayoutShoppingCartProductBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeFrameLayout flCountAdd, @NonNull ShapeFrameLayout flCountMinus,
      @NonNull ShapeFrameLayout flCover, @NonNull ShapeFrameLayout flModel,
      @NonNull ImageView ivCheckbox, @NonNull SimpleDraweeView ivProductCover,
      @NonNull LinearLayout llCount, @NonNull LinearLayout llGiftInfo,
      @NonNull ShapeRelativeLayout rlExtraInformation, @NonNull ShapeTextView tvCount,
      @NonNull ExpandableTextView tvGiftInfo, @NonNull ShapeTextView tvGiftTip,
      @NonNull TextView tvModel, @NonNull TextView tvProductName, @NonNull TextView tvProductPrice,
      @NonNull ShapeTextView tvPurchase, @NonNull ShapeTextView tvSoldOut,
      @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.flCountAdd = flCountAdd;
    this.flCountMinus = flCountMinus;
    this.flCover = flCover;
    this.flModel = flModel;
    this.ivCheckbox = ivCheckbox;
    this.ivProductCover = ivProductCover;
    this.llCount = llCount;
    this.llGiftInfo = llGiftInfo;
    this.rlExtraInformation = rlExtraInformation;
    this.tvCount = tvCount;
    this.tvGiftInfo = tvGiftInfo;
    this.tvGiftTip = tvGiftTip;
    this.tvModel = tvModel;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvPurchase = tvPurchase;
    this.tvSoldOut = tvSoldOut;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShoppingCartProductBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false attachToParent give a detached row whose root layout_* attributes
    // are not turned into layout params, so the caller must attach it and supply params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShoppingCartProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given: the parent only supplies the type used
    // to build layout params, and the inflater returns the row root rather than the parent, which
    // is what bind needs to search.
    View root = inflater.inflate(R.layout.layout_shopping_cart_product, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps the choice with the caller; a RecyclerView adapter,
      // for one, must pass false because the list adds rows itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShoppingCartProductBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out with id holding the id just tried and skips the
    // constructor, while success returns from inside, so the code after the block runs only when a
    // view is missing.
    missingId: {
      id = R.id.fl_count_add;
      ShapeFrameLayout flCountAdd = ViewBindings.findChildViewById(rootView, id);
      if (flCountAdd == null) {
        break missingId;
      }

      id = R.id.fl_count_minus;
      ShapeFrameLayout flCountMinus = ViewBindings.findChildViewById(rootView, id);
      if (flCountMinus == null) {
        break missingId;
      }

      id = R.id.fl_cover;
      ShapeFrameLayout flCover = ViewBindings.findChildViewById(rootView, id);
      if (flCover == null) {
        break missingId;
      }

      id = R.id.fl_model;
      ShapeFrameLayout flModel = ViewBindings.findChildViewById(rootView, id);
      if (flModel == null) {
        break missingId;
      }

      id = R.id.iv_checkbox;
      ImageView ivCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.iv_product_cover;
      SimpleDraweeView ivProductCover = ViewBindings.findChildViewById(rootView, id);
      if (ivProductCover == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.ll_gift_info;
      LinearLayout llGiftInfo = ViewBindings.findChildViewById(rootView, id);
      if (llGiftInfo == null) {
        break missingId;
      }

      id = R.id.rl_extra_information;
      ShapeRelativeLayout rlExtraInformation = ViewBindings.findChildViewById(rootView, id);
      if (rlExtraInformation == null) {
        break missingId;
      }

      id = R.id.tv_count;
      ShapeTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_gift_info;
      // The declared type fixes the generic cast in findChildViewById: if the view with this id is
      // not an ExpandableTextView, bind fails here with ClassCastException instead of returning
      // null.
      ExpandableTextView tvGiftInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftInfo == null) {
        break missingId;
      }

      id = R.id.tv_gift_tip;
      ShapeTextView tvGiftTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTip == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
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

      id = R.id.tv_purchase;
      ShapeTextView tvPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchase == null) {
        break missingId;
      }

      id = R.id.tv_sold_out;
      ShapeTextView tvSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldOut == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // Reached only once all eighteen lookups have succeeded; the LinearLayout cast throws
      // ClassCastException if bind was handed a view that is not this layout's root.
      return new LayoutShoppingCartProductBinding((LinearLayout) rootView, flCountAdd, flCountMinus,
          flCover, flModel, ivCheckbox, ivProductCover, llCount, llGiftInfo, rlExtraInformation,
          tvCount, tvGiftInfo, tvGiftTip, tvModel, tvProductName, tvProductPrice, tvPurchase,
          tvSoldOut, tvWarning);
    }
    // The id left from the failed lookup is resolved to a full name, e.g.
    // com.dalrolix.app:id/tv_warning, for the message. Since lookups stop at the first failure,
    // only one missing view is reported even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
