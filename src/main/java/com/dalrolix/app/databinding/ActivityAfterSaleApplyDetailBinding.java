/*
 * Binds the after-sale apply detail layout, a RecyclerView and a TitleBar, to typed final fields.
 * inflate passes the inflated root to bind, which looks up rv_after_sale then title_bar and throws
 * a NullPointerException naming the first missing one; with both present it returns a binding
 * whose root is cast to ConstraintLayout.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.dalrolix.app.R;

public final class ActivityAfterSaleApplyDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAfterSale;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private; bind constructs it once both views are found.
   */
  private ActivityAfterSaleApplyDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAfterSale, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.rvAfterSale = rvAfterSale;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfterSaleApplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterSaleApplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the call returns this layout's root, which bind expects; attaching
    // follows only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_after_sale_apply_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAfterSaleApplyDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_after_sale;
      RecyclerView rvAfterSale = ViewBindings.findChildViewById(rootView, id);
      if (rvAfterSale == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityAfterSaleApplyDetailBinding((ConstraintLayout) rootView, rvAfterSale,
          titleBar);
    }
    // If rv_after_sale is missing, id was never advanced to title_bar, so the message names
    // rv_after_sale even when title_bar is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
