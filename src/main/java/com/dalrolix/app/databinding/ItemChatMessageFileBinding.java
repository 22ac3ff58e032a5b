/*
 * Binds the item_chat_message_file layout to typed fields for a file chat message. Each of a left
 * and a right side has a content container, an avatar, an icon and a file-name view, and one
 * message-time and one read-status view are shared. Both inflate overloads lead into bind, which
 * resolves the ten children in a fixed order. It then builds the instance through the private
 * constructor, or throws naming the first absent child.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.dalrolix.app.R;

public final class ItemChatMessageFileBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeConstraintLayout clContentLeft;

    @NonNull
    public final ShapeConstraintLayout clContentRight;

    @NonNull
    public final SimpleDraweeView ivHeadLeft;

    @NonNull
    public final SimpleDraweeView ivHeadRight;

    @NonNull
    public final ImageView ivIconLeft;

    @NonNull
    public final ImageView ivIconRight;

    @NonNull
    public final TextView tvFileNameLeft;

    @NonNull
    public final TextView tvFileNameRight;

    @NonNull
    public final TextView tvMessageTime;

    @NonNull
    public final TextView tvReadStatus;

    /**
     * Private, so only bind creates instances and every field is non-null. Several parameters
     * share a type, so any reordering here must be matched in the call in bind.
     */
    private ItemChatMessageFileBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeConstraintLayout clContentLeft,
            @NonNull ShapeConstraintLayout clContentRight,
            @NonNull SimpleDraweeView ivHeadLeft, @NonNull SimpleDraweeView ivHeadRight,
            @NonNull ImageView ivIconLeft, @NonNull ImageView ivIconRight,
            @NonNull TextView tvFileNameLeft, @NonNull TextView tvFileNameRight,
            @NonNull TextView tvMessageTime, @NonNull TextView tvReadStatus) {
        this.rootView = rootView;
        this.clContentLeft = clContentLeft;
        this.clContentRight = clContentRight;
        this.ivHeadLeft = ivHeadLeft;
        this.ivHeadRight = ivHeadRight;
        this.ivIconLeft = ivIconLeft;
        this.ivIconRight = ivIconRight;
        this.tvFileNameLeft = tvFileNameLeft;
        this.tvFileNameRight = tvFileNameRight;
        this.tvMessageTime = tvMessageTime;
        this.tvReadStatus = tvReadStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatMessageFileBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatMessageFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the layout root rather than parent. Any
        // attaching happens below and needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_chat_message_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatMessageFileBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            // Children are checked in this order: containers, avatars, icons, file names, then
            // time and read status. If both iv_icon_right and tv_read_status are absent,
            // iv_icon_right is the one reported.
            id = R.id.cl_content_left;
            ShapeConstraintLayout clContentLeft = ViewBindings.findChildViewById(rootView, id);
            if (clContentLeft == null) {
                break missingId;
            }

            id = R.id.cl_content_right;
            ShapeConstraintLayout clContentRight = ViewBindings.findChildViewById(rootView, id);
            if (clContentRight == null) {
                break missingId;
            }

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

            id = R.id.iv_icon_left;
            ImageView ivIconLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivIconLeft == null) {
                break missingId;
            }

            id = R.id.iv_icon_right;
            ImageView ivIconRight = ViewBindings.findChildViewById(rootView, id);
            if (ivIconRight == null) {
                break missingId;
            }

            id = R.id.tv_file_name_left;
            TextView tvFileNameLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvFileNameLeft == null) {
                break missingId;
            }

            id = R.id.tv_file_name_right;
            TextView tvFileNameRight = ViewBindings.findChildViewById(rootView, id);
            if (tvFileNameRight == null) {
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

            // Runs only when all ten lookups succeed. The cast throws ClassCastException if the
            // root is not a ConstraintLayout.
            return new ItemChatMessageFileBinding((ConstraintLayout) rootView, clContentLeft,
                    clContentRight, ivHeadLeft, ivHeadRight, ivIconLeft, ivIconRight, tvFileNameLeft,
                    tvFileNameRight, tvMessageTime, tvReadStatus);
        }
        // getResourceName returns a package:type/entry string, so a missing tv_file_name_left ends
        // the message in id/tv_file_name_left.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
