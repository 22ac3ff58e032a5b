/*
 * Connects the popup_common_confirm layout to typed view fields. The inflate overloads build the
 * view tree from that layout and pass its root to bind. bind finds the cancel, content, title, yes
 * and divider views by ID and stores them in a new instance. Both inflate paths end in bind, so
 * callers can also bind a root they inflated themselves.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class PopupCommonConfirmBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot. bind casts the root to
   * ShapeLinearLayout, so a layout with another root type throws ClassCastException there.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeTextView tvYes;

  @NonNull
  public final View vLine;

  private PopupCommonConfirmBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView tvCancel, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull ShapeTextView tvYes, @NonNull View vLine) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCommonConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCommonConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for it, and attaching is
    // left to the step below. When attachToParent is true the parent must not be null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.popup_common_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCommonConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      ShapeTextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new PopupCommonConfirmBinding((ShapeLinearLayout) rootView, tvCancel, tvContent,
          tvTitle, tvYes, vLine);
    }
    // Reached only through a break, when id still holds the ID whose lookup returned null. Its
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
