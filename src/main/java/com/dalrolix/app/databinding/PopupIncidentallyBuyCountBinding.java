/*
 * Binds the popup_incidentally_buy_count layout, a ShapeConstraintLayout root, to six final
 * fields: a ShapeEditText, two ShapeFrameLayouts, two ShapeTextViews and a TextView. The
 * constructor is private, so callers get an instance only through inflate or bind. bind returns
 * only once all six views are found, so every field of a returned binding is non-null.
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

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class PopupIncidentallyBuyCountBinding implements ViewBinding {
  @NonNull
  private final com.hjq.shape.layout.ShapeConstraintLayout rootView;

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

  private PopupIncidentallyBuyCountBinding(
      @NonNull com.hjq.shape.layout.ShapeConstraintLayout rootView, @NonNull ShapeEditText etCount,
      @NonNull ShapeFrameLayout flCountAdd, @NonNull ShapeFrameLayout flCountMinus,
      @NonNull ShapeTextView tvCancel, @NonNull TextView tvTitle, @NonNull ShapeTextView tvYes) {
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
  public com.hjq.shape.layout.ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupIncidentallyBuyCountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive layout params from, so the root's
    // layout_ attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupIncidentallyBuyCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when attachToParent is true, because inflating
    // attached would return the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.popup_incidentally_buy_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupIncidentallyBuyCountBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run et_count, fl_count_add, fl_count_minus, tv_cancel, tv_title, tv_yes, and id is
    // reassigned before each. So if both fl_count_add and tv_yes are absent, the exception names
    // fl_count_add, the earlier of the two.
    missingId: {
      id = R.id.et_count;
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

      return new PopupIncidentallyBuyCountBinding((com.hjq.shape.layout.ShapeConstraintLayout) rootView,
          etCount, flCountAdd, flCountMinus, tvCancel, tvTitle, tvYes);
    }
    // getResourceName turns the int id into its full "package:type/entry" name for the message.
    // This line is reached only through a break, so id always holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
