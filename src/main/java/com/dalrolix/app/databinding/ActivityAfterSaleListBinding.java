/*
 * Binds the after-sale list layout to typed final fields: a search input with its icon, a
 * MagicIndicator, a SmartRefreshLayout, a RecyclerView and a TitleBar. Either inflate overload
 * inflates the layout and passes the root to bind, or callers call bind on their own root. bind
 * checks the six views in declaration order and throws at the first absent one, so a returned
 * binding holds only non-null views under a ConstraintLayout root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrolix.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityAfterSaleListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearchKey;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final AppCompatImageView ivSearchIcon;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Only bind calls this, with every argument already checked for null.
   */
  private ActivityAfterSaleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearchKey, @NonNull MagicIndicator indicator,
      @NonNull AppCompatImageView ivSearchIcon, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvOrder, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.etSearchKey = etSearchKey;
    this.indicator = indicator;
    this.ivSearchIcon = ivSearchIcon;
    this.refreshLayout = refreshLayout;
    this.rvOrder = rvOrder;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfterSaleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving placement of getRoot to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterSaleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the inflated root itself; passing parent here only
    // lets it supply layout params.
    View root = inflater.inflate(R.layout.activity_after_sale_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAfterSaleListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the code after this block, with id naming the view that was
    // missing.
    missingId: {
      id = R.id.et_search_key;
      EditText etSearchKey = ViewBindings.findChildViewById(rootView, id);
      if (etSearchKey == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      AppCompatImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_order;
      RecyclerView rvOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvOrder == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityAfterSaleListBinding((ConstraintLayout) rootView, etSearchKey, indicator,
          ivSearchIcon, refreshLayout, rvOrder, titleBar);
    }
    // For example, if rv_order is absent, four lookups pass, the fifth breaks and the message ends
    // with package:id/rv_order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
