/*
 * A single vlayout block holding two image buttons. A debounced tap on either one is forwarded to
 * the shared onClickListener, and the tapped view is passed along so the caller can tell the
 * buttons apart by id. Nothing is bound per position.
 */
package com.dalrolix.app.ui.me

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper
import com.blankj.utilcode.util.ClickUtils
import com.dalrolix.app.base.BaseDelegateAdapter
import com.dalrolix.app.base.BaseViewHolder
import com.dalrolix.app.databinding.LayoutMeCenterAdBinding

class CenterAdAdapter : BaseDelegateAdapter<LayoutMeCenterAdBinding>() {

    /**
     * Read at tap time rather than at inflation, so it can be set or replaced after the views
     * exist; while null, taps do nothing.
     */
    var onClickListener: ((view: View) -> Unit)? = null

    override fun initViewBinding(
        parent: ViewGroup,
        viewType: Int
    ): LayoutMeCenterAdBinding {
        val layoutMeCenterAdBinding = LayoutMeCenterAdBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        ClickUtils.applySingleDebouncing(layoutMeCenterAdBinding.ivAnswerQuestion) {
            onClickListener?.invoke(it)
        }
        ClickUtils.applySingleDebouncing(layoutMeCenterAdBinding.ivSendCircleOfFriends) {
            onClickListener?.invoke(it)
        }
        return layoutMeCenterAdBinding
    }

    override fun onCreateLayoutHelper(): LayoutHelper = DefaultLayoutHelper()

    /**
     * Left empty because this layout shows no per-item data.
     */
    override fun onBindViewHolder(
        holder: BaseViewHolder<LayoutMeCenterAdBinding>,
        position: Int
    ) {
    }
}
