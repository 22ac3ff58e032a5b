/*
 * Shows the user's browsing history as a flat list of group header rows, each followed by its item
 * rows, lets the user clear all of it, and adds an item to the shopping cart when a row posts a
 * join-cart event. initViews registers with EventBus, sets up the adapter and pull-to-refresh,
 * then loads the list. onDestroy unregisters from EventBus. getFootPointList rebuilds the shared
 * itemProviderList from the server response and passes it to the adapter. clearFootPoints runs
 * only after the user confirms and empties the adapter once the server succeeds. joinToShopCart
 * either posts a cart refresh event or opens one of two popups, depending on the result code.
 */
package com.dalrolix.app.ui.me.footpoint;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.hjq.bar.TitleBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.dalrolix.app.R;
import com.dalrolix.app.base.BaseActivity;
import com.dalrolix.app.databinding.ActivityFootPointManagementBinding;
import com.dalrolix.app.event.FootPointClickJoinCartEvent;
import com.dalrolix.app.event.RefreshShoppingCartEvent;
import com.dalrolix.app.http.EventReportUtils;
import com.dalrolix.app.http.HttpExceptionHandle;
import com.dalrolix.app.http.HttpRetrofit;
import com.dalrolix.app.http.RxHelper;
import com.dalrolix.app.http.req.ReqEvent;
import com.dalrolix.app.http.req.ReqProduct2Cart;
import com.dalrolix.app.http.res.FootPoint;
import com.dalrolix.app.http.res.FootPointGroup;
import com.dalrolix.app.ui.product.popup.UnMedicineAuthPopup;
import com.dalrolix.app.ui.product.popup.UnVIPAuthPopup;
import com.dalrolix.app.widget.recyclerview.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FootPointManagementActivity extends BaseActivity<ActivityFootPointManagementBinding> {
    /**
     * Page identifier sent with the enter and leave events reported in onResume and onPause.
     */
    public static final String PAGE_NAME = "TRACK";

    /**
     * One adapter instance is kept for the life of the activity. Each load sets its rows from
     * itemProviderList, and a clear sets them to an empty list.
     */
    private final FootPointAdapter footPointAdapter = new FootPointAdapter();
    /**
     * Rows in display order, each a PointItem wrapping either a FootPointGroup (type 15) or a
     * FootPoint (type 16). It is emptied and refilled on every successful load.
     */
    private final List<PointItem> itemProviderList = new ArrayList<>();

    @Override
    protected ActivityFootPointManagementBinding getViewBinding() {
        return ActivityFootPointManagementBinding.inflate(getLayoutInflater());
    }

    /**
     * The title bar's right button only opens the confirmation dialog. Nothing is deleted until
     * the user accepts it.
     */
    @Override
    public void onRightClick(TitleBar titleBar) {
        askClearAllFootPoint();
    }

    @Override
    protected void initViews() {
        //注册事件总线
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The empty layout shows whenever the adapter has no rows, such as after a clear or when
        // the server returns no groups.
        footPointAdapter.setEmptyView(ViewUtils.layoutId2View(R.layout.layout_empty));
        footPointAdapter.addFooterView(ViewUtils.layoutId2View(R.layout.layout_foot_manager_footer));
        getBinding().rvFoot.setAdapter(footPointAdapter);
        getBinding().rvFoot.addItemDecoration(new DefaultItemDecoration(
                0,
                0,
                1));
        // Pull-to-refresh repeats the initial load. Every outcome of that load calls
        // finishRefresh, so the spinner always stops.
        getBinding().refreshLayout.setOnRefreshListener(refreshLayout -> getFootPointList());
        getFootPointList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventReportUtils.reportEvent(ReqEvent.createPageEnterEvent(PAGE_NAME));
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventReportUtils.reportEvent(ReqEvent.createPageLeaveEvent(PAGE_NAME));
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops join-cart events from reaching a destroyed
        // activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    private void askClearAllFootPoint() {
        // The title is null, so only the message appears. clearFootPoints runs only on the confirm
        // button.
        new XPopup.Builder(this).isLightStatusBar(true).asConfirm(
                null,
                "确认清空全部浏览记录吗？",
                this::clearFootPoints).show();
    }

    @Subscribe
    public void onClickJoinCart(FootPointClickJoinCartEvent event) {
        // A null or empty sale id is dropped, so no cart request is sent for it.
        if (StringUtils.isEmpty(event.getSaleId())){
            return;
        }
        joinToShopCart(event.getSaleId());
    }

    private void getFootPointList() {
        // bindToLifecycle ties the request to the activity lifecycle, so callbacks don't run
        // against views that are gone.
        HttpRetrofit.getInstance()
                .apiService
                .footPointList()
                .compose(RxHelper.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    getBinding().refreshLayout.finishRefresh();
                    if (result.isOk()) {
                        // The list is cleared before refilling so a refresh does not append
                        // duplicates. For example, two groups with 3 and 1 views give 6 rows:
                        // header, item, item, item, header, item.
                        itemProviderList.clear();
                        result.getContent()
                                .forEach(footPointGroup -> {
                                    // 15: group header row
                                    PointItem<FootPointGroup> footGroupItem =
                                            new PointItem(15, footPointGroup);
                                    itemProviderList.add(footGroupItem);
                                    footPointGroup.getViews()
                                            .forEach(footPoint -> {
                                                // 16: item row inside a group
                                                PointItem<FootPoint> itemItem =
                                                        new PointItem(16, footPoint);
                                                itemProviderList.add(itemItem);
                                            });
                                });

                        footPointAdapter.setList(itemProviderList);
                    } else {
                        // A non-ok result only shows the server message. The rows already shown
                        // stay unchanged.
                        ToastUtils.showShort(result.getMsg());
                    }
                }, t -> {
                    getBinding().refreshLayout.finishRefresh();
                    ToastUtils.showShort(HttpExceptionHandle.handleException(t).msg);
                });
    }

    private void clearFootPoints() {
        HttpRetrofit.getInstance()
                .apiService
                .clearFootPoints()
                .compose(RxHelper.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    if (result.isOk()) {
                        // An empty list replaces the rows, which brings up the empty view.
                        // itemProviderList is not touched here and is rebuilt on the next load.
                        footPointAdapter.setList(CollectionUtils.newArrayList(new PointItem[0]));
                        ToastUtils.showShort("已清空");
                    } else {
                        ToastUtils.showShort(result.getMsg());
                    }
                }, t -> ToastUtils.showShort(HttpExceptionHandle.handleException(t).msg));
    }

    private void joinToShopCart(String saleId) {
        // Each branch of both callbacks calls hideLoading first, so the loading indicator is
        // dismissed on success, on an error code and on failure.
        showLoading();
        // A single request entry for this sale id is sent as a one-element list.
        ReqProduct2Cart cart = new ReqProduct2Cart(saleId, 1, 0);
        HttpRetrofit.getInstance()
                .apiService
                .joinProduct2ShoppingCart(CollectionUtils.newArrayList(cart))
                .compose(RxHelper.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    hideLoading();
                    if (result.isOk()) {
                        // Posting RefreshShoppingCartEvent lets other subscribers reload the cart.
                        EventBus.getDefault().post(new RefreshShoppingCartEvent());
                        ToastUtils.showShort(result.getMsg());
                    } else if (result.getCode() == -1000) {
                        unVipAuth();
                    } else if (result.getCode() == -1001) {
                        unMedicineAuth();
                    } else {
                        ToastUtils.showShort(result.getMsg());
                    }
                }, throwable -> {
                    hideLoading();
                    ToastUtils.showShort(HttpExceptionHandle.handleException(throwable).msg);
                });
    }

    private void unVipAuth() {
        // The popup scales in from the center and closes on back or on an outside touch.
        // unMedicineAuth builds its popup the same way.
        new XPopup.Builder(this)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .isLightStatusBar(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(new UnVIPAuthPopup(this))
                .show();
    }

    private void unMedicineAuth() {
        new XPopup.Builder(this)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .isLightStatusBar(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(new UnMedicineAuthPopup(this))
                .show();
    }
}
