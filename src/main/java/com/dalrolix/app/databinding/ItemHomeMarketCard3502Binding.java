/*
 * Binds the item_home_market_card_3502 layout: a BGABanner in a CardView plus three image views
 * named ivCard2 to ivCard4. inflate produces the view tree and bind turns it into a binding, or
 * throws if any required child is absent. Once a binding is built, all its fields are non-null and
 * final, so holders can read them without checks.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrolix.app.R;

public final class ItemHomeMarketCard3502Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BGABanner banner;

  @NonNull
  public final CardView cardBannerContainer;

  @NonNull
  public final SimpleDraweeView ivCard2;

  @NonNull
  public final SimpleDraweeView ivCard3;

  @NonNull
  public final SimpleDraweeView ivCard4;

  private ItemHomeMarketCard3502Binding(@NonNull ConstraintLayout rootView,
      @NonNull BGABanner banner, @NonNull CardView cardBannerContainer,
      @NonNull SimpleDraweeView ivCard2, @NonNull SimpleDraweeView ivCard3,
      @NonNull SimpleDraweeView ivCard4) {
    this.rootView = rootView;
    this.banner = banner;
    this.cardBannerContainer = cardBannerContainer;
    this.ivCard2 = ivCard2;
    this.ivCard3 = ivCard3;
    this.ivCard4 = ivCard4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMarketCard3502Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root belongs to no container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMarketCard3502Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the root is added explicitly
    // afterwards, and the parent passed in must then be non-null.
    View root = inflater.inflate(R.layout.item_home_market_card_3502, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMarketCard3502Binding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break is the only way to reach the exception below.
    missingId: {
      // The search order is banner, card_banner_container, then cards 2, 3 and 4. There is no
      // lookup for a first card, so such a view is neither required nor exposed by this binding.
      id = R.id.banner;
      BGABanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.card_banner_container;
      CardView cardBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardBannerContainer == null) {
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

      // By this point all five children have been found, and only the ConstraintLayout cast of the
      // root can still fail.
      return new ItemHomeMarketCard3502Binding((ConstraintLayout) rootView, banner,
          cardBannerContainer, ivCard2, ivCard3, ivCard4);
    }
    // The resource name is built from id, which still holds the failed lookup. For example, a
    // missing iv_card_4 gives a message ending in id/iv_card_4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
