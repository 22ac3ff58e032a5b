/*
 * Binds the item_pay_activity layout, a LinearLayoutCompat row with a title and a description.
 * inflate builds the views and hands the root to bind. bind finds both text views in order and
 * throws naming the first one that is absent.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolix.app.R;

public final class ItemPayActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvActivityDesc;

  @NonNull
  public final TextView tvActivityTitle;

  private ItemPayActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvActivityDesc, @NonNull TextView tvActivityTitle) {
    this.rootView = rootView;
    this.tvActivityDesc = tvActivityDesc;
    this.tvActivityTitle = tvActivityTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching separately keeps root as this layout's view; inflating with true would return
    // parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_pay_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayActivityBinding bind(@NonNull View rootView) {
    int id;
    // The description is looked up before the title. If both are absent, the description's id is
    // the one reported.
    missingId: {
      id = R.id.tv_activity_desc;
      TextView tvActivityDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityDesc == null) {
        break missingId;
      }

      id = R.id.tv_activity_title;
      TextView tvActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTitle == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed, so a wrong root type shows up as
      // ClassCastException rather than as a missing id.
      return new ItemPayActivityBinding((LinearLayoutCompat) rootView, tvActivityDesc,
          tvActivityTitle);
    }
    // Only reachable through a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
