/*
 * Binds each Evaluate record to a row showing avatar, name, star rating, date, text, a wrap of
 * label chips and an optional reply block. Since rows are recycled, convert clears and rebuilds
 * the chips and sets the reply block's visibility on every bind, while createLabel builds each
 * chip in code.
 */
package com.dalrolix.app.ui.me.evaluate;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.hjq.shape.view.ShapeTextView;
import com.willy.ratingbar.RotationRatingBar;
import com.dalrolix.app.R;
import com.dalrolix.app.http.res.Evaluate;

public class EvaluateAdapter extends BaseQuickAdapter<Evaluate, BaseViewHolder> {

    public EvaluateAdapter() {
        super(R.layout.layout_my_evaluate);
        // Registers the order-detail button so its taps reach the item-child click listener that
        // the hosting activity sets.
        addChildClickViewIds(R.id.tv_view_order_detail);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Evaluate evaluate) {
        ((SimpleDraweeView) baseViewHolder.getView(R.id.iv_head)).setImageURI(evaluate.getPic_url());
        baseViewHolder.setText(R.id.tv_nick_name, evaluate.getCust_name());
        ((RotationRatingBar) baseViewHolder.getView(R.id.ratingBar)).setRating(evaluate.getStar_degree());
        // discuss_time is read as epoch milliseconds and shown as a year-month-day date with no
        // time.
        baseViewHolder.setText(R.id.tv_create_time, TimeUtils.millis2String(evaluate.getDiscuss_time(), "yyyy-MM-dd"));
        baseViewHolder.setText(R.id.tv_evaluate_content, evaluate.getDiscuss_content());

        FlexboxLayout flexBox = baseViewHolder.getView(R.id.flexBox);
        // A recycled row still holds the previous record's chips, so they are removed before this
        // record's labels are added.
        flexBox.removeAllViews();
        if (CollectionUtils.isNotEmpty(evaluate.getDiscuss_labels())) {
            evaluate.getDiscuss_labels().forEach(item -> {
                ShapeTextView labelView = createLabel(flexBox.getContext(), item.getLabel());
                flexBox.addView(labelView);
            });
        }

        // A null or empty answer removes the reply block from the layout; otherwise it is made
        // visible again, which a recycled row that was hidden before needs, and its text gets the
        // reply prefix.
        if (StringUtils.isEmpty(evaluate.getAnswer_content())) {
            baseViewHolder.setGone(R.id.cl_answer, true);
        } else {
            baseViewHolder.setVisible(R.id.cl_answer, true);
            ((ExpandableTextView) baseViewHolder.getView(R.id.tv_answer_content)).setContent("回复：" + evaluate.getAnswer_content());
        }
    }

    private ShapeTextView createLabel(Context context, String label) {
        ShapeTextView tvLabel = new ShapeTextView(context);

        // Fixed 17dp height with the width wrapping the text, so chips line up evenly in the
        // flexbox rows.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                SizeUtils.dp2px(17)
        );
        tvLabel.setLayoutParams(layoutParams);
        tvLabel.setPadding(SizeUtils.dp2px(2), 0, SizeUtils.dp2px(2), 0);
        tvLabel.getShapeDrawableBuilder()
                .setStrokeSize(1)
                .setRadius(SizeUtils.dp2px(2.5f))
                .setStrokeColor(ColorUtils.getColor(R.color.c00A5E3))
                .intoBackground();
        tvLabel.setGravity(Gravity.CENTER);
        tvLabel.setTextSize(12);
        tvLabel.setTextColor(ColorUtils.getColor(R.color.c00A5E3));
        tvLabel.setText(label);
        tvLabel.requestLayout();
        return tvLabel;
    }

}
