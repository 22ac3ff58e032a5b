/*
 * Turns the layout_home_recommend_activity resource into a typed holder for its views. Both
 * inflate overloads build the view tree and pass its root to bind. bind finds the three required
 * children by id and passes them, with the root, to the private constructor. A missing child makes
 * bind throw instead of returning a partial holder, so every public field is set once and is
 * non-null afterwards.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolix.app.R;

public final class LayoutHomeRecommendActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clDiscountTitle;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final RecyclerView rvActivity;

  /**
   * Private, so instances come only from bind, after all three lookups have succeeded.
   */
  private LayoutHomeRecommendActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDiscountTitle, @NonNull AppCompatImageView ivIcon,
      @NonNull RecyclerView rvActivity) {
    this.rootView = rootView;
    this.clDiscountTitle = clDiscountTitle;
    this.ivIcon = ivIcon;
    this.rvActivity = rvActivity;
  }

  /**
   * The return type is narrowed from View to LinearLayout, so callers get the root's concrete type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeRecommendActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container, and the
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeRecommendActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here and is done by addView afterwards. The parent is still passed
    // so the root gets layout params made for that parent. If attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.layout_home_recommend_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeRecommendActivityBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported by name.
    int id;
    // Lookups run in field order, and id is set before each one. For example, if cl_discount_title
    // is found but iv_icon is not, the thrown message names iv_icon and rv_activity is never
    // searched.
    missingId: {
      id = R.id.cl_discount_title;
      ConstraintLayout clDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (clDiscountTitle == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rv_activity;
      RecyclerView rvActivity = ViewBindings.findChildViewById(rootView, id);
      if (rvActivity == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutHomeRecommendActivityBinding((LinearLayout) rootView, clDiscountTitle, ivIcon,
          rvActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
