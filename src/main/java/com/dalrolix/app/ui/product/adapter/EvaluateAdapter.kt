/*
 * Shows the review summary of the product detail page as a single vlayout section fed by
 * evaluateResult. It fills in a good-rating percentage and up to two review cards, each with
 * avatar, nickname, two-line text, star rating, date and tag chips. The section exists whenever
 * evaluateResult is non-null, even with no reviews, in which case a placeholder replaces both
 * cards. Only the percentage text is clickable, and a debounced tap calls onClickCallback.
 */
package com.dalrolix.app.ui.product.adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.NumberUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.hjq.shape.view.ShapeTextView
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseDelegateAdapter
import com.dalrolix.app.base.BaseViewHolder
import com.dalrolix.app.databinding.LayoutProductDetailEvaluateBinding
import com.dalrolix.app.http.res.ProductEvaluateResult

/**
 *商品评价消息
 */
class EvaluateAdapter : BaseDelegateAdapter<LayoutProductDetailEvaluateBinding>() {

    var evaluateResult: ProductEvaluateResult? = null

    var onClickCallback: (() -> Unit)? = null

    override fun initViewBinding(parent: ViewGroup, viewType: Int): LayoutProductDetailEvaluateBinding {
        val binding: LayoutProductDetailEvaluateBinding =
            LayoutProductDetailEvaluateBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )

        // The two-line cap is set once at creation because it does not vary between binds.
        binding.tvEvaluateContent1.maxLines = 2
        binding.tvEvaluateContent2.maxLines = 2
        // The tap target is the percentage text alone, not the root of the block.
        ClickUtils.applySingleDebouncing(binding.tvGoodPercentage) {
            onClickCallback?.invoke()
        }
        return binding
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return DefaultLayoutHelper()
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<LayoutProductDetailEvaluateBinding>,
        position: Int
    ) {
        evaluateResult?.let {
            // sumCount > 0 guards the division, and a null goodCount counts as 0. For example,
            // goodCount 7 and sumCount 9 give 7/9*100 = 77.77…, which is formatted to two decimals
            // as 77.78 and shown as "good rating 77.78%".
            if (it.sumCount > 0) {
                val str = NumberUtils.format(
                    (evaluateResult?.goodCount?.toFloat() ?: 0f) / it.sumCount * 100, 2
                )
                holder.binding.tvGoodPercentage.visibility = View.VISIBLE
                holder.binding.tvGoodPercentage.text = "好评率${str}%"
            } else {
                holder.binding.tvGoodPercentage.visibility = View.GONE
            }

        } ?: let {
            // A null result hides the percentage in the same way a zero total does.
            holder.binding.tvGoodPercentage.visibility = View.GONE
        }
        // A missing or empty review list hides both cards and shows the placeholder. The early
        // return skips the card code below, which is the only place the placeholder gets hidden
        // again.
        if (evaluateResult?.recordResList.isNullOrEmpty()) {
            holder.binding.llQuestion1.visibility = View.GONE
            holder.binding.llQuestion2.visibility = View.GONE
            holder.binding.tvDataEmpty.visibility = View.VISIBLE
            return
        }
        evaluateResult?.recordResList?.firstOrNull()?.let {
            holder.binding.tvDataEmpty.visibility = View.GONE
            holder.binding.llQuestion1.visibility = View.VISIBLE

            holder.binding.ivHead1.setImageURI(it.pic_url)
            holder.binding.tvNickName1.text = it.cust_name
            holder.binding.tvEvaluateContent1.text = it.discuss_content
            holder.binding.ratingBar1.rating = it.star_degree
            // discuss_time is read as epoch milliseconds and shown as a date only, without the
            // time of day.
            holder.binding.tvCreateTime1.text =
                TimeUtils.millis2String(it.discuss_time, "yyyy-MM-dd")
            // Old chips are cleared only when new ones are added. With no labels the box is just
            // hidden, so stale chips stay inside it, unseen, until a later bind with labels clears
            // them.
            if (!it.labels.isNullOrEmpty()) {
                holder.binding.flexBox1.visibility = View.VISIBLE
                holder.binding.flexBox1.removeAllViews()
                it.labels.forEach { text ->
                    holder.binding.flexBox1.addView(
                        createLabel(
                            holder.binding.flexBox1.context, text
                        )
                    )
                }
            } else {
                holder.binding.flexBox1.visibility = View.GONE
            }

        }
        // drop(1).firstOrNull() is null for a one-review list. The elvis branch then hides the
        // second card, which a recycled holder may still show.
        evaluateResult?.recordResList?.drop(1)?.firstOrNull()?.let {
            holder.binding.llQuestion2.visibility = View.VISIBLE

            holder.binding.ivHead2.setImageURI(it.pic_url)
            holder.binding.tvNickName2.text = it.cust_name
            holder.binding.tvEvaluateContent2.text = it.discuss_content
            holder.binding.tvCreateTime2.text =
                TimeUtils.millis2String(it.discuss_time, "yyyy-MM-dd")
            holder.binding.ratingBar2.rating = it.star_degree
            if (!it.labels.isNullOrEmpty()) {
                holder.binding.flexBox2.visibility = View.VISIBLE
                holder.binding.flexBox2.removeAllViews()
                it.labels.forEach { text ->
                    holder.binding.flexBox2.addView(
                        createLabel(
                            holder.binding.flexBox2.context, text
                        )
                    )
                }
            } else {
                holder.binding.flexBox2.visibility = View.GONE
            }

        } ?: let {
            holder.binding.llQuestion2.visibility = View.GONE
        }
    }

    /**
     * Any non-null result gives one item, so an empty review list still shows the section with its
     * placeholder.
     */
    override fun getItemCount(): Int {
        return if (evaluateResult == null) 0 else 1
    }

    /**
     * Builds the same tag shape as the promotion labels but with a different colour resource,
     * sized through SizeUtils. Each tag has wrap-content width, 17dp height, 2dp side padding, a
     * 1-pixel stroke and 2.5dp corners.
     */
    private fun createLabel(context: Context, text: String): ShapeTextView {
        val tvTop = ShapeTextView(context)
        tvTop.setLayoutParams(ViewGroup.LayoutParams(-2, SizeUtils.dp2px(17f)))
        tvTop.setPadding(SizeUtils.dp2px(2f), 0, SizeUtils.dp2px(2f), 0)
        val drawableTop = tvTop.getShapeDrawableBuilder()
        drawableTop.setStrokeSize(1)
        drawableTop.setRadius(SizeUtils.dp2px(2.5f).toFloat())
        drawableTop.setStrokeColor(ColorUtils.getColor(R.color.c00A5E3))
        drawableTop.intoBackground()
        tvTop.setGravity(Gravity.CENTER)
        tvTop.setTextSize(12.toFloat())
        tvTop.setTextColor(ColorUtils.getColor(R.color.c00A5E3))
        tvTop.setText(text)
        tvTop.requestLayout()
        return tvTop
    }
}
