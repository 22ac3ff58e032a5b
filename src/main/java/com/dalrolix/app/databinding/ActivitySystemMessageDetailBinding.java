/*
 * Gives typed access to the five child views of the activity_system_message_detail layout. inflate
 * builds the tree and then calls bind. bind looks up fl_container, title_bar and the three message
 * TextViews in order, and throws naming the first one absent. Only when all are found does it
 * build the binding around the ConstraintLayout root.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.dalrolix.app.R;

public final class ActivitySystemMessageDetailBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

/**
 * Typed as LinearLayout, so the fl_container element must be a LinearLayout or a subclass of it.
 * Any other class fails the lookup with ClassCastException rather than the missing-view message.
 */
@NonNull
public final LinearLayout flContainer;

@NonNull
public final TitleBar titleBar;

@NonNull
public final TextView tvMessageSource;

@NonNull
public final TextView tvMessageTime;

@NonNull
public final TextView tvMessageTitle;

/**
 * tvMessageSource, tvMessageTime and tvMessageTitle share a type. Their parameter order must match
 * the order of the arguments in the return of bind, or the fields will point at the wrong views.
 */
private ActivitySystemMessageDetailBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull LinearLayout flContainer,
                                           @NonNull TitleBar titleBar, @NonNull TextView tvMessageSource,
                                           @NonNull TextView tvMessageTime, @NonNull TextView tvMessageTitle) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.titleBar = titleBar;
    this.tvMessageSource = tvMessageSource;
    this.tvMessageTime = tvMessageTime;
    this.tvMessageTitle = tvMessageTitle;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static ActivitySystemMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static ActivitySystemMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets this layout's root. parent still supplies layout
    // params when given.
    View root = inflater.inflate(R.layout.activity_system_message_detail, parent, false);
    // parent must not be null on this branch.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ActivitySystemMessageDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each failed check exits this labeled block with id set to the view that was not found. For
    // example, if only tv_message_time is missing, the first three checks pass and the message
    // names tv_message_time.
    missingId:
    {
        id = R.id.fl_container;
        LinearLayout flContainer = ViewBindings.findChildViewById(rootView, id);
        if (flContainer == null) {
            break missingId;
        }

        id = R.id.title_bar;
        TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
        if (titleBar == null) {
            break missingId;
        }

        id = R.id.tv_message_source;
        TextView tvMessageSource = ViewBindings.findChildViewById(rootView, id);
        if (tvMessageSource == null) {
            break missingId;
        }

        id = R.id.tv_message_time;
        TextView tvMessageTime = ViewBindings.findChildViewById(rootView, id);
        if (tvMessageTime == null) {
            break missingId;
        }

        id = R.id.tv_message_title;
        TextView tvMessageTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvMessageTitle == null) {
            break missingId;
        }

        // The root must be a ConstraintLayout; the cast is not checked until all five lookups have
        // succeeded.
        return new ActivitySystemMessageDetailBinding((ConstraintLayout) rootView, flContainer,
                titleBar, tvMessageSource, tvMessageTime, tvMessageTitle);
    }
    // getResourceName converts the failed int id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
