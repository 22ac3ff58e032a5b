/*
 * Edits one sub-account. The screen shows the account's phone, nickname and audit flag, and on
 * save posts the edited nickname and flag to the update endpoint. The router must fill
 * childAccount before initViews reads it. On success an update event is broadcast and the screen
 * closes; otherwise the server or error message is shown.
 */
package com.dalrolix.app.ui.me.func

import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ClickUtils
import com.effective.android.panel.utils.hideSoftInput
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityChildAccountEditBinding
import com.dalrolix.app.event.ChildAccountUpdateEvent
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.req.ReqModifyChildAccount
import com.dalrolix.app.http.res.ChildAccount
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrolix.app.app.RouterPath
import com.alibaba.android.arouter.facade.annotation.Autowired

@Route(path = RouterPath.CHILD_ACCOUNT_EDIT)
class ChildAccountEditActivity : BaseActivity<ActivityChildAccountEditBinding>() {

    override fun getViewBinding(): ActivityChildAccountEditBinding =
        ActivityChildAccountEditBinding.inflate(layoutInflater)

    @Autowired
    @JvmField
    var childAccount: ChildAccount? = null

    override fun initViews() {
        binding.tvPhoneNumber.text = childAccount?.subMobile
        binding.etNickName.setText(childAccount?.nick_name)
        // Only the value 1 turns the switch on. A null account or any other value leaves it off.
        binding.sbCheckOrder.isChecked = childAccount?.is_need_audit == 1
        // Debouncing stops rapid repeated taps from sending duplicate update requests.
        ClickUtils.applySingleDebouncing(binding.tvSave) {
            modifyChildAccount()
        }
    }

    private fun modifyChildAccount() {
        hideSoftInput()
        val nickname = binding.etNickName.text
        // Null or empty text stops before any request, but whitespace-only text passes this check.
        if (nickname.isNullOrEmpty()) {
            showMessage("请输入昵称")
            return
        }
        // With no account loaded, nothing is sent and no message appears.
        childAccount?.let {
            // The three ids are copied unchanged from the loaded account, and the switch maps to 1
            // (on) or 0 (off).
            val req = ReqModifyChildAccount(
                it.id,
                it.main_cust_id,
                it.sub_cust_id,
                nickname.toString(),
                if (binding.sbCheckOrder.isChecked) 1 else 0,
            )
            showLoading()
            // lifecycleScope cancels this coroutine if the activity is destroyed mid-request.
            lifecycleScope.launch {
                RxHttp.postBody("v2/api/sub/account/update")
                    .setBody(req)
                    .toAwait<HttpResult<Any?, Any?>>()
                    .awaitResult()
                    .onSuccess {
                        // The loading indicator is hidden in both outcomes, pairing with
                        // showLoading above.
                        hideLoading()
                        // The request can arrive yet be refused: if isOk is false, the server's
                        // message is shown and the screen stays open.
                        if (it.isOk) {
                            showMessage("修改成功")
                            // The event is posted before finish so that listeners can refresh
                            // their data.
                            EventBus.getDefault().post(ChildAccountUpdateEvent())
                            finish()
                        } else {
                            showMessage(it.msg)
                        }
                    }
                    .onFailure {
                        hideLoading()
                        showMessage(it.getErrorMsg())
                    }
            }
        }
    }
}
