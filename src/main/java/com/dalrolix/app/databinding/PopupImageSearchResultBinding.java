/*
 * Connects the popup_image_search_result layout to a result RecyclerView, a StateLayout and a
 * result-title TextView, under a ShapeConstraintLayout root. inflate creates the tree and passes
 * its root to bind. bind resolves the three children by ID and builds the instance only when all
 * are present. The binding sets no adapter or state itself.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.dalrolix.app.R;

public final class PopupImageSearchResultBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView tvSearchResultTitle;

  private PopupImageSearchResultBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull RecyclerView rvResult, @NonNull StateLayout stateLayout,
      @NonNull TextView tvSearchResultTitle) {
    this.rootView = rootView;
    this.rvResult = rvResult;
    this.stateLayout = stateLayout;
    this.tvSearchResultTitle = tvSearchResultTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupImageSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupImageSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true attaches via addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_image_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupImageSearchResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so a break reports the first missing ID. For example, a
    // layout lacking state_layout fails at the second check, and tv_search_result_title is not
    // searched for.
    missingId: {
      id = R.id.rv_result;
      RecyclerView rvResult = ViewBindings.findChildViewById(rootView, id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tv_search_result_title;
      TextView tvSearchResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchResultTitle == null) {
        break missingId;
      }

      return new PopupImageSearchResultBinding((ShapeConstraintLayout) rootView, rvResult,
          stateLayout, tvSearchResultTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
