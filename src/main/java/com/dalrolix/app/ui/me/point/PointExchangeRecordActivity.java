/*
 * Screen listing the user's point-exchange records, with pull-to-refresh, load-more paging and
 * keyword search. Refresh, load-more and search all set the shared page field and then call
 * getRecord. getRecord loads that page, replaces the list for page 1 and appends for later pages.
 * The search key persists between calls, so paging continues within the last search. Tapping a
 * record's track link opens delivery tracking for that record.
 */
package com.dalrolix.app.ui.me.point;

import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalrolix.app.R;
import com.dalrolix.app.base.BaseActivity;
import com.dalrolix.app.databinding.ActivityPointExchangeRecordBinding;
import com.dalrolix.app.http.HttpExceptionHandle;
import com.dalrolix.app.http.HttpRetrofit;
import com.dalrolix.app.http.RxHelper;
import com.dalrolix.app.http.res.PointExchangeRecord;
import com.dalrolix.app.ui.common.DeliveryTrackActivity;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalrolix.app.app.RouterPath;

@Route(path = RouterPath.POINT_EXCHANGE_RECORD)
public class PointExchangeRecordActivity extends BaseActivity<ActivityPointExchangeRecordBinding> {
    private final ExchangeRecordAdapter recordAdapter = new ExchangeRecordAdapter();
    /**
     * One-based page number of the last requested page; the failure paths roll it back so that a
     * failed load-more retries the same page.
     */
    private int page = 1;
    /**
     * Null until the first search, and kept afterwards, so refresh and load-more reuse the last
     * submitted keyword.
     */
    private String searchKey;

    @Override
    protected ActivityPointExchangeRecordBinding getViewBinding() {
        return ActivityPointExchangeRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        getBinding().refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; getRecord undoes this step if the
                // request fails.
                page++;
                getRecord();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getRecord();
            }
        });
        recordAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            PointExchangeRecord item = recordAdapter.getItem(position);
            if (view.getId() == R.id.tv_package_track) {
                pointExchangeRecordTrack(item.getId());
            }
        });
        getBinding().etName.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Runs only on the keyboard's search action; the query resets to page 1 so the
                // results replace the current list instead of being appended to it.
                searchKey = getBinding().etName.getText().toString();
                page = 1;
                getRecord();
                getBinding().etName.clearFocus();
                KeyboardUtils.hideSoftInput(v);
                return true;
            }
            return false;
        });
        // Shown by the adapter when the list is empty, for example after a page-1 result with no
        // rows.
        recordAdapter.setEmptyView(ViewUtils.layoutId2View(R.layout.layout_empty));
        getBinding().rvRecord.setLayoutManager(new LinearLayoutManager(this));
        getBinding().rvRecord.setAdapter(recordAdapter);
        // First load uses page 1 and a null search key.
        getRecord();
    }

    private void pointExchangeRecordTrack(String sendRecordId) {
        // Passes the record id and the point-exchange type, so the tracking screen knows which
        // kind of record the id refers to.
        ARouter.getInstance().build("/common/delivery_track")
                .withString("sendRecordId", sendRecordId)
                .withInt("type", DeliveryTrackActivity.TYPE_POINT_EXCHANGE_RECORD)
                .navigation();
    }

    private void getRecord() {
        HttpRetrofit.getInstance().apiService.getPointExchangeRecord(page, searchKey)
                .compose(RxHelper.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    // Both the refresh and load-more indicators are stopped, because this single
                    // method serves both gestures.
                    getBinding().refreshLayout.finishRefresh();
                    getBinding().refreshLayout.finishLoadMore();
                    if (result.isOk()) {
                        if (page == 1) {
                            recordAdapter.setList(result.getContent().getRows());
                        } else {
                            recordAdapter.addData(result.getContent().getRows());
                        }
                        // Fewer rows than the page size means the last page was reached; with page
                        // size 10, a result of 7 rows disables further load-more. A null row list
                        // counts as 0.
                        getBinding().refreshLayout.setNoMoreData(CollectionUtils.size(result.getContent().getRows()) < result.getContent().getPageSize());
                    } else {
                        // Page 1 is never decremented, so the page number stays at least 1.
                        if (page > 1) {
                            page--;
                        }
                        showMessage(result.getMsg(), false);
                    }
                }, throwable -> {
                    getBinding().refreshLayout.finishRefresh();
                    getBinding().refreshLayout.finishLoadMore();
                    if (page > 1) {
                        page--;
                    }
                    showMessage(HttpExceptionHandle.handleException(throwable).msg, false);
                });
    }
}
