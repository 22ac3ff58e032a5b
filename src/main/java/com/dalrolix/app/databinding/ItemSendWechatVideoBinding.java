/*
 * Gives typed references to the views of one inflated layout: a LinearLayout root, a cover image
 * and a title text. The inflate methods build the view tree from the layout resource and pass it
 * to bind. bind looks up the two children by id, then either returns a binding or throws an
 * exception that names the first child it could not find. All fields are final, so a binding stays
 * tied to the one view tree it was built from.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrolix.app.R;

public final class ItemSendWechatVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivVideoPlayerCover;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvVideoTitle;

  private ItemSendWechatVideoBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivVideoPlayerCover, @NonNull LinearLayout llRoot,
      @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.ivVideoPlayerCover = ivVideoPlayerCover;
    this.llRoot = llRoot;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendWechatVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent supplies layout params, and the new view stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendWechatVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout as the returned view, so bind gets the row itself
    // and not the parent. Attaching is then done by hand, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_send_wechat_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendWechatVideoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.iv_video_player_cover;
      SimpleDraweeView ivVideoPlayerCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlayerCover == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      return new ItemSendWechatVideoBinding((LinearLayout) rootView, ivVideoPlayerCover, llRoot,
          tvVideoTitle);
    }
    // id still holds the last id tried, which is the first missing view in lookup order.
    // getResourceName gives a form like "com.dalrolix.app:id/tv_video_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
