/*
 * Binds R.layout.fragment_order_list, a LinearLayout root, to nine typed child-view fields so
 * callers reach them without repeated ID lookups. Both inflate overloads funnel into bind, which
 * checks the nine IDs one after another and builds the object only when every lookup succeeds. A
 * missing view aborts with an exception naming its ID, so any instance that exists has all nine
 * fields non-null. The fields are final and public, fixed at construction.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class FragmentOrderListBinding implements ViewBinding {
  /**
   * Private; the same object is returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivClearChildAccount;

  @NonNull
  public final ShapeLinearLayout llChildAccountPhone;

  @NonNull
  public final LinearLayout llMainAccount;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final ShapeTextView tvAllCheck;

  @NonNull
  public final ShapeTextView tvCheckPressed;

  @NonNull
  public final TextView tvChildAccount;

  @NonNull
  public final ShapeTextView tvWaitingCheck;

  /**
   * Only bind calls this, after every argument has been found non-null.
   */
  private FragmentOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivClearChildAccount,
      @NonNull ShapeLinearLayout llChildAccountPhone, @NonNull LinearLayout llMainAccount,
      @NonNull PageRefreshLayout refreshLayout, @NonNull RecyclerView rvOrder,
      @NonNull ShapeTextView tvAllCheck, @NonNull ShapeTextView tvCheckPressed,
      @NonNull TextView tvChildAccount, @NonNull ShapeTextView tvWaitingCheck) {
    this.rootView = rootView;
    this.ivClearChildAccount = ivClearChildAccount;
    this.llChildAccountPhone = llChildAccountPhone;
    this.llMainAccount = llMainAccount;
    this.refreshLayout = refreshLayout;
    this.rvOrder = rvOrder;
    this.tvAllCheck = tvAllCheck;
    this.tvCheckPressed = tvCheckPressed;
    this.tvChildAccount = tvChildAccount;
    this.tvWaitingCheck = tvWaitingCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout params from a parent; the caller must add it
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps the returned view as the layout root, which
    // bind needs, while still letting the inflater build layout params from parent.
    View root = inflater.inflate(R.layout.fragment_order_list, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which therefore requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each null check jump straight to the error path with id still set to
    // the ID that failed.
    missingId: {
      id = R.id.iv_clear_child_account;
      AppCompatImageView ivClearChildAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivClearChildAccount == null) {
        break missingId;
      }

      id = R.id.ll_child_account_phone;
      ShapeLinearLayout llChildAccountPhone = ViewBindings.findChildViewById(rootView, id);
      if (llChildAccountPhone == null) {
        break missingId;
      }

      id = R.id.ll_main_account;
      LinearLayout llMainAccount = ViewBindings.findChildViewById(rootView, id);
      if (llMainAccount == null) {
        break missingId;
      }

      // Checks run in the listed order, so with both refresh_layout and tv_all_check absent, the
      // exception names refresh_layout, the earlier one.
      id = R.id.refresh_layout;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_order;
      RecyclerView rvOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvOrder == null) {
        break missingId;
      }

      id = R.id.tv_all_check;
      ShapeTextView tvAllCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCheck == null) {
        break missingId;
      }

      id = R.id.tv_check_pressed;
      ShapeTextView tvCheckPressed = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPressed == null) {
        break missingId;
      }

      id = R.id.tv_child_account;
      TextView tvChildAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvChildAccount == null) {
        break missingId;
      }

      id = R.id.tv_waiting_check;
      ShapeTextView tvWaitingCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingCheck == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new FragmentOrderListBinding((LinearLayout) rootView, ivClearChildAccount,
          llChildAccountPhone, llMainAccount, refreshLayout, rvOrder, tvAllCheck, tvCheckPressed,
          tvChildAccount, tvWaitingCheck);
    }
    // Converts the integer ID to its resource name, for example one ending in id/rv_order, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
