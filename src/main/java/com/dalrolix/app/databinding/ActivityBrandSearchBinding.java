/*
 * Binds the activity_brand_search layout and gives typed access to its brand list, side bar, state
 * layout and title bar. Both inflate overloads pass the new root to bind. bind looks up the four
 * children in a fixed order and throws, naming the first one absent, instead of returning a partly
 * filled binding.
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

import com.bigkoo.quicksidebar.QuickSideBarView;
import com.drake.statelayout.StateLayout;
import com.hjq.bar.TitleBar;
import com.dalrolix.app.R;

public final class ActivityBrandSearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvBrand;

    @NonNull
    public final QuickSideBarView sideBar;

    @NonNull
    public final StateLayout stateLayout;

    @NonNull
    public final TitleBar titleBar;

    private ActivityBrandSearchBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvBrand,
            @NonNull QuickSideBarView sideBar, @NonNull StateLayout stateLayout, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.rvBrand = rvBrand;
        this.sideBar = sideBar;
        this.stateLayout = stateLayout;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBrandSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBrandSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout parameters. The returned view is the layout root, and it
        // is attached below only when attachToParent is true, which then requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_brand_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBrandSearchBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // The lookups run in field order, so with both rv_brand and title_bar absent, id stays at
        // rv_brand and only rv_brand is named.
        missingId: {
            id = R.id.rv_brand;
            RecyclerView rvBrand = ViewBindings.findChildViewById(rootView, id);
            if (rvBrand == null) {
                break missingId;
            }

            // Unlike the snake_case ids around it, this resource id is spelled sideBar. The layout
            // must use exactly that name for the lookup to succeed.
            id = R.id.sideBar;
            QuickSideBarView sideBar = ViewBindings.findChildViewById(rootView, id);
            if (sideBar == null) {
                break missingId;
            }

            id = R.id.state_layout;
            StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed. The root is cast here, so a root that
            // is not a ConstraintLayout throws ClassCastException instead of the missing-view
            // error.
            return new ActivityBrandSearchBinding((ConstraintLayout) rootView, rvBrand, sideBar, stateLayout,
                    titleBar);
        }
        // Turns the id left by the failed step into its resource name, so the exception message
        // names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
