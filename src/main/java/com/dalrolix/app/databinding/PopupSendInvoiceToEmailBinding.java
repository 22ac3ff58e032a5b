/*
 * Binds the popup_send_invoice_to_email layout: the inflate overloads build the view tree and pass
 * its root to bind. bind finds the three required children by id and only then creates the
 * binding. The first id not found ends bind with a NullPointerException carrying that id's
 * resource name, so a returned binding never holds a null view.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class PopupSendInvoiceToEmailBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeEditText etEmail;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeTextView tvYes;

  /**
   * Reachable only from bind, after all three lookups have succeeded.
   */
  private PopupSendInvoiceToEmailBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeEditText etEmail, @NonNull TextView tvTitle, @NonNull ShapeTextView tvYes) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSendInvoiceToEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSendInvoiceToEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; attaching happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.popup_send_invoice_to_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSendInvoiceToEmailBinding bind(@NonNull View rootView) {
    int id;
    // Example: with et_email present but tv_title missing, id still equals R.id.tv_title at the
    // break, so the message names tv_title and tv_yes is never looked up.
    missingId: {
      id = R.id.et_email;
      ShapeEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      ShapeTextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ShapeLinearLayout.
      return new PopupSendInvoiceToEmailBinding((ShapeLinearLayout) rootView, etEmail, tvTitle,
          tvYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
