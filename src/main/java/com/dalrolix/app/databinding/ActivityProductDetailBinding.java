/*
 * Binds the activity_product_detail layout to typed fields. inflate builds the view tree and hands
 * its root to bind. bind looks up five required views by id, wraps the bottom menu include in its
 * own binding, and builds an immutable holder whose getRoot returns the ConstraintLayout root. Use
 * inflate when no view exists yet and bind when the layout is already inflated; either way, a
 * missing view stops construction with an exception naming its id.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.angcyo.tablayout.DslTabLayout;
import com.drake.statelayout.StateLayout;
import com.hjq.bar.TitleBar;
import com.dalrolix.app.R;

public final class ActivityProductDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding for the included bottom menu layout rather than a raw view, so that layout's
   * children are reached through this object.
   */
  @NonNull
  public final LayoutProductDetailBottomBinding llBottomMenu;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  private ActivityProductDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutProductDetailBottomBinding llBottomMenu, @NonNull RecyclerView rvProduct,
      @NonNull StateLayout stateLayout, @NonNull DslTabLayout tabLayout,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.llBottomMenu = llBottomMenu;
    this.rvProduct = rvProduct;
    this.stateLayout = stateLayout;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so the root gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes root the layout's own root, not the parent.
    // Attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the id that failed. If
    // rv_product is absent, id is R.id.rv_product and the lookups for state_layout, tab_layout and
    // title_bar never run.
    missingId: {
      id = R.id.ll_bottom_menu;
      View llBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (llBottomMenu == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it raises comes ahead
      // of a later missing view.
      LayoutProductDetailBottomBinding binding_llBottomMenu = LayoutProductDetailBottomBinding.bind(llBottomMenu);

      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityProductDetailBinding((ConstraintLayout) rootView, binding_llBottomMenu,
          rvProduct, stateLayout, tabLayout, titleBar);
    }
    // Reached only through a break; the numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
