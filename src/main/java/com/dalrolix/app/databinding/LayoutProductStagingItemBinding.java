/*
 * Wraps a row layout whose root is a ShapeLinearLayout and exposes a single child TextView,
 * tvMoney. inflate builds the row from its layout, optionally attaching it to a parent, then calls
 * bind. bind finds tvMoney by ID, casts the root, and throws if the child is missing.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.dalrolix.app.R;

public final class LayoutProductStagingItemBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView tvMoney;

  private LayoutProductStagingItemBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductStagingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductStagingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. Attaching happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_product_staging_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductStagingItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is used even for a single lookup, so the break leaves id set to tv_money's
    // ID for the message.
    missingId: {
      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // The cast assumes the root is a ShapeLinearLayout; another root type throws
      // ClassCastException.
      return new LayoutProductStagingItemBinding((ShapeLinearLayout) rootView, tvMoney);
    }
    // Reached only when tv_money is absent from the inflated tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
