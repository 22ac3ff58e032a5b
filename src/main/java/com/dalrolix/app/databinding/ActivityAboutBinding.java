/*
 * Binds the about-screen layout to typed final fields so callers reach its views without their own
 * lookups. Both inflate overloads inflate the layout and end in bind, which callers can also use
 * on a root they inflated themselves. bind looks up seven required views in a fixed order and
 * throws at the first one that is absent, so a returned instance never holds a null field. The
 * root must be a ConstraintLayout, since bind casts it.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.dalrolix.app.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCheckVersion;

  @NonNull
  public final ConstraintLayout clOurCert;

  @NonNull
  public final ConstraintLayout clPrivacyPolicy;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvLargeText;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCheckVersion, @NonNull ConstraintLayout clOurCert,
      @NonNull ConstraintLayout clPrivacyPolicy, @NonNull ImageView ivLogo,
      @NonNull TitleBar titleBar, @NonNull TextView tvLargeText, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.clCheckVersion = clCheckVersion;
    this.clOurCert = clOurCert;
    this.clPrivacyPolicy = clPrivacyPolicy;
    this.ivLogo = ivLogo;
    this.titleBar = titleBar;
    this.tvLargeText = tvLargeText;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; attaching is done
    // separately, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the view that was not
    // found.
    missingId: {
      id = R.id.cl_check_version;
      ConstraintLayout clCheckVersion = ViewBindings.findChildViewById(rootView, id);
      if (clCheckVersion == null) {
        break missingId;
      }

      id = R.id.cl_our_cert;
      ConstraintLayout clOurCert = ViewBindings.findChildViewById(rootView, id);
      if (clOurCert == null) {
        break missingId;
      }

      id = R.id.cl_privacy_policy;
      ConstraintLayout clPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (clPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_large_text;
      TextView tvLargeText = ViewBindings.findChildViewById(rootView, id);
      if (tvLargeText == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new ActivityAboutBinding((ConstraintLayout) rootView, clCheckVersion, clOurCert,
          clPrivacyPolicy, ivLogo, titleBar, tvLargeText, tvVersion);
    }
    // For example, if tv_version is absent, the six earlier lookups pass, id still holds
    // R.id.tv_version and the message ends with that resource's package:id/tv_version name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
