/*
 * Binds a layout with a LinearLayout root and twenty-four required descendants, among them a
 * ViewPager2 and several views from the shape library. The flow matches the other bindings:
 * inflate hands the new tree to bind, bind resolves every ID in declaration order, and the private
 * constructor receives all twenty-five views at once. Every field is final and checked before
 * construction, so code using the binding can read any field without a null check. Any layout
 * variant that omits one of these IDs cannot be bound at all.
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
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class LayoutProductDetailBaseInfoBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, already cast to LinearLayout; getRoot is the only way to reach
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clPriceContainer;

  /**
   * This is a plain ConstraintLayout, unlike clPriceContainer, which uses the shape library's
   * ShapeConstraintLayout. Changing either tag in the layout XML without updating this type makes
   * bind throw a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clRank;

  /**
   * Shares the iv_more ID with the consult item layout. There is no clash because each binding
   * searches only below its own root.
   */
  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivProductPriceIcon;

  @NonNull
  public final ShapeLinearLayout llCouponPrice;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final ShapeLinearLayout llRankIcon;

  @NonNull
  public final ShapeLinearLayout llSeckillTime;

  @NonNull
  public final LinearLayout llSpecialLabelContainer;

  @NonNull
  public final TextView tvAgentInfo;

  @NonNull
  public final TextView tvGroupInfo;

  /**
   * tvHour, tvMinute and tvSecond are looked up independently, so each must exist in the layout.
   * findViewById ignores visibility, so hiding a view does not make its lookup fail.
   */
  @NonNull
  public final ShapeTextView tvHour;

  @NonNull
  public final ShapeTextView tvImageCount;

  @NonNull
  public final ShapeTextView tvMinute;

  @NonNull
  public final ShapeTextView tvNotAvailableForDelivery;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductPriceCoupon;

  @NonNull
  public final TextView tvProductPriceStrikethrough;

  @NonNull
  public final TextView tvRankTitle;

  @NonNull
  public final TextView tvRemainingDays;

  @NonNull
  public final ShapeTextView tvSecond;

  @NonNull
  public final ShapeTextView tvSpecialPrice;

  /**
   * Declared as ViewPager2, so the vp_banner element must be that class or a subclass.
   */
  @NonNull
  public final ViewPager2 vpBanner;

  /**
   * Parameter order must match the argument list in bind exactly. Many neighbouring parameters
   * share a type, so swapping two of them, such as tvHour and tvMinute, would still compile and
   * bind the wrong view.
   */
  private LayoutProductDetailBaseInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeConstraintLayout clPriceContainer, @NonNull ConstraintLayout clRank,
      @NonNull AppCompatImageView ivMore, @NonNull AppCompatImageView ivProductPriceIcon,
      @NonNull ShapeLinearLayout llCouponPrice, @NonNull LinearLayout llEndTime,
      @NonNull ShapeLinearLayout llRankIcon, @NonNull ShapeLinearLayout llSeckillTime,
      @NonNull LinearLayout llSpecialLabelContainer, @NonNull TextView tvAgentInfo,
      @NonNull TextView tvGroupInfo, @NonNull ShapeTextView tvHour,
      @NonNull ShapeTextView tvImageCount, @NonNull ShapeTextView tvMinute,
      @NonNull ShapeTextView tvNotAvailableForDelivery, @NonNull TextView tvProductName,
      @NonNull TextView tvProductPrice, @NonNull TextView tvProductPriceCoupon,
      @NonNull TextView tvProductPriceStrikethrough, @NonNull TextView tvRankTitle,
      @NonNull TextView tvRemainingDays, @NonNull ShapeTextView tvSecond,
      @NonNull ShapeTextView tvSpecialPrice, @NonNull ViewPager2 vpBanner) {
    // Each assignment stores only a reference; the binding holds no state beyond these views.
    this.rootView = rootView;
    this.clPriceContainer = clPriceContainer;
    this.clRank = clRank;
    this.ivMore = ivMore;
    this.ivProductPriceIcon = ivProductPriceIcon;
    this.llCouponPrice = llCouponPrice;
    this.llEndTime = llEndTime;
    this.llRankIcon = llRankIcon;
    this.llSeckillTime = llSeckillTime;
    this.llSpecialLabelContainer = llSpecialLabelContainer;
    this.tvAgentInfo = tvAgentInfo;
    this.tvGroupInfo = tvGroupInfo;
    this.tvHour = tvHour;
    this.tvImageCount = tvImageCount;
    this.tvMinute = tvMinute;
    this.tvNotAvailableForDelivery = tvNotAvailableForDelivery;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvProductPriceCoupon = tvProductPriceCoupon;
    this.tvProductPriceStrikethrough = tvProductPriceStrikethrough;
    this.tvRankTitle = tvRankTitle;
    this.tvRemainingDays = tvRemainingDays;
    this.tvSecond = tvSecond;
    this.tvSpecialPrice = tvSpecialPrice;
    this.vpBanner = vpBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductDetailBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent, for callers that add the root themselves later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductDetailBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always runs on the new root. If the inflater attached the
    // view, it would return the parent instead.
    View root = inflater.inflate(R.layout.layout_product_detail_base_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductDetailBaseInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // This is the first of twenty-four lookups. Each one sets id before searching, so a break
      // always leaves the ID of the failed lookup in id.
      id = R.id.cl_price_container;
      ShapeConstraintLayout clPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (clPriceContainer == null) {
        break missingId;
      }

      id = R.id.cl_rank;
      ConstraintLayout clRank = ViewBindings.findChildViewById(rootView, id);
      if (clRank == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_product_price_icon;
      AppCompatImageView ivProductPriceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivProductPriceIcon == null) {
        break missingId;
      }

      id = R.id.ll_coupon_price;
      ShapeLinearLayout llCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (llCouponPrice == null) {
        break missingId;
      }

      id = R.id.ll_end_time;
      LinearLayout llEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.ll_rank_icon;
      ShapeLinearLayout llRankIcon = ViewBindings.findChildViewById(rootView, id);
      if (llRankIcon == null) {
        break missingId;
      }

      id = R.id.ll_seckill_time;
      ShapeLinearLayout llSeckillTime = ViewBindings.findChildViewById(rootView, id);
      if (llSeckillTime == null) {
        break missingId;
      }

      id = R.id.ll_special_label_container;
      LinearLayout llSpecialLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSpecialLabelContainer == null) {
        break missingId;
      }

      id = R.id.tv_agent_info;
      TextView tvAgentInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentInfo == null) {
        break missingId;
      }

      id = R.id.tv_group_info;
      TextView tvGroupInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupInfo == null) {
        break missingId;
      }

      // If tv_hour were missing, the eleven earlier lookups would succeed and the block would exit
      // here with the exception naming tv_hour. The twelve later lookups would never run.
      id = R.id.tv_hour;
      ShapeTextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_image_count;
      ShapeTextView tvImageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvImageCount == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      ShapeTextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_not_available_for_delivery;
      ShapeTextView tvNotAvailableForDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvNotAvailableForDelivery == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_price_coupon;
      TextView tvProductPriceCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPriceCoupon == null) {
        break missingId;
      }

      id = R.id.tv_product_price_strikethrough;
      TextView tvProductPriceStrikethrough = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPriceStrikethrough == null) {
        break missingId;
      }

      id = R.id.tv_rank_title;
      TextView tvRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTitle == null) {
        break missingId;
      }

      id = R.id.tv_remaining_days;
      TextView tvRemainingDays = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingDays == null) {
        break missingId;
      }

      id = R.id.tv_second;
      ShapeTextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_special_price;
      ShapeTextView tvSpecialPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialPrice == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all twenty-four children were
      // found.
      id = R.id.vp_banner;
      ViewPager2 vpBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpBanner == null) {
        break missingId;
      }

      // The root itself is not searched, so it is passed in separately and cast rather than found
      // by ID.
      return new LayoutProductDetailBaseInfoBinding((LinearLayout) rootView, clPriceContainer,
          clRank, ivMore, ivProductPriceIcon, llCouponPrice, llEndTime, llRankIcon, llSeckillTime,
          llSpecialLabelContainer, tvAgentInfo, tvGroupInfo, tvHour, tvImageCount, tvMinute,
          tvNotAvailableForDelivery, tvProductName, tvProductPrice, tvProductPriceCoupon,
          tvProductPriceStrikethrough, tvRankTitle, tvRemainingDays, tvSecond, tvSpecialPrice,
          vpBanner);
    }
    // Reached only through a break, so id is always assigned here. The exception type is
    // NullPointerException even though the cause is an absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
