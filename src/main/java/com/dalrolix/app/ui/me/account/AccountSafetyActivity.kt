/*
 * Account-security screen: four rows open the "/account/identity_auth" route with a "target" code,
 * and the close-account row first loads the current account-closing application. That load either
 * opens "/account/destroy" or shows DestroyResultPopup with the returned detail. The popup calls
 * back to withdraw the application through cancelApply or to reopen the closing route. Each
 * request shows loading first and hides it on success or failure.
 */
package com.dalrolix.app.ui.me.account

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.lxj.xpopup.XPopup
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityAccountSafetyBinding
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.res.AccountDestroyDetail
import kotlinx.coroutines.launch
import rxhttp.throwCancellationCause
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrolix.app.app.RouterPath

/**
 * 帐号中心-账号安全
 */
@Route(path = RouterPath.ACCOUNT_SAFETY)
class AccountSafetyActivity : BaseActivity<ActivityAccountSafetyBinding>(), View.OnClickListener {

    /**
     * These codes are sent as the "target" int extra to "/account/identity_auth" so the next
     * screen can tell which change was picked. Keep the four values distinct.
     */
    companion object {
        const val MODIFY_LOGIN_PHONE = 1
        const val MODIFY_VERIFY_PHONE = 2
        const val MODIFY_PASSWORD = 3
        const val MODIFY_PAY_PASSWORD = 4
    }


    override fun getViewBinding(): ActivityAccountSafetyBinding =
        ActivityAccountSafetyBinding.inflate(layoutInflater)


    override fun initViews() {
        // One debounced listener covers all five rows, so a quick double tap cannot navigate or
        // send the request twice. onClick then dispatches by view id.
        ClickUtils.applySingleDebouncing(
            arrayOf<View>(
                binding.rlModifyLoginPhone,
                binding.rlModifyVerifyPhone,
                binding.rlModifyLoginPwd,
                binding.rlModifyPayPwd,
                binding.rlCloseAccount
            ), this
        )
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.rl_modify_login_phone -> ARouter.getInstance().build("/account/identity_auth")
                .withInt("target", MODIFY_LOGIN_PHONE).navigation(this)

            R.id.rl_modify_verify_phone -> ARouter.getInstance().build("/account/identity_auth")
                .withInt("target", MODIFY_VERIFY_PHONE).navigation(this)

            R.id.rl_modify_login_pwd -> ARouter.getInstance().build("/account/identity_auth")
                .withInt("target", MODIFY_PASSWORD).navigation(this)

            R.id.rl_modify_pay_pwd -> ARouter.getInstance().build("/account/identity_auth")
                .withInt("target", MODIFY_PAY_PASSWORD).navigation(this)

            // Closing the account does not navigate directly, because the server-side application
            // state picks the next screen.
            R.id.rl_close_account -> getAccountDestroyDetail()
        }
    }

    /**
     * 获取注销帐号详情
     */
    private fun getAccountDestroyDetail() {
        lifecycleScope.launch {
            showLoading()
            // The content type is nullable because a response with no application detail is a
            // valid outcome.
            val await = RxHttp.get("v2/api/member/applyDetail").toAwait<HttpResult<AccountDestroyDetail?, Any?>>()
            // The first onFailure rethrows when the failure comes from this coroutine's
            // cancellation. Without it, the later handlers would run and show a message after the
            // screen's scope ended.
            runCatching { await.await() }
                .onFailure { it.throwCancellationCause(coroutineContext) }
                .onSuccess { result ->
                    hideLoading()
                    if (result.isOk) {
                        val destroyDetail: AccountDestroyDetail? = result.content
                        // For example, null content or apply_status 0 opens "/account/destroy".
                        // Any other apply_status, such as a pending or failed application, shows
                        // the popup instead.
                        if (destroyDetail == null || destroyDetail.apply_status == 0) {
                            ARouter.getInstance().build("/account/destroy")
                                .navigation(this@AccountSafetyActivity)
                        } else {
                            // 申请中或注销失败
                            showResult(destroyDetail)
                        }
                    } else {
                        // A response where isOk is false shows the server's msg. Network and parse
                        // exceptions go to the onFailure handler below instead.
                        showMessage(result.msg)
                    }
                }
                .onFailure {
                    hideLoading()
                    showMessage(it.getErrorMsg())
                }
        }
    }

    /**
     * 显示结果
     */
    private fun showResult(destroyDetail: AccountDestroyDetail) {
        // The popup is already dismissed when either callback runs. Undo sends the withdraw
        // request, and redo reopens the closing route.
        XPopup.Builder(this).statusBarBgColor(getColor(R.color.white)).asCustom(
            DestroyResultPopup(this,
                destroyDetail,
                object : DestroyResultPopup.Callback {
                    override fun clickUndo() {
                        cancelApply()
                    }

                    override fun clickRedo() {
                        ARouter.getInstance().build("/account/destroy")
                            .navigation(this@AccountSafetyActivity)
                    }
                })
        ).show()
    }

    /**
     * 撤销申请
     */
    private fun cancelApply() {
        lifecycleScope.launch {
            showLoading()
            // Only isOk is read here, and any content is ignored. The screen is not refreshed
            // afterwards, so the next close-account tap fetches the state again.
            val await = RxHttp.get("v2/api/member/cancelCloseApply").toAwait<HttpResult<Any?, Any?>>()
            runCatching { await.await() }
                .onFailure { it.throwCancellationCause(coroutineContext) }
                .onSuccess { result ->
                    hideLoading()
                    if (result.isOk) {
                        showMessage("撤销成功")
                    } else {
                        showMessage(result.msg)
                    }
                }
                .onFailure {
                    hideLoading()
                    showMessage(it.getErrorMsg())
                }
        }
    }
}
