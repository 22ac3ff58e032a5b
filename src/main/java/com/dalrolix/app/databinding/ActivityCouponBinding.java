/*
 * Inflates the activity_coupon layout and binds four of its child views into one object with final
 * fields: a MagicIndicator, a PageRefreshLayout, a RecyclerView and a TitleBar. Both inflate
 * overloads finish in bind, which finds each child by id and fails fast on the first one it cannot
 * find.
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

import com.drake.brv.PageRefreshLayout;
import com.hjq.bar.TitleBar;
import com.dalrolix.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Every field is final and set only by the private constructor that bind calls, so a built
 * instance always holds non-null views from a single inflated tree.
 */
public final class ActivityCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final TitleBar titleBar;

  private ActivityCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull PageRefreshLayout refreshLayout,
      @NonNull RecyclerView rvCoupon, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.refreshLayout = refreshLayout;
    this.rvCoupon = rvCoupon;
    this.titleBar = titleBar;
  }

  /**
   * Returns the same view that was passed to bind, which is the top view of the inflated layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and is not attached anywhere.
   */
  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params while attaching is always deferred, so the view is
    // added here only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.activity_coupon, parent, false);
    // The view is attached before bind runs, so bind sees the same tree whether or not attaching
    // happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already contains these ids, not only one built by inflate.
   */
  @NonNull
  public static ActivityCouponBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.indicator;
      // Searches the root's descendants for the id; a null result means the layout lacks that
      // child.
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_coupon;
      RecyclerView rvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast needs the root view itself to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ActivityCouponBinding((ConstraintLayout) rootView, indicator, refreshLayout,
          rvCoupon, titleBar);
    }
    // id still holds the id that failed. If refresh_layout is absent, indicator was already found
    // and id equals R.id.refresh_layout, so its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
