/*
 * Turns the layout_home_seckill resource into a typed holder for its icon, its view-all row and
 * its product list. Each inflate overload builds the tree from the resource and passes the root to
 * bind. bind looks up the three children by id and builds the holder only if all of them exist.
 * Otherwise it throws a NullPointerException naming the first absent id, so the public fields are
 * never null.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolix.app.R;

public final class LayoutHomeSeckillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayout llViewAll;

  @NonNull
  public final RecyclerView rvProduct;

  /**
   * Private, so the only way to get an instance is bind, which has already checked every view.
   */
  private LayoutHomeSeckillBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull LinearLayout llViewAll,
      @NonNull RecyclerView rvProduct) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llViewAll = llViewAll;
    this.rvProduct = rvProduct;
  }

  /**
   * Narrows the root to LinearLayout so callers can use it without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeSeckillBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container layout params are applied and the caller attaches the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeSeckillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here and is done by addView afterwards. The parent still supplies
    // layout params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_seckill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeSeckillBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported by name.
    int id;
    // Checks run iv_icon, ll_view_all, rv_product and stop at the first miss. For example, if only
    // rv_product is absent, both earlier lookups succeed and the message names rv_product.
    missingId: {
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_view_all;
      LinearLayout llViewAll = ViewBindings.findChildViewById(rootView, id);
      if (llViewAll == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new LayoutHomeSeckillBinding((LinearLayout) rootView, ivIcon, llViewAll, rvProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
