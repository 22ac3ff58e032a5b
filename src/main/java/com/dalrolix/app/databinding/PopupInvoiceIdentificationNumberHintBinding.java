/*
 * Wraps the root of the popup_invoice_identification_number_hint layout, a ShapeConstraintLayout,
 * and exposes no child views, so bind performs no id lookups.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrolix.app.R;

public final class PopupInvoiceIdentificationNumberHintBinding implements ViewBinding {
  @NonNull
  private final com.hjq.shape.layout.ShapeConstraintLayout rootView;

  private PopupInvoiceIdentificationNumberHintBinding(
      @NonNull com.hjq.shape.layout.ShapeConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public com.hjq.shape.layout.ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupInvoiceIdentificationNumberHintBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupInvoiceIdentificationNumberHintBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the root is kept, and attaching by hand after an unattached inflate still hands the
    // layout root, not parent, to bind.
    View root = inflater.inflate(R.layout.popup_invoice_identification_number_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupInvoiceIdentificationNumberHintBinding bind(@NonNull View rootView) {
    // Casting null to ShapeConstraintLayout would succeed, so this explicit check is what keeps a
    // null root out of the binding. A non-null root of another type fails the cast with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PopupInvoiceIdentificationNumberHintBinding(
        (com.hjq.shape.layout.ShapeConstraintLayout) rootView);
  }
}
