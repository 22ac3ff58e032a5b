/*
 * Shows a paged list of questions and answers for one product, lets a logged-in user post a new
 * question, and lets a user report an entry. getProductConsult loads pages using the shared page
 * counter: refresh resets it to 1 and replaces the list, load-more raises it and appends, and a
 * request error steps it back. Long-pressing a question or answer copies its text. The row's more
 * icon opens a one-entry popup, then a list of report reasons, then submitReport.
 */
package com.dalrolix.app.ui.product.consult;

import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalrolix.app.R;
import com.dalrolix.app.app.UserManager;
import com.dalrolix.app.base.BaseActivity;
import com.dalrolix.app.databinding.ActivityProductConsultListBinding;
import com.dalrolix.app.http.HttpExceptionHandle;
import com.dalrolix.app.http.HttpRetrofit;
import com.dalrolix.app.http.RxHelper;
import com.dalrolix.app.http.req.ReqProductConsult;
import com.dalrolix.app.http.req.ReqSubmitReport;
import com.dalrolix.app.http.res.ProductConsult;
import com.dalrolix.app.widget.recyclerview.DefaultItemDecoration;

public class ProductConsultListActivity extends BaseActivity<ActivityProductConsultListBinding> implements View.OnClickListener {

    /**
     * Filled from the "productId" extra by the generated Autowired injector. It is sent with every
     * page request and with each new question.
     */
    @Autowired
    String productId;

    /**
     * 1-based number of the page last requested. It is never lowered below 1.
     */
    private int page = 1;

    private final ProductConsultAdapter consultAdapter = new ProductConsultAdapter();

    @Override
    protected ActivityProductConsultListBinding getViewBinding() {
        return ActivityProductConsultListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        // Debounced so rapid repeated taps on the add button produce one onClick, and so one post.
        ClickUtils.applySingleDebouncing(getBinding().tvAddConsult,this);
        getBinding().refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
               // Raised before the request so getProductConsult asks for the next page; the
               // request's error callback lowers it again.
               page++;
               getProductConsult();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
               // Back to the first page, whose result replaces the whole list instead of being
               // appended.
               page = 1;
               getProductConsult();
            }
        });

        // Shown by the adapter whenever its data list is empty, e.g. after a first page with no
        // entries.
        consultAdapter.setEmptyView(ViewUtils.layoutId2View(R.layout.layout_empty));
        // Question and answer are handled the same way: each copies its own text. Returning true
        // consumes the long press.
        consultAdapter.setOnItemChildLongClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_question_content) {
                ClipboardUtils.copyText(((TextView) view).getText());
                ToastUtils.showShort("已复制到剪切板");
            }else if (view.getId() == R.id.tv_answer_content) {
                ClipboardUtils.copyText(((TextView) view).getText());
                ToastUtils.showShort("已复制到剪切板");
            }
            return true;
        });
        // Only the more icon is registered as a clickable child in the adapter, so only it gets
        // here.
        consultAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ProductConsult consult = consultAdapter.getItem(position);
            if (view.getId() == R.id.iv_more) {
                showMenu(view,consult);
            }
        });
        getBinding().rvConsultList.setLayoutManager(new LinearLayoutManager(this));
        getBinding().rvConsultList.addItemDecoration(new DefaultItemDecoration(0,0, SizeUtils.dp2px(10)));
        getBinding().rvConsultList.setAdapter(consultAdapter);


        // Initial load of page 1, made once the listeners and the adapter are in place.
        getProductConsult();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_add_consult) {
            addConsult();
        }
    }

    /**
     * Opens the login route with custom enter and exit animations; this screen stays underneath.
     */
    private void goLogin() {
        ARouter.getInstance()
                .build("/account/login")
                .withTransition(com.dalrolix.app.R.anim.window_bottom_in,R.anim.fake_anim)
                .navigation(this);
    }

    /**
     * Attaches a popup to the tapped icon with a single report entry. Choosing it, at any
     * position, opens the reason list for that consult.
     */
    private void showMenu(View view,ProductConsult consult) {
        new XPopup.Builder(this).isLightStatusBar(true)
                .hasShadowBg(false)
                .atView(view)
                .asAttachList(new String[]{"举报"}, null,
                        (position, text) -> showReportList(consult)
                )
                .show();
    }


    /**
     * The chosen reason's text, not its index, is what submitReport sends.
     */
    private void showReportList(ProductConsult consult) {
        String[] reasons = new String[]{
                "色情低俗信息",
                "虚假广告信息",
                "政治敏感信息",
                "人身攻击及涉个人隐私",
                "与话题不符"};

        new XPopup.Builder(this).isLightStatusBar(true).asBottomList("请选择举报理由",
                reasons,
                (position, text) -> submitReport(text,consult))
                .show();
    }



    /**
     * Requests the page held in page. The result replaces the list for page 1 and is appended to
     * it for later pages.
     */
    private void getProductConsult() {
        HttpRetrofit.getInstance().apiService
                .getProductConsult(productId, page)
                .compose(RxHelper.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    // Both indicators are stopped because the request may have come from either a
                    // refresh or a load-more.
                    getBinding().refreshLayout.finishRefresh();
                    getBinding().refreshLayout.finishLoadMore();
                    if (result.isOk()) {
                        if (page == 1) {
                            consultAdapter.setList(result.getContent());
                        }else{
                            consultAdapter.addData(result.getContent());
                        }
                    }else {
                        ToastUtils.showShort(result.getMsg());
                    }
                    // Pages are taken to hold 10 entries, so fewer than 10 marks the end: 7
                    // entries turn load-more off, while exactly 10 leave it on.
                    // CollectionUtils.size counts a null content as 0.
                    getBinding().refreshLayout.setNoMoreData(CollectionUtils.size(result.getContent()) < 10);

                }, e -> {
                    // Undoes the increment made in onLoadMore so the next load-more asks for the
                    // same page again.
                    if (page > 1) {
                        page--;
                    }
                    getBinding().refreshLayout.finishRefresh();
                    getBinding().refreshLayout.finishLoadMore();
                    ToastUtils.showShort(HttpExceptionHandle.handleException(e).msg);
                });
    }


    /**
     * Posting requires a login. Without one, this only opens login and leaves the typed text in
     * place.
     */
    private void addConsult(){
        if (!UserManager.Companion.getInstance().isLogin()) {
            goLogin();
            return;
        }
        KeyboardUtils.hideSoftInput(this);
        Editable questionContent = getBinding().etQuestionContent.getText();
        // StringUtils.isEmpty rejects only null or zero length, so a question made of spaces is
        // still sent.
        if (StringUtils.isEmpty(questionContent)) {
            ToastUtils.showShort("输入的问题不能为空");
            return;
        }
        // The text is copied into the request before the field is cleared, because questionContent
        // is the same Editable and would be emptied too.
        ReqProductConsult req = new ReqProductConsult(productId,questionContent.toString());
        getBinding().etQuestionContent.getText().clear();
        showLoading();
        HttpRetrofit.getInstance().apiService
                .submitProductConsult(req)
                .compose(RxHelper.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    // The list is not reloaded after posting. The server message is shown, and the
                    // screen closes if the list currently has no entries.
                    hideLoading();
                    ToastUtils.showShort(result.getMsg());
                    if (CollectionUtils.isEmpty(consultAdapter.getData())) {
                        finish();
                    }
                }, e -> {
                    hideLoading();
                    ToastUtils.showShort(HttpExceptionHandle.handleException(e).msg);
                });
    }



    /**
     * Reports one consult by its id with the chosen reason text. The loading dialog is shown
     * before the request and hidden on both outcomes.
     */
    private void submitReport(String reason, ProductConsult consult) {

        showLoading();
        ReqSubmitReport req = new ReqSubmitReport(consult.getId(),2301,reason);
        HttpRetrofit.getInstance().apiService
                .submitReport(req)
                .compose(bindToLifecycle())
                .compose(RxHelper.schedulersTransformer())
                .subscribe(result -> {
                    hideLoading();
                    if (result.isOk()) {
                        ToastUtils.showShort("您的举报已受理，请等待人工处理。");
                    }else {
                        ToastUtils.showShort(result.getMsg());
                    }
                }, e -> {
                    hideLoading();
                    ToastUtils.showShort(HttpExceptionHandle.handleException(e).msg);
                });
    }



}
