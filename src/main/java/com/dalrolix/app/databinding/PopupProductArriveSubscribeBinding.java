/*
 * Inflates the popup_product_arrive_subscribe layout and keeps typed references to its
 * ShapeConstraintLayout root and four descendants: a ShapeEditText, two TextViews and a
 * ShapeTextView. Both inflate overloads end in bind. bind looks up each required id once, in a
 * fixed order, and builds the object through the private constructor only when all four are found.
 * Because of this, a returned instance never holds a null field, and callers can read the public
 * fields without calling findViewById again.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class PopupProductArriveSubscribeBinding implements ViewBinding {
    @NonNull
    private final ShapeConstraintLayout rootView;

    @NonNull
    public final ShapeEditText etSubscribeCount;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ShapeTextView tvYes;

    private PopupProductArriveSubscribeBinding(
            @NonNull ShapeConstraintLayout rootView,
            @NonNull ShapeEditText etSubscribeCount,
            @NonNull TextView tvContent,
            @NonNull TextView tvTitle,
            @NonNull ShapeTextView tvYes) {
        this.rootView = rootView;
        this.etSubscribeCount = etSubscribeCount;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.tvYes = tvYes;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupProductArriveSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupProductArriveSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
        // false is passed even when attaching so that inflate returns the layout root rather than
        // parent, which is the view bind needs; parent still supplies the layout params. With
        // attachToParent true and parent null, addView below throws NullPointerException.
        View root = inflater.inflate(R.layout.popup_product_arrive_subscribe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupProductArriveSubscribeBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so after a break it holds the id of the view that
        // was not found.
        int id;
        missingId:
        {
            id = R.id.et_subscribe_count;
            ShapeEditText etSubscribeCount = ViewBindings.findChildViewById(rootView, id);
            if (etSubscribeCount == null) {
                // break skips the return below and jumps straight to the error path after the
                // labelled block.
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_yes;
            ShapeTextView tvYes = ViewBindings.findChildViewById(rootView, id);
            if (tvYes == null) {
                break missingId;
            }

            // The cast runs only after all four children are found, and it throws
            // ClassCastException if the layout root is not a ShapeConstraintLayout.
            return new PopupProductArriveSubscribeBinding((ShapeConstraintLayout) rootView, etSubscribeCount, tvContent,
                    tvTitle, tvYes);
        }
        // getResourceName turns the numeric id into a readable name; for a missing tv_content the
        // message ends in the form package:id/tv_content.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
