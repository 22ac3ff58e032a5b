/*
 * Binds the chat product info layout: a ShapeLinearLayout root holding a Fresco SimpleDraweeView
 * cover, a product name TextView and a ShapeTextView send view. inflate creates the tree from
 * R.layout.layout_chat_product_info and passes it to bind. bind looks up iv_cover, tv_product_name
 * and tv_send in that order and throws a NullPointerException that names the first one it cannot
 * find.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class LayoutChatProductInfoBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivCover;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final ShapeTextView tvSend;

  private LayoutChatProductInfoBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull SimpleDraweeView ivCover, @NonNull TextView tvProductName,
      @NonNull ShapeTextView tvSend) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvProductName = tvProductName;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to shape the root's LayoutParams, since attachToRoot is false. The
    // root is added to the parent below when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_chat_product_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatProductInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the ID being looked up, so the code after the block reports whichever lookup
    // failed. If only tv_send is missing, iv_cover and tv_product_name succeed, id ends as
    // R.id.tv_send, and the message names it.
    missingId: {
      id = R.id.iv_cover;
      SimpleDraweeView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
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

      // The root is cast to ShapeLinearLayout only after all three children are found, so a
      // missing child is reported before a wrong root type would be.
      return new LayoutChatProductInfoBinding((ShapeLinearLayout) rootView, ivCover, tvProductName,
          tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
