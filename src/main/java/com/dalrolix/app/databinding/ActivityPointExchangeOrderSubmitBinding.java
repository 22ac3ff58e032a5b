/*
 * Binds the activity_point_exchange_order_submit layout to typed fields, covering twenty-six
 * required views plus the root. Either inflate method creates the tree and forwards its root to
 * bind. bind resolves the ids one by one in declaration order and constructs the instance only
 * after the last one is found. Otherwise it reports the first missing id by resource name in a
 * NullPointerException. Once built, the object holds final references into that one tree, for the
 * activity to read and update directly.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

/**
 * Keeps a reference to each required view of this layout and to its root. Every field is assigned
 * exactly once, in the private constructor, so an instance's references never change after bind
 * returns.
 */
public final class ActivityPointExchangeOrderSubmitBinding implements ViewBinding {
    /**
     * The root, which must be a ConstraintLayout for bind to succeed. It is exposed only through
     * getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clCount;

    @NonNull
    public final ConstraintLayout clNoAddress;

    @NonNull
    public final ShapeConstraintLayout clSelectAddress;

    @NonNull
    public final ShapeEditText etCount;

    @NonNull
    public final ShapeEditText etMark;

    @NonNull
    public final ShapeFrameLayout flCountAdd;

    @NonNull
    public final ShapeFrameLayout flCountMinus;

    @NonNull
    public final ImageView ivAddressArrow;

    @NonNull
    public final SimpleDraweeView ivCover;

    @NonNull
    public final LinearLayout llAddress;

    @NonNull
    public final LinearLayout llAddressInfo;

    @NonNull
    public final LinearLayout llCount;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvAddressInfo;

    @NonNull
    public final TextView tvCanUsePoint;

    @NonNull
    public final TextView tvCanUsePointText;

    @NonNull
    public final TextView tvLimitInfo;

    @NonNull
    public final TextView tvPointPrice;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvSubTitleMark;

    @NonNull
    public final TextView tvUsePoint;

    @NonNull
    public final TextView tvUsePointText;

    @NonNull
    public final TextView tvUserInfo;

    @NonNull
    public final ShapeTextView tvYes;

    /**
     * vBg is declared as plain View, so any view class carrying v_bg satisfies its lookup. The
     * other fields reject a view whose class does not match their declared type.
     */
    @NonNull
    public final View vBg;

    private ActivityPointExchangeOrderSubmitBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clCount, @NonNull ConstraintLayout clNoAddress,
            @NonNull ShapeConstraintLayout clSelectAddress, @NonNull ShapeEditText etCount,
            @NonNull ShapeEditText etMark, @NonNull ShapeFrameLayout flCountAdd,
            @NonNull ShapeFrameLayout flCountMinus, @NonNull ImageView ivAddressArrow,
            @NonNull SimpleDraweeView ivCover, @NonNull LinearLayout llAddress, @NonNull LinearLayout llAddressInfo,
            @NonNull LinearLayout llCount, @NonNull TitleBar titleBar, @NonNull TextView tvAddressInfo,
            @NonNull TextView tvCanUsePoint, @NonNull TextView tvCanUsePointText, @NonNull TextView tvLimitInfo,
            @NonNull TextView tvPointPrice, @NonNull TextView tvProductName, @NonNull TextView tvSubTitle,
            @NonNull TextView tvSubTitleMark, @NonNull TextView tvUsePoint, @NonNull TextView tvUsePointText,
            @NonNull TextView tvUserInfo, @NonNull ShapeTextView tvYes, @NonNull View vBg) {
        this.rootView = rootView;
        this.clCount = clCount;
        this.clNoAddress = clNoAddress;
        this.clSelectAddress = clSelectAddress;
        this.etCount = etCount;
        this.etMark = etMark;
        this.flCountAdd = flCountAdd;
        this.flCountMinus = flCountMinus;
        this.ivAddressArrow = ivAddressArrow;
        this.ivCover = ivCover;
        this.llAddress = llAddress;
        this.llAddressInfo = llAddressInfo;
        this.llCount = llCount;
        this.titleBar = titleBar;
        this.tvAddressInfo = tvAddressInfo;
        this.tvCanUsePoint = tvCanUsePoint;
        this.tvCanUsePointText = tvCanUsePointText;
        this.tvLimitInfo = tvLimitInfo;
        this.tvPointPrice = tvPointPrice;
        this.tvProductName = tvProductName;
        this.tvSubTitle = tvSubTitle;
        this.tvSubTitleMark = tvSubTitleMark;
        this.tvUsePoint = tvUsePoint;
        this.tvUsePointText = tvUsePointText;
        this.tvUserInfo = tvUserInfo;
        this.tvYes = tvYes;
        this.vBg = vBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root that bind received, typed as ConstraintLayout because bind cast it
        // to that type.
        return rootView;
    }

    @NonNull
    public static ActivityPointExchangeOrderSubmitBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the root comes back detached with default layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPointExchangeOrderSubmitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated detached even when attaching is wanted. The parent here only shapes
        // the root's layout params, and addView does the attaching afterwards.
        View root = inflater.inflate(R.layout.activity_point_exchange_order_submit, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true would call addView on null. Callers
            // that attach must pass the container.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPointExchangeOrderSubmitBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Any lookup that returns null breaks out of this labeled block while id still holds that
        // lookup's resource id. The throw after the block uses it, so only the first missing view,
        // in declaration order, is ever named.
        missingId: {
            id = R.id.cl_count;
            // findChildViewById scans the root's descendants for the id and yields null if none
            // has it. Its result is assigned to the declared type, so a differently typed view
            // with this id fails with ClassCastException.
            ConstraintLayout clCount = ViewBindings.findChildViewById(rootView, id);
            if (clCount == null) {
                break missingId;
            }

            id = R.id.cl_no_address;
            ConstraintLayout clNoAddress = ViewBindings.findChildViewById(rootView, id);
            if (clNoAddress == null) {
                break missingId;
            }

            id = R.id.cl_select_address;
            // Unlike cl_count and cl_no_address, this lookup needs a ShapeConstraintLayout. A
            // plain ConstraintLayout under cl_select_address would not be accepted.
            ShapeConstraintLayout clSelectAddress = ViewBindings.findChildViewById(rootView, id);
            if (clSelectAddress == null) {
                break missingId;
            }

            id = R.id.et_count;
            // et_count and et_mark must both resolve to ShapeEditText. A plain EditText under
            // either id fails the assignment.
            ShapeEditText etCount = ViewBindings.findChildViewById(rootView, id);
            if (etCount == null) {
                break missingId;
            }

            id = R.id.et_mark;
            ShapeEditText etMark = ViewBindings.findChildViewById(rootView, id);
            if (etMark == null) {
                break missingId;
            }

            id = R.id.fl_count_add;
            // fl_count_add and fl_count_minus are separate ids, and each is required. Losing
            // either one from the layout makes bind throw, even though the other views are all
            // present.
            ShapeFrameLayout flCountAdd = ViewBindings.findChildViewById(rootView, id);
            if (flCountAdd == null) {
                break missingId;
            }

            id = R.id.fl_count_minus;
            ShapeFrameLayout flCountMinus = ViewBindings.findChildViewById(rootView, id);
            if (flCountMinus == null) {
                break missingId;
            }

            id = R.id.iv_address_arrow;
            ImageView ivAddressArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivAddressArrow == null) {
                break missingId;
            }

            id = R.id.iv_cover;
            SimpleDraweeView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.ll_address;
            LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
            if (llAddress == null) {
                break missingId;
            }

            id = R.id.ll_address_info;
            LinearLayout llAddressInfo = ViewBindings.findChildViewById(rootView, id);
            if (llAddressInfo == null) {
                break missingId;
            }

            id = R.id.ll_count;
            LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
            if (llCount == null) {
                break missingId;
            }

            // title_bar is required here as in the other screens. The order of the lookups matters
            // only for which id the error message names.
            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_address_info;
            TextView tvAddressInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressInfo == null) {
                break missingId;
            }

            id = R.id.tv_can_use_point;
            TextView tvCanUsePoint = ViewBindings.findChildViewById(rootView, id);
            if (tvCanUsePoint == null) {
                break missingId;
            }

            id = R.id.tv_can_use_point_text;
            TextView tvCanUsePointText = ViewBindings.findChildViewById(rootView, id);
            if (tvCanUsePointText == null) {
                break missingId;
            }

            id = R.id.tv_limit_info;
            TextView tvLimitInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvLimitInfo == null) {
                break missingId;
            }

            id = R.id.tv_point_price;
            TextView tvPointPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPointPrice == null) {
                break missingId;
            }

            id = R.id.tv_product_name;
            TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
            if (tvProductName == null) {
                break missingId;
            }

            id = R.id.tv_sub_title;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_sub_title_mark;
            TextView tvSubTitleMark = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitleMark == null) {
                break missingId;
            }

            id = R.id.tv_use_point;
            TextView tvUsePoint = ViewBindings.findChildViewById(rootView, id);
            if (tvUsePoint == null) {
                break missingId;
            }

            id = R.id.tv_use_point_text;
            TextView tvUsePointText = ViewBindings.findChildViewById(rootView, id);
            if (tvUsePointText == null) {
                break missingId;
            }

            id = R.id.tv_user_info;
            TextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvUserInfo == null) {
                break missingId;
            }

            id = R.id.tv_yes;
            ShapeTextView tvYes = ViewBindings.findChildViewById(rootView, id);
            if (tvYes == null) {
                break missingId;
            }

            id = R.id.v_bg;
            // This is the last lookup. Because vBg accepts any View, a view under v_bg can only
            // make bind fail by being absent, not by its class.
            View vBg = ViewBindings.findChildViewById(rootView, id);
            if (vBg == null) {
                break missingId;
            }

            // Reached only after all twenty-six lookups succeed. The root is cast here, so a
            // non-ConstraintLayout root holding every id ends in ClassCastException, while a root
            // that also lacks an id ends in the missing-view error first.
            return new ActivityPointExchangeOrderSubmitBinding((ConstraintLayout) rootView, clCount, clNoAddress,
                    clSelectAddress, etCount, etMark, flCountAdd, flCountMinus, ivAddressArrow, ivCover, llAddress,
                    llAddressInfo, llCount, titleBar, tvAddressInfo, tvCanUsePoint, tvCanUsePointText, tvLimitInfo,
                    tvPointPrice, tvProductName, tvSubTitle, tvSubTitleMark, tvUsePoint, tvUsePointText, tvUserInfo,
                    tvYes, vBg);
        }
        // The numeric id is turned into its "package:type/entry" resource name. For example, if
        // only tv_yes is absent, every earlier lookup passes and id holds R.id.tv_yes. The message
        // then ends in "id/tv_yes".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
