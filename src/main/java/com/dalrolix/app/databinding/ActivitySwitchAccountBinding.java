/*
 * Gives typed access to the four child views of the activity_switch_account layout, with the
 * ConstraintLayout root exposed through getRoot. inflate builds the tree and passes it to bind.
 * bind resolves cl_add_account, iv_add_icon, rv_accounts and title_bar in that order. The first
 * null lookup ends bind with a NullPointerException naming that id; otherwise all four are handed
 * to the private constructor.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.dalrolix.app.R;

public final class ActivitySwitchAccountBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

/**
 * Shares the ConstraintLayout type with the root but is a separate child found by cl_add_account.
 * It is not the view that getRoot returns.
 */
@NonNull
public final ConstraintLayout clAddAccount;

@NonNull
public final ImageView ivAddIcon;

@NonNull
public final RecyclerView rvAccounts;

@NonNull
public final TitleBar titleBar;

private ActivitySwitchAccountBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ConstraintLayout clAddAccount, @NonNull ImageView ivAddIcon,
                                     @NonNull RecyclerView rvAccounts, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.clAddAccount = clAddAccount;
    this.ivAddIcon = ivAddIcon;
    this.rvAccounts = rvAccounts;
    this.titleBar = titleBar;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static ActivitySwitchAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static ActivitySwitchAccountBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that bind receives this layout's root. Any attachment happens
    // only through the addView call below.
    View root = inflater.inflate(R.layout.activity_switch_account, parent, false);
    // Calls addView on parent directly, so this path needs a non-null parent.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ActivitySwitchAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The labeled block makes lookup order decide which id is reported. If both rv_accounts and
    // title_bar are absent, only rv_accounts is named, because the block exits at the third check.
    missingId:
    {
        id = R.id.cl_add_account;
        ConstraintLayout clAddAccount = ViewBindings.findChildViewById(rootView, id);
        if (clAddAccount == null) {
            break missingId;
        }

        id = R.id.iv_add_icon;
        ImageView ivAddIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivAddIcon == null) {
            break missingId;
        }

        id = R.id.rv_accounts;
        RecyclerView rvAccounts = ViewBindings.findChildViewById(rootView, id);
        if (rvAccounts == null) {
            break missingId;
        }

        id = R.id.title_bar;
        TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
        if (titleBar == null) {
            break missingId;
        }

        // The cast needs the layout root to be a ConstraintLayout. Otherwise it throws
        // ClassCastException after all four lookups have passed.
        return new ActivitySwitchAccountBinding((ConstraintLayout) rootView, clAddAccount, ivAddIcon,
                rvAccounts, titleBar);
    }
    // The name comes from the resources of the view being bound, so the message reads as the id's
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
