/*
 * Holds typed references into R.layout.fragment_message, whose root is a LinearLayout with five
 * required children. inflate builds the tree, optionally attaches it to a parent, and hands it to
 * bind. bind resolves the children by ID in a fixed order and either returns a fully populated
 * binding or throws naming the first ID it could not find.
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

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrolix.app.R;

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSocketStatus;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvSocketStatus;

  private FragmentMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSocketStatus, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvMessage, @NonNull TitleBar titleBar,
      @NonNull TextView tvSocketStatus) {
    this.rootView = rootView;
    this.clSocketStatus = clSocketStatus;
    this.refreshLayout = refreshLayout;
    this.rvMessage = rvMessage;
    this.titleBar = titleBar;
    this.tvSocketStatus = tvSocketStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no container to derive layout params from, and the root is
    // left detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this call returns the layout root itself; attachment, if requested,
    // is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out with id set to that view's ID. For example, if rv_message is
    // absent, cl_socket_status and refresh_layout have already been found, id is R.id.rv_message,
    // and the title_bar and tv_socket_status lookups never run.
    missingId: {
      id = R.id.cl_socket_status;
      ConstraintLayout clSocketStatus = ViewBindings.findChildViewById(rootView, id);
      if (clSocketStatus == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_message;
      RecyclerView rvMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvMessage == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_socket_status;
      TextView tvSocketStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSocketStatus == null) {
        break missingId;
      }

      // Casting to LinearLayout ties bind to roots of that type; a root of any other type throws
      // ClassCastException here.
      return new FragmentMessageBinding((LinearLayout) rootView, clSocketStatus, refreshLayout,
          rvMessage, titleBar, tvSocketStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
