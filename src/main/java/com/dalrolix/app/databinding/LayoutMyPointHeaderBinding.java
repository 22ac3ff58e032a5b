/*
 * Binds layout_my_point_header: a FrameLayout root with three TextViews at tv_can_use_point,
 * tv_my_point and tv_point_use_desc. inflate creates the tree from R.layout.layout_my_point_header
 * and calls bind. bind looks up the three TextViews in that order and builds the instance only
 * when all exist; otherwise it throws NullPointerException naming the first absent one.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolix.app.R;

public final class LayoutMyPointHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCanUsePoint;

  @NonNull
  public final TextView tvMyPoint;

  @NonNull
  public final TextView tvPointUseDesc;

  private LayoutMyPointHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvCanUsePoint, @NonNull TextView tvMyPoint,
      @NonNull TextView tvPointUseDesc) {
    this.rootView = rootView;
    this.tvCanUsePoint = tvCanUsePoint;
    this.tvMyPoint = tvMyPoint;
    this.tvPointUseDesc = tvPointUseDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyPointHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is returned detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyPointHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView runs only when attachToParent is true, and then parent must be non-null. The
    // inflater uses parent just for layout params.
    View root = inflater.inflate(R.layout.layout_my_point_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyPointHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If tv_my_point is missing, tv_can_use_point is found and the second lookup breaks out with
    // id equal to R.id.tv_my_point. tv_point_use_desc is then not searched.
    missingId: {
      id = R.id.tv_can_use_point;
      TextView tvCanUsePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvCanUsePoint == null) {
        break missingId;
      }

      id = R.id.tv_my_point;
      TextView tvMyPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPoint == null) {
        break missingId;
      }

      id = R.id.tv_point_use_desc;
      TextView tvPointUseDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPointUseDesc == null) {
        break missingId;
      }

      return new LayoutMyPointHeaderBinding((FrameLayout) rootView, tvCanUsePoint, tvMyPoint,
          tvPointUseDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
