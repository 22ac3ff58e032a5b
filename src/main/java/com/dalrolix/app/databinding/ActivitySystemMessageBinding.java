/*
 * Binds the activity_system_message layout's refresh container, message list and title bar to
 * typed fields. inflate turns the layout into views and passes its root to bind. bind checks
 * refresh_layout, rv_message and title_bar in order, throws naming the first one missing, and
 * otherwise builds the binding around the ConstraintLayout root.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrolix.app.R;

public final class ActivitySystemMessageBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final SmartRefreshLayout refreshLayout;

@NonNull
public final RecyclerView rvMessage;

@NonNull
public final TitleBar titleBar;

private ActivitySystemMessageBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull SmartRefreshLayout refreshLayout,
                                     @NonNull RecyclerView rvMessage, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvMessage = rvMessage;
    this.titleBar = titleBar;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false with a real parent gives the root that parent's layout params without returning
    // the parent from inflate.
    View root = inflater.inflate(R.layout.activity_system_message, parent, false);
    // Requires a non-null parent, since addView is invoked on it.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ActivitySystemMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A null lookup breaks to the throw with id left at that view. If refresh_layout itself is
    // missing, rv_message and title_bar are never searched.
    missingId:
    {
        id = R.id.refresh_layout;
        SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
        if (refreshLayout == null) {
            break missingId;
        }

        id = R.id.rv_message;
        RecyclerView rvMessage = ViewBindings.findChildViewById(rootView, id);
        if (rvMessage == null) {
            break missingId;
        }

        id = R.id.title_bar;
        TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
        if (titleBar == null) {
            break missingId;
        }

        return new ActivitySystemMessageBinding((ConstraintLayout) rootView, refreshLayout,
                rvMessage, titleBar);
    }
    // Reached only by a break. id is the first view in lookup order that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
