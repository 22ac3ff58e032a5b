/*
 * Binds the item_chat_emojis_indicator layout, whose only view is its ShapeTextView root. The
 * binding therefore holds that one view twice, as rootView and as tvIndicator, and both inflate
 * overloads funnel into bind.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrolix.app.R;

public final class ItemChatEmojisIndicatorBinding implements ViewBinding {
    @NonNull
    private final com.hjq.shape.view.ShapeTextView rootView;

    /**
     * Same object as rootView; no separate child exists for it.
     */
    @NonNull
    public final com.hjq.shape.view.ShapeTextView tvIndicator;

    private ItemChatEmojisIndicatorBinding(@NonNull com.hjq.shape.view.ShapeTextView rootView,
                                           @NonNull com.hjq.shape.view.ShapeTextView tvIndicator) {
        this.rootView = rootView;
        this.tvIndicator = tvIndicator;
    }

    @Override
    @NonNull
    public com.hjq.shape.view.ShapeTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatEmojisIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatEmojisIndicatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added to parent afterward only when attachToParent is
        // true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_chat_emojis_indicator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatEmojisIndicatorBinding bind(@NonNull View rootView) {
        // A null root fails here with the parameter name as the message, before the cast below
        // runs.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is cast directly rather than found by ID, so a root of any other class throws
        // ClassCastException.
        com.hjq.shape.view.ShapeTextView tvIndicator = (com.hjq.shape.view.ShapeTextView) rootView;

        return new ItemChatEmojisIndicatorBinding((com.hjq.shape.view.ShapeTextView) rootView, tvIndicator);
    }
}
