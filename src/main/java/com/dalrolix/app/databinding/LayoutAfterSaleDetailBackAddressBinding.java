/*
 * Binds the after-sale return-address layout: inflate builds the tree from
 * R.layout.layout_after_sale_detail_back_address and hands it to bind, which finds the copy icon
 * and four text views by id and keeps them with the LinearLayout root. The private constructor is
 * reached only after all five lookups succeed, so callers can use every field without a null
 * check.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolix.app.R;

public final class LayoutAfterSaleDetailBackAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final TextView tvBackAddress;

  @NonNull
  public final TextView tvBackReceiver;

  @NonNull
  public final TextView tvBackReceiverPhone;

  @NonNull
  public final TextView tvTitle;

  private LayoutAfterSaleDetailBackAddressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCopy, @NonNull TextView tvBackAddress, @NonNull TextView tvBackReceiver,
      @NonNull TextView tvBackReceiverPhone, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCopy = ivCopy;
    this.tvBackAddress = tvBackAddress;
    this.tvBackReceiver = tvBackReceiver;
    this.tvBackReceiverPhone = tvBackReceiverPhone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAfterSaleDetailBackAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAfterSaleDetailBackAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the root's LayoutParams here; attaching happens below and
    // fails with NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_after_sale_detail_back_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAfterSaleDetailBackAddressBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // id always holds the lookup that just ran, so a break leaves it at the first missing view:
    // with tv_back_receiver absent, iv_copy and tv_back_address pass and tv_back_receiver is
    // reported.
    missingId: {
      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.tv_back_address;
      TextView tvBackAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBackAddress == null) {
        break missingId;
      }

      id = R.id.tv_back_receiver;
      TextView tvBackReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvBackReceiver == null) {
        break missingId;
      }

      id = R.id.tv_back_receiver_phone;
      TextView tvBackReceiverPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBackReceiverPhone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another type fails here with ClassCastException.
      return new LayoutAfterSaleDetailBackAddressBinding((LinearLayout) rootView, ivCopy,
          tvBackAddress, tvBackReceiver, tvBackReceiverPhone, tvTitle);
    }
    // getResourceName turns the numeric id into its resource name so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
