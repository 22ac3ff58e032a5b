/*
 * Shows the home page's dentist star section as a single vlayout row holding a horizontal list of
 * cells. setStarList stores the list, onBindViewHolder pushes it into the inner DentistAdapter,
 * and getItemCount hides the section while the list is null or empty. Tapping "view more" or any
 * cell opens a WeChat mini program and reports a click event.
 */
package com.dalrolix.app.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrolix.app.R;
import com.dalrolix.app.base.BaseDelegateAdapter;
import com.dalrolix.app.base.BaseViewHolder;
import com.dalrolix.app.databinding.LayoutHomeDentistStarBinding;
import com.dalrolix.app.http.EventReportUtils;
import com.dalrolix.app.http.req.ReqEvent;
import com.dalrolix.app.http.res.DentistStar;
import com.dalrolix.app.widget.recyclerview.DefaultItemDecoration;
import com.dalrolix.app.wxapi.WXAPI;

import java.util.List;

// 首页牙医之星布局
public class DentistStarAdapter extends BaseDelegateAdapter<LayoutHomeDentistStarBinding> {

    private final DentistAdapter dentistAdapter = new DentistAdapter();
    /**
     * Kept here and handed to the inner adapter only at bind time, so a new list shows after the
     * section is next bound.
     */
    private List<DentistStar> starList;

    public void setStarList(List<DentistStar> starList) {
        this.starList = starList;
    }

    @Override
    protected LayoutHomeDentistStarBinding initViewBinding(ViewGroup parent, int viewType) {
        LayoutHomeDentistStarBinding binding = LayoutHomeDentistStarBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // "View more" opens the mini program at its default page (empty path) and reports a click
        // without a target id.
        binding.tvViewMore.setOnClickListener(v -> {
            WXAPI.getInstance().go2miniProgram("MINI_PROGRAM_ID_PLACEHOLDER_1", "");
            ReqEvent event = ReqEvent.createClickEvent("HOME", "DENTAL");
            event.setClick_target_name("查看更多");
            EventReportUtils.reportEvent(event);
        });
        // The count check ensures the spacing decoration is added only once to this RecyclerView.
        if (binding.rvDentist.getItemDecorationCount() == 0) {
            binding.rvDentist.addItemDecoration(new DefaultItemDecoration(0, SizeUtils.dp2px(15), 0));
        }
        // A cell click opens the same mini program at the cell's own URL path, then reports that
        // cell's id, title and position.
        dentistAdapter.setOnItemClickListener((adapter, view, position) -> {
            DentistStar item = dentistAdapter.getItem(position);
            WXAPI.getInstance().go2miniProgram("MINI_PROGRAM_ID_PLACEHOLDER_1", item.getUrl());
            ReqEvent event = ReqEvent.createClickEvent("HOME", "DENTAL");
            event.setClick_target_id(item.getId());
            event.setClick_target_name(item.getTitle());
            event.setClick_target_pos(position);
            EventReportUtils.reportEvent(event);
        });
        binding.rvDentist.setAdapter(dentistAdapter);
        return binding;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new DefaultLayoutHelper();
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder<LayoutHomeDentistStarBinding> holder, int position) {
        // Copies the stored list into the inner adapter on each bind; position is ignored because
        // the section has at most one row.
        dentistAdapter.setList(starList);
    }

    @Override
    public int getItemCount() {
        // 0 for a null or empty list, otherwise 1, so the whole section is skipped when there are
        // no stars.
        return CollectionUtils.isEmpty(starList) ? 0 : 1;
    }

    /**
     * Inner list adapter for the cells; its fully qualified view holder type avoids a clash with
     * the app's own BaseViewHolder imported above.
     */
    private static class DentistAdapter
            extends BaseQuickAdapter<DentistStar, com.chad.library.adapter.base.viewholder.BaseViewHolder> {
        public DentistAdapter() {
            super(R.layout.layout_home_dentist_star_cell);
        }

        @Override
        protected void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder helper, DentistStar item) {
            // getView, unlike getViewOrNull, expects iv_cover to exist in the cell layout.
            SimpleDraweeView ivCover = helper.getView(R.id.iv_cover);
            ivCover.setImageURI(item.getThumbnailUrl());
            helper.setText(R.id.tv_name, item.getTitle());
        }
    }
}
