/*
 * Binds the layout_home_indictor_normal layout, whose root is itself a TextView. The binding's
 * root and its tvName field are the same view, so no child lookup takes place.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrolix.app.R;

public final class LayoutHomeIndictorNormalBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  private LayoutHomeIndictorNormalBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeIndictorNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeIndictorNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView is called on parent directly, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_indictor_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeIndictorNormalBinding bind(@NonNull View rootView) {
    // With no lookup that could fail, an explicit null test on the argument is the only check
    // before the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a TextView.
    TextView tvName = (TextView) rootView;

    return new LayoutHomeIndictorNormalBinding((TextView) rootView, tvName);
  }
}
