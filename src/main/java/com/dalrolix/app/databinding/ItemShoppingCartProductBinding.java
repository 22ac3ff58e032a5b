/*
 * Binds the views of a list row whose root is a SwipeMenuLayout. It exposes final, typed
 * references to twenty-one child views, covering layouts, images and texts. inflate builds the row
 * from the layout resource and passes it to bind. bind resolves the children by id in a fixed
 * order and stops at the first one that is absent, throwing an exception that names it. A binding
 * is only built once every lookup has succeeded, so no field can be null. getRoot hands back the
 * swipe layout so the caller can place it in a list or parent.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.dalrolix.app.R;

public final class ItemShoppingCartProductBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ShapeFrameLayout flCountAdd;

  @NonNull
  public final ShapeFrameLayout flCountMinus;

  @NonNull
  public final ShapeFrameLayout flCover;

  @NonNull
  public final ShapeFrameLayout flModel;

  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final SimpleDraweeView ivProductCover;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llGiftInfo;

  @NonNull
  public final ShapeRelativeLayout rlExtraInformation;

  /**
   * 产品数量
   */
  @NonNull
  public final ShapeTextView tvCount;

  /**
   * swipe menu item 删除
   */
  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final ExpandableTextView tvGiftInfo;

  @NonNull
  public final ShapeTextView tvGiftTip;

  /**
   * 产品型号
   */
  @NonNull
  public final TextView tvModel;

  /**
   * swipe menu item 移动到收藏夹
   */
  @NonNull
  public final TextView tvMoveToCollect;

  /**
   * 产品名称
   */
  @NonNull
  public final TextView tvProductName;

  /**
   * 产品价格
   */
  @NonNull
  public final TextView tvProductPrice;

  /**
   * 加入进货单
   */
  @NonNull
  public final ShapeTextView tvPurchase;

  /**
   * 抢光啦
   */
  @NonNull
  public final ShapeTextView tvSoldOut;

  @NonNull
  public final TextView tvWarning;

  /**
   * Private, so instances come only from bind, after all twenty-one lookups have returned a view.
   * Each argument is stored unchanged in the field of the same name.
   */
  private ItemShoppingCartProductBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ShapeFrameLayout flCountAdd,
      @NonNull ShapeFrameLayout flCountMinus, @NonNull ShapeFrameLayout flCover,
      @NonNull ShapeFrameLayout flModel, @NonNull ImageView ivCheckbox,
      @NonNull SimpleDraweeView ivProductCover, @NonNull LinearLayout llCount,
      @NonNull LinearLayout llGiftInfo, @NonNull ShapeRelativeLayout rlExtraInformation,
      @NonNull ShapeTextView tvCount, @NonNull TextView tvDelete, @NonNull ExpandableTextView tvGiftInfo,
      @NonNull ShapeTextView tvGiftTip, @NonNull TextView tvModel,
      @NonNull TextView tvMoveToCollect, @NonNull TextView tvProductName,
      @NonNull TextView tvProductPrice, @NonNull ShapeTextView tvPurchase,
      @NonNull ShapeTextView tvSoldOut, @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.flCountAdd = flCountAdd;
    this.flCountMinus = flCountMinus;
    this.flCover = flCover;
    this.flModel = flModel;
    this.ivCheckbox = ivCheckbox;
    this.ivProductCover = ivProductCover;
    this.llCount = llCount;
    this.llGiftInfo = llGiftInfo;
    this.rlExtraInformation = rlExtraInformation;
    this.tvCount = tvCount;
    this.tvDelete = tvDelete;
    this.tvGiftInfo = tvGiftInfo;
    this.tvGiftTip = tvGiftTip;
    this.tvModel = tvModel;
    this.tvMoveToCollect = tvMoveToCollect;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvPurchase = tvPurchase;
    this.tvSoldOut = tvSoldOut;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingCartProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached row with no parent layout params, for callers that place the view
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingCartProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so that root is the row's SwipeMenuLayout and not the
    // parent. The parent only lends layout params, and the optional addView does the attaching.
    // attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.item_shopping_cart_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingCartProductBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error below.
    int id;
    // Lookups run in a fixed order, and the block is left at the first failure. For example, if
    // tv_delete and tv_warning are both absent, the block exits at tv_delete. Only tv_delete is
    // reported, and tv_warning is never searched for. Falling through to the return happens only
    // when every view exists.
    missingId: {
      id = R.id.cl_root;
      // findChildViewById searches beneath rootView and returns null when no descendant carries
      // the id. The result is cast to the declared type on assignment, so a view of another class
      // with this id fails with ClassCastException instead of null.
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.fl_count_add;
      ShapeFrameLayout flCountAdd = ViewBindings.findChildViewById(rootView, id);
      if (flCountAdd == null) {
        break missingId;
      }

      id = R.id.fl_count_minus;
      ShapeFrameLayout flCountMinus = ViewBindings.findChildViewById(rootView, id);
      if (flCountMinus == null) {
        break missingId;
      }

      id = R.id.fl_cover;
      ShapeFrameLayout flCover = ViewBindings.findChildViewById(rootView, id);
      if (flCover == null) {
        break missingId;
      }

      id = R.id.fl_model;
      ShapeFrameLayout flModel = ViewBindings.findChildViewById(rootView, id);
      if (flModel == null) {
        break missingId;
      }

      id = R.id.iv_checkbox;
      ImageView ivCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.iv_product_cover;
      SimpleDraweeView ivProductCover = ViewBindings.findChildViewById(rootView, id);
      if (ivProductCover == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.ll_gift_info;
      LinearLayout llGiftInfo = ViewBindings.findChildViewById(rootView, id);
      if (llGiftInfo == null) {
        break missingId;
      }

      id = R.id.rl_extra_information;
      ShapeRelativeLayout rlExtraInformation = ViewBindings.findChildViewById(rootView, id);
      if (rlExtraInformation == null) {
        break missingId;
      }

      id = R.id.tv_count;
      ShapeTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_gift_info;
      ExpandableTextView tvGiftInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftInfo == null) {
        break missingId;
      }

      id = R.id.tv_gift_tip;
      ShapeTextView tvGiftTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTip == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_move_to_collect;
      TextView tvMoveToCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveToCollect == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_purchase;
      ShapeTextView tvPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchase == null) {
        break missingId;
      }

      id = R.id.tv_sold_out;
      ShapeTextView tvSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldOut == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // The root must be a SwipeMenuLayout, or this cast throws ClassCastException after all the
      // lookups have passed.
      return new ItemShoppingCartProductBinding((SwipeMenuLayout) rootView, clRoot, flCountAdd,
          flCountMinus, flCover, flModel, ivCheckbox, ivProductCover, llCount, llGiftInfo,
          rlExtraInformation, tvCount, tvDelete, tvGiftInfo, tvGiftTip, tvModel, tvMoveToCollect,
          tvProductName, tvProductPrice, tvPurchase, tvSoldOut, tvWarning);
    }
    // Reached only through a break, so id holds the id of a missing view. Resolving it to its
    // resource name gives a readable message instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind ends here without a binding, and both inflate overloads pass the exception on to their
    // caller unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
