/*
 * Shows a four-tab after-sale screen: tab 0 lists orders that can still get an after-sale request,
 * and tabs 1 to 3 list return, repair and finished service records. The page counter and
 * currentIndex are shared by every tab, and getData uses currentIndex to pick one of four loaders.
 * Each loader swaps the RecyclerView to the adapter that tab needs, then requests the current page
 * with searchKey. A page-1 response replaces the list, and later pages are appended. Tab clicks,
 * searches, pull-to-refresh, successful cancel or delete, and ApplyAfterSaleSuccessEvent all reset
 * page to 1 before calling getData, while load-more increments it. EventBus registration in
 * initViews is paired with unregistration in onDestroy.
 */
package com.dalrolix.app.ui.order.aftersale;

import android.content.Context;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.hjq.bar.TitleBar;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalrolix.app.R;
import com.dalrolix.app.base.BaseActivity;
import com.dalrolix.app.databinding.ActivityAfterSaleListBinding;
import com.dalrolix.app.event.ApplyAfterSaleSuccessEvent;
import com.dalrolix.app.http.HttpExceptionHandle;
import com.dalrolix.app.http.HttpRetrofit;
import com.dalrolix.app.http.RxHelper;
import com.dalrolix.app.http.res.AfterSaleService;
import com.dalrolix.app.widget.recyclerview.DefaultItemDecoration;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalrolix.app.app.RouterPath;
import com.alibaba.android.arouter.facade.annotation.Autowired;

@Route(path = RouterPath.AFTER_SALE_LIST)
public class AfterSaleListActivity extends BaseActivity<ActivityAfterSaleListBinding> {
    /**
     * Tab labels. Their order must match the currentIndex branches in getData (0 eligible orders,
     * 1 returns, 2 repairs, 3 finished), and the array length sets the tab count.
     */
    private final String[] titles = new String[]{"售后申请", "退货记录", "维修记录", "售后完成"};
    /**
     * Set from the intent by the generated injector and passed unchanged to every list request, so
     * it stays null until a search if the intent carried no key.
     */
    @Autowired
    String searchKey;
    /**
     * One-based number of the page last requested. It is shared by all tabs, so every tab switch
     * or new query must reset it to 1 before loading.
     */
    private int page = 1;
    /**
     * Selected tab from 0 to 3. getData reads it to choose a loader, and the record loaders
     * capture it to recognise stale responses.
     */
    private int currentIndex = 0;

    /**
     * Used only for tab 0. serviceRecordAdapter serves tabs 1 to 3, and each loader sets its type
     * before the request.
     */
    private final AfterSaleListAdapter afterSaleListAdapter = new AfterSaleListAdapter();
    private final AfterSaleServiceRecordAdapter serviceRecordAdapter = new AfterSaleServiceRecordAdapter();

    @Override
    protected ActivityAfterSaleListBinding getViewBinding() {
        return ActivityAfterSaleListBinding.inflate(getLayoutInflater());
    }

    /**
     * Also reached through the keyboard's search action. It reads the typed text into searchKey,
     * so an empty box sends "" rather than null. The current tab then reloads from page 1.
     */
    @Override
    public void onRightClick(TitleBar titleBar) {
        searchKey = getBinding().etSearchKey.getText().toString();
        KeyboardUtils.hideSoftInput(this);
        page = 1;
        getData();
    }

    @Override
    protected void initViews() {
        // EventBus rejects a second registration of the same subscriber, so the check keeps a
        // repeated initViews call from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Shows the injected key so the text box matches the query used by the first load.
        getBinding().etSearchKey.setText(searchKey);
        getBinding().etSearchKey.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onRightClick(getBinding().titleBar);
                return true;
            }
            return false;
        });
        // Moves the indicator when a title is clicked, since there is no ViewPager to drive it.
        FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper(getBinding().indicator);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(AfterSaleListActivity.this);
                colorTransitionPagerTitleView.setNormalColor(ColorUtils.getColor(R.color.c666666));
                colorTransitionPagerTitleView.setSelectedColor(ColorUtils.getColor(R.color.c333333));
                colorTransitionPagerTitleView.setTextSize(14);
                colorTransitionPagerTitleView.setText(titles[index]);
                // Clicking a title, even the one already selected, moves the indicator, stores the
                // index and reloads that tab from page 1.
                colorTransitionPagerTitleView.setOnClickListener(v -> {
                    mFragmentContainerHelper.handlePageSelected(index, true);
                    currentIndex = index;
                    page = 1;
                    getData();
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(ColorUtils.getColor(R.color.c48D3FF), ColorUtils.getColor(R.color.c00A5E3));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(SizeUtils.dp2px(18));
                indicator.setLineHeight(SizeUtils.dp2px(3));
                indicator.setYOffset(SizeUtils.dp2px(5));
                indicator.setRoundRadius(SizeUtils.dp2px(3));
                return indicator;
            }
        });
        getBinding().refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page advances before the request. The loader's error handler steps it back
                // if the request fails.
                page++;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh reloads only the current tab and drops any appended pages.
                page = 1;
                getData();
            }
        });
        getBinding().indicator.setNavigator(commonNavigator);
        // Each adapter gets its own inflated empty view because one Android view cannot have two
        // parents.
        afterSaleListAdapter.setEmptyView(ViewUtils.layoutId2View(R.layout.layout_empty));
        serviceRecordAdapter.setEmptyView(ViewUtils.layoutId2View(R.layout.layout_empty));
        // Opens the detail screen of the tapped service record by its id.
        serviceRecordAdapter.setOnItemClickListener((adapter, view, position) -> {
            AfterSaleService afterSaleService = serviceRecordAdapter.getItem(position);
            ARouter.getInstance().build("/order/after_sale_apply_detail")
                    .withString("serviceId", afterSaleService.getId())
                    .navigation();
        });
        // Only tv_cancel and tv_delete react, and both show a confirmation dialog before any
        // request is sent.
        serviceRecordAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            AfterSaleService afterSaleService = serviceRecordAdapter.getItem(position);
            if (view.getId() == R.id.tv_cancel) {
                confirmCancelApply(afterSaleService.getId());
            } else if (view.getId() == R.id.tv_delete) {
                confirmDeleteApply(afterSaleService.getId());
            }
        });
        // A long press on the service number copies the record's service code and returns true to
        // consume the press. Long presses on other child views return false.
        serviceRecordAdapter.setOnItemChildLongClickListener(((adapter, view, position) -> {
            AfterSaleService afterSaleService = serviceRecordAdapter.getItem(position);
            if (view.getId() == R.id.tv_service_number) {
                ClipboardUtils.copyText(afterSaleService.getService_code());
                showMessage("已复制到剪切板", false);
                return true;
            }
            return false;
        }));
        getBinding().rvOrder.addItemDecoration(new DefaultItemDecoration(0, 0, SizeUtils.dp2px(10)));
        getBinding().rvOrder.setLayoutManager(new LinearLayoutManager(this));
        // Tab 0's adapter is attached first to match currentIndex's starting value.
        getBinding().rvOrder.setAdapter(afterSaleListAdapter);

        // The first load calls the tab-0 loader directly with page 1 rather than going through
        // getData, which gives the same result while currentIndex is 0.
        getCanApplyAfterSaleOrder();
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching the activity after it is
        // destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Routes a load to the selected tab's loader. An index outside 0 to 3 loads nothing.
     */
    private void getData() {
        if (currentIndex == 0) {
            getCanApplyAfterSaleOrder();
        } else if (currentIndex == 1) {
            getReturnGoodsRecord();
        } else if (currentIndex == 2) {
            getRepairRecord();
        } else if (currentIndex == 3) {
            getFinishedAfterSaleRecord();
        }
    }

    /**
     * Loader for tab 0. It puts afterSaleListAdapter back if a record tab had swapped it out. Its
     * success handler fills the list without comparing the tab against currentIndex.
     */
    private void getCanApplyAfterSaleOrder() {
        if (getBinding().rvOrder.getAdapter() instanceof AfterSaleServiceRecordAdapter) {
            getBinding().rvOrder.setAdapter(afterSaleListAdapter);
        }
        showLoading();
        HttpRetrofit.getInstance().apiService.getCanApplyAfterSaleOrder(page, searchKey)
                .compose(RxHelper.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(httpResult -> {
                    hideLoading();
                    // Both finish calls run because this handler serves both refresh and
                    // load-more, and whichever one is active has to stop its animation.
                    getBinding().refreshLayout.finishRefresh();
                    getBinding().refreshLayout.finishLoadMore();
                    if (httpResult.isOk()) {
                        // Page 1 comes from a refresh, a search, a tab switch or an action, so the
                        // response replaces the list. Any later page is appended.
                        if (page == 1) {
                            afterSaleListAdapter.setList(httpResult.getContent());
                        } else {
                            afterSaleListAdapter.addData(httpResult.getContent());
                        }
                        // A response with fewer than 10 items marks the end, and null content
                        // counts as size 0. For example, a page 3 with 4 items turns off
                        // load-more. A last page of exactly 10 leaves load-more on, and the next,
                        // empty page then turns it off.
                        getBinding().refreshLayout.setNoMoreData(CollectionUtils.size(httpResult.getContent()) < 10);
                    } else {
                        // A rejected response leaves the list and page unchanged and shows the
                        // server's message.
                        showMessage(httpResult.getMsg(), false);
                    }
                }, throwable -> {
                    hideLoading();
                    // A failed load more returns to the last loaded page so that it can be retried.
                    if (page > 1) {
                        page--;
                    }
                    getBinding().refreshLayout.finishRefresh();
                    getBinding().refreshLayout.finishLoadMore();
                    showMessage(HttpExceptionHandle.handleException(throwable).msg, false);
                });
    }

    /**
     * Loader for tab 1. It switches the RecyclerView to the record adapter and sets type 1 on it
     * before the request is sent.
     */
    private void getReturnGoodsRecord() {
        if (getBinding().rvOrder.getAdapter() instanceof AfterSaleListAdapter) {
            getBinding().rvOrder.setAdapter(serviceRecordAdapter);
        }
        showLoading();
        serviceRecordAdapter.setType(1);
        // The tab that made the request. If the user switches tabs before the response arrives,
        // the result no longer belongs on screen.
        final int index = currentIndex;
        HttpRetrofit.getInstance().apiService.getReturnGoodsRecord(page, searchKey)
                .compose(RxHelper.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(httpResult -> {
                    hideLoading();
                    getBinding().refreshLayout.finishRefresh();
                    getBinding().refreshLayout.finishLoadMore();
                    // This check comes after the finish calls, so the refresh animations stop even
                    // when a stale result is dropped.
                    if (index != currentIndex) {
                        return;
                    }
                    if (httpResult.isOk()) {
                        if (page == 1) {
                            serviceRecordAdapter.setList(httpResult.getContent());
                        } else {
                            serviceRecordAdapter.addData(httpResult.getContent());
                        }
                        getBinding().refreshLayout.setNoMoreData(CollectionUtils.size(httpResult.getContent()) < 10);
                    } else {
                        showMessage(httpResult.getMsg(), false);
                    }
                }, throwable -> {
                    hideLoading();
                    // Page is only stepped back when the same tab is still shown. Otherwise the
                    // new tab has already reset page to 1, and decrementing it would be wrong.
                    if (index == currentIndex && page > 1) {
                        page--;
                    }
                    getBinding().refreshLayout.finishRefresh();
                    getBinding().refreshLayout.finishLoadMore();
                    showMessage(HttpExceptionHandle.handleException(throwable).msg, false);
                });
    }

    /**
     * Loader for tab 2. It works like the return-record loader but sets type 2 and calls the
     * repair endpoint.
     */
    private void getRepairRecord() {
        if (getBinding().rvOrder.getAdapter() instanceof AfterSaleListAdapter) {
            getBinding().rvOrder.setAdapter(serviceRecordAdapter);
        }
        showLoading();
        serviceRecordAdapter.setType(2);
        // Captured so that a response arriving after a tab switch is ignored.
        final int index = currentIndex;
        HttpRetrofit.getInstance().apiService.getRepairRecord(page, searchKey)
                .compose(RxHelper.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(httpResult -> {
                    hideLoading();
                    getBinding().refreshLayout.finishRefresh();
                    getBinding().refreshLayout.finishLoadMore();
                    if (index != currentIndex) {
                        return;
                    }
                    if (httpResult.isOk()) {
                        if (page == 1) {
                            serviceRecordAdapter.setList(httpResult.getContent());
                        } else {
                            serviceRecordAdapter.addData(httpResult.getContent());
                        }
                        getBinding().refreshLayout.setNoMoreData(CollectionUtils.size(httpResult.getContent()) < 10);
                    } else {
                        showMessage(httpResult.getMsg(), false);
                    }
                }, throwable -> {
                    hideLoading();
                    if (index == currentIndex && page > 1) {
                        page--;
                    }
                    getBinding().refreshLayout.finishRefresh();
                    getBinding().refreshLayout.finishLoadMore();
                    showMessage(HttpExceptionHandle.handleException(throwable).msg, false);
                });
    }

    /**
     * Loader for tab 3. It works like the other record loaders but sets type 3 and calls the
     * finished-record endpoint.
     */
    private void getFinishedAfterSaleRecord() {
        if (getBinding().rvOrder.getAdapter() instanceof AfterSaleListAdapter) {
            getBinding().rvOrder.setAdapter(serviceRecordAdapter);
        }
        showLoading();
        serviceRecordAdapter.setType(3);
        // Captured so that a response arriving after a tab switch is ignored.
        final int index = currentIndex;
        HttpRetrofit.getInstance().apiService.getFinishedAfterSaleRecord(page, searchKey)
                .compose(RxHelper.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(httpResult -> {
                    hideLoading();
                    getBinding().refreshLayout.finishRefresh();
                    getBinding().refreshLayout.finishLoadMore();
                    if (index != currentIndex) {
                        return;
                    }
                    if (httpResult.isOk()) {
                        if (page == 1) {
                            serviceRecordAdapter.setList(httpResult.getContent());
                        } else {
                            serviceRecordAdapter.addData(httpResult.getContent());
                        }
                        getBinding().refreshLayout.setNoMoreData(CollectionUtils.size(httpResult.getContent()) < 10);
                    } else {
                        showMessage(httpResult.getMsg(), false);
                    }
                }, throwable -> {
                    hideLoading();
                    if (index == currentIndex && page > 1) {
                        page--;
                    }
                    getBinding().refreshLayout.finishRefresh();
                    getBinding().refreshLayout.finishLoadMore();
                    showMessage(HttpExceptionHandle.handleException(throwable).msg, false);
                });
    }

    /**
     * Asks for confirmation first. cancelApply runs only when the user confirms, and dismissing
     * the dialog sends nothing.
     */
    private void confirmCancelApply(String id) {
        new XPopup.Builder(this)
                .isLightStatusBar(true)
                .asConfirm(null, "确定取消申请吗？", () -> {
                    cancelApply(id);
                })
                .show();
    }

    private void confirmDeleteApply(String id) {
        new XPopup.Builder(this)
                .isLightStatusBar(true)
                .asConfirm(null, "确定删除申请吗？", () -> {
                    deleteApply(id);
                })
                .show();
    }

    /**
     * On success it reloads the current tab from page 1, so the cancelled record shows its new
     * state. On failure the list is left as it was.
     */
    private void cancelApply(String id) {
        showLoading();
        HttpRetrofit.getInstance().apiService.cancelAfterSaleApply(id)
                .compose(RxHelper.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(httpResult -> {
                    hideLoading();
                    if (httpResult.isOk()) {
                        showMessage("取消成功", false);
                        page = 1;
                        getData();
                    } else {
                        showMessage(httpResult.getMsg(), false);
                    }
                }, throwable -> {
                    hideLoading();
                    showMessage(HttpExceptionHandle.handleException(throwable).msg, false);
                });
    }

    /**
     * On success it reloads the current tab from page 1, so the deleted record disappears. On
     * failure the list is left as it was.
     */
    private void deleteApply(String id) {
        showLoading();
        HttpRetrofit.getInstance().apiService.deleteAfterSaleApply(id)
                .compose(RxHelper.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(httpResult -> {
                    hideLoading();
                    if (httpResult.isOk()) {
                        showMessage("删除成功", false);
                        page = 1;
                        getData();
                    } else {
                        showMessage(httpResult.getMsg(), false);
                    }
                }, throwable -> {
                    hideLoading();
                    showMessage(HttpExceptionHandle.handleException(throwable).msg, false);
                });
    }

    /**
     * An application made elsewhere can change every tab, so the current tab is reloaded from page
     * 1.
     */
    @Subscribe
    public void onApplyAfterSaleSuccess(ApplyAfterSaleSuccessEvent event) {
        page = 1;
        getData();
    }
}
