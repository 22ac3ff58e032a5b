/*
 * Shows one seller's store as three tab pages in a ViewPager2, plus a button that opens a chat
 * with the store's customer service. The sellerId and index fields are filled from the route's
 * extras. The three fragments are created lazily, and each gets sellerId as its argument. Tab
 * clicks reach onClick, which switches pages without animation. The page-change callback then
 * marks one tab's icon and text as selected. The customer-service click asks the server for the
 * chat target and then routes to the chat screen.
 */
package com.dalrolix.app.ui.store

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityStorePageBinding
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.res.QueryCustomServiceResult
import kotlinx.coroutines.launch
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrolix.app.app.RouterPath

@Route(path = RouterPath.STORE_PAGE)
class StorePageActivity : BaseActivity<ActivityStorePageBinding>(), View.OnClickListener {
    /**
     * Read from the "sellerId" extra. It is sent as each fragment's argument and as the query
     * parameter of the customer-service request.
     */
    @Autowired
    @JvmField
    var sellerId: String? = null

    /**
     * The starting page, with 0 for home, 1 for all products and 2 for category, in the same order
     * as the fragments array.
     */
    @Autowired
    @JvmField
    var index: Int = 0

    /**
     * Each lazy fragment reads sellerId on first access, so sellerId must already be set before
     * initViews builds the fragments array.
     */
    private val storeHomePageFragment: StoreHomePageFragment by lazy {
        StoreHomePageFragment().apply { arguments = bundleOf("sellerId" to this@StorePageActivity.sellerId) }
    }

    private val storeAllProductFragment: StoreAllProductFragment by lazy {
        StoreAllProductFragment().apply { arguments = bundleOf("sellerId" to this@StorePageActivity.sellerId) }
    }

    private val storeCategoryFragment: StoreCategoryFragment by lazy {
        StoreCategoryFragment().apply { arguments = bundleOf("sellerId" to this@StorePageActivity.sellerId) }
    }

    override fun getViewBinding(): ActivityStorePageBinding {
        return ActivityStorePageBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        // The listeners are registered before the sellerId check, so all four buttons reach
        // onClick even when no pages are set up.
        ClickUtils.applySingleDebouncing(
            arrayOf(
                binding.layoutTab.llHome,
                binding.layoutTab.llAllProduct,
                binding.layoutTab.llCategory,
                binding.layoutTab.llCustomService
            ),
            this
        )

        // With no seller, the pager gets no adapter and no callback, and the tabs keep the state
        // the layout gives them.
        if (sellerId == null)
            return

        // The array order fixes the positions that onClick and onPageSelected both rely on.
        val fragments = arrayOf(storeHomePageFragment, storeAllProductFragment, storeCategoryFragment)
        val adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }

        // A limit of 2 with three pages keeps every page alive once it has been created. Swiping
        // is turned off, so only the tab buttons can change the page.
        binding.vpStore.offscreenPageLimit = 2
        binding.vpStore.isUserInputEnabled = false
        // The callback is registered before the adapter and the jump to index, so that jump
        // updates the tab state.
        binding.vpStore.registerOnPageChangeCallback(onPageChangeCallback)
        binding.vpStore.adapter = adapter
        // For example, index 2 opens the category page. Index 0 needs no jump, because the pager
        // starts there.
        if (index != 0)
            binding.vpStore.currentItem = index
    }

    override fun onDestroy() {
        // The callback is unregistered so the pager stops calling into this activity once it is
        // being destroyed.
        binding.vpStore.unregisterOnPageChangeCallback(onPageChangeCallback)
        super.onDestroy()
    }

    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Each branch selects one icon and text pair and clears the other two. A position
            // outside 0 to 2 changes nothing.
            when(position) {
                0 -> {
                    binding.layoutTab.ivTabHome.isSelected = true
                    binding.layoutTab.tvTabHome.isSelected = true

                    binding.layoutTab.ivTabAllProduct.isSelected = false
                    binding.layoutTab.tvTabAllProduct.isSelected = false

                    binding.layoutTab.ivTabCategory.isSelected = false
                    binding.layoutTab.tvTabCategory.isSelected = false
                }

                1 -> {
                    binding.layoutTab.ivTabHome.isSelected = false
                    binding.layoutTab.tvTabHome.isSelected = false

                    binding.layoutTab.ivTabAllProduct.isSelected = true
                    binding.layoutTab.tvTabAllProduct.isSelected = true

                    binding.layoutTab.ivTabCategory.isSelected = false
                    binding.layoutTab.tvTabCategory.isSelected = false
                }

                2 ->  {
                    binding.layoutTab.ivTabHome.isSelected = false
                    binding.layoutTab.tvTabHome.isSelected = false

                    binding.layoutTab.ivTabAllProduct.isSelected = false
                    binding.layoutTab.tvTabAllProduct.isSelected = false

                    binding.layoutTab.ivTabCategory.isSelected = true
                    binding.layoutTab.tvTabCategory.isSelected = true
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_home -> togglePage(0)
            R.id.ll_all_product -> togglePage(1)
            R.id.ll_category -> togglePage(2)
            R.id.ll_custom_service -> getCustomService()
        }
    }


    private fun togglePage(page: Int) {
        // Passing false switches the page at once, without a smooth scroll.
        binding.vpStore.setCurrentItem(page, false)
    }

    private fun getCustomService() {
       // The request runs in lifecycleScope, so it is cancelled if the activity is destroyed.
       lifecycleScope.launch {
           RxHttp.get("v2/api/jim/message/csTargetId")
               .addQuery("sellerId", sellerId)
               .toAwait<HttpResult<QueryCustomServiceResult, Any?>>()
               .awaitResult()
               .onSuccess {
               // isOk separates a server-side refusal from success. On refusal the server's
               // message is shown. onFailure covers errors in the request itself.
               if (it.isOk()) {
                   val result: QueryCustomServiceResult = it.getContent()
                   go2Chat(result)
               } else {
                   showMessage(it.getMsg())
               }
           }.onFailure {
               showMessage(it.getErrorMsg())
           }
        }
    }

    /**
     * The chat screen gets the service account id, its display name and its avatar as string
     * extras.
     */
    private fun go2Chat(result: QueryCustomServiceResult) {
        ARouter.getInstance()
            .build("/common/chat")
            .withString("targetId", result.cust_id)
            .withString("nickName", result.cs_name)
            .withString("customServiceHead", result.user_img)
            .navigation(this)
    }
}
