/*
 * Binds the popup_check_child_account_order layout, a plain LinearLayout root holding two
 * clickable-looking LinearLayout rows for agree and refuse plus a cancel TextView. Both inflate
 * overloads end in bind, which resolves the three children by id in field order and throws a
 * NullPointerException naming the first one absent. The private constructor is reached only after
 * all three lookups succeed.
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

import com.dalrolix.app.R;

public final class PopupCheckChildAccountOrderBinding implements ViewBinding {
  /**
   * The root is a plain LinearLayout here, not a Shape layout, and getRoot returns it with that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCheckAgree;

  @NonNull
  public final LinearLayout llCheckRefuse;

  @NonNull
  public final TextView tvCancel;

  private PopupCheckChildAccountOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCheckAgree, @NonNull LinearLayout llCheckRefuse,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.llCheckAgree = llCheckAgree;
    this.llCheckRefuse = llCheckRefuse;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCheckChildAccountOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCheckChildAccountOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself, which bind casts to
    // LinearLayout. With true, it would return parent instead.
    View root = inflater.inflate(R.layout.popup_check_child_account_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCheckChildAccountOrderBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id holds the id of the view that was not found. The block's normal exit is the
    // return, so falling past it always means failure.
    missingId: {
      // The order is agree, refuse, cancel. For example, if ll_check_refuse is absent, the scan
      // stops with id set to it and tv_cancel is never searched.
      id = R.id.ll_check_agree;
      LinearLayout llCheckAgree = ViewBindings.findChildViewById(rootView, id);
      if (llCheckAgree == null) {
        break missingId;
      }

      id = R.id.ll_check_refuse;
      LinearLayout llCheckRefuse = ViewBindings.findChildViewById(rootView, id);
      if (llCheckRefuse == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the root of the given view is not a LinearLayout.
      return new PopupCheckChildAccountOrderBinding((LinearLayout) rootView, llCheckAgree,
          llCheckRefuse, tvCancel);
    }
    // The failing id is turned into its resource name so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
