/*
 * Holds typed references to a RecyclerView and two TextViews inside a ShapeLinearLayout root. Both
 * inflate overloads end in bind, which looks each id up once and either returns a complete binding
 * or throws naming the first id it could not find.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.dalrolix.app.R;

public final class LayoutOrderDetailUnsentListBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private LayoutOrderDetailUnsentListBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RecyclerView rvProduct, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvProduct = rvProduct;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderDetailUnsentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderDetailUnsentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the parent only supplies layout params; attaching is left to
    // the flag below, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_order_detail_unsent_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderDetailUnsentListBinding bind(@NonNull View rootView) {
    // On leaving the block early, id names the first required view that was not found.
    int id;
    missingId: {
      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ShapeLinearLayout root; any other root type throws ClassCastException
      // instead of the missing-view error.
      return new LayoutOrderDetailUnsentListBinding((ShapeLinearLayout) rootView, rvProduct, tvDesc,
          tvTitle);
    }
    // If both tv_desc and tv_title are absent, rv_product passes, tv_desc fails first, and only
    // its full resource name reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
