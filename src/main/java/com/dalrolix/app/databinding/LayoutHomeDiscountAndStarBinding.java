/*
 * Binds the home discount and star section: a LinearLayout root holding three ConstraintLayout
 * containers, two RecyclerViews, a Space and two "view more" text views. bind looks up all eight
 * children in a fixed sequence and assigns each id to the shared id variable just before its
 * lookup. When a lookup returns null, the throw reports exactly that view, and views after it are
 * never searched. The inflate overloads only produce a root and hand it to bind, so the same
 * checks apply whether the layout is new or reused.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolix.app.R;

public final class LayoutHomeDiscountAndStarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clDentistStar;

  @NonNull
  public final ConstraintLayout clDentistStarTitle;

  @NonNull
  public final ConstraintLayout clDiscountTitle;

  @NonNull
  public final RecyclerView rvDentistStar;

  @NonNull
  public final RecyclerView rvDiscountProduct;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvDiscountViewMore;

  @NonNull
  public final TextView tvStarViewMore;

  private LayoutHomeDiscountAndStarBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDentistStar, @NonNull ConstraintLayout clDentistStarTitle,
      @NonNull ConstraintLayout clDiscountTitle, @NonNull RecyclerView rvDentistStar,
      @NonNull RecyclerView rvDiscountProduct, @NonNull Space space,
      @NonNull TextView tvDiscountViewMore, @NonNull TextView tvStarViewMore) {
    this.rootView = rootView;
    this.clDentistStar = clDentistStar;
    this.clDentistStarTitle = clDentistStarTitle;
    this.clDiscountTitle = clDiscountTitle;
    this.rvDentistStar = rvDentistStar;
    this.rvDiscountProduct = rvDiscountProduct;
    this.space = space;
    this.tvDiscountViewMore = tvDiscountViewMore;
    this.tvStarViewMore = tvStarViewMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeDiscountAndStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeDiscountAndStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_discount_and_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeDiscountAndStarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Lookups run in the order written, and the first missing view decides the message. For
    // example, if both rv_dentist_star and space are absent, the error names rv_dentist_star
    // because its check comes first.
    missingId: {
      id = R.id.cl_dentist_star;
      // findChildViewById is generic, so the result is cast to ConstraintLayout at this
      // assignment. A view with this id but another class throws ClassCastException rather than
      // reaching the missing-view error.
      ConstraintLayout clDentistStar = ViewBindings.findChildViewById(rootView, id);
      if (clDentistStar == null) {
        break missingId;
      }

      id = R.id.cl_dentist_star_title;
      ConstraintLayout clDentistStarTitle = ViewBindings.findChildViewById(rootView, id);
      if (clDentistStarTitle == null) {
        break missingId;
      }

      id = R.id.cl_discount_title;
      ConstraintLayout clDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (clDiscountTitle == null) {
        break missingId;
      }

      id = R.id.rv_dentist_star;
      RecyclerView rvDentistStar = ViewBindings.findChildViewById(rootView, id);
      if (rvDentistStar == null) {
        break missingId;
      }

      id = R.id.rv_discount_product;
      RecyclerView rvDiscountProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvDiscountProduct == null) {
        break missingId;
      }

      id = R.id.space;
      // The Space is required like every other child, so its absence fails the whole bind.
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_discount_view_more;
      TextView tvDiscountViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountViewMore == null) {
        break missingId;
      }

      id = R.id.tv_star_view_more;
      TextView tvStarViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvStarViewMore == null) {
        break missingId;
      }

      // All eight references are non-null by the time this constructor runs, which is what lets
      // every field carry @NonNull.
      return new LayoutHomeDiscountAndStarBinding((LinearLayout) rootView, clDentistStar,
          clDentistStarTitle, clDiscountTitle, rvDentistStar, rvDiscountProduct, space,
          tvDiscountViewMore, tvStarViewMore);
    }
    // getResourceName gives the package:type/entry form, for example "com.dalrolix.app:id/space".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
