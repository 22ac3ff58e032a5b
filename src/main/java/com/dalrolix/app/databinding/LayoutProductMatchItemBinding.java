/*
 * Wraps a row layout with a LinearLayout root that holds a SimpleDraweeView and two TextViews. The
 * root is also exposed as its own llRoot field. inflate builds the row from its layout and can
 * attach it to a parent, then calls bind. bind finds the three children by ID, takes llRoot by
 * casting the root, and throws when a child is missing.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrolix.app.R;

public final class LayoutProductMatchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivProductCover;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  private LayoutProductMatchItemBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivProductCover, @NonNull LinearLayout llRoot,
      @NonNull TextView tvProductName, @NonNull TextView tvProductPrice) {
    this.rootView = rootView;
    this.ivProductCover = ivProductCover;
    this.llRoot = llRoot;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductMatchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductMatchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_product_match_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductMatchItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups are ordered as the fields are. id is updated before each search so that a break
      // reports the view that was absent.
      id = R.id.iv_product_cover;
      SimpleDraweeView ivProductCover = ViewBindings.findChildViewById(rootView, id);
      if (ivProductCover == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, not the root itself. So the view behind
      // llRoot is taken by casting the root, and llRoot and rootView end up as the same
      // LinearLayout object. No lookup, and so no break, happens for it.
      LinearLayout llRoot = (LinearLayout) rootView;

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

      // rootView is cast a second time here; both fields refer to one view.
      return new LayoutProductMatchItemBinding((LinearLayout) rootView, ivProductCover, llRoot,
          tvProductName, tvProductPrice);
    }
    // Reached only via break, when the cover image or one of the two TextViews is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
