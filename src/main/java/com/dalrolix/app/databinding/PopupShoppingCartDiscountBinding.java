/*
 * Binds the shopping-cart discount popup layout. It inflates popup_shopping_cart_discount or wraps
 * an existing view, finds the single RecyclerView rv_activity, and keeps it beside the
 * ShapeLinearLayout root. Both inflate overloads go through bind, so an instance exists only when
 * that RecyclerView was found.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.dalrolix.app.R;

public final class PopupShoppingCartDiscountBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final RecyclerView rvActivity;

  private PopupShoppingCartDiscountBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RecyclerView rvActivity) {
    this.rootView = rootView;
    this.rvActivity = rvActivity;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShoppingCartDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShoppingCartDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params only. Attaching is done by addView just below, and that step
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_shopping_cart_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShoppingCartDiscountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rv_activity;
      RecyclerView rvActivity = ViewBindings.findChildViewById(rootView, id);
      if (rvActivity == null) {
        break missingId;
      }

      // The cast requires the popup's top element to be a ShapeLinearLayout. A missing rv_activity
      // instead breaks to the NullPointerException below, which names that id.
      return new PopupShoppingCartDiscountBinding((ShapeLinearLayout) rootView, rvActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
