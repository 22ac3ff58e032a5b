/*
 * Wraps a layout whose root view is itself a single SimpleDraweeView, so getRoot() and ivCardImage
 * refer to the same object. The inflate overloads build the view from the layout resource and hand
 * it to bind, which only checks for null and casts.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrolix.app.R;

public final class ItemHomeMarketCardGridCellBinding implements ViewBinding {
   @NonNull
   private final SimpleDraweeView rootView;
   @NonNull
   public final SimpleDraweeView ivCardImage;

   private ItemHomeMarketCardGridCellBinding(@NonNull SimpleDraweeView rootView, @NonNull SimpleDraweeView ivCardImage) {
      this.rootView = rootView;
      this.ivCardImage = ivCardImage;
   }

   @NonNull
   public SimpleDraweeView getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ItemHomeMarketCardGridCellBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ItemHomeMarketCardGridCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent is passed only so the inflater can create matching layout params;
      // attachToParent true with a null parent makes addView throw NullPointerException.
      View root = inflater.inflate(R.layout.item_home_market_card_grid_cell, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static ItemHomeMarketCardGridCellBinding bind(@NonNull View rootView) {
      if (rootView == null) {
         throw new NullPointerException("rootView");
      } else {
         // A root that is not a SimpleDraweeView fails here with ClassCastException.
         SimpleDraweeView ivCardImage = (SimpleDraweeView)rootView;
         return new ItemHomeMarketCardGridCellBinding((SimpleDraweeView)rootView, ivCardImage);
      }
   }
}
