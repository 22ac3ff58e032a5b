/*
 * Binds the layout_brand_list_item layout: a LinearLayout root holding a Fresco SimpleDraweeView
 * and a TextView. Inflating through either overload, or calling bind on an existing root, yields
 * an instance only when both views are found, so ivLogo and tvName are never null.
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

public final class LayoutBrandListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivLogo;

  @NonNull
  public final TextView tvName;

  private LayoutBrandListItemBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivLogo, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvName = tvName;
  }

  /**
   * Narrows ViewBinding's View return type so callers get the LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBrandListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBrandListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching so that addView below does it; when attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.layout_brand_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBrandListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivLogo is checked first, so when both views are missing the exception names iv_logo.
      id = R.id.iv_logo;
      SimpleDraweeView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for any other root type.
      return new LayoutBrandListItemBinding((LinearLayout) rootView, ivLogo, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
