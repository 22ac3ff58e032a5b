/*
 * Binds the main layout, which holds a ViewPager2 and a tab area whose own views are reached
 * through a nested binding. inflate builds the tree and passes its root to bind, which checks both
 * required children in order and throws on the first one missing.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dalrolix.app.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutBottomNavigationBinding layoutTab;

  @NonNull
  public final ViewPager2 vpMain;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBottomNavigationBinding layoutTab, @NonNull ViewPager2 vpMain) {
    this.rootView = rootView;
    this.layoutTab = layoutTab;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater; with attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layout_tab;
      View layoutTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab == null) {
        break missingId;
      }
      // The found view is wrapped by LayoutBottomNavigationBinding.bind, so its inner views live
      // in layoutTab, not in this class. This runs before vp_main is searched; if it throws,
      // vpMain is never looked up.
      LayoutBottomNavigationBinding binding_layoutTab = LayoutBottomNavigationBinding.bind(layoutTab);

      id = R.id.vp_main;
      ViewPager2 vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups have succeeded.
      return new ActivityMainBinding((ConstraintLayout) rootView, binding_layoutTab, vpMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
