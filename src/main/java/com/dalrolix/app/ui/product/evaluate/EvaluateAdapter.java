/*
 * Binds each ProductEvaluate to one review row: avatar, nickname, content, date, star rating, a
 * wrap of label chips and an optional reply block. Taps on the expand text and the more icon are
 * passed to the host's item-child click listener. Label chips are built in code by createLabel on
 * every bind.
 */
package com.dalrolix.app.ui.product.evaluate;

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
import com.dalrolix.app.http.res.ProductEvaluate;

import java.text.SimpleDateFormat;

public class EvaluateAdapter extends BaseQuickAdapter<ProductEvaluate, BaseViewHolder> {

    /**
     * Shared by every bind. discuss_time is read as epoch milliseconds and shown as year-month-day
     * only.
     */
    private final SimpleDateFormat sdfYmd = new SimpleDateFormat("yyyy-MM-dd");

    public EvaluateAdapter() {
        super(R.layout.layout_product_evaluate_item);
        // Registers these child ids so their taps reach setOnItemChildClickListener together with
        // the item position.
        addChildClickViewIds(R.id.tv_expand, R.id.iv_more);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductEvaluate item) {
        SimpleDraweeView ivHead = helper.getView(R.id.iv_head);
        ivHead.setImageURI(item.getPic_url());

        helper.setText(R.id.tv_nick_name, item.getCust_name());
        helper.setText(R.id.tv_evaluate_content, item.getDiscuss_content());
        helper.setText(R.id.tv_create_time, TimeUtils.millis2String(item.getDiscuss_time(),
                sdfYmd));
        RotationRatingBar ratingBar = helper.getView(R.id.ratingBar);
        ratingBar.setRating(item.getStar_degree());

        FlexboxLayout flexBox = helper.getView(R.id.flexBox);
        // Rows are recycled, so chips left by the previously bound item must be removed before
        // this item's labels are added, or they would pile up.
        flexBox.removeAllViews();
        if (CollectionUtils.isNotEmpty(item.getLabels())) {
            item.getLabels().forEach(s -> flexBox.addView(createLabel(flexBox.getContext(), s)));
        }

        // With no reply text, the whole answer block is set to GONE so it takes no space.
        // Otherwise it is made visible again, because a recycled row may have hidden it.
        if (StringUtils.isEmpty(item.getAnswer_content())) {
            helper.setGone(R.id.cl_answer, true);
        } else {
            helper.setVisible(R.id.cl_answer, true);
            ExpandableTextView tvAnswerContent = helper.getView(R.id.tv_answer_content);
            tvAnswerContent.setContent("回复：" + item.getAnswer_content());
        }
        helper.setVisible(R.id.cl_more, true);
    }

    /**
     * Builds one chip: width wraps the text, height is fixed at 17dp, with 2dp side padding and a
     * rounded 1px outline whose color matches the text.
     */
    private ShapeTextView createLabel(Context context, String label) {
        ShapeTextView textView = new ShapeTextView(context);
        // 宽度自适应，高度固定 17dp
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                , SizeUtils.dp2px(17)));
        int padding = SizeUtils.dp2px(2);
        textView.setPadding(padding, 0, padding, 0);
        textView.getShapeDrawableBuilder()
                // 设置边框线大小
                .setStrokeSize(1)
                // 设置圆角半径
                .setRadius(SizeUtils.dp2px(2.5f))
                // 设置边框的颜色
                .setStrokeColor(ColorUtils.getColor(R.color.c00A5E3))
                // 显示 shape 背景
                .intoBackground();
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(12);
        textView.setTextColor(ColorUtils.getColor(R.color.c00A5E3));
        textView.setText(label);
        textView.requestLayout();
        return textView;
    }
}
