/*
 * A bottom popup that lets the user rate the target by score, say whether the issue was solved,
 * pick labels for low scores and add a remark, then posts all of it in one request. `onCreate`
 * wires the click handlers, the remark counter and the label list, then calls `showLoading`, whose
 * `onRefresh` block fetches the labels. A successful load presets five stars and "solved" by
 * clicking those views, which fills the shared request object. Each click handler writes into that
 * same request object, and `submit` finishes it from the label list and the remark box before
 * sending it.
 */
package com.dalrolix.app.ui.message

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.effective.android.panel.utils.hideSoftInput
import com.google.android.flexbox.FlexboxLayoutManager
import com.hjq.toast.Toaster
import com.itxca.spannablex.spannable
import com.lxj.xpopup.core.BottomPopupView
import com.dalrolix.app.R
import com.dalrolix.app.databinding.ItemCommentCustomerServiceLabelBinding
import com.dalrolix.app.databinding.PopupCommentCustomerServiceBinding
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.errorMsg
import com.dalrolix.app.http.req.ReqCommentCustomerService
import com.dalrolix.app.http.res.CommentCustomerServiceLabel
import kotlinx.coroutines.launch
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * `targetId` is copied into the request's `csId` in `onCreate`.
 */
class CommentCustomerServicePopup(
    context: Context,
    private val targetId: String,
) : BottomPopupView(context), View.OnClickListener {

    /**
     * Bound lazily because `popupImplView` exists only after the popup has inflated
     * `getImplLayoutId`, which happens before `onCreate`.
     */
    private val binding: PopupCommentCustomerServiceBinding by lazy {
        PopupCommentCustomerServiceBinding.bind(popupImplView)
    }
    /**
     * There is one request per popup instance, so a retry after a failed submit resends the
     * choices that are still held in it.
     */
    private val reqCommentCustomerService = ReqCommentCustomerService()

    override fun getImplLayoutId(): Int = R.layout.popup_comment_customer_service

    override fun onCreate() {
        reqCommentCustomerService.csId = targetId

        // All these views share one listener, `onClick`, and repeated taps on a view within the
        // debounce interval are dropped, which keeps a double tap from submitting twice.
        ClickUtils.applySingleDebouncing(
            arrayOf(
                binding.ivClose,
                binding.llScore1,
                binding.llScore2,
                binding.llScore3,
                binding.llScore4,
                binding.llScore5,
                binding.tvQuestionYes,
                binding.tvQuestionNo,
                binding.tvSubmit,
            ), this
        )

        binding.etRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Shows the current length against 200. For example, 37 characters shows "37" in the
            // darker colour followed by "/200" in the lighter one.
            override fun afterTextChanged(s: Editable?) {
                binding.tvRemarkLength.text = spannable {
                    color((s?.length ?: 0).toString(), ColorUtils.getColor(R.color.c333333))
                    color("/200", ColorUtils.getColor(R.color.c999999))
                }
            }
        })

        // Flexbox wraps the label chips onto as many rows as they need.
        binding.rvLabels.layoutManager = FlexboxLayoutManager(context)
        binding.rvLabels.setup {
            addType<CommentCustomerServiceLabel>(R.layout.item_comment_customer_service_label)
            // The selection is stored on the model, not the view, so it stays correct when
            // recycled rows are bound again.
            onClick(R.id.tv_label) {
                val model = getModel<CommentCustomerServiceLabel>()
                model.isSelected = !model.isSelected
                notifyItemChanged(modelPosition)
            }
            // Copies the model's `isSelected` onto the chip so the selector drawable matches the
            // stored state.
            onBind {
                val model = getModel<CommentCustomerServiceLabel>()
                val binding = getBinding<ItemCommentCustomerServiceLabelBinding>()
                binding.tvLabel.text = model.label_name
                binding.tvLabel.isSelected = model.isSelected
            }
        }

        // The same block runs again when a retry is started from the error state.
        binding.stateLayout.onRefresh {
            getCommentLabel()
        }.showLoading()

        //初始字数 0/200
        binding.tvRemarkLength.text = spannable {
            color("0", ColorUtils.getColor(R.color.c333333))
            color("/200", ColorUtils.getColor(R.color.c999999))
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> {
                KeyboardUtils.hideSoftInput(v)
                dismiss()
            }

            // Scores 1 to 3 show the label list and scores 4 and 5 hide it. `submit` uses the same
            // split (score < 4) to decide whether labels are sent.
            R.id.ll_score_1 -> {
                clearSelect()
                binding.tvScore1.isSelected = true
                binding.ivScore1.isSelected = true
                binding.rvLabels.visibility = View.VISIBLE
                reqCommentCustomerService.score = 1
            }

            R.id.ll_score_2 -> {
                clearSelect()
                binding.tvScore2.isSelected = true
                binding.ivScore2.isSelected = true
                binding.rvLabels.visibility = View.VISIBLE
                reqCommentCustomerService.score = 2
            }

            R.id.ll_score_3 -> {
                clearSelect()
                binding.tvScore3.isSelected = true
                binding.ivScore3.isSelected = true
                binding.rvLabels.visibility = View.VISIBLE
                reqCommentCustomerService.score = 3
            }

            R.id.ll_score_4 -> {
                clearSelect()
                binding.tvScore4.isSelected = true
                binding.ivScore4.isSelected = true
                binding.rvLabels.visibility = View.GONE
                reqCommentCustomerService.score = 4
            }

            R.id.ll_score_5 -> {
                clearSelect()
                binding.tvScore5.isSelected = true
                binding.ivScore5.isSelected = true
                binding.rvLabels.visibility = View.GONE
                reqCommentCustomerService.score = 5
            }

            // The solved answer is stored as `isOver`, where 1 means yes and 0 means no. The two
            // buttons behave as a pair, so only one of them is selected at a time.
            R.id.tv_question_yes -> {
                binding.tvQuestionYes.isSelected = true
                binding.tvQuestionNo.isSelected = false
                reqCommentCustomerService.isOver = 1
            }

            R.id.tv_question_no -> {
                binding.tvQuestionYes.isSelected = false
                binding.tvQuestionNo.isSelected = true
                reqCommentCustomerService.isOver = 0
            }

            R.id.tv_submit -> {
                submit()
            }
        }
    }

    /**
     * Clears every score highlight so that the branch which runs next leaves exactly one score
     * selected.
     */
    private fun clearSelect() {
        binding.tvScore1.isSelected = false
        binding.ivScore1.isSelected = false
        binding.tvScore2.isSelected = false
        binding.ivScore2.isSelected = false
        binding.tvScore3.isSelected = false
        binding.ivScore3.isSelected = false
        binding.tvScore4.isSelected = false
        binding.ivScore4.isSelected = false
        binding.tvScore5.isSelected = false
        binding.ivScore5.isSelected = false
    }

    private fun getCommentLabel() {
        lifecycleScope.launch {
            RxHttp.get("v2/api/cs/evaluate/label/topTen")
                .toAwait<HttpResult<List<CommentCustomerServiceLabel>, Any?>>()
                .awaitResult { result ->
                    if (result.isOk()) {
                        // Replacing the models on a reload drops any labels that had been selected
                        // before.
                        binding.rvLabels.models = result.content
                        // The defaults are applied through `callOnClick`, so they go through the
                        // normal handlers and the views and the request stay in step.
                        binding.stateLayout.showContent()

                        //默认选择5星
                        binding.llScore5.callOnClick()
                        //默认选择已解决
                        binding.tvQuestionYes.callOnClick()
                    } else {
                        // A server-side failure and a network failure both end in the error state,
                        // which gives the user a way to retry.
                        Toaster.showShort(result.msg)
                        binding.stateLayout.showError()
                    }
                }
                .onFailure {
                    Toaster.showShort(it.errorMsg)
                    binding.stateLayout.showError()
                }
        }
    }

    private fun submit() {
        binding.etRemark.hideSoftInput()

        // Labels are only sent for scores below 4. For example, score 2 with "A" and "C" selected
        // sends "A,C", while no selection sends an empty string. Scores 4 and 5 send null.
        if (reqCommentCustomerService.score < 4) {
            reqCommentCustomerService.labelStr = binding.rvLabels.models
                ?.filterIsInstance<CommentCustomerServiceLabel>()
                ?.filter { it.isSelected }
                ?.joinToString(",") { it.label_name }
        } else {
            reqCommentCustomerService.labelStr = null
        }
        // The remark is sent as typed and may be empty.
        reqCommentCustomerService.otherContent = binding.etRemark.text.toString()

        lifecycleScope.launch {
            RxHttp.postBody("v2/api/cs/evaluate/record/add")
                .setBody(reqCommentCustomerService)
                .toAwait<HttpResult<Any?, Any?>>()
                .awaitResult { result ->
                    if (result.isOk()) {
                        // The toast runs once the dismiss has finished. On any failure the popup
                        // stays open with its inputs intact, so the user can submit again.
                        dismissWith {
                            Toaster.showShort("评价成功")
                        }
                    } else {
                        Toaster.showShort(result.msg)
                    }
                }
                .onFailure {
                    Toaster.showShort(it.errorMsg)
                }
        }
    }
}
