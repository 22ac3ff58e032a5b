/*
 * Binds the item_home_market_card_3501 layout, which has a BGABanner inside a CardView and two
 * image views beside it. The inflate overloads build the layout and call bind. bind looks up
 * banner, card_banner_container, iv_right_card_one and iv_right_card_two in that order, and it
 * fails on the first one it cannot find. The root is kept as a ConstraintLayout and returned by
 * getRoot.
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

public final class ItemHomeMarketCard3501Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BGABanner banner;

  @NonNull
  public final CardView cardBannerContainer;

  @NonNull
  public final SimpleDraweeView ivRightCardOne;

  @NonNull
  public final SimpleDraweeView ivRightCardTwo;

  private ItemHomeMarketCard3501Binding(@NonNull ConstraintLayout rootView,
      @NonNull BGABanner banner, @NonNull CardView cardBannerContainer,
      @NonNull SimpleDraweeView ivRightCardOne, @NonNull SimpleDraweeView ivRightCardTwo) {
    this.rootView = rootView;
    this.banner = banner;
    this.cardBannerContainer = cardBannerContainer;
    this.ivRightCardOne = ivRightCardOne;
    this.ivRightCardTwo = ivRightCardTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMarketCard3501Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMarketCard3501Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means a parent only shapes the root's layout params. The addView
    // below runs only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_market_card_3501, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMarketCard3501Binding bind(@NonNull View rootView) {
    int id;
    // Each null result leaves this labeled block early, so a partly found set of views is never
    // wrapped in a binding.
    missingId: {
      // The banner is looked up first. If it is missing, the error names id/banner and the other
      // three views are never searched for.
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

      id = R.id.iv_right_card_one;
      SimpleDraweeView ivRightCardOne = ViewBindings.findChildViewById(rootView, id);
      if (ivRightCardOne == null) {
        break missingId;
      }

      id = R.id.iv_right_card_two;
      SimpleDraweeView ivRightCardTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivRightCardTwo == null) {
        break missingId;
      }

      // The binding is created only after all four children are found, and the root cast to
      // ConstraintLayout throws if the layout's root has another type.
      return new ItemHomeMarketCard3501Binding((ConstraintLayout) rootView, banner,
          cardBannerContainer, ivRightCardOne, ivRightCardTwo);
    }
    // Because id was last assigned before the failed lookup, the message always names exactly that
    // view, for example id/iv_right_card_two when only that one is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
