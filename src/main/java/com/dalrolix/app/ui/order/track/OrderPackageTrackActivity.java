/*
 * Shows the tracking page for one order package. After the route's id and packageName are
 * injected, initViews stacks three section adapters in one RecyclerView and requests the tracking
 * data by id. On a successful response, parseResult decides whether a map web view is loaded
 * behind the sliding panel, then hands the same OrderPackage to every adapter and refreshes them.
 * The AgentWeb instance is created only when a trail URL exists, and it is forwarded pause, resume
 * and destroy events.
 */
package com.dalrolix.app.ui.order.track;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalrolix.app.app.RouterPath;

import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.just.agentweb.AgentWeb;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.dalrolix.app.base.BaseActivity;
import com.dalrolix.app.databinding.ActivityOrderPackageTrackBinding;
import com.dalrolix.app.http.HttpExceptionHandle;
import com.dalrolix.app.http.HttpRetrofit;
import com.dalrolix.app.http.RxHelper;
import com.dalrolix.app.http.res.OrderPackage;

/**
 * 物流追踪中心
 */
@Route(path = RouterPath.ORDER_PACKAGE_TRACK)
public class OrderPackageTrackActivity extends BaseActivity<ActivityOrderPackageTrackBinding> {
    /**
     * Filled from the route extras and used as the sole parameter of the tracking request.
     */
    @Autowired
    String id;
    /**
     * Passed to the product section as its heading; when empty, that heading is hidden.
     */
    @Autowired
    String packageName;
    private final OrderInfoAdapter orderInfoAdapter = new OrderInfoAdapter();
    private final PackageTrackLogAdapter packageTrackLogAdapter = new PackageTrackLogAdapter();
    private final PackageProductAdapter packageProductAdapter = new PackageProductAdapter();
    /**
     * Stays null until parseResult finds a trail URL, which is why each lifecycle callback checks
     * it first.
     */
    private AgentWeb agentWeb;

    @Override
    protected ActivityOrderPackageTrackBinding getViewBinding() {
        return ActivityOrderPackageTrackBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onPause() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
            // Clearing the field after destroy keeps any later callback from touching a destroyed
            // web view.
            agentWeb = null;
        }
        super.onDestroy();
    }

    @Override
    protected void initViews() {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        getBinding().rvOrderTrack.setLayoutManager(layoutManager);
        DelegateAdapter adapter = new DelegateAdapter(layoutManager, false);
        getBinding().rvOrderTrack.setAdapter(adapter);

        // Set before the first layout pass, so the product section binds with its heading already
        // known.
        packageProductAdapter.setPackageName(packageName);

        // The order of addAdapter fixes the on-screen order: order info, then tracking log, then
        // products. Each section shows no rows until parseResult supplies data.
        adapter.addAdapter(orderInfoAdapter);
        adapter.addAdapter(packageTrackLogAdapter);
        adapter.addAdapter(packageProductAdapter);

        getOrderTrackInfo();
    }

    private void getOrderTrackInfo() {
        // The result arrives on the schedulers set by RxHelper and is dropped once bindToLifecycle
        // ends the stream. A non-ok result and a network error both only show a message and leave
        // every section empty.
        HttpRetrofit.getInstance().apiService.getOrderTrackInfo(id)
                .compose(RxHelper.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    if (result.isOk()) {
                        parseResult(result.getContent());
                    } else {
                        showMessage(result.getMsg(), false);
                    }
                }, e -> showMessage(HttpExceptionHandle.handleException(e).msg, false));
    }

    private void parseResult(OrderPackage orderPackage) {
        // An empty package stops here, so no adapter receives data and the page stays blank apart
        // from the message.
        if (ObjectUtils.isEmpty(orderPackage)) {
            showMessage("后台数据错误，包裹信息为空", false);
            return;
        }

        // No log info or no trail URL means there is no map to show, so the panel is forced open
        // and locked over the map container.
        if (ObjectUtils.isEmpty(orderPackage.getLogInfo()) || StringUtils.isEmpty(orderPackage.getLogInfo().getTrail_url())) {
            if (getBinding().slidPanelLayout.getPanelState() != SlidingUpPanelLayout.PanelState.EXPANDED) {
                getBinding().slidPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
            }
            getBinding().slidPanelLayout.setTouchEnabled(false);
        } else {
            // With a URL, the panel starts collapsed and draggable, exposing the map area behind
            // it.
            if (getBinding().slidPanelLayout.getPanelState() != SlidingUpPanelLayout.PanelState.COLLAPSED) {
                getBinding().slidPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
            getBinding().slidPanelLayout.setTouchEnabled(true);

            agentWeb = AgentWeb.with(this)
                    .setAgentWebParent(getBinding().clMapContainer, new FrameLayout.LayoutParams(-1, -1))
                    .closeIndicator()
                    .createAgentWeb()
                    .ready()
                    .get();
            agentWeb.getWebCreator().getWebView().setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            agentWeb.getUrlLoader().loadUrl(orderPackage.getLogInfo().getTrail_url());
        }

        // All three adapters read the same package instance. Notifying each one lets its
        // getItemCount go from 0 to 1 where its data is present.
        orderInfoAdapter.setOrderPack(orderPackage);
        orderInfoAdapter.notifyDataSetChanged();

        packageTrackLogAdapter.setOrderPackage(orderPackage);
        packageTrackLogAdapter.notifyDataSetChanged();

        packageProductAdapter.setOrderPackage(orderPackage);
        packageProductAdapter.notifyDataSetChanged();
    }
}
