/*
 * Inflates popup_quick_enter and binds its ShapeLinearLayout root to a single RecyclerView. The
 * inflate overloads route through bind, which returns an instance only if rv_menu is present.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.dalrolix.app.R;

public final class PopupQuickEnterBinding implements ViewBinding {
    @NonNull
    private final ShapeLinearLayout rootView;

    @NonNull
    public final RecyclerView rvMenu;

    private PopupQuickEnterBinding(
            @NonNull ShapeLinearLayout rootView,
            @NonNull RecyclerView rvMenu) {
        this.rootView = rootView;
        this.rvMenu = rvMenu;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupQuickEnterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the root's layout_ attributes are ignored
        // until a caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupQuickEnterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The inflater is told not to attach, so it returns the inflated root for bind; addView
        // attaches it when asked, and throws NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.popup_quick_enter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupQuickEnterBinding bind(@NonNull View rootView) {
        // With only one required view, the check is done inline and needs no labelled block.
        int id = R.id.rv_menu;
        RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
        if (rvMenu == null) {
            String missingId = rootView.getResources().getResourceName(id);
            // For example, a layout without rv_menu produces a message ending in
            // package:id/rv_menu.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new PopupQuickEnterBinding((ShapeLinearLayout) rootView, rvMenu);
    }
}
