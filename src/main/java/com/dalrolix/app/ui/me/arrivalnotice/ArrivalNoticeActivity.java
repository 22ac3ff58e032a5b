/*
 * Shows the user's arrival notices as a paged list with pull-to-refresh and load-more, all driven
 * by the shared page counter. Each response either replaces the list (page 1) or is appended to
 * it. The title bar's right button asks to clear every notice, and a row's delete child view asks
 * to delete that one notice and then removes it by position. Tapping a row opens the product
 * detail route with the notice's saleId.
 */
package com.dalrolix.app.ui.me.arrivalnotice;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.hjq.bar.TitleBar;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalrolix.app.R;
import com.dalrolix.app.base.BaseActivity;
import com.dalrolix.app.databinding.ActivityArrivalNoticeBinding;
import com.dalrolix.app.http.HttpExceptionHandle;
import com.dalrolix.app.http.HttpResult;
import com.dalrolix.app.http.HttpRetrofit;
import com.dalrolix.app.http.RxHelper;
import com.dalrolix.app.http.res.ArrivalNotice;
import com.dalrolix.app.widget.recyclerview.DefaultItemDecoration;

import java.util.List;

public class ArrivalNoticeActivity extends BaseActivity<ActivityArrivalNoticeBinding> {

    /**
     * One-based page number. It is incremented before a load-more request and rolled back on
     * failure, so a retry asks for the same page again.
     */
    private int page = 1;

    private final NoticeAdapter noticeAdapter = new NoticeAdapter();

    @Override
    protected ActivityArrivalNoticeBinding getViewBinding() {
        return ActivityArrivalNoticeBinding.inflate(getLayoutInflater());
    }

    /**
     * The title bar's right button only opens a confirmation popup; clearing happens after the
     * user confirms.
     */
    @Override
    public void onRightClick(TitleBar titleBar) {
        askClearAll();
    }

    @Override
    protected void initViews() {
        // The empty layout appears whenever the adapter holds no items, including after clear-all
        // succeeds.
        noticeAdapter.setEmptyView(ViewUtils.layoutId2View(R.layout.layout_empty));
        noticeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_delete_notice) {
                // The id and the adapter position are captured at click time; the position is used
                // later to remove the row once the server confirms the delete.
                confirmDeleteNotice(noticeAdapter.getItem(position).getId(), position);
            }
        });
        noticeAdapter.setOnItemClickListener((adapter, view, position) -> {
            ArrivalNotice arrivalNotice = noticeAdapter.getItem(position);
            ARouter.getInstance().build("/product/product_detail")
                    .withString("saleId",arrivalNotice.getSale_id())
                    .navigation();
        });
        getBinding().rvNotice.addItemDecoration(new DefaultItemDecoration(0, 0, SizeUtils.dp2px(10)));
        getBinding().rvNotice.setAdapter(noticeAdapter);
        getBinding().refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, page goes from 2 to 3 before the request, and returns to 2 if that
                // request fails.
                page++;
                getArrivalNotice();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getArrivalNotice();
            }
        });
        // The first load runs without a refresh gesture and uses page 1.
        getArrivalNotice();
    }

    private void confirmDeleteNotice(String id, int position) {
        new XPopup.Builder(this)
                .isLightStatusBar(true)
                .asConfirm(null, "确定是否删除到货提醒？", () -> deleteNotice(id, position))
                .show();
    }

    private void askClearAll() {
        new XPopup.Builder(this)
                .isLightStatusBar(true)
                .asConfirm(null, "确定清除所有到货提醒？", this::clearAllNotice)
                .show();
    }


    private void getArrivalNotice() {
        HttpRetrofit.getInstance().apiService.getArrivalNotice(page)
                .compose(RxHelper.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe((HttpResult<List<ArrivalNotice>> result) -> {
                    // Both finish calls run whatever the gesture was, so the refresh or load-more
                    // indicator that is active stops either way.
                    getBinding().refreshLayout.finishRefresh();
                    getBinding().refreshLayout.finishLoadMore();
                    if (result.isOk()) {
                        // Page 1 replaces the whole list, so a refresh drops stale rows; later
                        // pages are appended.
                        if (page == 1) {
                            noticeAdapter.setList(result.getContent());
                        } else {
                            noticeAdapter.addData(result.getContent());
                        }
                        // A short page marks the end: with a pageSize of 10, 7 items disable
                        // load-more. Exactly 10 items keep it enabled, and the next request may
                        // then return 0. A null content counts as size 0.
                        getBinding().refreshLayout.setNoMoreData(CollectionUtils.size(result.getContent()) < result.getPageSize());
                    } else {
                        // Page 1 is never decremented, so a failed refresh leaves the counter at
                        // 1.
                        if (page > 1) {
                            page--;
                        }
                        showMessage(result.getMsg(), false);
                    }
                }, (Throwable throwable) -> {
                    if (page > 1) {
                        page--;
                    }
                    getBinding().refreshLayout.finishRefresh();
                    getBinding().refreshLayout.finishLoadMore();
                    showMessage(HttpExceptionHandle.handleException(throwable).msg, false);
                });
    }

    private void clearAllNotice() {
        showLoading();
        HttpRetrofit.getInstance().apiService.clearArrivalNotice()
                .compose(RxHelper.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe((HttpResult<String> result) -> {
                    hideLoading();
                    showMessage(result.getMsg(), false);
                    if (result.isOk()) {
                        // The list is emptied locally instead of reloaded, so the page counter is
                        // not reset here.
                        noticeAdapter.setList(CollectionUtils.newArrayList());
                    }
                }, (Throwable throwable) -> {
                    hideLoading();
                    showMessage(HttpExceptionHandle.handleException(throwable).msg, false);
                });
    }

    private void deleteNotice(String id, int position) {
        showLoading();
        HttpRetrofit.getInstance().apiService.deleteArrivalNotice(id)
                .compose(RxHelper.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe((HttpResult<String> result) -> {
                    hideLoading();
                    if (result.isOk()) {
                        // Removes the row at the position saved at click time, but only after the
                        // server reports success.
                        noticeAdapter.removeAt(position);
                    }
                    showMessage(result.getMsg(), false);
                }, (Throwable throwable) -> {
                    hideLoading();
                    showMessage(HttpExceptionHandle.handleException(throwable).msg, false);
                });
    }
}
