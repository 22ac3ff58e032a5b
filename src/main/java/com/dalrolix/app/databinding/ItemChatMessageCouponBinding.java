/*
 * Binds the item_chat_message_coupon layout to typed fields for a coupon chat message. The layout
 * has a full set of views for a left side, a matching set for a right side, and one message-time
 * and one read-status view shared by both. The two inflate overloads inflate the layout and hand
 * the root to bind, and bind can also be called on a root inflated elsewhere. bind resolves all
 * twenty-two children in a fixed order and passes them to the private constructor, so a returned
 * instance never holds a null field.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.dalrolix.app.R;

public final class ItemChatMessageCouponBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeConstraintLayout clContentLeft;

    @NonNull
    public final ShapeConstraintLayout clContentRight;

    @NonNull
    public final ShapeFrameLayout flCouponMoneyLeft;

    @NonNull
    public final ShapeFrameLayout flCouponMoneyRight;

    @NonNull
    public final SimpleDraweeView ivHeadLeft;

    @NonNull
    public final SimpleDraweeView ivHeadRight;

    @NonNull
    public final TextView tvCouponCodeLeft;

    @NonNull
    public final TextView tvCouponCodeRight;

    @NonNull
    public final AppCompatTextView tvCouponMoneyLeft;

    @NonNull
    public final AppCompatTextView tvCouponMoneyRight;

    @NonNull
    public final TextView tvCouponNameLeft;

    @NonNull
    public final TextView tvCouponNameRight;

    @NonNull
    public final TextView tvExpirationDateLeft;

    @NonNull
    public final TextView tvExpirationDateRight;

    @NonNull
    public final TextView tvLimitMoneyLeft;

    @NonNull
    public final TextView tvLimitMoneyRight;

    @NonNull
    public final TextView tvMessageTime;

    @NonNull
    public final TextView tvReadStatus;

    @NonNull
    public final TextView tvRuleNameLeft;

    @NonNull
    public final TextView tvRuleNameRight;

    @NonNull
    public final View vPointLeft;

    @NonNull
    public final View vPointRight;

    /**
     * Called only from bind, after every lookup has succeeded. Most parameters share a type, so a
     * swapped argument would still compile; keep this order in step with the call in bind.
     */
    private ItemChatMessageCouponBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeConstraintLayout clContentLeft,
            @NonNull ShapeConstraintLayout clContentRight,
            @NonNull ShapeFrameLayout flCouponMoneyLeft,
            @NonNull ShapeFrameLayout flCouponMoneyRight,
            @NonNull SimpleDraweeView ivHeadLeft, @NonNull SimpleDraweeView ivHeadRight,
            @NonNull TextView tvCouponCodeLeft, @NonNull TextView tvCouponCodeRight,
            @NonNull AppCompatTextView tvCouponMoneyLeft,
            @NonNull AppCompatTextView tvCouponMoneyRight,
            @NonNull TextView tvCouponNameLeft, @NonNull TextView tvCouponNameRight,
            @NonNull TextView tvExpirationDateLeft, @NonNull TextView tvExpirationDateRight,
            @NonNull TextView tvLimitMoneyLeft, @NonNull TextView tvLimitMoneyRight,
            @NonNull TextView tvMessageTime, @NonNull TextView tvReadStatus,
            @NonNull TextView tvRuleNameLeft, @NonNull TextView tvRuleNameRight,
            @NonNull View vPointLeft, @NonNull View vPointRight) {
        this.rootView = rootView;
        this.clContentLeft = clContentLeft;
        this.clContentRight = clContentRight;
        this.flCouponMoneyLeft = flCouponMoneyLeft;
        this.flCouponMoneyRight = flCouponMoneyRight;
        this.ivHeadLeft = ivHeadLeft;
        this.ivHeadRight = ivHeadRight;
        this.tvCouponCodeLeft = tvCouponCodeLeft;
        this.tvCouponCodeRight = tvCouponCodeRight;
        this.tvCouponMoneyLeft = tvCouponMoneyLeft;
        this.tvCouponMoneyRight = tvCouponMoneyRight;
        this.tvCouponNameLeft = tvCouponNameLeft;
        this.tvCouponNameRight = tvCouponNameRight;
        this.tvExpirationDateLeft = tvExpirationDateLeft;
        this.tvExpirationDateRight = tvExpirationDateRight;
        this.tvLimitMoneyLeft = tvLimitMoneyLeft;
        this.tvLimitMoneyRight = tvLimitMoneyRight;
        this.tvMessageTime = tvMessageTime;
        this.tvReadStatus = tvReadStatus;
        this.tvRuleNameLeft = tvRuleNameLeft;
        this.tvRuleNameRight = tvRuleNameRight;
        this.vPointLeft = vPointLeft;
        this.vPointRight = vPointRight;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatMessageCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a parent and is never
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatMessageCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root itself rather than parent.
        // Attaching is done by hand below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_chat_message_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatMessageCouponBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            // Lookups run in this order, so when several IDs are absent the first in this sequence
            // is reported. For example, a layout lacking both cl_content_left and v_point_right
            // reports cl_content_left.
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

            id = R.id.fl_coupon_money_left;
            ShapeFrameLayout flCouponMoneyLeft = ViewBindings.findChildViewById(rootView, id);
            if (flCouponMoneyLeft == null) {
                break missingId;
            }

            id = R.id.fl_coupon_money_right;
            ShapeFrameLayout flCouponMoneyRight = ViewBindings.findChildViewById(rootView, id);
            if (flCouponMoneyRight == null) {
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

            id = R.id.tv_coupon_code_left;
            TextView tvCouponCodeLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponCodeLeft == null) {
                break missingId;
            }

            id = R.id.tv_coupon_code_right;
            TextView tvCouponCodeRight = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponCodeRight == null) {
                break missingId;
            }

            id = R.id.tv_coupon_money_left;
            // The lookup's result is cast to AppCompatTextView at this assignment. A view of an
            // unrelated class under this ID therefore throws ClassCastException instead of taking
            // the missing-view path.
            AppCompatTextView tvCouponMoneyLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponMoneyLeft == null) {
                break missingId;
            }

            id = R.id.tv_coupon_money_right;
            AppCompatTextView tvCouponMoneyRight = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponMoneyRight == null) {
                break missingId;
            }

            id = R.id.tv_coupon_name_left;
            TextView tvCouponNameLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponNameLeft == null) {
                break missingId;
            }

            id = R.id.tv_coupon_name_right;
            TextView tvCouponNameRight = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponNameRight == null) {
                break missingId;
            }

            id = R.id.tv_expiration_date_left;
            TextView tvExpirationDateLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvExpirationDateLeft == null) {
                break missingId;
            }

            id = R.id.tv_expiration_date_right;
            TextView tvExpirationDateRight = ViewBindings.findChildViewById(rootView, id);
            if (tvExpirationDateRight == null) {
                break missingId;
            }

            id = R.id.tv_limit_money_left;
            TextView tvLimitMoneyLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvLimitMoneyLeft == null) {
                break missingId;
            }

            id = R.id.tv_limit_money_right;
            TextView tvLimitMoneyRight = ViewBindings.findChildViewById(rootView, id);
            if (tvLimitMoneyRight == null) {
                break missingId;
            }

            // The shared time and read-status views are required like every paired child, and they
            // are checked between the limit-money and rule-name pairs.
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

            id = R.id.tv_rule_name_left;
            TextView tvRuleNameLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvRuleNameLeft == null) {
                break missingId;
            }

            id = R.id.tv_rule_name_right;
            TextView tvRuleNameRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRuleNameRight == null) {
                break missingId;
            }

            id = R.id.v_point_left;
            // Found by ID alone, with no type constraint beyond View.
            View vPointLeft = ViewBindings.findChildViewById(rootView, id);
            if (vPointLeft == null) {
                break missingId;
            }

            id = R.id.v_point_right;
            View vPointRight = ViewBindings.findChildViewById(rootView, id);
            if (vPointRight == null) {
                break missingId;
            }

            // Reached only when all twenty-two lookups returned a view. The root cast throws
            // ClassCastException if the layout root is not a ConstraintLayout.
            return new ItemChatMessageCouponBinding((ConstraintLayout) rootView, clContentLeft,
                    clContentRight, flCouponMoneyLeft, flCouponMoneyRight, ivHeadLeft, ivHeadRight,
                    tvCouponCodeLeft, tvCouponCodeRight, tvCouponMoneyLeft, tvCouponMoneyRight,
                    tvCouponNameLeft, tvCouponNameRight, tvExpirationDateLeft,
                    tvExpirationDateRight, tvLimitMoneyLeft, tvLimitMoneyRight, tvMessageTime,
                    tvReadStatus, tvRuleNameLeft, tvRuleNameRight, vPointLeft, vPointRight);
        }
        // id holds the last ID assigned before the break, which is the failed one. For example, a
        // missing tv_read_status gives a message ending in id/tv_read_status.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
