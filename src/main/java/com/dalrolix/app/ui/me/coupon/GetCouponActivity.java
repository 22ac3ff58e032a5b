/*
 * Shows the coupons the user can still claim and lets them claim one or all of them. The sellerId
 * field picks the mode: null loads the general list with a header row and a title-bar action,
 * while a value loads that store's coupons and hides the action, so the field must be set before
 * initViews runs. Each request goes through RxHelper's scheduler transformer and bindToLifecycle,
 * and every outcome stops the spinner or loading dialog that was started. A successful claim posts
 * two EventBus events and then either patches one row or reloads the list.
 */
package com.dalrolix.app.ui.me.coupon;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.hjq.bar.TitleBar;
import com.dalrolix.app.R;
import com.dalrolix.app.base.BaseActivity;
import com.dalrolix.app.databinding.ActivityGetCouponBinding;
import com.dalrolix.app.event.GetCouponSuccessEvent;
import com.dalrolix.app.event.RefreshUserInfoEvent;
import com.dalrolix.app.http.HttpExceptionHandle;
import com.dalrolix.app.http.HttpRetrofit;
import com.dalrolix.app.http.RxHelper;
import com.dalrolix.app.widget.recyclerview.DefaultItemDecoration;

import org.greenrobot.eventbus.EventBus;

public class GetCouponActivity extends BaseActivity<ActivityGetCouponBinding> {

    private final GetCouponAdapter couponAdapter = new GetCouponAdapter();
    /**
     * Package-private so the injector in this package can write it from the intent; null means no
     * store was given.
     */
    String sellerId;

    @Override
    protected ActivityGetCouponBinding getViewBinding() {
        return ActivityGetCouponBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        // If the coupon screen is already in the back stack, finishing returns to it instead of
        // opening a second copy; otherwise the coupon route opens on top of this screen.
        if (ActivityUtils.isActivityExistsInStack(CouponActivity.class)) {
            finish();
        } else {
            ARouter.getInstance()
                    .build("/function/coupon")
                    .navigation();
        }
    }

    @Override
    protected void initViews() {
        getBinding().refreshLayout.setOnRefreshListener(refreshLayout -> getData());
        // Debouncing drops rapid repeat taps, so a burst of taps sends one claim-all request.
        ClickUtils.applySingleDebouncing(getBinding().tvGetAll, v -> getAllCoupon());
        if (sellerId == null) {
            couponAdapter.setHeaderView(ViewUtils.layoutId2View(R.layout.layout_get_coupon_header));
        } else {
            getBinding().titleBar.getRightView().setVisibility(View.GONE);
        }
        couponAdapter.setEmptyView(ViewUtils.layoutId2View(R.layout.layout_empty));
        // Keeps the header row visible while the empty view shows, so general mode keeps its
        // header on an empty list.
        couponAdapter.setHeaderWithEmptyEnable(true);
        couponAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_get) {
                // This position indexes the data list, not the adapter rows, which is why
                // getCoupon adds the header count back before notifying.
                getCoupon(couponAdapter.getItem(position).getId(), position);
            }
        });
        getBinding().rvCoupon.addItemDecoration(new DefaultItemDecoration(0, 0, SizeUtils.dp2px(10)));
        getBinding().rvCoupon.setLayoutManager(new LinearLayoutManager(this));
        getBinding().rvCoupon.setAdapter(couponAdapter);
        getData();
    }

    private void getData() {
        // Without a seller the general coupon list is shown, otherwise the store's own coupons
        if (sellerId == null) {
            getWaitGetCouponList();
        } else {
            getStoreWaitGetCouponList();
        }
    }

    /**
     * Loads the general list; finishRefresh runs on success, failure and error so pull-to-refresh
     * never stays spinning, and claim-all shows only while the adapter holds at least one coupon.
     */
    private void getWaitGetCouponList() {
        HttpRetrofit.getInstance()
                .apiService
                .getWaitGetCouponList()
                .compose(RxHelper.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    getBinding().refreshLayout.finishRefresh();
                    if (result.isOk()) {
                        couponAdapter.setList(result.getContent());
                        if (CollectionUtils.isEmpty(couponAdapter.getData())) {
                            getBinding().tvGetAll.setVisibility(View.GONE);
                        } else {
                            getBinding().tvGetAll.setVisibility(View.VISIBLE);
                        }
                    } else {
                        showMessage(result.getMsg(), false);
                    }
                }, e -> {
                    getBinding().refreshLayout.finishRefresh();
                    showMessage(HttpExceptionHandle.handleException(e).msg, false);
                });
    }

    /**
     * Same handling as getWaitGetCouponList, but asks for the coupons of the store named by
     * sellerId.
     */
    private void getStoreWaitGetCouponList() {
        HttpRetrofit.getInstance()
                .apiService
                .getStoreWaitGetCouponList(sellerId)
                .compose(RxHelper.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    getBinding().refreshLayout.finishRefresh();
                    if (result.isOk()) {
                        couponAdapter.setList(result.getContent());
                        if (CollectionUtils.isEmpty(couponAdapter.getData())) {
                            getBinding().tvGetAll.setVisibility(View.GONE);
                        } else {
                            getBinding().tvGetAll.setVisibility(View.VISIBLE);
                        }
                    } else {
                        showMessage(result.getMsg(), false);
                    }
                }, e -> {
                    getBinding().refreshLayout.finishRefresh();
                    showMessage(HttpExceptionHandle.handleException(e).msg, false);
                });
    }

    /**
     * Claims one coupon by id, passing sellerId (null in general mode), and on success updates the
     * tapped row in place instead of reloading; index is the data position captured at tap time.
     */
    private void getCoupon(String id, int index) {
        showLoading();
        HttpRetrofit.getInstance()
                .apiService
                .receiveCoupon(id, sellerId)
                .compose(RxHelper.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    hideLoading();
                    if (result.isOk()) {
                        // The claimed count is bumped locally, e.g. a receiveNum of 0 becomes 1,
                        // so the row redraws without another list request.
                        int receiveNum = couponAdapter.getItem(index).getReceiveNum();
                        couponAdapter.getItem(index).setReceiveNum(receiveNum + 1);
                        // notifyItemChanged takes an adapter position that counts header rows, so
                        // with the header shown data index 2 is row 3.
                        couponAdapter.notifyItemChanged(index + couponAdapter.getHeaderLayoutCount());
                        showMessage("领取成功", false);
                        // One event reports the claim and the other asks any registered
                        // subscribers to refresh user info.
                        EventBus.getDefault().post(new GetCouponSuccessEvent());
                        EventBus.getDefault().post(new RefreshUserInfoEvent());
                    } else {
                        showMessage(result.getMsg(), false);
                    }
                }, e -> {
                    hideLoading();
                    showMessage(HttpExceptionHandle.handleException(e).msg, false);
                });
    }

    /**
     * Claims every coupon at once, passing sellerId or null; on success the whole list is fetched
     * again through getData, since many rows may have changed.
     */
    private void getAllCoupon() {
        showLoading();
        HttpRetrofit.getInstance()
                .apiService
                .receiveAllCoupon(sellerId)
                .compose(RxHelper.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    hideLoading();
                    if (result.isOk()) {
                        showMessage("领取成功", false);
                        EventBus.getDefault().post(new GetCouponSuccessEvent());
                        EventBus.getDefault().post(new RefreshUserInfoEvent());
                        getData();
                    } else {
                        showMessage(result.getMsg(), false);
                    }
                }, e -> {
                    hideLoading();
                    showMessage(HttpExceptionHandle.handleException(e).msg, false);
                });
    }

}
