/*
 * Shows a paged list of evaluations for saleId, filtered by four grade tabs in the list header. A
 * tab click, a pull-to-refresh and a load-more each set grade and page, then call getEvaluateList.
 * Each response is checked against the current grade and page before parseResult uses it. On page
 * 1, parseResult fills the header counts and rating and replaces the list; later pages are
 * appended. An item's more icon opens a menu, then a reason list, and finally submitReport.
 */
package com.dalrolix.app.ui.product.evaluate;

import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalrolix.app.R;
import com.dalrolix.app.base.BaseActivity;
import com.dalrolix.app.databinding.ActivityProductEvaluateListBinding;
import com.dalrolix.app.databinding.LayoutEmptyBinding;
import com.dalrolix.app.databinding.LayoutProductEvaluateListHeaderBinding;
import com.dalrolix.app.http.HttpExceptionHandle;
import com.dalrolix.app.http.HttpRetrofit;
import com.dalrolix.app.http.RxHelper;
import com.dalrolix.app.http.req.ReqSubmitReport;
import com.dalrolix.app.http.res.ProductEvaluate;
import com.dalrolix.app.http.res.ProductEvaluateResult;
import com.dalrolix.app.widget.recyclerview.DefaultItemDecoration;

import java.text.NumberFormat;

/**
 * 产品评价列表页面
 */
public class ProductEvaluateListActivity extends BaseActivity<ActivityProductEvaluateListBinding>
        implements View.OnClickListener {
    /**
     * Grade filter values sent as the grade argument of getProductEvaluate; ALL is the starting
     * filter.
     */
    public static final int ALL = 0;
    public static final int GOOD = 270;
    public static final int MIDDLE = 271;
    public static final int BAD = 272;

    /**
     * Written by the generated injector from the "saleId" extra; it is package-private so that
     * class can assign it.
     */
    @Autowired
    String saleId;

    private LayoutProductEvaluateListHeaderBinding headerBinding;
    private final EvaluateAdapter evaluateAdapter = new EvaluateAdapter();
    /**
     * Limited to two fraction digits in initViews and used only for the good-rate percentage.
     */
    private final NumberFormat numberFormat = NumberFormat.getInstance();

    /**
     * Value 1 means the first page. Refresh and every tab click reset it to 1, and load-more
     * increments it before requesting.
     */
    private int page = 1;
    private int grade = ALL;

    @Override
    protected ActivityProductEvaluateListBinding getViewBinding() {
        // Besides returning the activity binding, this creates headerBinding, which initViews,
        // onClick and parseResult all read, and gives the adapter its empty view.
        headerBinding = LayoutProductEvaluateListHeaderBinding.inflate(getLayoutInflater());
        LayoutEmptyBinding emptyBinding = LayoutEmptyBinding.inflate(getLayoutInflater());
        evaluateAdapter.setEmptyView(emptyBinding.getRoot());
        return ActivityProductEvaluateListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        // The four tabs share onClick through a single-click debounce, so rapid taps do not start
        // several loads.
        ClickUtils.applySingleDebouncing(new View[]{headerBinding.tvAll, headerBinding.tvGood
                , headerBinding.tvMiddle, headerBinding.tvBad}, this);
        numberFormat.setMaximumFractionDigits(2);
        evaluateAdapter.setHeaderView(headerBinding.getRoot());
        // Keeps the header with the tabs shown even when the list is empty, so the user can still
        // switch grade.
        evaluateAdapter.setHeaderWithEmptyEnable(true);
        evaluateAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ProductEvaluate evaluate = evaluateAdapter.getItem(position);
            // Only the more icon is handled here, although the adapter also forwards taps on the
            // expand text.
            if (view.getId() == R.id.iv_more) {
                showMenu(view, evaluate);
            }
        });
        getBinding().rvEvaluate.addItemDecoration(new DefaultItemDecoration(0, 0,
                SizeUtils.dp2px(10)));
        getBinding().rvEvaluate.setAdapter(evaluateAdapter);
        getBinding().refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // If this request fails, the callbacks step page back down.
                page++;
                getEvaluateList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getEvaluateList();
            }
        });

        // Starts the first load through onClick, which selects the All tab, sets grade to ALL and
        // requests page 1.
        headerBinding.tvAll.callOnClick();
    }

    @Override
    public void onClick(View v) {
        // Clearing all four tabs and then marking the tapped one leaves exactly one tab selected.
        clearSelect();
        v.setSelected(true);
        if (v.getId() == R.id.tv_all) {
            grade = ALL;
        } else if (v.getId() == R.id.tv_good) {
            grade = GOOD;
        } else if (v.getId() == R.id.tv_middle) {
            grade = MIDDLE;
        } else if (v.getId() == R.id.tv_bad) {
            grade = BAD;
        }
        // Any tab change starts over at page 1, so parseResult replaces the list rather than
        // appending to it.
        page = 1;
        getEvaluateList();
    }

    private void clearSelect() {
        headerBinding.tvAll.setSelected(false);
        headerBinding.tvGood.setSelected(false);
        headerBinding.tvMiddle.setSelected(false);
        headerBinding.tvBad.setSelected(false);
    }

    private void showMenu(View view, ProductEvaluate evaluate) {
        new XPopup.Builder(ProductEvaluateListActivity.this)
                .isLightStatusBar(true)
                .hasShadowBg(false)
                .atView(view)
                .asAttachList(new String[]{"举报"},
                        null,
                        (position, text) -> {
                            // The menu has a single entry, so position 0 is the report item.
                            if (position == 0) {
                                showReportList(evaluate);
                            }
                        })
                .show();
    }

    private void showReportList(ProductEvaluate evaluate) {
        // The chosen entry's text itself is sent as the report reason.
        String[] reportList = new String[]{"色情低俗信息", "虚假广告信息", "政治敏感信息", "人身攻击及涉个人隐私", "与话题不符"};
        new XPopup.Builder(ProductEvaluateListActivity.this)
                .isLightStatusBar(true)
                .asBottomList("请选择举报理由",
                        reportList,
                        (position, text) -> submitReport(text, evaluate))
                .show();
    }

    private void getEvaluateList() {
        // Captured now so the callbacks can tell whether a tab change or another load happened
        // while this request was in flight.
        final int requestGrade = grade;
        final int requestPage = page;
        // The last argument is 1 for the first page and 0 for every later page.
        HttpRetrofit.getInstance().apiService.getProductEvaluate(saleId, grade, page, page == 1 ?
                1 : 0)
                .compose(bindToLifecycle())
                .compose(RxHelper.schedulersTransformer())
                .subscribe(httpResult -> {
                    // A response for a grade or page that is no longer current is dropped.
                    if (requestGrade != grade || requestPage != page) {
                        return;
                    }
                    if (httpResult.isOk()) {
                        parseResult(httpResult.getContent());
                    } else {
                        getBinding().refreshLayout.finishRefresh();
                        getBinding().refreshLayout.finishLoadMore();
                        // Undoes the load-more increment so the next pull asks for the same page
                        // again. For example, if page 3 fails, page drops back to 2, and the next
                        // load-more requests 3 again.
                        if (page > 1) {
                            page--;
                        }
                        showMessage(httpResult.getMsg(), false);
                    }
                }, throwable -> {
                    // A stale failure is ignored as well, so it cannot roll back the page or show
                    // a message for a filter the user has left.
                    if (requestGrade != grade || requestPage != page) {
                        return;
                    }
                    getBinding().refreshLayout.finishRefresh();
                    getBinding().refreshLayout.finishLoadMore();
                    if (page > 1) {
                        page--;
                    }
                    showMessage(HttpExceptionHandle.handleException(throwable).msg, false);
                });
    }

    private void parseResult(ProductEvaluateResult productEvaluateResult) {
        // Both are finished because either a refresh or a load-more may be the active one.
        getBinding().refreshLayout.finishRefresh();
        getBinding().refreshLayout.finishLoadMore();
        if (page == 1) {
            headerBinding.tvAll.setText("全部\n" + productEvaluateResult.getSumCount());
            headerBinding.tvGood.setText("好评\n" + productEvaluateResult.getGoodCount());
            headerBinding.tvMiddle.setText("中评\n" + productEvaluateResult.getMediumCount());
            headerBinding.tvBad.setText("差评\n" + productEvaluateResult.getBadCount());
            // Skipped when there are no evaluations, which avoids dividing by zero; the stars and
            // percentage then keep their earlier values.
            if (productEvaluateResult.getSumCount() > 0) {
                // Share of good evaluations scaled to five stars: 8 good out of 10 gives 0.8 * 5 =
                // 4 stars.
                float rating = productEvaluateResult.getGoodCount() / (float) productEvaluateResult
                        .getSumCount() * 5;
                headerBinding.ratingBar.setRating(rating);
                // Same share as a percentage: 2 good out of 3 gives 66.666…, shown as 66.67
                // because of the two-digit limit.
                String percentage = numberFormat.format(productEvaluateResult.getGoodCount() / (float) productEvaluateResult.getSumCount() * 100);
                headerBinding.tvGoodPercentage.setText(new SpanUtils()
                        .append(percentage).setFontSize(20, true).setBold()
                        .append("%").setFontSize(14, true)
                        .create());
            }
            evaluateAdapter.setList(productEvaluateResult.getRecordResList());
        } else {
            evaluateAdapter.addData(productEvaluateResult.getRecordResList());
        }
        // A page with fewer than 6 records is treated as the last. For example, 4 records turns
        // off further load-more, while 6 leaves it on.
        getBinding().refreshLayout.setNoMoreData(CollectionUtils.size(productEvaluateResult.getRecordResList()) < 6);
    }

    private void submitReport(String text, ProductEvaluate evaluate) {
        // The loading indicator is hidden again in both the success and error callbacks.
        showLoading();
        // Sends the evaluation's id together with the reason text picked in showReportList.
        ReqSubmitReport req = new ReqSubmitReport(evaluate.getId(), 2302, text);
        HttpRetrofit.getInstance().apiService.submitReport(req)
                .compose(bindToLifecycle())
                .compose(RxHelper.schedulersTransformer())
                .subscribe(httpResult -> {
                    hideLoading();
                    if (httpResult.isOk()) {
                        showMessage("您的举报已受理，请等待人工处理。", false);
                    } else {
                        showMessage(httpResult.getMsg(), false);
                    }
                }, throwable -> {
                    hideLoading();
                    showMessage(HttpExceptionHandle.handleException(throwable).msg, false);
                });
    }
}
