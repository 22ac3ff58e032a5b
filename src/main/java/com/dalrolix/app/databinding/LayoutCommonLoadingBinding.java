/*
 * Binds the layout_common_loading tree, a LinearLayout root holding a Lottie animation view, so
 * callers can reach the animation view directly. Both inflate overloads funnel into bind, which
 * throws if the animation view cannot be found.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dalrolix.app.R;

public final class LayoutCommonLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null once constructed, because bind returns only after the lookup succeeds.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  private LayoutCommonLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lottieView) {
    this.rootView = rootView;
    this.lottieView = lottieView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so attachToParent alone decides whether the root is added to
    // parent. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.layout_common_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      return new LayoutCommonLoadingBinding((LinearLayout) rootView, lottieView);
    }
    // Reached only when the lottie_view lookup returned null. id still holds that ID, and
    // getResourceName converts it to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
