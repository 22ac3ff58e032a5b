/*
 * Binds the views of the activity_modify_delivery layout to typed fields so callers reach them
 * without repeated lookups. Either inflate method inflates the layout and hands the result to
 * bind, and bind can also be called on an existing view tree. bind resolves six child views by ID
 * in a fixed order and builds the binding only when all are found. Otherwise it throws, so no
 * instance holds a null view.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class ActivityModifyDeliveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDeliveryName;

  @NonNull
  public final EditText etExpressNumber;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvExpressName;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final ShapeTextView tvSave;

  private ActivityModifyDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDeliveryName, @NonNull EditText etExpressNumber,
      @NonNull TitleBar titleBar, @NonNull TextView tvExpressName, @NonNull TextView tvModify,
      @NonNull ShapeTextView tvSave) {
    this.rootView = rootView;
    this.clDeliveryName = clDeliveryName;
    this.etExpressNumber = etExpressNumber;
    this.titleBar = titleBar;
    this.tvExpressName = tvExpressName;
    this.tvModify = tvModify;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, with the parent only supplying layout parameters;
    // attaching is done separately on the next line, before bind runs.
    View root = inflater.inflate(R.layout.activity_modify_delivery, parent, false);
    if (attachToParent) {
      // parent must be non-null here; the one-argument inflate passes null with false, so it never
      // reaches this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyDeliveryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.cl_delivery_name;
      // The assignment casts the found view to ConstraintLayout, so a view with this ID but
      // another type fails with ClassCastException rather than the missing-view error.
      ConstraintLayout clDeliveryName = ViewBindings.findChildViewById(rootView, id);
      if (clDeliveryName == null) {
        break missingId;
      }

      id = R.id.et_express_number;
      EditText etExpressNumber = ViewBindings.findChildViewById(rootView, id);
      if (etExpressNumber == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_express_name;
      TextView tvExpressName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressName == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextView tvModify = ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tv_save;
      ShapeTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // This cast also requires the root of the bound tree itself to be a ConstraintLayout.
      return new ActivityModifyDeliveryBinding((ConstraintLayout) rootView, clDeliveryName,
          etExpressNumber, titleBar, tvExpressName, tvModify, tvSave);
    }
    // Turns the integer ID into a name such as com.dalrolix.app:id/tv_save for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
