/*
 * Holds typed references to the CameraView, ShapeImageView and ShapeView children of
 * R.layout.fragment_scan_goods under a ConstraintLayout root. inflate builds the tree, attaches it
 * to parent if asked, and passes it to bind. bind finds the three views by ID in order and either
 * returns a complete holder or throws naming the first ID not found.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeView;
import com.otaliastudios.cameraview.CameraView;
import com.dalrolix.app.R;

public final class FragmentScanGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ShapeImageView ivSelectImage;

  @NonNull
  public final ShapeView vShutter;

  private FragmentScanGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CameraView cameraView, @NonNull ShapeImageView ivSelectImage,
      @NonNull ShapeView vShutter) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.ivSelectImage = ivSelectImage;
    this.vShutter = vShutter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only; when attachToParent is true the root is added below,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_scan_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanGoodsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Order matters only for the error: with both iv_select_image and v_shutter missing, id is
    // R.id.iv_select_image at the break.
    missingId: {
      id = R.id.cameraView;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.iv_select_image;
      ShapeImageView ivSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectImage == null) {
        break missingId;
      }

      id = R.id.v_shutter;
      ShapeView vShutter = ViewBindings.findChildViewById(rootView, id);
      if (vShutter == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new FragmentScanGoodsBinding((ConstraintLayout) rootView, cameraView, ivSelectImage,
          vShutter);
    }
    // The resource name, for example one ending in id/v_shutter, lets the message identify the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
