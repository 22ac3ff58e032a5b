/*
 * Wraps the activity_vipauth root and 24 child views in final, non-null fields. inflate always
 * inflates detached, adds the root to the parent itself if asked, and then passes the root to
 * bind. bind finds each child by id in field order and stops at the first id it cannot find,
 * throwing a NullPointerException that names it. Otherwise it builds the binding through the
 * private constructor. The three license rows share one shape: a ConstraintLayout row with a
 * TextView, a SimpleDraweeView and an arrow ImageView.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

/**
 * Binding for activity_vipauth, written from VIPAuthActivity's use of it: the form's rows, their images and
 * the review state. bind requires every view.
 */
public final class ActivityVipauthBinding implements ViewBinding {
  /**
   * Kept private, so callers reach the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A TitleBar from the hjq bar library. bind looks it up first, so a layout missing it reports
   * title_bar before any other id.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAuthStatus;

  @NonNull
  public final ConstraintLayout clCompany;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final TextView tvCheckStatus;

  @NonNull
  public final TextView tvCheckContent;

  @NonNull
  public final ConstraintLayout clOrganizeType;

  @NonNull
  public final TextView tvOrganizeType;

  @NonNull
  public final ImageView ivOrganizeTypeArrow;

  @NonNull
  public final TextView tvMaskTip;

  /**
   * License rows 1 and 2 each bind a row, a TextView, an image and an arrow. Row 3 follows the
   * same pattern but uses tv_license_3_mask as its text view.
   */
  @NonNull
  public final ConstraintLayout clLicense1;

  @NonNull
  public final TextView tvLicense1;

  /**
   * A SimpleDraweeView needs Fresco set up, which MallApplication.onCreate does before any
   * activity exists.
   */
  @NonNull
  public final SimpleDraweeView ivLicense1;

  @NonNull
  public final ImageView ivLicense1Arrow;

  @NonNull
  public final ConstraintLayout clLicense2;

  @NonNull
  public final TextView tvLicense2;

  @NonNull
  public final SimpleDraweeView ivLicense2;

  @NonNull
  public final ImageView ivLicense2Arrow;

  @NonNull
  public final ConstraintLayout clLicense3;

  /**
   * Named with a Mask suffix, so there is no tvLicense3 field; code that handles the three rows
   * alike must treat this one separately.
   */
  @NonNull
  public final TextView tvLicense3Mask;

  @NonNull
  public final SimpleDraweeView ivLicense3;

  @NonNull
  public final ImageView ivLicense3Arrow;

  /**
   * Declared as ShapeTextView, so bind casts the view at tv_submit to that class; any other class
   * there throws ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvSubmit;

  /**
   * Arguments follow the field order exactly. Many share a type (TextView, ImageView,
   * SimpleDraweeView), so a swap still compiles but binds the wrong view.
   */
  private ActivityVipauthBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar titleBar,
      @NonNull TextView tvAuthStatus,
      @NonNull ConstraintLayout clCompany,
      @NonNull TextView tvCompanyName,
      @NonNull LinearLayout llCheck,
      @NonNull TextView tvCheckStatus,
      @NonNull TextView tvCheckContent,
      @NonNull ConstraintLayout clOrganizeType,
      @NonNull TextView tvOrganizeType,
      @NonNull ImageView ivOrganizeTypeArrow,
      @NonNull TextView tvMaskTip,
      @NonNull ConstraintLayout clLicense1,
      @NonNull TextView tvLicense1,
      @NonNull SimpleDraweeView ivLicense1,
      @NonNull ImageView ivLicense1Arrow,
      @NonNull ConstraintLayout clLicense2,
      @NonNull TextView tvLicense2,
      @NonNull SimpleDraweeView ivLicense2,
      @NonNull ImageView ivLicense2Arrow,
      @NonNull ConstraintLayout clLicense3,
      @NonNull TextView tvLicense3Mask,
      @NonNull SimpleDraweeView ivLicense3,
      @NonNull ImageView ivLicense3Arrow,
      @NonNull ShapeTextView tvSubmit) {
    // No null checks here; bind passes only views it has found.
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvAuthStatus = tvAuthStatus;
    this.clCompany = clCompany;
    this.tvCompanyName = tvCompanyName;
    this.llCheck = llCheck;
    this.tvCheckStatus = tvCheckStatus;
    this.tvCheckContent = tvCheckContent;
    this.clOrganizeType = clOrganizeType;
    this.tvOrganizeType = tvOrganizeType;
    this.ivOrganizeTypeArrow = ivOrganizeTypeArrow;
    this.tvMaskTip = tvMaskTip;
    this.clLicense1 = clLicense1;
    this.tvLicense1 = tvLicense1;
    this.ivLicense1 = ivLicense1;
    this.ivLicense1Arrow = ivLicense1Arrow;
    this.clLicense2 = clLicense2;
    this.tvLicense2 = tvLicense2;
    this.ivLicense2 = ivLicense2;
    this.ivLicense2Arrow = ivLicense2Arrow;
    this.clLicense3 = clLicense3;
    this.tvLicense3Mask = tvLicense3Mask;
    this.ivLicense3 = ivLicense3;
    this.ivLicense3Arrow = ivLicense3Arrow;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Covariant override of ViewBinding.getRoot, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from one and stays unattached.
   */
  @NonNull
  public static ActivityVipauthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ActivityVipauthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's root instead of parent, and bind
    // needs that root.
    View root = inflater.inflate(R.layout.activity_vipauth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end here and share bind's lookups and error.
    return bind(root);
  }

  /**
   * Works on any already inflated root of this layout. The view must be a ConstraintLayout with
   * all 24 ids among its descendants.
   */
  @NonNull
  public static ActivityVipauthBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the error path knows which id failed.
    int id;
    // break missingId skips the return and lands on the error path below the block.
    missingId: {
      // findChildViewById searches rootView's descendants but not rootView itself; a null result
      // means no descendant has the id.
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

      id = R.id.cl_company;
      ConstraintLayout clCompany = ViewBindings.findChildViewById(rootView, id);
      if (clCompany == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.tv_check_status;
      TextView tvCheckStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckStatus == null) {
        break missingId;
      }

      id = R.id.tv_check_content;
      TextView tvCheckContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckContent == null) {
        break missingId;
      }

      id = R.id.cl_organize_type;
      ConstraintLayout clOrganizeType = ViewBindings.findChildViewById(rootView, id);
      if (clOrganizeType == null) {
        break missingId;
      }

      id = R.id.tv_organize_type;
      TextView tvOrganizeType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganizeType == null) {
        break missingId;
      }

      id = R.id.iv_organize_type_arrow;
      ImageView ivOrganizeTypeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivOrganizeTypeArrow == null) {
        break missingId;
      }

      id = R.id.tv_mask_tip;
      TextView tvMaskTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMaskTip == null) {
        break missingId;
      }

      // Each license row is required in full: a missing arrow image fails bind just as a missing
      // row does.
      id = R.id.cl_license_1;
      ConstraintLayout clLicense1 = ViewBindings.findChildViewById(rootView, id);
      if (clLicense1 == null) {
        break missingId;
      }

      id = R.id.tv_license_1;
      TextView tvLicense1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLicense1 == null) {
        break missingId;
      }

      id = R.id.iv_license_1;
      SimpleDraweeView ivLicense1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLicense1 == null) {
        break missingId;
      }

      id = R.id.iv_license_1_arrow;
      ImageView ivLicense1Arrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLicense1Arrow == null) {
        break missingId;
      }

      id = R.id.cl_license_2;
      ConstraintLayout clLicense2 = ViewBindings.findChildViewById(rootView, id);
      if (clLicense2 == null) {
        break missingId;
      }

      id = R.id.tv_license_2;
      TextView tvLicense2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLicense2 == null) {
        break missingId;
      }

      id = R.id.iv_license_2;
      SimpleDraweeView ivLicense2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLicense2 == null) {
        break missingId;
      }

      id = R.id.iv_license_2_arrow;
      ImageView ivLicense2Arrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLicense2Arrow == null) {
        break missingId;
      }

      id = R.id.cl_license_3;
      ConstraintLayout clLicense3 = ViewBindings.findChildViewById(rootView, id);
      if (clLicense3 == null) {
        break missingId;
      }

      id = R.id.tv_license_3_mask;
      TextView tvLicense3Mask = ViewBindings.findChildViewById(rootView, id);
      if (tvLicense3Mask == null) {
        break missingId;
      }

      id = R.id.iv_license_3;
      SimpleDraweeView ivLicense3 = ViewBindings.findChildViewById(rootView, id);
      if (ivLicense3 == null) {
        break missingId;
      }

      id = R.id.iv_license_3_arrow;
      ImageView ivLicense3Arrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLicense3Arrow == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      ShapeTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Only reached after all 24 lookups succeeded. The cast of rootView happens here and throws
      // ClassCastException for a root of another type.
      return new ActivityVipauthBinding((ConstraintLayout) rootView, titleBar, tvAuthStatus, clCompany, tvCompanyName, llCheck, tvCheckStatus, tvCheckContent, clOrganizeType, tvOrganizeType, ivOrganizeTypeArrow, tvMaskTip, clLicense1, tvLicense1, ivLicense1, ivLicense1Arrow, clLicense2, tvLicense2, ivLicense2, ivLicense2Arrow, clLicense3, tvLicense3Mask, ivLicense3, ivLicense3Arrow, tvSubmit);
    }
    // Turns the int id into package:type/entry form. If iv_license_2 and tv_submit are both
    // missing, only iv_license_2 is named, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, so the failing view can be identified from the
    // exception alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
