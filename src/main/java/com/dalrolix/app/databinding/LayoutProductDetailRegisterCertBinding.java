/*
 * Binds the layout_product_detail_register_cert resource, whose root is a FrameLayout, giving
 * final typed fields for nine descendants: a ConstraintLayout, an arrow image, three LinearLayout
 * rows, three text views and a ShapeView line. Both inflate methods create the root with
 * attachToRoot false, attach it only on request, and then call bind. bind checks every id in a
 * fixed order inside a labeled block and constructs the binding only after all nine are found. The
 * first missing id is turned into its resource name and thrown as a NullPointerException, so a
 * layout lacking any of these ids fails at runtime.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeView;
import com.dalrolix.app.R;

public final class LayoutProductDetailRegisterCertBinding implements ViewBinding {
  /**
   * The root itself, kept private and returned by getRoot typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clProductDate;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final LinearLayout llProductionDate;

  @NonNull
  public final LinearLayout llRegisterCert;

  @NonNull
  public final LinearLayout llValidityDate;

  @NonNull
  public final TextView tvProductionDate;

  @NonNull
  public final TextView tvRegisterCertNumber;

  @NonNull
  public final TextView tvValidityDate;

  @NonNull
  public final ShapeView vLine;

  private LayoutProductDetailRegisterCertBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clProductDate, @NonNull AppCompatImageView ivArrow,
      @NonNull LinearLayout llProductionDate, @NonNull LinearLayout llRegisterCert,
      @NonNull LinearLayout llValidityDate, @NonNull TextView tvProductionDate,
      @NonNull TextView tvRegisterCertNumber, @NonNull TextView tvValidityDate,
      @NonNull ShapeView vLine) {
    this.rootView = rootView;
    this.clProductDate = clProductDate;
    this.ivArrow = ivArrow;
    this.llProductionDate = llProductionDate;
    this.llRegisterCert = llRegisterCert;
    this.llValidityDate = llValidityDate;
    this.tvProductionDate = tvProductionDate;
    this.tvRegisterCertNumber = tvRegisterCertNumber;
    this.tvValidityDate = tvValidityDate;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root is returned unattached.
   */
  @NonNull
  public static LayoutProductDetailRegisterCertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductDetailRegisterCertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root, which bind expects; with
    // true, inflate would return parent instead.
    View root = inflater.inflate(R.layout.layout_product_detail_register_cert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductDetailRegisterCertBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block on the first null lookup skips the constructor call and lands on
    // the error path with id unchanged.
    missingId: {
      id = R.id.cl_product_date;
      ConstraintLayout clProductDate = ViewBindings.findChildViewById(rootView, id);
      if (clProductDate == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_production_date;
      LinearLayout llProductionDate = ViewBindings.findChildViewById(rootView, id);
      if (llProductionDate == null) {
        break missingId;
      }

      id = R.id.ll_register_cert;
      LinearLayout llRegisterCert = ViewBindings.findChildViewById(rootView, id);
      if (llRegisterCert == null) {
        break missingId;
      }

      id = R.id.ll_validity_date;
      LinearLayout llValidityDate = ViewBindings.findChildViewById(rootView, id);
      if (llValidityDate == null) {
        break missingId;
      }

      id = R.id.tv_production_date;
      TextView tvProductionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvProductionDate == null) {
        break missingId;
      }

      id = R.id.tv_register_cert_number;
      TextView tvRegisterCertNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterCertNumber == null) {
        break missingId;
      }

      id = R.id.tv_validity_date;
      TextView tvValidityDate = ViewBindings.findChildViewById(rootView, id);
      if (tvValidityDate == null) {
        break missingId;
      }

      id = R.id.v_line;
      ShapeView vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; a different root type throws ClassCastException even
      // though all lookups succeeded.
      return new LayoutProductDetailRegisterCertBinding((FrameLayout) rootView, clProductDate,
          ivArrow, llProductionDate, llRegisterCert, llValidityDate, tvProductionDate,
          tvRegisterCertNumber, tvValidityDate, vLine);
    }
    // If v_line were the only missing view, the first eight lookups succeed and id holds
    // R.id.v_line, so the message ends with its name in the package:id/v_line form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
