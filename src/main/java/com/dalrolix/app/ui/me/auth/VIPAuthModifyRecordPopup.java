/*
 * Shows a full-screen list of the user's VIP-auth modification records, fetched with
 * vipAuthModifyRecord. onCreate finds the views, offsets the title bar by the status bar height,
 * attaches a ModifyRecordAdapter with an empty view and makes the left title button dismiss the
 * popup, then calls getRecord. On success the adapter gets the list and tv_title shows only if it
 * is non-empty. A failed result or a thrown error is toasted.
 */
package com.dalrolix.app.ui.me.auth;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.hjq.bar.TitleBar;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.trello.rxlifecycle4.android.RxLifecycleAndroid;
import com.dalrolix.app.R;
import com.dalrolix.app.http.HttpExceptionHandle;
import com.dalrolix.app.http.HttpRetrofit;
import com.dalrolix.app.http.RxHelper;

public class VIPAuthModifyRecordPopup extends FullScreenPopupView {
    private RecyclerView rv_record;
    private TitleBar title_bar;
    private TextView tv_title;

    /**
     * Created with the popup, so it exists before onCreate gives it an empty view and attaches it.
     */
    private final ModifyRecordAdapter recordAdapter = new ModifyRecordAdapter();

    public VIPAuthModifyRecordPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_vip_auth_modify_record;
    }

    @Override
    protected void onCreate() {
        rv_record = findViewById(R.id.rv_record);
        title_bar = findViewById(R.id.title_bar);
        tv_title = findViewById(R.id.tv_title);

        // Adds a top margin equal to the status bar height so the title bar sits below the status
        // bar.
        BarUtils.addMarginTopEqualStatusBarHeight(title_bar);
        rv_record.setLayoutManager(new LinearLayoutManager(getContext()));
        recordAdapter.setEmptyView(ViewUtils.layoutId2View(R.layout.layout_empty));
        rv_record.setAdapter(recordAdapter);
        title_bar.getLeftView().setOnClickListener(v -> {
            dismiss();
        });

        // Called last so that tv_title and the adapter are ready before the response can arrive.
        getRecord();
    }

    private void getRecord() {
        // The subscription is bound to getPopupImplView(), the inflated content layout, so it is
        // disposed when that view detaches.
        HttpRetrofit.getInstance().apiService
                .vipAuthModifyRecord()
                .compose(RxHelper.schedulersTransformer())
                .compose(RxLifecycleAndroid.bindView(getPopupImplView()))
                .subscribe(result -> {
                    if (result.isOk()) {
                        // CollectionUtils.isEmpty treats null and empty content alike, and either
                        // case hides the header.
                        if (CollectionUtils.isEmpty(result.getContent())) {
                            tv_title.setVisibility(View.GONE);
                        } else {
                            tv_title.setVisibility(View.VISIBLE);
                        }
                        recordAdapter.setList(result.getContent());
                    } else {
                        Toaster.showShort(result.getMsg());
                    }
                }, throwable -> {
                    Toaster.showShort(HttpExceptionHandle.handleException(throwable).msg);
                });
    }

}
