/*
 * Shows the user's own evaluations in a paged list with pull-to-refresh and load-more. The page
 * field is the shared cursor: refresh sets it to 1, load-more adds one, and getEvaluateList
 * requests that page, replacing the list on page 1 and appending otherwise. Tapping a row's
 * order-detail button opens the order detail route with that row's order id.
 */
package com.dalrolix.app.ui.me.evaluate;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalrolix.app.R;
import com.dalrolix.app.base.BaseActivity;
import com.dalrolix.app.databinding.ActivityEvaluateManagementBinding;
import com.dalrolix.app.http.HttpExceptionHandle;
import com.dalrolix.app.http.HttpRetrofit;
import com.dalrolix.app.http.RxHelper;
import com.dalrolix.app.http.res.Evaluate;
import com.dalrolix.app.widget.recyclerview.DefaultItemDecoration;

public class EvaluateManagementActivity extends BaseActivity<ActivityEvaluateManagementBinding> {

    private final EvaluateAdapter evaluateAdapter = new EvaluateAdapter();
    /**
     * 1-based page to request next; load-more raises it before the request and a failed request
     * lowers it again.
     */
    private int page = 1;

    @Override
    protected ActivityEvaluateManagementBinding getViewBinding() {
        return ActivityEvaluateManagementBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        evaluateAdapter.setEmptyView(ViewUtils.layoutId2View(R.layout.layout_empty));
        evaluateAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_view_order_detail) {
                // No header is added to this adapter, so the click position indexes the data list
                // directly.
                Evaluate item = evaluateAdapter.getItem(position);
                ARouter.getInstance()
                        .build("/order/order_detail")
                        .withString("orderId", item.getOrder_id())
                        .navigation();
            }
        });
        getBinding().rvEvaluate.addItemDecoration(new DefaultItemDecoration(0, 0, SizeUtils.dp2px(10)));
        getBinding().rvEvaluate.setLayoutManager(new LinearLayoutManager(this));
        getBinding().rvEvaluate.setAdapter(evaluateAdapter);
        getBinding().refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the call because getEvaluateList reads the field rather than
                // taking a page argument.
                page++;
                getEvaluateList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getEvaluateList();
            }
        });
        getEvaluateList();
    }

    private void getEvaluateList() {
        HttpRetrofit.getInstance()
                .apiService
                .getMyEvaluate(page)
                .compose(RxHelper.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    // Both finish calls run on every response, since the same method serves
                    // refresh and load-more and either may be pending.
                    getBinding().refreshLayout.finishRefresh();
                    getBinding().refreshLayout.finishLoadMore();
                    if (result.isOk()) {
                        // Page 1 replaces the list, so a refresh after loading pages 1 to 3 leaves
                        // only the first page's rows.
                        if (page == 1) {
                            evaluateAdapter.setList(result.getContent().getRows());
                        } else {
                            evaluateAdapter.addData(result.getContent().getRows());
                        }
                    } else {
                        showMessage(result.getMsg(), false);
                    }
                    // A page shorter than the page size means the list is exhausted
                    getBinding().refreshLayout.setNoMoreData(CollectionUtils.size(result.getContent().getRows()) < result.getContent().getPageSize());
                }, e -> {
                    // On error a load-more page is stepped back so it is requested again, and the
                    // no-more-data flag is not changed.
                    if (page > 1) {
                        page--;
                    }
                    // Spinners are stopped on failure too, or the refresh header or load-more
                    // footer would keep spinning.
                    getBinding().refreshLayout.finishRefresh();
                    getBinding().refreshLayout.finishLoadMore();
                    showMessage(HttpExceptionHandle.handleException(e).msg, false);
                });
    }

}
