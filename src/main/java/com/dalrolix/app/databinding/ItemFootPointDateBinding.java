/*
 * Binds the item_foot_point_date layout, a single TextView root exposed both through getRoot() and
 * as tvDate; there are no children to look up.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrolix.app.R;

public final class ItemFootPointDateBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvDate;

  private ItemFootPointDateBinding(@NonNull TextView rootView, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFootPointDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFootPointDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the TextView itself; when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_foot_point_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFootPointDateBinding bind(@NonNull View rootView) {
    // Rejects a null argument with NullPointerException and the message rootView, before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvDate is the same TextView as rootView; a non-TextView root fails here with
    // ClassCastException.
    TextView tvDate = (TextView) rootView;
    return new ItemFootPointDateBinding((TextView) rootView, tvDate);
  }
}
