/*
 * Collects typed references to the twenty-three required views of the medicine auth layout: four
 * ConstraintLayout containers, four SimpleDraweeView images, twelve TextViews, a LinearLayout, a
 * title bar and a ShapeTextView. inflate creates the tree and passes its root to bind. bind
 * searches for each id in a fixed order and builds the object through the private constructor only
 * when all are found. A missing id stops the search and raises an exception naming it, so every
 * field of a returned instance refers to a view in the tree.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class ActivityMedicineAuthBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it typed as ConstraintLayout, matching the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBusinessLicense;

  @NonNull
  public final ConstraintLayout clIdentityCard;

  @NonNull
  public final ConstraintLayout clMedicalLicense;

  @NonNull
  public final ConstraintLayout clPowerOfAttorney;

  /**
   * The four SimpleDraweeView fields are found by id like the others; only the declared class
   * differs, so the view with that id must be of that class or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView ivBusinessLicense;

  @NonNull
  public final SimpleDraweeView ivIdentityCard;

  @NonNull
  public final SimpleDraweeView ivMedicalLicense;

  @NonNull
  public final SimpleDraweeView ivPowerOfAttorney;

  @NonNull
  public final LinearLayout llCheckStatus;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Twelve TextView fields follow; each is set once in the constructor and, being final, never
   * reassigned.
   */
  @NonNull
  public final TextView tvAuthStatus;

  @NonNull
  public final TextView tvBusinessLicenseDemo;

  @NonNull
  public final TextView tvBusinessLicenseText;

  @NonNull
  public final TextView tvCheckStatus;

  @NonNull
  public final TextView tvCheckStatusHint;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvIdentityCardDemo;

  @NonNull
  public final TextView tvIdentityCardText;

  @NonNull
  public final TextView tvMedicalLicenseDemo;

  @NonNull
  public final TextView tvMedicalLicenseText;

  @NonNull
  public final TextView tvPowerOfAttorneyDemo;

  @NonNull
  public final TextView tvPowerOfAttorneyText;

  @NonNull
  public final ShapeTextView tvSubmit;

  /**
   * Twenty-four parameters, twelve of one type, so the compiler cannot catch two swapped TextView
   * arguments; bind passes them in the same order as the fields are declared.
   */
  private ActivityMedicineAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBusinessLicense, @NonNull ConstraintLayout clIdentityCard,
      @NonNull ConstraintLayout clMedicalLicense, @NonNull ConstraintLayout clPowerOfAttorney,
      @NonNull SimpleDraweeView ivBusinessLicense, @NonNull SimpleDraweeView ivIdentityCard,
      @NonNull SimpleDraweeView ivMedicalLicense, @NonNull SimpleDraweeView ivPowerOfAttorney,
      @NonNull LinearLayout llCheckStatus, @NonNull TitleBar titleBar,
      @NonNull TextView tvAuthStatus, @NonNull TextView tvBusinessLicenseDemo,
      @NonNull TextView tvBusinessLicenseText, @NonNull TextView tvCheckStatus,
      @NonNull TextView tvCheckStatusHint, @NonNull TextView tvHint,
      @NonNull TextView tvIdentityCardDemo, @NonNull TextView tvIdentityCardText,
      @NonNull TextView tvMedicalLicenseDemo, @NonNull TextView tvMedicalLicenseText,
      @NonNull TextView tvPowerOfAttorneyDemo, @NonNull TextView tvPowerOfAttorneyText,
      @NonNull ShapeTextView tvSubmit) {
    this.rootView = rootView;
    this.clBusinessLicense = clBusinessLicense;
    this.clIdentityCard = clIdentityCard;
    this.clMedicalLicense = clMedicalLicense;
    this.clPowerOfAttorney = clPowerOfAttorney;
    this.ivBusinessLicense = ivBusinessLicense;
    this.ivIdentityCard = ivIdentityCard;
    this.ivMedicalLicense = ivMedicalLicense;
    this.ivPowerOfAttorney = ivPowerOfAttorney;
    this.llCheckStatus = llCheckStatus;
    this.titleBar = titleBar;
    this.tvAuthStatus = tvAuthStatus;
    this.tvBusinessLicenseDemo = tvBusinessLicenseDemo;
    this.tvBusinessLicenseText = tvBusinessLicenseText;
    this.tvCheckStatus = tvCheckStatus;
    this.tvCheckStatusHint = tvCheckStatusHint;
    this.tvHint = tvHint;
    this.tvIdentityCardDemo = tvIdentityCardDemo;
    this.tvIdentityCardText = tvIdentityCardText;
    this.tvMedicalLicenseDemo = tvMedicalLicenseDemo;
    this.tvMedicalLicenseText = tvMedicalLicenseText;
    this.tvPowerOfAttorneyDemo = tvPowerOfAttorneyDemo;
    this.tvPowerOfAttorneyText = tvPowerOfAttorneyText;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicineAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicineAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is added by hand,
    // and parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_medicine_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failure leaves the root already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMedicineAuthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The shared id variable names the failing view at each break. Order decides the report: with
    // both iv_identity_card and tv_submit missing, the block stops at iv_identity_card, the sixth
    // lookup, and tv_submit is never checked.
    missingId: {
      id = R.id.cl_business_license;
      // Returns null when rootView is not a ViewGroup, so such a root fails on this first id,
      // cl_business_license.
      ConstraintLayout clBusinessLicense = ViewBindings.findChildViewById(rootView, id);
      if (clBusinessLicense == null) {
        break missingId;
      }

      id = R.id.cl_identity_card;
      ConstraintLayout clIdentityCard = ViewBindings.findChildViewById(rootView, id);
      if (clIdentityCard == null) {
        break missingId;
      }

      id = R.id.cl_medical_license;
      ConstraintLayout clMedicalLicense = ViewBindings.findChildViewById(rootView, id);
      if (clMedicalLicense == null) {
        break missingId;
      }

      id = R.id.cl_power_of_attorney;
      ConstraintLayout clPowerOfAttorney = ViewBindings.findChildViewById(rootView, id);
      if (clPowerOfAttorney == null) {
        break missingId;
      }

      id = R.id.iv_business_license;
      // The generic result is cast to SimpleDraweeView at this assignment, so a view with this id
      // of another class throws ClassCastException instead of taking the missing-id path.
      SimpleDraweeView ivBusinessLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessLicense == null) {
        break missingId;
      }

      id = R.id.iv_identity_card;
      SimpleDraweeView ivIdentityCard = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentityCard == null) {
        break missingId;
      }

      id = R.id.iv_medical_license;
      SimpleDraweeView ivMedicalLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivMedicalLicense == null) {
        break missingId;
      }

      id = R.id.iv_power_of_attorney;
      SimpleDraweeView ivPowerOfAttorney = ViewBindings.findChildViewById(rootView, id);
      if (ivPowerOfAttorney == null) {
        break missingId;
      }

      id = R.id.ll_check_status;
      LinearLayout llCheckStatus = ViewBindings.findChildViewById(rootView, id);
      if (llCheckStatus == null) {
        break missingId;
      }

      // title_bar is also looked up by the other bindings here; since each search is limited to
      // the given rootView, the same id in other layouts does not interfere.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_auth_status;
      TextView tvAuthStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthStatus == null) {
        break missingId;
      }

      id = R.id.tv_business_license_demo;
      TextView tvBusinessLicenseDemo = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessLicenseDemo == null) {
        break missingId;
      }

      id = R.id.tv_business_license_text;
      TextView tvBusinessLicenseText = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessLicenseText == null) {
        break missingId;
      }

      id = R.id.tv_check_status;
      TextView tvCheckStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckStatus == null) {
        break missingId;
      }

      id = R.id.tv_check_status_hint;
      TextView tvCheckStatusHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckStatusHint == null) {
        break missingId;
      }

      // If this id appears more than once in the tree, the match under the earliest child of
      // rootView is returned.
      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_identity_card_demo;
      TextView tvIdentityCardDemo = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentityCardDemo == null) {
        break missingId;
      }

      id = R.id.tv_identity_card_text;
      TextView tvIdentityCardText = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentityCardText == null) {
        break missingId;
      }

      id = R.id.tv_medical_license_demo;
      TextView tvMedicalLicenseDemo = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalLicenseDemo == null) {
        break missingId;
      }

      id = R.id.tv_medical_license_text;
      TextView tvMedicalLicenseText = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalLicenseText == null) {
        break missingId;
      }

      id = R.id.tv_power_of_attorney_demo;
      TextView tvPowerOfAttorneyDemo = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerOfAttorneyDemo == null) {
        break missingId;
      }

      id = R.id.tv_power_of_attorney_text;
      TextView tvPowerOfAttorneyText = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerOfAttorneyText == null) {
        break missingId;
      }

      // tv_submit is the last lookup, so it is reported only if all twenty-two before it were
      // found.
      id = R.id.tv_submit;
      ShapeTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeed; the root cast runs last, so missing
      // views are reported before a root that is not a ConstraintLayout raises ClassCastException.
      return new ActivityMedicineAuthBinding((ConstraintLayout) rootView, clBusinessLicense,
          clIdentityCard, clMedicalLicense, clPowerOfAttorney, ivBusinessLicense, ivIdentityCard,
          ivMedicalLicense, ivPowerOfAttorney, llCheckStatus, titleBar, tvAuthStatus,
          tvBusinessLicenseDemo, tvBusinessLicenseText, tvCheckStatus, tvCheckStatusHint, tvHint,
          tvIdentityCardDemo, tvIdentityCardText, tvMedicalLicenseDemo, tvMedicalLicenseText,
          tvPowerOfAttorneyDemo, tvPowerOfAttorneyText, tvSubmit);
    }
    // getResourceName yields the full package:type/entry name, which the message appends; the
    // exception type is NullPointerException although nothing null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
