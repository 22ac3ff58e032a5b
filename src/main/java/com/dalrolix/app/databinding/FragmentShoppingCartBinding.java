/*
 * Turns the fragment_shopping_cart layout into one object holding its ConstraintLayout root and
 * fourteen required descendants, among them a PageRefreshLayout, a RecyclerView and several text
 * and layout views. Either inflate overload inflates the layout and passes the root to bind. bind
 * looks each view up by id in a fixed order and stops at the first miss with an exception naming
 * that id. Only when all fourteen are found does the private constructor run, so no field of a
 * built instance is null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class FragmentShoppingCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clLoginStatus;

  @NonNull
  public final AppCompatImageView ivCheckboxAll;

  @NonNull
  public final LinearLayout llCartDiscount;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llSettleInfo;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvShoppingCart;

  @NonNull
  public final ShapeTextView tvDelete;

  /**
   * This is a plain TextView while the other tv fields are ShapeTextView. Each field type must
   * match the class declared in the layout, because findChildViewById returns whatever type the
   * assignment asks for and a mismatch fails as ClassCastException.
   */
  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final ShapeTextView tvGoLogin;

  @NonNull
  public final ShapeTextView tvMoveToCollect;

  @NonNull
  public final ShapeTextView tvSettle;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * Stores references only. bind is the sole caller and has already checked every argument.
   */
  private FragmentShoppingCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clLoginStatus,
      @NonNull AppCompatImageView ivCheckboxAll, @NonNull LinearLayout llCartDiscount,
      @NonNull LinearLayout llCheck, @NonNull LinearLayout llSettleInfo,
      @NonNull PageRefreshLayout refreshLayout, @NonNull RecyclerView rvShoppingCart,
      @NonNull ShapeTextView tvDelete, @NonNull TextView tvDiscount, @NonNull ShapeTextView tvGoLogin,
      @NonNull ShapeTextView tvMoveToCollect, @NonNull ShapeTextView tvSettle,
      @NonNull TextView tvTotalMoney) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clLoginStatus = clLoginStatus;
    this.ivCheckboxAll = ivCheckboxAll;
    this.llCartDiscount = llCartDiscount;
    this.llCheck = llCheck;
    this.llSettleInfo = llSettleInfo;
    this.refreshLayout = refreshLayout;
    this.rvShoppingCart = rvShoppingCart;
    this.tvDelete = tvDelete;
    this.tvDiscount = tvDiscount;
    this.tvGoLogin = tvGoLogin;
    this.tvMoveToCollect = tvMoveToCollect;
    this.tvSettle = tvSettle;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent, so there are no layout params from a container and no
    // attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false and applied by addView afterwards,
    // so the view returned is this layout's root. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingCartBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the error path after the block can name the view that
    // broke out.
    int id;
    // A break from any check skips the return and lands at the error code below. The order of
    // checks decides which id is named when several views are absent.
    missingId: {
      id = R.id.cl_bottom;
      // findChildViewById yields null when no descendant of the root has this id.
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_login_status;
      ConstraintLayout clLoginStatus = ViewBindings.findChildViewById(rootView, id);
      if (clLoginStatus == null) {
        break missingId;
      }

      id = R.id.iv_checkbox_all;
      AppCompatImageView ivCheckboxAll = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckboxAll == null) {
        break missingId;
      }

      id = R.id.ll_cart_discount;
      LinearLayout llCartDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llCartDiscount == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.ll_settle_info;
      LinearLayout llSettleInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSettleInfo == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // Unlike layouts whose root is the refresh layout, here the PageRefreshLayout is an ordinary
      // descendant, found and checked by id like the rest.
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_shopping_cart;
      RecyclerView rvShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (rvShoppingCart == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      ShapeTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_go_login;
      ShapeTextView tvGoLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvGoLogin == null) {
        break missingId;
      }

      id = R.id.tv_move_to_collect;
      ShapeTextView tvMoveToCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveToCollect == null) {
        break missingId;
      }

      id = R.id.tv_settle;
      ShapeTextView tvSettle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettle == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // The root is cast only at this point, after every lookup has succeeded.
      return new FragmentShoppingCartBinding((ConstraintLayout) rootView, clBottom, clLoginStatus,
          ivCheckboxAll, llCartDiscount, llCheck, llSettleInfo, refreshLayout, rvShoppingCart,
          tvDelete, tvDiscount, tvGoLogin, tvMoveToCollect, tvSettle, tvTotalMoney);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example with the
    // entry part tv_settle if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
