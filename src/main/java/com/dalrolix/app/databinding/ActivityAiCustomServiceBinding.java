/*
 * Binds the activity_ai_custom_service layout to sixteen typed child views plus its
 * ConstraintLayout root. The inflate overloads build the tree without attaching it, optionally add
 * it to a parent, and pass it to bind. bind looks up each id in the same order as the fields and
 * stops at the first missing one with a NullPointerException naming it. The object holds only view
 * references and keeps no other state, so any change a caller makes to a view shows through every
 * use of that field.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;
import com.dalrolix.app.widget.AutoHidePanelRecyclerView;

public final class ActivityAiCustomServiceBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root only after every child is found, so the layout's top
   * element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clBottom is a ShapeConstraintLayout while clBottomMenu is a plain ConstraintLayout. Each
   * lookup result is cast to its declared field type, so changing a view's tag in the layout
   * without changing its field makes bind throw ClassCastException.
   */
  @NonNull
  public final ShapeConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clBottomMenu;

  @NonNull
  public final EditText etQuestionContent;

  @NonNull
  public final AppCompatImageView ivConversationRecord;

  @NonNull
  public final AppCompatImageView ivCreateConversation;

  @NonNull
  public final AppCompatImageView ivDeepSeek;

  @NonNull
  public final AppCompatImageView ivNetworkSearch;

  @NonNull
  public final AppCompatImageView ivSend;

  @NonNull
  public final AppCompatImageView ivStop;

  @NonNull
  public final ShapeLinearLayout llDeepSeek;

  @NonNull
  public final ShapeLinearLayout llNetworkSearch;

  /**
   * Typed as AutoHidePanelRecyclerView rather than a plain RecyclerView, so callers can reach that
   * class's own members without a cast.
   */
  @NonNull
  public final AutoHidePanelRecyclerView rvConversation;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView tvDeepSeek;

  @NonNull
  public final ShapeTextView tvNetworkSearch;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private ActivityAiCustomServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clBottom, @NonNull ConstraintLayout clBottomMenu,
      @NonNull EditText etQuestionContent, @NonNull AppCompatImageView ivConversationRecord,
      @NonNull AppCompatImageView ivCreateConversation, @NonNull AppCompatImageView ivDeepSeek,
      @NonNull AppCompatImageView ivNetworkSearch, @NonNull AppCompatImageView ivSend,
      @NonNull AppCompatImageView ivStop, @NonNull ShapeLinearLayout llDeepSeek,
      @NonNull ShapeLinearLayout llNetworkSearch, @NonNull AutoHidePanelRecyclerView rvConversation,
      @NonNull StateLayout stateLayout, @NonNull TitleBar titleBar, @NonNull ShapeTextView tvDeepSeek,
      @NonNull ShapeTextView tvNetworkSearch) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clBottomMenu = clBottomMenu;
    this.etQuestionContent = etQuestionContent;
    this.ivConversationRecord = ivConversationRecord;
    this.ivCreateConversation = ivCreateConversation;
    this.ivDeepSeek = ivDeepSeek;
    this.ivNetworkSearch = ivNetworkSearch;
    this.ivSend = ivSend;
    this.ivStop = ivStop;
    this.llDeepSeek = llDeepSeek;
    this.llNetworkSearch = llNetworkSearch;
    this.rvConversation = rvConversation;
    this.stateLayout = stateLayout;
    this.titleBar = titleBar;
    this.tvDeepSeek = tvDeepSeek;
    this.tvNetworkSearch = tvNetworkSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiCustomServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiCustomServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView below, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_ai_custom_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiCustomServiceBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // Each lookup sets id before searching, so a break carries the failed id out of the block. For
    // example, if cl_bottom and cl_bottom_menu are found but et_question_content is not, id ends
    // as R.id.et_question_content and the thirteen lookups after it are skipped.
    missingId: {
      id = R.id.cl_bottom;
      ShapeConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_bottom_menu;
      ConstraintLayout clBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (clBottomMenu == null) {
        break missingId;
      }

      id = R.id.et_question_content;
      EditText etQuestionContent = ViewBindings.findChildViewById(rootView, id);
      if (etQuestionContent == null) {
        break missingId;
      }

      id = R.id.iv_conversation_record;
      AppCompatImageView ivConversationRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivConversationRecord == null) {
        break missingId;
      }

      id = R.id.iv_create_conversation;
      AppCompatImageView ivCreateConversation = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateConversation == null) {
        break missingId;
      }

      id = R.id.iv_deep_seek;
      AppCompatImageView ivDeepSeek = ViewBindings.findChildViewById(rootView, id);
      if (ivDeepSeek == null) {
        break missingId;
      }

      id = R.id.iv_network_search;
      AppCompatImageView ivNetworkSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivNetworkSearch == null) {
        break missingId;
      }

      id = R.id.iv_send;
      AppCompatImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.iv_stop;
      AppCompatImageView ivStop = ViewBindings.findChildViewById(rootView, id);
      if (ivStop == null) {
        break missingId;
      }

      id = R.id.ll_deep_seek;
      ShapeLinearLayout llDeepSeek = ViewBindings.findChildViewById(rootView, id);
      if (llDeepSeek == null) {
        break missingId;
      }

      id = R.id.ll_network_search;
      ShapeLinearLayout llNetworkSearch = ViewBindings.findChildViewById(rootView, id);
      if (llNetworkSearch == null) {
        break missingId;
      }

      id = R.id.rv_conversation;
      AutoHidePanelRecyclerView rvConversation = ViewBindings.findChildViewById(rootView, id);
      if (rvConversation == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_deep_seek;
      ShapeTextView tvDeepSeek = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepSeek == null) {
        break missingId;
      }

      id = R.id.tv_network_search;
      ShapeTextView tvNetworkSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkSearch == null) {
        break missingId;
      }

      // The root cast comes only after all sixteen lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new ActivityAiCustomServiceBinding((ConstraintLayout) rootView, clBottom, clBottomMenu,
          etQuestionContent, ivConversationRecord, ivCreateConversation, ivDeepSeek,
          ivNetworkSearch, ivSend, ivStop, llDeepSeek, llNetworkSearch, rvConversation, stateLayout,
          titleBar, tvDeepSeek, tvNetworkSearch);
    }
    // getResourceName gives the package:type/entry name of the failed id, so the message names the
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
