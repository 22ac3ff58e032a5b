/*
 * Connects the popup_common_modify layout to typed fields: an EditText for content, a TextView for
 * its length, title text, cancel and yes buttons and a divider. The two inflate overloads funnel
 * into bind, which resolves all six children by ID before constructing. etContent is typed as a
 * plain EditText, so only EditText members are available on it.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class PopupCommonModifyBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ShapeTextView tvCancel;

  /**
   * Declared separately from etContent, and nothing here links the two. Any display of the
   * content's length must be set by whoever holds the binding.
   */
  @NonNull
  public final TextView tvContentLength;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeTextView tvYes;

  @NonNull
  public final View vLine;

  private PopupCommonModifyBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull EditText etContent, @NonNull ShapeTextView tvCancel,
      @NonNull TextView tvContentLength, @NonNull TextView tvTitle, @NonNull ShapeTextView tvYes,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvCancel = tvCancel;
    this.tvContentLength = tvContentLength;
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
  public static PopupCommonModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCommonModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attaching is wanted, so the root is attached by
    // addView below. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_common_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCommonModifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declared order and id always holds the most recent one. As a result, the
    // failure message names the first of the six IDs that is absent from rootView's tree.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content_length;
      TextView tvContentLength = ViewBindings.findChildViewById(rootView, id);
      if (tvContentLength == null) {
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

      return new PopupCommonModifyBinding((ShapeLinearLayout) rootView, etContent, tvCancel,
          tvContentLength, tvTitle, tvYes, vLine);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. For
    // example, a missing tv_content_length is reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
