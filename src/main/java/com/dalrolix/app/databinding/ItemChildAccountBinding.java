/*
 * Holds typed references to the nine child views of the item_child_account layout. These are a
 * menu container, three LinearLayout rows named check, delete and edit, four TextViews for account
 * nick and number each with a _text counterpart, and a ShapeTextView for the waiting-check count.
 * inflate hands the new root to bind, which finds each child by ID and either builds a fully
 * populated binding or throws on the first missing view.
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

import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class ItemChildAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMenu;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final TextView tvAccountNick;

  @NonNull
  public final TextView tvAccountNickText;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvAccountNumberText;

  /**
   * Declared as ShapeTextView, so the view with this ID in the layout must be that type or a
   * subclass; any other type fails at runtime with ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvWaitingCheckCount;

  private ItemChildAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMenu, @NonNull LinearLayout llCheck,
      @NonNull LinearLayout llDelete, @NonNull LinearLayout llEdit, @NonNull TextView tvAccountNick,
      @NonNull TextView tvAccountNickText, @NonNull TextView tvAccountNumber,
      @NonNull TextView tvAccountNumberText, @NonNull ShapeTextView tvWaitingCheckCount) {
    this.rootView = rootView;
    this.clMenu = clMenu;
    this.llCheck = llCheck;
    this.llDelete = llDelete;
    this.llEdit = llEdit;
    this.tvAccountNick = tvAccountNick;
    this.tvAccountNickText = tvAccountNickText;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAccountNumberText = tvAccountNumberText;
    this.tvWaitingCheckCount = tvWaitingCheckCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the root without a parent or attachment, leaving it to the caller to place getRoot()
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects.
    // Attachment, when asked for, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_child_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildAccountBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first absent ID; with ll_delete and
    // tv_account_nick both absent, id is R.id.ll_delete when the block is left.
    missingId: {
      id = R.id.cl_menu;
      ConstraintLayout clMenu = ViewBindings.findChildViewById(rootView, id);
      if (clMenu == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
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

      id = R.id.tv_waiting_check_count;
      ShapeTextView tvWaitingCheckCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingCheckCount == null) {
        break missingId;
      }

      // Only reached after all nine lookups returned non-null; the root cast requires the layout's
      // top element to be a ConstraintLayout.
      return new ItemChildAccountBinding((ConstraintLayout) rootView, clMenu, llCheck, llDelete,
          llEdit, tvAccountNick, tvAccountNickText, tvAccountNumber, tvAccountNumberText,
          tvWaitingCheckCount);
    }
    // Resolves the failing ID to its package:type/entry name for the exception text, such as
    // com.dalrolix.app:id/cl_menu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
