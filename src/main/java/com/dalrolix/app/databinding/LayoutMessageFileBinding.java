/*
 * Binds the file message layout, which holds a left and a right copy of each message part (a
 * ShapeConstraintLayout box, a Fresco head image, an icon ImageView and a file name text) plus one
 * time text and one read status text. inflate builds R.layout.layout_message_file and passes it to
 * bind. bind resolves all ten IDs in field order, so both sides must exist in the layout, and
 * removing either side's views makes bind throw.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.dalrolix.app.R;

public final class LayoutMessageFileBinding implements ViewBinding {
  /**
   * getRoot returns this field. It is cast from the view given to bind, so the root element of the
   * layout must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findChildViewById is generic, so its result is cast to the local variable's type when it is
   * assigned in bind. A view of another class under cl_pdf_left or cl_pdf_right would fail there
   * with ClassCastException rather than with the missing-view message.
   */
  @NonNull
  public final ShapeConstraintLayout clPdfLeft;

  @NonNull
  public final ShapeConstraintLayout clPdfRight;

  @NonNull
  public final SimpleDraweeView ivHeadLeft;

  @NonNull
  public final SimpleDraweeView ivHeadRight;

  @NonNull
  public final ImageView ivIconLeft;

  @NonNull
  public final ImageView ivIconRight;

  @NonNull
  public final TextView tvFileNameLeft;

  @NonNull
  public final TextView tvFileNameRight;

  /**
   * tvMessageTime and tvReadStatus have no left and right pair. There is one view of each in the
   * layout.
   */
  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvReadStatus;

  private LayoutMessageFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clPdfLeft,
      @NonNull ShapeConstraintLayout clPdfRight, @NonNull SimpleDraweeView ivHeadLeft,
      @NonNull SimpleDraweeView ivHeadRight, @NonNull ImageView ivIconLeft,
      @NonNull ImageView ivIconRight, @NonNull TextView tvFileNameLeft,
      @NonNull TextView tvFileNameRight, @NonNull TextView tvMessageTime,
      @NonNull TextView tvReadStatus) {
    this.rootView = rootView;
    this.clPdfLeft = clPdfLeft;
    this.clPdfRight = clPdfRight;
    this.ivHeadLeft = ivHeadLeft;
    this.ivHeadRight = ivHeadRight;
    this.ivIconLeft = ivIconLeft;
    this.ivIconRight = ivIconRight;
    this.tvFileNameLeft = tvFileNameLeft;
    this.tvFileNameRight = tvFileNameRight;
    this.tvMessageTime = tvMessageTime;
    this.tvReadStatus = tvReadStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies LayoutParams. The explicit addView below
    // attaches the view when asked, and it requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.layout_message_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageFileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null. For example, if iv_icon_right is
    // missing, the five earlier lookups succeed, id holds R.id.iv_icon_right when the break jumps
    // out, and that name appears in the exception.
    missingId: {
      id = R.id.cl_pdf_left;
      ShapeConstraintLayout clPdfLeft = ViewBindings.findChildViewById(rootView, id);
      if (clPdfLeft == null) {
        break missingId;
      }

      id = R.id.cl_pdf_right;
      ShapeConstraintLayout clPdfRight = ViewBindings.findChildViewById(rootView, id);
      if (clPdfRight == null) {
        break missingId;
      }

      id = R.id.iv_head_left;
      SimpleDraweeView ivHeadLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadLeft == null) {
        break missingId;
      }

      id = R.id.iv_head_right;
      SimpleDraweeView ivHeadRight = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadRight == null) {
        break missingId;
      }

      id = R.id.iv_icon_left;
      ImageView ivIconLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivIconLeft == null) {
        break missingId;
      }

      id = R.id.iv_icon_right;
      ImageView ivIconRight = ViewBindings.findChildViewById(rootView, id);
      if (ivIconRight == null) {
        break missingId;
      }

      id = R.id.tv_file_name_left;
      TextView tvFileNameLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvFileNameLeft == null) {
        break missingId;
      }

      id = R.id.tv_file_name_right;
      TextView tvFileNameRight = ViewBindings.findChildViewById(rootView, id);
      if (tvFileNameRight == null) {
        break missingId;
      }

      id = R.id.tv_message_time;
      TextView tvMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTime == null) {
        break missingId;
      }

      id = R.id.tv_read_status;
      TextView tvReadStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvReadStatus == null) {
        break missingId;
      }

      return new LayoutMessageFileBinding((ConstraintLayout) rootView, clPdfLeft, clPdfRight,
          ivHeadLeft, ivHeadRight, ivIconLeft, ivIconRight, tvFileNameLeft, tvFileNameRight,
          tvMessageTime, tvReadStatus);
    }
    // The resource name (package:type/entry) makes the message readable instead of showing the
    // integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
