/*
 * Shows a paged list of child accounts with pull-to-refresh and load-more, a button that opens the
 * add screen, and a delete action on each row that needs confirmation. The page field is shared by
 * refresh, load-more and the add-success handler: each sets it and then calls getChildAccountList,
 * which replaces the list for page 1 and appends for later pages. The activity listens on the
 * default EventBus from initViews until onDestroy, so a successful add on another screen reloads
 * the list from page 1. A delete goes through a confirm popup and then the server, and the row is
 * removed only if the server reports success.
 */
package com.dalrolix.app.ui.me.childaccount;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalrolix.app.R;
import com.dalrolix.app.base.BaseActivity;
import com.dalrolix.app.databinding.ActivityChildAccountManagementBinding;
import com.dalrolix.app.event.AddChildAccountSuccessEvent;
import com.dalrolix.app.http.HttpExceptionHandle;
import com.dalrolix.app.http.HttpRetrofit;
import com.dalrolix.app.http.RxHelper;
import com.dalrolix.app.http.res.ChildAccount;
import com.dalrolix.app.widget.recyclerview.DefaultItemDecoration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ChildAccountManagementActivity extends BaseActivity<ActivityChildAccountManagementBinding> {

    private int page = 1;
    private final ChildAccountAdapter childAccountAdapter = new ChildAccountAdapter();

    @Override
    protected ActivityChildAccountManagementBinding getViewBinding() {
        return ActivityChildAccountManagementBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        // EventBus throws if the same subscriber registers twice, so registration is guarded in
        // case initViews runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        ClickUtils.applySingleDebouncing(getBinding().tvNew, view -> ARouter.getInstance()
                .build("/function/new_child_account")
                .navigation());

        // The empty view is shown by the adapter whenever its list holds no items, including after
        // a first page that comes back empty.
        childAccountAdapter.setEmptyView(ViewUtils.layoutId2View(R.layout.layout_empty));

        childAccountAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The position comes from the adapter callback, and the same position is later passed
            // to removeAt once the delete succeeds.
            final ChildAccount item = childAccountAdapter.getItem(position);
            if (view.getId() == R.id.iv_delete) {
                askDeleteAccount(item.getId(), position);
            }
        });

        // Adds 10dp of transparent spacing between rows.
        getBinding().rvChildAccountList.addItemDecoration(new DefaultItemDecoration(
                ColorUtils.getColor(R.color.transparent),
                0,
                SizeUtils.dp2px(10)));
        getBinding().rvChildAccountList.setAdapter(childAccountAdapter);

        getBinding().refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getChildAccountList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, and getChildAccountList steps it back
                // if the request fails.
                page++;
                getChildAccountList();
            }
        });

        getChildAccountList();
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    private void askDeleteAccount(String accountId, int position) {
        new XPopup.Builder(this)
                .isLightStatusBar(true)
                .asConfirm(null,
                        "确定删除该账号吗？",
                        () -> deleteChildAccount(accountId, position)
                ).show();
    }

    /**
     * Loads the page held in page: page 1 replaces the adapter's list and any other page is
     * appended. Both the success and error branches stop the refresh and load-more indicators,
     * whichever one was running.
     */
    private void getChildAccountList() {
        HttpRetrofit.getInstance().apiService.getChildAccountList(page)
                .compose(RxHelper.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    getBinding().refreshLayout.finishRefresh();
                    getBinding().refreshLayout.finishLoadMore();
                    if (result.isOk()) {
                        if (page == 1) {
                            childAccountAdapter.setList(result.getContent());
                        } else {
                            childAccountAdapter.addData(result.getContent());
                        }
                        // A short page ends paging, for example with a page size of 10 and 7 items
                        // returned, 7 < 10 turns on no-more-data. A null content list counts as
                        // size 0.
                        getBinding().refreshLayout.setNoMoreData(CollectionUtils.size(result.getContent()) < result.getPageSize());
                    } else {
                        // This rolls back the increment made in onLoadMore so the next load-more
                        // asks for the same page again. For example, a failed page 3 resets page
                        // to 2. Page 1 is never decremented.
                        if (page > 1) {
                            page--;
                        }
                        ToastUtils.showShort(result.getMsg());
                    }
                }, throwable -> {
                    getBinding().refreshLayout.finishRefresh();
                    getBinding().refreshLayout.finishLoadMore();
                    if (page > 1) {
                        page--;
                    }
                    ToastUtils.showShort(HttpExceptionHandle.handleException(throwable).msg);
                });
    }

    /**
     * Removes the row at the position captured when the popup was opened, and only after the
     * server reports success. The server's message is toasted in both outcomes.
     */
    private void deleteChildAccount(String accountId, int position) {
        showLoading(null);
        HttpRetrofit.getInstance().apiService.deleteChildAccount(accountId)
                .compose(RxHelper.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    hideLoading();
                    ToastUtils.showShort(result.getMsg());
                    if (result.isOk()) {
                        childAccountAdapter.removeAt(position);
                    }
                }, throwable -> {
                    hideLoading();
                    ToastUtils.showShort(HttpExceptionHandle.handleException(throwable).msg);
                });
    }

    /**
     * Posted by the add-account screen after a successful add. The list is reset to page 1 so the
     * new account appears.
     */
    @Subscribe
    public void onAddChildAccountSuccess(AddChildAccountSuccessEvent event) {
        page = 1;
        getChildAccountList();
    }
}
