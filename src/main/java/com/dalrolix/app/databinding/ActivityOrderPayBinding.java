/*
 * Ties the order-payment screen's layout to typed view references. inflate() builds the view tree
 * from R.layout.activity_order_pay and hands it to bind(). bind() looks up each required child by
 * id, and the private constructor stores the results in final fields. Callers use inflate() for a
 * new tree, or bind() when they already hold one whose root is a ConstraintLayout. Every lookup
 * must succeed before an instance exists, so a layout lacking any listed id fails inside bind()
 * with a NullPointerException naming that id, not later at first use.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

/**
 * Implements ViewBinding so generic code can reach the screen's root through getRoot(). The class
 * is final and its constructor is private, so inflate() and bind() are the only ways to get an
 * instance.
 */
public final class ActivityOrderPayBinding implements ViewBinding {
  /**
   * The very view passed to bind(), cast to ConstraintLayout; it stays private and is exposed only
   * through getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds the view that bind() found under the id matching its name in
   * snake case, e.g. clAgentPayment from R.id.cl_agent_payment. All are final and set once, and
   * bind() never builds an instance with a null among them, so callers need no null checks.
   */
  @NonNull
  public final ConstraintLayout clAgentPayment;

  @NonNull
  public final ConstraintLayout clAlipay;

  @NonNull
  public final ConstraintLayout clBankPay;

  @NonNull
  public final ConstraintLayout clBankTitle;

  @NonNull
  public final ConstraintLayout clCloudQuickPay;

  @NonNull
  public final ConstraintLayout clWallet;

  @NonNull
  public final ConstraintLayout clWalletTitle;

  @NonNull
  public final ConstraintLayout clWechat;

  /**
   * bind() assigns each found view straight to its declared type. A layout that puts another view
   * class under one of these ids therefore fails with a ClassCastException at that assignment, not
   * with the missing-id error.
   */
  @NonNull
  public final AppCompatImageView ivAgentPaymentIcon;

  @NonNull
  public final AppCompatImageView ivBankPayIcon;

  @NonNull
  public final AppCompatImageView ivCloudQuickPayIcon;

  @NonNull
  public final AppCompatImageView ivIconAlipay;

  @NonNull
  public final AppCompatImageView ivIconWallet;

  @NonNull
  public final AppCompatImageView ivIconWechat;

  /**
   * Declared as the library's TitleBar, like the ShapeTextView fields below, so callers can use
   * that class's own methods without casting.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAgentPayText;

  @NonNull
  public final ShapeTextView tvAlipayActivity;

  @NonNull
  public final TextView tvAlipayText;

  @NonNull
  public final ShapeTextView tvCloudQuickPayActivity;

  @NonNull
  public final TextView tvCloudQuickPayText;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvOrderMoneyText;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderNumberText;

  @NonNull
  public final TextView tvWalletBalance;

  @NonNull
  public final TextView tvWalletText;

  @NonNull
  public final ShapeTextView tvWechatActivity;

  @NonNull
  public final TextView tvWechatText;

  /**
   * Only bind() calls this, and only after every lookup returned a view. Many parameters share a
   * type, so two swapped ConstraintLayout or TextView arguments would still compile but bind
   * fields to the wrong views.
   */
  private ActivityOrderPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAgentPayment, @NonNull ConstraintLayout clAlipay,
      @NonNull ConstraintLayout clBankPay, @NonNull ConstraintLayout clBankTitle,
      @NonNull ConstraintLayout clCloudQuickPay, @NonNull ConstraintLayout clWallet,
      @NonNull ConstraintLayout clWalletTitle, @NonNull ConstraintLayout clWechat,
      @NonNull AppCompatImageView ivAgentPaymentIcon, @NonNull AppCompatImageView ivBankPayIcon,
      @NonNull AppCompatImageView ivCloudQuickPayIcon, @NonNull AppCompatImageView ivIconAlipay,
      @NonNull AppCompatImageView ivIconWallet, @NonNull AppCompatImageView ivIconWechat,
      @NonNull TitleBar titleBar, @NonNull TextView tvAgentPayText,
      @NonNull ShapeTextView tvAlipayActivity, @NonNull TextView tvAlipayText,
      @NonNull ShapeTextView tvCloudQuickPayActivity, @NonNull TextView tvCloudQuickPayText,
      @NonNull TextView tvOrderMoney, @NonNull TextView tvOrderMoneyText,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderNumberText,
      @NonNull TextView tvWalletBalance, @NonNull TextView tvWalletText,
      @NonNull ShapeTextView tvWechatActivity, @NonNull TextView tvWechatText) {
    this.rootView = rootView;
    this.clAgentPayment = clAgentPayment;
    this.clAlipay = clAlipay;
    this.clBankPay = clBankPay;
    this.clBankTitle = clBankTitle;
    this.clCloudQuickPay = clCloudQuickPay;
    this.clWallet = clWallet;
    this.clWalletTitle = clWalletTitle;
    this.clWechat = clWechat;
    this.ivAgentPaymentIcon = ivAgentPaymentIcon;
    this.ivBankPayIcon = ivBankPayIcon;
    this.ivCloudQuickPayIcon = ivCloudQuickPayIcon;
    this.ivIconAlipay = ivIconAlipay;
    this.ivIconWallet = ivIconWallet;
    this.ivIconWechat = ivIconWechat;
    this.titleBar = titleBar;
    this.tvAgentPayText = tvAgentPayText;
    this.tvAlipayActivity = tvAlipayActivity;
    this.tvAlipayText = tvAlipayText;
    this.tvCloudQuickPayActivity = tvCloudQuickPayActivity;
    this.tvCloudQuickPayText = tvCloudQuickPayText;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderMoneyText = tvOrderMoneyText;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderNumberText = tvOrderNumberText;
    this.tvWalletBalance = tvWalletBalance;
    this.tvWalletText = tvWalletText;
    this.tvWechatActivity = tvWechatActivity;
    this.tvWechatText = tvWechatText;
  }

  /**
   * Returns the root of the bound tree, the same object given to bind() or produced by inflate().
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree: no parent is supplied and nothing is attached, so the caller must
   * place getRoot() itself, e.g. with setContentView.
   */
  @NonNull
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false. This lets it build layout params
    // from parent without adding the view; any adding happens in the next step.
    View root = inflater.inflate(R.layout.activity_order_pay, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. The
    // view is added before bind() runs, so if binding throws, the view has already been added to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves all 28 child views of an existing tree in a fixed order and throws at the first one
   * that is absent. The tree is expected to come from activity_order_pay or a layout with the same
   * ids and root type.
   */
  @NonNull
  public static ActivityOrderPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup. When a lookup returns null, break leaves the block with
    // id still holding that view's id. If all lookups succeed, the return inside the block runs
    // and the code after the block is never reached.
    missingId: {
      // Because the order is fixed, only the first absent id in this sequence is reported. For
      // example, if both cl_alipay and cl_wechat are missing, the message names cl_alipay.
      id = R.id.cl_agent_payment;
      ConstraintLayout clAgentPayment = ViewBindings.findChildViewById(rootView, id);
      if (clAgentPayment == null) {
        break missingId;
      }

      id = R.id.cl_alipay;
      ConstraintLayout clAlipay = ViewBindings.findChildViewById(rootView, id);
      if (clAlipay == null) {
        break missingId;
      }

      id = R.id.cl_bank_pay;
      ConstraintLayout clBankPay = ViewBindings.findChildViewById(rootView, id);
      if (clBankPay == null) {
        break missingId;
      }

      id = R.id.cl_bank_title;
      ConstraintLayout clBankTitle = ViewBindings.findChildViewById(rootView, id);
      if (clBankTitle == null) {
        break missingId;
      }

      id = R.id.cl_cloud_quick_pay;
      ConstraintLayout clCloudQuickPay = ViewBindings.findChildViewById(rootView, id);
      if (clCloudQuickPay == null) {
        break missingId;
      }

      id = R.id.cl_wallet;
      ConstraintLayout clWallet = ViewBindings.findChildViewById(rootView, id);
      if (clWallet == null) {
        break missingId;
      }

      id = R.id.cl_wallet_title;
      ConstraintLayout clWalletTitle = ViewBindings.findChildViewById(rootView, id);
      if (clWalletTitle == null) {
        break missingId;
      }

      id = R.id.cl_wechat;
      ConstraintLayout clWechat = ViewBindings.findChildViewById(rootView, id);
      if (clWechat == null) {
        break missingId;
      }

      id = R.id.iv_agent_payment_icon;
      AppCompatImageView ivAgentPaymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAgentPaymentIcon == null) {
        break missingId;
      }

      id = R.id.iv_bank_pay_icon;
      AppCompatImageView ivBankPayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBankPayIcon == null) {
        break missingId;
      }

      id = R.id.iv_cloud_quick_pay_icon;
      AppCompatImageView ivCloudQuickPayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCloudQuickPayIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_alipay;
      AppCompatImageView ivIconAlipay = ViewBindings.findChildViewById(rootView, id);
      if (ivIconAlipay == null) {
        break missingId;
      }

      id = R.id.iv_icon_wallet;
      AppCompatImageView ivIconWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivIconWallet == null) {
        break missingId;
      }

      id = R.id.iv_icon_wechat;
      AppCompatImageView ivIconWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivIconWechat == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_agent_pay_text;
      TextView tvAgentPayText = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentPayText == null) {
        break missingId;
      }

      id = R.id.tv_alipay_activity;
      ShapeTextView tvAlipayActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipayActivity == null) {
        break missingId;
      }

      id = R.id.tv_alipay_text;
      TextView tvAlipayText = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipayText == null) {
        break missingId;
      }

      id = R.id.tv_cloud_quick_pay_activity;
      ShapeTextView tvCloudQuickPayActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudQuickPayActivity == null) {
        break missingId;
      }

      id = R.id.tv_cloud_quick_pay_text;
      TextView tvCloudQuickPayText = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudQuickPayText == null) {
        break missingId;
      }

      id = R.id.tv_order_money;
      TextView tvOrderMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_money_text;
      TextView tvOrderMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMoneyText == null) {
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

      id = R.id.tv_wallet_balance;
      TextView tvWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletBalance == null) {
        break missingId;
      }

      id = R.id.tv_wallet_text;
      TextView tvWalletText = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletText == null) {
        break missingId;
      }

      id = R.id.tv_wechat_activity;
      ShapeTextView tvWechatActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatActivity == null) {
        break missingId;
      }

      id = R.id.tv_wechat_text;
      TextView tvWechatText = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatText == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root type throws a
      // ClassCastException here even though every child was found. The arguments are positional,
      // so their order must match the constructor's parameter list exactly.
      return new ActivityOrderPayBinding((ConstraintLayout) rootView, clAgentPayment, clAlipay,
          clBankPay, clBankTitle, clCloudQuickPay, clWallet, clWalletTitle, clWechat,
          ivAgentPaymentIcon, ivBankPayIcon, ivCloudQuickPayIcon, ivIconAlipay, ivIconWallet,
          ivIconWechat, titleBar, tvAgentPayText, tvAlipayActivity, tvAlipayText,
          tvCloudQuickPayActivity, tvCloudQuickPayText, tvOrderMoney, tvOrderMoneyText,
          tvOrderNumber, tvOrderNumberText, tvWalletBalance, tvWalletText, tvWechatActivity,
          tvWechatText);
    }
    // Reached only through a break, with id set to the first missing view's id. getResourceName
    // turns that number into its full resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
