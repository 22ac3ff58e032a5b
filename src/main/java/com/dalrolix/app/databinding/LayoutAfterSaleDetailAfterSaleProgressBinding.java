/*
 * Binds the after-sale progress layout: inflate builds the tree from
 * R.layout.layout_after_sale_detail_after_sale_progress and passes it to bind, which finds four
 * child views by id and stores them with the LinearLayout root. Both entry points reach the
 * private constructor only after every lookup succeeded, so no instance holds a null view.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolix.app.R;

public final class LayoutAfterSaleDetailAfterSaleProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTableTitle;

  @NonNull
  public final LinearLayout llCustomService;

  @NonNull
  public final RecyclerView rvTable;

  @NonNull
  public final TextView tvTitle;

  private LayoutAfterSaleDetailAfterSaleProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTableTitle, @NonNull LinearLayout llCustomService,
      @NonNull RecyclerView rvTable, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTableTitle = clTableTitle;
    this.llCustomService = llCustomService;
    this.rvTable = rvTable;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAfterSaleDetailAfterSaleProgressBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are dropped rather than turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAfterSaleDetailAfterSaleProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply LayoutParams without adding the view;
    // the addView below does that and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_after_sale_detail_after_sale_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAfterSaleDetailAfterSaleProgressBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // Lookups run in field order and stop at the first failure: if rv_table is missing, the two
    // before it pass and the message names rv_table whatever the state of tv_title.
    missingId: {
      id = R.id.cl_table_title;
      ConstraintLayout clTableTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTableTitle == null) {
        break missingId;
      }

      id = R.id.ll_custom_service;
      LinearLayout llCustomService = ViewBindings.findChildViewById(rootView, id);
      if (llCustomService == null) {
        break missingId;
      }

      id = R.id.rv_table;
      RecyclerView rvTable = ViewBindings.findChildViewById(rootView, id);
      if (rvTable == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new LayoutAfterSaleDetailAfterSaleProgressBinding((LinearLayout) rootView,
          clTableTitle, llCustomService, rvTable, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
