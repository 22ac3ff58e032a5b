/*
 * Renders a product-detail section with up to two open group-buy entries, a summary line with the
 * number of groups in progress, and a live countdown for each entry. The section is a single item,
 * present only when groupInfos has elements, so the caller sets groupInfos and
 * joiningGroupNumTotal before binding. Click handlers created at inflation pass taps to
 * onClickListener and read groupInfos at tap time. Binding fills the rows, records the holder in
 * boundHolder, and on the first bind starts the one-second interval whose callback redraws both
 * end-time labels through boundHolder.
 */
package com.dalrolix.app.ui.product.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.drake.interval.Interval
import com.itxca.spannablex.spannable
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseDelegateAdapter
import com.dalrolix.app.base.BaseViewHolder
import com.dalrolix.app.databinding.LayoutProductDetailGroupInfoBinding
import com.dalrolix.app.http.res.GroupInfo
import java.util.concurrent.TimeUnit

class GroupInfoAdapter : BaseDelegateAdapter<LayoutProductDetailGroupInfoBinding>() {

    /**
     * Element 0 fills the first row and element 1 the second, and no further elements are shown. A
     * null or empty list hides the whole section through getItemCount.
     */
    var groupInfos: List<GroupInfo>? = null

    /**
     * Shown in the highlight color inside the summary line built in onBindViewHolder.
     */
    var joiningGroupNumTotal: Int? = 0

    /**
     * Receives taps on the more button and on both join buttons; while null, taps do nothing.
     */
    var onClickListener: OnClickListener? = null

    /**
     * One ticker per adapter, firing once a second; only the first bind subscribes the countdown
     * callback to it.
     */
    val interval = Interval(1, TimeUnit.SECONDS)

    /**
     * The interval callback writes to this holder, so a later bind redirects the countdown without
     * subscribing again. It is null until the first bind, which is how onBindViewHolder tells the
     * first bind from later ones.
     */
    private var boundHolder: BaseViewHolder<LayoutProductDetailGroupInfoBinding>? = null

    override fun initViewBinding(
        parent: ViewGroup,
        viewType: Int
    ): LayoutProductDetailGroupInfoBinding {
        val bindingView = LayoutProductDetailGroupInfoBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // Debounced, so a burst of rapid taps fires the callback once.
        ClickUtils.applySingleDebouncing(bindingView.clMore) {
            onClickListener?.onClickMore()
        }

        ClickUtils.applySingleDebouncing(bindingView.clGroupUser1.tvJoinGroup) {
            // The entry is looked up at tap time, not at inflation, so the id follows the current
            // groupInfos; an empty list makes the tap a no-op.
            groupInfos?.firstOrNull()?.let {
                onClickListener?.onClickJoin(it.id)
            }
        }
        ClickUtils.applySingleDebouncing(bindingView.clGroupUser2.tvJoinGroup) {
            // drop(1).firstOrNull() gives the second element, or null when the list has fewer than
            // two, which leaves the second join button inert.
            groupInfos?.drop(1)?.firstOrNull()?.let {
                onClickListener?.onClickJoin(it.id)
            }
        }
        return bindingView
    }

    override fun onCreateLayoutHelper(): LayoutHelper = DefaultLayoutHelper()

    override fun onBindViewHolder(
        holder: BaseViewHolder<LayoutProductDetailGroupInfoBinding>,
        position: Int
    ) {
        // With no first entry, both rows are hidden, since a second entry cannot exist without a
        // first.
        groupInfos?.firstOrNull()?.let { groupInfo ->
            holder.binding.clGroupUser1.root.visibility = View.VISIBLE
            holder.binding.clGroupUser1.ivHead.setImageURI(groupInfo.cust_icon)
            holder.binding.clGroupUser1.tvName.text = groupInfo.nickname
            holder.binding.clGroupUser1.tvGroupInfo.text = spannable {
                "还差".color(ColorUtils.getColor(R.color.c666666))
                "${groupInfo.join_remain_num}人".color(ColorUtils.getColor(R.color.cF31B1B))
                "拼成".color(ColorUtils.getColor(R.color.c666666))
            }
        } ?: let {
            holder.binding.clGroupUser1.root.visibility = View.GONE
            holder.binding.clGroupUser2.root.visibility = View.GONE
        }

        // The second row is shown only when the list has at least two entries, so a one-element
        // list hides it.
        groupInfos?.drop(1)?.firstOrNull()?.let { groupInfo ->
            holder.binding.clGroupUser2.root.visibility = View.VISIBLE
            holder.binding.clGroupUser2.ivHead.setImageURI(groupInfo.cust_icon)
            holder.binding.clGroupUser2.tvName.text = groupInfo.nickname
            holder.binding.clGroupUser2.tvGroupInfo.text = spannable {
                "还差".color(ColorUtils.getColor(R.color.c666666))
                "${groupInfo.join_remain_num}人".color(ColorUtils.getColor(R.color.cF31B1B))
                "拼成".color(ColorUtils.getColor(R.color.c666666))
            }
        } ?: let {
            holder.binding.clGroupUser2.root.visibility = View.GONE
        }

        holder.binding.tvGroupCount.text = spannable {
            "现有".color(ColorUtils.getColor(R.color.c333333))
            "$joiningGroupNumTotal".color(ColorUtils.getColor(R.color.cF31B1B))
            "正在拼团，直接参与加入拼团".color(ColorUtils.getColor(R.color.c333333))
        }

        // Each tick rewrites the end-time labels of the last bound holder's two rows.
        val firstBind = boundHolder == null
        boundHolder = holder
        // Later binds only swap boundHolder, so the subscription and start below happen once per
        // adapter.
        if (!firstBind) return
        interval.subscribe {
            val holder = boundHolder ?: return@subscribe
            groupInfos?.firstOrNull()?.let { groupInfo ->
                if (groupInfo.remain_time > 0) {
                    // getTimeSpanByNow gives the whole units between now and its argument, and
                    // each later call first subtracts the units already counted. The result is a
                    // breakdown with no overlap: end_time 1d 2h 3m 4s ahead gives day=1, hour=2,
                    // minute=3, second=4, shown with the day prefix. When day is 0, the shorter
                    // hh:mm:ss format is used.
                    val day = TimeUtils.getTimeSpanByNow(
                        groupInfo.end_time,
                        TimeConstants.DAY
                    )
                    val hour = TimeUtils.getTimeSpanByNow(
                        groupInfo.end_time - day * TimeConstants.DAY,
                        TimeConstants.HOUR
                    )
                    val minute = TimeUtils.getTimeSpanByNow(
                        groupInfo.end_time - day * TimeConstants.DAY - hour * TimeConstants.HOUR,
                        TimeConstants.MIN
                    )
                    val second = TimeUtils.getTimeSpanByNow(
                        groupInfo.end_time - day * TimeConstants.DAY
                                - hour * TimeConstants.HOUR - minute * TimeConstants.MIN,
                        TimeConstants.SEC
                    )
                    holder.binding.clGroupUser1.tvEndTime.text = if (day > 0) {
                        String.format(
                            "%d天%02d:%02d:%02d后结束", day, hour, minute, second
                        )
                    } else {
                        String.format(
                            "%02d:%02d:%02d后结束", hour, minute, second
                        )
                    }
                } else {
                    holder.binding.clGroupUser1.tvEndTime.text = "已结束"
                }
                // remain_time drops by 1000 on each one-second tick, so the ended label appears
                // once it reaches zero or below.
                groupInfo.remain_time = groupInfo.remain_time - 1000
            }

            // Same breakdown for the second entry, written to the second row; here remain_time is
            // decremented only while it is still positive.
            groupInfos?.drop(1)?.firstOrNull()?.let { groupInfo ->
                if (groupInfo.remain_time > 0) {
                    val day = TimeUtils.getTimeSpanByNow(
                        groupInfo.end_time,
                        TimeConstants.DAY
                    )
                    val hour = TimeUtils.getTimeSpanByNow(
                        groupInfo.end_time - day * TimeConstants.DAY,
                        TimeConstants.HOUR
                    )
                    val minute = TimeUtils.getTimeSpanByNow(
                        groupInfo.end_time - day * TimeConstants.DAY - hour * TimeConstants.HOUR,
                        TimeConstants.MIN
                    )
                    val second = TimeUtils.getTimeSpanByNow(
                        groupInfo.end_time - day * TimeConstants.DAY
                                - hour * TimeConstants.HOUR - minute * TimeConstants.MIN,
                        TimeConstants.SEC
                    )
                    holder.binding.clGroupUser2.tvEndTime.text = if (day > 0) {
                        String.format(
                            "%d天%02d:%02d:%02d后结束", day, hour, minute, second
                        )
                    } else {
                        String.format(
                            "%02d:%02d:%02d后结束", hour, minute, second
                        )
                    }
                    groupInfo.remain_time = groupInfo.remain_time - 1000
                } else {
                    holder.binding.clGroupUser2.tvEndTime.text = "已结束"
                }
            }
        }.start()
    }

    /**
     * The whole section counts as one item: 1 when there are entries, otherwise 0, so nothing is
     * laid out.
     */
    override fun getItemCount() = if (groupInfos.isNullOrEmpty()) 0 else 1

    /**
     * Implemented by the host to handle the more button and to join a group by its id.
     */
    interface OnClickListener {
        fun onClickMore()

        fun onClickJoin(groupId: String)
    }

}
