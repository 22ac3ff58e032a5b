/*
 * Shows the user's complaints as a paged list with pull-to-refresh and load-more. The page field
 * is the only paging state: refresh resets it to 1, load-more increments it, and
 * getOrderComplaintList requests that page. A reply for page 1 replaces the adapter list; any
 * other page is appended. A failed load-more steps page back, so the next attempt asks for the
 * same page again.
 */
package com.dalrolix.app.ui.me.complaint;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalrolix.app.R;
import com.dalrolix.app.base.BaseActivity;
import com.dalrolix.app.databinding.ActivityOrderComplaintListBinding;
import com.dalrolix.app.http.HttpExceptionHandle;
import com.dalrolix.app.http.HttpRetrofit;
import com.dalrolix.app.http.RxHelper;
import com.dalrolix.app.widget.recyclerview.DefaultItemDecoration;

public class OrderComplaintListActivity extends BaseActivity<ActivityOrderComplaintListBinding> {

    /**
     * Page number of the last request, counted from 1. It starts at 1 so that the first load in
     * initViews fetches the first page.
     */
    private int page = 1;
    private final ComplaintAdapter complaintAdapter = new ComplaintAdapter();

    @Override
    protected ActivityOrderComplaintListBinding getViewBinding() {
        return ActivityOrderComplaintListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        complaintAdapter.setEmptyView(ViewUtils.layoutId2View(R.layout.layout_empty));
        getBinding().rvComplaint.addItemDecoration(new DefaultItemDecoration(0, 0, SizeUtils.dp2px(10)));
        getBinding().rvComplaint.setAdapter(complaintAdapter);
        getBinding().refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request is sent, and rolled back in getOrderComplaintList if
                // the request fails.
                page++;
                getOrderComplaintList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getOrderComplaintList();
            }
        });
        getOrderComplaintList();
    }

    private void getOrderComplaintList() {
        HttpRetrofit.getInstance().apiService.getOrderComplaint(page).compose(bindToLifecycle()).compose(RxHelper.schedulersTransformer()).subscribe(result -> {
            // Both finish calls run on every reply because this one method serves both refresh and
            // load-more, and either of them may be the one in progress.
            getBinding().refreshLayout.finishRefresh();
            getBinding().refreshLayout.finishLoadMore();
            if (result.isOk()) {
                if (page == 1) {
                    complaintAdapter.setList(result.getContent());
                } else {
                    complaintAdapter.addData(result.getContent());
                }
                // The page size is taken as 10 here. A page with fewer items, for example 7, turns
                // further load-more off. CollectionUtils.size returns 0 for a null list, which
                // also ends paging.
                getBinding().refreshLayout.setNoMoreData(CollectionUtils.size(result.getContent()) < 10);
            } else {
                // Page 1 is never decremented, so page stays at 1 or above after a failure.
                if (page > 1) {
                    page--;
                }
                showMessage(result.getMsg(), false);
            }
        }, e -> {
            getBinding().refreshLayout.finishRefresh();
            getBinding().refreshLayout.finishLoadMore();
            if (page > 1) {
                page--;
            }
            showMessage(HttpExceptionHandle.handleException(e).msg, false);
        });
    }
}
