/*
 * Binds the service-order section of the after-sale detail screen: a LinearLayout root holding the
 * `rvImages` RecyclerView and nine text views. The text views cover the title, service number and
 * type, order number, question content, apply time, apply proof, and receive user name and phone.
 * Both `inflate` overloads funnel into `bind`, which resolves the ten children one by one and
 * returns a fully populated binding or throws. No partly filled binding exists, so every public
 * field is non-null once construction succeeds. This class sets no adapter or layout manager on
 * the RecyclerView; it only exposes it.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolix.app.R;

public final class LayoutAfterSaleDetailServiceOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tvApplyProof;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvQuestionContent;

  @NonNull
  public final TextView tvReceivePhone;

  @NonNull
  public final TextView tvReceiveUserName;

  @NonNull
  public final TextView tvServiceNumber;

  @NonNull
  public final TextView tvServiceType;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views already checked non-null by `bind`; it only stores them and runs no further
   * checks.
   */
  private LayoutAfterSaleDetailServiceOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvImages, @NonNull TextView tvApplyProof, @NonNull TextView tvApplyTime,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvQuestionContent,
      @NonNull TextView tvReceivePhone, @NonNull TextView tvReceiveUserName,
      @NonNull TextView tvServiceNumber, @NonNull TextView tvServiceType,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvImages = rvImages;
    this.tvApplyProof = tvApplyProof;
    this.tvApplyTime = tvApplyTime;
    this.tvOrderNumber = tvOrderNumber;
    this.tvQuestionContent = tvQuestionContent;
    this.tvReceivePhone = tvReceivePhone;
    this.tvReceiveUserName = tvReceiveUserName;
    this.tvServiceNumber = tvServiceNumber;
    this.tvServiceType = tvServiceType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAfterSaleDetailServiceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAfterSaleDetailServiceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout params, while attachToRoot false keeps the return value
    // the section root. With attachToParent true, a null parent makes `addView` throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_after_sale_detail_service_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAfterSaleDetailServiceOrderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the alphabetical order of the IDs, from rv_images first to tv_title last. For
    // example, a layout that lacks both tv_apply_time and tv_service_type reports only
    // tv_apply_time, since the block exits at the first null.
    missingId: {
      id = R.id.rv_images;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }
      id = R.id.tv_apply_proof;
      TextView tvApplyProof = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyProof == null) {
        break missingId;
      }
      id = R.id.tv_apply_time;
      TextView tvApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTime == null) {
        break missingId;
      }
      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }
      id = R.id.tv_question_content;
      TextView tvQuestionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionContent == null) {
        break missingId;
      }
      id = R.id.tv_receive_phone;
      TextView tvReceivePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivePhone == null) {
        break missingId;
      }
      id = R.id.tv_receive_user_name;
      TextView tvReceiveUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveUserName == null) {
        break missingId;
      }
      id = R.id.tv_service_number;
      TextView tvServiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceNumber == null) {
        break missingId;
      }
      id = R.id.tv_service_type;
      TextView tvServiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceType == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // The root is cast only after all ten lookups pass, so a wrong root type shows up as
      // ClassCastException only when every child ID is present.
      return new LayoutAfterSaleDetailServiceOrderBinding((LinearLayout) rootView, rvImages,
          tvApplyProof, tvApplyTime, tvOrderNumber, tvQuestionContent, tvReceivePhone,
          tvReceiveUserName, tvServiceNumber, tvServiceType, tvTitle);
    }
    // Reached only through a break; `id` then holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
