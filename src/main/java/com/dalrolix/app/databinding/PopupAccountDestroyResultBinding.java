/*
 * Holds final references to the six required views of R.layout.popup_account_destroy_result: a
 * result image, a TitleBar, two ShapeTextViews and two TextViews. inflate creates the view tree
 * and passes its root to bind. bind looks each view up under that root in a fixed order and builds
 * the instance only when none is missing. getRoot gives back the ConstraintLayout root that
 * contains them.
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

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class PopupAccountDestroyResultBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a ConstraintLayout instead of the interface's View type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivResult;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView tvLeft;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final ShapeTextView tvRight;

  @NonNull
  public final TextView tvTips;

  private PopupAccountDestroyResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivResult, @NonNull TitleBar titleBar,
      @NonNull ShapeTextView tvLeft, @NonNull TextView tvResult, @NonNull ShapeTextView tvRight,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivResult = ivResult;
    this.titleBar = titleBar;
    this.tvLeft = tvLeft;
    this.tvResult = tvResult;
    this.tvRight = tvRight;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAccountDestroyResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller must place getRoot() into a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAccountDestroyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root pick up that parent's layout
    // params. Attaching is done separately, and with attachToParent true a null parent makes
    // addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.popup_account_destroy_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAccountDestroyResultBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress, so the exception after the block can name the first
    // missing view.
    int id;
    missingId: {
      id = R.id.iv_result;
      // The order of lookups decides which ID is reported. If iv_result and title_bar are found
      // but tv_left is missing, id stays at R.id.tv_left and no later view is searched.
      AppCompatImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_left;
      ShapeTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_right;
      ShapeTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new PopupAccountDestroyResultBinding((ConstraintLayout) rootView, ivResult, titleBar,
          tvLeft, tvResult, tvRight, tvTips);
    }
    // getResourceName expands the numeric ID into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
