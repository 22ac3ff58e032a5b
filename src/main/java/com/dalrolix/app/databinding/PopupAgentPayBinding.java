/*
 * Binds three required views of R.layout.popup_agent_pay, two LinearLayouts and one TextView, to
 * final fields. inflate builds the tree and passes its root to bind. bind finds the three views in
 * order and throws on the first one that is absent. getRoot returns the LinearLayout root.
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

public final class PopupAgentPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCopyLink;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final TextView tvCancel;

  private PopupAgentPayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCopyLink,
      @NonNull LinearLayout llWechat, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.llCopyLink = llCopyLink;
    this.llWechat = llWechat;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is narrowed to LinearLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static PopupAgentPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAgentPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, because attachToRoot is false. Attaching happens on
    // the next line and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_agent_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAgentPayBinding bind(@NonNull View rootView) {
    // Set before each lookup. If ll_copy_link is found but ll_wechat is not, it is left at
    // R.id.ll_wechat and that name goes into the error.
    int id;
    missingId: {
      id = R.id.ll_copy_link;
      LinearLayout llCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (llCopyLink == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Runs only after all three views are found. The cast fails with ClassCastException for any
      // other root type.
      return new PopupAgentPayBinding((LinearLayout) rootView, llCopyLink, llWechat, tvCancel);
    }
    // The resource name, rather than the raw integer, makes the thrown message identify the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
