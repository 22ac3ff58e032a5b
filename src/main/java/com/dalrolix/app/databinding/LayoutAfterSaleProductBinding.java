/*
 * Binds the layout_after_sale_product view tree, whose root is a ConstraintLayout, to seven
 * required children. These are a cover SimpleDraweeView, a ShapeTextView, four TextViews and a
 * plain View. The inflate overloads produce the view tree, and bind resolves the children in
 * declaration order. bind returns a binding only when all seven are found, or else throws a
 * NullPointerException carrying the first missing id's resource name.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class LayoutAfterSaleProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ivProductCover;

  @NonNull
  public final ShapeTextView tvApply;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvProductCount;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  /**
   * Typed as plain View, so any view class carrying the v_line id satisfies the lookup without a
   * cast failure.
   */
  @NonNull
  public final View vLine;

  /**
   * Reached only from bind, after all seven lookups have returned non-null views.
   */
  private LayoutAfterSaleProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivProductCover, @NonNull ShapeTextView tvApply,
      @NonNull TextView tvModel, @NonNull TextView tvProductCount, @NonNull TextView tvProductName,
      @NonNull TextView tvProductPrice, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivProductCover = ivProductCover;
    this.tvApply = tvApply;
    this.tvModel = tvModel;
    this.tvProductCount = tvProductCount;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAfterSaleProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached tree, and with no parent the root's layout params are not built against
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAfterSaleProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the inflated root itself, which bind casts to
    // ConstraintLayout. Passing parent still lets its layout params apply. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_after_sale_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAfterSaleProductBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in this order and stop at the first absent view. For example, if tv_model and
    // v_line are both missing, only tv_model is reported, because id still holds it when the break
    // jumps out.
    missingId: {
      id = R.id.iv_product_cover;
      SimpleDraweeView ivProductCover = ViewBindings.findChildViewById(rootView, id);
      if (ivProductCover == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      // The lookup's generic result is cast to ShapeTextView on assignment, so a view of another
      // class under tv_apply throws ClassCastException rather than reaching the null check.
      ShapeTextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_product_count;
      TextView tvProductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCount == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast here, so a layout whose root is not a ConstraintLayout fails with
      // ClassCastException after all lookups have succeeded.
      return new LayoutAfterSaleProductBinding((ConstraintLayout) rootView, ivProductCover, tvApply,
          tvModel, tvProductCount, tvProductName, tvProductPrice, vLine);
    }
    // Reached only by a break, so id is always assigned at this point and getResourceName resolves
    // it to a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
