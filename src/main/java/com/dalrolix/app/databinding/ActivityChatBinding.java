/*
 * Holds typed references to the chat screen's views, inflated from R.layout.activity_chat, so
 * callers reach them through fields instead of repeated id lookups. Either inflate overload
 * inflates the layout and hands the root to bind. bind finds each of the eighteen required
 * descendant views by id and builds the binding only when all are present. The first id that is
 * not found, in lookup order, ends the search and is reported by resource name in a
 * NullPointerException. Every field is final and set once in the private constructor, so a binding
 * stays tied to the one view tree it was built from.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.effective.android.panel.view.panel.PanelView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

/**
 * Implements ViewBinding so code that only knows the interface can still get the screen's root
 * through getRoot.
 */
public final class ActivityChatBinding implements ViewBinding {
  /**
   * The root handed to bind; bind casts it to LinearLayout, so the layout's top element has to be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSendMessageBar;

  @NonNull
  public final ConstraintLayout clSocketStatus;

  @NonNull
  public final ShapeEditText etContent;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivEmoticon;

  @NonNull
  public final SimpleDraweeView ivProductCover;

  @NonNull
  public final ShapeLinearLayout llCommentCustomerService;

  @NonNull
  public final ShapeLinearLayout llProductInfo;

  @NonNull
  public final PanelView panelEmojis;

  @NonNull
  public final PanelView panelFunctionBoard;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMsg;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final ShapeTextView tvSend;

  @NonNull
  public final ShapeTextView tvSendLink;

  @NonNull
  public final TextView tvSocketStatus;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so each argument is
   * present; the constructor stores references and does no lookup or validation of its own.
   */
  private ActivityChatBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSendMessageBar, @NonNull ConstraintLayout clSocketStatus,
      @NonNull ShapeEditText etContent, @NonNull AppCompatImageView ivAdd,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivEmoticon,
      @NonNull SimpleDraweeView ivProductCover,
      @NonNull ShapeLinearLayout llCommentCustomerService,
      @NonNull ShapeLinearLayout llProductInfo, @NonNull PanelView panelEmojis,
      @NonNull PanelView panelFunctionBoard, @NonNull PageRefreshLayout refreshLayout,
      @NonNull RecyclerView rvMsg, @NonNull TitleBar titleBar, @NonNull TextView tvProductName,
      @NonNull ShapeTextView tvSend, @NonNull ShapeTextView tvSendLink,
      @NonNull TextView tvSocketStatus) {
    this.rootView = rootView;
    this.clSendMessageBar = clSendMessageBar;
    this.clSocketStatus = clSocketStatus;
    this.etContent = etContent;
    this.ivAdd = ivAdd;
    this.ivClose = ivClose;
    this.ivEmoticon = ivEmoticon;
    this.ivProductCover = ivProductCover;
    this.llCommentCustomerService = llCommentCustomerService;
    this.llProductInfo = llProductInfo;
    this.panelEmojis = panelEmojis;
    this.panelFunctionBoard = panelFunctionBoard;
    this.refreshLayout = refreshLayout;
    this.rvMsg = rvMsg;
    this.titleBar = titleBar;
    this.tvProductName = tvProductName;
    this.tvSend = tvSend;
    this.tvSendLink = tvSendLink;
    this.tvSocketStatus = tvSocketStatus;
  }

  /**
   * Returns the view passed to bind, already typed as LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root's layout_* attributes are not resolved against any
   * container, as LayoutInflater ignores them without a parent.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while still letting parent supply layout params;
    // with true, inflate would return parent rather than the inflated root, and bind would then
    // search from the wrong view.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, otherwise addView throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry all eighteen ids; because of the final cast, a root
   * that is not a LinearLayout throws ClassCastException, and only after every lookup has
   * succeeded.
   */
  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    // id is set before each lookup so a break leaves it naming the view that failed; for example,
    // if et_content is absent, the first two lookups succeed, id stays R.id.et_content, and the
    // views after it are never checked.
    missingId: {
      id = R.id.cl_send_message_bar;
      ConstraintLayout clSendMessageBar = ViewBindings.findChildViewById(rootView, id);
      if (clSendMessageBar == null) {
        break missingId;
      }

      id = R.id.cl_socket_status;
      ConstraintLayout clSocketStatus = ViewBindings.findChildViewById(rootView, id);
      if (clSocketStatus == null) {
        break missingId;
      }

      id = R.id.et_content;
      ShapeEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_add;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_emoticon;
      AppCompatImageView ivEmoticon = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoticon == null) {
        break missingId;
      }

      id = R.id.iv_product_cover;
      SimpleDraweeView ivProductCover = ViewBindings.findChildViewById(rootView, id);
      if (ivProductCover == null) {
        break missingId;
      }

      id = R.id.ll_comment_customer_service;
      ShapeLinearLayout llCommentCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (llCommentCustomerService == null) {
        break missingId;
      }

      id = R.id.ll_product_info;
      ShapeLinearLayout llProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (llProductInfo == null) {
        break missingId;
      }

      id = R.id.panel_emojis;
      PanelView panelEmojis = ViewBindings.findChildViewById(rootView, id);
      if (panelEmojis == null) {
        break missingId;
      }

      id = R.id.panel_function_board;
      PanelView panelFunctionBoard = ViewBindings.findChildViewById(rootView, id);
      if (panelFunctionBoard == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_msg;
      RecyclerView rvMsg = ViewBindings.findChildViewById(rootView, id);
      if (rvMsg == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_send;
      ShapeTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_send_link;
      ShapeTextView tvSendLink = ViewBindings.findChildViewById(rootView, id);
      if (tvSendLink == null) {
        break missingId;
      }

      id = R.id.tv_socket_status;
      TextView tvSocketStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSocketStatus == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null, which is what lets the
      // constructor treat every reference as present.
      return new ActivityChatBinding((LinearLayout) rootView, clSendMessageBar, clSocketStatus,
          etContent, ivAdd, ivClose, ivEmoticon, ivProductCover, llCommentCustomerService,
          llProductInfo, panelEmojis, panelFunctionBoard, refreshLayout, rvMsg, titleBar,
          tvProductName, tvSend, tvSendLink, tvSocketStatus);
    }
    // getResourceName gives the full package:type/name form of the id, so the message names the
    // missing view; it can itself throw Resources.NotFoundException if these resources do not know
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so a caller that
    // wants to handle a missing view has to catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
