/*
 * Binds a layout_switch_account_item tree whose root ConstraintLayout also serves as the clRoot
 * field, alongside a head image, two ShapeTextViews and a nickname TextView. The inflate overloads
 * inflate the layout and call bind, which checks the four child views by id and throws on the
 * first one missing.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class LayoutSwitchAccountItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final SimpleDraweeView ivHead;

  @NonNull
  public final ShapeTextView tvCurrentAccount;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final ShapeTextView tvRemove;

  /**
   * bind passes the same object as both rootView and clRoot, so changes made through either field
   * affect one view.
   */
  private LayoutSwitchAccountItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull SimpleDraweeView ivHead,
      @NonNull ShapeTextView tvCurrentAccount, @NonNull TextView tvNickName,
      @NonNull ShapeTextView tvRemove) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivHead = ivHead;
    this.tvCurrentAccount = tvCurrentAccount;
    this.tvNickName = tvNickName;
    this.tvRemove = tvRemove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwitchAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwitchAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView only when attachToParent is true means a
    // null parent is accepted unless attaching is requested.
    View root = inflater.inflate(R.layout.layout_switch_account_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwitchAccountItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the cl_root layout
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // clRoot is taken by casting rather than by an id search, because findChildViewById looks
      // only among the root's descendants. As a result, a root of another type throws
      // ClassCastException before any lookup, and clRoot can never trigger the missing-view error.
      id = R.id.iv_head;
      SimpleDraweeView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_current_account;
      ShapeTextView tvCurrentAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentAccount == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      ShapeTextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      return new LayoutSwitchAccountItemBinding((ConstraintLayout) rootView, clRoot, ivHead,
          tvCurrentAccount, tvNickName, tvRemove);
    }
    // id here is the last one assigned before the break. For example, it is tv_nick_name when the
    // head image and current-account views exist but the nickname view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
