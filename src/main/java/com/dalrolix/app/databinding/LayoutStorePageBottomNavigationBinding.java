/*
 * Gives typed access to the store page bottom navigation layout: a ConstraintLayout root with four
 * LinearLayouts, four ImageViews and four ShapeTextViews whose names pair them as all product,
 * category, custom service and home tabs. Both inflate overloads inflate
 * R.layout.layout_store_page_bottom_navigation and hand the root to bind. bind resolves the twelve
 * children in a fixed order: all icons, then the LinearLayouts, then the labels. It builds the
 * binding only if every one is found, and otherwise throws NullPointerException naming the first
 * id it missed.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class LayoutStorePageBottomNavigationBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTabAllProduct;

  @NonNull
  public final ImageView ivTabCategory;

  @NonNull
  public final ImageView ivTabCustomService;

  @NonNull
  public final ImageView ivTabHome;

  /**
   * The LinearLayouts are looked up independently of the icons and labels. bind does not check
   * which view contains which, so the pairing by name is not enforced here.
   */
  @NonNull
  public final LinearLayout llAllProduct;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llCustomService;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final ShapeTextView tvTabAllProduct;

  @NonNull
  public final ShapeTextView tvTabCategory;

  @NonNull
  public final ShapeTextView tvTabCustomService;

  @NonNull
  public final ShapeTextView tvTabHome;

  private LayoutStorePageBottomNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTabAllProduct, @NonNull ImageView ivTabCategory,
      @NonNull ImageView ivTabCustomService, @NonNull ImageView ivTabHome,
      @NonNull LinearLayout llAllProduct, @NonNull LinearLayout llCategory,
      @NonNull LinearLayout llCustomService, @NonNull LinearLayout llHome,
      @NonNull ShapeTextView tvTabAllProduct, @NonNull ShapeTextView tvTabCategory,
      @NonNull ShapeTextView tvTabCustomService, @NonNull ShapeTextView tvTabHome) {
    this.rootView = rootView;
    this.ivTabAllProduct = ivTabAllProduct;
    this.ivTabCategory = ivTabCategory;
    this.ivTabCustomService = ivTabCustomService;
    this.ivTabHome = ivTabHome;
    this.llAllProduct = llAllProduct;
    this.llCategory = llCategory;
    this.llCustomService = llCustomService;
    this.llHome = llHome;
    this.tvTabAllProduct = tvTabAllProduct;
    this.tvTabCategory = tvTabCategory;
    this.tvTabCustomService = tvTabCustomService;
    this.tvTabHome = tvTabHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStorePageBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and must be added to a hierarchy by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStorePageBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return this layout's root instead of parent. When
    // attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.layout_store_page_bottom_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStorePageBottomNavigationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // id is reassigned before every lookup, so when control breaks out it holds the first absent
    // id in the order below. For example, if all four icons are found but ll_all_product is
    // missing, the message names ll_all_product and the later views are never looked up.
    missingId: {
      id = R.id.iv_tab_all_product;
      ImageView ivTabAllProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivTabAllProduct == null) {
        break missingId;
      }

      id = R.id.iv_tab_category;
      ImageView ivTabCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivTabCategory == null) {
        break missingId;
      }

      id = R.id.iv_tab_custom_service;
      ImageView ivTabCustomService = ViewBindings.findChildViewById(rootView, id);
      if (ivTabCustomService == null) {
        break missingId;
      }

      id = R.id.iv_tab_home;
      ImageView ivTabHome = ViewBindings.findChildViewById(rootView, id);
      if (ivTabHome == null) {
        break missingId;
      }

      // The LinearLayout lookups come only after all four icons have been found, so a missing icon
      // is reported before any missing LinearLayout.
      id = R.id.ll_all_product;
      LinearLayout llAllProduct = ViewBindings.findChildViewById(rootView, id);
      if (llAllProduct == null) {
        break missingId;
      }

      id = R.id.ll_category;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.ll_custom_service;
      LinearLayout llCustomService = ViewBindings.findChildViewById(rootView, id);
      if (llCustomService == null) {
        break missingId;
      }

      id = R.id.ll_home;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      // The labels are ShapeTextView. A view at these ids of another class throws
      // ClassCastException at the assignment, not the missing-id error.
      id = R.id.tv_tab_all_product;
      ShapeTextView tvTabAllProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvTabAllProduct == null) {
        break missingId;
      }

      id = R.id.tv_tab_category;
      ShapeTextView tvTabCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvTabCategory == null) {
        break missingId;
      }

      id = R.id.tv_tab_custom_service;
      ShapeTextView tvTabCustomService = ViewBindings.findChildViewById(rootView, id);
      if (tvTabCustomService == null) {
        break missingId;
      }

      id = R.id.tv_tab_home;
      ShapeTextView tvTabHome = ViewBindings.findChildViewById(rootView, id);
      if (tvTabHome == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The constructor argument order must match
      // the parameter list, because several arguments share a type and a swap would still compile.
      return new LayoutStorePageBottomNavigationBinding((ConstraintLayout) rootView, ivTabAllProduct,
          ivTabCategory, ivTabCustomService, ivTabHome, llAllProduct, llCategory, llCustomService,
          llHome, tvTabAllProduct, tvTabCategory, tvTabCustomService, tvTabHome);
    }
    // The resource name of the failing id becomes the suffix of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
