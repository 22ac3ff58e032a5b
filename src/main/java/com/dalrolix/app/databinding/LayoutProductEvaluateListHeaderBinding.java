/*
 * Gives typed access to nine child views of a header layout with a LinearLayout root: a
 * BaseRatingBar, a DslTabLayout and seven TextViews. inflate produces the root from its layout and
 * passes it to bind. bind resolves every child by ID and throws a NullPointerException naming the
 * first one it cannot find. Because the fields are final and set only after every lookup succeeds,
 * a renamed ID or a changed widget type in the layout shows up as a failure in bind, not later in
 * callers.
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

import com.angcyo.tablayout.DslTabLayout;
import com.willy.ratingbar.BaseRatingBar;
import com.dalrolix.app.R;

public final class LayoutProductEvaluateListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseRatingBar ratingBar;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBad;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvGoodPercentage;

  @NonNull
  public final TextView tvGoodPercentageText;

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final TextView tvText;

  private LayoutProductEvaluateListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull BaseRatingBar ratingBar, @NonNull DslTabLayout tabLayout, @NonNull TextView tvAll,
      @NonNull TextView tvBad, @NonNull TextView tvGood, @NonNull TextView tvGoodPercentage,
      @NonNull TextView tvGoodPercentageText, @NonNull TextView tvMiddle,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.tabLayout = tabLayout;
    this.tvAll = tvAll;
    this.tvBad = tvBad;
    this.tvGood = tvGood;
    this.tvGoodPercentage = tvGoodPercentage;
    this.tvGoodPercentageText = tvGoodPercentageText;
    this.tvMiddle = tvMiddle;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductEvaluateListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductEvaluateListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_product_evaluate_list_header, parent, false);
    // The inflater was told not to attach, so the view is added here instead. With a null parent
    // and attachToParent true, this throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductEvaluateListHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id first, so the break that leaves the block carries the ID
    // of the view that was not found.
    missingId: {
      // The ratingBar ID is also used by LayoutProductEvaluateItemBinding's layout, but here the
      // field is typed as BaseRatingBar. Any view of that class or a subclass under this ID binds.
      id = R.id.ratingBar;
      BaseRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // DslTabLayout comes from a third-party library. The view declared in the layout must be
      // that class or a subclass, or the assignment throws ClassCastException.
      id = R.id.tab_layout;
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_bad;
      TextView tvBad = ViewBindings.findChildViewById(rootView, id);
      if (tvBad == null) {
        break missingId;
      }

      id = R.id.tv_good;
      TextView tvGood = ViewBindings.findChildViewById(rootView, id);
      if (tvGood == null) {
        break missingId;
      }

      id = R.id.tv_good_percentage;
      TextView tvGoodPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodPercentage == null) {
        break missingId;
      }

      id = R.id.tv_good_percentage_text;
      TextView tvGoodPercentageText = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodPercentageText == null) {
        break missingId;
      }

      id = R.id.tv_middle;
      TextView tvMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddle == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only after all nine children were found. The cast assumes the layout root is a
      // LinearLayout.
      return new LayoutProductEvaluateListHeaderBinding((LinearLayout) rootView, ratingBar,
          tabLayout, tvAll, tvBad, tvGood, tvGoodPercentage, tvGoodPercentageText, tvMiddle,
          tvText);
    }
    // Only reached via break. getResourceName turns the stored ID into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
