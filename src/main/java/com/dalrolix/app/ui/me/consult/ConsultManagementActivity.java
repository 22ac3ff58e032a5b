/*
 * Lists the user's product consultations in pages, with pull-to-refresh, load-more, deletion after
 * a confirm dialog, and a jump to the product detail screen. Paging uses the same page-field
 * scheme as the complaint list, but the page size comes from the server reply rather than a fixed
 * number. Row buttons reach this activity through the adapter's child-click listener, which fires
 * for the delete and view-product views that ConsultRecordAdapter registers.
 */
package com.dalrolix.app.ui.me.consult;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalrolix.app.R;
import com.dalrolix.app.base.BaseActivity;
import com.dalrolix.app.databinding.ActivityConsultManagerBinding;
import com.dalrolix.app.http.HttpExceptionHandle;
import com.dalrolix.app.http.HttpRetrofit;
import com.dalrolix.app.http.RxHelper;
import com.dalrolix.app.http.res.ProductConsult;
import com.dalrolix.app.widget.recyclerview.DefaultItemDecoration;

public class ConsultManagementActivity extends BaseActivity<ActivityConsultManagerBinding> {

    private final ConsultRecordAdapter consultRecordAdapter = new ConsultRecordAdapter();
    /**
     * Page number of the last request, counted from 1. Load-more raises it first, and a failure
     * lowers it back unless it is already 1.
     */
    private int page = 1;

    @Override
    protected ActivityConsultManagerBinding getViewBinding() {
        return ActivityConsultManagerBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        consultRecordAdapter.setEmptyView(ViewUtils.layoutId2View(R.layout.layout_empty));
        // The position is the adapter index at click time. It is carried through the confirm
        // dialog into deleteConsult, so the row removed is whichever row holds that index when the
        // reply arrives.
        consultRecordAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ProductConsult productConsult = consultRecordAdapter.getItem(position);
            // Only the two view ids registered in ConsultRecordAdapter reach this listener.
            // tv_view_product opens /product/product_detail with the row's productId and saleId.
            if (view.getId() == R.id.tv_delete_consult) {
                askDeleteConsult(productConsult.getId(), position);
            } else if (view.getId() == R.id.tv_view_product) {
                // 查看商品
                ARouter.getInstance().build("/product/product_detail").withString("productId", productConsult.getProduct_id()).withString("saleId", productConsult.getSale_id()).navigation();
            }
        });
        getBinding().refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getConsultList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getConsultList();
            }
        });
        getBinding().rvConsultList.addItemDecoration(new DefaultItemDecoration(0, 0, SizeUtils.dp2px(10)));
        getBinding().rvConsultList.setAdapter(consultRecordAdapter);
        getConsultList();
    }

    private void askDeleteConsult(String consultId, int position) {
        new XPopup.Builder(this).isLightStatusBar(true).asConfirm(null, "确定删除该条咨询吗？", () -> deleteConsult(consultId, position)).show();
    }

    private void getConsultList() {
        HttpRetrofit.getInstance().apiService.getMyConsultList(page).compose(RxHelper.schedulersTransformer()).compose(bindToLifecycle()).subscribe(result -> {
            getBinding().refreshLayout.finishRefresh();
            getBinding().refreshLayout.finishLoadMore();
            if (result.isOk()) {
                if (page == 1) {
                    consultRecordAdapter.setList(result.getContent().getRows());
                } else {
                    consultRecordAdapter.addData(result.getContent().getRows());
                }
                // Paging ends when a page has fewer rows than the server's pageSize, for example 8
                // rows with a pageSize of 10. A null rows list counts as 0 rows.
                getBinding().refreshLayout.setNoMoreData(CollectionUtils.size(result.getContent().getRows()) < result.getContent().getPageSize());
            } else {
                if (page > 1) {
                    page--;
                }
                showMessage(result.getMsg(), false);
            }
        }, e -> {
            getBinding().refreshLayout.finishRefresh();
            getBinding().refreshLayout.finishLoadMore();
            if (page > 1) {
                page--;
            }
            showMessage(HttpExceptionHandle.handleException(e).msg, false);
        });
    }

    /**
     * A row is removed only after the server confirms the deletion. On a failed reply or an error
     * the list stays as it is and only the message is shown.
     */
    private void deleteConsult(String consultId, int position) {
        HttpRetrofit.getInstance().apiService.deleteConsult(consultId).compose(RxHelper.schedulersTransformer()).compose(bindToLifecycle()).subscribe(result -> {
            if (result.isOk()) {
                // Removes the row by the index captured at click time, not by matching consultId.
                consultRecordAdapter.removeAt(position);
            }
            showMessage(result.getMsg(), false);
        }, e -> showMessage(HttpExceptionHandle.handleException(e).msg, false));
    }
}
