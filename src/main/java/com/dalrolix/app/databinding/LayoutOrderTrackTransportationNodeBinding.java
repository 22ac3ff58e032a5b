/*
 * Binds the four views of a transportation-node layout (a text view, two line views and a
 * ShapeView point) to typed fields after checking that each exists. The inflate overloads produce
 * the tree and delegate to bind, which is where all validation happens.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeView;
import com.dalrolix.app.R;

/**
 * A view binding class for the layout R.layout.layout_order_track_transportation_node.
 */
public final class LayoutOrderTrackTransportationNodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view ID tv_node_info.
   */
  @NonNull
  public final TextView tvNodeInfo;

  /**
   * The view ID v_line_bottom.
   */
  @NonNull
  public final View vLineBottom;

  /**
   * The view ID v_line_top.
   */
  @NonNull
  public final View vLineTop;

  /**
   * The view ID v_point.
   */
  @NonNull
  public final ShapeView vPoint;

  /**
   * Private so that bind is the only way to create a binding, which keeps the NonNull contract of
   * every field true.
   */
  private LayoutOrderTrackTransportationNodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvNodeInfo, @NonNull View vLineBottom, @NonNull View vLineTop,
      @NonNull ShapeView vPoint) {
    this.rootView = rootView;
    this.tvNodeInfo = tvNodeInfo;
    this.vLineBottom = vLineBottom;
    this.vLineTop = vLineTop;
    this.vPoint = vPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderTrackTransportationNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderTrackTransportationNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used here only for layout parameters; it is added to only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_order_track_transportation_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderTrackTransportationNodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_node_info;
      TextView tvNodeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvNodeInfo == null) {
        break missingId;
      }

      id = R.id.v_line_bottom;
      // vLineBottom and vLineTop are looked up as plain View, so a view of any type with these IDs
      // is accepted without a cast failure.
      View vLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (vLineBottom == null) {
        break missingId;
      }

      id = R.id.v_line_top;
      View vLineTop = ViewBindings.findChildViewById(rootView, id);
      if (vLineTop == null) {
        break missingId;
      }

      id = R.id.v_point;
      ShapeView vPoint = ViewBindings.findChildViewById(rootView, id);
      if (vPoint == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The root is cast to
      // ConstraintLayout, which must match the layout's root element.
      return new LayoutOrderTrackTransportationNodeBinding((ConstraintLayout) rootView, tvNodeInfo,
          vLineBottom, vLineTop, vPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first missing view in lookup order: with both v_line_top and v_point absent, the
    // message names v_line_top.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
