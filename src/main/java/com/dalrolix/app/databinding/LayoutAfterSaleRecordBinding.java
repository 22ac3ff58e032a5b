/*
 * Binds the layout_after_sale_record view tree, rooted in a LinearLayout, to fifteen required
 * child views. The views are two SimpleDraweeViews, a ConstraintLayout, two ShapeTextViews, nine
 * TextViews and a plain View. Callers either inflate a new tree through one of the two inflate
 * overloads or pass an existing root to bind. bind checks each id one after another in a labeled
 * block and records the current id before each lookup. That recorded id lets a single exit point
 * report the missing view by name. A binding is built only once all fifteen lookups succeed, so no
 * field of a returned instance is ever null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class LayoutAfterSaleRecordBinding implements ViewBinding {
  /**
   * The inflated layout root itself, exposed through getRoot rather than as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivProductCover;

  @NonNull
  public final SimpleDraweeView ivStoreIcon;

  /**
   * Declared as ConstraintLayout, so bind casts the view found under ll_buttons to that class and
   * throws ClassCastException if the layout uses another container there.
   */
  @NonNull
  public final ConstraintLayout llButtons;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvDelete;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvProductCount;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvReturnMoney;

  @NonNull
  public final TextView tvServiceCode;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvServiceStatus;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Kept as plain View, so its lookup accepts any widget type.
   */
  @NonNull
  public final View vLine;

  /**
   * Private constructor: instances come only from bind, which passes every view already checked
   * for null.
   */
  private LayoutAfterSaleRecordBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivProductCover, @NonNull SimpleDraweeView ivStoreIcon,
      @NonNull ConstraintLayout llButtons, @NonNull ShapeTextView tvCancel,
      @NonNull ShapeTextView tvDelete, @NonNull TextView tvModel, @NonNull TextView tvProductCount,
      @NonNull TextView tvProductName, @NonNull TextView tvProductPrice,
      @NonNull TextView tvReturnMoney, @NonNull TextView tvServiceCode,
      @NonNull TextView tvServiceName, @NonNull TextView tvServiceStatus,
      @NonNull TextView tvStoreName, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivProductCover = ivProductCover;
    this.ivStoreIcon = ivStoreIcon;
    this.llButtons = llButtons;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvModel = tvModel;
    this.tvProductCount = tvProductCount;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvReturnMoney = tvReturnMoney;
    this.tvServiceCode = tvServiceCode;
    this.tvServiceName = tvServiceName;
    this.tvServiceStatus = tvServiceStatus;
    this.tvStoreName = tvStoreName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind received, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static LayoutAfterSaleRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a tree that a caller must add to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAfterSaleRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the layout root, not parent, which is what
    // bind must cast. When attachToParent is true, addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_after_sale_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAfterSaleRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup and breaks on null. After a break, id therefore names
    // exactly the first view missing in this order. For example, if both tv_cancel and
    // tv_store_name are absent, tv_cancel is reported because it is checked earlier.
    missingId: {
      id = R.id.iv_product_cover;
      SimpleDraweeView ivProductCover = ViewBindings.findChildViewById(rootView, id);
      if (ivProductCover == null) {
        break missingId;
      }

      id = R.id.iv_store_icon;
      SimpleDraweeView ivStoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreIcon == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      // The generic findChildViewById result is cast on assignment, so a wrong view class under an
      // id surfaces as ClassCastException, not as the missing-id exception.
      ConstraintLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      ShapeTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_product_count;
      TextView tvProductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCount == null) {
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

      id = R.id.tv_return_money;
      TextView tvReturnMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnMoney == null) {
        break missingId;
      }

      id = R.id.tv_service_code;
      TextView tvServiceCode = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCode == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tv_service_status;
      TextView tvServiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceStatus == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // All fifteen views are non-null here. The root cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new LayoutAfterSaleRecordBinding((LinearLayout) rootView, ivProductCover, ivStoreIcon,
          llButtons, tvCancel, tvDelete, tvModel, tvProductCount, tvProductName, tvProductPrice,
          tvReturnMoney, tvServiceCode, tvServiceName, tvServiceStatus, tvStoreName, vLine);
    }
    // Only a break reaches this line. getResourceName expands the recorded int id into its
    // package:type/entry form so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
