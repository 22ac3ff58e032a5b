/*
 * Binds the item_product_detail_after_sale_info layout, a LinearLayout whose only required child
 * is a RecyclerView of info entries. inflate builds the tree and passes its root to bind. bind
 * either returns the holder or throws naming rv_info.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolix.app.R;

public final class ItemProductDetailAfterSaleInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvInfo;

  private ItemProductDetailAfterSaleInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvInfo) {
    this.rootView = rootView;
    this.rvInfo = rvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailAfterSaleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailAfterSaleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as this layout's view, which is attached by hand only when
    // requested; parent must then be non-null.
    View root = inflater.inflate(R.layout.item_product_detail_after_sale_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailAfterSaleInfoBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break always means rv_info was not found below the root.
    missingId: {
      id = R.id.rv_info;
      RecyclerView rvInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvInfo == null) {
        break missingId;
      }

      // The LinearLayout cast happens after the lookup, so a wrong root type fails here with
      // ClassCastException.
      return new ItemProductDetailAfterSaleInfoBinding((LinearLayout) rootView, rvInfo);
    }
    // The message always names rv_info, the only id this method looks up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
