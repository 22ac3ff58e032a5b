/*
 * Binds the activity_use_record layout's PageRefreshLayout, record list and title bar to typed
 * fields. inflate creates the views and passes the root to bind. bind checks refresh_layout,
 * rv_record and title_bar in that order and throws, naming the first missing one. Otherwise it
 * returns a binding over the ConstraintLayout root.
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

import com.drake.brv.PageRefreshLayout;
import com.hjq.bar.TitleBar;
import com.dalrolix.app.R;

public final class ActivityUseRecordBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

/**
 * Typed as PageRefreshLayout, so refresh_layout in this layout must be that class.
 * ActivitySystemMessageBinding expects a SmartRefreshLayout under the same id.
 */
@NonNull
public final PageRefreshLayout refreshLayout;

@NonNull
public final RecyclerView rvRecord;

@NonNull
public final TitleBar titleBar;

private ActivityUseRecordBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull PageRefreshLayout refreshLayout, @NonNull RecyclerView rvRecord,
                                 @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvRecord = rvRecord;
    this.titleBar = titleBar;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static ActivityUseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static ActivityUseRecordBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that inflate returns this layout's root and not the parent. Any
    // attachment is done explicitly below.
    View root = inflater.inflate(R.layout.activity_use_record, parent, false);
    // This path calls parent.addView, so parent has to be non-null.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ActivityUseRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each null lookup breaks here to the throw, leaving id at that view. If rv_record is missing,
    // title_bar is never checked and the message names rv_record.
    missingId:
    {
        id = R.id.refresh_layout;
        PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
        if (refreshLayout == null) {
            break missingId;
        }

        id = R.id.rv_record;
        RecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
        if (rvRecord == null) {
            break missingId;
        }

        id = R.id.title_bar;
        TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
        if (titleBar == null) {
            break missingId;
        }

        return new ActivityUseRecordBinding((ConstraintLayout) rootView, refreshLayout, rvRecord,
                titleBar);
    }
    // Only a failed lookup reaches this point. The thrown message carries the resource name of
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
