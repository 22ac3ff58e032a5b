/*
 * Connects the popup_confirm_cancel_order layout, whose root is a ShapeConstraintLayout, to fields
 * for a title container, an option RecyclerView, a StateLayout and a submit button. inflate builds
 * the tree and passes its root to bind. bind resolves the four children by ID in order and
 * constructs the binding only when every one is found. The class keeps only the references and
 * sets no adapter or state itself.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class PopupConfirmCancelOrderBinding implements ViewBinding {
  /**
   * Typed as ShapeConstraintLayout, so getRoot returns that type directly. bind's cast fails with
   * ClassCastException for any other root.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final RecyclerView rvOption;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final ShapeTextView tvSubmit;

  private PopupConfirmCancelOrderBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull RecyclerView rvOption,
      @NonNull StateLayout stateLayout, @NonNull ShapeTextView tvSubmit) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.rvOption = rvOption;
    this.stateLayout = stateLayout;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupConfirmCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupConfirmCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets layout params come from the parent without attaching.
    // attachToParent true then attaches through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.popup_confirm_cancel_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupConfirmCancelOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id on the first absent view. For example, with cl_title and rv_option present
    // but state_layout absent, the exception names state_layout and tv_submit is never searched
    // for.
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.rv_option;
      RecyclerView rvOption = ViewBindings.findChildViewById(rootView, id);
      if (rvOption == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      ShapeTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new PopupConfirmCancelOrderBinding((ShapeConstraintLayout) rootView, clTitle, rvOption,
          stateLayout, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
