/*
 * Binds a status layout that exposes one message text view under a ConstraintLayout root.
 * `inflate` creates it from the status layout, and `bind` checks the single required child before
 * building the binding.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolix.app.R;

public final class LayoutAfterSaleDetailStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMsg;

  private LayoutAfterSaleDetailStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAfterSaleDetailStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAfterSaleDetailStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_after_sale_detail_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAfterSaleDetailStatusBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the labeled block has a single exit path: if tv_msg is found a binding is
    // returned, otherwise control falls through to the error below.
    missingId: {
      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }
      // Casting to ConstraintLayout fails with ClassCastException if the layout root is another
      // type.
      return new LayoutAfterSaleDetailStatusBinding((ConstraintLayout) rootView, tvMsg);
    }
    // The message ends with the resource name of tv_msg in package:type/entry form, since that is
    // the only ID this method can reach here with.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
