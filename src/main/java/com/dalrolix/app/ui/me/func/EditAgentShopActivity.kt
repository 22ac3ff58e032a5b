/*
 * Lets the user write a proxy-purchase request and send it to the server. When opened with a
 * non-empty id, it first loads that request's text into the input, and submitting then updates it;
 * without an id, submitting creates a new one. On a successful save it posts
 * EditAgentShopSuccessEvent, then closes.
 */
package com.dalrolix.app.ui.me.func

import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.ClickUtils
import com.effective.android.panel.utils.hideSoftInput
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityEditAgentShopBinding
import com.dalrolix.app.event.EditAgentShopSuccessEvent
import com.dalrolix.app.http.errorMsg
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.req.ReqAgentShop
import com.dalrolix.app.http.res.AgentShop
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrolix.app.app.RouterPath

@Route(path = RouterPath.EDIT_AGENT_SHOP)
class EditAgentShopActivity : BaseActivity<ActivityEditAgentShopBinding>() {

    /**
     * Filled from the "id" route extra by the generated injector; null or empty means a new
     * request is being created.
     */
    @Autowired(name = "id")
    @JvmField
    var id: String? = null

    /**
     * A single body object is reused for every submit: its id is set once in initViews, and its
     * content is overwritten on each attempt.
     */
    private val reqAgentShop : ReqAgentShop = ReqAgentShop()
    override fun getViewBinding(): ActivityEditAgentShopBinding {
        return ActivityEditAgentShopBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        ClickUtils.applySingleDebouncing(binding.tvCancel) { finish() }
        ClickUtils.applySingleDebouncing(binding.tvSubmit) { submit() }
        // Copied here because submit later reads reqAgentShop.id, not this field, to choose
        // between update and create.
        reqAgentShop.id = id

        if (!id.isNullOrEmpty()){
            getAgentShopInfo()
        }
    }

    private fun getAgentShopInfo() {
        // Runs in lifecycleScope, so the request is cancelled if the activity is destroyed before
        // it answers.
        lifecycleScope.launch {
            RxHttp.get("v2/api/order/proxy/findOne")
                .addQuery("id", id)
                .toAwait<HttpResult<AgentShop, Any?>>()
                .awaitResult {
                    if (it.isOk()){
                        binding.etContent.setText(it.content.content)
                    }else{
                        // A non-ok server result shows its msg, while a transport failure
                        // (onFailure) shows errorMsg instead.
                        showMessage(it.msg)
                    }
                }
                .onFailure {
                    showMessage(it.errorMsg)
                }
        }
    }

    /**
     * An empty input only shows a hint and sends nothing. Otherwise the text goes into the body,
     * and the id picks the call: id "5" leads to a PUT to update, and a null id leads to a POST to
     * add.
     */
    private fun submit() {
        hideSoftInput()
        val content = binding.etContent.text
        if (!content.isNullOrEmpty()) {
            showLoading()
            reqAgentShop.content = content.toString()
            if (!reqAgentShop.id.isNullOrEmpty()){
                modifyAgentShopOrder()
            }else{
                createAgentShopOrder()
            }
        } else {
            showMessage("请输入代购需求", false)
        }
    }

    /**
     * 创建代购需求
     */
    private fun createAgentShopOrder() {
        showLoading()
        lifecycleScope.launch {
            RxHttp.postBody("v2/api/order/proxy/add")
                .setBody(reqAgentShop)
                .toAwait<HttpResult<Any?, Any?>>()
                .awaitResult {
                    // Loading is hidden and the server message is shown for both ok and non-ok
                    // results. The event and finish follow only on success.
                    hideLoading()
                    showMessage(it.msg)
                    if (it.isOk()){
                        EventBus.getDefault().post(EditAgentShopSuccessEvent())
                        finish()
                    }
                }
                .onFailure {
                    hideLoading()
                    showMessage(it.errorMsg)
                }
        }
    }

    /**
     * 修改代购需求
     */
    private fun modifyAgentShopOrder() {
        showLoading()
        lifecycleScope.launch {
            // Sends the same body as the create call, but as a PUT to the update endpoint, so the
            // server receives the id with it.
            RxHttp.putBody("v2/api/order/proxy/update")
                .setBody(reqAgentShop)
                .toAwait<HttpResult<Any?, Any?>>()
                .awaitResult {
                    hideLoading()
                    showMessage(it.msg)
                    if (it.isOk()){
                        EventBus.getDefault().post(EditAgentShopSuccessEvent())
                        finish()
                    }
                }
                .onFailure {
                    hideLoading()
                    showMessage(it.errorMsg)
                }
        }
    }

}
