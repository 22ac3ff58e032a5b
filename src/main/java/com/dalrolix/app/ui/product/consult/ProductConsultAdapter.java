/*
 * Binds product question-and-answer entries to rows: the asker's name, the question date, the
 * question text and the answer text. The two text views report long-presses and the more icon
 * reports taps back to the hosting screen.
 */
package com.dalrolix.app.ui.product.consult;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrolix.app.R;
import com.dalrolix.app.http.res.ProductConsult;

public class ProductConsultAdapter extends BaseQuickAdapter<ProductConsult, BaseViewHolder> {

    public ProductConsultAdapter() {
        super(R.layout.layout_product_consult_item);
        addChildLongClickViewIds(R.id.tv_question_content,R.id.tv_answer_content);
        addChildClickViewIds(R.id.iv_more);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductConsult item) {
        holder.setText(R.id.tv_nick_name, item.getCust_name());
        // question_time is read as epoch milliseconds and shown as a date only, in the device's
        // default time zone.
        holder.setText(R.id.tv_create_time, TimeUtils.millis2String(item.getQuestion_time(), "yyyy-MM-dd"));
        holder.setText(R.id.tv_question_content, item.getQuestion_content());
        holder.setText(R.id.tv_answer_content, item.getAnswer_content());
        // Set to visible on every bind, so a recycled row always shows the more menu area.
        holder.setVisible(R.id.cl_more,true);
    }
}
