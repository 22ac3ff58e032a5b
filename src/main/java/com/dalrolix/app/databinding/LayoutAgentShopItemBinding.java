/*
 * Binds the layout_agent_shop_item view tree, whose root is a LinearLayout, to nine required
 * children. These are a ShapeConstraintLayout, a SimpleDraweeView, two ShapeTextViews and five
 * TextViews. inflate builds the tree and hands its root to bind. bind resolves each child by id in
 * declaration order, so it either returns a binding whose fields are all non-null or throws a
 * NullPointerException naming the first id that was not found.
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
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class LayoutAgentShopItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as ShapeConstraintLayout, so bind's assignment casts the view under cl_answer to that
   * class and fails with ClassCastException for any other container type.
   */
  @NonNull
  public final ShapeConstraintLayout clAnswer;

  @NonNull
  public final SimpleDraweeView ivHead;

  @NonNull
  public final TextView tvAnswerContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final ShapeTextView tvDelete;

  @NonNull
  public final ShapeTextView tvEdit;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so bind is the sole caller and the null checks there guard every field.
   */
  private LayoutAgentShopItemBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeConstraintLayout clAnswer, @NonNull SimpleDraweeView ivHead,
      @NonNull TextView tvAnswerContent, @NonNull TextView tvContent,
      @NonNull TextView tvCreateTime, @NonNull ShapeTextView tvDelete, @NonNull ShapeTextView tvEdit,
      @NonNull TextView tvNickName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.clAnswer = clAnswer;
    this.ivHead = ivHead;
    this.tvAnswerContent = tvAnswerContent;
    this.tvContent = tvContent;
    this.tvCreateTime = tvCreateTime;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvNickName = tvNickName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object passed to bind, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static LayoutAgentShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, leaving the tree unattached and its root's layout params not
    // built against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAgentShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout root itself, not the parent, as bind
    // requires. With attachToParent true, the manual addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_agent_shop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAgentShopItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so the shared exit below always reports the id of the
    // first absent view. For example, with both tv_edit and tv_status missing, tv_edit is reported
    // because it is checked first.
    missingId: {
      id = R.id.cl_answer;
      ShapeConstraintLayout clAnswer = ViewBindings.findChildViewById(rootView, id);
      if (clAnswer == null) {
        break missingId;
      }

      id = R.id.iv_head;
      SimpleDraweeView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_answer_content;
      TextView tvAnswerContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      // The generic lookup result is cast to ShapeTextView on assignment, so a different widget
      // class under tv_delete throws ClassCastException before the null check.
      ShapeTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      ShapeTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // All nine lookups have succeeded here. The root cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new LayoutAgentShopItemBinding((LinearLayout) rootView, clAnswer, ivHead,
          tvAnswerContent, tvContent, tvCreateTime, tvDelete, tvEdit, tvNickName, tvStatus);
    }
    // Reached only through a break. getResourceName turns the recorded int id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
