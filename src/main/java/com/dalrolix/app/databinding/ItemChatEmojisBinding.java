/*
 * Binds the item_chat_emojis layout, whose root is a LinearLayout, to typed fields for an image
 * view and a name text view. Both inflate overloads inflate the layout and pass the root to bind,
 * and bind can also take a root inflated elsewhere. bind looks up the children and builds the
 * instance through the private constructor, or throws if a required child is absent.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrolix.app.R;

public final class ItemChatEmojisBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SimpleDraweeView ivEmojis;

    @NonNull
    public final LinearLayout llEmojis;

    @NonNull
    public final TextView tvEmojisName;

    private ItemChatEmojisBinding(@NonNull LinearLayout rootView,
            @NonNull SimpleDraweeView ivEmojis, @NonNull LinearLayout llEmojis,
            @NonNull TextView tvEmojisName) {
        this.rootView = rootView;
        this.ivEmojis = ivEmojis;
        this.llEmojis = llEmojis;
        this.tvEmojisName = tvEmojisName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatEmojisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatEmojisBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot as false makes the call return the layout root rather than parent.
        // Attaching is done by hand below, so parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_chat_emojis, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatEmojisBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.iv_emojis;
            SimpleDraweeView ivEmojis = ViewBindings.findChildViewById(rootView, id);
            if (ivEmojis == null) {
                break missingId;
            }

            // No lookup is done here. The cast throws ClassCastException if the layout root is not
            // a LinearLayout.
            LinearLayout llEmojis = (LinearLayout) rootView;

            id = R.id.tv_emojis_name;
            TextView tvEmojisName = ViewBindings.findChildViewById(rootView, id);
            if (tvEmojisName == null) {
                break missingId;
            }

            return new ItemChatEmojisBinding((LinearLayout) rootView, ivEmojis, llEmojis,
                    tvEmojisName);
        }
        // id still holds the ID of the lookup that failed. For example, a missing tv_emojis_name
        // gives a message ending in id/tv_emojis_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
