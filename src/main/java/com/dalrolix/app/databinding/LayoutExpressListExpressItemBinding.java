/*
 * Gives typed access to the check image and name text of the express-list item layout, held with
 * its ConstraintLayout root in final fields. inflate builds the view tree and passes it to bind; a
 * caller that already holds an inflated tree can call bind directly. bind resolves the two
 * children by id and either returns a complete holder or throws.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolix.app.R;

/**
 * {@code ViewBinding} implementation for {@code R.layout.layout_express_list_express_item}.
 */
public final class LayoutExpressListExpressItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvName;

  private LayoutExpressListExpressItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheck, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExpressListExpressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExpressListExpressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take layout params from parent, while
    // the inflater still returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_express_list_express_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; the one-argument inflate passes null
      // with false and so never reaches this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExpressListExpressItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so a break reports the first missing view, e.g.
    // "com.dalrolix.app:id/iv_check".
    missingId: {
      id = R.id.iv_check;
      // findChildViewById searches below rootView and yields null when no view carries this id,
      // which sends control out of the block.
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast assumes the layout's top view is a ConstraintLayout and
      // throws ClassCastException otherwise.
      return new LayoutExpressListExpressItemBinding((ConstraintLayout) rootView, ivCheck, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
