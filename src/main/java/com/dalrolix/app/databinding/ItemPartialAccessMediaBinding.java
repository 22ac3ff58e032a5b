/*
 * Binds the item_partial_access_media layout, a media tile with an image, a selection icon and a
 * selection view. inflate creates the tree and passes its root to bind, which finds three children
 * in order. bind builds the holder only when all three exist, casting the root to ConstraintLayout
 * at that final step.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolix.app.R;

public final class ItemPartialAccessMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivSelected;

  /**
   * Typed as plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View vSelected;

  private ItemPartialAccessMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatImageView ivSelected,
      @NonNull View vSelected) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivSelected = ivSelected;
    this.vSelected = vSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartialAccessMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartialAccessMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; adding the view here keeps the returned root as the
    // inflated view. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_partial_access_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartialAccessMediaBinding bind(@NonNull View rootView) {
    int id;
    // There is no clRoot cast up front, so missing children are reported before the root's type is
    // checked at the constructor call.
    missingId: {
      id = R.id.iv_image;
      // Searches below the root; the root view itself is not matched even if it carries this id.
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      AppCompatImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.v_selected;
      View vSelected = ViewBindings.findChildViewById(rootView, id);
      if (vSelected == null) {
        break missingId;
      }

      return new ItemPartialAccessMediaBinding((ConstraintLayout) rootView, ivImage, ivSelected,
          vSelected);
    }
    // The id still held from the failed lookup becomes a resource name for the message, for
    // example the v_selected entry when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
