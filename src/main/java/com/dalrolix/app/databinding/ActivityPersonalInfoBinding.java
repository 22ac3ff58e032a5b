/*
 * Gives typed access to the views of the activity_personal_info layout. The two inflate methods
 * create the tree and pass its root to bind. bind resolves twenty ids in a fixed order under that
 * root and builds the instance only when all are present; the first absent id is reported through
 * a NullPointerException. The fields are final and set once, so one instance always refers to the
 * single tree it was bound to. Callers read and change those views directly through the public
 * fields.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

/**
 * Holds one reference per required view in the personal info layout, plus the root. Adding a view
 * id to the layout needs a matching field, constructor parameter and lookup in bind, or the new
 * view is simply not exposed.
 */
public final class ActivityPersonalInfoBinding implements ViewBinding {
    /**
     * The root of the tree, which must be a ConstraintLayout. It is returned by getRoot and is the
     * object that bind was given.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clHeadImage;

    @NonNull
    public final AppCompatImageView ivAgeArrow;

    @NonNull
    public final SimpleDraweeView ivHead;

    @NonNull
    public final AppCompatImageView ivHeadArrow;

    @NonNull
    public final AppCompatImageView ivNameArrow;

    @NonNull
    public final AppCompatImageView ivNickNameArrow;

    @NonNull
    public final AppCompatImageView ivQqArrow;

    @NonNull
    public final AppCompatImageView ivSexArrow;

    @NonNull
    public final RelativeLayout rlAge;

    @NonNull
    public final RelativeLayout rlName;

    @NonNull
    public final RelativeLayout rlNickName;

    @NonNull
    public final RelativeLayout rlQq;

    @NonNull
    public final RelativeLayout rlSex;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvAge;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvQq;

    @NonNull
    public final ShapeTextView tvSave;

    @NonNull
    public final TextView tvSex;

    /**
     * Only bind calls this constructor, and only after all twenty lookups succeed. So no field is
     * ever null on an instance a caller can hold.
     */
    private ActivityPersonalInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clHeadImage,
            @NonNull AppCompatImageView ivAgeArrow, @NonNull SimpleDraweeView ivHead,
            @NonNull AppCompatImageView ivHeadArrow, @NonNull AppCompatImageView ivNameArrow,
            @NonNull AppCompatImageView ivNickNameArrow, @NonNull AppCompatImageView ivQqArrow,
            @NonNull AppCompatImageView ivSexArrow, @NonNull RelativeLayout rlAge, @NonNull RelativeLayout rlName,
            @NonNull RelativeLayout rlNickName, @NonNull RelativeLayout rlQq, @NonNull RelativeLayout rlSex,
            @NonNull TitleBar titleBar, @NonNull TextView tvAge, @NonNull TextView tvName,
            @NonNull TextView tvNickName, @NonNull TextView tvQq, @NonNull ShapeTextView tvSave,
            @NonNull TextView tvSex) {
        this.rootView = rootView;
        this.clHeadImage = clHeadImage;
        this.ivAgeArrow = ivAgeArrow;
        this.ivHead = ivHead;
        this.ivHeadArrow = ivHeadArrow;
        this.ivNameArrow = ivNameArrow;
        this.ivNickNameArrow = ivNickNameArrow;
        this.ivQqArrow = ivQqArrow;
        this.ivSexArrow = ivSexArrow;
        this.rlAge = rlAge;
        this.rlName = rlName;
        this.rlNickName = rlNickName;
        this.rlQq = rlQq;
        this.rlSex = rlSex;
        this.titleBar = titleBar;
        this.tvAge = tvAge;
        this.tvName = tvName;
        this.tvNickName = tvNickName;
        this.tvQq = tvQq;
        this.tvSave = tvSave;
        this.tvSex = tvSex;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching. The returned root is detached and has no
        // parent-based layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The third argument is always false. The parent is used only to compute layout params for
        // the root, and any attaching happens on the next step.
        View root = inflater.inflate(R.layout.activity_personal_info, parent, false);
        if (attachToParent) {
            // This needs a non-null parent whenever attachToParent is true, since addView is
            // called on it directly.
            parent.addView(root);
        }
        // bind runs on the inflated root whether or not it was attached, so the lookups behave the
        // same either way.
        return bind(root);
    }

    @NonNull
    public static ActivityPersonalInfoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A failed lookup breaks out of this block with id left at the failing resource id.
        // Control then skips the constructor and reaches the throw below. The order of the lookups
        // decides which id is named when several are missing.
        missingId: {
            id = R.id.cl_head_image;
            // findChildViewById looks among the root's descendants and returns null when the id is
            // absent. The result is assigned to the declared type, so a view of an unrelated class
            // under this id ends in ClassCastException, not the missing-view error.
            ConstraintLayout clHeadImage = ViewBindings.findChildViewById(rootView, id);
            if (clHeadImage == null) {
                break missingId;
            }

            id = R.id.iv_age_arrow;
            AppCompatImageView ivAgeArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivAgeArrow == null) {
                break missingId;
            }

            id = R.id.iv_head;
            // Here the lookup must find a SimpleDraweeView or a subclass of it. A plain ImageView
            // under iv_head would fail the assignment at runtime.
            SimpleDraweeView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_head_arrow;
            AppCompatImageView ivHeadArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadArrow == null) {
                break missingId;
            }

            id = R.id.iv_name_arrow;
            AppCompatImageView ivNameArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivNameArrow == null) {
                break missingId;
            }

            id = R.id.iv_nick_name_arrow;
            AppCompatImageView ivNickNameArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivNickNameArrow == null) {
                break missingId;
            }

            id = R.id.iv_qq_arrow;
            AppCompatImageView ivQqArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivQqArrow == null) {
                break missingId;
            }

            id = R.id.iv_sex_arrow;
            AppCompatImageView ivSexArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivSexArrow == null) {
                break missingId;
            }

            id = R.id.rl_age;
            RelativeLayout rlAge = ViewBindings.findChildViewById(rootView, id);
            if (rlAge == null) {
                break missingId;
            }

            id = R.id.rl_name;
            RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
            if (rlName == null) {
                break missingId;
            }

            id = R.id.rl_nick_name;
            RelativeLayout rlNickName = ViewBindings.findChildViewById(rootView, id);
            if (rlNickName == null) {
                break missingId;
            }

            id = R.id.rl_qq;
            RelativeLayout rlQq = ViewBindings.findChildViewById(rootView, id);
            if (rlQq == null) {
                break missingId;
            }

            id = R.id.rl_sex;
            RelativeLayout rlSex = ViewBindings.findChildViewById(rootView, id);
            if (rlSex == null) {
                break missingId;
            }

            // title_bar is looked up like any other view. A layout without it fails here even if
            // all the earlier views were found.
            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_age;
            TextView tvAge = ViewBindings.findChildViewById(rootView, id);
            if (tvAge == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_nick_name;
            TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            id = R.id.tv_qq;
            TextView tvQq = ViewBindings.findChildViewById(rootView, id);
            if (tvQq == null) {
                break missingId;
            }

            id = R.id.tv_save;
            ShapeTextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tv_sex;
            TextView tvSex = ViewBindings.findChildViewById(rootView, id);
            if (tvSex == null) {
                break missingId;
            }

            // Reached only when all twenty views were found. The root cast happens here, after
            // every lookup, so a root that is not a ConstraintLayout but holds all the ids throws
            // ClassCastException. If an id is also missing, the NullPointerException below is
            // thrown first.
            return new ActivityPersonalInfoBinding((ConstraintLayout) rootView, clHeadImage, ivAgeArrow, ivHead,
                    ivHeadArrow, ivNameArrow, ivNickNameArrow, ivQqArrow, ivSexArrow, rlAge, rlName, rlNickName, rlQq,
                    rlSex, titleBar, tvAge, tvName, tvNickName, tvQq, tvSave, tvSex);
        }
        // getResourceName turns the numeric id into its "package:type/entry" name. For example, if
        // tv_save alone is missing, the text ends in "id/tv_save". A lookup of an id that is
        // unknown to these resources would itself throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
