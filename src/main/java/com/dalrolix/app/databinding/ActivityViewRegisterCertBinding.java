/*
 * Inflates the register-certificate layout and looks up twenty of its descendant views, among them
 * a RecyclerView, a NestedScrollView and a StateLayout, into public final fields that screen code
 * reads directly. Control runs from either inflate overload into bind, which looks up each view in
 * turn and then hands all of them to the private constructor. bind can also be called on a
 * hierarchy inflated by other means. A single missing view makes bind throw a NullPointerException
 * carrying that view's resource name, so no partly filled binding is ever returned.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

/**
 * The constructor is private and bind either returns a complete object or throws, so callers can
 * rely on every field being non-null without checking.
 */
public final class ActivityViewRegisterCertBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind gets it by casting its argument rather than by an id lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These ConstraintLayout fields are descendants found by id and are separate from the root, even
   * though they share its type.
   */
  @NonNull
  public final ConstraintLayout clCertExpires;

  @NonNull
  public final ConstraintLayout clMedicCode;

  @NonNull
  public final ConstraintLayout clModel;

  @NonNull
  public final ConstraintLayout clProductCert;

  @NonNull
  public final RecyclerView rvRegisterCert;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Only looked up here; this class sets no state on it, so what it shows is left to screen code.
   */
  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView tvCopyCertCode;

  @NonNull
  public final ShapeTextView tvCopyMedicCode;

  @NonNull
  public final ShapeTextView tvDownload;

  /**
   * The nine plain TextView fields start here; this class never sets their text, so whatever the
   * layout declares stays until screen code changes it.
   */
  @NonNull
  public final TextView tvMedicCode;

  @NonNull
  public final TextView tvMedicCodeTitle;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvModelTitle;

  @NonNull
  public final TextView tvProductCert;

  @NonNull
  public final TextView tvProductCertExpires;

  @NonNull
  public final TextView tvProductCertExpiresTitle;

  @NonNull
  public final TextView tvProductCertTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes twenty-one references by position in the same order as the call at the end of bind.
   * Swapping two parameters of the same type, such as two of the TextViews, would still compile
   * but silently put views in the wrong fields.
   */
  private ActivityViewRegisterCertBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCertExpires, @NonNull ConstraintLayout clMedicCode,
      @NonNull ConstraintLayout clModel, @NonNull ConstraintLayout clProductCert,
      @NonNull RecyclerView rvRegisterCert, @NonNull NestedScrollView scrollView,
      @NonNull StateLayout stateLayout, @NonNull TitleBar titleBar,
      @NonNull ShapeTextView tvCopyCertCode, @NonNull ShapeTextView tvCopyMedicCode,
      @NonNull ShapeTextView tvDownload, @NonNull TextView tvMedicCode,
      @NonNull TextView tvMedicCodeTitle, @NonNull TextView tvModel, @NonNull TextView tvModelTitle,
      @NonNull TextView tvProductCert, @NonNull TextView tvProductCertExpires,
      @NonNull TextView tvProductCertExpiresTitle, @NonNull TextView tvProductCertTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clCertExpires = clCertExpires;
    this.clMedicCode = clMedicCode;
    this.clModel = clModel;
    this.clProductCert = clProductCert;
    this.rvRegisterCert = rvRegisterCert;
    this.scrollView = scrollView;
    this.stateLayout = stateLayout;
    this.titleBar = titleBar;
    this.tvCopyCertCode = tvCopyCertCode;
    this.tvCopyMedicCode = tvCopyMedicCode;
    this.tvDownload = tvDownload;
    this.tvMedicCode = tvMedicCode;
    this.tvMedicCodeTitle = tvMedicCodeTitle;
    this.tvModel = tvModel;
    this.tvModelTitle = tvModelTitle;
    this.tvProductCert = tvProductCert;
    this.tvProductCertExpires = tvProductCertExpires;
    this.tvProductCertExpiresTitle = tvProductCertExpiresTitle;
    this.tvProductCertTitle = tvProductCertTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewRegisterCertBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the root element are dropped, because the
    // inflater has no container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewRegisterCertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but never letting it attach yields correct layout params and
    // still returns the inflated root, not the parent, for bind to wrap.
    View root = inflater.inflate(R.layout.activity_view_register_cert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewRegisterCertBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Each of the twenty checks below breaks to the throw on a null result, so the first absent id
    // in this order is reported. For example, if cl_model and tv_title are both absent, the error
    // names cl_model and tv_title is never looked up.
    missingId: {
      id = R.id.cl_cert_expires;
      ConstraintLayout clCertExpires = ViewBindings.findChildViewById(rootView, id);
      if (clCertExpires == null) {
        break missingId;
      }

      id = R.id.cl_medic_code;
      ConstraintLayout clMedicCode = ViewBindings.findChildViewById(rootView, id);
      if (clMedicCode == null) {
        break missingId;
      }

      id = R.id.cl_model;
      ConstraintLayout clModel = ViewBindings.findChildViewById(rootView, id);
      if (clModel == null) {
        break missingId;
      }

      id = R.id.cl_product_cert;
      ConstraintLayout clProductCert = ViewBindings.findChildViewById(rootView, id);
      if (clProductCert == null) {
        break missingId;
      }

      id = R.id.rv_register_cert;
      RecyclerView rvRegisterCert = ViewBindings.findChildViewById(rootView, id);
      if (rvRegisterCert == null) {
        break missingId;
      }

      // Every lookup starts from the root and searches descendants at any depth, so it does not
      // matter how deeply the scroll view or the RecyclerView is nested.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_copy_cert_code;
      ShapeTextView tvCopyCertCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyCertCode == null) {
        break missingId;
      }

      id = R.id.tv_copy_medic_code;
      ShapeTextView tvCopyMedicCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyMedicCode == null) {
        break missingId;
      }

      id = R.id.tv_download;
      ShapeTextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_medic_code;
      TextView tvMedicCode = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicCode == null) {
        break missingId;
      }

      id = R.id.tv_medic_code_title;
      TextView tvMedicCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_model_title;
      TextView tvModelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModelTitle == null) {
        break missingId;
      }

      id = R.id.tv_product_cert;
      TextView tvProductCert = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCert == null) {
        break missingId;
      }

      id = R.id.tv_product_cert_expires;
      TextView tvProductCertExpires = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCertExpires == null) {
        break missingId;
      }

      id = R.id.tv_product_cert_expires_title;
      TextView tvProductCertExpiresTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCertExpiresTitle == null) {
        break missingId;
      }

      id = R.id.tv_product_cert_title;
      TextView tvProductCertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCertTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly. The cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout, even after all twenty
      // lookups succeed.
      return new ActivityViewRegisterCertBinding((ConstraintLayout) rootView, clCertExpires,
          clMedicCode, clModel, clProductCert, rvRegisterCert, scrollView, stateLayout, titleBar,
          tvCopyCertCode, tvCopyMedicCode, tvDownload, tvMedicCode, tvMedicCodeTitle, tvModel,
          tvModelTitle, tvProductCert, tvProductCertExpires, tvProductCertExpiresTitle,
          tvProductCertTitle, tvTitle);
    }
    // This local shares its name with the block label; Java keeps labels and variables in separate
    // namespaces, so both are valid. The name comes back in package:type/entry form, for example
    // ending in id/tv_download.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
