/*
 * Shows one channel of system messages as a paged list with pull-to-refresh and load-more. The
 * injected channel decides the title and which of five adapters is attached. getMessageList
 * fetches the current page, and parseResult replaces the list on page 1 or appends to it
 * otherwise. Tapping an unread row first marks it read on the server, then updates the row,
 * navigates and posts SystemMessageReadEvent. The title bar's right action marks the whole channel
 * read and reloads, and a RefreshSystemMessageEvent also reloads page 1.
 */
package com.dalrolix.app.ui.message.system;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalrolix.app.app.RouterPath;
import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalrolix.app.R;
import com.dalrolix.app.base.BaseActivity;
import com.dalrolix.app.databinding.ActivitySystemMessageBinding;
import com.dalrolix.app.event.RefreshSystemMessageEvent;
import com.dalrolix.app.event.SystemMessageReadEvent;
import com.dalrolix.app.http.HttpExceptionHandle;
import com.dalrolix.app.http.HttpRetrofit;
import com.dalrolix.app.http.RxHelper;
import com.dalrolix.app.http.res.PageResult;
import com.dalrolix.app.http.res.SystemMessage;
import com.dalrolix.app.widget.recyclerview.DefaultItemDecoration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.alibaba.android.arouter.facade.annotation.Autowired;

/**
 * Callers pass the channel as the "channel" int extra. Without it the field stays 0, which matches
 * no case below, so no title or adapter is set.
 */
@Route(path = RouterPath.SYSTEM_MESSAGE)
public class SystemMessageActivity extends BaseActivity<ActivitySystemMessageBinding> {

    // message channel (1600-1604), injected from the "channel" intent extra
    @Autowired
    int channel;

    /**
     * There is one adapter per channel. All five get click listeners, but only the one matching
     * channel is attached to the RecyclerView and filled by parseResult.
     */
    private final DentistNewsAdapter dentistNewsAdapter = new DentistNewsAdapter();
    private final AnnouncementAdapter announcementAdapter = new AnnouncementAdapter();
    private final LogisticsAdapter logisticsAdapter = new LogisticsAdapter();
    private final ArriveNoticeAdapter arriveNoticeAdapter = new ArriveNoticeAdapter();
    private final SystemMessageAdapter systemMessageAdapter = new SystemMessageAdapter();

    /**
     * The 1-based number of the last requested page. Load-more increments it before the request,
     * and a failed load-more steps it back.
     */
    private int page = 1;

    @Override
    protected ActivitySystemMessageBinding getViewBinding() {
        return ActivitySystemMessageBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        // The title bar's right action marks every message of this channel read.
        oneKeyRead();
    }

    @Override
    protected void initViews() {
        // EventBus throws if the same subscriber registers twice, so the check guards a repeated
        // initViews. Registration lets refreshMessageList receive events until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        dentistNewsAdapter.setEmptyView(ViewUtils.layoutId2View(R.layout.layout_empty));
        // Each listener follows the same rule. Status 0 means unread, so the tap goes through
        // readSingleMessage, which navigates only after the server accepts the read. Any other
        // status navigates at once.
        dentistNewsAdapter.setOnItemClickListener((adapter, view, position) -> {
            SystemMessage systemMessage = dentistNewsAdapter.getItem(position);
            if (systemMessage.getView_status() == 0) {
                readSingleMessage(systemMessage, position);
            } else {
                goToMessageDetail(systemMessage.getId());
            }
        });

        announcementAdapter.setEmptyView(ViewUtils.layoutId2View(R.layout.layout_empty));
        announcementAdapter.setOnItemClickListener((adapter, view, position) -> {
            SystemMessage systemMessage = announcementAdapter.getItem(position);
            if (systemMessage.getView_status() == 0) {
                readSingleMessage(systemMessage, position);
            } else {
                goToMessageDetail(systemMessage.getId());
            }
        });

        logisticsAdapter.setEmptyView(ViewUtils.layoutId2View(R.layout.layout_empty));
        logisticsAdapter.setOnItemClickListener((adapter, view, position) -> {
            SystemMessage systemMessage = logisticsAdapter.getItem(position);
            if (systemMessage.getView_status() == 0) {
                readSingleMessage(systemMessage, position);
            } else {
                // Logistics rows open the package track by send_record_id. With an empty id,
                // tapping a read row does nothing.
                String sendRecordId = systemMessage.getSend_record_id();
                if (!StringUtils.isEmpty(sendRecordId)) {
                    goOrderTrack(sendRecordId);
                }
            }
        });

        arriveNoticeAdapter.setEmptyView(ViewUtils.layoutId2View(R.layout.layout_empty));
        arriveNoticeAdapter.setOnItemClickListener((adapter, view, position) -> {
            SystemMessage systemMessage = arriveNoticeAdapter.getItem(position);
            if (systemMessage.getView_status() == 0) {
                readSingleMessage(systemMessage, position);
            } else {
                // Arrival rows open the product detail instead, and an empty product id makes the
                // tap a no-op.
                String productId = systemMessage.getExtra_product_id();
                if (!StringUtils.isEmpty(productId)) {
                    goProductDetail(productId);
                }
            }
        });

        systemMessageAdapter.setEmptyView(ViewUtils.layoutId2View(R.layout.layout_empty));
        systemMessageAdapter.setOnItemClickListener((adapter, view, position) -> {
            SystemMessage systemMessage = systemMessageAdapter.getItem(position);
            if (systemMessage.getView_status() == 0) {
                readSingleMessage(systemMessage, position);
            } else {
                goToMessageDetail(systemMessage.getId());
            }
        });

        // A channel outside 1600-1604 leaves the title unchanged and the list without an adapter,
        // yet the request below still runs.
        switch (channel) {
            case 1600:
                getBinding().titleBar.setTitle("牙医头条");
                getBinding().rvMessage.setAdapter(dentistNewsAdapter);
                break;
            case 1601:
                getBinding().titleBar.setTitle("最新公告");
                getBinding().rvMessage.setAdapter(announcementAdapter);
                break;
            case 1602:
                getBinding().titleBar.setTitle("物流通知");
                getBinding().rvMessage.setAdapter(logisticsAdapter);
                break;
            case 1603:
                getBinding().titleBar.setTitle("到货提醒");
                getBinding().rvMessage.setAdapter(arriveNoticeAdapter);
                break;
            case 1604:
                getBinding().titleBar.setTitle("系统消息");
                getBinding().rvMessage.setAdapter(systemMessageAdapter);
                break;
        }
        getBinding().rvMessage.addItemDecoration(new DefaultItemDecoration(0,0, SizeUtils.dp2px(10)));


        getBinding().refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with pages 1 and 2 shown, load-more asks for page 3. If that fails,
                // getMessageList moves page back to 2, so the next load-more asks for 3 again.
                page += 1;
                getMessageList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes parseResult replace the list instead of appending to it.
                page = 1;
                getMessageList();
            }
        });

        // Initial load, with page still 1.
        getMessageList();

    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops refresh events from reaching a destroyed
        // activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();

    }

    private void getMessageList() {
        // bindToLifecycle ties the subscription to the activity's lifecycle. The callbacks read
        // the shared page field when the response arrives, not when the request was sent.
        HttpRetrofit.getInstance().apiService.getSystemMessageList(channel, page)
                .compose(RxHelper.schedulersTransformer())
                .compose(this.bindToLifecycle())
                .subscribe(result -> {
                            // The same method serves refresh and load-more, so both indicators are
                            // finished whichever one started the request.
                            getBinding().refreshLayout.finishRefresh();
                            getBinding().refreshLayout.finishLoadMore();
                            // A non-ok result leaves the list unchanged, steps a load-more page
                            // back and shows the server message.
                            if (result.isOk()) {
                                parseResult(result.getContent());
                            } else {
                                // Page 1 is never decremented, so a failed refresh stays on page
                                // 1.
                                if (page > 1) {
                                    page -= 1;
                                }
                                showMessage(result.getMsg(), false);
                            }
                        },
                        e -> {
                            // A failure stops the indicators and steps a load-more page back. No
                            // message is shown.
                            if (page > 1) {
                                page -= 1;
                            }
                            getBinding().refreshLayout.finishRefresh();
                            getBinding().refreshLayout.finishLoadMore();
                        }
                );
    }

    private void parseResult(PageResult<SystemMessage> pageResult) {
        // Page 1 replaces the adapter's list, and later pages are appended, on the adapter
        // matching channel.
        if (page == 1) {
            switch (channel) {
                case 1600:
                    dentistNewsAdapter.setList(pageResult.getRows());
                    break;
                case 1601:
                    announcementAdapter.setList(pageResult.getRows());
                    break;
                case 1602:
                    logisticsAdapter.setList(pageResult.getRows());
                    break;
                case 1603:
                    arriveNoticeAdapter.setList(pageResult.getRows());
                    break;
                case 1604:
                    systemMessageAdapter.setList(pageResult.getRows());
                    break;
            }
        } else {
            switch (channel) {
                case 1600:
                    dentistNewsAdapter.addData(pageResult.getRows());
                    break;
                case 1601:
                    announcementAdapter.addData(pageResult.getRows());
                    break;
                case 1602:
                    logisticsAdapter.addData(pageResult.getRows());
                    break;
                case 1603:
                    arriveNoticeAdapter.addData(pageResult.getRows());
                    break;
                case 1604:
                    systemMessageAdapter.addData(pageResult.getRows());
                    break;
            }
        }
        // A page shorter than pageSize ends load-more. With pageSize 10, 10 rows leave it enabled
        // and 7 rows turn it off. If the last page holds exactly 10 rows, the next, empty page
        // turns it off. CollectionUtils.size counts a null rows list as 0.
        boolean noMoreData = !(CollectionUtils.size(pageResult.getRows()) >= pageResult.getPageSize());
        getBinding().refreshLayout.setNoMoreData(noMoreData);
    }

    private void goToMessageDetail(String messageId) {
        // Opens the generic detail route with the message id under "messageId".
        ARouter.getInstance().build("/common/system_message_detail")
                .withString("messageId", messageId)
                .navigation();
    }

    /**
     * The row is looked up again by its message after the response, since the list may have changed.
     */
    private void readSingleMessage(SystemMessage systemMessage, int position) {
        // A non-ok result or an error only shows a message. The row stays unread and no navigation
        // happens.
        HttpRetrofit.getInstance().apiService.readSystemMessage(systemMessage.getId()).compose(RxHelper.schedulersTransformer())
                .compose(this.bindToLifecycle())
                .subscribe(result -> {
                    if (result.isOk()) {
                        disposeReadSingleMessageSuccess(systemMessage, position);
                    } else {
                        showMessage(result.getMsg(), false);
                    }
                }, (e) -> {
                    showMessage(HttpExceptionHandle.handleException(e).msg, false);
                });
    }

    /**
     * Marks the row read in place, redraws only that row, and then navigates the same way a tap on
     * a read row would. The incoming position is replaced by a fresh lookup.
     */
    private void disposeReadSingleMessageSuccess(SystemMessage systemMessage, int position) {
        switch (channel) {
            case 1600:
                // indexOf finds the message by equality. It returns -1 when the list no longer
                // holds it, for example after a refresh replaced it. Then no row is updated, but
                // navigation still runs.
                position = dentistNewsAdapter.getData().indexOf(systemMessage);
                if (position >= 0) {
                    dentistNewsAdapter.getItem(position).setView_status(1);
                    dentistNewsAdapter.notifyItemChanged(position);
                }
                goToMessageDetail(systemMessage.getId());
                break;
            case 1601:
                position = announcementAdapter.getData().indexOf(systemMessage);
                if (position >= 0) {
                    announcementAdapter.getItem(position).setView_status(1);
                    announcementAdapter.notifyItemChanged(position);
                }
                goToMessageDetail(systemMessage.getId());
                break;
            case 1602:
                position = logisticsAdapter.getData().indexOf(systemMessage);
                if (position >= 0) {
                    logisticsAdapter.getItem(position).setView_status(1);
                    logisticsAdapter.notifyItemChanged(position);
                }
                // As with a tap on a read row, an empty send_record_id leaves the user on this
                // screen.
                String sendRecordId = systemMessage.getSend_record_id();
                if (!StringUtils.isEmpty(sendRecordId)) {
                    goOrderTrack(sendRecordId);
                }
                break;
            case 1603:
                position = arriveNoticeAdapter.getData().indexOf(systemMessage);
                if (position >= 0) {
                    arriveNoticeAdapter.getItem(position).setView_status(1);
                    arriveNoticeAdapter.notifyItemChanged(position);
                }
                String productId = systemMessage.getExtra_product_id();
                if (!StringUtils.isEmpty(productId)) {
                    goProductDetail(productId);
                }
                break;
            case 1604:
                position = systemMessageAdapter.getData().indexOf(systemMessage);
                if (position >= 0) {
                    systemMessageAdapter.getItem(position).setView_status(1);
                    systemMessageAdapter.notifyItemChanged(position);
                }
                goToMessageDetail(systemMessage.getId());
                break;
        }
        // Posted after the switch, so it is sent for every channel value, including unmatched
        // ones.
        EventBus.getDefault().post(new SystemMessageReadEvent());
    }

    private void goProductDetail(String productId) {
        // Opens the product detail route with the id under "productId".
        ARouter.getInstance().build("/product/product_detail")
                .withString("productId", productId)
                .navigation();
    }

    private void goOrderTrack(String sendRecordId) {
        // Opens the package-track route with the send record id under "id".
        ARouter.getInstance().build("/order/order_package_track")
                .withString("id", sendRecordId)
                .navigation();
    }

    /**
     * The server's message is shown whether or not the result is ok. Only on success does it reset
     * to page 1, reload so each row redraws with its new status, and post SystemMessageReadEvent.
     */
    private void oneKeyRead() {
        showLoading();
        HttpRetrofit.getInstance().apiService.readMessageByChannel(channel).compose(RxHelper.schedulersTransformer())
                .compose(this.bindToLifecycle())
                .subscribe(result -> {
                    // The loading indicator is dismissed in both the result path and the error
                    // path.
                    hideLoading();
                    if (result.isOk()) {
                        page = 1;
                        getMessageList();
                        EventBus.getDefault().post(new SystemMessageReadEvent());
                    }
                    showMessage(result.getMsg(), false);
                }, (e) -> {
                    hideLoading();
                    showMessage(HttpExceptionHandle.handleException(e).msg, false);
                });
    }

    /**
     * EventBus calls this in its default posting mode, on the poster's thread. Setting page to 1
     * means the response replaces the list.
     */
    @Subscribe
    public void refreshMessageList(RefreshSystemMessageEvent event) {
        page = 1;
        getMessageList();
    }
}
