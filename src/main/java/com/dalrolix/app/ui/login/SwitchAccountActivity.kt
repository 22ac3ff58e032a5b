/*
 * Shows the accounts cached in UserManager as a list with the current account first, and lets the
 * user switch to another account or remove one. A title-bar toggle stored in isEdit moves between
 * switch mode and manage mode. Rebinding every row reapplies each row's remove-button visibility.
 * Switching first checks the cached token with the server; on success it calls UserManager.login
 * and posts a LoginEvent, which this activity also receives to refresh the list. EventBus
 * registration happens in initViews and is undone in onDestroy.
 */
package com.dalrolix.app.ui.login

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.hjq.bar.TitleBar
import com.lxj.xpopup.XPopup
import com.dalrolix.app.R
import com.dalrolix.app.app.UserManager
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivitySwitchAccountBinding
import com.dalrolix.app.databinding.LayoutSwitchAccountItemBinding
import com.dalrolix.app.event.LoginEvent
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.errorMsg
import com.dalrolix.app.http.res.UserInfo
import com.dalrolix.app.ui.common.CommonConfirmCallback
import com.dalrolix.app.ui.common.CommonConfirmPopup
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrolix.app.app.RouterPath

@Route(path = RouterPath.SWITCH_ACCOUNT)
class SwitchAccountActivity : BaseActivity<ActivitySwitchAccountBinding>() {

    /**
     * Read by the click handlers and onBind. When true, tapping a row does not switch accounts,
     * and rows other than the current account show the remove button.
     */
    private var isEdit = false

    override fun getViewBinding(): ActivitySwitchAccountBinding {
        return ActivitySwitchAccountBinding.inflate(layoutInflater)
    }

    override fun onRightClick(titleBar: TitleBar) {
        // notifyDataSetChanged rebinds every row so onBind reads the new isEdit. Without it, the
        // visible rows would keep their old remove-button state.
        isEdit = !isEdit
        binding.titleBar.setRightTitle(
            if (isEdit) "完成" else "管理"
        )
        binding.rvAccounts.bindingAdapter.notifyDataSetChanged()
    }

    override fun initViews() {
        // The check avoids a second registration of the same subscriber, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        ClickUtils.applySingleDebouncing(binding.clAddAccount) {
            ARouter.getInstance().build("/account/login").navigation(this@SwitchAccountActivity)
        }
        binding.rvAccounts.linear().setup {
            addType<UserInfo>(R.layout.layout_switch_account_item)
            onClick(R.id.cl_root) {
                val userInfo: UserInfo = getModel()
                // Tapping the current account, or any row in manage mode, does nothing.
                if (!isEdit && userInfo.id != UserManager.instance.userId) {
                    loginUser(getModel())
                }
            }
            onClick(R.id.tv_remove) {
                // tv_remove is hidden outside manage mode, and this check also ignores the tap
                // when not editing.
                if (isEdit) confirmRemoveUser(getModel())
            }
            onBind {
                val itemBinding = getBinding<LayoutSwitchAccountItemBinding>()
                val userInfo: UserInfo = getModel()
                itemBinding.ivHead.setImageURI(userInfo.icon_url)
                itemBinding.tvNickName.text = userInfo.nickname
                // The current account's row never shows the remove button, whatever isEdit is, so
                // it cannot be removed from this screen.
                if (userInfo.id == UserManager.instance.userId) {
                    itemBinding.tvCurrentAccount.visibility = View.VISIBLE
                    itemBinding.tvRemove.visibility = View.GONE
                } else {
                    itemBinding.tvCurrentAccount.visibility = View.GONE
                    if (isEdit) {
                        itemBinding.tvRemove.visibility = View.VISIBLE
                    } else {
                        itemBinding.tvRemove.visibility = View.GONE
                    }
                }
            }
        }
        bindData()
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    // 当前登录的账号排在最前
    fun bindData() {
        // Example: stored accounts [A, B, C] with B current give [B, A, C], and the others keep
        // their stored order. If no stored id matches the current user, the stored order is kept
        // unchanged.
        val allUserInfo = UserManager.getAllUserInfo()
        val users = ArrayList<UserInfo>()
        allUserInfo.forEach {
            if (it.id == UserManager.instance.userId) {
                users.add(0, it)
            } else {
                users.add(it)
            }
        }
        // Assigning models replaces the whole list shown by the adapter.
        binding.rvAccounts.models = users
    }

    // 登录用户的时候，需要验证缓存的登录token是否有效，有效直接登录，无效提示重新登录
    private fun loginUser(userInfo: UserInfo) {
        val loginToken = UserManager.getUserLoginToken(userInfo.id)
        // With no cached token the user is offered a fresh login.
        if (loginToken.isNullOrEmpty()) {
            accountInvalid()
            return
        }
        // The launch is tied to the activity's lifecycleScope, so the check is cancelled if the
        // activity is destroyed first.
        lifecycleScope.launch {
            showLoading()
            // The cached token goes in the tokenId header. An OK reply confirms the token is still
            // valid, and its content becomes the profile passed to login.
            RxHttp.get("v2/api/member/cust/infomation")
                .addHeader("tokenId", loginToken)
                .toAwait<HttpResult<UserInfo, Any?>>()
                .awaitResult()
                .onSuccess {
                    hideLoading()
                    if (it.isOk()) {
                        UserManager.instance.login(userInfo.id, loginToken, it.content)
                        // 切换账号成功，发通知
                        EventBus.getDefault().post(LoginEvent())
                    } else {
                        // A reply that is not OK counts as an expired session and offers a fresh
                        // login. A transport failure only shows the error, and the current account
                        // stays as it was.
                        accountInvalid()
                    }
                }.onFailure {
                    hideLoading()
                    showMessage(it.errorMsg)
                }
        }
    }

    private fun confirmRemoveUser(userInfo: UserInfo) {
        XPopup.Builder(this)
            .asCustom(
                CommonConfirmPopup(
                    this,
                    content = "确定要移除账号吗？",
                    callback = object : CommonConfirmCallback {
                        override fun onYes() {
                            // bindData reloads from UserManager so the removed row leaves the
                            // list.
                            UserManager.removeUser(userInfo.id)
                            bindData()
                        }
                    })
            )
            .show()
    }

    private fun accountInvalid() {
        XPopup.Builder(this)
            .asCustom(
                CommonConfirmPopup(
                    this,
                    content = "该账号登录已失效，请重新登录",
                    callback = object : CommonConfirmCallback {
                        override fun onYes() {
                            ARouter.getInstance().build("/account/login")
                                .navigation(this@SwitchAccountActivity)
                        }
                    })
            )
            .show()
    }

    /**
     * Handles every LoginEvent, including the one loginUser posts. Rebinding moves the newly
     * current account to the top and updates which row shows the current-account label.
     */
    @Subscribe
    fun onLogin(loginEvent: LoginEvent) {
        showMessage("切换成功")
        bindData()
    }
}
