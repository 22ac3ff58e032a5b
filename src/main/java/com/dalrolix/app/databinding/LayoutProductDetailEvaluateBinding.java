/*
 * Gives typed, non-null access to sixteen views inside the layout_product_detail_evaluate
 * resource, whose root must be a LinearLayout. Callers either inflate the layout through one of
 * the two inflate methods, which both end in bind, or hand an already inflated root to bind
 * directly. bind looks up every child by id in a fixed order and builds an instance only once all
 * are found, so a constructed binding never holds a null field. The first id that cannot be found
 * becomes a NullPointerException naming that resource.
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
import com.google.android.flexbox.FlexboxLayout;
import com.willy.ratingbar.RotationRatingBar;
import com.dalrolix.app.R;

/**
 * Instances do not change: every view reference is final and set once by the private constructor,
 * which only bind calls.
 */
public final class LayoutProductDetailEvaluateBinding implements ViewBinding {
  /**
   * The root view itself, kept private so callers reach it through getRoot with its concrete
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout flexBox1;

  @NonNull
  public final FlexboxLayout flexBox2;

  @NonNull
  public final SimpleDraweeView ivHead1;

  @NonNull
  public final SimpleDraweeView ivHead2;

  @NonNull
  public final LinearLayout llQuestion1;

  @NonNull
  public final LinearLayout llQuestion2;

  @NonNull
  public final RotationRatingBar ratingBar1;

  @NonNull
  public final RotationRatingBar ratingBar2;

  @NonNull
  public final TextView tvCreateTime1;

  @NonNull
  public final TextView tvCreateTime2;

  @NonNull
  public final TextView tvDataEmpty;

  @NonNull
  public final TextView tvEvaluateContent1;

  @NonNull
  public final TextView tvEvaluateContent2;

  @NonNull
  public final TextView tvGoodPercentage;

  @NonNull
  public final TextView tvNickName1;

  @NonNull
  public final TextView tvNickName2;

  /**
   * Private so that bind, after checking every lookup, is the only way to create an instance;
   * arguments arrive in the same order as the fields.
   */
  private LayoutProductDetailEvaluateBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout flexBox1, @NonNull FlexboxLayout flexBox2,
      @NonNull SimpleDraweeView ivHead1, @NonNull SimpleDraweeView ivHead2,
      @NonNull LinearLayout llQuestion1, @NonNull LinearLayout llQuestion2,
      @NonNull RotationRatingBar ratingBar1, @NonNull RotationRatingBar ratingBar2,
      @NonNull TextView tvCreateTime1, @NonNull TextView tvCreateTime2,
      @NonNull TextView tvDataEmpty, @NonNull TextView tvEvaluateContent1,
      @NonNull TextView tvEvaluateContent2, @NonNull TextView tvGoodPercentage,
      @NonNull TextView tvNickName1, @NonNull TextView tvNickName2) {
    this.rootView = rootView;
    this.flexBox1 = flexBox1;
    this.flexBox2 = flexBox2;
    this.ivHead1 = ivHead1;
    this.ivHead2 = ivHead2;
    this.llQuestion1 = llQuestion1;
    this.llQuestion2 = llQuestion2;
    this.ratingBar1 = ratingBar1;
    this.ratingBar2 = ratingBar2;
    this.tvCreateTime1 = tvCreateTime1;
    this.tvCreateTime2 = tvCreateTime2;
    this.tvDataEmpty = tvDataEmpty;
    this.tvEvaluateContent1 = tvEvaluateContent1;
    this.tvEvaluateContent2 = tvEvaluateContent2;
    this.tvGoodPercentage = tvGoodPercentage;
    this.tvNickName1 = tvNickName1;
    this.tvNickName2 = tvNickName2;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root comes back unattached, and the caller adds it
   * to a container later.
   */
  @NonNull
  public static LayoutProductDetailEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and attaches by hand afterwards, so the returned view
   * is the layout's own root rather than parent, while parent still supplies layout parameters
   * during inflation; attachToParent true with a null parent throws a NullPointerException at
   * addView.
   */
  @NonNull
  public static LayoutProductDetailEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_product_detail_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a child is missing, root is already added to parent
    // when bind throws.
    return bind(root);
  }

  @NonNull
  public static LayoutProductDetailEvaluateBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; it is assigned before each search so that, when a
    // search breaks out of the block, it still names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path below; reaching
    // the return inside it means all sixteen views were found.
    missingId: {
      id = R.id.flexBox_1;
      // Only the views under rootView are searched.
      FlexboxLayout flexBox1 = ViewBindings.findChildViewById(rootView, id);
      if (flexBox1 == null) {
        break missingId;
      }

      id = R.id.flexBox_2;
      FlexboxLayout flexBox2 = ViewBindings.findChildViewById(rootView, id);
      if (flexBox2 == null) {
        break missingId;
      }

      id = R.id.iv_head_1;
      SimpleDraweeView ivHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead1 == null) {
        break missingId;
      }

      id = R.id.iv_head_2;
      SimpleDraweeView ivHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead2 == null) {
        break missingId;
      }

      id = R.id.ll_question_1;
      LinearLayout llQuestion1 = ViewBindings.findChildViewById(rootView, id);
      if (llQuestion1 == null) {
        break missingId;
      }

      id = R.id.ll_question_2;
      LinearLayout llQuestion2 = ViewBindings.findChildViewById(rootView, id);
      if (llQuestion2 == null) {
        break missingId;
      }

      id = R.id.rating_bar_1;
      RotationRatingBar ratingBar1 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar1 == null) {
        break missingId;
      }

      id = R.id.rating_bar_2;
      RotationRatingBar ratingBar2 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar2 == null) {
        break missingId;
      }

      id = R.id.tv_create_time_1;
      TextView tvCreateTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime1 == null) {
        break missingId;
      }

      id = R.id.tv_create_time_2;
      TextView tvCreateTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime2 == null) {
        break missingId;
      }

      id = R.id.tv_data_empty;
      TextView tvDataEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvDataEmpty == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_content_1;
      TextView tvEvaluateContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateContent1 == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_content_2;
      TextView tvEvaluateContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateContent2 == null) {
        break missingId;
      }

      id = R.id.tv_good_percentage;
      TextView tvGoodPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodPercentage == null) {
        break missingId;
      }

      id = R.id.tv_nick_name_1;
      TextView tvNickName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName1 == null) {
        break missingId;
      }

      id = R.id.tv_nick_name_2;
      TextView tvNickName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here even though every lookup succeeded.
      return new LayoutProductDetailEvaluateBinding((LinearLayout) rootView, flexBox1, flexBox2,
          ivHead1, ivHead2, llQuestion1, llQuestion2, ratingBar1, ratingBar2, tvCreateTime1,
          tvCreateTime2, tvDataEmpty, tvEvaluateContent1, tvEvaluateContent2, tvGoodPercentage,
          tvNickName1, tvNickName2);
    }
    // If tv_create_time_1 were absent, the eight lookups before it succeed, id still holds
    // R.id.tv_create_time_1, and getResourceName turns it into the package:id/tv_create_time_1
    // form that is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
