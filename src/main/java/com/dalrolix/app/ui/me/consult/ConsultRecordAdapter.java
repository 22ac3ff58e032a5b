/*
 * Binds each ProductConsult to a row of layout_my_consult_record showing the name, time, question
 * and answer. It also registers the delete and view-product views so their clicks reach the
 * listener set by ConsultManagementActivity.
 */
package com.dalrolix.app.ui.me.consult;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrolix.app.R;
import com.dalrolix.app.http.res.ProductConsult;

public class ConsultRecordAdapter extends BaseQuickAdapter<ProductConsult, BaseViewHolder> {
    public ConsultRecordAdapter() {
        super(R.layout.layout_my_consult_record);
        addChildClickViewIds(R.id.tv_delete_consult, R.id.tv_view_product);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductConsult productConsult) {
        helper.setText(R.id.tv_nick_name, productConsult.getCust_name());
        helper.setText(R.id.tv_create_time, productConsult.getQustiontime());
        helper.setText(R.id.tv_question_content, productConsult.getQuestion_content());
        // A null or empty answer shows the fixed "暂无回答" placeholder instead.
        helper.setText(R.id.tv_answer_content, StringUtils.isEmpty(productConsult.getAnswer_content()) ? "暂无回答" : productConsult.getAnswer_content());
    }
}
