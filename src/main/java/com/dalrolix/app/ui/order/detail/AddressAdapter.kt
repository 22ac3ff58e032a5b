/*
 * Shows a single row with the receiver's name, phone and address from an Order, and sends
 * debounced taps on that row to onClickCallback. The row count is 0 or 1, depending on whether
 * order is set. The click guard in initViewBinding and the arrow rule in onBindViewHolder use the
 * same status/type test, so the arrow is shown exactly when a tap can reach the callback.
 */
package com.dalrolix.app.ui.order.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper
import com.blankj.utilcode.util.ClickUtils
import com.dalrolix.app.base.BaseDelegateAdapter
import com.dalrolix.app.base.BaseViewHolder
import com.dalrolix.app.databinding.LayoutOrderDetailAddressBinding
import com.dalrolix.app.http.res.Order

class AddressAdapter : BaseDelegateAdapter<LayoutOrderDetailAddressBinding>() {
    var order: Order? = null
    var onClickCallback: (() -> Unit)? = null

    override fun onCreateLayoutHelper(): LayoutHelper = DefaultLayoutHelper()

    override fun getItemCount(): Int {
        return if (order == null) {
            0
        } else {
            1
        }
    }

    override fun initViewBinding(parent: ViewGroup, viewType: Int): LayoutOrderDetailAddressBinding {
        val binding = LayoutOrderDetailAddressBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        ClickUtils.applySingleDebouncing(binding.clRoot) {
            // A local copy lets Kotlin smart-cast the mutable property; it also means the check
            // uses the order present at tap time, not at inflation.
            val order = order
            // The callback fires only for status 101 with a type other than 506. For example,
            // status 101 with type 506 returns early, and status 102 does nothing.
            if (order != null && order.order_status == 101) {
                if (order.order_type == 506) {
                    return@applySingleDebouncing
                }
                onClickCallback?.invoke()
            }
        }
        return binding
    }

    override fun onBindViewHolder(holder: BaseViewHolder<LayoutOrderDetailAddressBinding>, position: Int) {
        order?.also {
            holder.binding.tvNameAndPhone.text = "${it.receive_name}  ${it.receive_phone}"
            holder.binding.tvAddress.text = it.receive_addr
            // INVISIBLE rather than GONE keeps the arrow's space, so the address text does not
            // shift between states.
            holder.binding.ivArrow.visibility = if (it.order_status == 101 && it.order_type != 506) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
        }
    }
}
