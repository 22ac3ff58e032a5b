/*
 * Wraps the popup_identity_card_demo layout; the binding exposes only its ShapeLinearLayout root
 * and no child views. inflate builds the tree and hands it to bind, which checks the root for null
 * and casts it.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.dalrolix.app.R;

public final class PopupIdentityCardDemoBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  private PopupIdentityCardDemoBinding(@NonNull ShapeLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupIdentityCardDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupIdentityCardDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_identity_card_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupIdentityCardDemoBinding bind(@NonNull View rootView) {
    // There are no children to look up, so a null root is rejected here with a
    // NullPointerException carrying the text rootView, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PopupIdentityCardDemoBinding((ShapeLinearLayout) rootView);
  }
}
