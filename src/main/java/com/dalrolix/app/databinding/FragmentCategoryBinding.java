/*
 * Binds the fragment_category layout: its root ConstraintLayout and five child views are looked up
 * once and kept in final fields. Both inflate overloads build the tree and pass it to bind, which
 * can also take a tree inflated elsewhere. bind resolves every id before the private constructor
 * runs, so a returned instance never holds a null field.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.dalrolix.app.R;

public final class FragmentCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSearchBar;

  @NonNull
  public final TextView etSearchKey;

  @NonNull
  public final AppCompatImageView ivSearchIcon;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final ViewPager2 vpContainer;

  private FragmentCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearchBar, @NonNull TextView etSearchKey,
      @NonNull AppCompatImageView ivSearchIcon, @NonNull DslTabLayout tabLayout,
      @NonNull ViewPager2 vpContainer) {
    this.rootView = rootView;
    this.clSearchBar = clSearchBar;
    this.etSearchKey = etSearchKey;
    this.ivSearchIcon = ivSearchIcon;
    this.tabLayout = tabLayout;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not matched to any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here because inflating with true would return the parent, not the layout's
    // own root. The parent still supplies layout params, and attaching is done by hand below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    // Leaves the missingId block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.cl_search_bar;
      // findChildViewById searches the root's descendants, and the variable's type fixes the
      // expected class. A view of another class under this id throws ClassCastException here.
      ConstraintLayout clSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (clSearchBar == null) {
        break missingId;
      }

      id = R.id.et_search_key;
      TextView etSearchKey = ViewBindings.findChildViewById(rootView, id);
      if (etSearchKey == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      AppCompatImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp_container;
      ViewPager2 vpContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpContainer == null) {
        break missingId;
      }

      // The root is cast only after all five lookups pass. A root of another type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentCategoryBinding((ConstraintLayout) rootView, clSearchBar, etSearchKey,
          ivSearchIcon, tabLayout, vpContainer);
    }
    // Only the first missing id in lookup order is reported, e.g.
    // "com.dalrolix.app:id/et_search_key".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
