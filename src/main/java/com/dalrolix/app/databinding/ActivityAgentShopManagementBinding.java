/*
 * Binds the activity_agent_shop_management layout, whose four required children include a
 * PageRefreshLayout and a RecyclerView, to final fields. inflate creates the view tree detached
 * and attaches it only on request. bind then resolves the ids in a fixed order and either returns
 * a new instance or throws, naming the first missing id.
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
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class ActivityAgentShopManagementBinding implements ViewBinding {
  /**
   * Returned by getRoot. Because bind casts the root, the layout's top element must be a
   * ConstraintLayout or bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAgentShopping;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView tvAddAgentShopping;

  private ActivityAgentShopManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull PageRefreshLayout refreshLayout, @NonNull RecyclerView rvAgentShopping,
      @NonNull TitleBar titleBar, @NonNull ShapeTextView tvAddAgentShopping) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvAgentShopping = rvAgentShopping;
    this.titleBar = titleBar;
    this.tvAddAgentShopping = tvAddAgentShopping;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentShopManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentShopManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root here; addView below does it when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_agent_shop_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentShopManagementBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // Breaking out leaves id at the lookup that failed. For example, if rv_agent_shopping is
    // absent, refresh_layout was already found and title_bar and tv_add_agent_shopping are never
    // searched.
    missingId: {
      id = R.id.refresh_layout;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_agent_shopping;
      RecyclerView rvAgentShopping = ViewBindings.findChildViewById(rootView, id);
      if (rvAgentShopping == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_add_agent_shopping;
      ShapeTextView tvAddAgentShopping = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAgentShopping == null) {
        break missingId;
      }

      return new ActivityAgentShopManagementBinding((ConstraintLayout) rootView, refreshLayout,
          rvAgentShopping, titleBar, tvAddAgentShopping);
    }
    // Control only reaches this point through a break, so id is the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
