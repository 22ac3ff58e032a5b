/*
 * An About screen that shows the installed version name and handles three debounced rows. Two rows
 * open a web page route with a fixed address. The third asks the server for version info. That
 * request runs in a coroutine, and its reply flows through isOk, then content, then
 * disposeCheckVersionResult. An update popup appears only when the server's version number is
 * greater than the installed version code.
 */
package com.dalrolix.app.ui.me

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClickUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityAboutBinding
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.res.CheckVersionResult
import com.dalrolix.app.ui.home.CheckUpdatePopup
import kotlinx.coroutines.launch
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrolix.app.app.RouterPath

@Route(path = RouterPath.ABOUT)
class AboutActivity : BaseActivity<ActivityAboutBinding>(), View.OnClickListener {
    override fun getViewBinding(): ActivityAboutBinding =
        ActivityAboutBinding.inflate(layoutInflater)

    override fun initViews() {
        // One debounced listener serves all three rows, so a burst of quick taps triggers onClick
        // only once, and onClick then dispatches by view id.
        ClickUtils.applySingleDebouncing(
            arrayOf(
                binding.clOurCert,
                binding.clPrivacyPolicy,
                binding.clCheckVersion
            ), this
        )


        binding.tvVersion.text =
            "当前版本：v" + AppUtils.getAppVersionName()
    }

    override fun onClick(v: View) {
        // Any other clicked id falls through with no action.
        when (v.id) {
            R.id.cl_our_cert -> {
                goOurCert()
            }
            R.id.cl_privacy_policy -> {
                goPrivacyPolicy()
            }
            R.id.cl_check_version -> {
                checkVersion()
            }
        }
    }

    private fun goOurCert() {
        // Both pages use the same "/common/web" route and differ only in the "url" extra.
        ARouter.getInstance().build("/common/web")
            .withString("url", "https://m.app.example/regist/about.html?hidetext=true")
            .navigation(this)
    }

    private fun goPrivacyPolicy() {
        ARouter.getInstance().build("/common/web")
            .withString("url", "https://m.app.example/privacypolicy/cn.html")
            .navigation(this)
    }

    private fun checkVersion() {
        // lifecycleScope ties the request to this activity, so it is cancelled when the activity
        // is destroyed.
        lifecycleScope.launch {
            RxHttp.get("v2/api/common/loadVersion")
                .addQuery("versionType", 1170)
                .addQuery("curVersion", AppUtils.getAppVersionCode().toString() + "")
                .toAwait<HttpResult<CheckVersionResult?, Any>>()
                .awaitResult()
                .onSuccess {
                    if (it.isOk) {
                        // An ok reply with null content shows the same "already latest version"
                        // message as a non-newer version.
                        it.content?.let {
                            disposeCheckVersionResult(it)
                        } ?: run {
                            showMessage("已是最新版本")
                        }
                    } else {
                        // When the server reports a failure, its own msg text is shown.
                        showMessage(it.msg)
                    }
                }.onFailure {
                    showMessage(it.getErrorMsg())
                }
        }
    }

    /**
     * 处理版本返回结果
     */
    private fun disposeCheckVersionResult(result: CheckVersionResult) {
        // The comparison is strictly greater. If the server returns 12 and the installed code is
        // 11, the popup shows; if it returns 11 or lower, only the message appears.
        if (result.version > AppUtils.getAppVersionCode()) {
            updateAPP(result)
        } else {
            showMessage("已是最新版本")
        }
    }

    /**
     * 版本更新
     */
    private fun updateAPP(result: CheckVersionResult) {
        // When is_force is 0, the back key and an outside touch can close the popup; any other
        // value blocks both.
        XPopup.Builder(this)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .dismissOnBackPressed(result.is_force == 0)
            .dismissOnTouchOutside(result.is_force == 0)
            .hasShadowBg(true)
            .asCustom(CheckUpdatePopup(this, result, null))
            .show()
    }
}
