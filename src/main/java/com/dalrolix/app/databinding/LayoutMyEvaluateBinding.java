/*
 * Binds layout_my_evaluate: a LinearLayout root that holds an included layout at
 * layout_product_evaluate and a ShapeTextView at tv_view_order_detail. inflate creates the tree
 * from R.layout.layout_my_evaluate and passes the root to bind. bind finds the include, wraps it
 * in LayoutProductEvaluateItemBinding, then finds the ShapeTextView, and only then constructs the
 * instance.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

/**
 * 我的评价
 */
public final class LayoutMyEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutProductEvaluateItemBinding layoutProductEvaluate;

  @NonNull
  public final ShapeTextView tvViewOrderDetail;

  private LayoutMyEvaluateBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutProductEvaluateItemBinding layoutProductEvaluate,
      @NonNull ShapeTextView tvViewOrderDetail) {
    this.rootView = rootView;
    this.layoutProductEvaluate = layoutProductEvaluate;
    this.tvViewOrderDetail = tvViewOrderDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added by addView, so parent must be non-null. With
    // false, parent only feeds the inflater's layout params.
    View root = inflater.inflate(R.layout.layout_my_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyEvaluateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.layout_product_evaluate;
      // Found as a plain View because only the include's root is needed here.
      // LayoutProductEvaluateItemBinding.bind then binds the views inside the include.
      View layoutProductEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductEvaluate == null) {
        break missingId;
      }
      LayoutProductEvaluateItemBinding binding_layoutProductEvaluate = LayoutProductEvaluateItemBinding.bind(layoutProductEvaluate);

      id = R.id.tv_view_order_detail;
      ShapeTextView tvViewOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvViewOrderDetail == null) {
        break missingId;
      }

      // Both children were found; the cast requires the layout root to be a LinearLayout.
      return new LayoutMyEvaluateBinding((LinearLayout) rootView, binding_layoutProductEvaluate,
          tvViewOrderDetail);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
