/*
 * Shows the user's submitted feedback as a paged list with pull-to-refresh and load-more, lets an
 * entry be deleted after a confirmation dialog, and opens the new-feedback screen. Every load goes
 * through getRecommendList, which reads the shared page field. Refresh and the submit-success
 * event reset page to 1 and replace the list, while load-more increments it and appends. A failed
 * load steps page back so the next load-more asks for the same page again. The activity registers
 * with the default EventBus in initViews and unregisters in onDestroy, so a successful submit
 * elsewhere can trigger a reload here.
 */
package com.dalrolix.app.ui.me.feedback;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalrolix.app.R;
import com.dalrolix.app.base.BaseActivity;
import com.dalrolix.app.databinding.ActivityFeedbackBinding;
import com.dalrolix.app.event.FeedbackSubmitSuccessEvent;
import com.dalrolix.app.http.HttpExceptionHandle;
import com.dalrolix.app.http.HttpRetrofit;
import com.dalrolix.app.http.RxHelper;
import com.dalrolix.app.http.res.Recommend;
import com.dalrolix.app.widget.recyclerview.DefaultItemDecoration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding> {
    /**
     * 1-based index of the page last requested; it never drops below 1 because each decrement is
     * guarded by page > 1.
     */
    private int page = 1;
    private final FeedbackAdapter feedbackAdapter = new FeedbackAdapter();

    @Override
    protected ActivityFeedbackBinding getViewBinding() {
        return ActivityFeedbackBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        // The guard keeps a repeated initViews call from registering twice, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        ClickUtils.applySingleDebouncing(getBinding().tvNew, view -> {
            ARouter.getInstance().build("/function/new_feed_back").navigation();
        });
        feedbackAdapter.setEmptyView(ViewUtils.layoutId2View(R.layout.layout_empty));
        // The position is read at click time and carried through the dialog to deleteFeedback, so
        // removeAt later targets that same index.
        feedbackAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Recommend feedback = feedbackAdapter.getItem(position);
            if (view.getId() == R.id.tv_delete) {
                askDeleteFeedback(feedback.getId(), position);
            }
        });
        getBinding().refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The increment must come before the request, because getRecommendList reads page
                // when it builds the call.
                page++;
                getRecommendList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getRecommendList();
            }
        });
        getBinding().rvFeedbackList.addItemDecoration(new DefaultItemDecoration(0, 0, SizeUtils.dp2px(10)));
        getBinding().rvFeedbackList.setAdapter(feedbackAdapter);
        // First load uses page 1 and replaces the (empty) list.
        getRecommendList();
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void getRecommendList() {
        HttpRetrofit.getInstance().apiService.getRecommendList(page)
                .compose(RxHelper.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    // Refresh and load-more share one callback, so both indicators are finished
                    // whichever gesture started the request.
                    getBinding().refreshLayout.finishRefresh();
                    getBinding().refreshLayout.finishLoadMore();
                    if (result.isOk()) {
                        // Page 1 replaces the adapter's data and later pages append, so a refresh
                        // discards rows from earlier pages.
                        if (page == 1) feedbackAdapter.setList(result.getContent());
                        else feedbackAdapter.addData(result.getContent());
                        // CollectionUtils.size counts null as 0, so an empty or short page ends
                        // paging. For example, 7 items disable load-more, while exactly 10 allow
                        // one more load-more that may come back empty.
                        getBinding().refreshLayout.setNoMoreData(CollectionUtils.size(result.getContent()) < 10);
                    } else {
                        // Undoes the load-more increment so a retry requests the same page. For
                        // example, a failed request for page 3 leaves page at 2.
                        if (page > 1) page--;
                        showMessage(result.getMsg(), false);
                    }
                }, error -> {
                    if (page > 1) page--;
                    getBinding().refreshLayout.finishRefresh();
                    getBinding().refreshLayout.finishLoadMore();
                    showMessage(HttpExceptionHandle.handleException(error).msg, false);
                });
    }

    /**
     * Deletion runs only when the user confirms the dialog; cancelling does nothing.
     */
    private void askDeleteFeedback(String id, int position) {
        new XPopup.Builder(this)
                .isLightStatusBar(true)
                .asConfirm(null, "确定删除该条建议吗？", () -> {
                    deleteFeedback(id, position);
                }).show();
    }

    /**
     * A loading overlay stays up until the server answers. The server message is shown either way,
     * and the row is removed only when the result is ok.
     */
    private void deleteFeedback(String id, int position) {
        showLoading();
        HttpRetrofit.getInstance().apiService.deleteRecommend(id)
                .compose(RxHelper.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    hideLoading();
                    showMessage(result.getMsg(), false);
                    if (result.isOk()) {
                        feedbackAdapter.removeAt(position);
                    }
                }, error -> {
                    hideLoading();
                    showMessage(HttpExceptionHandle.handleException(error).msg, false);
                });
    }

    /**
     * Posted by NewFeedbackActivity after a successful submit; resetting page to 1 makes the
     * reload replace the whole list, so the new entry appears.
     */
    @Subscribe
    public void onFeedbackSubmitSuccess(FeedbackSubmitSuccessEvent event) {
        page = 1;
        getRecommendList();
    }
}
