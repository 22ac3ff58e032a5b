/*
 * Holds typed references to the seventeen children of the layout_me_order tree: four
 * ConstraintLayout containers, five AppCompatImageViews, five plain TextViews and three
 * ShapeTextViews. The root is a ShapeLinearLayout. inflate builds the tree and hands it to bind.
 * bind looks up the children in a fixed order and returns a holder only when every one is found.
 * The first ID it fails to find ends the search and is reported by resource name in a
 * NullPointerException.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class LayoutMeOrderBinding implements ViewBinding {
  /**
   * Typed as ShapeLinearLayout and not View, so getRoot gives callers the concrete root without a
   * cast.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * Like every child field, this is final and is set once from the value bind found. It is never
   * reassigned, so a holder always reflects the tree it was bound to.
   */
  @NonNull
  public final ConstraintLayout clAfterSales;

  @NonNull
  public final ConstraintLayout clWaitingPayment;

  @NonNull
  public final ConstraintLayout clWaitingRating;

  @NonNull
  public final ConstraintLayout clWaitingReceive;

  @NonNull
  public final AppCompatImageView ivAfterSales;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivWaitingPayment;

  @NonNull
  public final AppCompatImageView ivWaitingRating;

  @NonNull
  public final AppCompatImageView ivWaitingReceive;

  @NonNull
  public final TextView tvAfterSales;

  @NonNull
  public final TextView tvAllOrder;

  @NonNull
  public final TextView tvWaitingPayment;

  /**
   * One of three ShapeTextView fields; the other TextView children of this layout are plain
   * TextViews.
   */
  @NonNull
  public final ShapeTextView tvWaitingPaymentCount;

  @NonNull
  public final TextView tvWaitingRating;

  @NonNull
  public final ShapeTextView tvWaitingRatingCount;

  @NonNull
  public final TextView tvWaitingReceive;

  @NonNull
  public final ShapeTextView tvWaitingReceiveCount;

  /**
   * Several parameters share a type, so two of them swapped by position would still compile.
   * bind's argument list must follow this exact order.
   */
  private LayoutMeOrderBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ConstraintLayout clAfterSales, @NonNull ConstraintLayout clWaitingPayment,
      @NonNull ConstraintLayout clWaitingRating, @NonNull ConstraintLayout clWaitingReceive,
      @NonNull AppCompatImageView ivAfterSales, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivWaitingPayment, @NonNull AppCompatImageView ivWaitingRating,
      @NonNull AppCompatImageView ivWaitingReceive, @NonNull TextView tvAfterSales,
      @NonNull TextView tvAllOrder, @NonNull TextView tvWaitingPayment,
      @NonNull ShapeTextView tvWaitingPaymentCount, @NonNull TextView tvWaitingRating,
      @NonNull ShapeTextView tvWaitingRatingCount, @NonNull TextView tvWaitingReceive,
      @NonNull ShapeTextView tvWaitingReceiveCount) {
    this.rootView = rootView;
    this.clAfterSales = clAfterSales;
    this.clWaitingPayment = clWaitingPayment;
    this.clWaitingRating = clWaitingRating;
    this.clWaitingReceive = clWaitingReceive;
    this.ivAfterSales = ivAfterSales;
    this.ivArrow = ivArrow;
    this.ivWaitingPayment = ivWaitingPayment;
    this.ivWaitingRating = ivWaitingRating;
    this.ivWaitingReceive = ivWaitingReceive;
    this.tvAfterSales = tvAfterSales;
    this.tvAllOrder = tvAllOrder;
    this.tvWaitingPayment = tvWaitingPayment;
    this.tvWaitingPaymentCount = tvWaitingPaymentCount;
    this.tvWaitingRating = tvWaitingRating;
    this.tvWaitingRatingCount = tvWaitingRatingCount;
    this.tvWaitingReceive = tvWaitingReceive;
    this.tvWaitingReceiveCount = tvWaitingReceiveCount;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated with no parent, so the root's layout_* attributes have no parent to
    // build layout params from until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root itself; a non-null
    // parent still supplies its layout params.
    View root = inflater.inflate(R.layout.layout_me_order, parent, false);
    if (attachToParent) {
      // This runs after inflation so the method can still return the root and not the parent.
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMeOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before every lookup, and the lookups stop at the first absence, so a break
    // leaves id on the ID that failed. For example, if all four ConstraintLayouts and
    // iv_after_sales are found but iv_arrow is missing, the block breaks after six lookups. The
    // error names iv_arrow, and the other eleven IDs go unchecked.
    missingId: {
      id = R.id.cl_after_sales;
      ConstraintLayout clAfterSales = ViewBindings.findChildViewById(rootView, id);
      if (clAfterSales == null) {
        break missingId;
      }

      id = R.id.cl_waiting_payment;
      ConstraintLayout clWaitingPayment = ViewBindings.findChildViewById(rootView, id);
      if (clWaitingPayment == null) {
        break missingId;
      }

      id = R.id.cl_waiting_rating;
      ConstraintLayout clWaitingRating = ViewBindings.findChildViewById(rootView, id);
      if (clWaitingRating == null) {
        break missingId;
      }

      id = R.id.cl_waiting_receive;
      ConstraintLayout clWaitingReceive = ViewBindings.findChildViewById(rootView, id);
      if (clWaitingReceive == null) {
        break missingId;
      }

      id = R.id.iv_after_sales;
      AppCompatImageView ivAfterSales = ViewBindings.findChildViewById(rootView, id);
      if (ivAfterSales == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_waiting_payment;
      AppCompatImageView ivWaitingPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivWaitingPayment == null) {
        break missingId;
      }

      id = R.id.iv_waiting_rating;
      AppCompatImageView ivWaitingRating = ViewBindings.findChildViewById(rootView, id);
      if (ivWaitingRating == null) {
        break missingId;
      }

      id = R.id.iv_waiting_receive;
      AppCompatImageView ivWaitingReceive = ViewBindings.findChildViewById(rootView, id);
      if (ivWaitingReceive == null) {
        break missingId;
      }

      id = R.id.tv_after_sales;
      TextView tvAfterSales = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterSales == null) {
        break missingId;
      }

      id = R.id.tv_all_order;
      TextView tvAllOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvAllOrder == null) {
        break missingId;
      }

      id = R.id.tv_waiting_payment;
      TextView tvWaitingPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingPayment == null) {
        break missingId;
      }

      id = R.id.tv_waiting_payment_count;
      // The target type comes from this variable. A plain TextView under this ID would pass the
      // null check and then fail with ClassCastException at the assignment.
      ShapeTextView tvWaitingPaymentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingPaymentCount == null) {
        break missingId;
      }

      id = R.id.tv_waiting_rating;
      TextView tvWaitingRating = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingRating == null) {
        break missingId;
      }

      id = R.id.tv_waiting_rating_count;
      ShapeTextView tvWaitingRatingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingRatingCount == null) {
        break missingId;
      }

      id = R.id.tv_waiting_receive;
      TextView tvWaitingReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingReceive == null) {
        break missingId;
      }

      id = R.id.tv_waiting_receive_count;
      ShapeTextView tvWaitingReceiveCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingReceiveCount == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups return non-null. The cast requires the bound root
      // to be a ShapeLinearLayout.
      return new LayoutMeOrderBinding((ShapeLinearLayout) rootView, clAfterSales, clWaitingPayment,
          clWaitingRating, clWaitingReceive, ivAfterSales, ivArrow, ivWaitingPayment,
          ivWaitingRating, ivWaitingReceive, tvAfterSales, tvAllOrder, tvWaitingPayment,
          tvWaitingPaymentCount, tvWaitingRating, tvWaitingRatingCount, tvWaitingReceive,
          tvWaitingReceiveCount);
    }
    // Turns the number left in id into its resource name, so the message shows a readable ID
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
