/*
 * Wraps fragment_function_page_2: a LinearLayout root and nine LinearLayout children, each kept in
 * a final field. The inflate overloads create the tree and call bind, which can also take an
 * existing tree. bind checks the nine ids one after another in alphabetical order and builds the
 * instance only if none is missing; otherwise it throws with the first absent id.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolix.app.R;

public final class FragmentFunctionPage2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llActivityPromotion;

  @NonNull
  public final LinearLayout llAgentShopping;

  @NonNull
  public final LinearLayout llArrivalRemind;

  @NonNull
  public final LinearLayout llChildAccountManage;

  @NonNull
  public final LinearLayout llConsultManager;

  @NonNull
  public final LinearLayout llEvaluateManager;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llFootPoint;

  @NonNull
  public final LinearLayout llOrderComplaint;

  /**
   * All ten parameters are LinearLayout, so their order must match the call in bind; the compiler
   * cannot catch a swap.
   */
  private FragmentFunctionPage2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llActivityPromotion, @NonNull LinearLayout llAgentShopping,
      @NonNull LinearLayout llArrivalRemind, @NonNull LinearLayout llChildAccountManage,
      @NonNull LinearLayout llConsultManager, @NonNull LinearLayout llEvaluateManager,
      @NonNull LinearLayout llFeedback, @NonNull LinearLayout llFootPoint,
      @NonNull LinearLayout llOrderComplaint) {
    this.rootView = rootView;
    this.llActivityPromotion = llActivityPromotion;
    this.llAgentShopping = llAgentShopping;
    this.llArrivalRemind = llArrivalRemind;
    this.llChildAccountManage = llChildAccountManage;
    this.llConsultManager = llConsultManager;
    this.llEvaluateManager = llEvaluateManager;
    this.llFeedback = llFeedback;
    this.llFootPoint = llFootPoint;
    this.llOrderComplaint = llOrderComplaint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFunctionPage2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so layout_ attributes on the root are left unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFunctionPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so root is the inflated layout itself, whereas inflating with true would
    // return the parent. Attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_function_page_2, parent, false);
    // A true flag needs a non-null parent, or this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFunctionPage2Binding bind(@NonNull View rootView) {
    // Leaves the missingId block with the id of the first view that is not found.
    int id;
    missingId: {
      // findChildViewById looks only below rootView, so the root itself is never matched against
      // these ids.
      id = R.id.ll_activity_promotion;
      LinearLayout llActivityPromotion = ViewBindings.findChildViewById(rootView, id);
      if (llActivityPromotion == null) {
        break missingId;
      }

      id = R.id.ll_agent_shopping;
      LinearLayout llAgentShopping = ViewBindings.findChildViewById(rootView, id);
      if (llAgentShopping == null) {
        break missingId;
      }

      id = R.id.ll_arrival_remind;
      LinearLayout llArrivalRemind = ViewBindings.findChildViewById(rootView, id);
      if (llArrivalRemind == null) {
        break missingId;
      }

      id = R.id.ll_child_account_manage;
      LinearLayout llChildAccountManage = ViewBindings.findChildViewById(rootView, id);
      if (llChildAccountManage == null) {
        break missingId;
      }

      id = R.id.ll_consult_manager;
      LinearLayout llConsultManager = ViewBindings.findChildViewById(rootView, id);
      if (llConsultManager == null) {
        break missingId;
      }

      id = R.id.ll_evaluate_manager;
      LinearLayout llEvaluateManager = ViewBindings.findChildViewById(rootView, id);
      if (llEvaluateManager == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      // ll_feedback is the seventh lookup: if it and ll_order_complaint are both absent, bind
      // leaves at that check and the message names ll_feedback only.
      id = R.id.ll_foot_point;
      LinearLayout llFootPoint = ViewBindings.findChildViewById(rootView, id);
      if (llFootPoint == null) {
        break missingId;
      }

      id = R.id.ll_order_complaint;
      LinearLayout llOrderComplaint = ViewBindings.findChildViewById(rootView, id);
      if (llOrderComplaint == null) {
        break missingId;
      }

      // The root cast runs after all nine lookups. A root that is not a LinearLayout throws
      // ClassCastException, not the missing-view error.
      return new FragmentFunctionPage2Binding((LinearLayout) rootView, llActivityPromotion,
          llAgentShopping, llArrivalRemind, llChildAccountManage, llConsultManager,
          llEvaluateManager, llFeedback, llFootPoint, llOrderComplaint);
    }
    // Example message: "Missing required view with ID: com.dalrolix.app:id/ll_feedback".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
