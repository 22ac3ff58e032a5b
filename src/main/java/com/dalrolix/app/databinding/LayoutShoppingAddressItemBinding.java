/*
 * Binds a swipeable address row whose root is a SwipeMenuLayout holding a content block, an edit
 * icon and several text views. inflate creates the row, and bind resolves eight child views in a
 * fixed order, stopping at the first absent one and throwing with its resource name. The swipe
 * field is the root cast to SwipeMenuLayout, so swipe and getRoot return the same object. The
 * layout's root must be a SwipeMenuLayout for both casts in bind to succeed.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.dalrolix.app.R;

/**
 * Every view field is public and final, set once in the private constructor, so callers read views
 * directly and cannot swap them later.
 */
public final class LayoutShoppingAddressItemBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivEdit;

  /**
   * The same object as rootView, exposed under its own name.
   */
  @NonNull
  public final SwipeMenuLayout swipe;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final ShapeTextView tvIsDefault;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSetDefault;

  private LayoutShoppingAddressItemBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull AppCompatImageView ivEdit,
      @NonNull SwipeMenuLayout swipe, @NonNull TextView tvAddress, @NonNull TextView tvCopy,
      @NonNull TextView tvDelete, @NonNull ShapeTextView tvIsDefault, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvSetDefault) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivEdit = ivEdit;
    this.swipe = swipe;
    this.tvAddress = tvAddress;
    this.tvCopy = tvCopy;
    this.tvDelete = tvDelete;
    this.tvIsDefault = tvIsDefault;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSetDefault = tvSetDefault;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShoppingAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShoppingAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand afterward, so the returned root is the row itself;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_shopping_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShoppingAddressItemBinding bind(@NonNull View rootView) {
    int id;
    // swipe is taken by casting the root rather than looked up, because findChildViewById searches
    // only beneath the root and would not match it. When several views are absent, only the first
    // in this order is reported, since each break leaves id at that view's ID.
    missingId: {
      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      // The root view itself is the swipe layout
      SwipeMenuLayout swipe = (SwipeMenuLayout) rootView;

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_is_default;
      ShapeTextView tvIsDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvIsDefault == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_set_default;
      TextView tvSetDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvSetDefault == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters; most are TextViews, so
      // swapping two would still compile and bind the wrong views.
      return new LayoutShoppingAddressItemBinding((SwipeMenuLayout) rootView, clRoot, ivEdit, swipe,
          tvAddress, tvCopy, tvDelete, tvIsDefault, tvName, tvPhone, tvSetDefault);
    }
    // getResourceName gives the full name, for example "com.dalrolix.app:id/tv_phone", rather than
    // the numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from the last value of id, so it names exactly the view whose lookup
    // broke out of the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
