/*
 * Binds the layout_product_detail_model resource, a LinearLayout root holding an arrow image and
 * three text views. Both inflate methods lead into bind, which looks up the four ids in a fixed
 * order and returns a binding whose fields are all non-null. Otherwise it throws a
 * NullPointerException carrying the resource name of the first id not found.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolix.app.R;

public final class LayoutProductDetailModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final TextView tvModelCount;

  @NonNull
  public final TextView tvSelectFormatName;

  @NonNull
  public final TextView tvTitle;

  private LayoutProductDetailModelBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull TextView tvModelCount,
      @NonNull TextView tvSelectFormatName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvModelCount = tvModelCount;
    this.tvSelectFormatName = tvSelectFormatName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductDetailModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductDetailModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so inflation can create layout parameters for the root; attaching is
    // left to the branch below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_product_detail_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductDetailModelBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the failure path after the block reports the view that was
    // being searched for.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_model_count;
      TextView tvModelCount = ViewBindings.findChildViewById(rootView, id);
      if (tvModelCount == null) {
        break missingId;
      }

      id = R.id.tv_select_format_name;
      TextView tvSelectFormatName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectFormatName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new LayoutProductDetailModelBinding((LinearLayout) rootView, ivArrow, tvModelCount,
          tvSelectFormatName, tvTitle);
    }
    // With iv_arrow and tv_model_count present but tv_select_format_name absent, the third lookup
    // breaks out and its name is reported here; tv_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
