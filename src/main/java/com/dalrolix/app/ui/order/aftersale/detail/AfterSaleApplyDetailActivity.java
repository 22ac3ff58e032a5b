/*
 * Shows one after-sale service request as a stacked list of sections, and lets the user submit
 * return shipping details, confirm receipt, view images and open a customer-service chat.
 * initViews builds a vlayout RecyclerView from nine section adapters in a fixed order, wires their
 * callbacks, then loads the detail by serviceId. Each successful load stores the detail in
 * applyDetail and hands it to every adapter, whose item counts decide which sections appear.
 * Shipping submissions and receipt confirmations call the server and, on success, reload the
 * detail so all sections refresh together.
 */
package com.dalrolix.app.ui.order.aftersale.detail;

import android.content.Intent;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dalrolix.app.R;
import com.dalrolix.app.base.BaseActivity;
import com.dalrolix.app.databinding.ActivityAfterSaleApplyDetailBinding;
import com.dalrolix.app.http.HttpExceptionHandle;
import com.dalrolix.app.http.HttpRetrofit;
import com.dalrolix.app.http.RxHelper;
import com.dalrolix.app.http.res.AfterSaleApplyDetail;
import com.dalrolix.app.http.res.QueryCustomServiceResult;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalrolix.app.app.RouterPath;
import com.alibaba.android.arouter.facade.annotation.Autowired;

@Route(path = RouterPath.AFTER_SALE_APPLY_DETAIL)
public class AfterSaleApplyDetailActivity extends BaseActivity<ActivityAfterSaleApplyDetailBinding> {
    /**
     * Request code for the courier-company picker; its result only updates the express section's
     * selection.
     */
    public static final int REQ_SELECT_EXPRESS = 999;
    /**
     * Request code for a result carrying edited shipping details, which are submitted to the
     * server at once.
     */
    public static final int REQ_MODIFY_EXPRESS = 888;

    /**
     * Filled from the "serviceId" intent extra by ARouter injection; every server request in this
     * class sends it.
     */
    @Autowired
    String serviceId;
    /**
     * Null until the first successful load, then replaced on each reload; the adapters and image
     * callbacks read this same object.
     */
    private AfterSaleApplyDetail applyDetail;
    /**
     * The adapters are final and registered once with the DelegateAdapter, so reloads update these
     * same instances instead of rebuilding the list.
     */
    private final StatusAdapter statusAdapter = new StatusAdapter();
    private final StepAdapter stepAdapter = new StepAdapter();
    private final ProductAdapter productAdapter = new ProductAdapter();
    private final BackMoneyAdapter backMoneyAdapter = new BackMoneyAdapter();
    private final AfterSaleProgressAdapter afterSaleProgressAdapter = new AfterSaleProgressAdapter();
    private final ExpressAdapter expressAdapter = new ExpressAdapter();
    private final BackAddressAdapter backAddressAdapter = new BackAddressAdapter();
    private final ServiceOrderAdapter serviceOrderAdapter = new ServiceOrderAdapter();
    private final ReceiverAdapter receiverAdapter = new ReceiverAdapter();

    @Override
    protected ActivityAfterSaleApplyDetailBinding getViewBinding() {
        return ActivityAfterSaleApplyDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        getBinding().rvAfterSale.setLayoutManager(layoutManager);
        // With false, DelegateAdapter gives each sub-adapter its own view types, so item views are
        // not recycled between sections.
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, false);
        getBinding().rvAfterSale.setAdapter(delegateAdapter);

        // Save sends the chosen courier id and tracking number, and confirm-receive calls the
        // confirm-receipt endpoint; both reload the detail on success.
        expressAdapter.setOnClickSaveListener(new ExpressAdapter.OnClickSaveListener() {
            @Override
            public void onClickSave(String expressId, String expressNumber) {
                addBackGoodsDeliveryInfo(expressId, expressNumber);
            }

            @Override
            public void onClickConfirmReceive() {
                afterSaleServiceOrderConfirmReceive();
            }
        });
        // position indexes applyDetail.getPics(), so the image list in the service-order section
        // must follow that list's order.
        serviceOrderAdapter.setOnImageClickListener((adapter, view, position) -> {
            viewImage((ImageView) view, applyDetail.getPics().get(position));
        });
        // Only the customer-service row is acted on; any other click from this section is ignored.
        afterSaleProgressAdapter.setOnClickListener(view -> {
            if (view.getId() == R.id.ll_custom_service) {
                customService();
            }
        });
        // No ImageView is passed, so the refund voucher opens without a source view.
        backMoneyAdapter.setOnClickListener(view -> {
            if (view.getId() == R.id.tv_view_cert) {
                viewImage(null, applyDetail.getRefund_voucher_img_url());
            }
        });
        // Sections appear top to bottom in this add order; an adapter reporting zero items takes
        // no space.
        delegateAdapter.addAdapter(statusAdapter);
        delegateAdapter.addAdapter(stepAdapter);
        delegateAdapter.addAdapter(productAdapter);
        delegateAdapter.addAdapter(backMoneyAdapter);
        delegateAdapter.addAdapter(afterSaleProgressAdapter);
        delegateAdapter.addAdapter(expressAdapter);
        delegateAdapter.addAdapter(backAddressAdapter);
        delegateAdapter.addAdapter(serviceOrderAdapter);
        delegateAdapter.addAdapter(receiverAdapter);

        // First load; the progress, return-address and refund sections stay empty until it
        // succeeds because they report zero items while their detail is null.
        getAfterSaleApplyDetail();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result with no Intent is ignored whatever its request or result code.
        if (data != null) {
            if (requestCode == REQ_SELECT_EXPRESS && resultCode == RESULT_OK) {//选择快递公司
                String deliveryId = data.getStringExtra("id");
                String deliveryName = data.getStringExtra("name");
                // Only the adapter's selection changes here; nothing reaches the server until the
                // user presses save.
                expressAdapter.setDeliveryId(deliveryId);
                expressAdapter.setDeliveryName(deliveryName);
                expressAdapter.notifyDataSetChanged();
            } else if (requestCode == REQ_MODIFY_EXPRESS && resultCode == RESULT_OK) {//修改快递信息
                // Edited shipping details bypass the express adapter and are sent straight to the
                // server.
                addBackGoodsDeliveryInfo(data.getStringExtra("expressId"), data.getStringExtra("expressNumber"));
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void getAfterSaleApplyDetail() {
        // bindToLifecycle ties the subscription to the activity's lifecycle. On a failed result
        // only the server message is shown and the previous detail stays on screen.
        HttpRetrofit.getInstance().apiService.getAfterSaleApplyDetail(serviceId)
                .compose(RxHelper.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(result -> {
                            if (result.isOk()) {
                                applyDetail = result.getContent();
                                parseDetail();
                            } else {
                                showMessage(result.getMsg(), false);
                            }
                        },
                        throwable -> showMessage(HttpExceptionHandle.handleException(throwable).msg, false)
                );
    }

    /**
     * Sets the title from service_type, then gives the same detail object to all nine adapters and
     * refreshes each one. For example, 90 sets the return-details title and 92 the repair-details
     * title, while any other value keeps the current title.
     */
    private void parseDetail() {
        if (applyDetail.getService_type() == 90) {
            getBinding().titleBar.setTitle("退货详情");
        } else if (applyDetail.getService_type() == 92) {
            getBinding().titleBar.setTitle("维修详情");
        }

        statusAdapter.setApplyDetail(applyDetail);
        statusAdapter.notifyDataSetChanged();
        stepAdapter.setApplyDetail(applyDetail);
        stepAdapter.notifyDataSetChanged();
        productAdapter.setApplyDetail(applyDetail);
        productAdapter.notifyDataSetChanged();
        backMoneyAdapter.setApplyDetail(applyDetail);
        backMoneyAdapter.notifyDataSetChanged();
        afterSaleProgressAdapter.setApplyDetail(applyDetail);
        afterSaleProgressAdapter.notifyDataSetChanged();
        expressAdapter.setApplyDetail(applyDetail);
        expressAdapter.notifyDataSetChanged();
        backAddressAdapter.setApplyDetail(applyDetail);
        backAddressAdapter.notifyDataSetChanged();
        serviceOrderAdapter.setApplyDetail(applyDetail);
        serviceOrderAdapter.notifyDataSetChanged();
        receiverAdapter.setApplyDetail(applyDetail);
        receiverAdapter.notifyDataSetChanged();
    }

    /**
     * Submits return shipping info for this request. The loading indicator is hidden on both the
     * success and error paths, and a successful submit reloads the detail so the sections show the
     * new status.
     */
    private void addBackGoodsDeliveryInfo(String deliveryId, String expressNumber) {
        showLoading();
        HttpRetrofit.getInstance().apiService.addBackGoodsDeliveryInfo(serviceId, deliveryId, expressNumber)
                .compose(RxHelper.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(result -> {
                            hideLoading();
                            if (result.isOk()) {
                                showMessage("成功", false);
                                getAfterSaleApplyDetail();
                            } else {
                                showMessage(result.getMsg(), false);
                            }
                        },
                        throwable -> {
                            hideLoading();
                            showMessage(HttpExceptionHandle.handleException(throwable).msg, false);
                        }
                );
    }

    /**
     * Follows the same pattern as the shipping submit: loading is shown, hidden in both callbacks,
     * and a success triggers a reload.
     */
    private void afterSaleServiceOrderConfirmReceive() {
        showLoading();
        HttpRetrofit.getInstance().apiService.afterSaleServiceOrderConfirmReceive(serviceId)
                .compose(RxHelper.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(result -> {
                            hideLoading();
                            if (result.isOk()) {
                                showMessage("成功", false);
                                getAfterSaleApplyDetail();
                            } else {
                                showMessage(result.getMsg(), false);
                            }
                        },
                        throwable -> {
                            hideLoading();
                            showMessage(HttpExceptionHandle.handleException(throwable).msg, false);
                        }
                );
    }

    /**
     * Looks up the customer-service contact for this request, passing serviceId as the third
     * argument and null for the rest. No loading indicator is shown for this call.
     */
    private void customService() {
        HttpRetrofit.getInstance().apiService.getProductCustomService(null,
                        null,
                        serviceId,
                        null,
                        null)
                .compose(bindToLifecycle())
                .compose(RxHelper.schedulersTransformer())
                .subscribe(result -> {
                            if (result.isOk()) {
                                go2Chat(result.getContent());
                            } else {
                                showMessage(result.getMsg(), false);
                            }
                        }, throwable ->
                                showMessage(HttpExceptionHandle.handleException(throwable).msg, false)
                );
    }

    /**
     * Opens the chat route with the agent id, display name and avatar from the lookup result as
     * string extras.
     */
    private void go2Chat(QueryCustomServiceResult result) {
        ARouter.getInstance()
                .build("/common/chat")
                .withString("targetId", result.getCust_id())
                .withString("nickName", result.getCs_name())
                .withString("customServiceHead", result.getUser_img())
                .navigation();
    }
}
