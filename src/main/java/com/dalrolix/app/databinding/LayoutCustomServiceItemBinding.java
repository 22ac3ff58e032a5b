/*
 * Holds typed references to the custom-service item layout: its root LinearLayout, a
 * SimpleDraweeView, a ShapeTextView and two TextViews. Both inflate overloads end in bind, which
 * finds each child by ID and builds the object only when all four are present. The private
 * constructor sets every field once, and the fields are final.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

/**
 * ViewBinding for {@code R.layout.layout_custom_service_item}.
 */
public final class LayoutCustomServiceItemBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivQrCode;

  @NonNull
  public final ShapeTextView tvButtonName;

  @NonNull
  public final TextView tvCustomServiceName;

  @NonNull
  public final TextView tvCustomServicePhone;

  private LayoutCustomServiceItemBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivQrCode, @NonNull ShapeTextView tvButtonName,
      @NonNull TextView tvCustomServiceName, @NonNull TextView tvCustomServicePhone) {
    this.rootView = rootView;
    this.ivQrCode = ivQrCode;
    this.tvButtonName = tvButtonName;
    this.tvCustomServiceName = tvCustomServiceName;
    this.tvCustomServicePhone = tvCustomServicePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply only layout parameters; the view is
    // then added by hand. With attachToParent true the parent must be non-null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.layout_custom_service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomServiceItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, reports its ID.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the ID that was not
    // found. Reaching the return means all four children exist.
    missingId: {
      id = R.id.iv_qr_code;
      SimpleDraweeView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tv_button_name;
      ShapeTextView tvButtonName = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonName == null) {
        break missingId;
      }

      id = R.id.tv_custom_service_name;
      TextView tvCustomServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomServiceName == null) {
        break missingId;
      }

      id = R.id.tv_custom_service_phone;
      TextView tvCustomServicePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomServicePhone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, so bind needs this
      // layout's root and not some other view.
      return new LayoutCustomServiceItemBinding((LinearLayout) rootView, ivQrCode, tvButtonName,
          tvCustomServiceName, tvCustomServicePhone);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. For example, a
    // missing button view gives a message ending in id/tv_button_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
