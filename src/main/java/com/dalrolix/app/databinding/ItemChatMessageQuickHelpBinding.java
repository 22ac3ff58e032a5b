/*
 * Binds the views of the quick-help chat item layout to final fields. A call to inflate builds the
 * layout, can add its root to a parent, and passes the root to bind. Bind looks up seven child
 * views and builds the binding only when all are found. Unlike the other message layouts bound
 * here, it has only Left views, plus a refresh row with an icon and a text and a RecyclerView.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.dalrolix.app.R;

public final class ItemChatMessageQuickHelpBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its type matches the ConstraintLayout cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clContentLeft;

  @NonNull
  public final SimpleDraweeView ivHeadLeft;

  @NonNull
  public final ImageView ivRefreshIcon;

  @NonNull
  public final LinearLayout llRefresh;

  /**
   * The binding only holds this RecyclerView. It sets no adapter or layout manager, so callers
   * have to supply both before items show.
   */
  @NonNull
  public final RecyclerView rvHelpItem;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvRefresh;

  /**
   * Private, so it is reached only from bind once every lookup has succeeded.
   */
  private ItemChatMessageQuickHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clContentLeft, @NonNull SimpleDraweeView ivHeadLeft,
      @NonNull ImageView ivRefreshIcon, @NonNull LinearLayout llRefresh,
      @NonNull RecyclerView rvHelpItem, @NonNull TextView tvMessageTime,
      @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.clContentLeft = clContentLeft;
    this.ivHeadLeft = ivHeadLeft;
    this.ivRefreshIcon = ivRefreshIcon;
    this.llRefresh = llRefresh;
    this.rvHelpItem = rvHelpItem;
    this.tvMessageTime = tvMessageTime;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageQuickHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageQuickHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that the inflater returns the item root, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_chat_message_quick_help, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageQuickHelpBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be named in the exception.
    int id;
    // Lookups run in this order and stop at the first null. For example, if both ll_refresh and
    // tv_refresh are absent, only ll_refresh appears in the exception.
    missingId: {
      id = R.id.cl_content_left;
      ShapeConstraintLayout clContentLeft = ViewBindings.findChildViewById(rootView, id);
      if (clContentLeft == null) {
        break missingId;
      }

      id = R.id.iv_head_left;
      SimpleDraweeView ivHeadLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadLeft == null) {
        break missingId;
      }

      id = R.id.iv_refresh_icon;
      ImageView ivRefreshIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshIcon == null) {
        break missingId;
      }

      id = R.id.ll_refresh;
      LinearLayout llRefresh = ViewBindings.findChildViewById(rootView, id);
      if (llRefresh == null) {
        break missingId;
      }

      id = R.id.rv_help_item;
      RecyclerView rvHelpItem = ViewBindings.findChildViewById(rootView, id);
      if (rvHelpItem == null) {
        break missingId;
      }

      id = R.id.tv_message_time;
      TextView tvMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTime == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      // Reached only after all seven lookups pass. The root must be a ConstraintLayout, or this
      // cast throws a ClassCastException.
      return new ItemChatMessageQuickHelpBinding((ConstraintLayout) rootView, clContentLeft,
          ivHeadLeft, ivRefreshIcon, llRefresh, rvHelpItem, tvMessageTime, tvRefresh);
    }
    // Example message: "Missing required view with ID: com.dalrolix.app:id/rv_help_item".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
