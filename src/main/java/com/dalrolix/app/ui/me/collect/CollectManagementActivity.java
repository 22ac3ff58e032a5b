/*
 * Lists the user's favourited products page by page, with pull-to-refresh and load-more. A tap
 * opens a product. The user can add one product to the cart, or add or delete a selected batch.
 * The title bar's right button toggles edit mode on the CollectAdapter, which swaps each row's
 * cart button for a checkbox and shows the bottom bar with select-all, add-to-cart and delete.
 * Selection lives on each CollectItem, and the header checkbox is recomputed after each change
 * from whether all loaded items are selected. Page entry, page exit and clicks are reported as
 * events under PAGE_NAME.
 */
package com.dalrolix.app.ui.me.collect;

import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.hjq.bar.TitleBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalrolix.app.R;
import com.dalrolix.app.base.BaseActivity;
import com.dalrolix.app.databinding.ActivityCollectManagementBinding;
import com.dalrolix.app.event.RefreshShoppingCartEvent;
import com.dalrolix.app.http.EventReportUtils;
import com.dalrolix.app.http.HttpExceptionHandle;
import com.dalrolix.app.http.HttpRetrofit;
import com.dalrolix.app.http.RxHelper;
import com.dalrolix.app.http.req.ReqEvent;
import com.dalrolix.app.http.req.ReqProduct2Cart;
import com.dalrolix.app.http.res.CollectItem;
import com.dalrolix.app.ui.product.popup.UnMedicineAuthPopup;
import com.dalrolix.app.ui.product.popup.UnVIPAuthPopup;
import com.dalrolix.app.widget.recyclerview.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;

public class CollectManagementActivity extends BaseActivity<ActivityCollectManagementBinding> implements View.OnClickListener {

    /**
     * Page name used for every event this screen reports.
     */
    public static final String PAGE_NAME = "FAV_MGR";

    /**
     * One-based page of the latest request. Refresh resets it to 1, load-more increments it before
     * requesting, and a failed load-more rolls it back.
     */
    private int page = 1;

    private final CollectAdapter collectAdapter = new CollectAdapter();

    @NonNull
    @Override
    protected ActivityCollectManagementBinding getViewBinding() {
        return ActivityCollectManagementBinding.inflate(getLayoutInflater());
    }

    /**
     * Toggles edit mode and the bottom bar. Leaving edit mode clears the selections first, so edit
     * mode always starts with nothing selected.
     */
    @Override
    public void onRightClick(TitleBar titleBar) {
        if (collectAdapter.isEdit()) { // 点击完成后清空所有选择
            collectAdapter.getData().forEach(collectItem -> collectItem.setSelect(false));
        }
        collectAdapter.setEdit(!collectAdapter.isEdit());

        getBinding().clBottom.setVisibility(collectAdapter.isEdit() ? View.VISIBLE : View.GONE);

        // allMatch on an empty list is true, so with no favourites the header checkbox shows
        // checked.
        boolean isAllSelect = collectAdapter.getData().stream().allMatch(CollectItem::isSelect);
        getBinding().ivCheckboxAll.setImageResource(isAllSelect ? R.drawable.icon_checked : R.drawable.icon_unchecked);
        // A full refresh is needed because convert reads isEdit only while binding. Without it,
        // visible rows keep the old checkbox or cart button.
        collectAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initViews() {
        // All four bottom-bar controls route to onClick with single-click debouncing, so a rapid
        // double tap sends one request, not two.
        ClickUtils.applySingleDebouncing(new View[]{getBinding().ivCheckboxAll, getBinding().tvCheckAll, getBinding().tvJoinCart, getBinding().tvDelete}, this);

        getBinding().rvCollect.addItemDecoration(new DefaultItemDecoration(0, 0, (int) SizeUtils.dp2px(10F)));
        collectAdapter.setEmptyView(ViewUtils.layoutId2View(R.layout.layout_empty));
        collectAdapter.setOnItemClickListener((adapter, view, position) -> {
            CollectItem item = collectAdapter.getItem(position);
            // In edit mode a row tap only toggles that item's selection. Outside edit mode it
            // opens the product detail by saleId and reports the click with the row position.
            if (collectAdapter.isEdit()) {
                item.setSelect(!item.isSelect());
                collectAdapter.notifyItemChanged(position);

                boolean isAllSelect = collectAdapter.getData().stream().allMatch(CollectItem::isSelect);
                getBinding().ivCheckboxAll.setImageResource(isAllSelect ? R.drawable.icon_checked : R.drawable.icon_unchecked);
            } else {
                ARouter.getInstance().build("/product/product_detail")
                        .withString("saleId", item.getSaleid())
                        .navigation();

                ReqEvent event = ReqEvent.createClickEvent(PAGE_NAME, "UC_FAV");
                event.setClick_target_id(item.getSaleid());
                event.setClick_target_name(item.getSale_name());
                event.setClick_target_pos(position);
                EventReportUtils.reportEvent(event);
            }
        });
        collectAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CollectItem item = collectAdapter.getItem(position);
            // The cart button adds just this item by its saleid and is visible only outside edit
            // mode. The check icon toggles selection the same way a row tap does in edit mode.
            if (view.getId() == R.id.iv_join_shopping_cart) {
                joinToShopCart(CollectionUtils.newArrayList(item.getSaleid()));

                ReqEvent event = ReqEvent.createClickEvent(PAGE_NAME, "UC_FAV_ADD_CART");
                event.setClick_target_id(item.getSaleid());
                event.setClick_target_name(item.getSale_name());
                event.setClick_target_pos(position);
                EventReportUtils.reportEvent(event);
            } else if (view.getId() == R.id.iv_check) {
                item.setSelect(!item.isSelect());
                collectAdapter.notifyItemChanged(position);

                boolean isAllSelect = collectAdapter.getData().stream().allMatch(CollectItem::isSelect);
                getBinding().ivCheckboxAll.setImageResource(isAllSelect ? R.drawable.icon_checked : R.drawable.icon_unchecked);
            }
        });
        getBinding().rvCollect.setAdapter(collectAdapter);


        // The adapter starts outside edit mode, so the bottom bar starts hidden.
        getBinding().clBottom.setVisibility(collectAdapter.isEdit() ? View.VISIBLE : View.GONE);

        getBinding().refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request; getCollectList decrements it again if the page
                // fails.
                page++;
                getCollectList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getCollectList();
            }
        });

        // Initial load of page 1.
        getCollectList();
    }

    @Override
    public void onClick(View v) {
        // The checkbox icon and its text label both toggle select-all.
        if (v.getId() == R.id.iv_checkbox_all || v.getId() == R.id.tv_check_all) {
            toggleCheckAll();
        } else if (v.getId() == R.id.tv_delete) {
            confirmBatchDelete();
        } else if (v.getId() == R.id.tv_join_cart) {
            batchJoinToShopCart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Enter and leave events are sent on every resume and pause, so coming back from product
        // detail reports a fresh enter.
        ReqEvent event = ReqEvent.createPageEnterEvent(PAGE_NAME);
        EventReportUtils.reportEvent(event);
    }

    @Override
    protected void onPause() {
        super.onPause();

        ReqEvent event = ReqEvent.createPageLeaveEvent(PAGE_NAME);
        EventReportUtils.reportEvent(event);
    }

    // region 批量选择 || 删除

    private void toggleCheckAll() {
        // If every item is selected, this clears all selections; otherwise it selects all. For
        // example, with 2 of 3 selected isAllSelect is false, so all three become selected and the
        // header shows checked. On an empty list allMatch is true, nothing changes, and the header
        // shows unchecked.
        boolean isAllSelect = collectAdapter.getData().stream().allMatch(CollectItem::isSelect);
        collectAdapter.getData().forEach(collectItem -> collectItem.setSelect(!isAllSelect));
        collectAdapter.notifyDataSetChanged();
        getBinding().ivCheckboxAll.setImageResource(!isAllSelect ? R.drawable.icon_checked : R.drawable.icon_unchecked);
    }

    private void confirmBatchDelete() {
        // Deletion runs only after the user confirms. batchCancelCollect then rejects an empty
        // selection.
        new XPopup.Builder(this).isLightStatusBar(true)
                .asConfirm(null, "确定要删除选中收藏吗？", this::batchCancelCollect)
                .show();
    }

    // endregion

    // region 接口请求

    // 获取收藏列表
    private void getCollectList() {
        // Page 1 replaces the list and ends a refresh; later pages append and end load-more.
        HttpRetrofit.getInstance().apiService.getCollectList(page)
                .compose(RxHelper.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    if (result.isOk()) {
                        if (page == 1) {
                            getBinding().refreshLayout.finishRefresh();
                            collectAdapter.setList(result.getContent());
                        } else {
                            getBinding().refreshLayout.finishLoadMore();
                            collectAdapter.addData(result.getContent());
                        }
                        // Fewer than 10 items ends paging. For example, 7 items on page 3 disables
                        // further load-more, while exactly 10 keeps it enabled even if the next
                        // page turns out empty.
                        getBinding().refreshLayout.setNoMoreData(CollectionUtils.size(result.getContent()) < 10);
                    } else {
                        // Rolling back a failed load-more makes the next load-more ask for the
                        // same page again; page 1 is never decremented. Both finish calls run
                        // because either a refresh or a load-more may be pending.
                        if (page > 1) {
                            page--;
                        }
                        getBinding().refreshLayout.finishRefresh();
                        getBinding().refreshLayout.finishLoadMore();
                        showMessage(result.getMsg(), false);
                    }
                }, throwable -> {
                    if (page > 1) {
                        page--;
                    }
                    getBinding().refreshLayout.finishRefresh();
                    getBinding().refreshLayout.finishLoadMore();
                    showMessage(HttpExceptionHandle.handleException(throwable).msg, false);
                });
    }

    // 批量取消收藏
    private void batchCancelCollect() {
        // Selection is read from the loaded items themselves, so it spans every page loaded so
        // far.
        List<CollectItem> list = collectAdapter.getData().stream().filter(CollectItem::isSelect).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(list)) {
            showMessage("请选择收藏的商品", false);
            return;
        }
        List<String> ids = new ArrayList<>();
        // Deletion sends each item's id, while adding to the cart sends its saleid.
        list.forEach(collectItem -> ids.add(collectItem.getId()));
        showLoading(null);
        HttpRetrofit.getInstance().apiService.batchCancelCollect(ids)
                .compose(RxHelper.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    hideLoading();
                    if (result.isOk()) {
                        // Reloads from the first page, then leaves edit mode, which also
                        // clears selections.
                        page = 1;
                        getCollectList();
                        if (collectAdapter.isEdit()) {
                            onRightClick(getBinding().titleBar);
                        }
                    }
                    // The server message is shown whether or not the deletion succeeded.
                    showMessage(result.getMsg(), false);
                }, throwable -> {
                    hideLoading();
                    showMessage(HttpExceptionHandle.handleException(throwable).msg, false);
                });
    }

    // 批量加入购物车
    private void batchJoinToShopCart() {
        List<CollectItem> list = collectAdapter.getData().stream().filter(CollectItem::isSelect).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(list)) {
            showMessage("请选择收藏的商品", false);
            return;
        }
        List<String> ids = new ArrayList<>();
        // saleid, not id, identifies the product for the cart request.
        list.forEach(collectItem -> ids.add(collectItem.getSaleid()));
        joinToShopCart(ids);
    }

    // 加入购物车接口
    private void joinToShopCart(List<String> ids) {
        // Shared by the single-item cart button and the batch action. Each saleid becomes one
        // ReqProduct2Cart built with the fixed arguments 1 and 0.
        showLoading(null);
        List<ReqProduct2Cart> reqProduct2CartList = new ArrayList<>();
        ids.forEach(item -> {
            ReqProduct2Cart product2Cart = new ReqProduct2Cart(item, 1, 0);
            reqProduct2CartList.add(product2Cart);
        });
        HttpRetrofit.getInstance().apiService.joinProduct2ShoppingCart(reqProduct2CartList)
                .compose(RxHelper.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    hideLoading();
                    if (result.isOk()) {
                        showMessage(result.getMsg(), false);
                        // Tells subscribers on the default EventBus that the shopping cart
                        // changed.
                        EventBus.getDefault().post(new RefreshShoppingCartEvent());
                    } else {
                        // Code -1000 opens UnVIPAuthPopup and -1001 opens UnMedicineAuthPopup
                        // instead of showing the message.
                        if (result.getCode() == -1000) {
                            unVipAuth();
                        } else if (result.getCode() == -1001) {
                            unMedicineAuth();
                        } else {
                            showMessage(result.getMsg(), false);
                        }
                    }
                    // After any server response, success or not, edit mode is left and the
                    // selection cleared. A thrown error keeps edit mode and the selection.
                    if (collectAdapter.isEdit()) {
                        onRightClick(getBinding().titleBar);
                    }
                }, throwable -> {
                    hideLoading();
                    showMessage(HttpExceptionHandle.handleException(throwable).msg, false);
                });
    }

    // endregion

    private void unVipAuth() {
        // Both auth popups scale in from the center and close on back press or an outside touch.
        new XPopup.Builder(this).popupAnimation(PopupAnimation.ScaleAlphaFromCenter).dismissOnBackPressed(true).dismissOnTouchOutside(true)
                .asCustom(new UnVIPAuthPopup(this))
                .show();
    }

    private void unMedicineAuth() {
        new XPopup.Builder(this).popupAnimation(PopupAnimation.ScaleAlphaFromCenter).dismissOnBackPressed(true).dismissOnTouchOutside(true)
                .asCustom(new UnMedicineAuthPopup(this))
                .show();
    }

}
