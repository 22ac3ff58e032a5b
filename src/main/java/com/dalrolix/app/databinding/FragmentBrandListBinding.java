/*
 * Binds the fragment_brand_list layout, exposing its ConstraintLayout root through getRoot and
 * three children found under it. inflate creates the view tree and delegates to bind; bind looks
 * up iv_ad_image, ll_search_brand and rv_brand in that order, throws on the first that is absent,
 * and builds the object only when all three exist.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.dalrolix.app.R;

public final class FragmentBrandListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ivAdImage;

  @NonNull
  public final ShapeLinearLayout llSearchBrand;

  @NonNull
  public final RecyclerView rvBrand;

  private FragmentBrandListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivAdImage, @NonNull ShapeLinearLayout llSearchBrand,
      @NonNull RecyclerView rvBrand) {
    this.rootView = rootView;
    this.ivAdImage = ivAdImage;
    this.llSearchBrand = llSearchBrand;
    this.rvBrand = rvBrand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrandListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate reaches here with parent null and attachToParent false, so the
    // returned root is detached and the caller must add it.
    View root = inflater.inflate(R.layout.fragment_brand_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_ad_image;
      // The result is cast to SimpleDraweeView on assignment; a view of another class under this
      // ID throws ClassCastException instead of being reported as missing.
      SimpleDraweeView ivAdImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAdImage == null) {
        break missingId;
      }

      id = R.id.ll_search_brand;
      ShapeLinearLayout llSearchBrand = ViewBindings.findChildViewById(rootView, id);
      if (llSearchBrand == null) {
        break missingId;
      }

      id = R.id.rv_brand;
      RecyclerView rvBrand = ViewBindings.findChildViewById(rootView, id);
      if (rvBrand == null) {
        break missingId;
      }

      return new FragmentBrandListBinding((ConstraintLayout) rootView, ivAdImage, llSearchBrand,
          rvBrand);
    }
    // id still holds the ID whose lookup failed, since each break leaves it set; getResourceName
    // turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
