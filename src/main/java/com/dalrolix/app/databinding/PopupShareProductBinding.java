/*
 * Binds the popup_share_product layout, whose root must be a ShapeConstraintLayout. inflate builds
 * the tree and passes its root to bind. bind resolves five children, three LinearLayouts and two
 * TextViews, in a fixed order and builds the binding only if all exist; otherwise it throws a
 * NullPointerException naming the first missing id. Fields are final and public, so callers read
 * the views directly but cannot reassign them.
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

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.dalrolix.app.R;

public final class PopupShareProductBinding implements ViewBinding {
  /**
   * Typed as ShapeConstraintLayout, which getRoot returns unchanged; bind's cast is what
   * guarantees this type.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final LinearLayout llShareDesc;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final LinearLayout llWechatCircle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  private PopupShareProductBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull LinearLayout llShareDesc, @NonNull LinearLayout llWechat,
      @NonNull LinearLayout llWechatCircle, @NonNull TextView tvCancel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llShareDesc = llShareDesc;
    this.llWechat = llWechat;
    this.llWechatCircle = llWechatCircle;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShareProductBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means layout attributes on the inflated root are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShareProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_share_product, parent, false);
    // The parent must be non-null here, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShareProductBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss. For example, if ll_wechat_circle is absent, ll_share_desc
    // and ll_wechat are found and discarded, id holds R.id.ll_wechat_circle, and tv_cancel and
    // tv_title are never checked.
    missingId: {
      id = R.id.ll_share_desc;
      LinearLayout llShareDesc = ViewBindings.findChildViewById(rootView, id);
      if (llShareDesc == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.ll_wechat_circle;
      LinearLayout llWechatCircle = ViewBindings.findChildViewById(rootView, id);
      if (llWechatCircle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupShareProductBinding((ShapeConstraintLayout) rootView, llShareDesc, llWechat,
          llWechatCircle, tvCancel, tvTitle);
    }
    // Reached only by a break, so id is always a required id and getResourceName can turn it into
    // a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
