/*
 * Binds the activity_general layout to a RelativeLayout, six SwitchButton widgets from the app's
 * widget package, the title bar and a TextView. bind checks these nine ids one after another and
 * constructs the binding only when all of them are present; the inflate overloads wrap layout
 * inflation around bind. The binding keeps no state beyond its final view references, so calling
 * bind again on the same root yields a binding to the same views.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.dalrolix.app.R;
import com.dalrolix.app.widget.SwitchButton;

public final class ActivityGeneralBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout rlClearCache;

    /**
     * Six fields share the SwitchButton type and differ only by id. Swapping ids in the layout
     * would rebind them to other switches without raising any error.
     */
    @NonNull
    public final SwitchButton sbFrequentBuy;

    @NonNull
    public final SwitchButton sbPersonalizedRecommendation;

    @NonNull
    public final SwitchButton sbPushProduct;

    @NonNull
    public final SwitchButton sbReceiveMessage;

    @NonNull
    public final SwitchButton sbSaveHistory;

    @NonNull
    public final SwitchButton sbYqsContactMe;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvCacheSize;

    /**
     * Parameter order matches field order. With six SwitchButton parameters of the same type, the
     * compiler cannot catch a swapped argument, so the call in bind must keep them aligned.
     */
    private ActivityGeneralBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull RelativeLayout rlClearCache, @NonNull SwitchButton sbFrequentBuy,
                                   @NonNull SwitchButton sbPersonalizedRecommendation,
                                   @NonNull SwitchButton sbPushProduct, @NonNull SwitchButton sbReceiveMessage,
                                   @NonNull SwitchButton sbSaveHistory, @NonNull SwitchButton sbYqsContactMe,
                                   @NonNull TitleBar titleBar, @NonNull TextView tvCacheSize) {
        this.rootView = rootView;
        this.rlClearCache = rlClearCache;
        this.sbFrequentBuy = sbFrequentBuy;
        this.sbPersonalizedRecommendation = sbPersonalizedRecommendation;
        this.sbPushProduct = sbPushProduct;
        this.sbReceiveMessage = sbReceiveMessage;
        this.sbSaveHistory = sbSaveHistory;
        this.sbYqsContactMe = sbYqsContactMe;
        this.titleBar = titleBar;
        this.tvCacheSize = tvCacheSize;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGeneralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGeneralBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching, so bind always receives the layout's own root
        // rather than the parent.
        View root = inflater.inflate(R.layout.activity_general, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGeneralBinding bind(@NonNull View rootView) {
        int id;
        // The checks run in this order: rl_clear_cache, the six switches in field order,
        // title_bar, then tv_cache_size. The first null stops the search, and its id is the one
        // reported.
        missingId: {
            id = R.id.rl_clear_cache;
            RelativeLayout rlClearCache = ViewBindings.findChildViewById(rootView, id);
            if (rlClearCache == null) {
                break missingId;
            }

            id = R.id.sb_frequent_buy;
            SwitchButton sbFrequentBuy = ViewBindings.findChildViewById(rootView, id);
            if (sbFrequentBuy == null) {
                break missingId;
            }

            id = R.id.sb_personalized_recommendation;
            SwitchButton sbPersonalizedRecommendation = ViewBindings.findChildViewById(rootView, id);
            if (sbPersonalizedRecommendation == null) {
                break missingId;
            }

            id = R.id.sb_push_product;
            SwitchButton sbPushProduct = ViewBindings.findChildViewById(rootView, id);
            if (sbPushProduct == null) {
                break missingId;
            }

            id = R.id.sb_receive_message;
            SwitchButton sbReceiveMessage = ViewBindings.findChildViewById(rootView, id);
            if (sbReceiveMessage == null) {
                break missingId;
            }

            id = R.id.sb_save_history;
            SwitchButton sbSaveHistory = ViewBindings.findChildViewById(rootView, id);
            if (sbSaveHistory == null) {
                break missingId;
            }

            id = R.id.sb_yqs_contact_me;
            SwitchButton sbYqsContactMe = ViewBindings.findChildViewById(rootView, id);
            if (sbYqsContactMe == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_cache_size;
            TextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
            if (tvCacheSize == null) {
                break missingId;
            }

            // Reached with nine non-null children. The root cast requires a ConstraintLayout root.
            return new ActivityGeneralBinding((ConstraintLayout) rootView, rlClearCache,
                    sbFrequentBuy, sbPersonalizedRecommendation, sbPushProduct, sbReceiveMessage,
                    sbSaveHistory, sbYqsContactMe, titleBar, tvCacheSize);
        }
        // Example: if only sb_push_product is absent, three lookups succeed, id stops at
        // sb_push_product, and the message ends with that entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
