/*
 * Binds the edit-address layout: the root ConstraintLayout plus eleven children, namely three
 * EditTexts, a RelativeLayout, a TitleBar, five TextViews and a ShapeTextView. Screen code gets an
 * instance from inflate, which inflates activity_edit_address and calls bind, or from bind
 * directly on an already inflated tree. bind checks the eleven ids one after another and
 * constructs the binding only once all are found. The first missing id ends binding with a
 * NullPointerException that names it.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class ActivityEditAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This class never reads or writes the EditTexts' text; it only holds the references.
   */
  @NonNull
  public final EditText etDetailAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final RelativeLayout rlPickerCity;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddressText;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCityText;

  @NonNull
  public final TextView tvContactText;

  @NonNull
  public final TextView tvPhoneNumberText;

  @NonNull
  public final ShapeTextView tvSave;

  /**
   * Argument order must match the declared fields, since several arguments share the type TextView
   * or EditText and a swap would still compile.
   */
  private ActivityEditAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etDetailAddress, @NonNull EditText etName, @NonNull EditText etPhoneNumber,
      @NonNull RelativeLayout rlPickerCity, @NonNull TitleBar titleBar,
      @NonNull TextView tvAddressText, @NonNull TextView tvCity, @NonNull TextView tvCityText,
      @NonNull TextView tvContactText, @NonNull TextView tvPhoneNumberText,
      @NonNull ShapeTextView tvSave) {
    this.rootView = rootView;
    this.etDetailAddress = etDetailAddress;
    this.etName = etName;
    this.etPhoneNumber = etPhoneNumber;
    this.rlPickerCity = rlPickerCity;
    this.titleBar = titleBar;
    this.tvAddressText = tvAddressText;
    this.tvCity = tvCity;
    this.tvCityText = tvCityText;
    this.tvContactText = tvContactText;
    this.tvPhoneNumberText = tvPhoneNumberText;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, no layout params from a container, and
    // nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps root the layout's own top view whatever parent is. With
    // a non-null parent, the inflater still derives layout params from it.
    View root = inflater.inflate(R.layout.activity_edit_address, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAddressBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go et_detail_address, et_name, et_phone_number, rl_picker_city, title_bar, then the
    // five TextViews and finally tv_save. Each failure breaks out with id set to that entry.
    missingId: {
      id = R.id.et_detail_address;
      EditText etDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etDetailAddress == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.rl_picker_city;
      // The declared type must match the view in the layout; a different class under
      // rl_picker_city would fail on this assignment with ClassCastException.
      RelativeLayout rlPickerCity = ViewBindings.findChildViewById(rootView, id);
      if (rlPickerCity == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_address_text;
      TextView tvAddressText = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressText == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_city_text;
      TextView tvCityText = ViewBindings.findChildViewById(rootView, id);
      if (tvCityText == null) {
        break missingId;
      }

      id = R.id.tv_contact_text;
      TextView tvContactText = ViewBindings.findChildViewById(rootView, id);
      if (tvContactText == null) {
        break missingId;
      }

      id = R.id.tv_phone_number_text;
      TextView tvPhoneNumberText = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberText == null) {
        break missingId;
      }

      id = R.id.tv_save;
      ShapeTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached after all eleven lookups succeed; the cast also requires the bound root to be a
      // ConstraintLayout.
      return new ActivityEditAddressBinding((ConstraintLayout) rootView, etDetailAddress, etName,
          etPhoneNumber, rlPickerCity, titleBar, tvAddressText, tvCity, tvCityText, tvContactText,
          tvPhoneNumberText, tvSave);
    }
    // For example, a layout without tv_save gets past the first ten lookups, leaves id at
    // R.id.tv_save, and throws with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
