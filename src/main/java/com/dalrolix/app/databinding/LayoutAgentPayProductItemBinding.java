/*
 * Binds the layout_agent_pay_product_item view tree, rooted in a ConstraintLayout, to four
 * required children. These are a SimpleDraweeView cover and three TextViews for count, name and
 * price. The inflate overloads create the view tree and pass its root to bind. bind finds each
 * child by id in a set order and builds the binding only when all four exist, otherwise throwing
 * with the first missing id's name.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrolix.app.R;

public final class LayoutAgentPayProductItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ivProductCover;

  @NonNull
  public final TextView tvProductCount;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  /**
   * Only bind calls this, and it does so after confirming every view is non-null.
   */
  private LayoutAgentPayProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivProductCover, @NonNull TextView tvProductCount,
      @NonNull TextView tvProductName, @NonNull TextView tvProductPrice) {
    this.rootView = rootView;
    this.ivProductCover = ivProductCover;
    this.tvProductCount = tvProductCount;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAgentPayProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned tree is detached and its root's layout params are not built
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAgentPayProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so inflate returns the layout root for bind to cast. When
    // attachToParent is true, the root is added below, and a null parent would then fail at
    // addView.
    View root = inflater.inflate(R.layout.layout_agent_pay_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAgentPayProductItemBinding bind(@NonNull View rootView) {
    int id;
    // If a lookup returns null, the break leaves the block with id still set to that lookup's id.
    // For example, a layout lacking tv_product_name reports R.id.tv_product_name even if
    // tv_product_price is also absent.
    missingId: {
      id = R.id.iv_product_cover;
      SimpleDraweeView ivProductCover = ViewBindings.findChildViewById(rootView, id);
      if (ivProductCover == null) {
        break missingId;
      }

      id = R.id.tv_product_count;
      TextView tvProductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCount == null) {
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

      // The cast throws ClassCastException when the layout root is not a ConstraintLayout.
      return new LayoutAgentPayProductItemBinding((ConstraintLayout) rootView, ivProductCover,
          tvProductCount, tvProductName, tvProductPrice);
    }
    // getResourceName maps the recorded int id to its full resource name so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
