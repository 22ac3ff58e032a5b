/*
 * Binds the layout_submit_order_gift resource, rooted in a ConstraintLayout, to final fields for
 * its RecyclerView and two TextViews. The inflate overloads create the tree and delegate to bind.
 * bind performs the id lookups in a fixed order and either returns a complete binding or throws,
 * so callers never receive a binding with a null view.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolix.app.R;

public final class LayoutSubmitOrderGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final TextView tvGiftTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that a binding can only come from bind, which has already checked that every view
   * is present.
   */
  private LayoutSubmitOrderGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvGift, @NonNull TextView tvGiftTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvGift = rvGift;
    this.tvGiftTip = tvGiftTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubmitOrderGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubmitOrderGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_submit_order_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubmitOrderGiftBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps past this block with id still holding the id just searched, for
    // example rv_gift when the RecyclerView is missing, so the later views are not searched at
    // all.
    missingId: {
      id = R.id.rv_gift;
      RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.tv_gift_tip;
      TextView tvGiftTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutSubmitOrderGiftBinding((ConstraintLayout) rootView, rvGift, tvGiftTip,
          tvTitle);
    }
    // getResourceName turns the integer id into its readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
