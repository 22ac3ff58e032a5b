/*
 * A bottom sheet that walks the user through picking a province, then a city, then an area. Each
 * level's list is loaded from the server, and the three picks are passed to Callback once an area
 * is chosen. The province, city and area fields and selectDeep drive one shared list. Tapping an
 * item stores it at the current depth and fetches the next level. Tapping a tab clears that level
 * and every level below it, then reloads its list. refreshButtonStatus redraws the tabs from which
 * fields are null, and a reply for a province or city that has since changed is dropped.
 */
package com.dalrolix.app.ui.common;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.core.BottomPopupView;
import com.trello.rxlifecycle4.android.RxLifecycleAndroid;
import com.dalrolix.app.R;
import com.dalrolix.app.http.HttpExceptionHandle;
import com.dalrolix.app.http.HttpRetrofit;
import com.dalrolix.app.http.RxHelper;
import com.dalrolix.app.http.res.BaseCity;

public class SelectOtherAddressPopup extends BottomPopupView {

    /**
     * Filled top-down: each deeper level is fetched, and so can be set, only after its parent is
     * chosen.
     */
    private BaseCity province;

    private BaseCity city;

    private BaseCity area;

    public interface Callback {
        void onSelectFinished(BaseCity province, BaseCity city, BaseCity area);
    }

    private final Callback callback;

    public SelectOtherAddressPopup(@NonNull Context context, Callback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_product_detail_select_other_address;
    }

    /**
     * 点击选择省份 -> 点击选择城市 -> 点击选择区 -> 回调
     * 手动点击省份 -> 点击选择城市 -> 点击选择区
     * 手动点击城市 -> 点击选择区
     * 手动点击区
     */
    private ShapeTextView tv_province_name;
    private ShapeTextView tv_city_name;
    private ShapeTextView tv_area_name;

    /**
     * 1, 2 or 3 tells which level the list currently holds for item clicks. It is -1 until the
     * first load starts, and while a city or area list is loading.
     */
    private int selectDeep = -1;
    /**
     * One adapter serves all three levels, and each successful load replaces its data.
     */
    private final AddressAdapter addressAdapter = new AddressAdapter();

    @Override
    protected void onCreate() {
        tv_province_name = findViewById(R.id.tv_province_name);
        tv_city_name = findViewById(R.id.tv_city_name);
        tv_area_name = findViewById(R.id.tv_area_name);
        // Debounced so that a quick double tap does not start two loads. Reloading provinces
        // clears all three picks.
        ClickUtils.applySingleDebouncing(tv_province_name, v -> {
            province = null;
            city = null;
            area = null;
            refreshButtonStatus();
            getProvinceList();
        });
        // The city tab is clickable only once a province is set, because refreshButtonStatus
        // disables it otherwise. getCityList depends on that non-null province.
        ClickUtils.applySingleDebouncing(tv_city_name, v -> {
            city = null;
            area = null;
            refreshButtonStatus();
            getCityList();
        });
        // Likewise, the area tab is clickable only once a city is set, which getAreaList needs.
        ClickUtils.applySingleDebouncing(tv_area_name, v -> {
            area = null;
            refreshButtonStatus();
            getAreaList();
        });
        RecyclerView rv_address = findViewById(R.id.rv_address);
        // selectDeep is -1 while a city or area list loads, so taps during that time do nothing.
        addressAdapter.setOnItemClickListener((adapter, view, position) -> {
            BaseCity item = addressAdapter.getItem(position);
            if (selectDeep == 1) {
                province = item;
                refreshButtonStatus();
                getCityList();
            } else if (selectDeep == 2) {
                city = item;
                refreshButtonStatus();
                getAreaList();
            } else if (selectDeep == 3) {
                area = item;
                // With a null callback the area is stored but the popup stays open.
                if(callback != null){
                    dismissWith(() -> callback.onSelectFinished(province, city, area));
                }
            }
        });
        rv_address.setAdapter(addressAdapter);
        // At start all picks are null, so the province tab prompts and the city and area tabs are
        // blank and unclickable.
        refreshButtonStatus();
        getProvinceList();
    }

    /**
     * The first null level decides the state. Area is set only in the item handler, which never
     * calls this method afterwards, so the all-set case needs no branch.
     */
    @SuppressLint("SetTextI18n")
    private void refreshButtonStatus() {
        // The province tab is marked unselected here, but getProvinceList, which follows this
        // state on every path, marks it selected again.
        if(province == null){
            tv_province_name.setText("请选择");
            tv_province_name.setSelected(false);
            tv_province_name.setClickable(true);
            tv_city_name.setText(null);
            tv_city_name.setClickable(false);
            tv_area_name.setText(null);
            tv_area_name.setClickable(false);
        }else if(city == null){
            tv_province_name.setText(province.getName());
            tv_province_name.setSelected(false);
            tv_province_name.setClickable(true);
            tv_city_name.setText("请选择");
            tv_city_name.setSelected(true);
            tv_city_name.setClickable(true);
            tv_area_name.setText(null);
            tv_area_name.setClickable(false);
        }else if(area == null){
            tv_province_name.setText(province.getName());
            tv_province_name.setSelected(false);
            tv_province_name.setClickable(true);
            tv_city_name.setText(city.getName());
            tv_city_name.setSelected(false);
            tv_city_name.setClickable(true);
            tv_area_name.setText("请选择");
            tv_area_name.setSelected(true);
            tv_area_name.setClickable(true);
        }
    }

    @SuppressLint("SetTextI18n")
    private void getProvinceList() {
        // Unlike the deeper levels, depth 1 is set as soon as the request starts, not when it
        // succeeds.
        selectDeep = 1;
        tv_province_name.setSelected(true);
        tv_province_name.setText("请选择");
        HttpRetrofit.getInstance().apiService.getProvince()
                .compose(RxHelper.schedulersTransformer())
                .compose(RxLifecycleAndroid.bindView(this))
                .subscribe(result -> {
                    if (result.isOk()) {
                        addressAdapter.setList(result.getContent());
                    } else {
                        Toaster.showShort(result.getMsg());
                    }
                }, t -> {
                    Toaster.showShort(HttpExceptionHandle.handleException(t).msg);
                });
    }

    @SuppressLint("SetTextI18n")
    private void getCityList() {
        // Depth stays -1 until this level's list arrives. After a failed or non-ok reply it
        // remains -1, and the list ignores taps until a tab is clicked.
        selectDeep = -1;
        // Snapshot for an identity check. For example: pick A, reset, pick B; A's late reply then
        // sees province B and is dropped.
        BaseCity requested = province;
        tv_city_name.setText("请选择");
        tv_city_name.setSelected(true);
        // getCityArea serves both the city and the area lists, keyed by the parent's code.
        HttpRetrofit.getInstance().apiService.getCityArea(province.getCode())
                .compose(RxHelper.schedulersTransformer())
                .compose(RxLifecycleAndroid.bindView(this))
                .subscribe(result -> {
                    if (requested != province) {
                        return;
                    }
                    if (result.isOk()) {
                        selectDeep = 2;
                        addressAdapter.setList(result.getContent());
                    } else {
                        Toaster.showShort(result.getMsg());
                    }
                }, t -> {
                    Toaster.showShort(HttpExceptionHandle.handleException(t).msg);
                });
    }

    @SuppressLint("SetTextI18n")
    private void getAreaList() {
        selectDeep = -1;
        // Same snapshot check as for cities, so a reply for a replaced or cleared city is dropped.
        BaseCity requested = city;
        tv_area_name.setText("请选择");
        tv_area_name.setSelected(true);
        HttpRetrofit.getInstance().apiService.getCityArea(city.getCode())
                .compose(RxHelper.schedulersTransformer())
                .compose(RxLifecycleAndroid.bindView(this))
                .subscribe(result -> {
                    if (requested != city) {
                        return;
                    }
                    if (result.isOk()) {
                        selectDeep = 3;
                        addressAdapter.setList(result.getContent());
                    } else {
                        Toaster.showShort(result.getMsg());
                    }
                }, t -> {
                    Toaster.showShort(HttpExceptionHandle.handleException(t).msg);
                });
    }

    private static class AddressAdapter extends BaseQuickAdapter<BaseCity, BaseViewHolder> {

        public AddressAdapter() {
            super(R.layout.layout_select_other_address_item);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, BaseCity item) {
            // Shows only the name; the popup handles clicks according to selectDeep.
            helper.setText(R.id.tv_city_name, item.getName());
        }
    }
}
