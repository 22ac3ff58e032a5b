/*
 * Gives typed access to the seven views of the activity_order_complaint_submit layout. These are
 * the complaint-type container and its label, the content EditText, the title bar, a title text
 * view, and the cancel and submit text views. The inflate overloads inflate that layout and
 * delegate to bind. bind resolves each view by ID in a fixed order and only then calls the private
 * constructor. Any absent view makes bind throw instead of returning a partly filled binding, so
 * callers can use every field without null checks.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class ActivityOrderComplaintSubmitBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout. A layout with another top element type therefore
   * fails with ClassCastException, even after every lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clComplaintType;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final TextView tvComplaintType;

  @NonNull
  public final ShapeTextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  private ActivityOrderComplaintSubmitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clComplaintType, @NonNull EditText etContent,
      @NonNull TitleBar titleBar, @NonNull ShapeTextView tvCancel,
      @NonNull TextView tvComplaintType, @NonNull ShapeTextView tvSubmit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clComplaintType = clComplaintType;
    this.etContent = etContent;
    this.titleBar = titleBar;
    this.tvCancel = tvCancel;
    this.tvComplaintType = tvComplaintType;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderComplaintSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root's own layout_ attributes are not
    // turned into layout params during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderComplaintSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_complaint_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderComplaintSubmitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order cl_complaint_type, et_content, title_bar, tv_cancel,
    // tv_complaint_type, tv_submit, tv_title, and the first null stops the chain.
    missingId: {
      id = R.id.cl_complaint_type;
      ConstraintLayout clComplaintType = ViewBindings.findChildViewById(rootView, id);
      if (clComplaintType == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_complaint_type;
      TextView tvComplaintType = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintType == null) {
        break missingId;
      }

      // Example: if every earlier view exists but tv_submit does not, the break leaves id equal to
      // R.id.tv_submit and tv_title is never searched. The message then reads "Missing required
      // view with ID: <package>:id/tv_submit".
      id = R.id.tv_submit;
      ShapeTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityOrderComplaintSubmitBinding((ConstraintLayout) rootView, clComplaintType,
          etContent, titleBar, tvCancel, tvComplaintType, tvSubmit, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the exception
    // names the view instead of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
