/*
 * Turns the fragment_search_result layout into one object with a typed field per required view, so
 * callers skip repeated id lookups. Either inflate overload inflates the layout and passes its
 * root to bind. bind looks each child up by id, uses the root itself as the refresh layout, and
 * only then calls the private constructor. If any child is absent, bind throws an exception naming
 * the first missing id, so every constructed instance has all fields set.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class FragmentSearchResultBinding implements ViewBinding {
  @NonNull
  private final PageRefreshLayout rootView;

  @NonNull
  public final AppCompatImageView ivEvaluateCount;

  @NonNull
  public final AppCompatImageView ivSalesVolume;

  @NonNull
  public final AppCompatImageView ivScrollToTop;

  @NonNull
  public final LinearLayout llComposite;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llFilterBar;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llSalesVolume;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final ShapeTextView tvComposite;

  @NonNull
  public final ShapeTextView tvEvaluateCount;

  @NonNull
  public final ShapeTextView tvSalesVolume;

  /**
   * Private, so instances come only from bind after each argument passed its null check.
   */
  private FragmentSearchResultBinding(@NonNull PageRefreshLayout rootView,
      @NonNull AppCompatImageView ivEvaluateCount, @NonNull AppCompatImageView ivSalesVolume,
      @NonNull AppCompatImageView ivScrollToTop, @NonNull LinearLayout llComposite,
      @NonNull LinearLayout llFilter, @NonNull LinearLayout llFilterBar,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llSalesVolume,
      @NonNull PageRefreshLayout refreshLayout, @NonNull RecyclerView rvResult,
      @NonNull ShapeTextView tvComposite, @NonNull ShapeTextView tvEvaluateCount,
      @NonNull ShapeTextView tvSalesVolume) {
    this.rootView = rootView;
    this.ivEvaluateCount = ivEvaluateCount;
    this.ivSalesVolume = ivSalesVolume;
    this.ivScrollToTop = ivScrollToTop;
    this.llComposite = llComposite;
    this.llFilter = llFilter;
    this.llFilterBar = llFilterBar;
    this.llPrice = llPrice;
    this.llSalesVolume = llSalesVolume;
    this.refreshLayout = refreshLayout;
    this.rvResult = rvResult;
    this.tvComposite = tvComposite;
    this.tvEvaluateCount = tvEvaluateCount;
    this.tvSalesVolume = tvSalesVolume;
  }

  @Override
  @NonNull
  public PageRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching by hand keeps the returned view the layout's own root,
    // never the parent. For that reason attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultBinding bind(@NonNull View rootView) {
    // Holds the id being searched. After a break it still names the view that was not found, which
    // the code after the block reports.
    int id;
    // Every failed lookup breaks out of this labeled block, so all failures share one error path.
    // Lookups run in a fixed order and stop at the first miss: if ll_price and rv_result were both
    // absent, only ll_price would be named.
    missingId: {
      id = R.id.iv_evaluate_count;
      // findChildViewById searches the root's descendants and returns null when no view carries
      // the id.
      AppCompatImageView ivEvaluateCount = ViewBindings.findChildViewById(rootView, id);
      if (ivEvaluateCount == null) {
        break missingId;
      }

      id = R.id.iv_sales_volume;
      AppCompatImageView ivSalesVolume = ViewBindings.findChildViewById(rootView, id);
      if (ivSalesVolume == null) {
        break missingId;
      }

      id = R.id.iv_scroll_to_top;
      AppCompatImageView ivScrollToTop = ViewBindings.findChildViewById(rootView, id);
      if (ivScrollToTop == null) {
        break missingId;
      }

      id = R.id.ll_composite;
      LinearLayout llComposite = ViewBindings.findChildViewById(rootView, id);
      if (llComposite == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_filter_bar;
      LinearLayout llFilterBar = ViewBindings.findChildViewById(rootView, id);
      if (llFilterBar == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_sales_volume;
      LinearLayout llSalesVolume = ViewBindings.findChildViewById(rootView, id);
      if (llSalesVolume == null) {
        break missingId;
      }

      // No lookup here, because the root is the refresh layout. The cast throws ClassCastException
      // if the root has another type, and id is left unchanged.
      PageRefreshLayout refreshLayout = (PageRefreshLayout) rootView;

      id = R.id.rv_result;
      RecyclerView rvResult = ViewBindings.findChildViewById(rootView, id);
      if (rvResult == null) {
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

      id = R.id.tv_sales_volume;
      ShapeTextView tvSalesVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesVolume == null) {
        break missingId;
      }

      return new FragmentSearchResultBinding((PageRefreshLayout) rootView, ivEvaluateCount,
          ivSalesVolume, ivScrollToTop, llComposite, llFilter, llFilterBar, llPrice, llSalesVolume,
          refreshLayout, rvResult, tvComposite, tvEvaluateCount, tvSalesVolume);
    }
    // Reached only through a break. getResourceName expands the int id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
