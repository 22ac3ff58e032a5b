/*
 * Screen where a user files a complaint about an order: a bottom list picks the complaint type, a
 * text field holds the content, and submit posts both with the order id to the server.
 * reqOrderComplaint is the single request object that both the type picker and submit fill, so a
 * type chosen earlier is kept until sending. A loading indicator shows while the request runs and
 * is hidden on either outcome.
 */
package com.dalrolix.app.ui.me.func

import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ClickUtils
import com.effective.android.panel.utils.hideSoftInput
import com.lxj.xpopup.XPopup
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityOrderComplaintSubmitBinding
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.req.ReqOrderComplaint
import kotlinx.coroutines.launch
import rxhttp.throwCancellationCause
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrolix.app.app.RouterPath
import com.alibaba.android.arouter.facade.annotation.Autowired

@Route(path = RouterPath.ORDER_COMPLAINT_SUBMIT)
class OrderComplaintSubmitActivity : BaseActivity<ActivityOrderComplaintSubmitBinding>() {

    @Autowired
    @JvmField
    var orderId: String? = null

    private val reqOrderComplaint = ReqOrderComplaint()

    override fun getViewBinding(): ActivityOrderComplaintSubmitBinding {
        return ActivityOrderComplaintSubmitBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        ClickUtils.applySingleDebouncing(binding.tvCancel) {
            finish()
        }
        ClickUtils.applySingleDebouncing(binding.tvSubmit) {
            submit()
        }
        ClickUtils.applySingleDebouncing(binding.clComplaintType) {
            selectComplaintType()
        }
    }

    private fun selectComplaintType() {
        hideSoftInput()
        val types = arrayOf("产品相关", "价格相关", "服务相关", "物流相关", "售后相关", "网站相关", "其他")
        XPopup.Builder(this)
            .asBottomList(null, types) { position, text ->
                // Complaint type codes start at 230
                reqOrderComplaint.type = 230 + position
                binding.tvComplaintType.text = text
            }
            .show()
    }

    private fun submit() {
        hideSoftInput()
        reqOrderComplaint.order_id = orderId
        // A type of 0 counts as not chosen, since any pick from the list sets 230 or more.
        if (reqOrderComplaint.type == 0) {
            showMessage("请选择投诉类型", false)
            return
        }
        val content = binding.etContent.text
        // Only empty text is rejected, so content made only of spaces passes this check.
        if (content.isNullOrEmpty()) {
            showMessage("请输入投诉内容", false)
            return
        }
        reqOrderComplaint.content = content.toString()

        showLoading()
        lifecycleScope.launch {
            val await = RxHttp.postBody("v2/api/member/complaint/add")
                .setBody(reqOrderComplaint)
                .toAwait<HttpResult<Any, Any>>()
            val result = try {
                Result.success(await.await())
            } catch (throwable: Throwable) {
                // Rethrows when the coroutine was cancelled, so cancellation is not turned into a
                // failure result shown to the user.
                throwable.throwCancellationCause(coroutineContext)
                Result.failure(throwable)
            }
            result.onSuccess { httpResult ->
                hideLoading()
                showMessage(httpResult.msg)
                // The server message is shown either way, but the screen closes only when the
                // result reports success.
                if (httpResult.isOk()) {
                    finish()
                }
            }
            result.onFailure { throwable ->
                hideLoading()
                showMessage(throwable.getErrorMsg())
            }
        }
    }

}
