package com.dalrolix.app.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A ViewHolder that keeps the view binding it was built from; the binding's root is the item view.
 * binding is a field so that Java adapters can read holder.binding directly.
 */
class BaseViewHolder<VB : ViewBinding>(@JvmField val binding: VB) :
    RecyclerView.ViewHolder(binding.root)
