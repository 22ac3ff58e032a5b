/*
 * Binds the point-store header layout (a ShapeConstraintLayout panel, a MagicIndicator, an arrow
 * image and a point text view) to typed fields under a LinearLayout root. inflate produces the
 * tree and hands it to bind, where each child is looked up by ID in a fixed order. The binding is
 * built only when all four are found; otherwise bind throws naming the first missing one.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.dalrolix.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * A view binding class for the layout R.layout.layout_point_store_header.
 */
public final class LayoutPointStoreHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view ID cl_my_point.
   */
  @NonNull
  public final ShapeConstraintLayout clMyPoint;

  /**
   * The view ID indicator.
   */
  @NonNull
  public final MagicIndicator indicator;

  /**
   * The view ID iv_arrow.
   */
  @NonNull
  public final ImageView ivArrow;

  /**
   * The view ID tv_my_point.
   */
  @NonNull
  public final TextView tvMyPoint;

  /**
   * Private, so instances come only from bind with every argument already checked non-null.
   */
  private LayoutPointStoreHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeConstraintLayout clMyPoint, @NonNull MagicIndicator indicator,
      @NonNull ImageView ivArrow, @NonNull TextView tvMyPoint) {
    this.rootView = rootView;
    this.clMyPoint = clMyPoint;
    this.indicator = indicator;
    this.ivArrow = ivArrow;
    this.tvMyPoint = tvMyPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPointStoreHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPointStoreHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is this layout's root and not the parent,
    // which bind relies on for its root cast.
    View root = inflater.inflate(R.layout.layout_point_store_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPointStoreHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_my_point;
      ShapeConstraintLayout clMyPoint = ViewBindings.findChildViewById(rootView, id);
      if (clMyPoint == null) {
        break missingId;
      }

      id = R.id.indicator;
      // The declared MagicIndicator type decides the cast on the returned view. A view with this
      // ID but of another type throws ClassCastException instead of breaking.
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_my_point;
      TextView tvMyPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPoint == null) {
        break missingId;
      }

      return new LayoutPointStoreHeaderBinding((LinearLayout) rootView, clMyPoint, indicator,
          ivArrow, tvMyPoint);
    }
    // Names the missing view. For example, if indicator is absent after cl_my_point was found, the
    // message ends with id/indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
