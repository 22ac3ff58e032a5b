/*
 * Lets the user pick a courier company and returns it to the caller: choosing an entry puts its id
 * and name in a RESULT_OK intent and finishes. One virtual layout stacks two delegate adapters: a
 * single-row grid of commonly used companies above a paged, searchable full list. A keyboard
 * search or a pull to refresh resets page to 1, and loading more increments it.
 * getExpressDeliveryList then replaces or appends rows according to page, and steps page back when
 * a load fails. The expressId passed in by the caller marks the matching company in the full list
 * as selected.
 */
package com.dalrolix.app.ui.order.aftersale;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalrolix.app.R;
import com.dalrolix.app.base.BaseActivity;
import com.dalrolix.app.base.BaseDelegateAdapter;
import com.dalrolix.app.base.BaseViewHolder;
import com.dalrolix.app.databinding.ActivityExpressCompanyBinding;
import com.dalrolix.app.databinding.LayoutExpressListBinding;
import com.dalrolix.app.databinding.LayoutExpressListCommonlyBinding;
import com.dalrolix.app.http.HttpExceptionHandle;
import com.dalrolix.app.http.HttpRetrofit;
import com.dalrolix.app.http.RxHelper;
import com.dalrolix.app.http.res.ExpressDelivery;

import java.util.ArrayList;
import java.util.List;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalrolix.app.app.RouterPath;
import com.alibaba.android.arouter.facade.annotation.Autowired;

/**
 * 物流公司
 */
@Route(path = RouterPath.EXPRESS_COMPANY_LIST)
public class ExpressCompanyActivity extends BaseActivity<ActivityExpressCompanyBinding> {
    /**
     * Id of the currently chosen company, filled from the "expressId" extra by
     * ExpressCompanyActivity$$ARouter$$Autowired.inject. When it is empty, no row is marked as
     * selected.
     */
    @Autowired
    String expressId;
    /**
     * Search text sent with every full-list request. It stays null until the first keyboard
     * search, and a refresh reuses the last search.
     */
    private String searchKey;
    /**
     * 1-based page of the full list most recently requested. getExpressDeliveryList reads it to
     * choose between replacing and appending rows.
     */
    private int page = 1;
    private final CommonlyAdapter commonlyAdapter = new CommonlyAdapter();
    private final ExpressAdapter expressAdapter = new ExpressAdapter();

    @Override
    protected ActivityExpressCompanyBinding getViewBinding() {
        return ActivityExpressCompanyBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        // Only the IME search action is consumed. Other actions return false so the editor handles
        // them as usual.
        getBinding().etName.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(v);
                searchKey = v.getText().toString();
                // Going back to page 1 makes the response replace the previous query's rows
                // instead of being appended to them.
                page = 1;
                getExpressDeliveryList();
                return true;
            }
            return false;
        });
        getBinding().refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request. If the request fails,
                // getExpressDeliveryList steps it back, so a failed load of page 3 leaves page at
                // 2 and the next load-more asks for page 3 again.
                page += 1;
                getExpressDeliveryList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // A refresh reloads both sections, but only the full-list request stops the
                // refresh indicator.
                getCommonlyUsedExpressDeliveryList();
                getExpressDeliveryList();
            }
        });
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, false);
        getBinding().rvDeliveryList.setLayoutManager(layoutManager);
        getBinding().rvDeliveryList.setAdapter(delegateAdapter);

        // These listeners must be set before the delegate adapters create their views, because
        // initViewBinding copies them into the inner adapters at that point. The position is
        // relative to the inner adapter that was clicked, so the company is looked up there.
        commonlyAdapter.setOnClickListener((adapter, view, position) -> onSelectDelivery(commonlyAdapter.getItemAdapter().getItem(position)));
        expressAdapter.setOnItemClickListener((adapter, view, position) -> onSelectDelivery(expressAdapter.getDeliveryAdapter().getItem(position)));
        // The order of adding sets the on-screen order, with the commonly used section above the
        // full list.
        delegateAdapter.addAdapter(commonlyAdapter);
        delegateAdapter.addAdapter(expressAdapter);
        getCommonlyUsedExpressDeliveryList();
        getExpressDeliveryList();
    }

    /**
     * Returns the choice as extras "id" and "name" and closes the screen. No result is set if the
     * user leaves any other way.
     */
    private void onSelectDelivery(ExpressDelivery expressDelivery) {
        Intent intent = new Intent();
        intent.putExtra("id", expressDelivery.getId());
        intent.putExtra("name", expressDelivery.getName());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Loads the commonly used companies in one unpaged call and rebinds that whole section on
     * success. A failed response or an error only shows a message and leaves the previous list in
     * place.
     */
    private void getCommonlyUsedExpressDeliveryList() {
        HttpRetrofit.getInstance().apiService.getCommonlyUsedExpressDeliveryList()
                .compose(RxHelper.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(res -> {
                            if (res.isOk()) {
                                commonlyAdapter.setExpressDeliveryList(res.getContent());
                                commonlyAdapter.notifyDataSetChanged();
                            } else {
                                showMessage(res.getMsg(), false);
                            }
                        },
                        throwable -> showMessage(HttpExceptionHandle.handleException(throwable).msg, false));
    }

    /**
     * Loads one page of the full list for searchKey and page. On success it stops both indicators
     * and marks the row whose id equals expressId. It replaces the kept rows on page 1 and appends
     * them otherwise. No more data is flagged when a page returns fewer rows than its page size: 7
     * rows with a page size of 20 ends paging, while exactly 20 keeps it on.
     */
    private void getExpressDeliveryList() {
        HttpRetrofit.getInstance().apiService.getExpressDeliveryList(searchKey, page)
                .compose(RxHelper.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(res -> {
                            if (res.isOk()) {
                                getBinding().refreshLayout.finishRefresh();
                                getBinding().refreshLayout.finishLoadMore();
                                List<ExpressDelivery> expressDeliveryList = res.getContent().getRows();
                                // Marking runs on the rows of each page as it arrives, so appended
                                // pages are marked too. With no expressId, the select flags stay
                                // as they came in the response.
                                if (!StringUtils.isEmpty(expressId)) {
                                    expressDeliveryList.forEach(expressDelivery -> expressDelivery.setSelect(StringUtils.equals(expressDelivery.getId(), expressId)));
                                }
                                if (page == 1) {
                                    expressAdapter.setData(expressDeliveryList);
                                } else {
                                    expressAdapter.addData(expressDeliveryList);
                                }
                                expressAdapter.notifyDataSetChanged();
                                getBinding().refreshLayout.setNoMoreData(CollectionUtils.size(expressDeliveryList) < res.getContent().getPageSize());
                            } else {
                                getBinding().refreshLayout.finishRefresh();
                                getBinding().refreshLayout.finishLoadMore();
                                // Undoes the increment made by onLoadMore so a retry requests the
                                // same page. Page 1 is never decremented.
                                if (page > 1) page -= 1;
                                showMessage(res.getMsg(), false);
                            }
                        }, throwable -> {
                            getBinding().refreshLayout.finishRefresh();
                            getBinding().refreshLayout.finishLoadMore();
                            // Same rollback as for a failed response.
                            if (page > 1) page -= 1;
                            showMessage(HttpExceptionHandle.handleException(throwable).msg, false);
                        }
                );
    }

    /**
     * Outer delegate adapter for the commonly used section. It contributes one row holding its own
     * RecyclerView, shown only when the list is non-empty, and hands the whole list to
     * CommonlyItemAdapter at bind time.
     */
    private static class CommonlyAdapter extends BaseDelegateAdapter<LayoutExpressListCommonlyBinding> {
        private final CommonlyItemAdapter itemAdapter = new CommonlyItemAdapter();
        private OnItemClickListener onClickListener;
        private List<ExpressDelivery> expressDeliveryList;

        public void setExpressDeliveryList(List<ExpressDelivery> expressDeliveryList) {
            this.expressDeliveryList = expressDeliveryList;
        }

        public void setOnClickListener(OnItemClickListener onClickListener) {
            this.onClickListener = onClickListener;
        }

        public CommonlyItemAdapter getItemAdapter() {
            return itemAdapter;
        }

        @Override
        protected LayoutExpressListCommonlyBinding initViewBinding(ViewGroup parent, int viewType) {
            LayoutExpressListCommonlyBinding binding = LayoutExpressListCommonlyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // The count check keeps a second 3-column, 15dp spacing decoration from being stacked
            // on the same RecyclerView.
            if (binding.rvDeliveryList.getItemDecorationCount() == 0) {
                binding.rvDeliveryList.addItemDecoration(new GridSpacingItemDecoration(3, SizeUtils.dp2px(15), false));
            }
            // Copies the listener that is current when the view is created. A listener set later
            // reaches the inner adapter only when a new row view is created.
            itemAdapter.setOnItemClickListener(onClickListener);
            binding.rvDeliveryList.setAdapter(itemAdapter);
            return binding;
        }

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            return new DefaultLayoutHelper();
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder<LayoutExpressListCommonlyBinding> holder, int position) {
            // Binding replaces the inner list with the latest response, so notifyDataSetChanged on
            // this adapter also refreshes the grid.
            itemAdapter.setList(expressDeliveryList);
        }

        @Override
        public int getItemCount() {
            // One row covers the whole section. A null or empty list gives zero rows, which hides
            // the section.
            return !ObjectUtils.isEmpty(expressDeliveryList) ? 1 : 0;
        }
    }

    /**
     * Grid cells show only the company icon, loaded from its URL.
     */
    private static class CommonlyItemAdapter extends BaseQuickAdapter<ExpressDelivery, com.chad.library.adapter.base.viewholder.BaseViewHolder> {

        public CommonlyItemAdapter() {
            super(R.layout.layout_commonly_express_item);
        }

        @Override
        protected void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder helper, ExpressDelivery item) {
            SimpleDraweeView sdv_icon = helper.getView(R.id.iv_image);
            sdv_icon.setImageURI(item.getIconUrl());
        }
    }

    /**
     * Outer delegate adapter for the full list. It keeps its own copy of the loaded rows so pages
     * can be appended, and pushes that copy into DeliveryAdapter each time it is bound.
     */
    private static class ExpressAdapter extends BaseDelegateAdapter<LayoutExpressListBinding> {
        private final DeliveryAdapter deliveryAdapter = new DeliveryAdapter();
        private final List<ExpressDelivery> expressDeliveryList = new ArrayList<>();
        private OnItemClickListener onItemClickListener;

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

        /**
         * Replaces the kept rows. This is used for page 1.
         */
        public void setData(List<ExpressDelivery> expressDeliveryList) {
            this.expressDeliveryList.clear();
            this.expressDeliveryList.addAll(expressDeliveryList);
        }

        /**
         * Appends a later page's rows after those already kept.
         */
        public void addData(List<ExpressDelivery> expressDeliveryList) {
            this.expressDeliveryList.addAll(expressDeliveryList);
        }

        public DeliveryAdapter getDeliveryAdapter() {
            return deliveryAdapter;
        }

        @Override
        protected LayoutExpressListBinding initViewBinding(ViewGroup parent, int viewType) {
            LayoutExpressListBinding binding = LayoutExpressListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // As in CommonlyAdapter, the listener is copied only when the view is created.
            deliveryAdapter.setOnItemClickListener(onItemClickListener);
            binding.rvDeliveryList.setAdapter(deliveryAdapter);
            return binding;
        }

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            return new DefaultLayoutHelper();
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder<LayoutExpressListBinding> holder, int position) {
            deliveryAdapter.setList(expressDeliveryList);
        }
    }

    /**
     * Rows show the company name. The selected one gets a visible check mark and a c00A5E3 name,
     * and any other row removes the check and uses c333333. Both branches set visibility and
     * colour because rows are recycled.
     */
    private static class DeliveryAdapter extends BaseQuickAdapter<ExpressDelivery, com.chad.library.adapter.base.viewholder.BaseViewHolder> {

        public DeliveryAdapter() {
            super(R.layout.layout_express_list_express_item);
        }

        @Override
        protected void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder helper, ExpressDelivery item) {
            if (item.isSelect()) {
                helper.setVisible(R.id.iv_check, true);
                helper.setTextColor(R.id.tv_name, ColorUtils.getColor(R.color.c00A5E3));
            } else {
                helper.setGone(R.id.iv_check, true);
                helper.setTextColor(R.id.tv_name, ColorUtils.getColor(R.color.c333333));
            }
            helper.setText(R.id.tv_name, item.getName());
        }
    }
}
