package com.dalrolix.app.ui.product.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper
import com.blankj.utilcode.util.ClickUtils
import com.dalrolix.app.base.BaseDelegateAdapter
import com.dalrolix.app.base.BaseViewHolder
import com.dalrolix.app.databinding.LayoutProductDetailConsultBinding
import com.dalrolix.app.http.res.ProductConsult

/**
 *解答消息
 */
class ConsultAdapter : BaseDelegateAdapter<LayoutProductDetailConsultBinding>() {

    var consultList: List<ProductConsult>? = null

    var onClickCallback: (() -> Unit)? = null

    override fun initViewBinding(parent: ViewGroup, viewType: Int): LayoutProductDetailConsultBinding {
        val binding: LayoutProductDetailConsultBinding = LayoutProductDetailConsultBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // Debouncing drops rapid repeat taps. The callback is read at tap time, not captured here,
        // so it can be assigned or replaced after the view is created.
        ClickUtils.applySingleDebouncing(binding.root) {
            onClickCallback?.invoke()
        }
        return binding
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return DefaultLayoutHelper()
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<LayoutProductDetailConsultBinding>,
        position: Int
    ) {
        // Null and empty lists take the same path. Views are recycled, so every branch sets the
        // visibility of each row explicitly rather than relying on the layout defaults.
        if (consultList.isNullOrEmpty()) {
            holder.binding.tvViewAll.text = "我要咨询"
            holder.binding.clQuestion1.visibility = View.GONE
            holder.binding.clQuestion2.visibility = View.GONE
            holder.binding.tvDataEmpty.visibility = View.VISIBLE
            return
        }
        holder.binding.tvViewAll.text = "查看全部"
        holder.binding.tvDataEmpty.visibility = View.GONE
        consultList?.firstOrNull()?.let {
            holder.binding.clQuestion1.visibility = View.VISIBLE
            holder.binding.tvQuestion1.text = it.question_content
            // Only whether an answer exists is checked. A non-empty answer_content shows "1
            // answer", and a null or empty one shows "no answer yet".
            if (it.answer_content.isNullOrEmpty()) {
                holder.binding.tvQuestionAnswerCount1.text = "暂无回答"
            } else {
                holder.binding.tvQuestionAnswerCount1.text = "1个回答"
            }
        }
        // drop(1).firstOrNull() yields the second entry, or null for a one-item list. In that case
        // the elvis branch hides a second row that an earlier bind may have left visible.
        consultList?.drop(1)?.firstOrNull()?.let {
            holder.binding.clQuestion2.visibility = View.VISIBLE
            holder.binding.tvQuestion2.text = it.question_content
            if (it.answer_content.isNullOrEmpty()) {
                holder.binding.tvQuestionAnswerCount2.text = "暂无回答"
            } else {
                holder.binding.tvQuestionAnswerCount2.text = "1个回答"
            }
        } ?: let {
            holder.binding.clQuestion2.visibility = View.GONE
        }
    }
}
