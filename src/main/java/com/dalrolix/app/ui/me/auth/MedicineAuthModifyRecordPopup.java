/*
 * Shows a full-screen list of the user's medicine-auth modification records. onCreate finds the
 * views, pushes the title bar below the status bar, attaches a ModifyRecordAdapter with an empty
 * view and makes the title bar's left button dismiss the popup, then calls getRecord. getRecord
 * either fills the adapter or toasts the server or error message. The tv_title header is visible
 * only when records exist.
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

public class MedicineAuthModifyRecordPopup extends FullScreenPopupView {

    private RecyclerView rv_record;
    private TitleBar title_bar;
    private TextView tv_title;

    /**
     * Created with the popup, so it exists before onCreate gives it an empty view and attaches it.
     */
    private final ModifyRecordAdapter recordAdapter = new ModifyRecordAdapter();

    public MedicineAuthModifyRecordPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_medical_auth_modify_record;
    }

    @Override
    protected void onCreate() {
        rv_record = findViewById(R.id.rv_record);
        title_bar = findViewById(R.id.title_bar);
        tv_title = findViewById(R.id.tv_title);

        // Adds a top margin equal to the status bar height so the full-screen title bar is not
        // drawn under the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(title_bar);
        rv_record.setLayoutManager(new LinearLayoutManager(getContext()));
        recordAdapter.setEmptyView(ViewUtils.layoutId2View(R.layout.layout_empty));
        rv_record.setAdapter(recordAdapter);
        title_bar.getLeftView().setOnClickListener(v -> {
            dismiss();
        });

        // Called last so that tv_title and the adapter are already set up when the response
        // arrives.
        getRecord();
    }

    private void getRecord() {
        // The request runs through RxHelper's scheduler transformer and is bound to this popup
        // view, so the subscription is disposed when the view detaches.
        HttpRetrofit.getInstance().apiService
                .getMedicineAuthModifyRecord()
                .compose(RxHelper.schedulersTransformer())
                .compose(RxLifecycleAndroid.bindView(this))
                .subscribe(result -> {
                    if (result.isOk()) {
                        // CollectionUtils.isEmpty is true for both null and empty content, and
                        // either case hides the header.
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
