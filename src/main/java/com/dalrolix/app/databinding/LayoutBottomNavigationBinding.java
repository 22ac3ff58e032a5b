/*
 * Gives typed access to the bottom navigation bar: inflate builds the layout and passes its root
 * to bind, which looks up seventeen child views by ID in a fixed order and hands them, with the
 * root, to the private constructor. The views are two ConstraintLayout containers, three
 * LinearLayout containers, five tab icons, five tab label ShapeTextViews and two count
 * ShapeTextViews. bind either returns a binding with every field set or throws on the first
 * missing ID, so callers can use any field without a null check.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class LayoutBottomNavigationBinding implements ViewBinding {
  /**
   * Private; callers reach it only through getRoot, which returns the same ConstraintLayout that
   * bind cast from its argument.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clMessage and clShoppingCart are ConstraintLayouts, unlike llCategory, llHome and llMe, which
   * are LinearLayouts; code handling all five containers together needs a common supertype such as
   * View or ViewGroup.
   */
  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final ConstraintLayout clShoppingCart;

  @NonNull
  public final ImageView ivTabCategory;

  @NonNull
  public final ImageView ivTabHome;

  @NonNull
  public final ImageView ivTabMe;

  @NonNull
  public final ImageView ivTabMessage;

  @NonNull
  public final ImageView ivTabShoppingCart;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llMe;

  /**
   * tvMessageCount and tvShoppingCount are looked up separately from the tab label views; the
   * binding sets no text or visibility on them, leaving that to callers.
   */
  @NonNull
  public final ShapeTextView tvMessageCount;

  @NonNull
  public final ShapeTextView tvShoppingCount;

  @NonNull
  public final ShapeTextView tvTabCategory;

  @NonNull
  public final ShapeTextView tvTabHome;

  @NonNull
  public final ShapeTextView tvTabMe;

  @NonNull
  public final ShapeTextView tvTabMessage;

  @NonNull
  public final ShapeTextView tvTabShoppingCart;

  /**
   * Parameter order must match the argument order of the call at the end of bind; many adjacent
   * parameters share a type, so a swap there would still compile but bind views to the wrong
   * fields.
   */
  private LayoutBottomNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMessage, @NonNull ConstraintLayout clShoppingCart,
      @NonNull ImageView ivTabCategory, @NonNull ImageView ivTabHome, @NonNull ImageView ivTabMe,
      @NonNull ImageView ivTabMessage, @NonNull ImageView ivTabShoppingCart,
      @NonNull LinearLayout llCategory, @NonNull LinearLayout llHome, @NonNull LinearLayout llMe,
      @NonNull ShapeTextView tvMessageCount, @NonNull ShapeTextView tvShoppingCount,
      @NonNull ShapeTextView tvTabCategory, @NonNull ShapeTextView tvTabHome,
      @NonNull ShapeTextView tvTabMe, @NonNull ShapeTextView tvTabMessage,
      @NonNull ShapeTextView tvTabShoppingCart) {
    this.rootView = rootView;
    this.clMessage = clMessage;
    this.clShoppingCart = clShoppingCart;
    this.ivTabCategory = ivTabCategory;
    this.ivTabHome = ivTabHome;
    this.ivTabMe = ivTabMe;
    this.ivTabMessage = ivTabMessage;
    this.ivTabShoppingCart = ivTabShoppingCart;
    this.llCategory = llCategory;
    this.llHome = llHome;
    this.llMe = llMe;
    this.tvMessageCount = tvMessageCount;
    this.tvShoppingCount = tvShoppingCount;
    this.tvTabCategory = tvTabCategory;
    this.tvTabHome = tvTabHome;
    this.tvTabMe = tvTabMe;
    this.tvTabMessage = tvTabMessage;
    this.tvTabShoppingCart = tvTabShoppingCart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the inflated root, which bind needs, rather than
    // the parent; addView then attaches it, so attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_bottom_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomNavigationBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before the lookup, so when a view is absent the break leaves its ID in
    // id and all later lookups are skipped. For example, if ll_home is missing, the first eight
    // views were found, ll_me onward are never searched, and the exception names ll_home.
    missingId: {
      id = R.id.cl_message;
      ConstraintLayout clMessage = ViewBindings.findChildViewById(rootView, id);
      if (clMessage == null) {
        break missingId;
      }

      id = R.id.cl_shopping_cart;
      ConstraintLayout clShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (clShoppingCart == null) {
        break missingId;
      }

      id = R.id.iv_tab_category;
      ImageView ivTabCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivTabCategory == null) {
        break missingId;
      }

      id = R.id.iv_tab_home;
      ImageView ivTabHome = ViewBindings.findChildViewById(rootView, id);
      if (ivTabHome == null) {
        break missingId;
      }

      id = R.id.iv_tab_me;
      ImageView ivTabMe = ViewBindings.findChildViewById(rootView, id);
      if (ivTabMe == null) {
        break missingId;
      }

      id = R.id.iv_tab_message;
      ImageView ivTabMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivTabMessage == null) {
        break missingId;
      }

      id = R.id.iv_tab_shopping_cart;
      ImageView ivTabShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (ivTabShoppingCart == null) {
        break missingId;
      }

      id = R.id.ll_category;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.ll_home;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.ll_me;
      LinearLayout llMe = ViewBindings.findChildViewById(rootView, id);
      if (llMe == null) {
        break missingId;
      }

      id = R.id.tv_message_count;
      ShapeTextView tvMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCount == null) {
        break missingId;
      }

      id = R.id.tv_shopping_count;
      ShapeTextView tvShoppingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingCount == null) {
        break missingId;
      }

      id = R.id.tv_tab_category;
      ShapeTextView tvTabCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvTabCategory == null) {
        break missingId;
      }

      id = R.id.tv_tab_home;
      ShapeTextView tvTabHome = ViewBindings.findChildViewById(rootView, id);
      if (tvTabHome == null) {
        break missingId;
      }

      id = R.id.tv_tab_me;
      ShapeTextView tvTabMe = ViewBindings.findChildViewById(rootView, id);
      if (tvTabMe == null) {
        break missingId;
      }

      id = R.id.tv_tab_message;
      ShapeTextView tvTabMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTabMessage == null) {
        break missingId;
      }

      id = R.id.tv_tab_shopping_cart;
      ShapeTextView tvTabShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (tvTabShoppingCart == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new LayoutBottomNavigationBinding((ConstraintLayout) rootView, clMessage,
          clShoppingCart, ivTabCategory, ivTabHome, ivTabMe, ivTabMessage, ivTabShoppingCart,
          llCategory, llHome, llMe, tvMessageCount, tvShoppingCount, tvTabCategory, tvTabHome,
          tvTabMe, tvTabMessage, tvTabShoppingCart);
    }
    // getResourceName gives the package:type/entry form of the missing ID; a NullPointerException
    // is thrown because a required view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
