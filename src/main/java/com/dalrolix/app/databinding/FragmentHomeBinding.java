/*
 * Binds the fragment_home layout, rooted in a CoordinatorLayout, to fifteen final child fields: an
 * AppBarLayout, a Toolbar, a BGABanner, a SimpleDraweeView, image and linear containers, a
 * PageRefreshLayout and two RecyclerViews. Both inflate overloads create the tree and call bind.
 * bind resolves the fifteen ids in alphabetical order of their names and only then calls the
 * private constructor. If any id is absent, bind throws a NullPointerException naming the first
 * one missing, so a returned instance never carries a null view.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.drake.brv.PageRefreshLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.dalrolix.app.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BGABanner banner;

  /**
   * Typed ShapeConstraintLayout here, while FragmentCategoryBinding binds the same cl_search_bar
   * id as a plain ConstraintLayout. Each binding requires the class named in its own field.
   */
  @NonNull
  public final ShapeConstraintLayout clSearchBar;

  @NonNull
  public final SimpleDraweeView ivBigImage;

  @NonNull
  public final AppCompatImageView ivIndicatorMenu;

  @NonNull
  public final AppCompatImageView ivPhoto;

  @NonNull
  public final AppCompatImageView ivScan;

  @NonNull
  public final LinearLayout llCustomService;

  @NonNull
  public final LinearLayout llHomeTop;

  @NonNull
  public final LinearLayout llScrollTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvIndicator;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvSearchKey;

  /**
   * Parameters follow the lookup order in bind. Several share a type (three AppCompatImageView,
   * three LinearLayout, two RecyclerView), so a swapped argument would still compile.
   */
  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull BGABanner banner,
      @NonNull ShapeConstraintLayout clSearchBar, @NonNull SimpleDraweeView ivBigImage,
      @NonNull AppCompatImageView ivIndicatorMenu, @NonNull AppCompatImageView ivPhoto,
      @NonNull AppCompatImageView ivScan, @NonNull LinearLayout llCustomService,
      @NonNull LinearLayout llHomeTop, @NonNull LinearLayout llScrollTop,
      @NonNull RecyclerView recyclerView, @NonNull PageRefreshLayout refreshLayout,
      @NonNull RecyclerView rvIndicator, @NonNull Toolbar toolBar, @NonNull TextView tvSearchKey) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.clSearchBar = clSearchBar;
    this.ivBigImage = ivBigImage;
    this.ivIndicatorMenu = ivIndicatorMenu;
    this.ivPhoto = ivPhoto;
    this.ivScan = ivScan;
    this.llCustomService = llCustomService;
    this.llHomeTop = llHomeTop;
    this.llScrollTop = llScrollTop;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rvIndicator = rvIndicator;
    this.toolBar = toolBar;
    this.tvSearchKey = tvSearchKey;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, so the caller places getRoot in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the CoordinatorLayout root. attach
    // is false so the return value is that root, not the parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the missingId block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      // As with every lookup here, the expected class comes from the variable. A view of another
      // class under this id throws ClassCastException at this line.
      BGABanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl_search_bar;
      ShapeConstraintLayout clSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (clSearchBar == null) {
        break missingId;
      }

      id = R.id.iv_big_image;
      SimpleDraweeView ivBigImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBigImage == null) {
        break missingId;
      }

      id = R.id.iv_indicator_menu;
      AppCompatImageView ivIndicatorMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicatorMenu == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      AppCompatImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      AppCompatImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ll_custom_service;
      LinearLayout llCustomService = ViewBindings.findChildViewById(rootView, id);
      if (llCustomService == null) {
        break missingId;
      }

      id = R.id.ll_home_top;
      LinearLayout llHomeTop = ViewBindings.findChildViewById(rootView, id);
      if (llHomeTop == null) {
        break missingId;
      }

      id = R.id.ll_scroll_top;
      LinearLayout llScrollTop = ViewBindings.findChildViewById(rootView, id);
      if (llScrollTop == null) {
        break missingId;
      }

      // Alphabetical order uses the id spelling as is: recyclerView comes before refresh_layout,
      // and toolBar before tv_search_key.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // FragmentFrequentBuyBinding also binds refresh_layout, and in both bindings it must be a
      // PageRefreshLayout.
      id = R.id.refresh_layout;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_indicator;
      RecyclerView rvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rvIndicator == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_search_key;
      TextView tvSearchKey = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchKey == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only once all fifteen lookups pass. Any other root
      // type throws ClassCastException.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, appBarLayout, banner,
          clSearchBar, ivBigImage, ivIndicatorMenu, ivPhoto, ivScan, llCustomService, llHomeTop,
          llScrollTop, recyclerView, refreshLayout, rvIndicator, toolBar, tvSearchKey);
    }
    // Produces e.g. "com.dalrolix.app:id/banner". If the id is unknown, getResourceName throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
