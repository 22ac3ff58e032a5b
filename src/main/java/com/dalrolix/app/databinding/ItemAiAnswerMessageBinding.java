/*
 * Holds typed references to the fifteen child views of the item_ai_answer_message layout under a
 * ConstraintLayout root: six AppCompatImageViews, three TextViews, three linear layouts, two
 * ShapeViews and a LottieAnimationView. Inflation passes the new root to bind, which looks each
 * view up by id in a fixed order and stops at the first one it cannot find. That view's resource
 * name is reported in a NullPointerException. The binding is built only when all fifteen are
 * found, so every field is non-null afterwards.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeView;
import com.dalrolix.app.R;

public final class ItemAiAnswerMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCopy;

  @NonNull
  public final AppCompatImageView ivDeepSeek;

  @NonNull
  public final AppCompatImageView ivDeepSeekArrow;

  @NonNull
  public final AppCompatImageView ivFavour;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final AppCompatImageView ivOppose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ShapeLinearLayout llDeepSeek;

  @NonNull
  public final LinearLayout llResultMenu;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView tvDeepSeekContent;

  @NonNull
  public final TextView tvResponseContent;

  @NonNull
  public final TextView tvResultTips;

  @NonNull
  public final ShapeView vLine;

  @NonNull
  public final ShapeView vResultTips;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found.
   */
  private ItemAiAnswerMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCopy, @NonNull AppCompatImageView ivDeepSeek,
      @NonNull AppCompatImageView ivDeepSeekArrow, @NonNull AppCompatImageView ivFavour,
      @NonNull AppCompatImageView ivHead, @NonNull AppCompatImageView ivOppose,
      @NonNull LinearLayout llContent, @NonNull ShapeLinearLayout llDeepSeek,
      @NonNull LinearLayout llResultMenu, @NonNull LottieAnimationView lottieView,
      @NonNull TextView tvDeepSeekContent, @NonNull TextView tvResponseContent,
      @NonNull TextView tvResultTips, @NonNull ShapeView vLine, @NonNull ShapeView vResultTips) {
    this.rootView = rootView;
    this.ivCopy = ivCopy;
    this.ivDeepSeek = ivDeepSeek;
    this.ivDeepSeekArrow = ivDeepSeekArrow;
    this.ivFavour = ivFavour;
    this.ivHead = ivHead;
    this.ivOppose = ivOppose;
    this.llContent = llContent;
    this.llDeepSeek = llDeepSeek;
    this.llResultMenu = llResultMenu;
    this.lottieView = lottieView;
    this.tvDeepSeekContent = tvDeepSeekContent;
    this.tvResponseContent = tvResponseContent;
    this.tvResultTips = tvResultTips;
    this.vLine = vLine;
    this.vResultTips = vResultTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the root are not resolved against any container and
   * the view is left unattached.
   */
  @NonNull
  public static ItemAiAnswerMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiAnswerMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is left false and done by hand below, so
    // bind always receives the inflated root and never the parent.
    View root = inflater.inflate(R.layout.item_ai_answer_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiAnswerMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Setting id before each lookup keeps it naming the view that failed. For example, if
      // iv_favour is absent, the first three lookups succeed, id holds R.id.iv_favour at the
      // break, and the message ends with its package:id/iv_favour name.
      id = R.id.iv_copy;
      AppCompatImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_deep_seek;
      AppCompatImageView ivDeepSeek = ViewBindings.findChildViewById(rootView, id);
      if (ivDeepSeek == null) {
        break missingId;
      }

      id = R.id.iv_deep_seek_arrow;
      AppCompatImageView ivDeepSeekArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDeepSeekArrow == null) {
        break missingId;
      }

      id = R.id.iv_favour;
      AppCompatImageView ivFavour = ViewBindings.findChildViewById(rootView, id);
      if (ivFavour == null) {
        break missingId;
      }

      id = R.id.iv_head;
      AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_oppose;
      AppCompatImageView ivOppose = ViewBindings.findChildViewById(rootView, id);
      if (ivOppose == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_deep_seek;
      ShapeLinearLayout llDeepSeek = ViewBindings.findChildViewById(rootView, id);
      if (llDeepSeek == null) {
        break missingId;
      }

      id = R.id.ll_result_menu;
      LinearLayout llResultMenu = ViewBindings.findChildViewById(rootView, id);
      if (llResultMenu == null) {
        break missingId;
      }

      // The lookup is by id only and the result is assigned without a class check, so a view with
      // this id of another type fails with ClassCastException rather than the missing-view error.
      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.tv_deep_seek_content;
      TextView tvDeepSeekContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepSeekContent == null) {
        break missingId;
      }

      id = R.id.tv_response_content;
      TextView tvResponseContent = ViewBindings.findChildViewById(rootView, id);
      if (tvResponseContent == null) {
        break missingId;
      }

      id = R.id.tv_result_tips;
      TextView tvResultTips = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTips == null) {
        break missingId;
      }

      id = R.id.v_line;
      ShapeView vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_result_tips;
      ShapeView vResultTips = ViewBindings.findChildViewById(rootView, id);
      if (vResultTips == null) {
        break missingId;
      }

      // The root is cast, not looked up, because it is the view passed in; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ItemAiAnswerMessageBinding((ConstraintLayout) rootView, ivCopy, ivDeepSeek,
          ivDeepSeekArrow, ivFavour, ivHead, ivOppose, llContent, llDeepSeek, llResultMenu,
          lottieView, tvDeepSeekContent, tvResponseContent, tvResultTips, vLine, vResultTips);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message. This
    // line is reached only through a break, so id is always assigned by then.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
