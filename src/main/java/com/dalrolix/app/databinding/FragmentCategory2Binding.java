/*
 * Binds the fragment_category2 layout, whose root is a FrameLayout holding one required child, a
 * RecyclerView reached through rvCategory. inflate creates the layout and passes its root to bind,
 * which returns a binding if rv_category is found and otherwise throws a NullPointerException
 * naming that ID.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolix.app.R;

public final class FragmentCategory2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvCategory;

  private FragmentCategory2Binding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvCategory) {
    this.rootView = rootView;
    this.rvCategory = rvCategory;
  }

  /**
   * Returns FrameLayout, unlike the ConstraintLayout roots of the other bindings here, because
   * bind casts this layout's root to FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategory2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategory2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_category2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategory2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      // If the root is not a FrameLayout, this cast throws ClassCastException after the child
      // lookup has already passed.
      return new FragmentCategory2Binding((FrameLayout) rootView, rvCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
