/*
 * Inflates the popup_medical_auth_modify_record layout and binds its RecyclerView, TitleBar and
 * TextView into one object with final fields. Both inflate overloads finish in bind, which finds
 * each child by id in a fixed order and throws on the first one it cannot find.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.dalrolix.app.R;

/**
 * The fields are set only through the private constructor called by bind, so an instance never
 * holds a null view.
 */
public final class PopupMedicalAuthModifyRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvTitle;

  private PopupMedicalAuthModifyRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRecord, @NonNull TitleBar titleBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvRecord = rvRecord;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the view handed to bind, the top of the inflated layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMedicalAuthModifyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMedicalAuthModifyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is left to the check below.
    View root = inflater.inflate(R.layout.popup_medical_auth_modify_record, parent, false);
    // Attaching happens before bind, so both paths bind the same tree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view that contains these ids, including one inflated elsewhere.
   */
  @NonNull
  public static PopupMedicalAuthModifyRecordBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.rv_record;
      // A null result from the descendant search means this layout has no view with that id.
      RecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; otherwise the cast throws ClassCastException.
      return new PopupMedicalAuthModifyRecordBinding((ConstraintLayout) rootView, rvRecord,
          titleBar, tvTitle);
    }
    // id is the one that failed; for example, if tv_title is missing, R.id.tv_title is resolved to
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
