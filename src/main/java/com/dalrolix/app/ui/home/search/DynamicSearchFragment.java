/*
 * Shows live search suggestions as the query changes. Each call to onTextChanged requests
 * suggestions for the new query. If that reply is still the latest, it becomes category rows and
 * name rows in DynamicKeyAdapter. A sequence counter, shared by onTextChanged and its response
 * callback, drops replies to queries that a newer one has replaced. Tapping a name row posts a
 * SearchEvent on the default EventBus, while tapping a category row does nothing.
 */
package com.dalrolix.app.ui.home.search;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dalrolix.app.base.BaseFragment;
import com.dalrolix.app.databinding.FragmentDynamicSearchKeyBinding;
import com.dalrolix.app.event.SearchEvent;
import com.dalrolix.app.http.HttpExceptionHandle;
import com.dalrolix.app.http.HttpResult;
import com.dalrolix.app.http.HttpRetrofit;
import com.dalrolix.app.http.RxHelper;
import com.dalrolix.app.http.res.DynamicKey;
import com.dalrolix.app.http.res.DynamicSearchResult;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DynamicSearchFragment extends BaseFragment<FragmentDynamicSearchKeyBinding> {

    private final DynamicKeyAdapter dynamicKeyAdapter = new DynamicKeyAdapter();

    /**
     * Counts the queries issued so far; each response compares the value it captured against this
     * one to tell whether a newer query has started since.
     */
    private int requestSeq;

    public static DynamicSearchFragment newInstance() {
        return new DynamicSearchFragment();
    }

    @Override
    protected FragmentDynamicSearchKeyBinding getViewBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return FragmentDynamicSearchKeyBinding.inflate(inflater);
    }

    @Override
    protected void initViews() {
        getBinding().rvSearchKey.setLayoutManager(new LinearLayoutManager(requireContext()));
        dynamicKeyAdapter.setOnItemClickListener((adapter, view, position) -> {
            DynamicKey dynamicKey = dynamicKeyAdapter.getItem(position);
            // Only name rows (type 100) start a search; category rows (type 200) are ignored on
            // tap.
            if (dynamicKey.getType() == 100) {
                String searchKey = dynamicKey.getAboutKey();
                EventBus.getDefault().post(new SearchEvent(searchKey));
            }
        });
        getBinding().rvSearchKey.setAdapter(dynamicKeyAdapter);
    }

    public void onTextChanged(String key) {
        // The counter is bumped before the empty check so that clearing the text also cancels the
        // effect of any request still in flight, e.g. typing "ab" (seq 2) then deleting to "" (seq
        // 3) makes the late "ab" reply fail 2 != 3 and leaves the list empty.
        final int seq = ++requestSeq;
        if (TextUtils.isEmpty(key)) {
            dynamicKeyAdapter.setList(CollectionUtils.newArrayList());
            return;
        }
        HttpRetrofit.getInstance().apiService
                .searchSuggest(key)
                .compose(RxHelper.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(res -> {
                    if (seq != requestSeq) {
                        return;
                    }
                    if (res.isOk()) {
                        parseResult(res);
                    } else {
                        ToastUtils.showShort(res.getMsg());
                    }
                }, throwable -> {
                    ToastUtils.showShort(HttpExceptionHandle.handleException(throwable).msg);
                });
    }

    private void parseResult(HttpResult<DynamicSearchResult, Object> res) {
        List<DynamicKey> list = new ArrayList<>();
        // Category rows are inserted once, ahead of the first name row, so the list is every sort
        // entry followed by every name entry, e.g. names [x, y] and sorts [s] give [s(200),
        // x(100), y(100)]; with no names the sorts are dropped too and the list is cleared.
        if (CollectionUtils.isNotEmpty(res.getContent().getName())) {
            for (int i = 0; i < res.getContent().getName().size(); i++) {
                if (i == 0) {
                    if (CollectionUtils.isNotEmpty(res.getContent().getSort())) {
                        res.getContent().getSort().forEach(sort -> list.add(new DynamicKey(200, sort.getText(), sort.getCount())));
                    }
                }
                DynamicSearchResult.Name name = res.getContent().getName().get(i);
                list.add(new DynamicKey(100, name.getText(), name.getCount()));
            }
        }
        dynamicKeyAdapter.setList(list);
    }
}
