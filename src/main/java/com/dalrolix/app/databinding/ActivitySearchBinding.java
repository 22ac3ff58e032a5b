/*
 * Binds the activity_search layout to typed, non-null fields: the ConstraintLayout root plus 39
 * child views of assorted widget and library types. Either inflate builds the tree from the layout
 * and passes it to bind, or a caller hands an existing tree to bind directly. bind resolves each
 * id in turn and stops at the first one not found, so an instance exists only when every view was
 * found. The constructor merely stores the views, and getRoot hands back the root.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.angcyo.tablayout.DslTabLayout;
import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.dalrolix.app.R;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Private and returned through getRoot. bind casts the tree's root to this type, so the layout's
   * top element must be a ConstraintLayout or a subclass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds the view found under the matching id, for example cardSearchAd
   * for card_search_ad. None can be null after construction, since only bind creates instances.
   */
  @NonNull
  public final CardView cardSearchAd;

  @NonNull
  public final ConstraintLayout clRankTitle;

  @NonNull
  public final ConstraintLayout clRecentlySearchTitle;

  @NonNull
  public final ConstraintLayout clRecommendSearchTitle;

  @NonNull
  public final ShapeConstraintLayout clSearchCondition;

  @NonNull
  public final EditText etSearchKey;

  @NonNull
  public final ShapeFrameLayout flSearchBackground;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatImageView ivClearRecentlySearch;

  @NonNull
  public final AppCompatImageView ivEvaluateCount;

  @NonNull
  public final ShapeImageView ivRecentlySearchExpand;

  @NonNull
  public final AppCompatImageView ivSalesVolume;

  @NonNull
  public final AppCompatImageView ivScrollToTop;

  @NonNull
  public final AppCompatImageView ivSearchTypeArrow;

  @NonNull
  public final AppCompatImageView ivToggleShowModel;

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
  public final LinearLayout llSearchType;

  @NonNull
  public final PageRefreshLayout refreshLayoutResult;

  @NonNull
  public final RecyclerView rvRankList;

  @NonNull
  public final RecyclerView rvRecentlySearch;

  @NonNull
  public final RecyclerView rvRecommendSearch;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final RecyclerView rvSuggestKey;

  @NonNull
  public final BGABanner searchAdBanner;

  @NonNull
  public final StateLayout stateLayoutSuggest;

  @NonNull
  public final DslTabLayout tabLayoutRankTitle;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView tvComposite;

  @NonNull
  public final ShapeTextView tvEvaluateCount;

  @NonNull
  public final TextView tvRankShowHide;

  @NonNull
  public final TextView tvRecommendShowHide;

  @NonNull
  public final ShapeTextView tvSalesVolume;

  @NonNull
  public final ShapeTextView tvSearch;

  @NonNull
  public final TextView tvSearchKeyType;

  @NonNull
  public final ShapeView vBase;

  /**
   * Private, so bind is the only way in. bind checks every argument for null first; this
   * constructor then stores the references as given, in the same order as the fields.
   */
  private ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardSearchAd,
      @NonNull ConstraintLayout clRankTitle, @NonNull ConstraintLayout clRecentlySearchTitle,
      @NonNull ConstraintLayout clRecommendSearchTitle,
      @NonNull ShapeConstraintLayout clSearchCondition, @NonNull EditText etSearchKey,
      @NonNull ShapeFrameLayout flSearchBackground, @NonNull AppCompatImageView ivClear,
      @NonNull AppCompatImageView ivClearRecentlySearch,
      @NonNull AppCompatImageView ivEvaluateCount, @NonNull ShapeImageView ivRecentlySearchExpand,
      @NonNull AppCompatImageView ivSalesVolume, @NonNull AppCompatImageView ivScrollToTop,
      @NonNull AppCompatImageView ivSearchTypeArrow,
      @NonNull AppCompatImageView ivToggleShowModel, @NonNull LinearLayout llComposite,
      @NonNull LinearLayout llFilter, @NonNull LinearLayout llFilterBar,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llSalesVolume,
      @NonNull LinearLayout llSearchType, @NonNull PageRefreshLayout refreshLayoutResult,
      @NonNull RecyclerView rvRankList, @NonNull RecyclerView rvRecentlySearch,
      @NonNull RecyclerView rvRecommendSearch, @NonNull RecyclerView rvResult,
      @NonNull RecyclerView rvSuggestKey, @NonNull BGABanner searchAdBanner,
      @NonNull StateLayout stateLayoutSuggest, @NonNull DslTabLayout tabLayoutRankTitle,
      @NonNull TitleBar titleBar, @NonNull ShapeTextView tvComposite,
      @NonNull ShapeTextView tvEvaluateCount, @NonNull TextView tvRankShowHide,
      @NonNull TextView tvRecommendShowHide, @NonNull ShapeTextView tvSalesVolume,
      @NonNull ShapeTextView tvSearch, @NonNull TextView tvSearchKeyType,
      @NonNull ShapeView vBase) {
    this.rootView = rootView;
    this.cardSearchAd = cardSearchAd;
    this.clRankTitle = clRankTitle;
    this.clRecentlySearchTitle = clRecentlySearchTitle;
    this.clRecommendSearchTitle = clRecommendSearchTitle;
    this.clSearchCondition = clSearchCondition;
    this.etSearchKey = etSearchKey;
    this.flSearchBackground = flSearchBackground;
    this.ivClear = ivClear;
    this.ivClearRecentlySearch = ivClearRecentlySearch;
    this.ivEvaluateCount = ivEvaluateCount;
    this.ivRecentlySearchExpand = ivRecentlySearchExpand;
    this.ivSalesVolume = ivSalesVolume;
    this.ivScrollToTop = ivScrollToTop;
    this.ivSearchTypeArrow = ivSearchTypeArrow;
    this.ivToggleShowModel = ivToggleShowModel;
    this.llComposite = llComposite;
    this.llFilter = llFilter;
    this.llFilterBar = llFilterBar;
    this.llPrice = llPrice;
    this.llSalesVolume = llSalesVolume;
    this.llSearchType = llSearchType;
    this.refreshLayoutResult = refreshLayoutResult;
    this.rvRankList = rvRankList;
    this.rvRecentlySearch = rvRecentlySearch;
    this.rvRecommendSearch = rvRecommendSearch;
    this.rvResult = rvResult;
    this.rvSuggestKey = rvSuggestKey;
    this.searchAdBanner = searchAdBanner;
    this.stateLayoutSuggest = stateLayoutSuggest;
    this.tabLayoutRankTitle = tabLayoutRankTitle;
    this.titleBar = titleBar;
    this.tvComposite = tvComposite;
    this.tvEvaluateCount = tvEvaluateCount;
    this.tvRankShowHide = tvRankShowHide;
    this.tvRecommendShowHide = tvRecommendShowHide;
    this.tvSalesVolume = tvSalesVolume;
    this.tvSearch = tvSearch;
    this.tvSearchKeyType = tvSearchKeyType;
    this.vBase = vBase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received; the binding holds no other root.
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params derived from one and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed on. The parent is supplied only so the inflater can build
    // layout params of the parent's type for the root.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      // addView runs before bind, so if bind then throws, the root stays attached to parent. With
      // attachToParent true and a null parent, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout holding all 39 ids, whether or not it came
   * from inflate. Fields are resolved one by one inside the labelled block.
   */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, named in the exception if that view is missing.
    int id;
    missingId: {
      // Ids are checked in alphabetical order. Each lookup is independent of the others, so the
      // order only decides which id is reported when several are missing.
      id = R.id.card_search_ad;
      // The generic result takes the local's type, so a view found under this id but of another
      // class throws ClassCastException here instead of reaching the null check.
      CardView cardSearchAd = ViewBindings.findChildViewById(rootView, id);
      if (cardSearchAd == null) {
        break missingId;
      }

      id = R.id.cl_rank_title;
      ConstraintLayout clRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (clRankTitle == null) {
        break missingId;
      }

      id = R.id.cl_recently_search_title;
      ConstraintLayout clRecentlySearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (clRecentlySearchTitle == null) {
        break missingId;
      }

      id = R.id.cl_recommend_search_title;
      ConstraintLayout clRecommendSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (clRecommendSearchTitle == null) {
        break missingId;
      }

      id = R.id.cl_search_condition;
      // Typed ShapeConstraintLayout, not the plain ConstraintLayout of the three title rows above.
      // The view under this id must therefore be that class or a subclass, or the cast fails.
      ShapeConstraintLayout clSearchCondition = ViewBindings.findChildViewById(rootView, id);
      if (clSearchCondition == null) {
        break missingId;
      }

      id = R.id.et_search_key;
      EditText etSearchKey = ViewBindings.findChildViewById(rootView, id);
      if (etSearchKey == null) {
        break missingId;
      }

      id = R.id.fl_search_background;
      ShapeFrameLayout flSearchBackground = ViewBindings.findChildViewById(rootView, id);
      if (flSearchBackground == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      // iv_clear is checked before iv_clear_recently_search. They are separate ids, and finding
      // one says nothing about the other.
      AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_clear_recently_search;
      AppCompatImageView ivClearRecentlySearch = ViewBindings.findChildViewById(rootView, id);
      if (ivClearRecentlySearch == null) {
        break missingId;
      }

      id = R.id.iv_evaluate_count;
      AppCompatImageView ivEvaluateCount = ViewBindings.findChildViewById(rootView, id);
      if (ivEvaluateCount == null) {
        break missingId;
      }

      id = R.id.iv_recently_search_expand;
      // A ShapeImageView among AppCompatImageView lookups: the view under this id must be a
      // ShapeImageView or a subclass, else the cast throws.
      ShapeImageView ivRecentlySearchExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivRecentlySearchExpand == null) {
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

      id = R.id.iv_search_type_arrow;
      AppCompatImageView ivSearchTypeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchTypeArrow == null) {
        break missingId;
      }

      id = R.id.iv_toggle_show_model;
      AppCompatImageView ivToggleShowModel = ViewBindings.findChildViewById(rootView, id);
      if (ivToggleShowModel == null) {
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

      // ll_filter and ll_filter_bar are distinct ids, so both must exist even though one name
      // extends the other.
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

      id = R.id.ll_search_type;
      LinearLayout llSearchType = ViewBindings.findChildViewById(rootView, id);
      if (llSearchType == null) {
        break missingId;
      }

      id = R.id.refresh_layout_result;
      // PageRefreshLayout here, like StateLayout, BGABanner and DslTabLayout below, comes from a
      // library. The layout must use those classes, or subclasses, for their ids.
      PageRefreshLayout refreshLayoutResult = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutResult == null) {
        break missingId;
      }

      id = R.id.rv_rank_list;
      RecyclerView rvRankList = ViewBindings.findChildViewById(rootView, id);
      if (rvRankList == null) {
        break missingId;
      }

      id = R.id.rv_recently_search;
      RecyclerView rvRecentlySearch = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentlySearch == null) {
        break missingId;
      }

      id = R.id.rv_recommend_search;
      RecyclerView rvRecommendSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendSearch == null) {
        break missingId;
      }

      id = R.id.rv_result;
      RecyclerView rvResult = ViewBindings.findChildViewById(rootView, id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.rv_suggest_key;
      RecyclerView rvSuggestKey = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggestKey == null) {
        break missingId;
      }

      id = R.id.search_ad_banner;
      BGABanner searchAdBanner = ViewBindings.findChildViewById(rootView, id);
      if (searchAdBanner == null) {
        break missingId;
      }

      id = R.id.state_layout_suggest;
      StateLayout stateLayoutSuggest = ViewBindings.findChildViewById(rootView, id);
      if (stateLayoutSuggest == null) {
        break missingId;
      }

      id = R.id.tab_layout_rank_title;
      DslTabLayout tabLayoutRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutRankTitle == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // title_bar is reused by the other layouts in this package. Because the search is confined
      // to rootView, only this tree's title bar is taken.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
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

      id = R.id.tv_rank_show_hide;
      // The TextView locals accept any TextView subclass under their ids, while the ShapeTextView
      // locals need that class or a subclass.
      TextView tvRankShowHide = ViewBindings.findChildViewById(rootView, id);
      if (tvRankShowHide == null) {
        break missingId;
      }

      id = R.id.tv_recommend_show_hide;
      TextView tvRecommendShowHide = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendShowHide == null) {
        break missingId;
      }

      id = R.id.tv_sales_volume;
      ShapeTextView tvSalesVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesVolume == null) {
        break missingId;
      }

      id = R.id.tv_search;
      ShapeTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_key_type;
      TextView tvSearchKeyType = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchKeyType == null) {
        break missingId;
      }

      id = R.id.v_base;
      // Last lookup; once it passes, control falls through to the return, and the labelled block
      // is left without any break.
      ShapeView vBase = ViewBindings.findChildViewById(rootView, id);
      if (vBase == null) {
        break missingId;
      }

      // The 39 views are passed in field order to match the constructor. Several share a type,
      // such as the five RecyclerViews and seven AppCompatImageViews, so swapping two same-typed
      // arguments would still compile but bind the wrong views.
      return new ActivitySearchBinding((ConstraintLayout) rootView, cardSearchAd, clRankTitle,
          clRecentlySearchTitle, clRecommendSearchTitle, clSearchCondition, etSearchKey,
          flSearchBackground, ivClear, ivClearRecentlySearch, ivEvaluateCount,
          ivRecentlySearchExpand, ivSalesVolume, ivScrollToTop, ivSearchTypeArrow,
          ivToggleShowModel, llComposite, llFilter, llFilterBar, llPrice, llSalesVolume,
          llSearchType, refreshLayoutResult, rvRankList, rvRecentlySearch, rvRecommendSearch,
          rvResult, rvSuggestKey, searchAdBanner, stateLayoutSuggest, tabLayoutRankTitle,
          titleBar, tvComposite, tvEvaluateCount, tvRankShowHide, tvRecommendShowHide,
          tvSalesVolume, tvSearch, tvSearchKeyType, vBase);
    }
    // Example: if only tv_search were missing, 36 lookups would pass and the 37th would break out.
    // The message would then end with id/tv_search.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding object is built, so a failed bind never yields a partly filled
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
