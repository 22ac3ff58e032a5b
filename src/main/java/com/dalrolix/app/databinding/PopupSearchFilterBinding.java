/*
 * Inflates popup_search_filter and binds three descendants of its ShapeConstraintLayout root: a
 * RecyclerView and two ShapeTextViews. The inflate overloads pass the new tree to bind, which
 * requires all three ids and builds the object only after every check has passed.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class PopupSearchFilterBinding implements ViewBinding {
    @NonNull
    private final ShapeConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvConditionGroup;

    @NonNull
    public final ShapeTextView tvReset;

    @NonNull
    public final ShapeTextView tvYes;

    private PopupSearchFilterBinding(
            @NonNull ShapeConstraintLayout rootView,
            @NonNull RecyclerView rvConditionGroup,
            @NonNull ShapeTextView tvReset,
            @NonNull ShapeTextView tvYes) {
        this.rootView = rootView;
        this.rvConditionGroup = rvConditionGroup;
        this.tvReset = tvReset;
        this.tvYes = tvYes;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to resolve the root's layout_ attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupSearchFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The inflater is never asked to attach, which keeps the inflated root as the return
        // value; the addView below attaches it only on request.
        View root = inflater.inflate(R.layout.popup_search_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupSearchFilterBinding bind(@NonNull View rootView) {
        // The labelled block routes every failed lookup to one throw; id carries the failing id
        // out of the block.
        int id;
        missingId:
        {
            id = R.id.rv_condition_group;
            RecyclerView rvConditionGroup = ViewBindings.findChildViewById(rootView, id);
            if (rvConditionGroup == null) {
                break missingId;
            }

            id = R.id.tv_reset;
            ShapeTextView tvReset = ViewBindings.findChildViewById(rootView, id);
            if (tvReset == null) {
                break missingId;
            }

            // Checked last, so when tv_yes is missing alongside rv_condition_group, only
            // rv_condition_group is reported.
            id = R.id.tv_yes;
            ShapeTextView tvYes = ViewBindings.findChildViewById(rootView, id);
            if (tvYes == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root of popup_search_filter is not a
            // ShapeConstraintLayout.
            return new PopupSearchFilterBinding((ShapeConstraintLayout) rootView, rvConditionGroup, tvReset, tvYes);
        }
        // Reached only via a break; the message ends with a name such as package:id/tv_reset.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
