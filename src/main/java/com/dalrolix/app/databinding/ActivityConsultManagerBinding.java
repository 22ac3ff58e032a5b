/*
 * Binds the consult-manager layout, keeping the root ConstraintLayout and its PageRefreshLayout,
 * RecyclerView and TitleBar children as fields. The inflate overloads inflate the layout and pass
 * the result to bind. bind resolves the three children by id in order and builds the object only
 * when all three exist; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.hjq.bar.TitleBar;
import com.dalrolix.app.R;

public final class ActivityConsultManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvConsultList;

  @NonNull
  public final TitleBar titleBar;

  private ActivityConsultManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull PageRefreshLayout refreshLayout, @NonNull RecyclerView rvConsultList,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvConsultList = rvConsultList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the caller must place getRoot() in a window
    // or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_consult_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultManagerBinding bind(@NonNull View rootView) {
    // Set before each lookup so the code after the labelled block knows which id failed.
    int id;
    missingId: {
      id = R.id.refresh_layout;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_consult_list;
      RecyclerView rvConsultList = ViewBindings.findChildViewById(rootView, id);
      if (rvConsultList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Only reached when refresh_layout, rv_consult_list and title_bar were all found; a root
      // that is not a ConstraintLayout fails this cast.
      return new ActivityConsultManagerBinding((ConstraintLayout) rootView, refreshLayout,
          rvConsultList, titleBar);
    }
    // getResourceName yields a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
