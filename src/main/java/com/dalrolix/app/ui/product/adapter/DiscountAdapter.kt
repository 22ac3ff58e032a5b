/*
 * Renders the promotion labels of the product detail page as one vlayout section. The first five
 * entries of labels each become an outlined tag built in code and added to a flex box. A debounced
 * tap on the block calls onClickCallback. The section has no item at all when labels is null or
 * empty, so tags are only built when there is something to show.
 */
package com.dalrolix.app.ui.product.adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.hjq.shape.view.ShapeTextView
import com.itxca.spannablex.utils.dp
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseDelegateAdapter
import com.dalrolix.app.base.BaseViewHolder
import com.dalrolix.app.databinding.LayoutProductDetailDiscountBinding
import com.dalrolix.app.http.res.ProductActivityLabel

/**
 *优惠活动消息
 */
class DiscountAdapter : BaseDelegateAdapter<LayoutProductDetailDiscountBinding>() {

    var labels: List<ProductActivityLabel>? = null

    var onClickCallback: (() -> Unit)? = null

    override fun initViewBinding(parent: ViewGroup, viewType: Int): LayoutProductDetailDiscountBinding {
        val binding: LayoutProductDetailDiscountBinding = LayoutProductDetailDiscountBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        ClickUtils.applySingleDebouncing(binding.root) {
            onClickCallback?.invoke()
        }
        return binding
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return DefaultLayoutHelper()
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<LayoutProductDetailDiscountBinding>,
        position: Int
    ) {
        // Clearing first keeps a rebind from stacking a second set of tags on the first. take(5)
        // caps the count, so seven labels show five tags, and three labels show three.
        holder.binding.flexBox.removeAllViews()
        labels?.take(5)?.forEach {
            holder.binding.flexBox.addView(
                createLabel(
                    holder.itemView.context, it.name
                )
            )
        }
    }

    /**
     * CollectionUtils.isEmpty is true for both a null and an empty list. Either case gives zero
     * items, so the section takes no space.
     */
    override fun getItemCount(): Int {
        return if (CollectionUtils.isEmpty(labels)) 0 else 1
    }

    /**
     * Width -2 is WRAP_CONTENT, so each tag sizes to its text. Height is fixed at 17dp with 2dp
     * side padding, a 1-pixel stroke and 2.5dp corners, and stroke and text share one colour
     * resource.
     */
    private fun createLabel(context: Context, text: String): ShapeTextView {
        val tvTop = ShapeTextView(context)
        tvTop.setLayoutParams(ViewGroup.LayoutParams(-2, 17.dp))
        tvTop.setPadding(2.dp, 0, 2.dp, 0)
        val drawableTop = tvTop.getShapeDrawableBuilder()
        drawableTop.setStrokeSize(1)
        drawableTop.setRadius(SizeUtils.dp2px(2.5f).toFloat())
        drawableTop.setStrokeColor(ColorUtils.getColor(R.color.cF31B1B))
        drawableTop.intoBackground()
        tvTop.setGravity(Gravity.CENTER)
        tvTop.setTextSize(12.toFloat())
        tvTop.setTextColor(ColorUtils.getColor(R.color.cF31B1B))
        tvTop.setText(text)
        tvTop.requestLayout()
        return tvTop
    }
}
