/*
 * Binds the popup_power_of_attorney_demo layout, whose ShapeLinearLayout root holds one
 * ShapeTextView. inflate creates the views and passes the root to bind. With a single lookup, bind
 * checks the result inline rather than through a labeled block, and throws a NullPointerException
 * naming tv_download_demo if it is missing.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class PopupPowerOfAttorneyDemoBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView tvDownloadDemo;

  private PopupPowerOfAttorneyDemoBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView tvDownloadDemo) {
    this.rootView = rootView;
    this.tvDownloadDemo = tvDownloadDemo;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPowerOfAttorneyDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPowerOfAttorneyDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters while returning the inflated root for
    // bind; the parent itself is added to only when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_power_of_attorney_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPowerOfAttorneyDemoBinding bind(@NonNull View rootView) {
    int id = R.id.tv_download_demo;
    ShapeTextView tvDownloadDemo = ViewBindings.findChildViewById(rootView, id);
    if (tvDownloadDemo == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only with a non-null tvDownloadDemo. The ShapeLinearLayout cast throws
    // ClassCastException if the given root is another type.
    return new PopupPowerOfAttorneyDemoBinding((ShapeLinearLayout) rootView, tvDownloadDemo);
  }
}
