/*
 * Lets the user pick a feedback category and type a message, checks both are set, posts them as a
 * request body in a coroutine, and on an OK reply broadcasts a success event and closes. Taps on
 * the three controls are debounced and routed through one click handler, which hides the keyboard
 * first. A single ReqFeedback is filled in two steps: the type when a list entry is picked, and
 * the content just before sending.
 */
package com.dalrolix.app.ui.me.func

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ClickUtils
import com.effective.android.panel.utils.hideSoftInput
import com.lxj.xpopup.XPopup
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityNewFeedbackBinding
import com.dalrolix.app.event.FeedbackSubmitSuccessEvent
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.req.ReqFeedback
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrolix.app.app.RouterPath

@Route(path = RouterPath.NEW_FEED_BACK)
class NewFeedbackActivity : BaseActivity<ActivityNewFeedbackBinding>(), View.OnClickListener {

    override fun getViewBinding(): ActivityNewFeedbackBinding {
        return ActivityNewFeedbackBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        // Rapid repeat taps on these views are ignored, so a double tap on submit does not send
        // two requests.
        ClickUtils.applySingleDebouncing(
            arrayOf(binding.clComplaintType, binding.tvCancel, binding.tvSubmit),
            this
        )
    }

    override fun onClick(v: View) {
        // Runs before every action, so the keyboard is closed before the bottom list opens or the
        // screen finishes.
        hideSoftInput(this)
        when (v.id) {
            R.id.cl_complaint_type -> {
                selectComplaintType()
            }

            R.id.tv_cancel -> {
                finish()
            }

            R.id.tv_submit -> {
                submit()
            }
        }
    }

    /**
     * Lives as long as the screen, so a picked type survives until submit; submit treats type 0 as
     * no category chosen yet.
     */
    private val reqFeedback = ReqFeedback()

    private fun selectComplaintType() {
        val ss = arrayOf("产品相关", "价格相关", "服务相关", "物流相关", "售后相关", "网站相关", "其他")
        // The seven entries map to codes 230 to 236; picking the third entry (position 2) stores
        // 232.
        XPopup.Builder(this).asBottomList(
            null, ss
        ) { position, text ->
            // Feedback type codes start at 230, in list order
            reqFeedback.type = 230 + position
            // Picking again overwrites both the stored code and the label.
            binding.tvComplaintType.text = text
        }.show()
    }

    private fun submit() {
        if (reqFeedback.type == 0) {
            showMessage("请选择反馈类型", false)
            return
        }
        // Only null or empty text is rejected; text made only of spaces passes.
        val content = binding.etContent.text
        if (content.isNullOrEmpty()) {
            showMessage("请输入建议内容", false)
            return
        }
        // Both the success and failure branches hide this again.
        showLoading()
        reqFeedback.content = content.toString()
        lifecycleScope.launch {
            RxHttp.postBody("v2/api/member/opinion/add")
                .setBody(reqFeedback)
                .toAwait<HttpResult<Any?, Any?>>()
                .awaitResult()
                .onSuccess { result ->
                    hideLoading()
                    // The server message is shown whatever the result; if the result is not OK,
                    // the screen stays open and the user can submit again.
                    showMessage(result.msg)
                    if (result.isOk()) {
                        EventBus.getDefault().post(FeedbackSubmitSuccessEvent())
                        finish()
                    }
                }
                .onFailure { e ->
                    hideLoading()
                    showMessage(e.getErrorMsg())
                }
        }
    }
}
