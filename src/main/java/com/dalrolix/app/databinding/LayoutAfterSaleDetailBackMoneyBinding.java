/*
 * Binds the after-sale refund layout: nine child views, eight TextViews and one ShapeTextView, are
 * looked up by id and kept with the LinearLayout root. inflate builds the tree from
 * R.layout.layout_after_sale_detail_back_money and passes it to bind, while a caller holding an
 * existing tree calls bind directly. bind checks every view before the private constructor runs,
 * so an instance never has a null field. The first missing id ends binding with a
 * NullPointerException naming it.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class LayoutAfterSaleDetailBackMoneyBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind was given, after the cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBackMoneyForPay;

  @NonNull
  public final TextView tvBackMoneyForPayText;

  @NonNull
  public final TextView tvBackMoneyForWallet;

  @NonNull
  public final TextView tvBackMoneyForWalletText;

  @NonNull
  public final TextView tvBackPoints;

  @NonNull
  public final TextView tvBackPointsText;

  @NonNull
  public final TextView tvBackStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeTextView tvViewCert;

  /**
   * Only bind calls this, passing views already null-checked, in the same order as the parameters.
   */
  private LayoutAfterSaleDetailBackMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBackMoneyForPay, @NonNull TextView tvBackMoneyForPayText,
      @NonNull TextView tvBackMoneyForWallet, @NonNull TextView tvBackMoneyForWalletText,
      @NonNull TextView tvBackPoints, @NonNull TextView tvBackPointsText,
      @NonNull TextView tvBackStatus, @NonNull TextView tvTitle,
      @NonNull ShapeTextView tvViewCert) {
    this.rootView = rootView;
    this.tvBackMoneyForPay = tvBackMoneyForPay;
    this.tvBackMoneyForPayText = tvBackMoneyForPayText;
    this.tvBackMoneyForWallet = tvBackMoneyForWallet;
    this.tvBackMoneyForWalletText = tvBackMoneyForWalletText;
    this.tvBackPoints = tvBackPoints;
    this.tvBackPointsText = tvBackPointsText;
    this.tvBackStatus = tvBackStatus;
    this.tvTitle = tvTitle;
    this.tvViewCert = tvViewCert;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAfterSaleDetailBackMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not applied until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAfterSaleDetailBackMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only yields LayoutParams; the explicit addView below needs
    // parent non-null when attachToParent is true, and bind then runs on the attached tree.
    View root = inflater.inflate(R.layout.layout_after_sale_detail_back_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAfterSaleDetailBackMoneyBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // Each failure breaks out with id set to that lookup; if tv_back_points is missing, the four
    // money views before it pass and the message names tv_back_points even when tv_view_cert is
    // missing too.
    missingId: {
      id = R.id.tv_back_money_for_pay;
      TextView tvBackMoneyForPay = ViewBindings.findChildViewById(rootView, id);
      if (tvBackMoneyForPay == null) {
        break missingId;
      }

      id = R.id.tv_back_money_for_pay_text;
      TextView tvBackMoneyForPayText = ViewBindings.findChildViewById(rootView, id);
      if (tvBackMoneyForPayText == null) {
        break missingId;
      }

      id = R.id.tv_back_money_for_wallet;
      TextView tvBackMoneyForWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvBackMoneyForWallet == null) {
        break missingId;
      }

      id = R.id.tv_back_money_for_wallet_text;
      TextView tvBackMoneyForWalletText = ViewBindings.findChildViewById(rootView, id);
      if (tvBackMoneyForWalletText == null) {
        break missingId;
      }

      id = R.id.tv_back_points;
      TextView tvBackPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvBackPoints == null) {
        break missingId;
      }

      id = R.id.tv_back_points_text;
      TextView tvBackPointsText = ViewBindings.findChildViewById(rootView, id);
      if (tvBackPointsText == null) {
        break missingId;
      }

      id = R.id.tv_back_status;
      TextView tvBackStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBackStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_cert;
      // The target type decides the cast, so a plain TextView under tv_view_cert throws
      // ClassCastException rather than returning null.
      ShapeTextView tvViewCert = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCert == null) {
        break missingId;
      }

      // Reached only when all nine lookups passed; the root cast is the final check.
      return new LayoutAfterSaleDetailBackMoneyBinding((LinearLayout) rootView, tvBackMoneyForPay,
          tvBackMoneyForPayText, tvBackMoneyForWallet, tvBackMoneyForWalletText, tvBackPoints,
          tvBackPointsText, tvBackStatus, tvTitle, tvViewCert);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
