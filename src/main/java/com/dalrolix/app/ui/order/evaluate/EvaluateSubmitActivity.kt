/*
 * Lets the user rate an order's product with stars, a text comment and selectable labels, then
 * posts the review. One request object is filled in by initViews, the rating listener and
 * submitEvaluate. submitEvaluate checks the text, rebuilds the label list and sends the request in
 * a lifecycle-bound coroutine. An accepted reply is broadcast as EvaluateSuccessEvent before the
 * screen finishes.
 */
package com.dalrolix.app.ui.order.evaluate

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ClickUtils
import com.hjq.shape.view.ShapeTextView
import com.willy.ratingbar.BaseRatingBar
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityEvaluateSubmitBinding
import com.dalrolix.app.event.EvaluateSuccessEvent
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.req.ReqOrderEvaluate
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrolix.app.app.RouterPath
import com.alibaba.android.arouter.facade.annotation.Autowired

@Route(path = RouterPath.EVALUATE_SUBMIT)
class EvaluateSubmitActivity : BaseActivity<ActivityEvaluateSubmitBinding>() {
    private val reqOrderRating = ReqOrderEvaluate()

    @Autowired
    @JvmField
    var orderId: String? = null

    @Autowired
    @JvmField
    var productId: String? = null

    override fun getViewBinding(): ActivityEvaluateSubmitBinding {
        return ActivityEvaluateSubmitBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        // Copied only once here, so orderId and productId must already be set when initViews runs.
        // Later changes to those fields do not reach the request.
        reqOrderRating.orderId = orderId
        reqOrderRating.productId = productId
        binding.ratingBar.setOnRatingChangeListener(BaseRatingBar.OnRatingChangeListener { ratingBar, rating, fromUser ->
            val ratingInt = rating.toInt()
            reqOrderRating.star = ratingInt
            if (ratingInt < 3) {
                binding.tvRatingLevel.text = "${ratingInt}分差评"
            } else if (ratingInt==3) {
                binding.tvRatingLevel.text = "${ratingInt}分中评"
            } else {
                binding.tvRatingLevel.text = "${ratingInt}分好评"
            }
        })
        binding.ratingBar.setRating(5f)

        // Debouncing drops rapid repeat taps, so one press does not send the review twice.
        ClickUtils.applySingleDebouncing(binding.tvSubmit) {
            submitEvaluate()
        }
    }

    fun onLabelClick(view: View) {
        // Only flips the selection flag. submitEvaluate later reads isSelected to decide which
        // labels are sent.
        view.isSelected = !view.isSelected
    }

    private fun submitEvaluate() {
        val content = binding.etContent.text
        if (content.isNullOrEmpty()) {
            showMessage("评价内容不能为空")
            return
        }
        reqOrderRating.discuss_content = content.toString()

        val childCount = binding.llLabel.childCount
        // The request outlives each attempt, so the labels are cleared before a retry to avoid
        // sending them twice.
        reqOrderRating.getLabels().clear()
        for (i in 0 until childCount) {
            // Every child of llLabel must be a ShapeTextView, or this cast throws. The label sent
            // is the view's visible text.
            val tvLabel = binding.llLabel.getChildAt(i) as ShapeTextView
            if (tvLabel.isSelected) {
                reqOrderRating.getLabels().add(tvLabel.text.toString())
            }
        }

        showLoading()
        lifecycleScope.launch {
            RxHttp.postBody("v2/api/member/addDiscuss")
                .setBody(reqOrderRating)
                .toAwait<HttpResult<Any, Any>>()
                .awaitResult()
                .onSuccess {
                    hideLoading()
                    showMessage(it.msg)
                    // The server message is shown either way. Only an isOk reply posts the event
                    // and closes the screen; otherwise the user stays on the screen and can submit
                    // again.
                    if (it.isOk) {
                        EventBus.getDefault().post(EvaluateSuccessEvent())
                        finish()
                    }
                }
                .onFailure {
                    hideLoading()
                    showMessage(it.getErrorMsg())
                }
        }
    }
}
