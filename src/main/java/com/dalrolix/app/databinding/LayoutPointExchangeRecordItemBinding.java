/*
 * Binds the exchange-record item layout, a SimpleDraweeView cover and eighteen TextViews, to typed
 * fields. inflate builds the tree and delegates to bind, which checks all nineteen children in a
 * fixed order and constructs the binding only once every one is found. If any is absent, bind
 * throws a NullPointerException whose message names the first missing ID, so a returned binding
 * never holds a null field. The root is a ShapeLinearLayout, and getRoot returns it with that
 * type.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.dalrolix.app.R;

/**
 * A view binding class for the layout R.layout.layout_point_exchange_record_item.
 */
public final class LayoutPointExchangeRecordItemBinding implements ViewBinding {
  /**
   * Private root reference. getRoot exposes it as ShapeLinearLayout, a covariant return over
   * ViewBinding's View, so that class's own methods are reachable without a cast.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * The view ID iv_cover.
   */
  @NonNull
  public final SimpleDraweeView ivCover;

  /**
   * The view ID tv_charge_phone.
   */
  @NonNull
  public final TextView tvChargePhone;

  /**
   * The view ID tv_charge_phone_text.
   */
  @NonNull
  public final TextView tvChargePhoneText;

  /**
   * The view ID tv_count.
   */
  @NonNull
  public final TextView tvCount;

  /**
   * The view ID tv_exchange_result.
   */
  @NonNull
  public final TextView tvExchangeResult;

  /**
   * The view ID tv_exchange_time.
   */
  @NonNull
  public final TextView tvExchangeTime;

  /**
   * The view ID tv_exchange_time_text.
   */
  @NonNull
  public final TextView tvExchangeTimeText;

  /**
   * The view ID tv_name.
   */
  @NonNull
  public final TextView tvName;

  /**
   * The view ID tv_package_track.
   */
  @NonNull
  public final TextView tvPackageTrack;

  /**
   * The view ID tv_product_type.
   */
  @NonNull
  public final TextView tvProductType;

  /**
   * The view ID tv_product_type_text.
   */
  @NonNull
  public final TextView tvProductTypeText;

  /**
   * The view ID tv_receive_address.
   */
  @NonNull
  public final TextView tvReceiveAddress;

  /**
   * The view ID tv_receive_address_text.
   */
  @NonNull
  public final TextView tvReceiveAddressText;

  /**
   * The view ID tv_receive_phone.
   */
  @NonNull
  public final TextView tvReceivePhone;

  /**
   * The view ID tv_receive_phone_text.
   */
  @NonNull
  public final TextView tvReceivePhoneText;

  /**
   * The view ID tv_receive_user_name.
   */
  @NonNull
  public final TextView tvReceiveUserName;

  /**
   * The view ID tv_receive_user_name_text.
   */
  @NonNull
  public final TextView tvReceiveUserNameText;

  /**
   * The view ID tv_use_point.
   */
  @NonNull
  public final TextView tvUsePoint;

  /**
   * The view ID tv_use_point_text.
   */
  @NonNull
  public final TextView tvUsePointText;

  /**
   * Takes the nineteen looked-up children in the same order bind finds them. Since only bind calls
   * it, the arguments are already checked non-null.
   */
  private LayoutPointExchangeRecordItemBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull SimpleDraweeView ivCover, @NonNull TextView tvChargePhone,
      @NonNull TextView tvChargePhoneText, @NonNull TextView tvCount,
      @NonNull TextView tvExchangeResult, @NonNull TextView tvExchangeTime,
      @NonNull TextView tvExchangeTimeText, @NonNull TextView tvName,
      @NonNull TextView tvPackageTrack, @NonNull TextView tvProductType,
      @NonNull TextView tvProductTypeText, @NonNull TextView tvReceiveAddress,
      @NonNull TextView tvReceiveAddressText, @NonNull TextView tvReceivePhone,
      @NonNull TextView tvReceivePhoneText, @NonNull TextView tvReceiveUserName,
      @NonNull TextView tvReceiveUserNameText, @NonNull TextView tvUsePoint,
      @NonNull TextView tvUsePointText) {
    // Each field is assigned exactly once here and is final, so the references stay fixed for the
    // binding's life.
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvChargePhone = tvChargePhone;
    this.tvChargePhoneText = tvChargePhoneText;
    this.tvCount = tvCount;
    this.tvExchangeResult = tvExchangeResult;
    this.tvExchangeTime = tvExchangeTime;
    this.tvExchangeTimeText = tvExchangeTimeText;
    this.tvName = tvName;
    this.tvPackageTrack = tvPackageTrack;
    this.tvProductType = tvProductType;
    this.tvProductTypeText = tvProductTypeText;
    this.tvReceiveAddress = tvReceiveAddress;
    this.tvReceiveAddressText = tvReceiveAddressText;
    this.tvReceivePhone = tvReceivePhone;
    this.tvReceivePhoneText = tvReceivePhoneText;
    this.tvReceiveUserName = tvReceiveUserName;
    this.tvReceiveUserNameText = tvReceiveUserNameText;
    this.tvUsePoint = tvUsePoint;
    this.tvUsePointText = tvUsePointText;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPointExchangeRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes on the XML root have no container to create
    // layout parameters from; use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPointExchangeRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call, so inflate returns the inflated root itself
    // rather than the parent, which is what bind must receive; attaching happens separately below.
    View root = inflater.inflate(R.layout.layout_point_exchange_record_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; with null and attachToParent true, this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called directly on a tree inflated elsewhere, as long as its root is a
   * ShapeLinearLayout holding all nineteen IDs.
   */
  @NonNull
  public static LayoutPointExchangeRecordItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each failed check breaks out past the return, and id still holds the ID searched last, which
    // the code after the block reports.
    missingId: {
      id = R.id.iv_cover;
      // The target type of the assignment sets the generic cast, so a view with this ID that is
      // not a SimpleDraweeView throws ClassCastException rather than reaching the null check.
      SimpleDraweeView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // Pairs such as tv_charge_phone and tv_charge_phone_text are separate required views, and
      // each is checked on its own.
      id = R.id.tv_charge_phone;
      TextView tvChargePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvChargePhone == null) {
        break missingId;
      }

      id = R.id.tv_charge_phone_text;
      TextView tvChargePhoneText = ViewBindings.findChildViewById(rootView, id);
      if (tvChargePhoneText == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_exchange_result;
      TextView tvExchangeResult = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeResult == null) {
        break missingId;
      }

      id = R.id.tv_exchange_time;
      TextView tvExchangeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeTime == null) {
        break missingId;
      }

      id = R.id.tv_exchange_time_text;
      TextView tvExchangeTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeTimeText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_package_track;
      TextView tvPackageTrack = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageTrack == null) {
        break missingId;
      }

      id = R.id.tv_product_type;
      TextView tvProductType = ViewBindings.findChildViewById(rootView, id);
      if (tvProductType == null) {
        break missingId;
      }

      id = R.id.tv_product_type_text;
      TextView tvProductTypeText = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTypeText == null) {
        break missingId;
      }

      id = R.id.tv_receive_address;
      TextView tvReceiveAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveAddress == null) {
        break missingId;
      }

      id = R.id.tv_receive_address_text;
      TextView tvReceiveAddressText = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveAddressText == null) {
        break missingId;
      }

      id = R.id.tv_receive_phone;
      TextView tvReceivePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivePhone == null) {
        break missingId;
      }

      id = R.id.tv_receive_phone_text;
      TextView tvReceivePhoneText = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivePhoneText == null) {
        break missingId;
      }

      id = R.id.tv_receive_user_name;
      TextView tvReceiveUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveUserName == null) {
        break missingId;
      }

      id = R.id.tv_receive_user_name_text;
      TextView tvReceiveUserNameText = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveUserNameText == null) {
        break missingId;
      }

      id = R.id.tv_use_point;
      TextView tvUsePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvUsePoint == null) {
        break missingId;
      }

      // Last check; passing it means every earlier lookup also returned non-null, because each
      // failure leaves the block immediately.
      id = R.id.tv_use_point_text;
      TextView tvUsePointText = ViewBindings.findChildViewById(rootView, id);
      if (tvUsePointText == null) {
        break missingId;
      }

      // All nineteen lookups succeeded. The root is cast to ShapeLinearLayout, so binding a tree
      // whose root is another type throws ClassCastException here.
      return new LayoutPointExchangeRecordItemBinding((ShapeLinearLayout) rootView, ivCover,
          tvChargePhone, tvChargePhoneText, tvCount, tvExchangeResult, tvExchangeTime,
          tvExchangeTimeText, tvName, tvPackageTrack, tvProductType, tvProductTypeText,
          tvReceiveAddress, tvReceiveAddressText, tvReceivePhone, tvReceivePhoneText,
          tvReceiveUserName, tvReceiveUserNameText, tvUsePoint, tvUsePointText);
    }
    // Converts the int ID to its resource name, so for a missing tv_use_point the message ends
    // with id/tv_use_point rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Because checks run in declaration order, only the earliest absent view is reported when
    // several are missing. With tv_name and tv_use_point both missing, the message names tv_name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
