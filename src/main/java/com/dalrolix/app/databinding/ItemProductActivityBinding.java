/*
 * Binds the item_product_activity layout, a row with a ShapeTextView name tag and a content text.
 * inflate creates the views and passes the root to bind. bind finds both views and throws naming
 * the first absent id.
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

import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class ItemProductActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ShapeTextView tvName;

  private ItemProductActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContent, @NonNull ShapeTextView tvName) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent only for layout params and adding the view afterwards keeps root as the
    // inflated view; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductActivityBinding bind(@NonNull View rootView) {
    int id;
    // tv_content is tried before tv_name. When both are absent, tv_content is the one reported.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // The view is requested as ShapeTextView, so a plain TextView carrying this id fails with
      // ClassCastException.
      ShapeTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed.
      return new ItemProductActivityBinding((ConstraintLayout) rootView, tvContent, tvName);
    }
    // id still holds the lookup that failed; it is turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
