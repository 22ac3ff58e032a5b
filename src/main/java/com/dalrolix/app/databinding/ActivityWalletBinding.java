/*
 * Holds typed references to the views of the activity_wallet layout so callers can reach them
 * without repeated lookups. Callers get an instance from inflate, which builds the layout and
 * hands its root to bind, or from bind directly on a view tree that already exists. bind looks up
 * thirty children by ID in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names its resource. Only when every lookup succeeds does it cast the
 * root to ConstraintLayout and call the private constructor, so a returned instance has every
 * field set to a non-null view. All fields are final and set once.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeCheckBox;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class ActivityWalletBinding implements ViewBinding {
  /**
   * The layout's root, kept private and handed out only through getRoot; it is the same view that
   * bind received, narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields below hold children found under the root; none of them can be the root
   * itself, because findChildViewById skips the view it starts from.
   */
  @NonNull
  public final ShapeCheckBox cbAlipay;

  @NonNull
  public final ShapeCheckBox cbCloudQuickPay;

  @NonNull
  public final ShapeCheckBox cbWechat;

  @NonNull
  public final ConstraintLayout clCloudQuickPay;

  @NonNull
  public final ConstraintLayout clPayAlipay;

  @NonNull
  public final ConstraintLayout clPayWechat;

  @NonNull
  public final ConstraintLayout clWarning;

  @NonNull
  public final ShapeEditText etMoney;

  @NonNull
  public final ShapeEditText etRemark;

  @NonNull
  public final GridLayout glMoney;

  @NonNull
  public final AppCompatImageView ivCloudQuickPay;

  @NonNull
  public final AppCompatImageView ivIconAlipay;

  @NonNull
  public final AppCompatImageView ivIconWechat;

  @NonNull
  public final LinearLayout llRecharge;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView tv1000;

  @NonNull
  public final ShapeTextView tv200;

  @NonNull
  public final ShapeTextView tv2000;

  @NonNull
  public final ShapeTextView tv3000;

  @NonNull
  public final ShapeTextView tv500;

  @NonNull
  public final ShapeTextView tv5000;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvMoneyIcon;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final ShapeTextView tvRecharge;

  @NonNull
  public final TextView tvRechargeRecord;

  @NonNull
  public final TextView tvRechargeText;

  @NonNull
  public final TextView tvUseRecord;

  @NonNull
  public final View vBase;

  /**
   * Private so that bind is the only way to build one, which means each field is set only after
   * its lookup returned a non-null view; the constructor itself performs no checks.
   */
  private ActivityWalletBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeCheckBox cbAlipay,
      @NonNull ShapeCheckBox cbCloudQuickPay, @NonNull ShapeCheckBox cbWechat,
      @NonNull ConstraintLayout clCloudQuickPay, @NonNull ConstraintLayout clPayAlipay,
      @NonNull ConstraintLayout clPayWechat, @NonNull ConstraintLayout clWarning,
      @NonNull ShapeEditText etMoney, @NonNull ShapeEditText etRemark, @NonNull GridLayout glMoney,
      @NonNull AppCompatImageView ivCloudQuickPay, @NonNull AppCompatImageView ivIconAlipay,
      @NonNull AppCompatImageView ivIconWechat, @NonNull LinearLayout llRecharge,
      @NonNull TitleBar titleBar, @NonNull ShapeTextView tv1000, @NonNull ShapeTextView tv200,
      @NonNull ShapeTextView tv2000, @NonNull ShapeTextView tv3000, @NonNull ShapeTextView tv500,
      @NonNull ShapeTextView tv5000, @NonNull TextView tvBalance, @NonNull TextView tvMoneyIcon,
      @NonNull TextView tvPayWay, @NonNull TextView tvProtocol, @NonNull ShapeTextView tvRecharge,
      @NonNull TextView tvRechargeRecord, @NonNull TextView tvRechargeText,
      @NonNull TextView tvUseRecord, @NonNull View vBase) {
    this.rootView = rootView;
    this.cbAlipay = cbAlipay;
    this.cbCloudQuickPay = cbCloudQuickPay;
    this.cbWechat = cbWechat;
    this.clCloudQuickPay = clCloudQuickPay;
    this.clPayAlipay = clPayAlipay;
    this.clPayWechat = clPayWechat;
    this.clWarning = clWarning;
    this.etMoney = etMoney;
    this.etRemark = etRemark;
    this.glMoney = glMoney;
    this.ivCloudQuickPay = ivCloudQuickPay;
    this.ivIconAlipay = ivIconAlipay;
    this.ivIconWechat = ivIconWechat;
    this.llRecharge = llRecharge;
    this.titleBar = titleBar;
    this.tv1000 = tv1000;
    this.tv200 = tv200;
    this.tv2000 = tv2000;
    this.tv3000 = tv3000;
    this.tv500 = tv500;
    this.tv5000 = tv5000;
    this.tvBalance = tvBalance;
    this.tvMoneyIcon = tvMoneyIcon;
    this.tvPayWay = tvPayWay;
    this.tvProtocol = tvProtocol;
    this.tvRecharge = tvRecharge;
    this.tvRechargeRecord = tvRechargeRecord;
    this.tvRechargeText = tvRechargeText;
    this.tvUseRecord = tvUseRecord;
    this.vBase = vBase;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the returned root is detached and the caller must
   * place it in the view hierarchy itself.
   */
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root rather than parent;
    // parent, when given, only supplies LayoutParams, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    // When this flag is true, parent must be non-null; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a layout lacking any required ID fails at inflation time
    // rather than at the first use of a field.
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed, which the error message reports.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor and falling through to
    // the throw below; the block only completes normally by returning.
    missingId: {
      id = R.id.cb_alipay;
      // The generic result is cast to the declared local type on assignment, so a view with this
      // ID but of another class raises ClassCastException instead of being reported as missing.
      ShapeCheckBox cbAlipay = ViewBindings.findChildViewById(rootView, id);
      if (cbAlipay == null) {
        break missingId;
      }

      id = R.id.cb_cloud_quick_pay;
      ShapeCheckBox cbCloudQuickPay = ViewBindings.findChildViewById(rootView, id);
      if (cbCloudQuickPay == null) {
        break missingId;
      }

      id = R.id.cb_wechat;
      ShapeCheckBox cbWechat = ViewBindings.findChildViewById(rootView, id);
      if (cbWechat == null) {
        break missingId;
      }

      id = R.id.cl_cloud_quick_pay;
      ConstraintLayout clCloudQuickPay = ViewBindings.findChildViewById(rootView, id);
      if (clCloudQuickPay == null) {
        break missingId;
      }

      id = R.id.cl_pay_alipay;
      ConstraintLayout clPayAlipay = ViewBindings.findChildViewById(rootView, id);
      if (clPayAlipay == null) {
        break missingId;
      }

      id = R.id.cl_pay_wechat;
      ConstraintLayout clPayWechat = ViewBindings.findChildViewById(rootView, id);
      if (clPayWechat == null) {
        break missingId;
      }

      id = R.id.cl_warning;
      ConstraintLayout clWarning = ViewBindings.findChildViewById(rootView, id);
      if (clWarning == null) {
        break missingId;
      }

      id = R.id.et_money;
      ShapeEditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.et_remark;
      ShapeEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.gl_money;
      GridLayout glMoney = ViewBindings.findChildViewById(rootView, id);
      if (glMoney == null) {
        break missingId;
      }

      id = R.id.iv_cloud_quick_pay;
      AppCompatImageView ivCloudQuickPay = ViewBindings.findChildViewById(rootView, id);
      if (ivCloudQuickPay == null) {
        break missingId;
      }

      id = R.id.iv_icon_alipay;
      AppCompatImageView ivIconAlipay = ViewBindings.findChildViewById(rootView, id);
      if (ivIconAlipay == null) {
        break missingId;
      }

      id = R.id.iv_icon_wechat;
      AppCompatImageView ivIconWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivIconWechat == null) {
        break missingId;
      }

      id = R.id.ll_recharge;
      LinearLayout llRecharge = ViewBindings.findChildViewById(rootView, id);
      if (llRecharge == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Lookups run in a fixed order and the first missing ID wins: if tv_200 and tv_5000 were
      // both absent, the search stops at tv_200, checked earlier, and only that name appears in
      // the exception.
      id = R.id.tv_1000;
      ShapeTextView tv1000 = ViewBindings.findChildViewById(rootView, id);
      if (tv1000 == null) {
        break missingId;
      }

      id = R.id.tv_200;
      ShapeTextView tv200 = ViewBindings.findChildViewById(rootView, id);
      if (tv200 == null) {
        break missingId;
      }

      id = R.id.tv_2000;
      ShapeTextView tv2000 = ViewBindings.findChildViewById(rootView, id);
      if (tv2000 == null) {
        break missingId;
      }

      id = R.id.tv_3000;
      ShapeTextView tv3000 = ViewBindings.findChildViewById(rootView, id);
      if (tv3000 == null) {
        break missingId;
      }

      id = R.id.tv_500;
      ShapeTextView tv500 = ViewBindings.findChildViewById(rootView, id);
      if (tv500 == null) {
        break missingId;
      }

      id = R.id.tv_5000;
      ShapeTextView tv5000 = ViewBindings.findChildViewById(rootView, id);
      if (tv5000 == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_money_icon;
      TextView tvMoneyIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyIcon == null) {
        break missingId;
      }

      id = R.id.tv_pay_way;
      TextView tvPayWay = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWay == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      ShapeTextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_recharge_record;
      TextView tvRechargeRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeRecord == null) {
        break missingId;
      }

      id = R.id.tv_recharge_text;
      TextView tvRechargeText = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeText == null) {
        break missingId;
      }

      id = R.id.tv_use_record;
      TextView tvUseRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvUseRecord == null) {
        break missingId;
      }

      // Declared as plain View, so a view of any class carrying v_base passes; only its absence
      // fails.
      id = R.id.v_base;
      View vBase = ViewBindings.findChildViewById(rootView, id);
      if (vBase == null) {
        break missingId;
      }

      // Reached only once all thirty lookups succeed; the root is cast last, so a layout whose
      // root is not a ConstraintLayout throws ClassCastException even though every child was
      // found.
      return new ActivityWalletBinding((ConstraintLayout) rootView, cbAlipay, cbCloudQuickPay,
          cbWechat, clCloudQuickPay, clPayAlipay, clPayWechat, clWarning, etMoney, etRemark,
          glMoney, ivCloudQuickPay, ivIconAlipay, ivIconWechat, llRecharge, titleBar, tv1000, tv200,
          tv2000, tv3000, tv500, tv5000, tvBalance, tvMoneyIcon, tvPayWay, tvProtocol, tvRecharge,
          tvRechargeRecord, tvRechargeText, tvUseRecord, vBase);
    }
    // getResourceName turns the failed integer ID into its full package:type/entry name for the
    // message; it throws Resources.NotFoundException if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the readable resource name rather than the raw integer, which makes the
    // absent view identifiable from a stack trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
