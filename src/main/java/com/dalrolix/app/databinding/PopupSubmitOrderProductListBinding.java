/*
 * Gives typed access to the views of the popup_submit_order_product_list layout. Either inflate
 * overload builds the view tree and hands its root to bind. bind looks up the seller icon, the
 * product RecyclerView and the seller name below that root and stores them with it. A binding
 * exists only when all three views were found, so callers can use getRoot and the public fields
 * without null checks.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.dalrolix.app.R;

public final class PopupSubmitOrderProductListBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivSellerIcon;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvSellerName;

  private PopupSubmitOrderProductListBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull SimpleDraweeView ivSellerIcon, @NonNull RecyclerView rvProduct,
      @NonNull TextView tvSellerName) {
    this.rootView = rootView;
    this.ivSellerIcon = ivSellerIcon;
    this.rvProduct = rvProduct;
    this.tvSellerName = tvSellerName;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSubmitOrderProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSubmitOrderProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that suit parent without
    // adding the view. Adding happens on the next line only when asked, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.popup_submit_order_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSubmitOrderProductListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_seller_icon;
      SimpleDraweeView ivSellerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSellerIcon == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.tv_seller_name;
      TextView tvSellerName = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ShapeLinearLayout; any other root class fails
      // here with ClassCastException, not with the missing-view error.
      return new PopupSubmitOrderProductListBinding((ShapeLinearLayout) rootView, ivSellerIcon,
          rvProduct, tvSellerName);
    }
    // The full resource name reads like package:id/rv_product, so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
