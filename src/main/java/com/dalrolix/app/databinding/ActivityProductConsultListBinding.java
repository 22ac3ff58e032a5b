/*
 * Inflates the activity_product_consult_list layout, or wraps a root that is already inflated, and
 * holds typed references to twelve child views. These cover a consult-entry area with a
 * ShapeEditText and a ShapeTextView, a product info row with a Fresco cover image and text, a BRV
 * PageRefreshLayout around a RecyclerView, and a title bar. Every inflate path ends in bind. bind
 * checks the ids in a fixed order and calls the private constructor only when every view was
 * found. The root here is a LinearLayout, so getRoot and the cast in bind both use that type.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class ActivityProductConsultListBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns that type and bind's cast requires it.
   */
  private final LinearLayout rootView;

  public final ConstraintLayout clAddConsult;

  public final ShapeEditText etQuestionContent;

  public final AppCompatImageView ivBuy;

  public final SimpleDraweeView ivProductCover;

  /**
   * Also a LinearLayout, but a child found by id; it is a separate view from rootView.
   */
  public final LinearLayout llProductInfo;

  /**
   * A PageRefreshLayout from the BRV library, not the SmartRefreshLayout type, so its paging calls
   * follow that library's API.
   */
  public final PageRefreshLayout refreshLayout;

  public final RecyclerView rvConsultList;

  public final TitleBar titleBar;

  public final ShapeTextView tvAddConsult;

  public final TextView tvModel;

  public final TextView tvProductName;

  public final ShapeTextView tvProductUseScope;

  /**
   * Private and reached only through bind, so each public field is set once and is never null.
   * Argument order must match the call in bind, since several neighbouring parameters share a
   * type.
   */
  private ActivityProductConsultListBinding(LinearLayout rootView,
      ConstraintLayout clAddConsult, ShapeEditText etQuestionContent, AppCompatImageView ivBuy,
      SimpleDraweeView ivProductCover, LinearLayout llProductInfo, PageRefreshLayout refreshLayout,
      RecyclerView rvConsultList, TitleBar titleBar, ShapeTextView tvAddConsult, TextView tvModel,
      TextView tvProductName, ShapeTextView tvProductUseScope) {
    this.rootView = rootView;
    this.clAddConsult = clAddConsult;
    this.etQuestionContent = etQuestionContent;
    this.ivBuy = ivBuy;
    this.ivProductCover = ivProductCover;
    this.llProductInfo = llProductInfo;
    this.refreshLayout = refreshLayout;
    this.rvConsultList = rvConsultList;
    this.titleBar = titleBar;
    this.tvAddConsult = tvAddConsult;
    this.tvModel = tvModel;
    this.tvProductName = tvProductName;
    this.tvProductUseScope = tvProductUseScope;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductConsultListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no container to build layout params
    // from until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductConsultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root instead of parent; that root is
    // what bind searches.
    View root = inflater.inflate(R.layout.activity_product_consult_list, parent, false);
    if (attachToParent) {
      // Attached by hand so the returned view stays the layout root; parent must be non-null when
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductConsultListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id for the error.
    int id;
    missingId: {
      // Lookups run in this fixed order. When several views are absent, the error reports only the
      // first one reached.
      id = R.id.cl_add_consult;
      ConstraintLayout clAddConsult = ViewBindings.findChildViewById(rootView, id);
      if (clAddConsult == null) {
        break missingId;
      }

      id = R.id.et_question_content;
      ShapeEditText etQuestionContent = ViewBindings.findChildViewById(rootView, id);
      if (etQuestionContent == null) {
        break missingId;
      }

      id = R.id.iv_buy;
      AppCompatImageView ivBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivBuy == null) {
        break missingId;
      }

      id = R.id.iv_product_cover;
      SimpleDraweeView ivProductCover = ViewBindings.findChildViewById(rootView, id);
      if (ivProductCover == null) {
        break missingId;
      }

      id = R.id.ll_product_info;
      LinearLayout llProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (llProductInfo == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_consult_list;
      RecyclerView rvConsultList = ViewBindings.findChildViewById(rootView, id);
      if (rvConsultList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_add_consult;
      ShapeTextView tvAddConsult = ViewBindings.findChildViewById(rootView, id);
      if (tvAddConsult == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_use_scope;
      ShapeTextView tvProductUseScope = ViewBindings.findChildViewById(rootView, id);
      if (tvProductUseScope == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityProductConsultListBinding((LinearLayout) rootView, clAddConsult,
          etQuestionContent, ivBuy, ivProductCover, llProductInfo, refreshLayout, rvConsultList,
          titleBar, tvAddConsult, tvModel, tvProductName, tvProductUseScope);
    }
    // Example: if cl_add_consult, et_question_content and iv_buy are found but iv_product_cover is
    // not, id holds R.id.iv_product_cover and the message ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
