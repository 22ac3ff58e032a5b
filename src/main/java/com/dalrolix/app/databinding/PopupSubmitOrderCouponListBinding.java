/*
 * Binds the popup_submit_order_coupon_list layout: inflate creates the tree and bind collects six
 * children by id, a DslTabLayout, four TextViews and a ViewPager2. The binding is created only
 * when all six are found and the root is a ShapeLinearLayout. The tab layout and the pager are
 * exposed as separate fields, and any linking between them is left to the caller. The first
 * missing id makes bind throw a NullPointerException carrying its resource name.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.dalrolix.app.R;

public final class PopupSubmitOrderCouponListBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvCouponCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnavailable;

  @NonNull
  public final ViewPager2 vpContainer;

  /**
   * Private; bind is the only caller and passes only views it has found, so every public field is
   * non-null.
   */
  private PopupSubmitOrderCouponListBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull DslTabLayout tabLayout, @NonNull TextView tvAvailable, @NonNull TextView tvCouponCount,
      @NonNull TextView tvTitle, @NonNull TextView tvUnavailable, @NonNull ViewPager2 vpContainer) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tvAvailable = tvAvailable;
    this.tvCouponCount = tvCouponCount;
    this.tvTitle = tvTitle;
    this.tvUnavailable = tvUnavailable;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout attributes are not resolved against a container.
   */
  @NonNull
  public static PopupSubmitOrderCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSubmitOrderCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the addView below does, and needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_submit_order_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSubmitOrderCouponListBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so after a break it names the view that was missing.
    // Example: if tv_coupon_count is absent, tab_layout and tv_available are found and dropped, id
    // equals R.id.tv_coupon_count, and tv_title, tv_unavailable and vp_container are never looked
    // up.
    missingId: {
      id = R.id.tab_layout;
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_available;
      TextView tvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailable == null) {
        break missingId;
      }

      id = R.id.tv_coupon_count;
      TextView tvCouponCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unavailable;
      TextView tvUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (tvUnavailable == null) {
        break missingId;
      }

      id = R.id.vp_container;
      ViewPager2 vpContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpContainer == null) {
        break missingId;
      }

      // Four of the arguments share the type TextView, so their order must match the constructor's
      // parameters; a swap would compile but bind the wrong views.
      return new PopupSubmitOrderCouponListBinding((ShapeLinearLayout) rootView, tabLayout,
          tvAvailable, tvCouponCount, tvTitle, tvUnavailable, vpContainer);
    }
    // Only reached through a break, so id holds the first required id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
