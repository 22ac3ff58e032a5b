/*
 * Adds a new user address or edits an existing one, depending on whether addressId is empty. In
 * edit mode the address is fetched, copied into the shared reqEditAddress request and shown in the
 * input fields. The region popup writes province, city and area codes into the same request.
 * saveAddress then checks the inputs, fills in name, phone and detail, and calls the add or update
 * endpoint. On success it posts RefreshAddressListEvent and closes the screen.
 */
package com.dalrolix.app.ui.me.address;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.XPopup;
import com.dalrolix.app.R;
import com.dalrolix.app.base.BaseActivity;
import com.dalrolix.app.databinding.ActivityEditAddressBinding;
import com.dalrolix.app.event.RefreshAddressListEvent;
import com.dalrolix.app.http.HttpExceptionHandle;
import com.dalrolix.app.http.HttpResult;
import com.dalrolix.app.http.HttpRetrofit;
import com.dalrolix.app.http.RxHelper;
import com.dalrolix.app.http.req.ReqEditAddress;
import com.dalrolix.app.http.res.UserAddress;
import com.dalrolix.app.ui.common.SelectOtherAddressPopup;

import org.greenrobot.eventbus.EventBus;

public class EditAddressActivity extends BaseActivity<ActivityEditAddressBinding> implements View.OnClickListener {

    @Autowired
    String addressId;

    /**
     * One request object is shared by parseResult, the region popup callback and saveAddress;
     * saveAddress treats a province, city or area code of 0 as not yet chosen.
     */
    private final ReqEditAddress reqEditAddress = new ReqEditAddress();

    @Override
    protected ActivityEditAddressBinding getViewBinding() {
        return ActivityEditAddressBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        // Debouncing both views stops a quick double tap on save from sending two requests or
        // opening two region popups.
        ClickUtils.applySingleDebouncing(new View[]{getBinding().tvSave, getBinding().rlPickerCity}, this);
        // A null or empty addressId means add mode, so no detail request is made and the form
        // starts blank.
        if (StringUtils.isEmpty(addressId)) {
            getBinding().titleBar.setTitle(getString(R.string.add_address));
        } else {
            getBinding().titleBar.setTitle(getString(R.string.edit_address));
            getAddressDetail();
        }
    }

    @Override
    public void onClick(View v) {
        KeyboardUtils.hideSoftInput(v);
        if (v.getId() == R.id.tv_save) {
            saveAddress();
        } else if (v.getId() == R.id.rl_picker_city) {
            selectOtherAddress();
        }
    }

    private void selectOtherAddress() {
        new XPopup.Builder(this)
                .isLightStatusBar(true)
                .enableDrag(false)
                .asCustom(new SelectOtherAddressPopup(this, (province, city, area) -> {
                    reqEditAddress.setProvince(province.getCode());
                    reqEditAddress.setCity(city.getCode());
                    reqEditAddress.setArea(area.getCode());
                    String cityContent = province.getName() + ' ' + city.getName() + ' ' + area.getName();
                    getBinding().tvCity.setText(cityContent);
                }))
                .show();
    }


    private void getAddressDetail() {
        // The subscription is tied to the activity lifecycle through bindToLifecycle; a non-ok
        // result or an error only shows a message and leaves the form empty.
        HttpRetrofit.getInstance().apiService.getUserAddressDetail(addressId)
                .compose(RxHelper.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe((HttpResult<UserAddress> result) -> {
                    if (result.isOk()) {
                        parseResult(result.getContent());
                    } else {
                        showMessage(result.getMsg(), false);
                    }
                }, (Throwable throwable) -> showMessage(HttpExceptionHandle.handleException(throwable).msg, false));
    }

    /**
     * Null content is ignored, which leaves both the form and the request unchanged. Id and
     * is_default are copied as well, so a later update sends them back. The city text is built
     * from the response's names, while the request keeps the codes.
     */
    private void parseResult(UserAddress address) {
        if (address != null) {
            reqEditAddress.setId(address.getId());
            reqEditAddress.setReal_name(address.getReal_name());
            reqEditAddress.setPhone(address.getPhone());
            reqEditAddress.setProvince(address.getProvince());
            reqEditAddress.setCity(address.getCity());
            reqEditAddress.setArea(address.getArea());
            reqEditAddress.setDetail(address.getDetail());
            reqEditAddress.setIs_default(address.getIs_default());
            getBinding().etName.setText(reqEditAddress.getReal_name());
            getBinding().etPhoneNumber.setText(reqEditAddress.getPhone());
            String cityContent = address.getProvince_name() + ' ' + address.getCity_name() + ' ' + address.getArea_name();
            getBinding().tvCity.setText(cityContent);
            getBinding().etDetailAddress.setText(reqEditAddress.getDetail());
        }
    }

    /**
     * Checks run in this order: the name is not empty, the phone passes RegexUtils.isMobileSimple,
     * the detail is not empty, and the province, city and area codes are non-zero. The first
     * failure shows its message and returns before the loading indicator appears.
     */
    private void saveAddress() {
        String name = getBinding().etName.getText().toString();
        if (StringUtils.isEmpty(name)) {
            showMessage("请输入联系人", false);
            return;
        }
        String phone = getBinding().etPhoneNumber.getText().toString();
        if (!RegexUtils.isMobileSimple(phone)) {
            showMessage("请输入正确的手机号", false);
            return;
        }
        String detail = getBinding().etDetailAddress.getText().toString();
        if (StringUtils.isEmpty(detail)) {
            showMessage("请输入详细地址", false);
            return;
        }
        if (reqEditAddress.getProvince() == 0) {
            showMessage("请选择省份", false);
            return;
        }
        if (reqEditAddress.getCity() == 0) {
            showMessage("请选择城市", false);
            return;
        }
        if (reqEditAddress.getArea() == 0) {
            showMessage("请选择区域", false);
            return;
        }
        // The typed values go into the request only after every check has passed, so an input that
        // fails a check never reaches the shared request.
        reqEditAddress.setReal_name(name);
        reqEditAddress.setPhone(phone);
        reqEditAddress.setDetail(detail);
        showLoading();
        // a new address is submitted without an id
        if (StringUtils.isEmpty(addressId)) {
            reqEditAddress.setId(null);
        }
        (StringUtils.isEmpty(addressId) ? HttpRetrofit.getInstance().apiService.addUserAddress(reqEditAddress)
                : HttpRetrofit.getInstance().apiService.updateUserAddress(reqEditAddress))
                .compose(RxHelper.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe((HttpResult<String> result) -> {
                    // The loading indicator is hidden on both the ok and the not-ok branch, and in
                    // the error handler below, so it never stays on screen.
                    hideLoading();
                    if (result.isOk()) {
                        showMessage("保存成功", false);
                        // Subscribers to RefreshAddressListEvent are notified before the screen
                        // closes; if the result is not ok, the screen stays open with the server
                        // message.
                        EventBus.getDefault().post(new RefreshAddressListEvent());
                        finish();
                    } else {
                        showMessage(result.getMsg(), false);
                    }
                }, (Throwable throwable) -> {
                    hideLoading();
                    showMessage(HttpExceptionHandle.handleException(throwable).msg, false);
                });
    }
}
