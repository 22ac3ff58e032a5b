/*
 * Binds layout_search_empty_result, whose root is a NestedScrollView holding a guess-like
 * LinearLayout, a RecyclerView, an apply ShapeTextView and a title text. inflate creates the tree
 * and calls bind. bind finds the four children in a fixed order and throws a NullPointerException
 * carrying the resource name of the first one missing. The root is cast only after every lookup
 * has passed.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class LayoutSearchEmptyResultBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Found by ID under the root; unlike the bindings whose root doubles as a field, this layout
   * exposes no alias of the root.
   */
  @NonNull
  public final LinearLayout llGuessLike;

  @NonNull
  public final RecyclerView rvLike;

  @NonNull
  public final ShapeTextView tvApply;

  @NonNull
  public final TextView tvTitle;

  private LayoutSearchEmptyResultBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llGuessLike, @NonNull RecyclerView rvLike,
      @NonNull ShapeTextView tvApply, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llGuessLike = llGuessLike;
    this.rvLike = rvLike;
    this.tvApply = tvApply;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchEmptyResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchEmptyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is the layout's root; the parent only shapes
    // its layout parameters.
    View root = inflater.inflate(R.layout.layout_search_empty_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchEmptyResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is absent.
    int id;
    missingId: {
      // Order matters for the message: with ll_guess_like and tv_title both absent, the exception
      // names ll_guess_like.
      id = R.id.ll_guess_like;
      LinearLayout llGuessLike = ViewBindings.findChildViewById(rootView, id);
      if (llGuessLike == null) {
        break missingId;
      }

      id = R.id.rv_like;
      RecyclerView rvLike = ViewBindings.findChildViewById(rootView, id);
      if (rvLike == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      ShapeTextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting after all lookups means a missing child is reported before a root of the wrong
      // type would raise ClassCastException.
      return new LayoutSearchEmptyResultBinding((NestedScrollView) rootView, llGuessLike, rvLike,
          tvApply, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
