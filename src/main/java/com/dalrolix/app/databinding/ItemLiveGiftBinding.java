/*
 * Binds eight child views of a layout with a LinearLayout root: a Fresco SimpleDraweeView, six
 * text views and one ShapeTextView. inflate builds the tree from the layout resource and passes it
 * to bind, which resolves the children by id one at a time. bind either returns a binding holding
 * all of them or throws naming the first id not found. The binding keeps only references and sets
 * nothing on the views.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class ItemLiveGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivLiveRoomCover;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGiftToken;

  @NonNull
  public final TextView tvLiveRoomName;

  @NonNull
  public final TextView tvReceiver;

  @NonNull
  public final TextView tvReceiverAddress;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final ShapeTextView tvViewDeliveryInfo;

  private ItemLiveGiftBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivLiveRoomCover, @NonNull TextView tvDate,
      @NonNull TextView tvGiftToken, @NonNull TextView tvLiveRoomName, @NonNull TextView tvReceiver,
      @NonNull TextView tvReceiverAddress, @NonNull TextView tvStatus,
      @NonNull ShapeTextView tvViewDeliveryInfo) {
    this.rootView = rootView;
    this.ivLiveRoomCover = ivLiveRoomCover;
    this.tvDate = tvDate;
    this.tvGiftToken = tvGiftToken;
    this.tvLiveRoomName = tvLiveRoomName;
    this.tvReceiver = tvReceiver;
    this.tvReceiverAddress = tvReceiverAddress;
    this.tvStatus = tvStatus;
    this.tvViewDeliveryInfo = tvViewDeliveryInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params, while the explicit
    // addView below controls attaching. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_live_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveGiftBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The eight lookups run in field order, from iv_live_room_cover to tv_view_delivery_info. Each
    // sets id before searching, so when a search returns null, id already names that view.
    missingId: {
      id = R.id.iv_live_room_cover;
      SimpleDraweeView ivLiveRoomCover = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveRoomCover == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_gift_token;
      TextView tvGiftToken = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftToken == null) {
        break missingId;
      }

      id = R.id.tv_live_room_name;
      TextView tvLiveRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveRoomName == null) {
        break missingId;
      }

      id = R.id.tv_receiver;
      TextView tvReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiver == null) {
        break missingId;
      }

      id = R.id.tv_receiver_address;
      TextView tvReceiverAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverAddress == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_view_delivery_info;
      // findChildViewById returns whatever type the assignment asks for. A view with this id that
      // is not a ShapeTextView would therefore fail with ClassCastException here, not with the
      // missing-view message.
      ShapeTextView tvViewDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDeliveryInfo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once every child has been found.
      return new ItemLiveGiftBinding((LinearLayout) rootView, ivLiveRoomCover, tvDate, tvGiftToken,
          tvLiveRoomName, tvReceiver, tvReceiverAddress, tvStatus, tvViewDeliveryInfo);
    }
    // E.g. with tv_status missing, id holds R.id.tv_status, and the message ends in a name of the
    // form package:id/tv_status; views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
