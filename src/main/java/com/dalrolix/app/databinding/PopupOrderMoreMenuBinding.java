/*
 * Binds a five-entry popup menu of TextViews under a ShapeLinearLayout root. Callers get the
 * binding from inflate, which builds the layout and forwards its root, or from bind on an existing
 * tree. bind checks the five IDs one after another. It fails fast with a NullPointerException
 * naming the first absent one.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.dalrolix.app.R;

public final class PopupOrderMoreMenuBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * The five menu entries are plain TextView references. The binding sets no text or listeners on
   * them, so callers attach behavior through these fields.
   */
  @NonNull
  public final TextView tvApplySaleAfter;

  @NonNull
  public final TextView tvComplaint;

  @NonNull
  public final TextView tvDeleteOrder;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvTrackExpress;

  private PopupOrderMoreMenuBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView tvApplySaleAfter, @NonNull TextView tvComplaint,
      @NonNull TextView tvDeleteOrder, @NonNull TextView tvRating,
      @NonNull TextView tvTrackExpress) {
    this.rootView = rootView;
    this.tvApplySaleAfter = tvApplySaleAfter;
    this.tvComplaint = tvComplaint;
    this.tvDeleteOrder = tvDeleteOrder;
    this.tvRating = tvRating;
    this.tvTrackExpress = tvTrackExpress;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOrderMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOrderMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false uses parent only for layout parameters and returns the menu root.
    // Attaching afterwards keeps that root for bind; parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.popup_order_more_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOrderMoreMenuBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view breaks out to report the missing ID.
    int id;
    missingId: {
      // Lookup order decides which ID is reported. If both tv_complaint and tv_rating are absent,
      // the break happens at tv_complaint, so the message names only that one.
      id = R.id.tv_apply_sale_after;
      TextView tvApplySaleAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvApplySaleAfter == null) {
        break missingId;
      }

      id = R.id.tv_complaint;
      TextView tvComplaint = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaint == null) {
        break missingId;
      }

      id = R.id.tv_delete_order;
      TextView tvDeleteOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteOrder == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tv_track_express;
      TextView tvTrackExpress = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackExpress == null) {
        break missingId;
      }

      return new PopupOrderMoreMenuBinding((ShapeLinearLayout) rootView, tvApplySaleAfter,
          tvComplaint, tvDeleteOrder, tvRating, tvTrackExpress);
    }
    // getResourceName yields the full resource name of the failing ID for the message. It throws
    // Resources.NotFoundException if the ID is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
