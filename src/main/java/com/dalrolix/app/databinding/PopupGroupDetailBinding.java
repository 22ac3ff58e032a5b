/*
 * Connects the popup_group_detail layout to fields for a member RecyclerView, end time and save
 * money texts, a join-group button and a title, under a ShapeLinearLayout root. Both inflate
 * overloads end in bind, which resolves the five children by ID in order. bind creates the
 * instance only when all five exist. Nothing here fills the views, so text and list content are
 * left to whoever holds the binding.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class PopupGroupDetailBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final ShapeTextView tvJoinGroup;

  @NonNull
  public final TextView tvSaveMoney;

  @NonNull
  public final TextView tvTitle;

  private PopupGroupDetailBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RecyclerView rvMember, @NonNull TextView tvEndTime,
      @NonNull ShapeTextView tvJoinGroup, @NonNull TextView tvSaveMoney,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvMember = rvMember;
    this.tvEndTime = tvEndTime;
    this.tvJoinGroup = tvJoinGroup;
    this.tvSaveMoney = tvSaveMoney;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater does not apply the root's layout params from any parent, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the addView below is the single attach point. That
    // call requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_group_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGroupDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out leaves id on the failed lookup. For example, if rv_member and tv_end_time exist
    // but tv_join_group does not, the message names tv_join_group.
    missingId: {
      id = R.id.rv_member;
      RecyclerView rvMember = ViewBindings.findChildViewById(rootView, id);
      if (rvMember == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_join_group;
      ShapeTextView tvJoinGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinGroup == null) {
        break missingId;
      }

      id = R.id.tv_save_money;
      TextView tvSaveMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveMoney == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupGroupDetailBinding((ShapeLinearLayout) rootView, rvMember, tvEndTime,
          tvJoinGroup, tvSaveMoney, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
