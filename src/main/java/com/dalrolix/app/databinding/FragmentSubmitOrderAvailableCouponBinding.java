/*
 * Binds the fragment_submit_order_available_coupon layout to typed fields: a StateLayout root and
 * the RecyclerView rv_coupon inside it. Either inflate overload inflates the layout and passes the
 * new root to bind. bind finds the list, casts the root and builds the holder. If the list is
 * missing, bind throws a NullPointerException that names its resource.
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

import com.drake.statelayout.StateLayout;
import com.dalrolix.app.R;

public final class FragmentSubmitOrderAvailableCouponBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final RecyclerView rvCoupon;

  /**
   * Refers to the same object as rootView, because bind fills both from one cast of the root and
   * does no lookup.
   */
  @NonNull
  public final StateLayout stateLayout;

  private FragmentSubmitOrderAvailableCouponBinding(@NonNull StateLayout rootView,
      @NonNull RecyclerView rvCoupon, @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.rvCoupon = rvCoupon;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubmitOrderAvailableCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubmitOrderAvailableCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_submit_order_available_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubmitOrderAvailableCouponBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.rv_coupon;
      RecyclerView rvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupon == null) {
        break missingId;
      }

      // findChildViewById skips the root itself, so the root is cast directly; a root that is not
      // a StateLayout throws ClassCastException.
      StateLayout stateLayout = (StateLayout) rootView;

      return new FragmentSubmitOrderAvailableCouponBinding((StateLayout) rootView, rvCoupon,
          stateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
