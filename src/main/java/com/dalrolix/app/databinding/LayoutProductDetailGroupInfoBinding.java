/*
 * Binds the layout_product_detail_group_info resource, a LinearLayout root holding two included
 * sub-layouts, a ConstraintLayout and a count text view. The included views are not stored as raw
 * views: each is passed to LayoutProductGroupBinding.bind, and the resulting nested bindings
 * become the clGroupUser1 and clGroupUser2 fields. bind checks the ids in order and throws on the
 * first one missing, and both inflate methods end in bind.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolix.app.R;

public final class LayoutProductDetailGroupInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding built from the cl_group_user_1 view, not the view itself.
   */
  @NonNull
  public final LayoutProductGroupBinding clGroupUser1;

  @NonNull
  public final LayoutProductGroupBinding clGroupUser2;

  @NonNull
  public final ConstraintLayout clMore;

  @NonNull
  public final TextView tvGroupCount;

  private LayoutProductDetailGroupInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutProductGroupBinding clGroupUser1,
      @NonNull LayoutProductGroupBinding clGroupUser2, @NonNull ConstraintLayout clMore,
      @NonNull TextView tvGroupCount) {
    this.rootView = rootView;
    this.clGroupUser1 = clGroupUser1;
    this.clGroupUser2 = clGroupUser2;
    this.clMore = clMore;
    this.tvGroupCount = tvGroupCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductDetailGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductDetailGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_product_detail_group_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductDetailGroupInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_group_user_1;
      // Looked up as a plain View because only its presence is checked here; the typed access
      // comes from the nested binding built next.
      View clGroupUser1 = ViewBindings.findChildViewById(rootView, id);
      if (clGroupUser1 == null) {
        break missingId;
      }
      // The nested bind runs right after its view is found and before the remaining lookups, so
      // any exception it throws surfaces before cl_more and tv_group_count are checked.
      LayoutProductGroupBinding binding_clGroupUser1 = LayoutProductGroupBinding.bind(clGroupUser1);

      id = R.id.cl_group_user_2;
      View clGroupUser2 = ViewBindings.findChildViewById(rootView, id);
      if (clGroupUser2 == null) {
        break missingId;
      }
      LayoutProductGroupBinding binding_clGroupUser2 = LayoutProductGroupBinding.bind(clGroupUser2);

      id = R.id.cl_more;
      ConstraintLayout clMore = ViewBindings.findChildViewById(rootView, id);
      if (clMore == null) {
        break missingId;
      }

      id = R.id.tv_group_count;
      TextView tvGroupCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupCount == null) {
        break missingId;
      }

      return new LayoutProductDetailGroupInfoBinding((LinearLayout) rootView, binding_clGroupUser1,
          binding_clGroupUser2, clMore, tvGroupCount);
    }
    // id still names the lookup that returned null, for example R.id.cl_more if both included
    // views were found and bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
