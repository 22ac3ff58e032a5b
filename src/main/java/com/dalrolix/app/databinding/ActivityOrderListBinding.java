/*
 * Holds typed references to the views of the activity_order_list layout. These are a shape search
 * bar with its search icon, a DslTabLayout, a FrameLayout container and the title bar. inflate
 * produces the layout and passes its root to bind, which looks up the five views by ID. The
 * binding is built only if all five exist; otherwise bind throws. The instance keeps no other
 * state, so a binding stays tied to the one root it was built from.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.angcyo.tablayout.DslTabLayout;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.dalrolix.app.R;

public final class ActivityOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clSearchBar;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final AppCompatImageView ivSearchIcon;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  private ActivityOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clSearchBar, @NonNull FrameLayout flContainer,
      @NonNull AppCompatImageView ivSearchIcon, @NonNull DslTabLayout tabLayout,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.clSearchBar = clSearchBar;
    this.flContainer = flContainer;
    this.ivSearchIcon = ivSearchIcon;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
  }

  /**
   * Returns the root given to bind, not the parent passed to inflate, even when attachToParent was
   * true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_list, parent, false);
    // Attaching by hand after inflation keeps root as the inflated layout. The parent must not be
    // null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if cl_search_bar and fl_container exist but iv_search_icon is missing, id is
    // R.id.iv_search_icon at the break. tab_layout and title_bar are never searched, and the
    // exception names iv_search_icon.
    missingId: {
      id = R.id.cl_search_bar;
      ShapeConstraintLayout clSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (clSearchBar == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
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

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityOrderListBinding((ConstraintLayout) rootView, clSearchBar, flContainer,
          ivSearchIcon, tabLayout, titleBar);
    }
    // The name is resolved through the root's Resources, the same resources its views were
    // inflated from, so the entry name matches the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
