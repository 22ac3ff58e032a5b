/*
 * Gives a screen built from activity_scan_code typed access to its title bar, two ShapeTextViews
 * and a ViewPager2 under a ConstraintLayout root. A caller uses inflate, or calls bind on an
 * existing tree; both paths end in bind. bind resolves each id in a fixed order and builds the
 * instance only when all four resolve. The fields are final and set once, so a binding always
 * refers to the views of the one tree it was bound to.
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

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class ActivityScanCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView tvScanGoods;

  @NonNull
  public final ShapeTextView tvScanQrcode;

  @NonNull
  public final ViewPager2 vpScan;

  private ActivityScanCodeBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBar titleBar,
      @NonNull ShapeTextView tvScanGoods, @NonNull ShapeTextView tvScanQrcode,
      @NonNull ViewPager2 vpScan) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvScanGoods = tvScanGoods;
    this.tvScanQrcode = tvScanQrcode;
    this.vpScan = vpScan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the parent only shapes the root's layout
    // params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_scan_code, parent, false);
    if (attachToParent) {
      // Runs before bind, so if bind then throws, the root is already attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanCodeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, named in the exception if that view is missing.
    int id;
    missingId: {
      // title_bar is also used by the other layouts here, but the lookup is confined to rootView,
      // so only this tree's view is found.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_scan_goods;
      ShapeTextView tvScanGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvScanGoods == null) {
        break missingId;
      }

      id = R.id.tv_scan_qrcode;
      ShapeTextView tvScanQrcode = ViewBindings.findChildViewById(rootView, id);
      if (tvScanQrcode == null) {
        break missingId;
      }

      id = R.id.vp_scan;
      // The local's declared type fixes the generic result, so a view with this id but of an
      // unrelated class throws ClassCastException instead of reaching the null check.
      ViewPager2 vpScan = ViewBindings.findChildViewById(rootView, id);
      if (vpScan == null) {
        break missingId;
      }

      return new ActivityScanCodeBinding((ConstraintLayout) rootView, titleBar, tvScanGoods,
          tvScanQrcode, vpScan);
    }
    // Example: if only vp_scan is absent, the first three lookups pass and the fourth breaks. The
    // message then ends with id/vp_scan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
