/*
 * Binds the order-detail payment information layout: a LinearLayout root holding five
 * RelativeLayout containers and thirteen TextViews, each published as a final field. inflate
 * builds the view tree from R.layout.layout_order_detail_pay_info and hands it to bind. bind looks
 * up all eighteen children by ID in a fixed order and only then calls the private constructor. A
 * layout missing any of these IDs therefore fails inside bind instead of surfacing later as a null
 * field.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolix.app.R;

public final class LayoutOrderDetailPayInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five RelativeLayout fields are bound as views in their own right, separate from the
   * TextViews that share part of their names, such as tvCouponReduce. bind requires both kinds to
   * exist.
   */
  @NonNull
  public final RelativeLayout rlActivityReduce;

  @NonNull
  public final RelativeLayout rlCouponReduce;

  @NonNull
  public final RelativeLayout rlOrderReduce;

  @NonNull
  public final RelativeLayout rlPayName;

  @NonNull
  public final RelativeLayout rlTransportationCosts;

  @NonNull
  public final TextView tvActivityReduce;

  @NonNull
  public final TextView tvCouponReduce;

  @NonNull
  public final TextView tvDeliveryWay;

  /**
   * tvNeedCompCert and tvNeedCompanyCert come from two distinct IDs, tv_need_comp_cert and
   * tv_need_company_cert. The layout must contain both, and each field maps to its own view.
   */
  @NonNull
  public final TextView tvNeedCompCert;

  @NonNull
  public final TextView tvNeedCompanyCert;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvOrderMoneyText;

  @NonNull
  public final TextView tvOrderReduce;

  @NonNull
  public final TextView tvPayName;

  @NonNull
  public final TextView tvProductCert;

  @NonNull
  public final TextView tvProductTotalPrice;

  @NonNull
  public final TextView tvStockName;

  @NonNull
  public final TextView tvTransportationCosts;

  /**
   * Parameters run in the same order as the lookups in bind. Many of them share a type, so
   * swapping two arguments here would still compile and cross-wire the fields.
   */
  private LayoutOrderDetailPayInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlActivityReduce, @NonNull RelativeLayout rlCouponReduce,
      @NonNull RelativeLayout rlOrderReduce, @NonNull RelativeLayout rlPayName,
      @NonNull RelativeLayout rlTransportationCosts, @NonNull TextView tvActivityReduce,
      @NonNull TextView tvCouponReduce, @NonNull TextView tvDeliveryWay,
      @NonNull TextView tvNeedCompCert, @NonNull TextView tvNeedCompanyCert,
      @NonNull TextView tvOrderMoney, @NonNull TextView tvOrderMoneyText,
      @NonNull TextView tvOrderReduce, @NonNull TextView tvPayName, @NonNull TextView tvProductCert,
      @NonNull TextView tvProductTotalPrice, @NonNull TextView tvStockName,
      @NonNull TextView tvTransportationCosts) {
    this.rootView = rootView;
    this.rlActivityReduce = rlActivityReduce;
    this.rlCouponReduce = rlCouponReduce;
    this.rlOrderReduce = rlOrderReduce;
    this.rlPayName = rlPayName;
    this.rlTransportationCosts = rlTransportationCosts;
    this.tvActivityReduce = tvActivityReduce;
    this.tvCouponReduce = tvCouponReduce;
    this.tvDeliveryWay = tvDeliveryWay;
    this.tvNeedCompCert = tvNeedCompCert;
    this.tvNeedCompanyCert = tvNeedCompanyCert;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderMoneyText = tvOrderMoneyText;
    this.tvOrderReduce = tvOrderReduce;
    this.tvPayName = tvPayName;
    this.tvProductCert = tvProductCert;
    this.tvProductTotalPrice = tvProductTotalPrice;
    this.tvStockName = tvStockName;
    this.tvTransportationCosts = tvTransportationCosts;
  }

  /**
   * Returns the LinearLayout root itself, narrowed from View, so callers get its type without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderDetailPayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The XML is inflated with attachToRoot false so the call returns the new root, not parent,
   * while still taking layout params from parent. Passing attachToParent true with a null parent
   * throws NullPointerException at addView.
   */
  @NonNull
  public static LayoutOrderDetailPayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_order_detail_pay_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout. A root of another type reaches the cast only after every
   * lookup succeeds, and then throws ClassCastException.
   */
  @NonNull
  public static LayoutOrderDetailPayInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error below can name the missing view.
    int id;
    // A break here jumps past the return to the error path, leaving id at the lookup that failed.
    missingId: {
      id = R.id.rl_activity_reduce;
      // findChildViewById returns null for an absent ID. A present view of another class under
      // rl_activity_reduce throws ClassCastException at this cast and never reaches the error
      // below.
      RelativeLayout rlActivityReduce = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlActivityReduce == null) {
        break missingId;
      }

      id = R.id.rl_coupon_reduce;
      RelativeLayout rlCouponReduce = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCouponReduce == null) {
        break missingId;
      }

      id = R.id.rl_order_reduce;
      RelativeLayout rlOrderReduce = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlOrderReduce == null) {
        break missingId;
      }

      id = R.id.rl_pay_name;
      RelativeLayout rlPayName = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPayName == null) {
        break missingId;
      }

      id = R.id.rl_transportation_costs;
      RelativeLayout rlTransportationCosts = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTransportationCosts == null) {
        break missingId;
      }

      // Lookups continue in field order. With tv_activity_reduce and tv_stock_name both missing,
      // the error names tv_activity_reduce only.
      id = R.id.tv_activity_reduce;
      TextView tvActivityReduce = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvActivityReduce == null) {
        break missingId;
      }

      id = R.id.tv_coupon_reduce;
      TextView tvCouponReduce = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCouponReduce == null) {
        break missingId;
      }

      id = R.id.tv_delivery_way;
      TextView tvDeliveryWay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryWay == null) {
        break missingId;
      }

      id = R.id.tv_need_comp_cert;
      TextView tvNeedCompCert = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNeedCompCert == null) {
        break missingId;
      }

      id = R.id.tv_need_company_cert;
      TextView tvNeedCompanyCert = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNeedCompanyCert == null) {
        break missingId;
      }

      id = R.id.tv_order_money;
      TextView tvOrderMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_money_text;
      TextView tvOrderMoneyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMoneyText == null) {
        break missingId;
      }

      id = R.id.tv_order_reduce;
      TextView tvOrderReduce = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderReduce == null) {
        break missingId;
      }

      id = R.id.tv_pay_name;
      TextView tvPayName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPayName == null) {
        break missingId;
      }

      id = R.id.tv_product_cert;
      TextView tvProductCert = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductCert == null) {
        break missingId;
      }

      id = R.id.tv_product_total_price;
      TextView tvProductTotalPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_stock_name;
      TextView tvStockName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStockName == null) {
        break missingId;
      }

      id = R.id.tv_transportation_costs;
      TextView tvTransportationCosts = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTransportationCosts == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null views.
      return new LayoutOrderDetailPayInfoBinding((LinearLayout) rootView, rlActivityReduce,
          rlCouponReduce, rlOrderReduce, rlPayName, rlTransportationCosts, tvActivityReduce,
          tvCouponReduce, tvDeliveryWay, tvNeedCompCert, tvNeedCompanyCert, tvOrderMoney,
          tvOrderMoneyText, tvOrderReduce, tvPayName, tvProductCert, tvProductTotalPrice,
          tvStockName, tvTransportationCosts);
    }
    // getResourceName renders id as package:type/entry, so a missing tv_order_money_text ends the
    // message with :id/tv_order_money_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
