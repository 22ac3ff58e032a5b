/*
 * Holds the four image views of the item_home_market_card_3500 layout under a LinearLayout root.
 * inflate builds the layout and hands the root to bind. bind finds iv_card_1 to iv_card_4 by id
 * and throws on the first one that is absent. A binding is only obtained this way, because the
 * constructor is private and every field is final.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrolix.app.R;

public final class ItemHomeMarketCard3500Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivCard1;

  @NonNull
  public final SimpleDraweeView ivCard2;

  @NonNull
  public final SimpleDraweeView ivCard3;

  @NonNull
  public final SimpleDraweeView ivCard4;

  private ItemHomeMarketCard3500Binding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivCard1, @NonNull SimpleDraweeView ivCard2,
      @NonNull SimpleDraweeView ivCard3, @NonNull SimpleDraweeView ivCard4) {
    this.rootView = rootView;
    this.ivCard1 = ivCard1;
    this.ivCard2 = ivCard2;
    this.ivCard3 = ivCard3;
    this.ivCard4 = ivCard4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMarketCard3500Binding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached, and positioning it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMarketCard3500Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here, and attaching is done separately so attachToParent
    // decides it. That flag must be false when parent is null.
    View root = inflater.inflate(R.layout.item_home_market_card_3500, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMarketCard3500Binding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the constructor and reaches the error path with id still set
    // to the failed lookup.
    missingId: {
      // The cards are checked in the order 1 to 4. If iv_card_3 is missing, cards 1 and 2 are
      // found first and the exception names id/iv_card_3.
      id = R.id.iv_card_1;
      SimpleDraweeView ivCard1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard1 == null) {
        break missingId;
      }

      id = R.id.iv_card_2;
      SimpleDraweeView ivCard2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard2 == null) {
        break missingId;
      }

      id = R.id.iv_card_3;
      SimpleDraweeView ivCard3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard3 == null) {
        break missingId;
      }

      id = R.id.iv_card_4;
      SimpleDraweeView ivCard4 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard4 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException even when
      // all four children exist.
      return new ItemHomeMarketCard3500Binding((LinearLayout) rootView, ivCard1, ivCard2, ivCard3,
          ivCard4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
