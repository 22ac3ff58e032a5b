/*
 * Binds the fragment_search_record layout, whose root is a NestedScrollView, and exposes ten of
 * its descendants: a CardView, a BGABanner, two ConstraintLayout groups, two FlexboxLayouts, a
 * RecyclerView and three TextViews. Each inflate overload inflates the layout and passes its root
 * to bind, and bind can also be called on a root inflated elsewhere. bind resolves the children
 * one at a time and stops at the first one missing. Either every field is filled with a non-null
 * view or no instance is created.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.android.flexbox.FlexboxLayout;
import com.dalrolix.app.R;

public final class FragmentSearchRecordBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cardSearchAd;

  @NonNull
  public final ConstraintLayout clRecentlySearch;

  @NonNull
  public final ConstraintLayout clRecommendSearch;

  @NonNull
  public final FlexboxLayout flexBoxRecentlySearch;

  @NonNull
  public final FlexboxLayout flexBoxRecommendSearch;

  @NonNull
  public final RecyclerView rvRankList;

  @NonNull
  public final BGABanner searchAdBanner;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvListShowHide;

  @NonNull
  public final TextView tvRecommendShowHide;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private FragmentSearchRecordBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cardSearchAd, @NonNull ConstraintLayout clRecentlySearch,
      @NonNull ConstraintLayout clRecommendSearch,
      @NonNull FlexboxLayout flexBoxRecentlySearch,
      @NonNull FlexboxLayout flexBoxRecommendSearch, @NonNull RecyclerView rvRankList,
      @NonNull BGABanner searchAdBanner, @NonNull TextView tvClear,
      @NonNull TextView tvListShowHide, @NonNull TextView tvRecommendShowHide) {
    this.rootView = rootView;
    this.cardSearchAd = cardSearchAd;
    this.clRecentlySearch = clRecentlySearch;
    this.clRecommendSearch = clRecommendSearch;
    this.flexBoxRecentlySearch = flexBoxRecentlySearch;
    this.flexBoxRecommendSearch = flexBoxRecommendSearch;
    this.rvRankList = rvRankList;
    this.searchAdBanner = searchAdBanner;
    this.tvClear = tvClear;
    this.tvListShowHide = tvListShowHide;
    this.tvRecommendShowHide = tvRecommendShowHide;
  }

  /**
   * Returns the NestedScrollView root; the override narrows ViewBinding's View return type, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false leaves
    // attaching to the next step. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_search_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchRecordBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that its last value survives a break and can be
    // reported below.
    int id;
    missingId: {
      // Lookups run in field order. For example, if cl_recently_search is absent, the break
      // happens with id equal to R.id.cl_recently_search, and none of the later views are
      // searched.
      id = R.id.card_search_ad;
      CardView cardSearchAd = ViewBindings.findChildViewById(rootView, id);
      if (cardSearchAd == null) {
        break missingId;
      }

      id = R.id.cl_recently_search;
      ConstraintLayout clRecentlySearch = ViewBindings.findChildViewById(rootView, id);
      if (clRecentlySearch == null) {
        break missingId;
      }

      id = R.id.cl_recommend_search;
      ConstraintLayout clRecommendSearch = ViewBindings.findChildViewById(rootView, id);
      if (clRecommendSearch == null) {
        break missingId;
      }

      id = R.id.flexBox_recently_search;
      FlexboxLayout flexBoxRecentlySearch = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxRecentlySearch == null) {
        break missingId;
      }

      id = R.id.flexBox_recommend_search;
      FlexboxLayout flexBoxRecommendSearch = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxRecommendSearch == null) {
        break missingId;
      }

      id = R.id.rv_rank_list;
      RecyclerView rvRankList = ViewBindings.findChildViewById(rootView, id);
      if (rvRankList == null) {
        break missingId;
      }

      // search_ad_banner is looked up on its own, not through card_search_ad, because
      // findChildViewById searches the whole tree beneath rootView.
      id = R.id.search_ad_banner;
      BGABanner searchAdBanner = ViewBindings.findChildViewById(rootView, id);
      if (searchAdBanner == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_list_show_hide;
      TextView tvListShowHide = ViewBindings.findChildViewById(rootView, id);
      if (tvListShowHide == null) {
        break missingId;
      }

      id = R.id.tv_recommend_show_hide;
      TextView tvRecommendShowHide = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendShowHide == null) {
        break missingId;
      }

      // Casting to NestedScrollView throws ClassCastException if bind is given a root of another
      // type.
      return new FragmentSearchRecordBinding((NestedScrollView) rootView, cardSearchAd,
          clRecentlySearch, clRecommendSearch, flexBoxRecentlySearch, flexBoxRecommendSearch,
          rvRankList, searchAdBanner, tvClear, tvListShowHide, tvRecommendShowHide);
    }
    // id always comes from R.id, so getResourceName can resolve it to a name like
    // com.dalrolix.app:id/tv_clear.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: a missing view always ends in this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
