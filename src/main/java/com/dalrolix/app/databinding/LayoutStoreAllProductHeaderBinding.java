/*
 * Binds a header layout whose root is a ConstraintLayout holding a search bar with an EditText,
 * two Fresco images, a store name and main-sell text, and a filter bar. inflate builds the header,
 * and bind resolves eighteen child views in the alphabetical order of their IDs, throwing with the
 * resource name of the first one absent. The filter bar groups the containers llComposite,
 * llEvaluate and llSalesVolume with ShapeTextViews sharing their stems; evaluate and sales volume
 * also carry ImageViews, while composite has none. Callers reach every view through the public
 * final fields set once by the private constructor.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

/**
 * Every field is filled only after all eighteen lookups succeed, so a built binding never holds a
 * null view.
 */
public final class LayoutStoreAllProductHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSearchBar;

  /**
   * An EditText, so callers can read and listen to the typed search key through this field.
   */
  @NonNull
  public final EditText etSearchKey;

  @NonNull
  public final SimpleDraweeView ivBackground;

  @NonNull
  public final ImageView ivCardIcon;

  @NonNull
  public final ImageView ivEvaluateCount;

  @NonNull
  public final ImageView ivSalesVolume;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final SimpleDraweeView ivStoreHeader;

  /**
   * The three ll containers pair with tvComposite, tvEvaluateCount and tvSalesVolume of the same
   * stem.
   */
  @NonNull
  public final LinearLayout llComposite;

  @NonNull
  public final LinearLayout llEvaluate;

  @NonNull
  public final LinearLayout llFilterBar;

  @NonNull
  public final LinearLayout llSalesVolume;

  @NonNull
  public final ShapeTextView tvComposite;

  @NonNull
  public final ShapeTextView tvEvaluateCount;

  @NonNull
  public final TextView tvMainSell;

  @NonNull
  public final ShapeTextView tvSalesVolume;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Parameters share types (four ImageViews, four LinearLayouts, three ShapeTextViews, three
   * TextViews, two SimpleDraweeViews), so the call in bind must keep this exact order; swapping
   * two of the same type would still compile and bind the wrong views.
   */
  private LayoutStoreAllProductHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearchBar, @NonNull EditText etSearchKey,
      @NonNull SimpleDraweeView ivBackground, @NonNull ImageView ivCardIcon,
      @NonNull ImageView ivEvaluateCount, @NonNull ImageView ivSalesVolume,
      @NonNull ImageView ivSearchIcon, @NonNull SimpleDraweeView ivStoreHeader,
      @NonNull LinearLayout llComposite, @NonNull LinearLayout llEvaluate,
      @NonNull LinearLayout llFilterBar, @NonNull LinearLayout llSalesVolume,
      @NonNull ShapeTextView tvComposite, @NonNull ShapeTextView tvEvaluateCount,
      @NonNull TextView tvMainSell, @NonNull ShapeTextView tvSalesVolume,
      @NonNull TextView tvSearch, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.clSearchBar = clSearchBar;
    this.etSearchKey = etSearchKey;
    this.ivBackground = ivBackground;
    this.ivCardIcon = ivCardIcon;
    this.ivEvaluateCount = ivEvaluateCount;
    this.ivSalesVolume = ivSalesVolume;
    this.ivSearchIcon = ivSearchIcon;
    this.ivStoreHeader = ivStoreHeader;
    this.llComposite = llComposite;
    this.llEvaluate = llEvaluate;
    this.llFilterBar = llFilterBar;
    this.llSalesVolume = llSalesVolume;
    this.tvComposite = tvComposite;
    this.tvEvaluateCount = tvEvaluateCount;
    this.tvMainSell = tvMainSell;
    this.tvSalesVolume = tvSalesVolume;
    this.tvSearch = tvSearch;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreAllProductHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreAllProductHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; it is attached by hand afterward, so a
    // non-null parent is required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_store_all_product_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreAllProductHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the ID whose lookup failed, so when several views are absent only
    // the first in this order is reported.
    missingId: {
      id = R.id.cl_search_bar;
      // findChildViewById searches beneath the root, so cl_search_bar must be a descendant of the
      // root, not the root itself.
      ConstraintLayout clSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (clSearchBar == null) {
        break missingId;
      }

      id = R.id.et_search_key;
      EditText etSearchKey = ViewBindings.findChildViewById(rootView, id);
      if (etSearchKey == null) {
        break missingId;
      }

      id = R.id.iv_background;
      SimpleDraweeView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_card_icon;
      ImageView ivCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCardIcon == null) {
        break missingId;
      }

      id = R.id.iv_evaluate_count;
      ImageView ivEvaluateCount = ViewBindings.findChildViewById(rootView, id);
      if (ivEvaluateCount == null) {
        break missingId;
      }

      id = R.id.iv_sales_volume;
      ImageView ivSalesVolume = ViewBindings.findChildViewById(rootView, id);
      if (ivSalesVolume == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      // The two SimpleDraweeView lookups are iv_background and iv_store_header; their field types
      // must match the views in the layout, or the assignment fails with ClassCastException.
      id = R.id.iv_store_header;
      SimpleDraweeView ivStoreHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreHeader == null) {
        break missingId;
      }

      id = R.id.ll_composite;
      LinearLayout llComposite = ViewBindings.findChildViewById(rootView, id);
      if (llComposite == null) {
        break missingId;
      }

      id = R.id.ll_evaluate;
      LinearLayout llEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (llEvaluate == null) {
        break missingId;
      }

      // ll_filter_bar is bound separately from the three option containers, so callers can reach
      // the whole bar as well as each option.
      id = R.id.ll_filter_bar;
      LinearLayout llFilterBar = ViewBindings.findChildViewById(rootView, id);
      if (llFilterBar == null) {
        break missingId;
      }

      id = R.id.ll_sales_volume;
      LinearLayout llSalesVolume = ViewBindings.findChildViewById(rootView, id);
      if (llSalesVolume == null) {
        break missingId;
      }

      id = R.id.tv_composite;
      ShapeTextView tvComposite = ViewBindings.findChildViewById(rootView, id);
      if (tvComposite == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_count;
      ShapeTextView tvEvaluateCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateCount == null) {
        break missingId;
      }

      id = R.id.tv_main_sell;
      TextView tvMainSell = ViewBindings.findChildViewById(rootView, id);
      if (tvMainSell == null) {
        break missingId;
      }

      id = R.id.tv_sales_volume;
      ShapeTextView tvSalesVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesVolume == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The last lookup; reaching the return means all eighteen views were found.
      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeds, so a missing view is reported
      // before a root of the wrong type would throw ClassCastException.
      return new LayoutStoreAllProductHeaderBinding((ConstraintLayout) rootView, clSearchBar,
          etSearchKey, ivBackground, ivCardIcon, ivEvaluateCount, ivSalesVolume, ivSearchIcon,
          ivStoreHeader, llComposite, llEvaluate, llFilterBar, llSalesVolume, tvComposite,
          tvEvaluateCount, tvMainSell, tvSalesVolume, tvSearch, tvStoreName);
    }
    // The message carries the full resource name, for example "com.dalrolix.app:id/tv_store_name",
    // not the numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers must inflate the
    // matching layout or pass its root to bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
