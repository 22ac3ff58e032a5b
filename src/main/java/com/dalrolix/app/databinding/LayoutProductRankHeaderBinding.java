/*
 * Wraps a header layout with a LinearLayout root and exposes two TextViews and a plain View as
 * typed fields. inflate builds it from its layout, optionally attaching it to a parent, and then
 * calls bind. bind finds each child by ID in field order and throws at the first one that is
 * missing.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolix.app.R;

public final class LayoutProductRankHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRankRule;

  @NonNull
  public final TextView tvRankTitle;

  /**
   * Typed as a bare View, so any widget class under this ID in the layout binds without a cast
   * failure.
   */
  @NonNull
  public final View vCenter;

  private LayoutProductRankHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRankRule, @NonNull TextView tvRankTitle, @NonNull View vCenter) {
    this.rootView = rootView;
    this.tvRankRule = tvRankRule;
    this.tvRankTitle = tvRankTitle;
    this.vCenter = vCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductRankHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductRankHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_product_rank_header, parent, false);
    // The inflater was told not to attach, so the view is added here; a null parent with this flag
    // set throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductRankHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_rank_rule;
      TextView tvRankRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRankRule == null) {
        break missingId;
      }

      id = R.id.tv_rank_title;
      TextView tvRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTitle == null) {
        break missingId;
      }

      id = R.id.v_center;
      View vCenter = ViewBindings.findChildViewById(rootView, id);
      if (vCenter == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root cast assumes a LinearLayout.
      return new LayoutProductRankHeaderBinding((LinearLayout) rootView, tvRankRule, tvRankTitle,
          vCenter);
    }
    // Only reached via break. The stored ID is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
