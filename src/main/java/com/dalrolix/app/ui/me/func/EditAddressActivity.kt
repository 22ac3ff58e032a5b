/*
 * Lets the user add a new address or edit an existing one, depending on whether `addressId` was
 * injected. In edit mode, `initViews` fetches the stored address, and `parseResult` copies it into
 * the shared `reqEditAddress` and fills the form. The region picker writes province, city and area
 * codes into that same request. `saveAddress` validates the form, copies the typed fields in, then
 * calls either the add (POST) or update (PUT) endpoint. A successful save posts
 * `RefreshAddressListEvent` and finishes the screen.
 */
package com.dalrolix.app.ui.me.func

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.RegexUtils
import com.effective.android.panel.utils.hideSoftInput
import com.lxj.xpopup.XPopup
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityEditAddressBinding
import com.dalrolix.app.event.RefreshAddressListEvent
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.req.ReqEditAddress
import com.dalrolix.app.http.res.UserAddress
import com.dalrolix.app.ui.common.SelectOtherAddressPopup
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrolix.app.app.RouterPath
import com.alibaba.android.arouter.facade.annotation.Autowired

@Route(path = RouterPath.EDIT_ADDRESS)
class EditAddressActivity : BaseActivity<ActivityEditAddressBinding>(), View.OnClickListener {

    /**
     * Filled from the "addressId" extra by the generated syringe. `initViews` treats null or empty
     * as add mode and anything else as edit mode.
     */
    @Autowired
    @JvmField
    var addressId: String? = null
    /**
     * One request object shared by the picker callback, `parseResult` and `saveAddress`. It
     * gathers region codes and loaded values until save sends it as the body.
     */
    private val reqEditAddress = ReqEditAddress()

    override fun getViewBinding(): ActivityEditAddressBinding {
        return ActivityEditAddressBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        // Debouncing drops rapid repeat taps on save and on the region row, so a quick double tap
        // does not fire two actions.
        ClickUtils.applySingleDebouncing(
            arrayOf(binding.tvSave, binding.rlPickerCity),
            this
        )

        when {
            addressId.isNullOrEmpty() -> {
                binding.titleBar.setTitle(getString(R.string.add_address))
            }

            else -> {
                binding.titleBar.setTitle(getString(R.string.edit_address))
                getAddressDetail()
            }
        }
    }

    override fun onClick(v: View) {
        // Each debounced click closes the soft keyboard before saving or opening the picker.
        hideSoftInput()
        if (v.id == R.id.tv_save) {
            saveAddress()
        } else if (v.id == R.id.rl_picker_city) {
            selectOtherAddress()
        }
    }

    private fun selectOtherAddress() {
        val selectAddressPopupView =
            SelectOtherAddressPopup(this) { province, city, area ->
                reqEditAddress.province = province.code
                reqEditAddress.city = city.code
                reqEditAddress.area = area.code
                binding.tvCity.text = "${province.name} ${city.name} ${area.name}"
            }
        XPopup.Builder(this).enableDrag(false).asCustom(selectAddressPopupView).show()
    }

    private fun getAddressDetail() {
        lifecycleScope.launch {
            // Queries by `receiveId`. A non-ok result or a transport failure only shows a message
            // and leaves the form blank.
            RxHttp.get("v2/api/member/address/getinfo")
                .addQuery("receiveId", addressId)
                .toAwait<HttpResult<UserAddress?, Any?>>()
                .awaitResult()
                .onSuccess { result ->
                    if (result.isOk()) {
                        parseResult(result.content)
                    } else {
                        showMessage(result.msg)
                    }
                }
                .onFailure { t ->
                    showMessage(t.getErrorMsg())
                }
        }
    }

    private fun parseResult(address: UserAddress?) {
        // Content is nullable, so a successful response with no address changes nothing.
        address ?: return
        reqEditAddress.id = address.id
        reqEditAddress.real_name = address.real_name
        reqEditAddress.phone = address.phone
        reqEditAddress.province = address.province
        reqEditAddress.city = address.city
        reqEditAddress.area = address.area
        reqEditAddress.detail = address.detail
        // The flag goes through `set_default` rather than a direct assignment.
        reqEditAddress.set_default(address.is_default)

        binding.etName.setText(reqEditAddress.real_name)
        binding.etPhoneNumber.setText(reqEditAddress.phone)
        // The displayed text uses the server's region names, while the request keeps the loaded
        // codes. An edit saved without reopening the picker therefore resends the original codes.
        binding.tvCity.text = "${address.province_name} ${address.city_name} ${address.area_name}"
        binding.etDetailAddress.setText(reqEditAddress.detail)
    }

    private fun saveAddress() {
        val name = binding.etName.text
        // Checks run top to bottom and return at the first failure, so only one message shows.
        if (name.isNullOrEmpty()) {
            showMessage("请输入联系人")
            return
        }

        val phoneNumber = binding.etPhoneNumber.text
        // An empty field fails this check as well as a malformed number.
        if (!RegexUtils.isMobileSimple(phoneNumber)) {
            showMessage("请输入正确的手机号")
            return
        }

        val detailAddress = binding.etDetailAddress.text
        if (detailAddress.isNullOrEmpty()) {
            showMessage("请输入详细地址")
            return
        }

        // A code of 0 means no region was picked. In add mode this holds until the picker callback
        // runs.
        if (0 == reqEditAddress.province) {
            showMessage("请选择省份")
            return
        }

        if (0 == reqEditAddress.city) {
            showMessage("请选择城市")
            return
        }

        if (0 == reqEditAddress.area) {
            showMessage("请选择区域")
            return
        }

        reqEditAddress.real_name = name.toString()
        reqEditAddress.phone = phoneNumber.toString()
        reqEditAddress.detail = detailAddress.toString()
        // The id is reset from `addressId`, so the endpoint choice follows the route extra rather
        // than the id loaded by `parseResult`.
        reqEditAddress.id = addressId

        if (reqEditAddress.id.isNullOrEmpty()) {
            createUserAddress()
        } else {
            modifyUserAddress()
        }
    }

    private fun createUserAddress() {
        // The loading indicator is hidden in both the success and failure branches, whatever the
        // outcome.
        showLoading()
        lifecycleScope.launch {
            RxHttp.postBody("v2/api/member/address/add")
                .setBody(reqEditAddress)
                .toAwait<HttpResult<Any, Any>>()
                .awaitResult()
                .onSuccess { result ->
                    hideLoading()
                    if (result.isOk()) {
                        showMessage("保存成功")
                        // Listeners refresh their address list before this screen closes. On a
                        // non-ok result the screen stays open so the user can retry.
                        EventBus.getDefault().post(RefreshAddressListEvent())
                        finish()
                    } else {
                        showMessage(result.msg)
                    }
                }
                .onFailure { t ->
                    hideLoading()
                    showMessage(t.getErrorMsg())
                }
        }
    }

    private fun modifyUserAddress() {
        showLoading()
        lifecycleScope.launch {
            // Same flow as `createUserAddress`, but sent as a PUT to the update endpoint with the
            // id set.
            RxHttp.putBody("v2/api/member/address/upt")
                .setBody(reqEditAddress)
                .toAwait<HttpResult<Any, Any>>()
                .awaitResult()
                .onSuccess { result ->
                    hideLoading()
                    if (result.isOk()) {
                        showMessage("保存成功")
                        EventBus.getDefault().post(RefreshAddressListEvent())
                        finish()
                    } else {
                        showMessage(result.msg)
                    }
                }
                .onFailure { t ->
                    hideLoading()
                    showMessage(t.getErrorMsg())
                }
        }
    }
}
