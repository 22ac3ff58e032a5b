/*
 * Builds the personal-center screen: a collapsing header with the user's name, avatar and status
 * badges, above one RecyclerView that stacks six section adapters through a vlayout
 * DelegateAdapter. loadData is the single refresh entry point, called on resume, on
 * pull-to-refresh and from several EventBus events. For a logged-in user it launches separate
 * requests for member info, zone access and VIP auth info; for a logged-out user it resets the
 * header and adapters and fetches only the guess-you-like list. Each request runs in
 * lifecycleScope, writes its result into an adapter field and calls notifyDataSetChanged, and the
 * member-info result then decides whether the frequent-buy and guess-like lists are loaded or
 * cleared.
 */
package com.dalrolix.app.ui.me

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.dalrolix.app.R
import com.dalrolix.app.app.UserManager
import com.dalrolix.app.base.BaseFragment
import com.dalrolix.app.databinding.FragmentMeBinding
import com.dalrolix.app.event.LoginEvent
import com.dalrolix.app.event.LogoutEvent
import com.dalrolix.app.event.OrderCancelEvent
import com.dalrolix.app.event.OrderConfirmEvent
import com.dalrolix.app.event.RefreshUserInfoEvent
import com.dalrolix.app.event.SettingConfigUpdateEvent
import com.dalrolix.app.http.EventReportUtils
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.req.ReqEvent
import com.dalrolix.app.http.res.CommonGoods
import com.dalrolix.app.http.res.FrequentBuyGoods
import com.dalrolix.app.http.res.MemberInfo
import com.dalrolix.app.http.res.MemberInfoAttr
import com.dalrolix.app.http.res.PageResult
import com.dalrolix.app.http.res.VipAuthInfo
import com.dalrolix.app.http.res.ZoneEnterAuthRes
import com.dalrolix.app.ui.home.MainActivity
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rxhttp.throwCancellationCause
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import kotlin.math.abs

/**
 * 个人
 */
class MeFragment : BaseFragment<FragmentMeBinding>(), View.OnClickListener {

    companion object {
        /**
         * Every page-enter, page-leave and click event reported from this screen is tagged with
         * this name.
         */
        const val PAGE_NAME: String = "PERSONAL"
    }

    /**
     * Lazy fields live on the fragment, not the view, so if the view is recreated the same adapter
     * instances, still holding their last data, are attached to the new DelegateAdapter.
     */
    private val propertyAdapter by lazy { PersonalPropertyAdapter() }
    private val orderAdapter by lazy { OrderAdapter() }
    private val centerAdAdapter by lazy { CenterAdAdapter() }
    /**
     * Created in initRecyclerView because its constructor needs the activity, which
     * requireActivity cannot supply while fields initialize; every use goes through ?. so calls
     * made before initRecyclerView are skipped.
     */
    private var otherFunAdapter: OtherFunAdapter? = null
    private val frequentBuyAdapter by lazy { FrequentBuyAdapter() }
    private val guessLikeAdapter by lazy { GuessLikeAdapter() }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMeBinding {
        // Inflated without the container, so the root view gets no layout params from the parent.
        return FragmentMeBinding.inflate(inflater)
    }

    override fun initViews() {
        // verticalOffset runs from 0 down to -totalScrollRange as the bar collapses, so the ratio
        // runs from 0 to 1. For example, an offset of -150 with a range of 300 gives 0.5: the info
        // block and the title are both half faded, and they cross-fade from there.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val alpha = abs(verticalOffset * 1F) / appBarLayout.totalScrollRange
            binding.clPersonalInfo.alpha = 1 - alpha
            binding.tvTitle.alpha = alpha
        })
        // Debounced single clicks on the header views all route to onClick, which prevents
        // repeated navigation from fast taps.
        ClickUtils.applySingleDebouncing(
            arrayOf(
                binding.ivSetting, binding.ivHead, binding.tvNickName,
                binding.tvJobTitle, binding.tvVipAuth, binding.tvUnVipAuth,
                binding.tvPlusVip, binding.tvDrugAuth,
            ), this
        )
        // Must run before the first loadData so otherFunAdapter exists when request results
        // arrive.
        initRecyclerView()
        // Pull-to-refresh reuses the full reload. The indicator is stopped by getMemberInfo or
        // getGuessLikeProduct, or immediately in the logged-out branch.
        binding.refreshLayout.onRefresh { loadData() }
        // EventBus throws if a subscriber registers twice, and initViews can run again when the
        // view is recreated, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initRecyclerView() {
        otherFunAdapter = OtherFunAdapter(requireActivity())
        val vLayoutManager = VirtualLayoutManager(requireContext())
        binding.rvFunction.layoutManager = vLayoutManager
        //创建VirtualLayoutManager对象
        val delegateAdapter = DelegateAdapter(vLayoutManager, false)
        binding.rvFunction.adapter = delegateAdapter
        // Answer-question opens a web page. Circle-of-friends first asks the server where to
        // route; each click also reports its own click code.
        centerAdAdapter.onClickListener = {
            when (it.id) {
                R.id.iv_answer_question -> {
                    ARouter.getInstance().build("/common/web")
                        .withString("url", "https://m.shop.example/act/quizChallenges/quizChallenge.html")
                        .navigation(context)
                    EventReportUtils.reportEvent(ReqEvent.createClickEvent(PAGE_NAME, "UC_ANS"))
                }

                R.id.iv_send_circle_of_friends -> {
                    getSendWechatTimelineRouteType()
                    EventReportUtils.reportEvent(ReqEvent.createClickEvent(PAGE_NAME, "UC_HK"))
                }
            }
        }
        // Sections appear top to bottom in the order they are added here: property, orders, center
        // ad, other functions, frequent buy, guess-like.
        delegateAdapter.addAdapter(propertyAdapter)
        delegateAdapter.addAdapter(orderAdapter)
        delegateAdapter.addAdapter(centerAdAdapter)
        delegateAdapter.addAdapter(otherFunAdapter)
        delegateAdapter.addAdapter(frequentBuyAdapter)
        delegateAdapter.addAdapter(guessLikeAdapter)
    }


    override fun onResume() {
        super.onResume()
        // Reapplied on every resume. Giving the app bar a top margin equal to the status bar
        // height keeps the header below the transparent status bar, and dark icons stay readable
        // on the light background.
        val immersionBar = ImmersionBar.with(this@MeFragment, false)
        immersionBar.titleBarMarginTop(binding.appBarLayout)
        immersionBar.transparentStatusBar()
        immersionBar.statusBarDarkFont(true)
        immersionBar.navigationBarColor(R.color.white)
        immersionBar.init()
        EventReportUtils.reportPageName(PAGE_NAME, null)
        EventReportUtils.reportEvent(ReqEvent.createPageEnterEvent(PAGE_NAME))
        // Reloading on each resume refreshes the screen after returning from login, settings or
        // order pages even without an event, so one return can trigger both this load and an
        // event-driven one.
        loadData()
    }

    override fun onPause() {
        super.onPause()
        EventReportUtils.reportEvent(ReqEvent.createPageLeaveEvent(PAGE_NAME))
    }

    override fun onDestroyView() {
        // Unregistering when the view is destroyed stops event handlers from touching the binding
        // of a view that no longer exists.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_setting -> ARouter.getInstance().build("/common/setting").navigation()

            R.id.iv_head -> viewPortrait()

            R.id.tv_nick_name -> goLogin()

            R.id.tv_job_title -> goLevelPage()

            R.id.tv_vip_auth, R.id.tv_un_vip_auth -> goVipAuthPage()

            R.id.tv_plus_vip -> goPlusPage()

            R.id.tv_drug_auth -> goDrugAuthPage()
        }
    }

    private fun goLogin() {
        // A logged-in user tapping the nickname gets no navigation.
        if (UserManager.instance.isLogin()) return
        ARouter.getInstance()
            .build("/account/login")
            .withTransition(R.anim.window_bottom_in, R.anim.fake_anim)
            .navigation(context)
    }

    private fun goLevelPage() {
        ARouter.getInstance()
            .build("/common/web")
            .withString("url", "https://m.shop.example/service/usercenter/level/myLevel")
            .navigation(context)
    }

    private fun goVipAuthPage() {
        ARouter.getInstance()
            .build("/function/vip_auth")
            .navigation(context)
    }

    private fun goPlusPage() {
        ARouter.getInstance()
            .build("/common/register_plus")
            .navigation(context)
    }

    private fun goDrugAuthPage() {
        ARouter.getInstance()
            .build("/function/medicine_auth")
            .navigation(context)
    }

    private fun viewPortrait() {
        // When logged in with a non-empty icon URL, this opens the image viewer through the host,
        // which must be MainActivity or the cast throws. When logged in without a URL it does
        // nothing, and when logged out it sends the user to login.
        if (UserManager.instance.isLogin()) {
            val userInfo = UserManager.instance.userInfo
            val portraitUrl = userInfo?.icon_url
            if (!portraitUrl.isNullOrEmpty()) {
                (requireActivity() as MainActivity).viewImage(binding.ivHead, portraitUrl)
            }
        } else {
            goLogin()
        }
    }

    /**
     * Sticky delivery means a LoginEvent posted before this fragment registered still arrives at
     * registration, so the screen reloads right after initViews.
     */
    @Subscribe(sticky = true)
    fun loginSuccess(event: LoginEvent) {
        loadData()
    }

    @SuppressLint("NotifyDataSetChanged")
    @Subscribe
    fun logout(event: LogoutEvent) {
        // The logged-out branch of loadData resets member info and lists but not these two fields,
        // so logout clears them here first.
        otherFunAdapter?.zoneEnterAuthRes = null
        otherFunAdapter?.vipAuthInfo = null
        otherFunAdapter?.notifyDataSetChanged()
        loadData()
    }

    @Subscribe
    fun updateUserInfo(event: RefreshUserInfoEvent) {
        loadData()
    }

    @Subscribe
    fun onCancelOrder(event: OrderCancelEvent) {
        loadData()
    }

    @Subscribe
    fun onConfirmOrder(event: OrderConfirmEvent) {
        loadData()
    }

    @Subscribe
    fun onSettingConfigUpdate(event: SettingConfigUpdateEvent) {
        loadData()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun loadData() {
        // Header text and avatar come from the cached userInfo. Member info is requested only when
        // that cache is non-null, while zone and VIP auth are requested whenever the user is
        // logged in.
        if (UserManager.instance.isLogin()) {
            val userInfo = UserManager.instance.userInfo
            if (userInfo != null) {
                binding.tvNickName.text = userInfo.nickname
                binding.ivHead.setImageURI(userInfo.icon_url)
                getMemberInfo()
            }
            getZoneId()
            getVIPAuthInfo()
        } else {
            // Stops the pull indicator, shows the placeholder name and default avatar, hides every
            // badge except the unauthenticated one, and empties all sections except guess-like,
            // which the request below refills.
            binding.refreshLayout.finishRefresh()
            binding.tvNickName.text = "未登录"
            binding.ivHead.setImageResource(R.drawable.icon_default_head)
            binding.tvJobTitle.visibility = View.GONE
            binding.tvVipAuth.visibility = View.GONE
            binding.tvUnVipAuth.visibility = View.VISIBLE
            binding.tvPlusVip.visibility = View.GONE
            binding.tvDrugAuth.visibility = View.GONE
            propertyAdapter.memberInfo = null
            orderAdapter.memberInfo = null
            otherFunAdapter?.memberInfoAttr = null
            frequentBuyAdapter.productList = null
            propertyAdapter.notifyDataSetChanged()
            orderAdapter.notifyDataSetChanged()
            otherFunAdapter?.notifyDataSetChanged()
            frequentBuyAdapter.notifyDataSetChanged()
            // 未登录获取猜你喜欢的商品
            getGuessLikeProduct()
        }
    }

    private fun getMemberInfo() {
        lifecycleScope.launch {
            // throwCancellationCause rethrows a cancellation, for example when lifecycleScope
            // ends, so a cancelled request shows no error message.
            runCatching {
                RxHttp.get("v2/api/member/info")
                    .toAwait<HttpResult<MemberInfo, MemberInfoAttr>>().await()
            }.onSuccess {
                binding.refreshLayout.finish()
                if (it.isOk()) handleMemberInfo(it)
                else showMessage(it.msg)
            }.onFailure {
                it.throwCancellationCause()
                binding.refreshLayout.finish()
                showMessage(it.getErrorMsg())
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun handleMemberInfo(result: HttpResult<MemberInfo, MemberInfoAttr>) {
        // Exactly one of the two VIP badges is shown: tvVipAuth when cust_type is 80, tvUnVipAuth
        // for any other value.
        val content = result.content
        binding.tvJobTitle.visibility = View.VISIBLE
        binding.tvJobTitle.text = content.levelname
        if (content.cust_type == 80) {
            binding.tvVipAuth.visibility = View.VISIBLE
            binding.tvUnVipAuth.visibility = View.GONE
        } else {
            binding.tvVipAuth.visibility = View.GONE
            binding.tvUnVipAuth.visibility = View.VISIBLE
        }
        // partnerLevelType 0 hides the badge and 2 shows it. The drug badge needs both medAuth
        // equal to 1 and auth_company_type equal to 240.
        binding.tvPlusVip.visibility = if (content.partnerLevelType > 0) View.VISIBLE else View.GONE
        binding.tvDrugAuth.visibility = if (content.medAuth == 1 && content.auth_company_type == 240) View.VISIBLE else View.GONE
        propertyAdapter.memberInfo = content
        propertyAdapter.notifyDataSetChanged()
        orderAdapter.memberInfo = content
        orderAdapter.notifyDataSetChanged()
        // Only this section uses the attrs part of the result; the other adapters take content.
        otherFunAdapter?.memberInfoAttr = result.attrs
        otherFunAdapter?.notifyDataSetChanged()
        // A null setting makes both checks compare null with 1, which is false, so both lists are
        // cleared rather than fetched.
        if (content.setting?.regular_purchase == 1) {
            getFrequentBuyProduct()
        } else {
            frequentBuyAdapter.productList = null
            frequentBuyAdapter.notifyDataSetChanged()
        }
        if (content.setting?.person_recommendation == 1) {
            getGuessLikeProduct()
        } else {
            guessLikeAdapter.likeList = null
            guessLikeAdapter.notifyDataSetChanged()
        }
    }

    private fun getGuessLikeProduct() {
        lifecycleScope.launch {
            runCatching {
                // Runs for logged-out users as well as for logged-in users whose setting enables
                // recommendations.
                RxHttp.get("v2/api/common/search/favorite")
                    .toAwait<HttpResult<List<CommonGoods>, Any?>>().await()
            }.onSuccess {
                binding.refreshLayout.finishRefresh()
                if (it.isOk()) {
                    // A null content skips the loop and leaves likeList null. Stripping the
                    // currency sign turns "￥12.50" into "12.50" before the adapter binds it.
                    for (good in (it.content ?: emptyList())) {
                        good.show_price = good.show_price?.replace("￥", "")
                    }
                    guessLikeAdapter.likeList = it.content
                    guessLikeAdapter.notifyDataSetChanged()
                } else {
                    showMessage(it.msg)
                }
            }.onFailure {
                it.throwCancellationCause()
                binding.refreshLayout.finishRefresh()
                showMessage(it.getErrorMsg())
            }
        }
    }

    private fun getFrequentBuyProduct() {
        lifecycleScope.launch {
            runCatching {
                // Only the first page of nine records is requested; no later pages are loaded from
                // this screen.
                RxHttp.get("v2/api/member/cust/buyrecords")
                    .addQuery("page", 1)
                    .addQuery("pageSize", 9)
                    .toAwait<HttpResult<PageResult<FrequentBuyGoods>, Any?>>().await()
            }.onSuccess {
                // Unlike member info and guess-like, neither the success nor the failure path
                // touches the refresh indicator.
                if (it.isOk()) {
                    frequentBuyAdapter.productList = it.content.rows
                    frequentBuyAdapter.notifyDataSetChanged()
                } else {
                    showMessage(it.msg)
                }
            }.onFailure {
                it.throwCancellationCause()
                showMessage(it.getErrorMsg())
            }
        }
    }

    private fun getZoneId() {
        lifecycleScope.launch {
            runCatching {
                RxHttp.get("v2/api/common/cust/activityAreaId")
                    .toAwait<HttpResult<ZoneEnterAuthRes, Any?>>().await()
            }.onSuccess {
                if (it.isOk()) {
                    // Zone data is kept only when auth is true, so an unauthorized response and a
                    // logout both leave the adapter with null.
                    if (it.content.auth) otherFunAdapter?.zoneEnterAuthRes = it.content
                    else otherFunAdapter?.zoneEnterAuthRes = null
                    otherFunAdapter?.notifyDataSetChanged()
                } else {
                    showMessage(it.msg)
                }
            }.onFailure {
                it.throwCancellationCause()
                showMessage(it.getErrorMsg())
            }
        }
    }

    private fun getVIPAuthInfo() {
        lifecycleScope.launch {
            runCatching {
                RxHttp.get("v2/api/cust/auth/info")
                    .toAwait<HttpResult<VipAuthInfo, Any?>>().await()
            }.onSuccess {
                if (it.isOk()) {
                    // Cleared again only by the logout handler; the logged-out branch of loadData
                    // does not reset it.
                    otherFunAdapter?.vipAuthInfo = it.content
                    otherFunAdapter?.notifyDataSetChanged()
                } else {
                    showMessage(it.msg)
                }
            }.onFailure {
                it.throwCancellationCause()
                showMessage(it.getErrorMsg())
            }
        }
    }

    // 跳转转发朋友圈界面
    private fun getSendWechatTimelineRouteType() {
        // Runs on each tap, so the destination follows the server's current answer rather than a
        // cached one.
        lifecycleScope.launch {
            runCatching {
                RxHttp.get("v2/api/member/friend/redirectAddress")
                    .toAwait<HttpResult<String, Any>>().await()
            }.onSuccess {
                if (it.isOk()) {
                    // Only the exact value "app" opens the native sharing screen; any other value
                    // opens the web page.
                    if (it.content == "app") {
                        ARouter.getInstance().build("/function/send_wechat_timeline").navigation(context)
                    } else {
                        ARouter.getInstance()
                            .build("/common/web")
                            .withString("url", "https://m.shop.example/act/huoke/huoke.html")
                            .navigation(context)
                    }
                } else {
                    showMessage(it.msg)
                }
            }.onFailure {
                // Errors surface only as a message; no navigation happens on failure.
                it.throwCancellationCause()
                showMessage(it.getErrorMsg())
            }
        }
    }
}
