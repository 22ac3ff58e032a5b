/*
 * Shows one system message in full. After the views are set up, an AgentWeb view is placed to fill
 * flContainer, and the message detail is requested by messageId. On success, the title, source,
 * time and HTML body are filled in. The web view's pause, resume and destroy follow the activity's
 * own lifecycle. messageId has to be set before initViews runs, because the request reads it
 * there.
 */
package com.dalrolix.app.ui.message.system

import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrolix.app.app.RouterPath
import android.view.View
import android.widget.LinearLayout
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.just.agentweb.AgentWeb
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivitySystemMessageDetailBinding
import com.dalrolix.app.http.HttpExceptionHandle
import com.dalrolix.app.http.HttpRetrofit
import com.dalrolix.app.http.RxHelper
import com.dalrolix.app.http.res.SystemMessage

@Route(path = RouterPath.SYSTEM_MESSAGE_DETAIL)
class SystemMessageDetailActivity : BaseActivity<ActivitySystemMessageDetailBinding>() {

    /**
     * Kept as a plain field. The injector class fills it from the "messageId" intent extra, and
     * getMessageDetail passes it to the request.
     */
    @JvmField
    var messageId: String? = null

    private var agentWeb: AgentWeb? = null

    override fun getViewBinding(): ActivitySystemMessageDetailBinding {
        return ActivitySystemMessageDetailBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        // The two -1 values are MATCH_PARENT for width and height, so the web view fills the
        // container.
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(binding.flContainer, LinearLayout.LayoutParams(-1, -1))
            .closeIndicator().createAgentWeb().ready().get()
        agentWeb?.agentWebSettings?.webSettings?.setDefaultFontSize(12)
        getMessageDetail()
    }

    override fun onPause() {
        super.onPause()
        agentWeb?.webLifeCycle?.onPause()
    }

    override fun onResume() {
        super.onResume()
        agentWeb?.webLifeCycle?.onResume()
    }

    override fun onDestroy() {
        // The web view is torn down before the activity's own destroy runs.
        agentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

    private fun getMessageDetail() {
        HttpRetrofit.getInstance().apiService.getSystemMessageDetail(messageId)
            .compose(RxHelper.schedulersTransformer())
            .compose(bindToLifecycle())
            .subscribe({
                // A successful result is expected to carry content, because content!! throws if it
                // is null. A failed result shows the server's msg instead.
                if (it.isOk)
                    disposeMessage(it.content!!)
                else
                    showMessage(it.msg)
            }) {
                // Network and parse errors are turned into a readable message by
                // HttpExceptionHandle.
                val message = HttpExceptionHandle.handleException(it).msg
                showMessage(message)
            }
    }

    private fun disposeMessage(message: SystemMessage) {
        binding.tvMessageTitle.text = message.msg_title
        // A null or empty source hides the line with INVISIBLE, which keeps its space in the
        // layout.
        if (StringUtils.isEmpty(message.source)) {
            binding.tvMessageSource.visibility = View.INVISIBLE
        } else {
            binding.tvMessageSource.visibility = View.VISIBLE
            binding.tvMessageSource.text = "来源：${message.source}"
        }
        // create_time is read as epoch milliseconds and formatted with TimeUtils' default pattern.
        binding.tvMessageTime.text = TimeUtils.millis2String(message.create_time)
        // The body is rendered as UTF-8 HTML with no base URL. agentWeb!! relies on initViews
        // having created it first.
        agentWeb!!.urlLoader.loadDataWithBaseURL(null, message.msg_content, "text/html", "utf-8", null)
    }
}
