/*
 * Binds the activity_store_page layout: a TitleBar, a ViewPager2, and an included tab layout whose
 * views are wrapped in a nested LayoutStorePageBottomNavigationBinding. inflate creates the tree
 * and passes its root to bind. bind checks the three ids in order and throws, naming the first one
 * absent. On success it returns a binding whose getRoot is the ConstraintLayout root.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.bar.TitleBar;
import com.dalrolix.app.R;

public final class ActivityStorePageBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final LayoutStorePageBottomNavigationBinding layoutTab;

@NonNull
public final TitleBar titleBar;

@NonNull
public final ViewPager2 vpStore;

private ActivityStorePageBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull LayoutStorePageBottomNavigationBinding layoutTab,
                                 @NonNull TitleBar titleBar, @NonNull ViewPager2 vpStore) {
    this.rootView = rootView;
    this.layoutTab = layoutTab;
    this.titleBar = titleBar;
    this.vpStore = vpStore;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static ActivityStorePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static ActivityStorePageBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attachment is done by hand below, so the returned view
    // is always the inflated root.
    View root = inflater.inflate(R.layout.activity_store_page, parent, false);
    // A null parent combined with true fails at addView.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ActivityStorePageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId:
    {
        id = R.id.layout_tab;
        // Fetched as a plain View because its concrete type is set by the included layout. The
        // nested bind below gives typed access to it.
        View layoutTab = ViewBindings.findChildViewById(rootView, id);
        if (layoutTab == null) {
            break missingId;
        }
        // The nested binding is built right away, before title_bar and vp_store are looked up.
        // Anything that nested bind does on a bad tab layout therefore happens before those two
        // checks.
        LayoutStorePageBottomNavigationBinding binding_layoutTab = LayoutStorePageBottomNavigationBinding.bind(layoutTab);

        id = R.id.title_bar;
        TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
        if (titleBar == null) {
            break missingId;
        }

        id = R.id.vp_store;
        ViewPager2 vpStore = ViewBindings.findChildViewById(rootView, id);
        if (vpStore == null) {
            break missingId;
        }

        return new ActivityStorePageBinding((ConstraintLayout) rootView, binding_layoutTab, titleBar,
                vpStore);
    }
    // Only a break reaches this line, with id naming the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
