/*
 * Binds the receiver block of the after-sale detail screen: a LinearLayout root holding a title
 * and the receiver's name, phone and address text views. `inflate` loads the layout and optionally
 * adds it to a parent before delegating to `bind`. `bind` finds the four views in a fixed order
 * and either returns a binding holding all of them or throws, naming the first missing ID.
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

import com.dalrolix.app.R;

public final class LayoutAfterSaleDetailReceiverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvReceiverAddress;

  @NonNull
  public final TextView tvReceiverName;

  @NonNull
  public final TextView tvReceiverPhone;

  @NonNull
  public final TextView tvTitle;

  private LayoutAfterSaleDetailReceiverBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvReceiverAddress, @NonNull TextView tvReceiverName,
      @NonNull TextView tvReceiverPhone, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvReceiverAddress = tvReceiverAddress;
    this.tvReceiverName = tvReceiverName;
    this.tvReceiverPhone = tvReceiverPhone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAfterSaleDetailReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate, with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAfterSaleDetailReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_after_sale_detail_receiver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAfterSaleDetailReceiverBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go address, name, phone, title; this is the order in which a missing view is
    // detected, so only the earliest absent one in that sequence is reported.
    missingId: {
      id = R.id.tv_receiver_address;
      // Each lookup searches the root's descendants, so an ID carried only by the root itself is
      // not found here.
      TextView tvReceiverAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverAddress == null) {
        break missingId;
      }
      id = R.id.tv_receiver_name;
      TextView tvReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverName == null) {
        break missingId;
      }
      id = R.id.tv_receiver_phone;
      TextView tvReceiverPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverPhone == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // The cast to LinearLayout ties this binding to the layout's root type; a different root
      // element throws ClassCastException here once all four children are found.
      return new LayoutAfterSaleDetailReceiverBinding((LinearLayout) rootView, tvReceiverAddress,
          tvReceiverName, tvReceiverPhone, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
