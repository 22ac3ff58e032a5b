/*
 * Turns the fragment_store_category layout into one object holding its NestedScrollView root and
 * eight required descendants: two SimpleDraweeView images, an ImageView, two RecyclerViews and
 * three TextViews. The inflate overloads inflate the layout and call bind. bind finds each view by
 * id in a fixed order and throws at the first one that is absent, naming its id. The private
 * constructor only stores the references bind has found.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrolix.app.R;

public final class FragmentStoreCategoryBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView and returned by getRoot, so callers get the scroll container without
   * a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final SimpleDraweeView ivBackground;

  @NonNull
  public final ImageView ivCardIcon;

  @NonNull
  public final SimpleDraweeView ivStoreHeader;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvMainSell;

  @NonNull
  public final TextView tvMoreProductTips;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Every argument has already passed bind's null check.
   */
  private FragmentStoreCategoryBinding(@NonNull NestedScrollView rootView,
      @NonNull SimpleDraweeView ivBackground, @NonNull ImageView ivCardIcon,
      @NonNull SimpleDraweeView ivStoreHeader, @NonNull RecyclerView rvCategory,
      @NonNull RecyclerView rvProduct, @NonNull TextView tvMainSell,
      @NonNull TextView tvMoreProductTips, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivCardIcon = ivCardIcon;
    this.ivStoreHeader = ivStoreHeader;
    this.rvCategory = rvCategory;
    this.rvProduct = rvProduct;
    this.tvMainSell = tvMainSell;
    this.tvMoreProductTips = tvMoreProductTips;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false and added afterwards, so bind always receives the layout's root.
    // Attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_store_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreCategoryBinding bind(@NonNull View rootView) {
    // Last id tried. When a lookup breaks, it still identifies the missing view for the error
    // below.
    int id;
    // Any null lookup breaks out of this block, skipping the return. With two views missing, only
    // the earlier one in this order is reported.
    missingId: {
      id = R.id.iv_background;
      // findChildViewById returns null when no descendant of the root has the id.
      SimpleDraweeView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_card_icon;
      ImageView ivCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCardIcon == null) {
        break missingId;
      }

      id = R.id.iv_store_header;
      SimpleDraweeView ivStoreHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreHeader == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.tv_main_sell;
      TextView tvMainSell = ViewBindings.findChildViewById(rootView, id);
      if (tvMainSell == null) {
        break missingId;
      }

      id = R.id.tv_more_product_tips;
      TextView tvMoreProductTips = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreProductTips == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, and a root of another type throws
      // ClassCastException.
      return new FragmentStoreCategoryBinding((NestedScrollView) rootView, ivBackground, ivCardIcon,
          ivStoreHeader, rvCategory, rvProduct, tvMainSell, tvMoreProductTips, tvStoreName);
    }
    // getResourceName expands the int id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
