/*
 * Wraps a layout_submit_order_money tree that has no view fields and keeps only a root View.
 * inflate adds the layout's contents directly into the given parent and then binds that parent, so
 * getRoot returns the caller's parent rather than a new view.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dalrolix.app.R;

public final class LayoutSubmitOrderMoneyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutSubmitOrderMoneyBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubmitOrderMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails at once with the argument name, before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_submit_order_money, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSubmitOrderMoneyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutSubmitOrderMoneyBinding(rootView);
  }
}
