/*
 * Holds typed references to the seven child views of the activity_store_cert layout, found once
 * when the binding is created. inflate builds the view tree and hands its root to bind. bind looks
 * up each id in a fixed order and throws, naming the first one absent; otherwise it passes all
 * seven to the private constructor. The layout must use matching classes: the root must be a
 * ConstraintLayout, cl_store_info a ShapeConstraintLayout, and iv_store_header a Fresco
 * SimpleDraweeView.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.dalrolix.app.R;

public final class ActivityStoreCertBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final ShapeConstraintLayout clStoreInfo;

@NonNull
public final SimpleDraweeView ivStoreHeader;

@NonNull
public final RecyclerView rvImages;

@NonNull
public final TitleBar titleBar;

@NonNull
public final TextView tvCertText;

@NonNull
public final TextView tvMainSell;

@NonNull
public final TextView tvStoreName;

/**
 * The parameter order here and in the call at the end of bind must stay in step. Because several
 * arguments share the TextView type, a swap would compile but wire the wrong views.
 */
private ActivityStoreCertBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull ShapeConstraintLayout clStoreInfo,
                                 @NonNull SimpleDraweeView ivStoreHeader, @NonNull RecyclerView rvImages,
                                 @NonNull TitleBar titleBar, @NonNull TextView tvCertText,
                                 @NonNull TextView tvMainSell, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.clStoreInfo = clStoreInfo;
    this.ivStoreHeader = ivStoreHeader;
    this.rvImages = rvImages;
    this.titleBar = titleBar;
    this.tvCertText = tvCertText;
    this.tvMainSell = tvMainSell;
    this.tvStoreName = tvStoreName;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static ActivityStoreCertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has neither parent-derived layout params nor an
    // attachment.
    return inflate(inflater, null, false);
}

@NonNull
public static ActivityStoreCertBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params suited to that parent while
    // keeping the returned view as the inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_store_cert, parent, false);
    // parent must be non-null whenever this is true.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ActivityStoreCertBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The labeled block turns every null lookup into a jump to the throw below. For example, if
    // rv_images is absent, the checks for cl_store_info and iv_store_header pass, the third check
    // breaks, and the message names rv_images.
    missingId:
    {
        id = R.id.cl_store_info;
        ShapeConstraintLayout clStoreInfo = ViewBindings.findChildViewById(rootView, id);
        if (clStoreInfo == null) {
            break missingId;
        }

        id = R.id.iv_store_header;
        SimpleDraweeView ivStoreHeader = ViewBindings.findChildViewById(rootView, id);
        if (ivStoreHeader == null) {
            break missingId;
        }

        id = R.id.rv_images;
        RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
        if (rvImages == null) {
            break missingId;
        }

        id = R.id.title_bar;
        TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
        if (titleBar == null) {
            break missingId;
        }

        id = R.id.tv_cert_text;
        TextView tvCertText = ViewBindings.findChildViewById(rootView, id);
        if (tvCertText == null) {
            break missingId;
        }

        id = R.id.tv_main_sell;
        TextView tvMainSell = ViewBindings.findChildViewById(rootView, id);
        if (tvMainSell == null) {
            break missingId;
        }

        id = R.id.tv_store_name;
        TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
        if (tvStoreName == null) {
            break missingId;
        }

        // Only reached when all seven lookups are non-null. The cast requires the layout root to
        // be a ConstraintLayout.
        return new ActivityStoreCertBinding((ConstraintLayout) rootView, clStoreInfo, ivStoreHeader,
                rvImages, titleBar, tvCertText, tvMainSell, tvStoreName);
    }
    // id still holds the lookup that failed, so the message names the exact view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
