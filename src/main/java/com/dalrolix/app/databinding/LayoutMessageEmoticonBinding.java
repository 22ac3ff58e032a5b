/*
 * Binds the layout_message_emoticon tree, a ConstraintLayout root with four SimpleDraweeViews, two
 * named for the left side and two for the right, and exposes each as a field. inflate creates the
 * tree and delegates to bind. bind resolves all four in a fixed order and throws a
 * NullPointerException that names the first one missing. Both left and right views must exist in
 * the layout even if a caller shows only one side.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrolix.app.R;

public final class LayoutMessageEmoticonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four image fields are all SimpleDraweeView. A view of another type under any of these IDs
   * would fail with ClassCastException in bind.
   */
  @NonNull
  public final SimpleDraweeView ivEmoticonLeft;

  @NonNull
  public final SimpleDraweeView ivEmoticonRight;

  @NonNull
  public final SimpleDraweeView ivHeadLeft;

  @NonNull
  public final SimpleDraweeView ivHeadRight;

  /**
   * Private, so the only instances are the ones bind builds after all four views are found.
   */
  private LayoutMessageEmoticonBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivEmoticonLeft, @NonNull SimpleDraweeView ivEmoticonRight,
      @NonNull SimpleDraweeView ivHeadLeft, @NonNull SimpleDraweeView ivHeadRight) {
    this.rootView = rootView;
    this.ivEmoticonLeft = ivEmoticonLeft;
    this.ivEmoticonRight = ivEmoticonRight;
    this.ivHeadLeft = ivHeadLeft;
    this.ivHeadRight = ivHeadRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageEmoticonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageEmoticonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the root rather than the parent; the optional attach below needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_message_emoticon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageEmoticonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is updated before each lookup, a break leaves it naming the first absent view.
    // For example, if both emoticon views are found but iv_head_left is missing, the block exits
    // after three lookups, iv_head_right is not checked, and the error names iv_head_left.
    missingId: {
      id = R.id.iv_emoticon_left;
      SimpleDraweeView ivEmoticonLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoticonLeft == null) {
        break missingId;
      }

      id = R.id.iv_emoticon_right;
      SimpleDraweeView ivEmoticonRight = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoticonRight == null) {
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

      // Runs only after all four lookups return non-null. The cast requires a ConstraintLayout
      // root.
      return new LayoutMessageEmoticonBinding((ConstraintLayout) rootView, ivEmoticonLeft,
          ivEmoticonRight, ivHeadLeft, ivHeadRight);
    }
    // Converts the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
