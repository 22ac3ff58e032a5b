/*
 * Wraps the inflated R.layout.fragment_me tree in an object that holds typed references to
 * fourteen child views plus the ConstraintLayout root. Callers can inflate the layout through
 * either inflate overload, both of which end in bind, or pass an already-inflated tree straight to
 * bind. bind resolves every child by ID in a fixed order and builds the instance only when all of
 * them are found; otherwise it throws, so a constructed binding never holds a missing view. All
 * fields are final, so the references stay fixed for the binding's life.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class FragmentMeBinding implements ViewBinding {
  /**
   * Private and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clPersonalInfo;

  @NonNull
  public final SimpleDraweeView ivHead;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFunction;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ShapeTextView tvDrugAuth;

  @NonNull
  public final ShapeTextView tvJobTitle;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final ShapeTextView tvPlusVip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeTextView tvUnVipAuth;

  @NonNull
  public final ShapeTextView tvVipAuth;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private FragmentMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clPersonalInfo,
      @NonNull SimpleDraweeView ivHead, @NonNull AppCompatImageView ivSetting,
      @NonNull PageRefreshLayout refreshLayout, @NonNull RecyclerView rvFunction,
      @NonNull Toolbar toolBar, @NonNull ShapeTextView tvDrugAuth,
      @NonNull ShapeTextView tvJobTitle, @NonNull TextView tvNickName,
      @NonNull ShapeTextView tvPlusVip, @NonNull TextView tvTitle,
      @NonNull ShapeTextView tvUnVipAuth, @NonNull ShapeTextView tvVipAuth) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clPersonalInfo = clPersonalInfo;
    this.ivHead = ivHead;
    this.ivSetting = ivSetting;
    this.refreshLayout = refreshLayout;
    this.rvFunction = rvFunction;
    this.toolBar = toolBar;
    this.tvDrugAuth = tvDrugAuth;
    this.tvJobTitle = tvJobTitle;
    this.tvNickName = tvNickName;
    this.tvPlusVip = tvPlusVip;
    this.tvTitle = tvTitle;
    this.tvUnVipAuth = tvUnVipAuth;
    this.tvVipAuth = tvVipAuth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no layout params from a parent and the
    // caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater still builds the root's layout
    // params from parent but returns the layout root itself, not parent; attachment is done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks out of this block with id still holding that view's ID, which skips the
    // return and falls through to the throw.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cl_personal_info;
      ConstraintLayout clPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (clPersonalInfo == null) {
        break missingId;
      }

      // Lookups run in the listed order; if iv_head and tv_title were both missing, id would be
      // R.id.iv_head at the break and only that one would be named.
      id = R.id.iv_head;
      SimpleDraweeView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_function;
      RecyclerView rvFunction = ViewBindings.findChildViewById(rootView, id);
      if (rvFunction == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_drug_auth;
      ShapeTextView tvDrugAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvDrugAuth == null) {
        break missingId;
      }

      id = R.id.tv_job_title;
      ShapeTextView tvJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTitle == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_plus_vip;
      ShapeTextView tvPlusVip = ViewBindings.findChildViewById(rootView, id);
      if (tvPlusVip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_un_vip_auth;
      ShapeTextView tvUnVipAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvUnVipAuth == null) {
        break missingId;
      }

      id = R.id.tv_vip_auth;
      ShapeTextView tvVipAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvVipAuth == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type fails here with
      // ClassCastException even after all children were found.
      return new FragmentMeBinding((ConstraintLayout) rootView, appBarLayout, clPersonalInfo, ivHead,
          ivSetting, refreshLayout, rvFunction, toolBar, tvDrugAuth, tvJobTitle, tvNickName,
          tvPlusVip, tvTitle, tvUnVipAuth, tvVipAuth);
    }
    // getResourceName turns the integer ID into a name of the form package:id/entry, for example
    // one ending in id/iv_head in the case above, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
