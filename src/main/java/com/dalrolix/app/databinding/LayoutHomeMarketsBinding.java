/*
 * Binds a LinearLayout-rooted row holding an icon SimpleDraweeView and a name TextView. inflate
 * builds the view from the layout resource and hands it to bind, which looks up the two children
 * by ID and throws naming the first one missing.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrolix.app.R;

public final class LayoutHomeMarketsBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;
   @NonNull
   public final SimpleDraweeView ivIconImage;
   @NonNull
   public final LinearLayout llRoot;
   @NonNull
   public final TextView tvName;

   private LayoutHomeMarketsBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView ivIconImage, @NonNull LinearLayout llRoot, @NonNull TextView tvName) {
      this.rootView = rootView;
      this.ivIconImage = ivIconImage;
      this.llRoot = llRoot;
      this.tvName = tvName;
   }

   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static LayoutHomeMarketsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static LayoutHomeMarketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Attaching is done via addView rather than by the inflater, so root is always the inflated
      // view; attachToParent true needs a non-null parent.
      View root = inflater.inflate(R.layout.layout_home_markets, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static LayoutHomeMarketsBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
         id = R.id.iv_icon_image;
         SimpleDraweeView ivIconImage = (SimpleDraweeView)ViewBindings.findChildViewById(rootView, id);
         if (ivIconImage == null) {
            break missingId;
         }

         // The root layout itself is exposed as llRoot
         LinearLayout llRoot = (LinearLayout)rootView;

         // The root is cast before tv_name is looked up, so a non-LinearLayout root fails with
         // ClassCastException even when tv_name is missing, though a missing iv_icon_image is
         // reported first.
         id = R.id.tv_name;
         TextView tvName = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (tvName == null) {
            break missingId;
         }

         // llRoot is passed for both rootView and llRoot, so getRoot() and the llRoot field return
         // the same object.
         return new LayoutHomeMarketsBinding(llRoot, ivIconImage, llRoot, tvName);
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
