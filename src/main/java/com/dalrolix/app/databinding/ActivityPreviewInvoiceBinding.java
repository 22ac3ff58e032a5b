/*
 * Inflates the activity_preview_invoice layout, or wraps a root that is already inflated, and
 * exposes a bottom container, a PDFView, a title bar and two Shape-library text views as typed
 * final fields. Both inflate overloads feed the root into bind. bind checks each id in order and
 * calls the private constructor only when all five views are present. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class ActivityPreviewInvoiceBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout clBottom;

  /**
   * A PDFView from the barteksc pdfviewer library. The binding only holds it; loading a document
   * is up to the caller.
   */
  public final PDFView pdfView;

  public final TitleBar titleBar;

  public final ShapeTextView tvBrowserOpen;

  public final ShapeTextView tvSendToEmail;

  private ActivityPreviewInvoiceBinding(ConstraintLayout rootView, ConstraintLayout clBottom,
      PDFView pdfView, TitleBar titleBar, ShapeTextView tvBrowserOpen,
      ShapeTextView tvSendToEmail) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.pdfView = pdfView;
    this.titleBar = titleBar;
    this.tvBrowserOpen = tvBrowserOpen;
    this.tvSendToEmail = tvSendToEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params until
    // the root is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root rather than parent, giving bind
    // the view it must search.
    View root = inflater.inflate(R.layout.activity_preview_invoice, parent, false);
    if (attachToParent) {
      // Attached by hand after inflation; parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewInvoiceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id for the error.
    int id;
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      // This id is spelled pdfView, in camel case, unlike the snake_case ids around it.
      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_browser_open;
      ShapeTextView tvBrowserOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowserOpen == null) {
        break missingId;
      }

      id = R.id.tv_send_to_email;
      ShapeTextView tvSendToEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvSendToEmail == null) {
        break missingId;
      }

      // Only reached when all five lookups succeeded. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityPreviewInvoiceBinding((ConstraintLayout) rootView, clBottom, pdfView,
          titleBar, tvBrowserOpen, tvSendToEmail);
    }
    // Example: if cl_bottom is present but pdfView is not, id holds R.id.pdfView and the message
    // ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
