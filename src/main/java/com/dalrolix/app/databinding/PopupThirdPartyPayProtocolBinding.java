/*
 * Gives typed access to the eight views of the popup_third_party_pay_protocol layout, among them
 * the check box, the name EditText, the relation row with its arrow, and the tv_yes text. Inflate
 * builds the tree from the layout and passes the root to bind. bind finds each view below that
 * root and fails on the first absent one; otherwise it stores all eight with the root. Callers
 * show getRoot and work on the public fields, none of which is null once the object is built.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeCheckBox;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class PopupThirdPartyPayProtocolBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeCheckBox checkbox;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final ConstraintLayout clRelation;

  @NonNull
  public final EditText etName;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvRelation;

  @NonNull
  public final ShapeTextView tvYes;

  private PopupThirdPartyPayProtocolBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeCheckBox checkbox, @NonNull ConstraintLayout clName,
      @NonNull ConstraintLayout clRelation, @NonNull EditText etName,
      @NonNull AppCompatImageView ivArrow, @NonNull TextView tvProtocol,
      @NonNull TextView tvRelation, @NonNull ShapeTextView tvYes) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.clName = clName;
    this.clRelation = clRelation;
    this.etName = etName;
    this.ivArrow = ivArrow;
    this.tvProtocol = tvProtocol;
    this.tvRelation = tvRelation;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupThirdPartyPayProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is neither attached nor given a
    // container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupThirdPartyPayProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater never attaches. The addView below does
    // that, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_third_party_pay_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupThirdPartyPayProtocolBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups go in field order, so only the first absent id is reported: with both et_name and
      // tv_yes missing, the error names et_name.
      id = R.id.checkbox;
      // The generic lookup is cast to the declared type on assignment, so a view with this id but
      // another class throws ClassCastException rather than reaching the missing-id path.
      ShapeCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.cl_name;
      ConstraintLayout clName = ViewBindings.findChildViewById(rootView, id);
      if (clName == null) {
        break missingId;
      }

      id = R.id.cl_relation;
      ConstraintLayout clRelation = ViewBindings.findChildViewById(rootView, id);
      if (clRelation == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_relation;
      TextView tvRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvRelation == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      ShapeTextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // Casting the root expects a ShapeConstraintLayout; any other root class fails here.
      return new PopupThirdPartyPayProtocolBinding((ShapeConstraintLayout) rootView, checkbox,
          clName, clRelation, etName, ivArrow, tvProtocol, tvRelation, tvYes);
    }
    // getResourceName turns the int id into a readable name such as package:id/tv_yes for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
