/*
 * Wraps the category product layout, whose root view is itself the RecyclerView rvProduct, so no
 * child lookup is needed. inflate inflates R.layout.layout_store_category_product, and bind casts
 * that root once for rvProduct and once for rootView. The two fields therefore refer to the same
 * object.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrolix.app.R;

public final class LayoutStoreCategoryProductBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvProduct;

  private LayoutStoreCategoryProductBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvProduct) {
    this.rootView = rootView;
    this.rvProduct = rvProduct;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreCategoryProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreCategoryProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_store_category_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreCategoryProductBinding bind(@NonNull View rootView) {
    // The explicit check gives a named NullPointerException, because the @NonNull annotation alone
    // is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a RecyclerView. There is no missing-id
    // message here, because nothing is looked up by id.
    RecyclerView rvProduct = (RecyclerView) rootView;

    return new LayoutStoreCategoryProductBinding((RecyclerView) rootView, rvProduct);
  }
}
