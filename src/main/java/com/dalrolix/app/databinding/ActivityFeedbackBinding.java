/*
 * Binds the activity_feedback layout to typed fields. inflate builds the view tree, bind finds
 * four required children by id under the root, and the private constructor stores them as final
 * fields. Callers then use getRoot() as the content view and reach the refresh layout, the list,
 * the title bar and tvNew directly. If any child is missing, bind throws instead of returning a
 * partial binding.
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
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class ActivityFeedbackBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PageRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvFeedbackList;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ShapeTextView tvNew;

    private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull PageRefreshLayout refreshLayout, @NonNull RecyclerView rvFeedbackList,
                                    @NonNull TitleBar titleBar, @NonNull ShapeTextView tvNew) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.rvFeedbackList = rvFeedbackList;
        this.titleBar = titleBar;
        this.tvNew = tvNew;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach, so parent only supplies layout params. When
        // attachToParent is true the root is added below, and that step needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a break leaves id holding the first missing
        // view's id. The checks run in the order refresh_layout, rv_feedback_list, title_bar,
        // tv_new.
        missingId: {
            id = R.id.refresh_layout;
            PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_feedback_list;
            RecyclerView rvFeedbackList = ViewBindings.findChildViewById(rootView, id);
            if (rvFeedbackList == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_new;
            ShapeTextView tvNew = ViewBindings.findChildViewById(rootView, id);
            if (tvNew == null) {
                break missingId;
            }

            return new ActivityFeedbackBinding((ConstraintLayout) rootView, refreshLayout,
                    rvFeedbackList, titleBar, tvNew);
        }
        // Turns the numeric id into its full resource name, so the message names the absent view
        // rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
