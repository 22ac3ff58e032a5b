/*
 * Shows a general settings screen where six switches mirror a settings object fetched from the
 * server, and a row shows and clears the local disk caches. initViews debounces the clickable
 * views, loads the config and computes the cache size. disposeConfig then copies the loaded values
 * onto the switches. Each switch click writes 1 or 0 into the matching field of settingConfig and
 * posts the whole object back. On success the activity stores that object in the user info and
 * posts a SettingConfigUpdateEvent.
 */
package com.dalrolix.app.ui.me

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.facebook.drawee.backends.pipeline.Fresco
import com.just.agentweb.AgentWebConfig
import com.tencent.mmkv.MMKV
import com.dalrolix.app.R
import com.dalrolix.app.app.UserManager
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityGeneralBinding
import com.dalrolix.app.event.SettingConfigUpdateEvent
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.res.SettingConfig
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import rxhttp.throwCancellationCause
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrolix.app.app.RouterPath

/**
 * 通用设置
 */
@Route(path = RouterPath.GENERAL)
class GeneralActivity : BaseActivity<ActivityGeneralBinding>(), View.OnClickListener {

    /**
     * Null until the info request succeeds. Switch clicks edit this same object in place, so each
     * save sends every field, not only the one just changed.
     */
    private var settingConfig: SettingConfig? = null

    override fun getViewBinding() = ActivityGeneralBinding.inflate(layoutInflater)

    override fun initViews() {
        // Single debouncing drops quick repeat taps, so a double tap does not run onClick twice
        // and send two saves.
        ClickUtils.applySingleDebouncing(
            arrayOf<View>(
                binding.rlClearCache,
                binding.sbReceiveMessage,
                binding.sbSaveHistory,
                binding.sbYqsContactMe,
                binding.sbPushProduct,
                binding.sbPersonalizedRecommendation,
                binding.sbFrequentBuy
            ),
            this
        )
        // The request runs in lifecycleScope, while the cache size is computed straight away on
        // the current thread.
        getSettingConfig()
        calcCacheSize()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.rl_clear_cache -> {
                //清除缓存
                clearCache()
            }
            // If the config has not loaded yet, ?. skips the assignment. saveSettingConfig then
            // fetches the config again instead of saving, and disposeConfig resets this switch to
            // the server value.
            R.id.sb_receive_message -> {
                //接收消息
                settingConfig?.msg_push = if (binding.sbReceiveMessage.isChecked) 1 else 0
                saveSettingConfig()
            }
            R.id.sb_save_history -> {
                //保存历史
                settingConfig?.save_history = if (binding.sbSaveHistory.isChecked) 1 else 0
                saveSettingConfig()
            }
            R.id.sb_yqs_contact_me -> {
                //允许联系我
                settingConfig?.contact_me = if (binding.sbYqsContactMe.isChecked) 1 else 0
                saveSettingConfig()
            }
            R.id.sb_push_product -> {
                //推送商品
                settingConfig?.push_product = if (binding.sbPushProduct.isChecked) 1 else 0
                saveSettingConfig()
            }
            R.id.sb_personalized_recommendation -> {
                //获取个性化推荐
                settingConfig?.person_recommendation =
                    if (binding.sbPersonalizedRecommendation.isChecked) 1 else 0
                saveSettingConfig()
            }
            R.id.sb_frequent_buy -> {
                //通过常购发现商品
                settingConfig?.regular_purchase = if (binding.sbFrequentBuy.isChecked) 1 else 0
                saveSettingConfig()
            }
        }
    }

    /**
     * 统计缓存大小
     */
    private fun calcCacheSize() {
        // Sums bytes from three caches. The AgentWeb external cache and Glide's photo folder count
        // only when they exist as directories, and Fresco's reported disk usage is always added.
        var count = 0L
        val webViewCache = AgentWebConfig.getExternalCachePath(this)
        val isDirWebView = FileUtils.isDir(webViewCache)
        if (isDirWebView) count += FileUtils.getLength(webViewCache)
        count += Fresco.getImagePipeline().usedDiskCacheSize
        val glideDir = Glide.getPhotoCacheDir(this)
        if (FileUtils.isDir(glideDir)) count += FileUtils.getLength(glideDir)
        // An empty total is lifted to 1 byte, and any total under 1024 bytes is passed as 0. For
        // example, 800 bytes shows as zero, while 2048 bytes is formatted to one decimal place.
        if (count <= 0) count = 1
        // 不足 1KB 时按 0 显示
        val size: String = ConvertUtils.byte2FitMemorySize(if (count >= 1024L) count else 0L, 1)
        binding.tvCacheSize.text = size
    }

    /**
     * 清理缓存
     */
    private fun clearCache() {
        // This key is removed on the calling thread before the background disk work starts.
        MMKV.defaultMMKV().removeValueForKey("home_ad_image_url")
        // The three disk clears run on an IO thread. onSuccess then shows the message and
        // recounts, so the size shown reflects the emptied caches.
        ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<Void>() {
            override fun doInBackground(): Void? {
                //清空WebView缓存
                AgentWebConfig.clearDiskCache(applicationContext)
                //清空Fresco缓存
                Fresco.getImagePipeline().clearDiskCaches()
                //清空Glide缓存
                Glide.get(applicationContext).clearDiskCache()
                return null
            }

            override fun onSuccess(result: Void?) {
                showMessage("清除成功")
                calcCacheSize()
            }
        })
    }

    /**
     * 获取设置详情
     */
    private fun getSettingConfig() {
        lifecycleScope.launch {
            val result = try {
                RxHttp.get("v2/api/cust/setting/info")
                    .toAwait<HttpResult<SettingConfig, Any?>>()
                    .await()
            } catch (e: Throwable) {
                // If the coroutine was cancelled, this rethrows the cancellation, so no error
                // message is shown.
                e.throwCancellationCause(coroutineContext)
                showMessage(e.getErrorMsg())
                return@launch
            }
            // Only a successful response replaces settingConfig and repaints the switches. A
            // failure keeps any earlier config.
            if (result.isOk) {
                settingConfig = result.content
                disposeConfig()
            } else {
                showMessage(result.msg)
            }
        }
    }

    /**
     * 回填config数据
     */
    private fun disposeConfig() {
        // Any value other than 1, including 0, turns the switch off.
        settingConfig?.apply {
            binding.sbReceiveMessage.isChecked = msg_push == 1
            binding.sbSaveHistory.isChecked = save_history == 1
            binding.sbYqsContactMe.isChecked = contact_me == 1
            binding.sbPushProduct.isChecked = push_product == 1
            binding.sbPersonalizedRecommendation.isChecked = person_recommendation == 1
            binding.sbFrequentBuy.isChecked = regular_purchase == 1
        }
    }

    /**
     * 保存设置配置
     */
    private fun saveSettingConfig() {
        // With no loaded config there is nothing to send, so this retries the fetch and returns
        // without showing the loading indicator.
        val config = settingConfig ?: run {
            getSettingConfig()
            return
        }
        // Both paths below call hideLoading: the catch before its error message, and the normal
        // path before showing result.msg.
        showLoading()
        lifecycleScope.launch {
            val result = try {
                RxHttp.postBody("v2/api/cust/setting/save")
                    .setBody(config)
                    .toAwait<HttpResult<Any?, Any?>>()
                    .await()
            } catch (e: Throwable) {
                e.throwCancellationCause(coroutineContext)
                hideLoading()
                showMessage(e.getErrorMsg())
                return@launch
            }
            hideLoading()
            // The server message is shown whether the save succeeded or not.
            showMessage(result.msg)
            if (result.isOk) {
                // The saved object becomes the cached user setting, and the event lets other
                // screens react to the change.
                val userInfo = UserManager.instance.userInfo
                userInfo?.setting = config
                UserManager.instance.updateUserInfo(userInfo!!)
                EventBus.getDefault().post(SettingConfigUpdateEvent())
            }
        }
    }

}
