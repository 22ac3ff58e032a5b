/*
 * Binds the popup_check_update layout: a ConstraintLayout root holding a ShapeConstraintLayout
 * download area, two ImageViews, a LinearLayout content area, two ShapeTextView buttons and two
 * TextViews. Callers use one of the inflate overloads or call bind on an existing root. bind
 * resolves all eight children by id in field order, and the first missing one ends the scan with a
 * NullPointerException naming it. Because the constructor is private and only bind calls it, every
 * public field of an instance refers to a found view.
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

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class PopupCheckUpdateBinding implements ViewBinding {
  /**
   * The root is a plain ConstraintLayout, even though the child clDownload is the Shape variant.
   * getRoot returns it with that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clDownload;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNewVersion;

  @NonNull
  public final LinearLayout llUpdateContent;

  @NonNull
  public final ShapeTextView tvDownloadByBrowser;

  @NonNull
  public final TextView tvNewVersion;

  @NonNull
  public final ShapeTextView tvUpdate;

  @NonNull
  public final TextView tvUpdateContent;

  /**
   * Parameter order must match the call at the end of bind. ivClose and ivNewVersion share a type,
   * as do the two ShapeTextViews and the two TextViews, so swapping positions would compile and
   * silently bind the wrong views.
   */
  private PopupCheckUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clDownload, @NonNull ImageView ivClose,
      @NonNull ImageView ivNewVersion, @NonNull LinearLayout llUpdateContent,
      @NonNull ShapeTextView tvDownloadByBrowser, @NonNull TextView tvNewVersion,
      @NonNull ShapeTextView tvUpdate, @NonNull TextView tvUpdateContent) {
    this.rootView = rootView;
    this.clDownload = clDownload;
    this.ivClose = ivClose;
    this.ivNewVersion = ivNewVersion;
    this.llUpdateContent = llUpdateContent;
    this.tvDownloadByBrowser = tvDownloadByBrowser;
    this.tvNewVersion = tvNewVersion;
    this.tvUpdate = tvUpdate;
    this.tvUpdateContent = tvUpdateContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCheckUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params come from a container and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCheckUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater hands back the layout root that bind casts. A non-null
    // parent still shapes its layout params, and attaching is done below only on request.
    View root = inflater.inflate(R.layout.popup_check_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCheckUpdateBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing id survives the break and reaches the message.
    int id;
    missingId: {
      // Views are checked in field order: cl_download, iv_close, iv_new_version,
      // ll_update_content, tv_download_by_browser, tv_new_version, tv_update, tv_update_content.
      id = R.id.cl_download;
      ShapeConstraintLayout clDownload = ViewBindings.findChildViewById(rootView, id);
      if (clDownload == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_new_version;
      ImageView ivNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (ivNewVersion == null) {
        break missingId;
      }

      id = R.id.ll_update_content;
      LinearLayout llUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateContent == null) {
        break missingId;
      }

      id = R.id.tv_download_by_browser;
      ShapeTextView tvDownloadByBrowser = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadByBrowser == null) {
        break missingId;
      }

      id = R.id.tv_new_version;
      TextView tvNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersion == null) {
        break missingId;
      }

      // If tv_update is absent, the six earlier views have already been found, id equals
      // R.id.tv_update at the break, and tv_update_content is not searched.
      id = R.id.tv_update;
      ShapeTextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_update_content;
      TextView tvUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException. A
      // ShapeConstraintLayout root would only pass if it extends ConstraintLayout.
      return new PopupCheckUpdateBinding((ConstraintLayout) rootView, clDownload, ivClose,
          ivNewVersion, llUpdateContent, tvDownloadByBrowser, tvNewVersion, tvUpdate,
          tvUpdateContent);
    }
    // Names the missing view through its resource name rather than the raw int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
