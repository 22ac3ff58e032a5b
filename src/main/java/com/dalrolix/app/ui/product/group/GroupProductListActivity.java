/*
 * Shows a paged list of group-buy products. A header row is added when no sellerId was passed.
 * getProduct loads pages using the shared page counter: refresh resets it to 1 and replaces the
 * list, load-more raises it and appends, and a failed or rejected request steps it back. Tapping a
 * row or its buy button opens the product detail route with that row's sale and product ids. Page
 * enter and leave events are reported on resume and pause.
 */
package com.dalrolix.app.ui.product.group;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalrolix.app.R;
import com.dalrolix.app.base.BaseActivity;
import com.dalrolix.app.databinding.ActivityGroupProductListBinding;
import com.dalrolix.app.http.EventReportUtils;
import com.dalrolix.app.http.HttpExceptionHandle;
import com.dalrolix.app.http.HttpRetrofit;
import com.dalrolix.app.http.RxHelper;
import com.dalrolix.app.http.req.ReqEvent;
import com.dalrolix.app.http.res.GroupGoods;
import com.dalrolix.app.widget.recyclerview.DefaultItemDecoration;

import java.util.List;
import java.util.stream.Collectors;

public class GroupProductListActivity extends BaseActivity<ActivityGroupProductListBinding> {
    /**
     * Page name sent with both the enter and the leave events.
     */
    public static final String PAGE_NAME = "GROUP_ZONE";



    /**
     * Filled from the "sellerId" extra. When it is absent the field is null: the header is added
     * and null is passed to getGroupProductList.
     */
    @Autowired
    String sellerId;

    /**
     * 1-based number of the page last requested. It is never lowered below 1.
     */
    private int page = 1;


    private final GroupProductListAdapter groupProductListAdapter = new GroupProductListAdapter();



    @Override
    protected ActivityGroupProductListBinding getViewBinding() {
        return ActivityGroupProductListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {

        if (sellerId == null) {
            // The header is added once here and survives setList, which replaces only the data
            // rows.
            groupProductListAdapter.addHeaderView(ViewUtils.layoutId2View(R.layout.layout_group_list_header));
        }

        groupProductListAdapter.setEmptyView(ViewUtils.layoutId2View(R.layout.layout_empty));
        // The empty view stays off until the first successful response, so it does not show while
        // the first page is still loading.
        groupProductListAdapter.setUseEmpty(false);
        groupProductListAdapter.setOnItemClickListener((adapter, view, position) -> {
            GroupGoods item = groupProductListAdapter.getItem(position);
            ARouter.getInstance()
                    .build("/product/product_detail")
                    .withString("saleId",item.getSale_id())
                    .withString("productId",item.getProduct_id())
                    .navigation();
        });
        // The buy button opens the same detail screen as tapping the row itself.
        groupProductListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            GroupGoods goods = groupProductListAdapter.getItem(position);
            if (view.getId() == R.id.tv_buy_now) {
                ARouter.getInstance()
                        .build("/product/product_detail")
                        .withString("saleId",goods.getSale_id())
                        .withString("productId",goods.getProduct_id())
                        .navigation();
            }
        });


        getBinding().rvProduct.addItemDecoration(new DefaultItemDecoration(ColorUtils.getColor(R.color.transparent),0,SizeUtils.dp2px(10)));
        getBinding().rvProduct.setAdapter(groupProductListAdapter);
        getBinding().refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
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
        // Initial load of page 1.
        getProduct();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPause, so each time the screen is shown it produces one enter event and
        // one leave event.
        EventReportUtils.reportEvent(ReqEvent.createPageEnterEvent(PAGE_NAME));
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventReportUtils.reportEvent(ReqEvent.createPageLeaveEvent(PAGE_NAME));
    }

    private void getProduct() {
        HttpRetrofit.getInstance().apiService
                .getGroupProductList(sellerId,page)
                .compose(RxHelper.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    if (result.isOk()) {
                        // Strips every "￥" from each non-empty price, e.g. "￥99.00" becomes
                        // "99.00", because the adapter draws its own symbol. peek changes the
                        // GroupGoods objects in place, so collect holds those same objects.
                        List<GroupGoods> collect = result.getContent()
                                .getRows()
                                .stream()
                                .peek((GroupGoods goods) -> {
                                    if (!StringUtils.isEmpty(goods.getShow_price())) {
                                        goods.setShow_price(goods.getShow_price().replace("￥",""));
                                    }
                                })
                                .collect(Collectors.toList());

                        // A real response has arrived, so an empty list may now show the empty
                        // view.
                        groupProductListAdapter.setUseEmpty(true);
                        if (page == 1) {
                            // Only the indicator that matches the page is stopped.
                            getBinding().refreshLayout.finishRefresh();
                            groupProductListAdapter.setList(collect);
                        }else {
                            getBinding().refreshLayout.finishLoadMore();
                            groupProductListAdapter.addData(collect);
                        }
                        // Pages are taken to hold 10 rows, so 9 or fewer ends load-more.
                        getBinding().refreshLayout.setNoMoreData(CollectionUtils.size(collect) < 10);
                    }else {
                        getBinding().refreshLayout.finishRefresh();
                        getBinding().refreshLayout.finishLoadMore();
                        // A rejected result also undoes a load-more increment, so the next
                        // load-more asks for the same page again.
                        if (page > 1) {
                            page--;
                        }
                        ToastUtils.showShort(result.getMsg());
                    }
                }, e -> {
                    getBinding().refreshLayout.finishRefresh();
                    getBinding().refreshLayout.finishLoadMore();
                    if (page > 1) {
                        page--;
                    }
                    ToastUtils.showShort(HttpExceptionHandle.handleException(e).msg);
                });
    }
}
