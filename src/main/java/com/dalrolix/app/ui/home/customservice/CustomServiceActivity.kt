/*
 * Runs a customer-service page that loads the service contact list on start, shows at most two
 * entries, and lets the user dial an entry's number or open an online chat. initViews wires the
 * clicks and the list, then getCustomService fills the adapter through parseResult. The online
 * button calls getProductCustomService, and go2Chat passes its result to the chat route. Both
 * requests go through RxHelper's scheduler transformer and bindToLifecycle, which ties their
 * callbacks to the activity's lifecycle.
 */
package com.dalrolix.app.ui.home.customservice

import android.annotation.SuppressLint
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SizeUtils
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityCustomServiceBinding
import com.dalrolix.app.http.HttpExceptionHandle
import com.dalrolix.app.http.HttpRetrofit
import com.dalrolix.app.http.RxHelper
import com.dalrolix.app.http.res.CustomServiceTemp
import com.dalrolix.app.http.res.QueryCustomServiceResult
import com.dalrolix.app.widget.recyclerview.DefaultItemDecoration
import java.util.stream.Collectors

@SuppressLint("CheckResult")
class CustomServiceActivity : BaseActivity<ActivityCustomServiceBinding>() {

    private val customServiceAdapter = CustomServiceAdapter()

    override fun getViewBinding(): ActivityCustomServiceBinding {
        return ActivityCustomServiceBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        // Debounced so that repeated taps do not start several product queries and open several
        // chat screens.
        ClickUtils.applySingleDebouncing(getBinding().tvOnlineCustomService) {
            getProductCustomService()
        }

        // Only the button child reacts, and the cs_code of the tapped entry is treated as the
        // phone number.
        customServiceAdapter.setOnItemChildClickListener { adapter, view, position ->
            val customServiceTemp = customServiceAdapter.getItem(position)
            when (view.id) {
                R.id.tv_button_name -> {
                    val phoneNumber = customServiceTemp.cs_code
                    callCustomService(phoneNumber)
                }
            }
        }
        getBinding().rvCustomService.addItemDecoration(
            DefaultItemDecoration(
                0,
                SizeUtils.dp2px(35f),
                0
            )
        )
        getBinding().rvCustomService.adapter = customServiceAdapter
        getCustomService()
    }

    private fun getCustomService() {
        HttpRetrofit.getInstance().apiService.getCustomServiceList()
            .compose(RxHelper.schedulersTransformer())
            .compose(bindToLifecycle())
            .subscribe({ httpResult ->
                if (httpResult.isOk) {
                    val temps = httpResult.content
                    parseResult(temps)
                } else {
                    // A non-ok result or an error leaves the list as it was and only shows the
                    // message.
                    val msg = httpResult.msg
                    showMessage(msg)
                }
            }, { throwable ->
                val httpExceptionStatus = HttpExceptionHandle.handleException(throwable)
                val msg = httpExceptionStatus.msg
                showMessage(msg)
            })
    }

    private fun parseResult(list: List<CustomServiceTemp>) {
        //这里最多展示两条
        val temps = list.stream().limit(2).collect(Collectors.toList())
        // limit(2) keeps the list order, so five entries become the first two, and an empty result
        // yields an empty list.
        customServiceAdapter.setList(temps)
    }

    private fun getProductCustomService() {
        showLoading()
        // All five query arguments are null, so the request carries no filter values. The loading
        // indicator is hidden on both the success path and the error path.
        HttpRetrofit.getInstance().apiService.getProductCustomService(
            null,
            null,
            null,
            null,
            null
        )
            .compose(RxHelper.schedulersTransformer())
            .compose(bindToLifecycle())
            .subscribe({ httpResult ->
                hideLoading()
                if (httpResult.isOk) {
                    val queryCustomServiceResult = httpResult.content
                    go2Chat(queryCustomServiceResult)
                } else {
                    val msg = httpResult.msg
                    showMessage(msg)
                }

            }, { throwable ->
                hideLoading()
                val httpExceptionStatus = HttpExceptionHandle.handleException(throwable)
                val msg = httpExceptionStatus.msg
                showMessage(msg)
            })
    }

    private fun go2Chat(result: QueryCustomServiceResult) {
        val targetId = result.cust_id
        val nickname = result.cs_name
        val customerHead = result.user_img
        // The chat screen receives the service's id, name and avatar under these extra keys.
        ARouter.getInstance()
            .build("/common/chat")
            .withString("targetId", targetId)
            .withString("nickName", nickname)
            .withString("customServiceHead", customerHead)
            .navigation()

    }

    private fun callCustomService(phoneNumber: String) {
        //判断下电话 是不是手机号
        if (RegexUtils.isMobileSimple(phoneNumber)) {
            PhoneUtils.dial(phoneNumber)
        } else {
            showMessage("客服电话号码错误")
        }
    }

}
