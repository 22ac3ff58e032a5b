/*
 * Ties the order-search screen's layout to typed view references by the same inflate-then-bind
 * path. inflate() builds the tree from R.layout.activity_order_search, bind() resolves each child
 * by id, and the private constructor stores them. One field, main, is not looked up but is the
 * root view itself, so main and getRoot() return the same object. Any missing id stops binding
 * with a NullPointerException naming the first absent view in lookup order.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

/**
 * Same contract as the other screens' bindings: the constructor is private, and every public field
 * is final and non-null once an instance exists.
 */
public final class ActivityOrderSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFrequentBuyTitle;

  @NonNull
  public final ConstraintLayout clSearchHistoryTitle;

  @NonNull
  public final EditText etSearchKey;

  @NonNull
  public final ShapeFrameLayout flContentContainer;

  @NonNull
  public final FrameLayout flOrderContainer;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatImageView ivClearSearchHistory;

  /**
   * Holds the same object as rootView. bind() casts the root instead of searching for it, so this
   * field can never trigger the missing-id error.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final RecyclerView rvSearchHistory;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView tvSearch;

  /**
   * Receives the root twice, as rootView and as main. bind() passes the same cast object for both,
   * which keeps getRoot() and main in agreement.
   */
  private ActivityOrderSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFrequentBuyTitle,
      @NonNull ConstraintLayout clSearchHistoryTitle, @NonNull EditText etSearchKey,
      @NonNull ShapeFrameLayout flContentContainer, @NonNull FrameLayout flOrderContainer,
      @NonNull AppCompatImageView ivClear, @NonNull AppCompatImageView ivClearSearchHistory,
      @NonNull ConstraintLayout main, @NonNull RecyclerView rvProduct,
      @NonNull RecyclerView rvSearchHistory, @NonNull StateLayout stateLayout,
      @NonNull TitleBar titleBar, @NonNull ShapeTextView tvSearch) {
    this.rootView = rootView;
    this.clFrequentBuyTitle = clFrequentBuyTitle;
    this.clSearchHistoryTitle = clSearchHistoryTitle;
    this.etSearchKey = etSearchKey;
    this.flContentContainer = flContentContainer;
    this.flOrderContainer = flOrderContainer;
    this.ivClear = ivClear;
    this.ivClearSearchHistory = ivClearSearchHistory;
    this.main = main;
    this.rvProduct = rvProduct;
    this.rvSearchHistory = rvSearchHistory;
    this.stateLayout = stateLayout;
    this.titleBar = titleBar;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but without attaching; attaching, if asked for, is
    // done in the next step.
    View root = inflater.inflate(R.layout.activity_order_search, parent, false);
    // When attachToParent is true, parent must be non-null. The view is added to parent before
    // bind() runs, so it remains there even if binding then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so a break leaves it naming the view that was not found.
    // A full pass returns from inside the block.
    missingId: {
      id = R.id.cl_frequent_buy_title;
      ConstraintLayout clFrequentBuyTitle = ViewBindings.findChildViewById(rootView, id);
      if (clFrequentBuyTitle == null) {
        break missingId;
      }

      id = R.id.cl_search_history_title;
      ConstraintLayout clSearchHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (clSearchHistoryTitle == null) {
        break missingId;
      }

      id = R.id.et_search_key;
      EditText etSearchKey = ViewBindings.findChildViewById(rootView, id);
      if (etSearchKey == null) {
        break missingId;
      }

      id = R.id.fl_content_container;
      ShapeFrameLayout flContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContentContainer == null) {
        break missingId;
      }

      id = R.id.fl_order_container;
      FrameLayout flOrderContainer = ViewBindings.findChildViewById(rootView, id);
      if (flOrderContainer == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_clear_search_history;
      AppCompatImageView ivClearSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivClearSearchHistory == null) {
        break missingId;
      }

      // Sits between lookups but leaves id unchanged, because the cast needs no search and cannot
      // yield null. It does throw a ClassCastException at once if the root is not a
      // ConstraintLayout, before rvProduct and the later views are checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.rv_search_history;
      RecyclerView rvSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchHistory == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_search;
      ShapeTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The first argument and main are both the root cast to ConstraintLayout, so one view ends
      // up in two fields. The argument order must match the parameters position by position.
      return new ActivityOrderSearchBinding((ConstraintLayout) rootView, clFrequentBuyTitle,
          clSearchHistoryTitle, etSearchKey, flContentContainer, flOrderContainer, ivClear,
          ivClearSearchHistory, main, rvProduct, rvSearchHistory, stateLayout, titleBar, tvSearch);
    }
    // Reached only via a break. For example, if rv_product is absent, the seven lookups before it
    // pass and the message names rv_product's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
