/*
 * Shows the profile page's grid of function shortcuts as one vlayout block. The block holds a
 * ViewPager2 whose pages each show up to ten entries. The caller sets memberInfoAttr,
 * zoneEnterAuthRes and vipAuthInfo before the block is bound. Each bind then uses those fields and
 * the login state to set which entries in allFunList are shown, and calls forceRefresh. That call
 * changes every page id, so ViewPager2 rebuilds its fragments, and each new fragment copies its
 * slice of the visible entries.
 */
package com.dalrolix.app.ui.me

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper
import com.dalrolix.app.R
import com.dalrolix.app.app.UserManager
import com.dalrolix.app.base.BaseDelegateAdapter
import com.dalrolix.app.base.BaseViewHolder
import com.dalrolix.app.databinding.LayoutMeOtherFunBinding
import com.dalrolix.app.http.res.MemberInfoAttr
import com.dalrolix.app.http.res.VipAuthInfo
import com.dalrolix.app.http.res.ZoneEnterAuthRes
import com.dalrolix.app.model.MeFunction

class OtherFunAdapter(activity: FragmentActivity) :
    BaseDelegateAdapter<LayoutMeOtherFunBinding>() {

    /**
     * These fields are read only in onBindViewHolder, so a new value shows on screen only after
     * the block is bound again.
     */
    var memberInfoAttr: MemberInfoAttr? = null
    var zoneEnterAuthRes: ZoneEnterAuthRes? = null
    var vipAuthInfo: VipAuthInfo? = null

    /**
     * Entries keep the order they are added in, and that order decides which page and slot each
     * one lands in. Entries are changed in place, and onBindViewHolder finds them by icon id, so
     * each icon id must belong to one entry.
     */
    private val allFunList = mutableListOf<MeFunction>()

    init {
        allFunList.add(MeFunction(R.drawable.icon_fun_account_safety, "账号安全", "/account/account_safety"))
        allFunList.add(MeFunction(R.drawable.icon_fun_address, "收货地址", "/account/address_management"))
        allFunList.add(MeFunction(R.drawable.icon_fun_vip_auth, "会员认证", "/function/vip_auth"))
        allFunList.add(MeFunction(R.drawable.icon_fun_medicine_auth, "药品认证", "/function/medicine_auth"))
        allFunList.add(MeFunction(R.drawable.icon_fun_invoice, "发票管理", "/function/invoice_management"))
        allFunList.add(MeFunction(R.drawable.icon_fun_contact_customer_service, "联系客服", "/common/custom_service"))
        allFunList.add(MeFunction(R.drawable.icon_fun_activity_promotion, "活动推广", null))
        allFunList.add(MeFunction(R.drawable.icon_fun_centralized_procuremen_center, "集采中心", null))
        allFunList.add(MeFunction(R.drawable.icon_fun_get_coupon, "领优惠券", "/function/get_coupon"))
        allFunList.add(MeFunction(R.drawable.icon_fun_point_store, "积分商城", "/function/point_store"))
        allFunList.add(MeFunction(R.drawable.icon_fun_feedback, "建议反馈", "/function/feed_back"))
        allFunList.add(MeFunction(R.drawable.icon_fun_order_complaint, "订单投诉", "/function/order_complaint_list"))
        allFunList.add(MeFunction(R.drawable.icon_fun_agent_shopping, "代购管理", "/function/agent_shop_management"))
        allFunList.add(MeFunction(R.drawable.icon_fun_child_account_manage, "子账号管理", "/function/child_account_management"))
        allFunList.add(MeFunction(R.drawable.icon_fun_arrival_remind, "到货提醒", "/function/arrival_notice"))
        allFunList.add(MeFunction(R.drawable.icon_fun_consult, "咨询管理", "/function/consult_management"))
        allFunList.add(MeFunction(R.drawable.icon_fun_evaluate, "评价管理", "/function/evaluate_management"))
        allFunList.add(MeFunction(R.drawable.icon_fun_foot_point, "足迹管理", "/function/foot_point_management"))
        allFunList.add(MeFunction(R.drawable.icon_fun_live_gift, "直播中奖", "/function/live_gift"))
        allFunList.add(MeFunction(R.drawable.icon_fun_yaqishi, "牙骑士", null))
        allFunList.add(MeFunction(R.drawable.icon_fun_collect, "收藏管理", "/function/collect_management"))
    }

    // Pages of up to 10 visible functions each
    private val funViewPagerAdapter =
        object : FragmentStateAdapter(activity) {
            // This offset is added to each page position to make its item id, and forceRefresh
            // moves it.
            private var refreshId = 0L

            // Worked example: with 23 visible entries, position 2 drops 20 and takes 10, so that
            // page gets only the last 3.
            override fun createFragment(position: Int): Fragment {
                val fragment = MeFunctionFragment()
                fragment.functionList.addAll(
                    allFunList
                        .filter { it.display }
                        .drop(position * 10).take(10)
                )
                return fragment
            }

            override fun getItemCount(): Int {
                // Worked example: 23 visible entries give ceil(2.3) = 3 pages. With no visible
                // entries there are 0 pages. The filter runs again on every call, so a change to
                // the display flags shows up at once.
                return Math.ceil((allFunList.filter { it.display }.size * 1.0 / 10)).toInt()
            }


            override fun getItemId(position: Int): Long {
                return (position + refreshId).toLong()
            }

            override fun containsItem(itemId: Long): Boolean {
                // This undoes getItemId. After a refresh, the ids of old fragments fall outside 0
                // until itemCount, so ViewPager2 drops them. For example, with refreshId at 21,
                // the old id 2 gives index -19 and returns false.
                val index = (itemId - refreshId).toInt()
                return index in 0 until itemCount
            }

            // Shifting the item ids makes ViewPager2 recreate all page fragments
            fun forceRefresh() {
                // The step is allFunList.size (21), which is never less than the page count (at
                // most 3). Because of that, the new id range never overlaps the old one.
                refreshId += allFunList.size
                notifyDataSetChanged()
            }
        }

    override fun initViewBinding(
        parent: ViewGroup,
        viewType: Int
    ): LayoutMeOtherFunBinding {
        val binding = LayoutMeOtherFunBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        // ViewPager2 holds its pages in an inner RecyclerView as its first child. Turning off
        // nested scrolling there keeps page swipes from being passed on as nested scrolls to the
        // scrolling parent.
        val view = binding.vpFunction.getChildAt(0)
        if (view is RecyclerView) {
            view.isNestedScrollingEnabled = false
        }

        // Every binding inflated by this adapter uses the same pager adapter instance.
        binding.vpFunction.adapter = funViewPagerAdapter
        binding.indicator.setupWithViewPager2(binding.vpFunction)

        return binding
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return DefaultLayoutHelper()
    }

    override fun onBindViewHolder(holder: BaseViewHolder<LayoutMeOtherFunBinding>, position: Int) {
        // The medicine entry is shown when there is no VIP info, or when company_type is 0 or 240.
        allFunList.find { it.functionIconResId == R.drawable.icon_fun_medicine_auth }
            ?.apply {
                display =
                    vipAuthInfo == null || vipAuthInfo?.company_type == 0 || vipAuthInfo?.company_type == 240
            }

        allFunList.find { it.functionIconResId == R.drawable.icon_fun_activity_promotion }
            ?.apply {
                // The promotion entry is shown only when member attributes exist and fxjlTask is
                // 1.
                display = memberInfoAttr != null && memberInfoAttr?.fxjlTask == 1
            }
        // Only the zone response is attached to the entry, which also shows the entry. When it is
        // null, the entry's reference is cleared and the entry is hidden.
        if (zoneEnterAuthRes != null) {
            allFunList.find { it.functionIconResId == R.drawable.icon_fun_centralized_procuremen_center }
                ?.apply {
                    enterAuthRes = zoneEnterAuthRes
                    display = true
                }
        } else {
            allFunList.find { it.functionIconResId == R.drawable.icon_fun_centralized_procuremen_center }
                ?.apply {
                    enterAuthRes = null
                    display = false
                }
        }
        // This entry needs a logged-in user whose isTG is 1.
        allFunList.find { it.functionIconResId == R.drawable.icon_fun_yaqishi }
            ?.apply {
                display =
                    UserManager.instance.isLogin() && UserManager.instance.userInfo?.isTG == 1
            }

        // The pages are rebuilt after every flag has been set, so each new fragment copies the
        // current visible subset. This runs on every bind, even when no flag changed.
        funViewPagerAdapter.forceRefresh()
    }
}
