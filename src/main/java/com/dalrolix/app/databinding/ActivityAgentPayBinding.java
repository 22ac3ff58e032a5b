/*
 * Binds the activity_agent_pay layout to typed references for seven child views and a
 * ConstraintLayout root. Either inflate overload builds the view tree and hands it to bind. bind
 * looks up each child id in a fixed order and throws on the first one missing; otherwise it builds
 * an instance whose fields never change, and getRoot returns the root.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class ActivityAgentPayBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the root to ConstraintLayout, so the
   * layout's top element must be one or bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivViewAllArrow;

  @NonNull
  public final LinearLayout llViewAll;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAgentPayMoney;

  @NonNull
  public final ShapeTextView tvRequestAgentPay;

  @NonNull
  public final TextView tvViewAll;

  private ActivityAgentPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivViewAllArrow, @NonNull LinearLayout llViewAll,
      @NonNull RecyclerView rvProduct, @NonNull TitleBar titleBar,
      @NonNull TextView tvAgentPayMoney, @NonNull ShapeTextView tvRequestAgentPay,
      @NonNull TextView tvViewAll) {
    this.rootView = rootView;
    this.ivViewAllArrow = ivViewAllArrow;
    this.llViewAll = llViewAll;
    this.rvProduct = rvProduct;
    this.titleBar = titleBar;
    this.tvAgentPayMoney = tvAgentPayMoney;
    this.tvRequestAgentPay = tvRequestAgentPay;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes become params for it. Attaching
    // happens separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_agent_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentPayBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // The block's last statement returns, so code after it runs only after a break, and id then
    // names the missing view. For example, if ll_view_all is absent, id still holds
    // R.id.ll_view_all and rv_product and later ids are never searched.
    missingId: {
      id = R.id.iv_view_all_arrow;
      ImageView ivViewAllArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivViewAllArrow == null) {
        break missingId;
      }

      id = R.id.ll_view_all;
      LinearLayout llViewAll = ViewBindings.findChildViewById(rootView, id);
      if (llViewAll == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_agent_pay_money;
      TextView tvAgentPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_request_agent_pay;
      ShapeTextView tvRequestAgentPay = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestAgentPay == null) {
        break missingId;
      }

      id = R.id.tv_view_all;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      return new ActivityAgentPayBinding((ConstraintLayout) rootView, ivViewAllArrow, llViewAll,
          rvProduct, titleBar, tvAgentPayMoney, tvRequestAgentPay, tvViewAll);
    }
    // getResourceName turns the int id into readable package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
