/*
 * Binds the child-account management screen from R.layout.activity_child_account_management: the
 * main-account block with its text views, an add-row LinearLayout, a PageRefreshLayout holding the
 * account RecyclerView, the title bar and a ShapeTextView. inflate builds the view tree and passes
 * the root to bind. bind resolves all twelve views in a fixed order and returns a binding only if
 * each one is found; the first missing id is reported by name in a NullPointerException. Fields
 * are final and set once, so a binding stays tied to one view tree, whose root has to be a
 * ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class ActivityChildAccountManagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A view found by its own id; the account text views below are looked up separately from the
   * root, not through this container.
   */
  @NonNull
  public final ConstraintLayout clMainAccount;

  @NonNull
  public final LinearLayout llAddChildAccount;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvChildAccountList;

  @NonNull
  public final TitleBar titleBar;

  /**
   * tvAccountNick and tvAccountNickText carry separate ids and are both required; the same holds
   * for the Number and CompanyName pairs below, each looked up in that order.
   */
  @NonNull
  public final TextView tvAccountNick;

  @NonNull
  public final TextView tvAccountNickText;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvAccountNumberText;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyNameText;

  @NonNull
  public final ShapeTextView tvNew;

  /**
   * Called only from bind after all twelve lookups returned non-null, so it stores the references
   * without any check.
   */
  private ActivityChildAccountManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMainAccount, @NonNull LinearLayout llAddChildAccount,
      @NonNull PageRefreshLayout refreshLayout, @NonNull RecyclerView rvChildAccountList,
      @NonNull TitleBar titleBar, @NonNull TextView tvAccountNick,
      @NonNull TextView tvAccountNickText, @NonNull TextView tvAccountNumber,
      @NonNull TextView tvAccountNumberText, @NonNull TextView tvCompanyName,
      @NonNull TextView tvCompanyNameText, @NonNull ShapeTextView tvNew) {
    this.rootView = rootView;
    this.clMainAccount = clMainAccount;
    this.llAddChildAccount = llAddChildAccount;
    this.refreshLayout = refreshLayout;
    this.rvChildAccountList = rvChildAccountList;
    this.titleBar = titleBar;
    this.tvAccountNick = tvAccountNick;
    this.tvAccountNickText = tvAccountNickText;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAccountNumberText = tvAccountNumberText;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyNameText = tvCompanyNameText;
    this.tvNew = tvNew;
  }

  /**
   * Returns the root passed to bind, already typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildAccountManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are ignored, since no container is there
    // to build layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildAccountManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the value handed to bind is the inflated root
    // rather than parent, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_child_account_management, parent, false);
    // parent must be non-null here, otherwise addView throws a NullPointerException; the attach
    // happens before bind, so a failed lookup leaves the root already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildAccountManagementBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    // Each id is assigned before its lookup so a break leaves it naming the failed view; for
    // example, if tv_account_number is absent, the first seven lookups succeed, id holds
    // R.id.tv_account_number, and the four lookups after it never run.
    missingId: {
      id = R.id.cl_main_account;
      ConstraintLayout clMainAccount = ViewBindings.findChildViewById(rootView, id);
      if (clMainAccount == null) {
        break missingId;
      }

      id = R.id.ll_add_child_account;
      LinearLayout llAddChildAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAddChildAccount == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_child_account_list;
      RecyclerView rvChildAccountList = ViewBindings.findChildViewById(rootView, id);
      if (rvChildAccountList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_account_nick;
      TextView tvAccountNick = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNick == null) {
        break missingId;
      }

      id = R.id.tv_account_nick_text;
      TextView tvAccountNickText = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNickText == null) {
        break missingId;
      }

      id = R.id.tv_account_number;
      TextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tv_account_number_text;
      TextView tvAccountNumberText = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumberText == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_company_name_text;
      TextView tvCompanyNameText = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyNameText == null) {
        break missingId;
      }

      id = R.id.tv_new;
      ShapeTextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      // Reached only when all twelve views were found; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityChildAccountManagementBinding((ConstraintLayout) rootView, clMainAccount,
          llAddChildAccount, refreshLayout, rvChildAccountList, titleBar, tvAccountNick,
          tvAccountNickText, tvAccountNumber, tvAccountNumberText, tvCompanyName, tvCompanyNameText,
          tvNew);
    }
    // getResourceName gives the package:type/name form of the id, so the message names the missing
    // view; it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException although nothing was dereferenced, so a caller handling a
    // missing view has to catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
