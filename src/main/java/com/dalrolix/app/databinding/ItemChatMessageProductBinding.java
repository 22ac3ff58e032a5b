/*
 * Binds the views of the product-message chat item layout to final fields. A call to inflate
 * builds the layout, can add its root to a parent, and passes the root to bind. Bind finds ten
 * child views in a fixed order and builds the binding only when all of them exist. Otherwise it
 * throws and names the first ID it could not find. Most views come as Left and Right pairs around
 * a shared message time and read status.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.dalrolix.app.R;

public final class ItemChatMessageProductBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It is a ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both members of every Left and Right pair are looked up and required, so the layout has to
   * provide the two variants together.
   */
  @NonNull
  public final ShapeConstraintLayout clContentLeft;

  @NonNull
  public final ShapeConstraintLayout clContentRight;

  @NonNull
  public final SimpleDraweeView ivCoverLeft;

  @NonNull
  public final SimpleDraweeView ivCoverRight;

  @NonNull
  public final SimpleDraweeView ivHeadLeft;

  @NonNull
  public final SimpleDraweeView ivHeadRight;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvProductNameLeft;

  @NonNull
  public final TextView tvProductNameRight;

  @NonNull
  public final TextView tvReadStatus;

  /**
   * Private, so only bind creates instances, and only after every lookup has returned a view. No
   * field is ever null.
   */
  private ItemChatMessageProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clContentLeft,
      @NonNull ShapeConstraintLayout clContentRight, @NonNull SimpleDraweeView ivCoverLeft,
      @NonNull SimpleDraweeView ivCoverRight, @NonNull SimpleDraweeView ivHeadLeft,
      @NonNull SimpleDraweeView ivHeadRight, @NonNull TextView tvMessageTime,
      @NonNull TextView tvProductNameLeft, @NonNull TextView tvProductNameRight,
      @NonNull TextView tvReadStatus) {
    this.rootView = rootView;
    this.clContentLeft = clContentLeft;
    this.clContentRight = clContentRight;
    this.ivCoverLeft = ivCoverLeft;
    this.ivCoverRight = ivCoverRight;
    this.ivHeadLeft = ivHeadLeft;
    this.ivHeadRight = ivHeadRight;
    this.tvMessageTime = tvMessageTime;
    this.tvProductNameLeft = tvProductNameLeft;
    this.tvProductNameRight = tvProductNameRight;
    this.tvReadStatus = tvReadStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageProductBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the inflated root without layout params from any ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item root, so bind searches inside it. The
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_chat_message_product, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after addView, so on a missing view the root is already in the parent when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageProductBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be named in the exception.
    int id;
    // The first failed lookup breaks out with id pointing at it, and the later lookups are
    // skipped. For example, with cl_content_left and tv_read_status both missing, the message
    // names cl_content_left.
    missingId: {
      id = R.id.cl_content_left;
      ShapeConstraintLayout clContentLeft = ViewBindings.findChildViewById(rootView, id);
      if (clContentLeft == null) {
        break missingId;
      }

      id = R.id.cl_content_right;
      ShapeConstraintLayout clContentRight = ViewBindings.findChildViewById(rootView, id);
      if (clContentRight == null) {
        break missingId;
      }

      id = R.id.iv_cover_left;
      // If a view exists under this ID but is not a SimpleDraweeView, the assignment throws a
      // ClassCastException instead of reaching the missing-view path.
      SimpleDraweeView ivCoverLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverLeft == null) {
        break missingId;
      }

      id = R.id.iv_cover_right;
      SimpleDraweeView ivCoverRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverRight == null) {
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

      id = R.id.tv_message_time;
      TextView tvMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTime == null) {
        break missingId;
      }

      id = R.id.tv_product_name_left;
      TextView tvProductNameLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNameLeft == null) {
        break missingId;
      }

      id = R.id.tv_product_name_right;
      TextView tvProductNameRight = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNameRight == null) {
        break missingId;
      }

      id = R.id.tv_read_status;
      TextView tvReadStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvReadStatus == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Arguments follow the constructor's
      // order, where several neighbours share a type.
      return new ItemChatMessageProductBinding((ConstraintLayout) rootView, clContentLeft,
          clContentRight, ivCoverLeft, ivCoverRight, ivHeadLeft, ivHeadRight, tvMessageTime,
          tvProductNameLeft, tvProductNameRight, tvReadStatus);
    }
    // The message carries the full resource name, e.g. "com.dalrolix.app:id/iv_cover_left".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
