/*
 * Binds the layout_me_other_fun view tree and exposes its IndicatorView and ViewPager2 as typed
 * fields on a ShapeLinearLayout root. inflate builds the tree and bind resolves both children.
 * bind fails with a NullPointerException that names the first child it cannot find.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.ljx.view.IndicatorView;
import com.dalrolix.app.R;

public final class LayoutMeOtherFunBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final ViewPager2 vpFunction;

  /**
   * Private, so instances come only from bind, after both children have been found.
   */
  private LayoutMeOtherFunBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull IndicatorView indicator, @NonNull ViewPager2 vpFunction) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.vpFunction = vpFunction;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMeOtherFunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMeOtherFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned View is the layout root; the parent, if any, supplies
    // layout params. Attaching below requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_me_other_fun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMeOtherFunBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // indicator is searched before vp_function, so if both are missing the error names indicator
    // alone. The ViewPager2 lookup runs only after the IndicatorView is found.
    missingId: {
      id = R.id.indicator;
      IndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.vp_function;
      ViewPager2 vpFunction = ViewBindings.findChildViewById(rootView, id);
      if (vpFunction == null) {
        break missingId;
      }

      // The cast needs the bound root to be a ShapeLinearLayout, or it throws ClassCastException.
      return new LayoutMeOtherFunBinding((ShapeLinearLayout) rootView, indicator, vpFunction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
