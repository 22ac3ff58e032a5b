/*
 * Binds the eight required children of R.layout.layout_wallet_record to final fields, so callers
 * use them without repeated lookups. Both inflate overloads build the view tree from that layout
 * and pass its root to bind. bind resolves one ConstraintLayout and seven TextViews beneath the
 * root, in a fixed order, and fails on the first that is absent. The resulting instance holds no
 * other state, and getRoot returns the LinearLayout holding all of them.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolix.app.R;

public final class LayoutWalletRecordBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as LinearLayout rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clMark;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvGiveMoney;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderNumberText;

  @NonNull
  public final TextView tvRecordName;

  private LayoutWalletRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clMark, @NonNull TextView tvCreateTime,
      @NonNull TextView tvGiveMoney, @NonNull TextView tvMark, @NonNull TextView tvMoney,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderNumberText,
      @NonNull TextView tvRecordName) {
    this.rootView = rootView;
    this.clMark = clMark;
    this.tvCreateTime = tvCreateTime;
    this.tvGiveMoney = tvGiveMoney;
    this.tvMark = tvMark;
    this.tvMoney = tvMoney;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderNumberText = tvOrderNumberText;
    this.tvRecordName = tvRecordName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWalletRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWalletRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is requested. The parent is used only so its
    // layout params apply to the root. addView in the next step does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_wallet_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWalletRecordBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when the labeled block is left early it still holds the ID
    // that failed.
    int id;
    missingId: {
      id = R.id.cl_mark;
      // Each miss breaks out of the block at once, and later views are not searched. If cl_mark
      // and tv_create_time exist but tv_give_money does not, the loop ends with id equal to
      // R.id.tv_give_money.
      ConstraintLayout clMark = ViewBindings.findChildViewById(rootView, id);
      if (clMark == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_give_money;
      TextView tvGiveMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveMoney == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_number_text;
      TextView tvOrderNumberText = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumberText == null) {
        break missingId;
      }

      id = R.id.tv_record_name;
      TextView tvRecordName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordName == null) {
        break missingId;
      }

      // Only reached after all eight lookups return non-null views. The cast requires the inflated
      // root to be a LinearLayout, otherwise it throws ClassCastException.
      return new LayoutWalletRecordBinding((LinearLayout) rootView, clMark, tvCreateTime,
          tvGiveMoney, tvMark, tvMoney, tvOrderNumber, tvOrderNumberText, tvRecordName);
    }
    // Converts the failing ID to its resource name, such as "<package>:id/tv_give_money", for a
    // readable NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
