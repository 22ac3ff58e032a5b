/*
 * Lists flash-sale goods, optionally for one seller, with pull-to-refresh and paged load-more.
 * Each load calls getProduct with the current page: page 1 replaces the adapter list and later
 * pages append. A failure rolls the page counter back, so the next load-more asks for the same
 * page again. Tapping a row or its buy button opens product detail with the goods' sale and
 * product ids. Page enter and leave events are reported on resume and pause, and the adapter's
 * countdown timer is stopped on destroy.
 */
package com.dalrolix.app.ui.product.seckill;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalrolix.app.R;
import com.dalrolix.app.base.BaseActivity;
import com.dalrolix.app.databinding.ActivitySecKillProductListBinding;
import com.dalrolix.app.http.EventReportUtils;
import com.dalrolix.app.http.HttpExceptionHandle;
import com.dalrolix.app.http.HttpRetrofit;
import com.dalrolix.app.http.RxHelper;
import com.dalrolix.app.http.req.ReqEvent;
import com.dalrolix.app.http.res.FlashGoods;
import com.dalrolix.app.widget.recyclerview.DefaultItemDecoration;

import java.util.List;
import java.util.stream.Collectors;

public class SecKillProductListActivity extends BaseActivity<ActivitySecKillProductListBinding> {
    private static final String PAGE_NAME = "FLASH_ZONE";
    /**
     * Package-visible so the route injector can set it from intent extras. It is passed to the
     * request as is, even when null, and a null value also adds the list header.
     */
    String sellerId;
    /**
     * One-based page number, changed before each request and rolled back when the request fails.
     */
    private int page = 1;
    private final SecKillListAdapter listAdapter = new SecKillListAdapter();

    @Override
    protected ActivitySecKillProductListBinding getViewBinding() {
        return ActivitySecKillProductListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        getBinding().rvProduct.setLayoutManager(new LinearLayoutManager(this));

        // The header is added only when no seller id was given.
        if (sellerId == null) {
            listAdapter.addHeaderView(ViewUtils.layoutId2View(R.layout.layout_sec_kill_list_header));
        }

        listAdapter.setEmptyView(ViewUtils.layoutId2View(R.layout.layout_empty));
        // The empty view stays hidden until the first successful response, so an empty list shows
        // nothing while the first load is running.
        listAdapter.setUseEmpty(false);
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            FlashGoods flashGoods = listAdapter.getItem(position);
            ARouter.getInstance()
                    .build("/product/product_detail")
                    .withString("saleId", flashGoods.getSale_id())
                    .withString("productId", flashGoods.getProduct_id())
                    .navigation();
        });
        listAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            FlashGoods flashGoods = listAdapter.getItem(position);
            if (view.getId() == R.id.tv_buy_now) {
                ARouter.getInstance()
                        .build("/product/product_detail")
                        .withString("saleId", flashGoods.getSale_id())
                        .withString("productId", flashGoods.getProduct_id())
                        .navigation();
            }
        });
        getBinding().rvProduct.setAdapter(listAdapter);
        getBinding().rvProduct.addItemDecoration(
                new DefaultItemDecoration(ColorUtils.getColor(R.color.transparent), 0, SizeUtils.dp2px(10))
        );
        getBinding().refreshLayout
                .setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                    @Override
                    public void onLoadMore(RefreshLayout refreshLayout) {
                        page++;
                        getProduct();
                    }

                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {
                        page = 1;
                        getProduct();
                    }
                });
        getProduct();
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
        // Disposes the adapter's interval here, since otherwise the subscription keeps ticking
        // after the screen is gone.
        listAdapter.destroyTimer();
        super.onDestroy();
    }

    private void getProduct() {
        HttpRetrofit.getInstance().apiService
                .getSecKillProductList(this.sellerId, page)
                .compose(RxHelper.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(
                        result -> {
                            if (result.isOk()) {
                                // Strips the currency sign from each price because the adapter
                                // prepends its own sign at a smaller size.
                                List<FlashGoods> flashGoods = result.getContent().getRows().stream().peek(flashGoods1 -> flashGoods1.setShow_price(flashGoods1.getShow_price().replace("￥", ""))).collect(Collectors.toList());
                                listAdapter.setUseEmpty(true);
                                if (page == 1) {
                                    getBinding().refreshLayout.finishRefresh();
                                    listAdapter.setList(flashGoods);
                                } else {
                                    getBinding().refreshLayout.finishLoadMore();
                                    listAdapter.addData(flashGoods);
                                }
                                // A page with fewer than 10 rows is taken as the last. For
                                // example, 7 rows turns load-more off, while exactly 10 keeps it
                                // on.
                                getBinding().refreshLayout.setNoMoreData(CollectionUtils.size(flashGoods) >= 10 ? false : true);
                            } else {
                                getBinding().refreshLayout.finishRefresh();
                                getBinding().refreshLayout.finishLoadMore();
                                // Only pages after the first roll back, so page never drops below
                                // 1.
                                if (page > 1) {
                                    page--;
                                }
                                ToastUtils.showShort(result.getMsg());
                            }
                        },
                        throwable -> {
                            getBinding().refreshLayout.finishRefresh();
                            getBinding().refreshLayout.finishLoadMore();
                            if (page > 1) {
                                page--;
                            }
                            // Errors thrown by the request are turned into a short user message by
                            // the shared exception handler.
                            ToastUtils.showShort(HttpExceptionHandle.handleException(throwable).msg);
                        }
                );
    }
}
