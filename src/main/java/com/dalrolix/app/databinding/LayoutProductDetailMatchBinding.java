/*
 * Binds the layout_product_detail_match resource: a LinearLayout root with a RecyclerView and a
 * title text view. Both inflate methods end in bind, which finds the two children by id, throws a
 * NullPointerException naming the first absent one, and otherwise wraps them in a binding whose
 * fields never change.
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

import com.dalrolix.app.R;

public final class LayoutProductDetailMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMatchProduct;

  @NonNull
  public final TextView tvTitle;

  private LayoutProductDetailMatchBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMatchProduct, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvMatchProduct = rvMatchProduct;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductDetailMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductDetailMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_product_detail_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductDetailMatchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_match_product;
      RecyclerView rvMatchProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvMatchProduct == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; the root must be a LinearLayout or the
      // cast throws ClassCastException.
      return new LayoutProductDetailMatchBinding((LinearLayout) rootView, rvMatchProduct, tvTitle);
    }
    // If rv_match_product is missing, the block is left before tv_title is searched, so only that
    // first id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
