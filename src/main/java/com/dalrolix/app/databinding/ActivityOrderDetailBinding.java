/*
 * Wraps the activity_order_detail layout in a binding with typed fields. The fields are a bottom
 * ConstraintLayout holding the order money text and the tvYes text view, the order RecyclerView, a
 * StateLayout and the title bar. inflate builds the layout and calls bind, which finds the six
 * views by ID and passes them with the root to the private constructor. bind also serves roots
 * inflated elsewhere. When any view is missing, bind throws instead of returning, so every field
 * of an instance is non-null.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class ActivityOrderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final ShapeTextView tvYes;

  private ActivityOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull RecyclerView rvOrder,
      @NonNull StateLayout stateLayout, @NonNull TitleBar titleBar,
      @NonNull TextView tvOrderMoney, @NonNull ShapeTextView tvYes) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.rvOrder = rvOrder;
    this.stateLayout = stateLayout;
    this.titleBar = titleBar;
    this.tvOrderMoney = tvOrderMoney;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    // addView runs after inflation and before bind, so lookups run on the same root either way.
    // bind needs only the root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findChildViewById searches the root's descendants, not the root itself, so each ID must
    // belong to a child view.
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.rv_order;
      RecyclerView rvOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvOrder == null) {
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

      id = R.id.tv_order_money;
      TextView tvOrderMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMoney == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      ShapeTextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      return new ActivityOrderDetailBinding((ConstraintLayout) rootView, clBottom, rvOrder,
          stateLayout, titleBar, tvOrderMoney, tvYes);
    }
    // Reached only through a break, with id holding the ID whose lookup returned null. For
    // example, it holds R.id.state_layout when cl_bottom and rv_order were found but no
    // state_layout view exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
