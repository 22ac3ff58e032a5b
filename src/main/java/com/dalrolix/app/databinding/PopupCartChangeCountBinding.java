/*
 * Holds final references to the six required views of R.layout.popup_cart_change_count: a
 * ShapeEditText, two ShapeFrameLayouts, two ShapeTextViews and one TextView. inflate builds the
 * tree and hands its root to bind. bind looks each view up in a fixed order and builds the
 * instance only when all six exist. getRoot returns the ShapeConstraintLayout root.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class PopupCartChangeCountBinding implements ViewBinding {
  /**
   * Kept private, and getRoot returns it typed as ShapeConstraintLayout.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeEditText etCount;

  @NonNull
  public final ShapeFrameLayout flCountAdd;

  @NonNull
  public final ShapeFrameLayout flCountMinus;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeTextView tvYes;

  private PopupCartChangeCountBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeEditText etCount, @NonNull ShapeFrameLayout flCountAdd,
      @NonNull ShapeFrameLayout flCountMinus, @NonNull ShapeTextView tvCancel,
      @NonNull TextView tvTitle, @NonNull ShapeTextView tvYes) {
    this.rootView = rootView;
    this.etCount = etCount;
    this.flCountAdd = flCountAdd;
    this.flCountMinus = flCountMinus;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCartChangeCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement of getRoot() to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCartChangeCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params, because attachToRoot is false. The next
    // step attaches explicitly and throws a NullPointerException if attachToParent is true but
    // parent is null.
    View root = inflater.inflate(R.layout.popup_cart_change_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCartChangeCountBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so the labeled break leaves the failing ID for the error
    // message.
    int id;
    missingId: {
      id = R.id.et_count;
      // Each lookup depends on the previous ones succeeding. If et_count and fl_count_add are
      // found but fl_count_minus is missing, id stays at R.id.fl_count_minus and the rest are
      // skipped.
      ShapeEditText etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.fl_count_add;
      ShapeFrameLayout flCountAdd = ViewBindings.findChildViewById(rootView, id);
      if (flCountAdd == null) {
        break missingId;
      }

      id = R.id.fl_count_minus;
      ShapeFrameLayout flCountMinus = ViewBindings.findChildViewById(rootView, id);
      if (flCountMinus == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      ShapeTextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // Only reached once all six views are found. The cast throws ClassCastException for a root
      // that is not a ShapeConstraintLayout.
      return new PopupCartChangeCountBinding((ShapeConstraintLayout) rootView, etCount, flCountAdd,
          flCountMinus, tvCancel, tvTitle, tvYes);
    }
    // The ID is turned into its resource name so the NullPointerException message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
