/*
 * Binds the order track info layout: inflate loads R.layout.layout_order_track_order_info and
 * passes the root to bind. bind finds a copy ImageView and four TextViews for delivery status and
 * order number, then wraps them with the root cast to ShapeConstraintLayout. A missing id throws a
 * NullPointerException naming the first one not found, so the public fields are non-null on every
 * instance.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.dalrolix.app.R;

/**
 * <p>布局视图绑定类</p>
 */
public final class LayoutOrderTrackOrderInfoBinding implements ViewBinding {
    /**
     * Exposed through getRoot with its ShapeConstraintLayout type, set by the cast at the end of
     * bind.
     */
    @NonNull
    private final ShapeConstraintLayout rootView;

    @NonNull
    public final ImageView ivCopy;

    @NonNull
    public final TextView tvDeliveryStatus;

    @NonNull
    public final TextView tvDeliveryStatusText;

    @NonNull
    public final TextView tvOrderNumber;

    @NonNull
    public final TextView tvOrderNumberText;

    /**
     * Private, so the only way to get an instance is bind, which has checked each view argument
     * for null.
     */
    private LayoutOrderTrackOrderInfoBinding(@NonNull ShapeConstraintLayout rootView,
            @NonNull ImageView ivCopy, @NonNull TextView tvDeliveryStatus,
            @NonNull TextView tvDeliveryStatusText, @NonNull TextView tvOrderNumber,
            @NonNull TextView tvOrderNumberText) {
        this.rootView = rootView;
        this.ivCopy = ivCopy;
        this.tvDeliveryStatus = tvDeliveryStatus;
        this.tvDeliveryStatusText = tvDeliveryStatusText;
        this.tvOrderNumber = tvOrderNumber;
        this.tvOrderNumberText = tvOrderNumberText;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOrderTrackOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation. The caller must attach the returned root itself, and the root's
        // layout params from the XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOrderTrackOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes the inflater return the layout root rather than the
        // parent, which bind needs. Passing attachToParent as true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.layout_order_track_order_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOrderTrackOrderInfoBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.iv_copy;
            // Each lookup searches the root's descendants and casts to the local's type. A view of
            // the wrong class under this id throws a ClassCastException instead of breaking out.
            ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
            if (ivCopy == null) {
                break missingId;
            }

            id = R.id.tv_delivery_status;
            TextView tvDeliveryStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryStatus == null) {
                break missingId;
            }

            id = R.id.tv_delivery_status_text;
            TextView tvDeliveryStatusText = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryStatusText == null) {
                break missingId;
            }

            id = R.id.tv_order_number;
            TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNumber == null) {
                break missingId;
            }

            id = R.id.tv_order_number_text;
            TextView tvOrderNumberText = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNumberText == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed. The root cast here is the last point
            // where binding can fail.
            return new LayoutOrderTrackOrderInfoBinding((ShapeConstraintLayout) rootView, ivCopy,
                    tvDeliveryStatus, tvDeliveryStatusText, tvOrderNumber, tvOrderNumberText);
        }
        // If iv_copy and tv_delivery_status are found but tv_delivery_status_text is not, id stays
        // R.id.tv_delivery_status_text. The message names that id as a full package:id/entry
        // resource name, and the order-number views are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
