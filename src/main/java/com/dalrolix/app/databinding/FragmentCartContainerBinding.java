/*
 * Holds the views of the fragment_cart_container layout: a ConstraintLayout root plus six
 * children, among them a DslTabLayout and a ViewPager2. Callers obtain it through inflate, which
 * inflates the layout detached, adds it to parent when asked, and then calls bind. bind resolves
 * each child by ID in a fixed order and throws on the first missing one, so a returned instance
 * has every field non-null.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.dalrolix.app.R;

public final class FragmentCartContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final TextView tvCart;

  @NonNull
  public final TextView tvCartCount;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final ViewPager2 vpCart;

  /**
   * Private; its only caller is bind, which passes views already checked for null.
   */
  private FragmentCartContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull DslTabLayout tabLayout, @NonNull TextView tvCart,
      @NonNull TextView tvCartCount, @NonNull TextView tvManager, @NonNull ViewPager2 vpCart) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.tabLayout = tabLayout;
    this.tvCart = tvCart;
    this.tvCartCount = tvCartCount;
    this.tvManager = tvManager;
    this.vpCart = vpCart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the inflater returns the
    // layout root itself and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_cart_container, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for the error: cl_title is checked first, so if it and vp_cart were
      // both missing, the message names cl_title.
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_cart;
      TextView tvCart = ViewBindings.findChildViewById(rootView, id);
      if (tvCart == null) {
        break missingId;
      }

      id = R.id.tv_cart_count;
      TextView tvCartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCount == null) {
        break missingId;
      }

      id = R.id.tv_manager;
      TextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.vp_cart;
      ViewPager2 vpCart = ViewBindings.findChildViewById(rootView, id);
      if (vpCart == null) {
        break missingId;
      }

      // Casting the root last means a root that is not a ConstraintLayout is detected only after
      // all six children were found.
      return new FragmentCartContainerBinding((ConstraintLayout) rootView, clTitle, tabLayout,
          tvCart, tvCartCount, tvManager, vpCart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
