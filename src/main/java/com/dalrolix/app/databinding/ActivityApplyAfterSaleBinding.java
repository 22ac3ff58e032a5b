/*
 * Binds the views of the activity_apply_after_sale layout to typed final fields, so callers reach
 * them without their own findViewById calls. Both inflate overloads inflate the layout and end in
 * bind, and a caller holding an already-inflated root can call bind directly. bind looks up each
 * required child by resource ID in a fixed order and builds the object through the private
 * constructor only when every lookup succeeds. The first missing ID stops the lookups and raises a
 * NullPointerException naming that ID. The root is cast to ConstraintLayout, so the layout's top
 * view must be one.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class ActivityApplyAfterSaleBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and set once in the constructor, and bind throws before
   * construction if any lookup returns null, so none of these fields is null on a built instance.
   */
  @NonNull
  public final ConstraintLayout clApplyProof;

  @NonNull
  public final ConstraintLayout clBackMoney;

  @NonNull
  public final ConstraintLayout clReceiveAddress;

  @NonNull
  public final ConstraintLayout clSelectType;

  @NonNull
  public final ShapeEditText etQuestionContent;

  @NonNull
  public final ImageView ivArrowApplyProof;

  @NonNull
  public final ImageView ivArrowSelectType;

  @NonNull
  public final LinearLayout llReceive;

  @NonNull
  public final LinearLayout llReturnHint;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView tvAdd;

  @NonNull
  public final TextView tvApplyProof;

  @NonNull
  public final TextView tvBackMoney;

  @NonNull
  public final ShapeTextView tvCount;

  @NonNull
  public final TextView tvImageText;

  @NonNull
  public final TextView tvImageTip;

  @NonNull
  public final ShapeTextView tvMinute;

  @NonNull
  public final TextView tvModifyAddress;

  @NonNull
  public final TextView tvQuestionContentText;

  @NonNull
  public final TextView tvReceiveAddress;

  @NonNull
  public final TextView tvReceivePhone;

  @NonNull
  public final TextView tvReceiveText;

  @NonNull
  public final TextView tvReceiveUserName;

  @NonNull
  public final TextView tvServiceType;

  @NonNull
  public final ShapeTextView tvSubmit;

  /**
   * Private, so instances come only from bind, which passes the views in parameter order; swapping
   * two arguments of the same type, such as two TextViews, would still compile but point the
   * fields at the wrong views.
   */
  private ActivityApplyAfterSaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clApplyProof, @NonNull ConstraintLayout clBackMoney,
      @NonNull ConstraintLayout clReceiveAddress, @NonNull ConstraintLayout clSelectType,
      @NonNull ShapeEditText etQuestionContent, @NonNull ImageView ivArrowApplyProof,
      @NonNull ImageView ivArrowSelectType, @NonNull LinearLayout llReceive,
      @NonNull LinearLayout llReturnHint, @NonNull RecyclerView rvImages,
      @NonNull ScrollView scrollView, @NonNull TitleBar titleBar, @NonNull ShapeTextView tvAdd,
      @NonNull TextView tvApplyProof, @NonNull TextView tvBackMoney, @NonNull ShapeTextView tvCount,
      @NonNull TextView tvImageText, @NonNull TextView tvImageTip, @NonNull ShapeTextView tvMinute,
      @NonNull TextView tvModifyAddress, @NonNull TextView tvQuestionContentText,
      @NonNull TextView tvReceiveAddress, @NonNull TextView tvReceivePhone,
      @NonNull TextView tvReceiveText, @NonNull TextView tvReceiveUserName,
      @NonNull TextView tvServiceType, @NonNull ShapeTextView tvSubmit) {
    this.rootView = rootView;
    this.clApplyProof = clApplyProof;
    this.clBackMoney = clBackMoney;
    this.clReceiveAddress = clReceiveAddress;
    this.clSelectType = clSelectType;
    this.etQuestionContent = etQuestionContent;
    this.ivArrowApplyProof = ivArrowApplyProof;
    this.ivArrowSelectType = ivArrowSelectType;
    this.llReceive = llReceive;
    this.llReturnHint = llReturnHint;
    this.rvImages = rvImages;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvAdd = tvAdd;
    this.tvApplyProof = tvApplyProof;
    this.tvBackMoney = tvBackMoney;
    this.tvCount = tvCount;
    this.tvImageText = tvImageText;
    this.tvImageTip = tvImageTip;
    this.tvMinute = tvMinute;
    this.tvModifyAddress = tvModifyAddress;
    this.tvQuestionContentText = tvQuestionContentText;
    this.tvReceiveAddress = tvReceiveAddress;
    this.tvReceivePhone = tvReceivePhone;
    this.tvReceiveText = tvReceiveText;
    this.tvReceiveUserName = tvReceiveUserName;
    this.tvServiceType = tvServiceType;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root typed as ConstraintLayout, which the ViewBinding contract allows because
    // the return type narrows View.
    return rootView;
  }

  @NonNull
  public static ActivityApplyAfterSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to generate LayoutParams from, so the root's
    // layout_ attributes are ignored and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyAfterSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams that match
    // parent without adding the view; the view is added by hand below only when asked.
    View root = inflater.inflate(R.layout.activity_apply_after_sale, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    // bind runs after addView, so if a required ID is missing, the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityApplyAfterSaleBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed, which the code after the block reports.
    int id;
    // Each step sets id, searches, and breaks out on null, which skips the return. For example, if
    // cl_apply_proof and cl_back_money are found but cl_receive_address is not, id is left equal
    // to R.id.cl_receive_address and none of the later lookups run.
    missingId: {
      id = R.id.cl_apply_proof;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when rootView is not a ViewGroup. The generic result is cast to
      // the declared type on assignment, so a view with the right ID but another class throws
      // ClassCastException here rather than breaking out.
      ConstraintLayout clApplyProof = ViewBindings.findChildViewById(rootView, id);
      if (clApplyProof == null) {
        break missingId;
      }

      id = R.id.cl_back_money;
      ConstraintLayout clBackMoney = ViewBindings.findChildViewById(rootView, id);
      if (clBackMoney == null) {
        break missingId;
      }

      id = R.id.cl_receive_address;
      ConstraintLayout clReceiveAddress = ViewBindings.findChildViewById(rootView, id);
      if (clReceiveAddress == null) {
        break missingId;
      }

      id = R.id.cl_select_type;
      ConstraintLayout clSelectType = ViewBindings.findChildViewById(rootView, id);
      if (clSelectType == null) {
        break missingId;
      }

      id = R.id.et_question_content;
      ShapeEditText etQuestionContent = ViewBindings.findChildViewById(rootView, id);
      if (etQuestionContent == null) {
        break missingId;
      }

      id = R.id.iv_arrow_apply_proof;
      ImageView ivArrowApplyProof = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowApplyProof == null) {
        break missingId;
      }

      id = R.id.iv_arrow_select_type;
      ImageView ivArrowSelectType = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowSelectType == null) {
        break missingId;
      }

      id = R.id.ll_receive;
      LinearLayout llReceive = ViewBindings.findChildViewById(rootView, id);
      if (llReceive == null) {
        break missingId;
      }

      id = R.id.ll_return_hint;
      LinearLayout llReturnHint = ViewBindings.findChildViewById(rootView, id);
      if (llReturnHint == null) {
        break missingId;
      }

      id = R.id.rv_images;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // TitleBar comes from an external library; a layout that uses a plain view under this ID
      // fails with a ClassCastException rather than reporting a missing ID.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_add;
      ShapeTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_apply_proof;
      TextView tvApplyProof = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyProof == null) {
        break missingId;
      }

      id = R.id.tv_back_money;
      TextView tvBackMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvBackMoney == null) {
        break missingId;
      }

      id = R.id.tv_count;
      ShapeTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_image_text;
      TextView tvImageText = ViewBindings.findChildViewById(rootView, id);
      if (tvImageText == null) {
        break missingId;
      }

      id = R.id.tv_image_tip;
      TextView tvImageTip = ViewBindings.findChildViewById(rootView, id);
      if (tvImageTip == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      ShapeTextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_modify_address;
      TextView tvModifyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyAddress == null) {
        break missingId;
      }

      id = R.id.tv_question_content_text;
      TextView tvQuestionContentText = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionContentText == null) {
        break missingId;
      }

      id = R.id.tv_receive_address;
      TextView tvReceiveAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveAddress == null) {
        break missingId;
      }

      id = R.id.tv_receive_phone;
      TextView tvReceivePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivePhone == null) {
        break missingId;
      }

      id = R.id.tv_receive_text;
      TextView tvReceiveText = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveText == null) {
        break missingId;
      }

      id = R.id.tv_receive_user_name;
      TextView tvReceiveUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveUserName == null) {
        break missingId;
      }

      id = R.id.tv_service_type;
      TextView tvServiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceType == null) {
        break missingId;
      }

      // This is the last of 27 lookups, so reaching the return means every required view was
      // found.
      id = R.id.tv_submit;
      ShapeTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast is applied only after all children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException even when every ID is present.
      return new ActivityApplyAfterSaleBinding((ConstraintLayout) rootView, clApplyProof,
          clBackMoney, clReceiveAddress, clSelectType, etQuestionContent, ivArrowApplyProof,
          ivArrowSelectType, llReceive, llReturnHint, rvImages, scrollView, titleBar, tvAdd,
          tvApplyProof, tvBackMoney, tvCount, tvImageText, tvImageTip, tvMinute, tvModifyAddress,
          tvQuestionContentText, tvReceiveAddress, tvReceivePhone, tvReceiveText, tvReceiveUserName,
          tvServiceType, tvSubmit);
    }
    // Turns the numeric ID into its resource name, so the message reads like
    // "com.dalrolix.app:id/tv_submit" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so a failed lookup never yields a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
