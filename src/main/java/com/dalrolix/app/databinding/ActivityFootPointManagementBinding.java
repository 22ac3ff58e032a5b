/*
 * Binds the activity_foot_point_management layout. bind looks up a refresh layout, a RecyclerView
 * and a title bar under the root and passes them, with the root, to the private constructor; both
 * inflate overloads end in bind. A binding object exists only when all three views were found, so
 * its fields are never null.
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

public final class ActivityFootPointManagementBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PageRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvFoot;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Called only from bind, after every lookup has succeeded. The fields are final, so a binding
     * keeps pointing at the same views.
     */
    private ActivityFootPointManagementBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull PageRefreshLayout refreshLayout, @NonNull RecyclerView rvFoot,
                                               @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.rvFoot = rvFoot;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFootPointManagementBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching; the caller places getRoot()
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFootPointManagementBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_foot_point_management, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFootPointManagementBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block skips the return and falls through to the throw
        // below, with id still set to the lookup that failed. For example, if only rv_foot is
        // absent, refresh_layout passes, id becomes rv_foot, and the message names it.
        missingId: {
            id = R.id.refresh_layout;
            PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_foot;
            RecyclerView rvFoot = ViewBindings.findChildViewById(rootView, id);
            if (rvFoot == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout.
            return new ActivityFootPointManagementBinding((ConstraintLayout) rootView, refreshLayout,
                    rvFoot, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
