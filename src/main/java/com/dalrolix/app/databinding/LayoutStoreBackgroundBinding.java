/*
 * Gives typed access to the views of the store background layout: a ConstraintLayout root, three
 * SimpleDraweeView images, one ImageView and two TextViews. Both inflate overloads inflate
 * R.layout.layout_store_background and pass the new root to bind. bind looks up each child by id
 * and either builds the binding or throws, naming the first id it could not find. Callers then
 * read the public final fields, which are set once in the constructor and never reassigned.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrolix.app.R;

public final class LayoutStoreBackgroundBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ivBackground;

  @NonNull
  public final ImageView ivCardIcon;

  @NonNull
  public final SimpleDraweeView ivStoreHeader;

  @NonNull
  public final SimpleDraweeView ivStoreImg;

  @NonNull
  public final TextView tvMainSell;

  @NonNull
  public final TextView tvStoreName;

  private LayoutStoreBackgroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivBackground, @NonNull ImageView ivCardIcon,
      @NonNull SimpleDraweeView ivStoreHeader, @NonNull SimpleDraweeView ivStoreImg,
      @NonNull TextView tvMainSell, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivCardIcon = ivCardIcon;
    this.ivStoreHeader = ivStoreHeader;
    this.ivStoreImg = ivStoreImg;
    this.tvMainSell = tvMainSell;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left detached, so the caller must add getRoot() to a
    // view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the inflated root rather than the parent, and
    // parent only supplies layout params. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_store_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreBackgroundBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in field order and id is overwritten before each one, so the reported id is the
    // first absent view. For example, if iv_background is found but iv_card_icon is not, the break
    // leaves id = R.id.iv_card_icon and the message names that resource. findChildViewById
    // searches the root's descendants, not the root itself.
    missingId: {
      id = R.id.iv_background;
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

      id = R.id.iv_store_img;
      SimpleDraweeView ivStoreImg = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreImg == null) {
        break missingId;
      }

      id = R.id.tv_main_sell;
      TextView tvMainSell = ViewBindings.findChildViewById(rootView, id);
      if (tvMainSell == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new LayoutStoreBackgroundBinding((ConstraintLayout) rootView, ivBackground, ivCardIcon,
          ivStoreHeader, ivStoreImg, tvMainSell, tvStoreName);
    }
    // getResourceName turns the numeric id into its package:type/name form so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
