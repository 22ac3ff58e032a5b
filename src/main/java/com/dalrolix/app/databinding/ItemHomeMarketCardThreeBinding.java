/*
 * Binds a ConstraintLayout-rooted layout holding three SimpleDraweeView image slots, one on the
 * left and two on the right. inflate builds the view from the layout resource, optionally attaches
 * it, and passes it to bind, which resolves each child by ID in a fixed order. The binding is
 * created only once all three children are found; otherwise bind throws with the name of the first
 * missing ID.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrolix.app.R;

public final class ItemHomeMarketCardThreeBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;
   @NonNull
   public final SimpleDraweeView ivLeftCard;
   @NonNull
   public final SimpleDraweeView ivRightCardOne;
   @NonNull
   public final SimpleDraweeView ivRightCardTwo;

   private ItemHomeMarketCardThreeBinding(@NonNull ConstraintLayout rootView, @NonNull SimpleDraweeView ivLeftCard, @NonNull SimpleDraweeView ivRightCardOne, @NonNull SimpleDraweeView ivRightCardTwo) {
      this.rootView = rootView;
      this.ivLeftCard = ivLeftCard;
      this.ivRightCardOne = ivRightCardOne;
      this.ivRightCardTwo = ivRightCardTwo;
   }

   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ItemHomeMarketCardThreeBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ItemHomeMarketCardThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating against the parent with attachToRoot false lets the inflater size the root from
      // the parent's layout params without adding it; a null parent combined with attachToParent
      // true throws NullPointerException at addView.
      View root = inflater.inflate(R.layout.item_home_market_card_three, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static ItemHomeMarketCardThreeBinding bind(@NonNull View rootView) {
      int id;
      // id is set before each lookup, so when a lookup returns null and breaks out of this block,
      // id still names the view that was missing; for example, a layout lacking iv_right_card_one
      // reports that ID, not iv_right_card_two.
      missingId: {
         id = R.id.iv_left_card;
         SimpleDraweeView ivLeftCard = (SimpleDraweeView)ViewBindings.findChildViewById(rootView, id);
         if (ivLeftCard == null) {
            break missingId;
         }

         id = R.id.iv_right_card_one;
         SimpleDraweeView ivRightCardOne = (SimpleDraweeView)ViewBindings.findChildViewById(rootView, id);
         if (ivRightCardOne == null) {
            break missingId;
         }

         id = R.id.iv_right_card_two;
         SimpleDraweeView ivRightCardTwo = (SimpleDraweeView)ViewBindings.findChildViewById(rootView, id);
         if (ivRightCardTwo == null) {
            break missingId;
         }

         return new ItemHomeMarketCardThreeBinding((ConstraintLayout)rootView, ivLeftCard, ivRightCardOne, ivRightCardTwo);
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
