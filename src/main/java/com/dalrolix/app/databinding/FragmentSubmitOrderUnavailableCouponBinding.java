/*
 * Binds the fragment_submit_order_unavailable_coupon layout, a StateLayout root wrapping the
 * RecyclerView rv_coupon, to typed final fields. Inflation hands the new root to bind, which finds
 * the list by id and casts the root once for rootView and once for stateLayout. If rv_coupon is
 * absent, bind throws a NullPointerException naming that resource and builds no binding.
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

public final class FragmentSubmitOrderUnavailableCouponBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final StateLayout stateLayout;

  private FragmentSubmitOrderUnavailableCouponBinding(@NonNull StateLayout rootView,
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
  public static FragmentSubmitOrderUnavailableCouponBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubmitOrderUnavailableCouponBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root layout params of the parent's type, while attaching is
    // deferred to the next lines so that bind gets the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_submit_order_unavailable_coupon, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubmitOrderUnavailableCouponBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.rv_coupon;
      RecyclerView rvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupon == null) {
        break missingId;
      }

      StateLayout stateLayout = (StateLayout) rootView;

      return new FragmentSubmitOrderUnavailableCouponBinding((StateLayout) rootView, rvCoupon,
          stateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
