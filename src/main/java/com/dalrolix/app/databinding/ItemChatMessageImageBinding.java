/*
 * Binds the item_chat_message_image layout to typed fields for an image chat message. Each of a
 * left and a right side has an avatar and an image view, and one time and one read-status view are
 * shared. Inflating through either overload, or calling bind on an existing root, yields an
 * instance only once all six children are found.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrolix.app.R;

public final class ItemChatMessageImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SimpleDraweeView ivHeadLeft;

    @NonNull
    public final SimpleDraweeView ivHeadRight;

    @NonNull
    public final SimpleDraweeView ivImageLeft;

    @NonNull
    public final SimpleDraweeView ivImageRight;

    @NonNull
    public final TextView tvMessageTime;

    @NonNull
    public final TextView tvReadStatus;

    /**
     * The six views share just two types, so an argument swapped in bind would compile and bind
     * the wrong view. Keep this order in step with that call.
     */
    private ItemChatMessageImageBinding(@NonNull ConstraintLayout rootView,
            @NonNull SimpleDraweeView ivHeadLeft, @NonNull SimpleDraweeView ivHeadRight,
            @NonNull SimpleDraweeView ivImageLeft, @NonNull SimpleDraweeView ivImageRight,
            @NonNull TextView tvMessageTime, @NonNull TextView tvReadStatus) {
        this.rootView = rootView;
        this.ivHeadLeft = ivHeadLeft;
        this.ivHeadRight = ivHeadRight;
        this.ivImageLeft = ivImageLeft;
        this.ivImageRight = ivImageRight;
        this.tvMessageTime = tvMessageTime;
        this.tvReadStatus = tvReadStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatMessageImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatMessageImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached. Passing attachToParent as true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_chat_message_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatMessageImageBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            // Avatars are checked before images, so a layout lacking both iv_head_right and
            // iv_image_left reports iv_head_right.
            id = R.id.iv_head_left;
            SimpleDraweeView ivHeadLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadLeft == null) {
                break missingId;
            }

            id = R.id.iv_head_right;
            SimpleDraweeView ivHeadRight = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadRight == null) {
                break missingId;
            }

            id = R.id.iv_image_left;
            SimpleDraweeView ivImageLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivImageLeft == null) {
                break missingId;
            }

            id = R.id.iv_image_right;
            SimpleDraweeView ivImageRight = ViewBindings.findChildViewById(rootView, id);
            if (ivImageRight == null) {
                break missingId;
            }

            id = R.id.tv_message_time;
            TextView tvMessageTime = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageTime == null) {
                break missingId;
            }

            id = R.id.tv_read_status;
            TextView tvReadStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvReadStatus == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view. The root must be a ConstraintLayout
            // or the cast throws ClassCastException.
            return new ItemChatMessageImageBinding((ConstraintLayout) rootView, ivHeadLeft,
                    ivHeadRight, ivImageLeft, ivImageRight, tvMessageTime, tvReadStatus);
        }
        // Turns the failed ID into its resource name. For example, a missing iv_image_right gives
        // a message ending in id/iv_image_right.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
