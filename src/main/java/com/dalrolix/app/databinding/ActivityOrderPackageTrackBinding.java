/*
 * Holds typed references to the views of the activity_order_package_track layout: a FrameLayout
 * map container, a SlidingUpPanelLayout, the rvOrderTrack RecyclerView and the title bar. inflate
 * builds the layout and calls bind, which finds the four views in a fixed order. bind then passes
 * them to the private constructor, and a missing view makes it throw.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.dalrolix.app.R;

public final class ActivityOrderPackageTrackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout clMapContainer;

  @NonNull
  public final RecyclerView rvOrderTrack;

  @NonNull
  public final SlidingUpPanelLayout slidPanelLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found and is non-null.
   */
  private ActivityOrderPackageTrackBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout clMapContainer, @NonNull RecyclerView rvOrderTrack,
      @NonNull SlidingUpPanelLayout slidPanelLayout, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.clMapContainer = clMapContainer;
    this.rvOrderTrack = rvOrderTrack;
    this.slidPanelLayout = slidPanelLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderPackageTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the branch that calls addView is never taken on this
    // path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderPackageTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_package_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderPackageTrackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every failed lookup one shared exit. A break skips the constructor
    // call and lands on the throw, with id set to the view that was not found.
    missingId: {
      id = R.id.cl_map_container;
      FrameLayout clMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (clMapContainer == null) {
        break missingId;
      }

      id = R.id.rv_order_track;
      RecyclerView rvOrderTrack = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderTrack == null) {
        break missingId;
      }

      // Example: if slidPanelLayout is absent while cl_map_container and rv_order_track are
      // present, the break leaves id at R.id.slidPanelLayout and title_bar is not searched.
      id = R.id.slidPanelLayout;
      SlidingUpPanelLayout slidPanelLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidPanelLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityOrderPackageTrackBinding((ConstraintLayout) rootView, clMapContainer,
          rvOrderTrack, slidPanelLayout, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
