/*
 * Binds layout_order_detail_gift, whose root is a ShapeLinearLayout, and resolves three required
 * children: a RecyclerView and two text views. Both inflate overloads inflate the layout and
 * delegate to bind. bind looks up each child by id in declaration order. The first one that is
 * absent stops the search and causes a NullPointerException naming that id.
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
import com.dalrolix.app.R;

public final class LayoutOrderDetailGiftBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private LayoutOrderDetailGiftBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RecyclerView rvProduct, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvProduct = rvProduct;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderDetailGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderDetailGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout root itself; a non-null parent is needed
    // only when attachToParent is true, because of the addView below.
    View root = inflater.inflate(R.layout.layout_order_detail_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderDetailGiftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break out of this block goes to the error code after it, carrying in id the id of the
    // lookup that returned null.
    missingId: {
      id = R.id.rv_product;
      // A view with this id that is not a RecyclerView fails with ClassCastException at this
      // assignment instead of taking the null branch.
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only once every child has been found, so a root that is not a
      // ShapeLinearLayout throws ClassCastException here, after the lookups.
      return new LayoutOrderDetailGiftBinding((ShapeLinearLayout) rootView, rvProduct, tvDesc,
          tvTitle);
    }
    // If tv_desc is missing, for example, id equals R.id.tv_desc here and its resource name is
    // added to the message; tv_title is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
