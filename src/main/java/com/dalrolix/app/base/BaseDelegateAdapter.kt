/*
 * Base for vlayout section adapters: it builds view holders from a binding supplied by the
 * subclass, and by default each section renders a single item.
 */
package com.dalrolix.app.base

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.alibaba.android.vlayout.DelegateAdapter

abstract class BaseDelegateAdapter<VB : ViewBinding> :
    DelegateAdapter.Adapter<BaseViewHolder<VB>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<VB> {
        return BaseViewHolder(initViewBinding(parent, viewType))
    }

    protected abstract fun initViewBinding(parent: ViewGroup, viewType: Int): VB

    override fun getItemCount(): Int {
        // One item per section unless a subclass overrides it.
        return 1
    }
}
