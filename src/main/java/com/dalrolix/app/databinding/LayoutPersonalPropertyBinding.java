/*
 * Binds the property section layout (two LinearLayout groups, two text views and a ShapeView line)
 * to typed fields. inflate creates the tree and passes it to bind. bind checks each child in a
 * fixed order and builds the binding only when all five are present, otherwise throwing with the
 * first absent ID. The returned object keeps references to views in that tree and does not search
 * again after bind.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeView;
import com.dalrolix.app.R;

/**
 * A view binding class for the layout R.layout.layout_personal_property.
 */
public final class LayoutPersonalPropertyBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns it with its ConstraintLayout type so the caller can
   * place the tree without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view ID ll_coupon.
   */
  @NonNull
  public final LinearLayout llCoupon;

  /**
   * The view ID ll_integral.
   */
  @NonNull
  public final LinearLayout llIntegral;

  /**
   * The view ID tv_coupon.
   */
  @NonNull
  public final TextView tvCoupon;

  /**
   * The view ID tv_integral.
   */
  @NonNull
  public final TextView tvIntegral;

  /**
   * The view ID v_line.
   */
  @NonNull
  public final ShapeView vLine;

  private LayoutPersonalPropertyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llCoupon, @NonNull LinearLayout llIntegral, @NonNull TextView tvCoupon,
      @NonNull TextView tvIntegral, @NonNull ShapeView vLine) {
    this.rootView = rootView;
    this.llCoupon = llCoupon;
    this.llIntegral = llIntegral;
    this.tvCoupon = tvCoupon;
    this.tvIntegral = tvIntegral;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonalPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonalPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives layout parameters that match the
    // parent, while the view is added only when attachToParent asks for it. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_personal_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonalPropertyBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // id is assigned before each lookup and read only after the block, so its last value is the
    // failing ID. For example, if ll_coupon and ll_integral exist but tv_coupon does not, id is
    // R.id.tv_coupon.
    missingId: {
      id = R.id.ll_coupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_integral;
      LinearLayout llIntegral = ViewBindings.findChildViewById(rootView, id);
      if (llIntegral == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.v_line;
      ShapeView vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new LayoutPersonalPropertyBinding((ConstraintLayout) rootView, llCoupon, llIntegral,
          tvCoupon, tvIntegral, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
