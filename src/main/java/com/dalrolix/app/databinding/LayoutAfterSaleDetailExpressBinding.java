/*
 * Binds the after-sale shipping layout, whose root is a ConstraintLayout rather than a
 * LinearLayout. inflate builds the tree from R.layout.layout_after_sale_detail_express and hands
 * it to bind, which finds twelve child views by id and stores them with the root. These include a
 * ShapeEditText for the express code and two ShapeTextViews. The private constructor runs only
 * after every lookup succeeded, so all fields are non-null; the first missing id aborts with a
 * NullPointerException that names it.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class LayoutAfterSaleDetailExpressBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type and bind casts to it instead of
   * LinearLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeEditText etExpressCode;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final LinearLayout llExpressInfo;

  @NonNull
  public final LinearLayout llSelectExpress;

  @NonNull
  public final ShapeTextView tvConfirmReceive;

  @NonNull
  public final TextView tvExpressCode;

  @NonNull
  public final TextView tvExpressCompanyName;

  @NonNull
  public final TextView tvModifyDelivery;

  @NonNull
  public final ShapeTextView tvSave;

  @NonNull
  public final TextView tvSelectExpressCompany;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrack;

  private LayoutAfterSaleDetailExpressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeEditText etExpressCode, @NonNull ImageView ivCopy,
      @NonNull LinearLayout llExpressInfo, @NonNull LinearLayout llSelectExpress,
      @NonNull ShapeTextView tvConfirmReceive, @NonNull TextView tvExpressCode,
      @NonNull TextView tvExpressCompanyName, @NonNull TextView tvModifyDelivery,
      @NonNull ShapeTextView tvSave, @NonNull TextView tvSelectExpressCompany,
      @NonNull TextView tvTitle, @NonNull TextView tvTrack) {
    this.rootView = rootView;
    this.etExpressCode = etExpressCode;
    this.ivCopy = ivCopy;
    this.llExpressInfo = llExpressInfo;
    this.llSelectExpress = llSelectExpress;
    this.tvConfirmReceive = tvConfirmReceive;
    this.tvExpressCode = tvExpressCode;
    this.tvExpressCompanyName = tvExpressCompanyName;
    this.tvModifyDelivery = tvModifyDelivery;
    this.tvSave = tvSave;
    this.tvSelectExpressCompany = tvSelectExpressCompany;
    this.tvTitle = tvTitle;
    this.tvTrack = tvTrack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAfterSaleDetailExpressBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into LayoutParams; the caller
    // attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAfterSaleDetailExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only provides LayoutParams; attaching is done by the
    // addView below.
    View root = inflater.inflate(R.layout.layout_after_sale_detail_express, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true requires a non-null parent; bind then
      // runs on the already attached tree, which stays in parent if binding throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAfterSaleDetailExpressBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // A break leaves id at the lookup that failed: if tv_modify_delivery is missing, the seven
    // earlier lookups pass and the message names tv_modify_delivery even when tv_save or later ids
    // are missing too.
    missingId: {
      id = R.id.et_express_code;
      // findChildViewById searches below the root only, and the declared type fixes the cast, so a
      // view under et_express_code that is not a ShapeEditText throws ClassCastException.
      ShapeEditText etExpressCode = ViewBindings.findChildViewById(rootView, id);
      if (etExpressCode == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ll_express_info;
      LinearLayout llExpressInfo = ViewBindings.findChildViewById(rootView, id);
      if (llExpressInfo == null) {
        break missingId;
      }

      id = R.id.ll_select_express;
      LinearLayout llSelectExpress = ViewBindings.findChildViewById(rootView, id);
      if (llSelectExpress == null) {
        break missingId;
      }

      id = R.id.tv_confirm_receive;
      ShapeTextView tvConfirmReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmReceive == null) {
        break missingId;
      }

      id = R.id.tv_express_code;
      TextView tvExpressCode = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressCode == null) {
        break missingId;
      }

      id = R.id.tv_express_company_name;
      TextView tvExpressCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_modify_delivery;
      TextView tvModifyDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyDelivery == null) {
        break missingId;
      }

      id = R.id.tv_save;
      ShapeTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_select_express_company;
      TextView tvSelectExpressCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectExpressCompany == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_track;
      TextView tvTrack = ViewBindings.findChildViewById(rootView, id);
      if (tvTrack == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all lookups, so a wrong root type fails only once
      // every child was found.
      return new LayoutAfterSaleDetailExpressBinding((ConstraintLayout) rootView, etExpressCode,
          ivCopy, llExpressInfo, llSelectExpress, tvConfirmReceive, tvExpressCode,
          tvExpressCompanyName, tvModifyDelivery, tvSave, tvSelectExpressCompany, tvTitle,
          tvTrack);
    }
    // getResourceName maps the numeric id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
