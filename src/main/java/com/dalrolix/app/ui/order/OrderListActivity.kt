/*
 * Hosts a single order list fragment under status tabs, with a search bar and a filter drawer.
 * Intent extras fill type, childAccountCustId and childAccountOrderCheckStatus. initViews picks
 * the starting tab from them, hands the values to the fragment and adds it to fl_container.
 * Switching tabs sets the fragment's status code and refreshes it. The title bar's right button
 * opens OrderFilterPopup on the fragment's own filterMap. The activity registers with EventBus in
 * initViews and unregisters in onDestroy, and in between any of four order events triggers a
 * refresh.
 */
package com.dalrolix.app.ui.order

import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrolix.app.app.RouterPath

import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.FragmentUtils
import com.hjq.bar.TitleBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityOrderListBinding
import com.dalrolix.app.event.OrderCancelEvent
import com.dalrolix.app.event.OrderConfirmEvent
import com.dalrolix.app.event.OrderDeleteEvent
import com.dalrolix.app.event.OrderPayEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.alibaba.android.arouter.facade.annotation.Autowired

@Route(path = RouterPath.ORDER_LIST)
class OrderListActivity : BaseActivity<ActivityOrderListBinding>(), View.OnClickListener {
    /**
     * Status codes handed to the fragment as its type.
     */
    companion object {
        const val TYPE_ALL = 0                    //  全部
        const val TYPE_WAIT_PAY = 101             //  待支付
        const val TYPE_PAYED = 102
        const val TYPE_OUT_STORAGE = 104          //  已出库
        const val TYPE_WAIT_RECEIVING = 105       //  待接收
        const val TYPE_FINISHED = 106             //  已完成
        const val TYPE_CANCELED = 100             //  已取消
    }

    // filled from the intent extras by OrderListActivity$$ARouter$$Autowired
    @Autowired
    @JvmField
    var type = TYPE_ALL

    @Autowired
    @JvmField
    var childAccountCustId: String? = null

    @Autowired
    @JvmField
    var childAccountOrderCheckStatus: String? = null

    private val orderListFragment = OrderListFragment()

    override fun getViewBinding(): ActivityOrderListBinding {
        return ActivityOrderListBinding.inflate(layoutInflater)
    }

    override fun onRightClick(titleBar: TitleBar) {
        showOrderFilter()
    }

    override fun initViews() {
        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // A repeat tap on the current tab does nothing. Otherwise index 1 to 6 maps to the codes
        // in the order listed, for example 4 gives TYPE_WAIT_RECEIVING (105), and any other index
        // gives TYPE_ALL (0).
        binding.tabLayout.observeIndexChange { currentIndex, oldIndex, isRepeat, fromUser ->
            if (!isRepeat) {
                orderListFragment.type = when (oldIndex) {
                    1 -> TYPE_WAIT_PAY
                    2 -> TYPE_PAYED
                    3 -> TYPE_OUT_STORAGE
                    4 -> TYPE_WAIT_RECEIVING
                    5 -> TYPE_FINISHED
                    6 -> TYPE_CANCELED
                    else -> TYPE_ALL
                }
                // The incoming check status is dropped only when the user moves to the
                // pending-payment tab, so it applies only while the list is opened in other ways.
                if (orderListFragment.type == TYPE_WAIT_PAY && fromUser) {
                    orderListFragment.childAccountOrderCheckStatus = null
                }
                orderListFragment.refresh()
            }
        }
        // Only TYPE_WAIT_PAY and TYPE_WAIT_RECEIVING get their own starting tab; every other
        // incoming type opens on tab 0.
        binding.tabLayout.setTabDefaultIndex(
            when (type) {
                TYPE_WAIT_PAY -> 1
                TYPE_WAIT_RECEIVING -> 4
                else -> 0
            }
        )
        // These values are set on the fragment before it is added to fl_container.
        orderListFragment.type = type
        orderListFragment.childAccountCustId = childAccountCustId
        orderListFragment.childAccountOrderCheckStatus = childAccountOrderCheckStatus
        FragmentUtils.add(supportFragmentManager, orderListFragment, R.id.fl_container)
        ClickUtils.applySingleDebouncing(arrayOf<View>(binding.clSearchBar), this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cl_search_bar -> {
                ARouter.getInstance().build("/order/order_search").navigation(this)
            }
        }
    }

    override fun onDestroy() {
        // The fragments are removed before the activity unregisters from EventBus and calls super.
        FragmentUtils.removeAll(supportFragmentManager)
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    private fun showOrderFilter() {
        // The drawer opens from the right without focusing a field or raising the keyboard.
        XPopup.Builder(this).popupPosition(PopupPosition.Right).autoOpenSoftInput(false)
            .autoFocusEditText(false)
            .asCustom(OrderFilterPopup(this, orderListFragment.filterMap) {
                // The right title's colour shows whether any filter is set: c333333 for an empty
                // map and c00A5E3 otherwise.
                if (orderListFragment.filterMap.isEmpty()) {
                    binding.titleBar.setRightTitleColor(ColorUtils.getColor(R.color.c333333))
                } else {
                    binding.titleBar.setRightTitleColor(ColorUtils.getColor(R.color.c00A5E3))
                }
                orderListFragment.refresh()
            })
            .show()
    }

    /**
     * The pay, delete, cancel and confirm events all just reload the current list.
     */
    @Subscribe
    fun onOrderPay(event: OrderPayEvent) {
        orderListFragment.refresh()
    }

    @Subscribe
    fun onOrderDelete(event: OrderDeleteEvent) {
        orderListFragment.refresh()
    }

    @Subscribe
    fun onOrderCancel(event: OrderCancelEvent) {
        orderListFragment.refresh()
    }

    @Subscribe
    fun onOrderConfirm(event: OrderConfirmEvent) {
        orderListFragment.refresh()
    }
}
