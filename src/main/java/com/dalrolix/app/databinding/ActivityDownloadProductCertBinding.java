/*
 * Binds the product-certificate download layout, exposing its root ConstraintLayout, a
 * RecyclerView, a DslTabLayout and a TitleBar. inflate builds the view tree and passes it to bind.
 * bind resolves the three children by id and constructs the binding only if all of them exist;
 * otherwise it throws with the name of the first missing id.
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

import com.angcyo.tablayout.DslTabLayout;
import com.hjq.bar.TitleBar;
import com.dalrolix.app.R;

public final class ActivityDownloadProductCertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  private ActivityDownloadProductCertBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvImages, @NonNull DslTabLayout tabLayout, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.rvImages = rvImages;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root is the view callers place on screen; every public field below is a view found
    // beneath it.
    return rootView;
  }

  @NonNull
  public static ActivityDownloadProductCertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadProductCertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the returned view is the layout root that bind casts;
    // attaching, if requested, happens next through addView.
    View root = inflater.inflate(R.layout.activity_download_product_cert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadProductCertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rv_images is checked first; if it is absent, tab_layout and title_bar are never looked up.
      id = R.id.rv_images;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast fails unless the layout's root is a ConstraintLayout.
      return new ActivityDownloadProductCertBinding((ConstraintLayout) rootView, rvImages,
          tabLayout, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
