/*
 * Binds the popup_common_alert layout, a ShapeLinearLayout root with content and title TextViews
 * and a ShapeTextView button. Both inflate overloads pass the inflated root to bind, which
 * resolves the three children by id in field order and throws a NullPointerException naming the
 * first missing one. The private constructor runs only after all three are found.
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
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class PopupCommonAlertBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeTextView tvYes;

  /**
   * tvContent and tvTitle share the TextView type, so swapping them here or in bind's call would
   * compile and bind each to the other's view.
   */
  private PopupCommonAlertBinding(@NonNull ShapeLinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull ShapeTextView tvYes) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCommonAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCommonAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root for bind to cast. Passing
    // true would return parent instead. Attaching is done separately below.
    View root = inflater.inflate(R.layout.popup_common_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCommonAlertBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so after a break it names the view that was not found.
    int id;
    missingId: {
      // The order is content, title, button. If tv_title is absent, tv_content has been found, id
      // is R.id.tv_title at the break, and tv_yes is never searched.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      ShapeTextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ShapeLinearLayout.
      return new PopupCommonAlertBinding((ShapeLinearLayout) rootView, tvContent, tvTitle, tvYes);
    }
    // The int id is turned into its resource name so the exception tells which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
