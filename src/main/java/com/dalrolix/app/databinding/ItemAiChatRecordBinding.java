/*
 * Gives typed access to the item_ai_chat_record layout, whose root is a SwipeMenuLayout holding a
 * ConstraintLayout cl_root and three TextViews: tv_delete, tv_record_name and tv_rename. bind
 * looks these four up below the root in that order; the root itself is only cast. The binding is
 * built once all four are present, and the first absent one is named in a thrown
 * NullPointerException.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.dalrolix.app.R;

public final class ItemAiChatRecordBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvRecordName;

  @NonNull
  public final TextView tvRename;

  private ItemAiChatRecordBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull TextView tvDelete, @NonNull TextView tvRecordName,
      @NonNull TextView tvRename) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.tvDelete = tvDelete;
    this.tvRecordName = tvRecordName;
    this.tvRename = tvRename;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiChatRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiChatRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ai_chat_record, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiChatRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // cl_root is a child found by lookup, not the root itself, so its absence is reported like
      // any other view's.
      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_record_name;
      TextView tvRecordName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordName == null) {
        break missingId;
      }

      id = R.id.tv_rename;
      TextView tvRename = ViewBindings.findChildViewById(rootView, id);
      if (tvRename == null) {
        break missingId;
      }

      // Casting the root to SwipeMenuLayout throws ClassCastException if the layout's top view is
      // of another type; the four children are passed in declaration order.
      return new ItemAiChatRecordBinding((SwipeMenuLayout) rootView, clRoot, tvDelete, tvRecordName,
          tvRename);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
