/*
 * Shows the orders waiting for a review as a paged, pull-to-refresh list, and offers a title-bar
 * action that reviews all of them at once. The page counter drives getWaitEvaluateList. Refresh
 * resets it to 1 and replaces the list, load-more raises it and appends, and a failed request
 * steps it back. The activity listens on EventBus while alive. A submitted review, or a successful
 * one-key review, reloads the first page and posts a RefreshUserInfoEvent.
 */
package com.dalrolix.app.ui.order.evaluate;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalrolix.app.R;
import com.dalrolix.app.base.BaseActivity;
import com.dalrolix.app.databinding.ActivityWaitEvaluateBinding;
import com.dalrolix.app.event.EvaluateSuccessEvent;
import com.dalrolix.app.event.RefreshUserInfoEvent;
import com.dalrolix.app.http.HttpExceptionHandle;
import com.dalrolix.app.http.HttpRetrofit;
import com.dalrolix.app.http.RxHelper;
import com.dalrolix.app.http.res.WaitEvaluate;
import com.dalrolix.app.widget.recyclerview.DefaultItemDecoration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalrolix.app.app.RouterPath;

@Route(path = RouterPath.WAIT_EVALUATE)
public class WaitEvaluateActivity extends BaseActivity<ActivityWaitEvaluateBinding> {

    /**
     * One adapter instance lives for the whole activity, so load-more appends to the same list
     * that refresh replaces.
     */
    private final WaitEvaluateAdapter waitEvaluateAdapter = new WaitEvaluateAdapter();
    /**
     * 1-based number of the page last requested; getWaitEvaluateList sends it as is and reads it
     * to choose replace or append.
     */
    private int page = 1;

    @Override
    protected ActivityWaitEvaluateBinding getViewBinding() {
        return ActivityWaitEvaluateBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        // The right title is the one-key review action; its text is only set while the list has
        // items.
        oneKeyEvaluate();
    }

    @Override
    protected void initViews() {
        // The guard keeps a repeated initViews from registering twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        waitEvaluateAdapter.setEmptyView(ViewUtils.layoutId2View(R.layout.layout_empty));
        waitEvaluateAdapter.setOnItemClickListener((adapter, view, position) -> {
            WaitEvaluate item = waitEvaluateAdapter.getItem(position);
            // Tapping the row opens product detail by product id; the evaluate button inside the
            // row is handled separately below.
            ARouter.getInstance().build("/product/product_detail").withString("productId", item.getProduct_id()).navigation();
        });
        waitEvaluateAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            WaitEvaluate item = waitEvaluateAdapter.getItem(position);
            // Child clicks arrive for views the adapter registered; the id check lets only the
            // evaluate button open the review form with both order and product ids.
            if (view.getId() == R.id.tv_evaluate) {
                ARouter.getInstance().build("/order/evaluate_submit").withString("orderId", item.getOrder_id()).withString("productId", item.getProduct_id()).navigation();
            }
        });
        getBinding().refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request. If the request fails, the handlers lower
                // it again, so the next load-more asks for the same page.
                page++;
                getWaitEvaluateList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getWaitEvaluateList();
            }
        });
        getBinding().rvEvaluate.addItemDecoration(new DefaultItemDecoration(0, 0, SizeUtils.dp2px(10)));
        getBinding().rvEvaluate.setAdapter(waitEvaluateAdapter);
        // The first load runs with page 1, so its result replaces the list.
        getWaitEvaluateList();
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    private void getWaitEvaluateList() {
        HttpRetrofit.getInstance().apiService.getWaitRatingOrderList(page)
                .compose(RxHelper.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    // Both finish calls run because the same method serves refresh and load-more.
                    getBinding().refreshLayout.finishRefresh();
                    getBinding().refreshLayout.finishLoadMore();
                    if (result.isOk()) {
                        // Page 1 replaces the adapter data, and later pages append to it.
                        if (page == 1) {
                            waitEvaluateAdapter.setList(result.getContent().getDiscussInfos());
                        } else {
                            waitEvaluateAdapter.addData(result.getContent().getDiscussInfos());
                        }
                        // For example, after a refresh that returns no items, the right title is
                        // set to null.
                        String rightTitle = CollectionUtils.isEmpty(waitEvaluateAdapter.getData()) ? null : "一键评价";
                        getBinding().titleBar.setRightTitle(rightTitle);
                        // A page with fewer than 10 items is taken as the last one and stops
                        // further load-more; for example, 7 items sets no-more-data.
                        getBinding().refreshLayout.setNoMoreData(CollectionUtils.size(result.getContent().getDiscussInfos()) < 10);
                    } else {
                        // Page 1 is never lowered, so a failed refresh leaves the counter at 1.
                        if (page > 1) page--;
                        showMessage(result.getMsg(), false);
                    }
                }, e -> {
                    if (page > 1) page--;
                    getBinding().refreshLayout.finishRefresh();
                    getBinding().refreshLayout.finishLoadMore();
                    showMessage(HttpExceptionHandle.handleException(e).msg, false);
                });
    }

    private void oneKeyEvaluate() {
        showLoading();
        HttpRetrofit.getInstance().apiService.oneKeyEvaluate()
                .compose(RxHelper.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    hideLoading();
                    showMessage(result.getMsg(), false);
                    if (result.isOk()) {
                        // The list is emptied right away and then reloaded from page 1 through the
                        // same path a single submitted review uses.
                        waitEvaluateAdapter.setList(null);
                        onEvaluateSuccess(null);
                    }
                }, e -> {
                    hideLoading();
                    showMessage(HttpExceptionHandle.handleException(e).msg, false);
                });
    }

    @Subscribe
    public void onEvaluateSuccess(EvaluateSuccessEvent event) {
        page = 1;
        getWaitEvaluateList();
        // After each reload the activity broadcasts that user info should be refreshed, so other
        // subscribers can reload it.
        EventBus.getDefault().post(new RefreshUserInfoEvent());
    }
}
