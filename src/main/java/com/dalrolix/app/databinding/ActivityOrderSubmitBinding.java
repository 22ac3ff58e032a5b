/*
 * Gives typed access to the root and 37 child views of the activity_order_submit layout. Both
 * inflate overloads inflate the layout and hand its root to bind. bind looks up every child by id
 * in a fixed order and calls the private constructor only when all of them are found. The first
 * missing id stops the lookups and is reported by its resource name in a NullPointerException, so
 * an instance never holds a null view. The instance keeps no other state: its fields are final and
 * set once at construction.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolix.app.R;
import com.dalrolix.app.widget.SwitchButton;
import com.drake.statelayout.StateLayout;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binding for activity_order_submit, with the views that OrderSubmitActivity reads.
 */
public final class ActivityOrderSubmitBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it as a ConstraintLayout rather
   * than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;
  /**
   * Every public field below is final and non-null. The only constructor is private, and bind
   * calls it only after each lookup has returned a view.
   */
  @NonNull
  public final ConstraintLayout clAddressInfo;
  @NonNull
  public final ConstraintLayout clCoupon;
  @NonNull
  public final ConstraintLayout clInvoice;
  @NonNull
  public final ConstraintLayout clNoAddress;
  @NonNull
  public final ImageView ivIsSelectInvoice;
  /**
   * A Fresco SimpleDraweeView. Fresco.initialize runs in MallApplication.onCreate, which precedes
   * any activity, so inflating this view finds Fresco ready.
   */
  @NonNull
  public final SimpleDraweeView ivProductCover;
  @NonNull
  public final ImageView ivRefreshIcon;
  @NonNull
  public final LinearLayout llIncidentallyBuy;
  @NonNull
  public final RelativeLayout rlActivityReduce;
  @NonNull
  public final RelativeLayout rlBackPoints;
  @NonNull
  public final RelativeLayout rlCouponReduce;
  @NonNull
  public final RelativeLayout rlOrderReduce;
  /**
   * The binding only holds this reference; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvSeller;
  /**
   * Its empty, error and loading views fall back to the layouts set on StateConfig in
   * MallApplication.onCreate.
   */
  @NonNull
  public final StateLayout stateLayout;
  /**
   * The three switches are the app's own SwitchButton widget, found and cast like any other view.
   */
  @NonNull
  public final SwitchButton switchProductRegisterCert;
  @NonNull
  public final SwitchButton switchQualification;
  @NonNull
  public final SwitchButton switchQualificationManufacturer;
  @NonNull
  public final TextView tvActivityReduce;
  @NonNull
  public final TextView tvAddressInfo;
  @NonNull
  public final TextView tvBackPoints;
  @NonNull
  public final TextView tvBuy;
  @NonNull
  public final TextView tvCompanyName;
  @NonNull
  public final TextView tvCouponDiscount;
  @NonNull
  public final TextView tvCouponReduce;
  @NonNull
  public final TextView tvIncidentallyBuyTitle;
  @NonNull
  public final TextView tvModel;
  @NonNull
  public final TextView tvNoAddress;
  @NonNull
  public final TextView tvOrderOriginalPrice;
  @NonNull
  public final TextView tvOrderPayMoney;
  @NonNull
  public final TextView tvOrderReduce;
  @NonNull
  public final TextView tvProductName;
  @NonNull
  public final TextView tvProductPrice;
  @NonNull
  public final TextView tvRecentBuy;
  @NonNull
  public final TextView tvRefreshIncidentallyBuy;
  @NonNull
  public final TextView tvSubmitOrder;
  @NonNull
  public final TextView tvTransportationCosts;
  @NonNull
  public final TextView tvUserInfo;
  /**
   * Takes the views by position, in the same order that bind finds them. Twenty parameters are
   * TextView, so swapping two arguments still compiles but wires the wrong view to a field.
   */
  private ActivityOrderSubmitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddressInfo,
      @NonNull ConstraintLayout clCoupon,
      @NonNull ConstraintLayout clInvoice,
      @NonNull ConstraintLayout clNoAddress,
      @NonNull ImageView ivIsSelectInvoice,
      @NonNull SimpleDraweeView ivProductCover,
      @NonNull ImageView ivRefreshIcon,
      @NonNull LinearLayout llIncidentallyBuy,
      @NonNull RelativeLayout rlActivityReduce,
      @NonNull RelativeLayout rlBackPoints,
      @NonNull RelativeLayout rlCouponReduce,
      @NonNull RelativeLayout rlOrderReduce,
      @NonNull RecyclerView rvSeller,
      @NonNull StateLayout stateLayout,
      @NonNull SwitchButton switchProductRegisterCert,
      @NonNull SwitchButton switchQualification,
      @NonNull SwitchButton switchQualificationManufacturer,
      @NonNull TextView tvActivityReduce,
      @NonNull TextView tvAddressInfo,
      @NonNull TextView tvBackPoints,
      @NonNull TextView tvBuy,
      @NonNull TextView tvCompanyName,
      @NonNull TextView tvCouponDiscount,
      @NonNull TextView tvCouponReduce,
      @NonNull TextView tvIncidentallyBuyTitle,
      @NonNull TextView tvModel,
      @NonNull TextView tvNoAddress,
      @NonNull TextView tvOrderOriginalPrice,
      @NonNull TextView tvOrderPayMoney,
      @NonNull TextView tvOrderReduce,
      @NonNull TextView tvProductName,
      @NonNull TextView tvProductPrice,
      @NonNull TextView tvRecentBuy,
      @NonNull TextView tvRefreshIncidentallyBuy,
      @NonNull TextView tvSubmitOrder,
      @NonNull TextView tvTransportationCosts,
      @NonNull TextView tvUserInfo) {
    // Plain assignments with no checks; the non-null guarantee comes from bind, the constructor's
    // only caller.
    this.rootView = rootView;
    this.clAddressInfo = clAddressInfo;
    this.clCoupon = clCoupon;
    this.clInvoice = clInvoice;
    this.clNoAddress = clNoAddress;
    this.ivIsSelectInvoice = ivIsSelectInvoice;
    this.ivProductCover = ivProductCover;
    this.ivRefreshIcon = ivRefreshIcon;
    this.llIncidentallyBuy = llIncidentallyBuy;
    this.rlActivityReduce = rlActivityReduce;
    this.rlBackPoints = rlBackPoints;
    this.rlCouponReduce = rlCouponReduce;
    this.rlOrderReduce = rlOrderReduce;
    this.rvSeller = rvSeller;
    this.stateLayout = stateLayout;
    this.switchProductRegisterCert = switchProductRegisterCert;
    this.switchQualification = switchQualification;
    this.switchQualificationManufacturer = switchQualificationManufacturer;
    this.tvActivityReduce = tvActivityReduce;
    this.tvAddressInfo = tvAddressInfo;
    this.tvBackPoints = tvBackPoints;
    this.tvBuy = tvBuy;
    this.tvCompanyName = tvCompanyName;
    this.tvCouponDiscount = tvCouponDiscount;
    this.tvCouponReduce = tvCouponReduce;
    this.tvIncidentallyBuyTitle = tvIncidentallyBuyTitle;
    this.tvModel = tvModel;
    this.tvNoAddress = tvNoAddress;
    this.tvOrderOriginalPrice = tvOrderOriginalPrice;
    this.tvOrderPayMoney = tvOrderPayMoney;
    this.tvOrderReduce = tvOrderReduce;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvRecentBuy = tvRecentBuy;
    this.tvRefreshIncidentallyBuy = tvRefreshIncidentallyBuy;
    this.tvSubmitOrder = tvSubmitOrder;
    this.tvTransportationCosts = tvTransportationCosts;
    this.tvUserInfo = tvUserInfo;
  }

  /**
   * Covariant override of ViewBinding's View getRoot(): it returns the same object bind received,
   * typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout params and stays detached until
   * something such as setContentView attaches it.
   */
  @NonNull
  public static ActivityOrderSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false takes the no-attach branch, so the null parent is
    // never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies layout params. If attachToParent is true, parent must be non-null,
   * because addView is called on it.
   */
  @NonNull
  public static ActivityOrderSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true, LayoutInflater would return parent instead of
    // the layout's root, and bind needs the root itself to cast and search.
    View root = inflater.inflate(R.layout.activity_order_submit, parent, false);
    // Attaching is done by hand after inflating, so the returned binding still wraps the layout's
    // own root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so both overloads share one set of lookups and one failure
    // message.
    return bind(root);
  }

  /**
   * Can also wrap a view inflated elsewhere, as long as it is this layout's root: a
   * ConstraintLayout with every required id among its descendants.
   */
  @NonNull
  public static ActivityOrderSubmitBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails it still holds the id that was not found.
    int id;
    // A labelled block: break missingId jumps past the return to the error path, which avoids 37
    // nested ifs or a flag.
    missingId: {
      // findChildViewById searches rootView's descendants but not rootView itself, and returns
      // null when no descendant has the id. A view that has the id but is of another type fails
      // with ClassCastException at the typed assignment.
      id = R.id.cl_address_info;
      ConstraintLayout clAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (clAddressInfo == null) {
        // Leaves with id still set to cl_address_info; none of the later lookups run.
        break missingId;
      }
      id = R.id.cl_coupon;
      ConstraintLayout clCoupon = ViewBindings.findChildViewById(rootView, id);
      if (clCoupon == null) {
        break missingId;
      }
      id = R.id.cl_invoice;
      ConstraintLayout clInvoice = ViewBindings.findChildViewById(rootView, id);
      if (clInvoice == null) {
        break missingId;
      }
      id = R.id.cl_no_address;
      ConstraintLayout clNoAddress = ViewBindings.findChildViewById(rootView, id);
      if (clNoAddress == null) {
        break missingId;
      }
      id = R.id.iv_is_select_invoice;
      ImageView ivIsSelectInvoice = ViewBindings.findChildViewById(rootView, id);
      if (ivIsSelectInvoice == null) {
        break missingId;
      }
      id = R.id.iv_product_cover;
      // The layout must declare a SimpleDraweeView, or a subclass of it, at this id.
      SimpleDraweeView ivProductCover = ViewBindings.findChildViewById(rootView, id);
      if (ivProductCover == null) {
        break missingId;
      }
      id = R.id.iv_refresh_icon;
      ImageView ivRefreshIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshIcon == null) {
        break missingId;
      }
      id = R.id.ll_incidentally_buy;
      LinearLayout llIncidentallyBuy = ViewBindings.findChildViewById(rootView, id);
      if (llIncidentallyBuy == null) {
        break missingId;
      }
      id = R.id.rl_activity_reduce;
      RelativeLayout rlActivityReduce = ViewBindings.findChildViewById(rootView, id);
      if (rlActivityReduce == null) {
        break missingId;
      }
      id = R.id.rl_back_points;
      RelativeLayout rlBackPoints = ViewBindings.findChildViewById(rootView, id);
      if (rlBackPoints == null) {
        break missingId;
      }
      id = R.id.rl_coupon_reduce;
      RelativeLayout rlCouponReduce = ViewBindings.findChildViewById(rootView, id);
      if (rlCouponReduce == null) {
        break missingId;
      }
      id = R.id.rl_order_reduce;
      RelativeLayout rlOrderReduce = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderReduce == null) {
        break missingId;
      }
      id = R.id.rv_seller;
      RecyclerView rvSeller = ViewBindings.findChildViewById(rootView, id);
      if (rvSeller == null) {
        break missingId;
      }
      id = R.id.state_layout;
      // Searched among rootView's descendants like every other view, so this StateLayout cannot be
      // the root itself.
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }
      id = R.id.switch_product_register_cert;
      SwitchButton switchProductRegisterCert = ViewBindings.findChildViewById(rootView, id);
      if (switchProductRegisterCert == null) {
        break missingId;
      }
      id = R.id.switch_qualification;
      SwitchButton switchQualification = ViewBindings.findChildViewById(rootView, id);
      if (switchQualification == null) {
        break missingId;
      }
      id = R.id.switch_qualification_manufacturer;
      SwitchButton switchQualificationManufacturer = ViewBindings.findChildViewById(rootView, id);
      if (switchQualificationManufacturer == null) {
        break missingId;
      }
      id = R.id.tv_activity_reduce;
      TextView tvActivityReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityReduce == null) {
        break missingId;
      }
      id = R.id.tv_address_info;
      TextView tvAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressInfo == null) {
        break missingId;
      }
      id = R.id.tv_back_points;
      TextView tvBackPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvBackPoints == null) {
        break missingId;
      }
      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }
      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }
      id = R.id.tv_coupon_discount;
      TextView tvCouponDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDiscount == null) {
        break missingId;
      }
      id = R.id.tv_coupon_reduce;
      TextView tvCouponReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponReduce == null) {
        break missingId;
      }
      id = R.id.tv_incidentally_buy_title;
      TextView tvIncidentallyBuyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIncidentallyBuyTitle == null) {
        break missingId;
      }
      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }
      id = R.id.tv_no_address;
      TextView tvNoAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAddress == null) {
        break missingId;
      }
      id = R.id.tv_order_original_price;
      TextView tvOrderOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderOriginalPrice == null) {
        break missingId;
      }
      id = R.id.tv_order_pay_money;
      TextView tvOrderPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPayMoney == null) {
        break missingId;
      }
      id = R.id.tv_order_reduce;
      TextView tvOrderReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderReduce == null) {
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
      id = R.id.tv_recent_buy;
      TextView tvRecentBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentBuy == null) {
        break missingId;
      }
      id = R.id.tv_refresh_incidentally_buy;
      TextView tvRefreshIncidentallyBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshIncidentallyBuy == null) {
        break missingId;
      }
      id = R.id.tv_submit_order;
      // Required like all the others: a layout variant without tv_submit_order makes bind throw
      // instead of leaving the field null.
      TextView tvSubmitOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitOrder == null) {
        break missingId;
      }
      id = R.id.tv_transportation_costs;
      TextView tvTransportationCosts = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportationCosts == null) {
        break missingId;
      }
      // Last lookup; if it succeeds, every field has a view.
      id = R.id.tv_user_info;
      TextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }
      // Reached only when all 37 lookups succeeded. The cast of rootView happens here, so a root
      // of another type throws ClassCastException only after every id was found.
      return new ActivityOrderSubmitBinding((ConstraintLayout) rootView, clAddressInfo, clCoupon, clInvoice, clNoAddress, ivIsSelectInvoice, ivProductCover, ivRefreshIcon, llIncidentallyBuy, rlActivityReduce, rlBackPoints, rlCouponReduce, rlOrderReduce, rvSeller, stateLayout, switchProductRegisterCert, switchQualification, switchQualificationManufacturer, tvActivityReduce, tvAddressInfo, tvBackPoints, tvBuy, tvCompanyName, tvCouponDiscount, tvCouponReduce, tvIncidentallyBuyTitle, tvModel, tvNoAddress, tvOrderOriginalPrice, tvOrderPayMoney, tvOrderReduce, tvProductName, tvProductPrice, tvRecentBuy, tvRefreshIncidentallyBuy, tvSubmitOrder, tvTransportationCosts, tvUserInfo);
    }
    // getResourceName returns the full package:type/entry name, ending in ":id/tv_buy" for tv_buy.
    // If tv_buy and tv_model are both missing, only tv_buy is reported, because the lookups run in
    // the order listed and stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind, so a mismatch between layout and binding fails when the binding is created
    // rather than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
