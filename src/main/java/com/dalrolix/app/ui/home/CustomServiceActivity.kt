/*
 * Shows a customer-service screen that, on start, fetches a list of service contacts and renders
 * at most two of them, each with a QR image, name, code and a button that dials the code. Two
 * debounced buttons either ask the server for a chat target and open the chat route with it, or
 * open the AI customer-service route directly. Both requests run in lifecycleScope, so they are
 * tied to the activity's lifecycle. A non-OK server result shows its msg and a failed request
 * shows getErrorMsg, both through showMessage.
 */
package com.dalrolix.app.ui.home

import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrolix.app.app.RouterPath
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.RegexUtils
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.itxca.spannablex.utils.dp
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityCustomServiceBinding
import com.dalrolix.app.databinding.LayoutCustomServiceItemBinding
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.res.OnLineCustomService
import com.dalrolix.app.http.res.QueryCustomServiceResult
import kotlinx.coroutines.launch
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

@Route(path = RouterPath.CUSTOM_SERVICE)
class CustomServiceActivity : BaseActivity<ActivityCustomServiceBinding>(), View.OnClickListener {
    override fun getViewBinding(): ActivityCustomServiceBinding {
        return ActivityCustomServiceBinding.inflate(layoutInflater)
    }

    override fun initStatusBar() {
        super.initStatusBar()
        ImmersionBar.with(this, false)
            .transparentNavigationBar()
            .init()
    }

    override fun initViews() {
        // Debouncing collapses rapid repeated taps on either button into one onClick call, so a
        // double tap does not fire two chat-target requests.
        ClickUtils.applySingleDebouncing(
            arrayOf<View>(binding.tvOnlineCustomService, binding.tvAiCustomService), this
        )
        // setup must run before getCustomService, because setModels in that callback fills the
        // adapter that setup creates; rows are spaced 35dp apart.
        binding.rvCustomService.linear().dividerSpace(35.dp).setup {
            addType<OnLineCustomService>(R.layout.layout_custom_service_item)
            // The row's cs_code is both displayed as the phone text and passed to
            // callCustomService as the number to dial.
            onClick(R.id.tv_button_name) {
                callCustomService(getModel<OnLineCustomService>().cs_code)
            }
            onBind {
                val model = getModel<OnLineCustomService>()
                val binding = getBinding<LayoutCustomServiceItemBinding>()
                binding.ivQrCode.setImageURI(model.qrcodeUrl)
                binding.tvCustomServiceName.text = model.cs_name
                binding.tvCustomServicePhone.text = model.cs_code
                binding.tvButtonName.text = model.btn_title
            }
        }
        getCustomService()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_online_custom_service -> {
                //在线客服
                getProductCustomService()
            }

            R.id.tv_ai_custom_service -> {
                ARouter.getInstance().build("/common/ai_custom_service").navigation(this)
            }
        }
    }

    //获取客服列表
    private fun getCustomService() {
        lifecycleScope.launch {
            RxHttp.get("v2/api/public/cust/mid")
                .toAwait<HttpResult<List<OnLineCustomService>, Any?>>().awaitResult().onSuccess {
                    if (it.isOk()) {
                        // take(2) caps the list: five returned contacts show only the first two,
                        // and an empty content list leaves the list empty.
                        binding.rvCustomService.setModels(it.content.take(2))
                    } else {
                        showMessage(it.msg)
                    }
                }.onFailure { e ->
                    showMessage(e.getErrorMsg())
                }

        }
    }

    private fun getProductCustomService() {
        lifecycleScope.launch {
            // hideLoading is called in both the success and failure branches, so the indicator is
            // cleared whether the result is OK, not OK, or the request throws.
            showLoading()
            RxHttp.get("v2/api/jim/message/csTargetId")
                .toAwait<HttpResult<QueryCustomServiceResult, Any?>>().awaitResult()
                .onSuccess {
                    hideLoading()
                    if (it.isOk()) {
                        go2Chat(it.content)
                    } else {
                        showMessage(it.msg)
                    }
                }.onFailure { e ->
                    hideLoading()
                    showMessage(e.getErrorMsg())
                }
        }
    }

    /**
     * Maps the server result onto the chat route's extras: cust_id becomes targetId, cs_name the
     * nickName and user_img the customServiceHead.
     */
    private fun go2Chat(result: QueryCustomServiceResult) {
        ARouter.getInstance().build("/common/chat").withString("targetId", result.cust_id)
            .withString("nickName", result.cs_name)
            .withString("customServiceHead", result.user_img)
            .navigation(this)
    }

    private fun callCustomService(phoneNumber: String) {
        // Only strings matching the simple mobile-number pattern reach the dialer, which opens
        // with the number filled in; anything else, including an empty code, shows an error
        // message instead.
        if (RegexUtils.isMobileSimple(phoneNumber)) {
            PhoneUtils.dial(phoneNumber)
        } else {
            showMessage("客服电话号码错误")
        }
    }

}
