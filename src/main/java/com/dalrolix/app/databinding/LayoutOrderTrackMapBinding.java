/*
 * Binds the order track map layout, which exposes no child views, only its root cast to
 * ConstraintLayout. inflate loads R.layout.layout_order_track_map and bind wraps the root after a
 * null check.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrolix.app.R;

/**
 * <p>布局视图绑定类</p>
 */
public final class LayoutOrderTrackMapBinding implements ViewBinding {
    /**
     * The only state this binding holds. getRoot returns it unchanged.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private LayoutOrderTrackMapBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOrderTrackMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOrderTrackMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the inflater returns the layout root, not the parent. A true
        // attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.layout_order_track_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOrderTrackMapBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at runtime, so this explicit check turns a null argument into a
        // NullPointerException named rootView. Without it, the null would be stored and fail
        // later.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // With no child lookups, the cast is the only check on the layout, and a
        // non-ConstraintLayout root throws a ClassCastException here.
        return new LayoutOrderTrackMapBinding((ConstraintLayout) rootView);
    }
}
