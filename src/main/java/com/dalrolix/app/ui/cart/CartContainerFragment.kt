/*
 * Shows the cart page inside a ViewPager2, with an optional second "frequent buy" page whose tab
 * is a single reusable TextView. refresh() decides from login state and the user's
 * regular_purchase setting whether that tab is wanted; if so, a network check confirms records
 * exist before the tab and page are added. Login, logout and setting events re-run refresh().
 * Cart-count events reload the count, which together with the current page decides whether the
 * manage button shows. The adapter's page count reads isShowFrequentBuy, so that flag must be set
 * before each notifyDataSetChanged call.
 */
package com.dalrolix.app.ui.cart

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.blankj.utilcode.util.SizeUtils
import com.gyf.immersionbar.ImmersionBar
import com.dalrolix.app.R
import com.dalrolix.app.app.UserManager
import com.dalrolix.app.base.BaseFragment
import com.dalrolix.app.databinding.FragmentCartContainerBinding
import com.dalrolix.app.event.LoginEvent
import com.dalrolix.app.event.LogoutEvent
import com.dalrolix.app.event.RefreshShoppingCartCountEvent
import com.dalrolix.app.event.SettingConfigUpdateEvent
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.errorMsg
import com.dalrolix.app.http.res.FrequentBuyGoods
import com.dalrolix.app.http.res.PageResult
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rxhttp.throwCancellationCause
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

class CartContainerFragment : BaseFragment<FragmentCartContainerBinding>() {

    /**
     * Both child fragments are created once, and createFragment hands back these same instances
     * rather than new ones.
     */
    private val cartFragment = CartFragment()
    private val frequentBuyFragment = FrequentBuyFragment()
    /**
     * Read by getItemCount, so changing it has no effect on the pager until notifyDataSetChanged
     * runs.
     */
    private var isShowFrequentBuy = false
    /**
     * Set only by onCartCountRefresh; it starts at 0, so the manage button stays hidden until a
     * count is loaded.
     */
    private var cartCount = 0

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // The manage button shows only on the cart page with items; e.g. position 1, or a
            // count of 0, gives INVISIBLE, which keeps its layout space.
            binding.tvManager.visibility = if (position == 0 && cartCount > 0) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * One TextView serves as the second tab and is added to or removed from tabLayout as needed.
     */
    private val tvFrequentBuy by lazy {
        val tv = TextView(context)
        tv.width = SizeUtils.dp2px(80f)
        tv.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        tv.text = "我的常购"
        tv.gravity = Gravity.CENTER
        tv
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCartContainerBinding {
        return FragmentCartContainerBinding.inflate(inflater)
    }

    override fun initViews() {
        binding.tabLayout.setupViewPager(ViewPager2Delegate(binding.vpCart, binding.tabLayout))
        binding.tvManager.setOnClickListener {
            // toggleEdit's returned flag picks the label: true shows "完成", false shows "管理".
            val result = cartFragment.toggleEdit()
            binding.tvManager.text = if (result) "完成" else "管理"
        }

        // Swiping is off, so pages change only through the tabs wired up above.
        binding.vpCart.isUserInputEnabled = false
        binding.vpCart.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {

            override fun getItemCount() = if (isShowFrequentBuy) 2 else 1

            override fun createFragment(position: Int) = if (position == 0) cartFragment else frequentBuyFragment
        }

        binding.vpCart.registerOnPageChangeCallback(pageChangeCallback)

        // initViews can run again when the view is recreated, while registration lasts until
        // onDestroy; the check stops a second register call.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        refresh()
    }

    private fun refresh() {
        if (UserManager.instance.isLogin()) {
            val user = UserManager.instance.userInfo
            // regular_purchase 1 triggers the fetch and 0 hides the tab; any other value,
            // including a missing setting, leaves the current tab state unchanged.
            if (user?.setting?.regular_purchase == 1) {
                getFrequentBuyProduct()
            } else {
                if (UserManager.instance.userInfo?.setting?.regular_purchase == 0) {
                    isShowFrequentBuy = false
                    binding.tabLayout.removeView(tvFrequentBuy)
                }
            }
        } else {
            isShowFrequentBuy = false
            binding.tabLayout.removeView(tvFrequentBuy)
        }

        // Applies the flag right away; when a fetch was started, it notifies the adapter again
        // once the response arrives.
        binding.vpCart.adapter?.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this, false).apply {
            titleBarMarginTop(binding.clTitle)
            statusBarColor(R.color.white)
            statusBarDarkFont(true)
            navigationBarColor(R.color.white)
        }.init()
    }

    override fun onDestroyView() {
        binding.vpCart.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroyView()
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    private fun getFrequentBuyProduct() {
        lifecycleScope.launch {
            runCatching {
                // Only the first page of up to 9 records is requested, since the code only checks
                // whether any rows exist.
                RxHttp.get("v2/api/member/cust/buyrecords")
                    .addQuery("page", 1)
                    .addQuery("pageSize", 9)
                    .toAwait<HttpResult<PageResult<FrequentBuyGoods>, Any?>>()
                    .await()
            }.onFailure {
                // cancellation is rethrown instead of being reported as a failure
                it.throwCancellationCause(coroutineContext)
            }.onSuccess { result ->
                if (result.isOk()) {
                    if (!result.content.rows.isNullOrEmpty()) {
                        isShowFrequentBuy = true
                        // Skips adding when the tab is already present; a View with another parent
                        // is detached first, because addView throws for a view that already has
                        // one.
                        if (binding.tabLayout.indexOfChild(tvFrequentBuy) == -1) {
                            (tvFrequentBuy.parent as? ViewGroup)?.removeView(tvFrequentBuy)
                            binding.tabLayout.addView(tvFrequentBuy)
                        }
                    } else {
                        isShowFrequentBuy = false
                        binding.tabLayout.removeView(tvFrequentBuy)
                    }
                    binding.vpCart.adapter?.notifyDataSetChanged()
                } else {
                    showMessage(result.msg)
                }
            }.onFailure {
                showMessage(it.errorMsg)
            }
        }
    }

    /**
     * Every RefreshShoppingCartCountEvent reloads the count from the server; the event's own
     * fields are not read.
     */
    @Subscribe
    fun onCartCountRefresh(event: RefreshShoppingCartCountEvent) {
        lifecycleScope.launch {
            runCatching {
                RxHttp.get("v2/api/common/cart/loadCartNum")
                    .toAwait<HttpResult<Int, Any?>>()
                    .await()
            }.onFailure {
                // cancellation is rethrown instead of being reported as a failure
                it.throwCancellationCause(coroutineContext)
            }.onSuccess { result ->
                if (result.isOk()) {
                    cartCount = result.content
                    // For example a count of 3 shows "(3)", while 0 hides the badge with GONE.
                    if (cartCount > 0) {
                        binding.tvCartCount.visibility = View.VISIBLE
                        binding.tvCartCount.text = "($cartCount)"
                    } else {
                        binding.tvCartCount.visibility = View.GONE
                    }
                    // Repeats the pageChangeCallback rule, because the count can change without a
                    // page change.
                    binding.tvManager.visibility = if (binding.vpCart.currentItem == 0 && cartCount > 0) View.VISIBLE else View.INVISIBLE
                } else {
                    showMessage(result.msg)
                }
            }.onFailure {
                showMessage(it.errorMsg)
            }
        }
    }

    /**
     * Because the subscription is sticky, the last posted LoginEvent is delivered as soon as
     * register runs, so refresh can run again right after initViews' own call.
     */
    @Subscribe(sticky = true)
    fun loginSuccess(event: LoginEvent) {
        refresh()
    }

    @Subscribe
    fun logout(event: LogoutEvent) {
        refresh()
    }

    @Subscribe
    fun onSettingConfigChange(event: SettingConfigUpdateEvent) {
        refresh()
    }
}
