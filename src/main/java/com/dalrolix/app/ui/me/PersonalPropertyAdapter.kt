/*
 * Shows the member's points and coupon count in one vlayout block, and each of the two rows opens
 * its own route when tapped. The numbers come from memberInfo, which the caller sets before the
 * block is bound.
 */
package com.dalrolix.app.ui.me

import android.view.LayoutInflater
import android.view.ViewGroup

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper
import com.dalrolix.app.base.BaseDelegateAdapter
import com.dalrolix.app.base.BaseViewHolder
import com.dalrolix.app.databinding.LayoutPersonalPropertyBinding
import com.dalrolix.app.http.res.MemberInfo

class PersonalPropertyAdapter : BaseDelegateAdapter<LayoutPersonalPropertyBinding>() {

    var memberInfo: MemberInfo? = null

    override fun onCreateLayoutHelper(): LayoutHelper {
        // The vlayout helper is sized for a single item, because this block is one row.
        return DefaultLayoutHelper.newHelper(1)
    }

    override fun initViewBinding(parent: ViewGroup, viewType: Int): LayoutPersonalPropertyBinding {
        val binding = LayoutPersonalPropertyBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        // The click listeners are set once at inflation and navigate with the parent's context, so
        // they do not depend on bound data.
        binding.llIntegral.setOnClickListener {
            ARouter.getInstance().build("/function/point")
                .navigation(parent.context)
        }

        binding.llCoupon.setOnClickListener {
            ARouter.getInstance().build("/function/coupon")
                .navigation(parent.context)
        }
        return binding
    }

    override fun onBindViewHolder(holder: BaseViewHolder<LayoutPersonalPropertyBinding>, position: Int) {
        // If memberInfo is null, both numbers show "--" instead. Once the data arrives, the block
        // must be bound again to show it.
        memberInfo?.also {
            holder.binding.tvIntegral.text = it.credit.toString()
            holder.binding.tvCoupon.text = it.vouchertotal.toString()
        } ?: run {
            holder.binding.tvIntegral.text = "--"
            holder.binding.tvCoupon.text = "--"
        }
    }
}
