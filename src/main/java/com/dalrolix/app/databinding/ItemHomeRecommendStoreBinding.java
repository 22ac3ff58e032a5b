/*
 * Binds the item_home_recommend_store layout, which has a LinearLayout root, a store icon and
 * name, three cover images each paired with a price text, and a view-more text. The inflate
 * overloads build the layout and call bind. bind looks up all nine children by id in a fixed order
 * and returns a binding only when every one is found; otherwise it throws, naming the first
 * missing id. The cover fields with suffixes 1 to 3 and the price fields with the same suffixes
 * come from separate ids, and nothing in this class ties each cover to its price.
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
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class ItemHomeRecommendStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivCover1;

  @NonNull
  public final SimpleDraweeView ivCover2;

  @NonNull
  public final SimpleDraweeView ivCover3;

  @NonNull
  public final SimpleDraweeView ivStoreIcon;

  @NonNull
  public final ShapeTextView tvPrice1;

  @NonNull
  public final ShapeTextView tvPrice2;

  @NonNull
  public final ShapeTextView tvPrice3;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvViewMore;

  private ItemHomeRecommendStoreBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivCover1, @NonNull SimpleDraweeView ivCover2,
      @NonNull SimpleDraweeView ivCover3, @NonNull SimpleDraweeView ivStoreIcon,
      @NonNull ShapeTextView tvPrice1, @NonNull ShapeTextView tvPrice2,
      @NonNull ShapeTextView tvPrice3, @NonNull TextView tvStoreName,
      @NonNull TextView tvViewMore) {
    this.rootView = rootView;
    this.ivCover1 = ivCover1;
    this.ivCover2 = ivCover2;
    this.ivCover3 = ivCover3;
    this.ivStoreIcon = ivStoreIcon;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvPrice3 = tvPrice3;
    this.tvStoreName = tvStoreName;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRecommendStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecommendStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, a given parent shapes only the layout params. Attaching
    // happens in the next step, and only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_home_recommend_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRecommendStoreBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block means a child was not found. Control skips the constructor
    // and goes to the exception, with id naming that child.
    missingId: {
      // The three covers are checked first, then the store icon, the three prices, the store name
      // and the view-more text. If iv_store_icon and tv_view_more are both absent, only
      // id/iv_store_icon is reported, because the search stops there.
      id = R.id.iv_cover_1;
      SimpleDraweeView ivCover1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCover1 == null) {
        break missingId;
      }

      id = R.id.iv_cover_2;
      SimpleDraweeView ivCover2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCover2 == null) {
        break missingId;
      }

      id = R.id.iv_cover_3;
      SimpleDraweeView ivCover3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCover3 == null) {
        break missingId;
      }

      id = R.id.iv_store_icon;
      SimpleDraweeView ivStoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreIcon == null) {
        break missingId;
      }

      // The price views are ShapeTextView, not plain TextView, so each lookup here returns that
      // type through the generic findChildViewById.
      id = R.id.tv_price_1;
      ShapeTextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_price_2;
      ShapeTextView tvPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_price_3;
      ShapeTextView tvPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice3 == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_view_more;
      TextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      // The argument order matches the constructor's parameters. All nine children are known to be
      // non-null here, and only the LinearLayout cast of the root can still throw.
      return new ItemHomeRecommendStoreBinding((LinearLayout) rootView, ivCover1, ivCover2,
          ivCover3, ivStoreIcon, tvPrice1, tvPrice2, tvPrice3, tvStoreName, tvViewMore);
    }
    // The resource name is the full package:id/name string for the id that failed, and it is used
    // only to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
