/*
 * Shows the signed-in user's submitted feedback as a paged list, deletes an entry after a
 * confirmation popup, and opens a separate screen for writing a new one. The refresh layout drives
 * loading: refresh resets page to 1 and load-more increments it, and both call getRecommendList,
 * which either replaces or appends rows and undoes the increment on error. Deletion runs from the
 * row's delete button through askDeleteFeedback to deleteFeedback, which removes the row locally
 * once the server confirms. An EventBus subscription, registered in initViews and removed in
 * onDestroy, reloads the list when a submit-success event arrives.
 */
package com.dalrolix.app.ui.me.func

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.TimeUtils
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.itxca.spannablex.utils.dp
import com.lxj.xpopup.XPopup
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityFeedbackBinding
import com.dalrolix.app.databinding.LayoutFeedbackItemBinding
import com.dalrolix.app.event.FeedbackSubmitSuccessEvent
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.res.Recommend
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

@Route(path = RouterPath.FEED_BACK)
class FeedbackActivity : BaseActivity<ActivityFeedbackBinding>() {

    /**
     * Page number sent as the "page" query; it starts at 1 and is only stepped back when a later
     * page fails to load.
     */
    private var page = 1

    override fun getViewBinding(): ActivityFeedbackBinding {
        return ActivityFeedbackBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        // EventBus rejects registering the same subscriber twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // Debouncing stops rapid repeated taps from opening the new-feedback route more than once.
        ClickUtils.applySingleDebouncing(binding.tvNew) {
            ARouter.getInstance().build("/function/new_feed_back").navigation(this)
        }

        binding.rvFeedbackList.linear().dividerSpace(10.dp).setup {
            addType<Recommend>(R.layout.layout_feedback_item)
            onClick(R.id.tv_delete) {
                // The row's position is passed along so a successful delete can remove that row
                // without reloading the list.
                askDeleteFeedback(getModel<Recommend>().id, modelPosition)
            }
            onBind {
                val binding = getBinding<LayoutFeedbackItemBinding>()
                val model = getModel<Recommend>()
                binding.tvNickName.text = model.nickname
                binding.tvCreateTime.text = TimeUtils.millis2String(model.create_time, "yyyy-MM-dd")
                binding.tvQuestionContent.text = model.content
                // The answer block is shown only when there is reply text; a null or empty reply
                // hides it entirely.
                if (model.reply_content.isNullOrEmpty()) {
                    binding.clAnswer.visibility = View.GONE
                } else {
                    binding.clAnswer.visibility = View.VISIBLE
                    binding.tvAnswerContent.text = model.reply_content
                }
                binding.tvComplaintType.text = model.type_name
            }
        }

        binding.refreshLayout.onRefresh {
            page = 1
            getRecommendList()
        }.onLoadMore {
            page++
            getRecommendList()
        }.showLoading()
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    private fun getRecommendList() {
        lifecycleScope.launch {
            RxHttp.get("v2/api/member/opinion/myopinion")
                .addQuery("page", page)
                .toAwait<HttpResult<List<Recommend>, Any>>()
                .awaitResult()
                .onSuccess {
                    if (it.isOk()) {
                        // The first page replaces all rows, while any later page, such as page 3,
                        // appends to the rows already shown.
                        if (page == 1) {
                            if (it.content.isNullOrEmpty()) {
                                binding.refreshLayout.showEmpty()
                            } else {
                                binding.refreshLayout.showContent()
                                binding.rvFeedbackList.setModels(it.content)
                            }
                        } else {
                            binding.refreshLayout.showContent()
                            binding.rvFeedbackList.addModels(it.content)
                        }
                        // An empty page ends paging; for example, if page 4 returns an empty list,
                        // load-more stops asking for page 5.
                        binding.refreshLayout.setNoMoreData(it.content.isNullOrEmpty())
                    } else {
                        // This undoes the increment from onLoadMore so the next load-more requests
                        // the same page again; for example, a failed page 3 leaves page at 2.
                        if (page > 1) page--
                        showMessage(it.msg)
                        binding.refreshLayout.showError()
                    }
                }.onFailure {
                    if (page > 1) page--
                    showMessage(it.getErrorMsg())
                    binding.refreshLayout.showError()
                }
        }
    }

    private fun askDeleteFeedback(id: String?, position: Int) {
        // The popup only overrides onYes, so dismissing it deletes nothing.
        XPopup.Builder(this@FeedbackActivity)
            .asCustom(CommonConfirmPopup(context = this@FeedbackActivity,
                title = "\u63d0\u793a",
                content = "\u786e\u5b9a\u5220\u9664\u8be5\u6761\u5efa\u8bae\u5417\uff1f",
                callback = object : CommonConfirmCallback {

                    override fun onYes() {
                        deleteFeedback(id, position)
                    }
                }))
            .show()
    }

    private fun deleteFeedback(id: String?, position: Int) {
        // The loading dialog is shown before the request, and both the success and failure
        // branches hide it.
        showLoading()
        lifecycleScope.launch {
            RxHttp.deleteForm("v2/api/member/opinion/del")
                .addQuery("id", id)
                .toAwait<HttpResult<Any?, Any?>>()
                .awaitResult()
                .onSuccess {
                    hideLoading()
                    showMessage(it.msg)
                    if (it.isOk()) {
                        // The row is removed from the adapter's model list before notifying, so
                        // the adapter's item count already matches the removal.
                        binding.rvFeedbackList.mutable.removeAt(position)
                        binding.rvFeedbackList.bindingAdapter.notifyItemRemoved(position)
                        // Deleting the last remaining row switches the screen to its empty state.
                        if (binding.rvFeedbackList.models.isNullOrEmpty()) {
                            binding.refreshLayout.showEmpty()
                        }
                    }
                }.onFailure {
                    hideLoading()
                    showMessage(it.getErrorMsg())
                }
        }
    }

    @Subscribe
    fun onFeedbackSubmitSuccess(event: FeedbackSubmitSuccessEvent) {
        // A new submission from the other screen triggers a refresh here, so the list reloads and
        // shows the new entry.
        binding.refreshLayout.refresh()
    }
}
