/*
 * Lets the user file an account closure request and take it back. A reason is picked from a radio
 * group, with a typed remark only for the "other" option, and a debounced button validates the
 * input and posts it. On success a popup shows the returned detail and offers two actions: undo
 * the request through a second call, or open the closure route again. Both network calls run in
 * lifecycleScope, so they are cancelled when the activity is destroyed.
 */
package com.dalrolix.app.ui.me.account

import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.XPopup
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityAccountDestroyBinding
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.req.ReqDestroyAccount
import com.dalrolix.app.http.res.AccountDestroyDetail
import kotlinx.coroutines.launch
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrolix.app.app.RouterPath

/**
 * 账号注销申请
 */
@Route(path = RouterPath.ACCOUNT_DESTROY)
class AccountDestroyActivity : BaseActivity<ActivityAccountDestroyBinding>() {

    override fun getViewBinding() = ActivityAccountDestroyBinding.inflate(layoutInflater)

    override fun initViews() {
        SpanUtils.with(binding.tvDestroyTips)
            .appendImage(R.drawable.icon_mask, 2)
            .append(getString(R.string.account_destroy_tips))
            .create()

        // The remark field is editable only while "other" is checked; picking any other reason
        // clears it, so coming back to "other" starts with an empty field.
        binding.rgReason.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rb_other) {
                binding.etReasonContent.isEnabled = true
            }else {
                binding.etReasonContent.text?.clear()
                binding.etReasonContent.isEnabled = false
            }
        }

        // Debouncing stops rapid repeat taps from sending more than one closure request.
        ClickUtils.applySingleDebouncing(binding.tvYes) {
            submitApply()
        }
    }

    /**
     * 提交注销申请
     */
    private fun submitApply() {
        val radioId = binding.rgReason.checkedRadioButtonId
        // RadioGroup reports -1 when no option is checked
        if (radioId == -1) {
            showMessage("请先选择注销原因")
            return
        }

        val req = ReqDestroyAccount()
        val editable = binding.etReasonContent.text
        // Each radio id sets its matching reason constant; only the "other" branch checks and
        // sends close_remark.
        when (radioId) {
            R.id.rb_dimission -> req.close_reason = ReqDestroyAccount.REASON_RESIGNED
            R.id.rb_account_repetition -> req.close_reason = ReqDestroyAccount.REASON_DUPLICATE_ACCOUNT
            R.id.rb_clinic_destroy -> req.close_reason = ReqDestroyAccount.REASON_CLINIC_CLOSED
            R.id.rb_other -> {
                req.close_reason = ReqDestroyAccount.REASON_OTHER
                if (editable.isNullOrEmpty()) {
                    showMessage("请填写原因后提交")
                    return
                }
                // Length counts characters, so "abc" (3) is rejected and "abcd" (4) passes.
                if (editable.length < 4) {
                    showMessage("原因不能少于4个字符")
                    return
                }
                req.close_remark = editable.toString()
            }
        }

        lifecycleScope.launch {
            val result = RxHttp.postBody("v2/api/member/custCloseApply")
                .setBody(req)
                .toAwait<HttpResult<AccountDestroyDetail, Any>>()
                .awaitResult()
            // onSuccess means the HTTP call itself completed; isOk then decides between showing
            // the result popup and showing the server's message.
            result.onSuccess {
                if (it.isOk()) {
                    showResult(it.content)
                } else {
                    showMessage(it.msg)
                }
            }.onFailure {
                showMessage(it.getErrorMsg())
            }
        }
    }

    /**
     * 显示结果弹窗
     */
    fun showResult(detail: AccountDestroyDetail) {
        XPopup.Builder(this)
            .statusBarBgColor(getColor(R.color.white))
            .isLightStatusBar(true)
            .asCustom(DestroyResultPopup(this, detail, object : DestroyResultPopup.Callback {
                override fun clickUndo() {
                    undoApply()
                }

                override fun clickRedo() {
                    // Opens the closure screen again through this literal route string.
                    ARouter.getInstance().build("/account/destroy").navigation()
                }

            })).show()
    }

    /**
     * 撤销注销申请
     */
    private fun undoApply() {
        // The loading indicator shown here is hidden in both the success and failure branches, so
        // it is dismissed however the call ends.
        showLoading()
        lifecycleScope.launch {
            val result = RxHttp.get("v2/api/member/cancelCloseApply")
                .toAwait<HttpResult<Any?, Any?>>()
                .awaitResult()
            result.onSuccess {
                hideLoading()
                if (it.isOk()) {
                    showMessage("撤销成功")
                } else {
                    showMessage(it.msg)
                }
            }.onFailure {
                hideLoading()
                showMessage(it.getErrorMsg())
            }
        }
    }
}
