/*
 * Inflates or wraps the layout_after_sale_order view tree and hands back its LinearLayout root
 * with four child views as final fields: a SimpleDraweeView, a RecyclerView and two TextViews.
 * Both inflate overloads end in bind. bind looks up each child by id in a fixed order and either
 * builds the binding or throws, naming the first id it could not find. So every instance holds
 * only non-null views.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrolix.app.R;

public final class LayoutAfterSaleOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivStoreIcon;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvOrderCode;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Private, so bind is the only caller, and each argument has already passed bind's null check.
   */
  private LayoutAfterSaleOrderBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivStoreIcon, @NonNull RecyclerView rvProduct,
      @NonNull TextView tvOrderCode, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.ivStoreIcon = ivStoreIcon;
    this.rvProduct = rvProduct;
    this.tvOrderCode = tvOrderCode;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAfterSaleOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the tree comes back detached and the inflater has no parent to build
    // the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAfterSaleOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the call returns the layout's own root, not the parent,
    // because bind must cast that root. When attachToParent is true, the root is added by hand on
    // the next lines, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_after_sale_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAfterSaleOrderBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id checked last, so after any break the message below names the view
    // that was missing.
    missingId: {
      id = R.id.iv_store_icon;
      SimpleDraweeView ivStoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreIcon == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.tv_order_code;
      TextView tvOrderCode = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCode == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutAfterSaleOrderBinding((LinearLayout) rootView, ivStoreIcon, rvProduct,
          tvOrderCode, tvStoreName);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
