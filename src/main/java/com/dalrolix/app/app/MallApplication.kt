/*
 * Sets up, once per process in onCreate, the shared services every screen relies on: utility,
 * key-value storage and toast helpers, Fresco, ARouter, the RxHttp client, and the defaults for
 * refresh layouts and state layouts. Order matters where one step feeds another. The OkHttp client
 * from HttpRetrofit goes to RxHttp with the API host as its base URL. ARouter's tables are
 * registered before ARouter.init.
 */
package com.dalrolix.app.app

import android.app.Application
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.dalrolix.app.R
import com.drake.statelayout.StateConfig
import com.dalrolix.app.http.HttpRetrofit
import com.dalrolix.app.http.service.Host
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.hjq.toast.Toaster
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import rxhttp.RxHttpPlugins

/**
 * The app's start: sets up storage, routing, networking and the UI libraries before any screen.
 */
class MallApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        MMKV.initialize(this)
        Toaster.init(this)
        // Turns off Fresco's native code path through its experimental settings; Fresco must be
        // ready before any SimpleDraweeView is inflated.
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
            .apply { experiment().setNativeCodeDisabled(true) }.build())
        initRouter()
        // RxHttp reuses HttpRetrofit's OkHttpClient instance, so both clients share one
        // configuration.
        RxHttpPlugins.init(HttpRetrofit.getInstance().okHttpClient).setBaseUrl(Host.apiHost)
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
        // These are the global fallbacks for StateLayout's empty, error and loading views.
        StateConfig.emptyLayout = R.layout.layout_common_empty
        StateConfig.errorLayout = R.layout.layout_common_error
        StateConfig.loadingLayout = R.layout.layout_common_loading
    }

    /**
     * Registers the route, interceptor and provider tables that arouter-compiler generates, by
     * name, as ARouter's register plugin does in a Gradle build, then starts ARouter.
     */
    private fun initRouter() {
        // register is private in LogisticsCenter, so it is found by reflection and made
        // accessible; invoking it with a null target works because it is static.
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        // Each suffix is joined to the routes prefix. For example, "Root$$app" becomes
        // com.alibaba.android.arouter.routes.ARouter$$Root$$app.
        listOf("Root\$\$arouterapi", "Providers\$\$arouterapi", "Root\$\$app", "Interceptors\$\$app", "Providers\$\$app")
            .forEach { register.invoke(null, "com.alibaba.android.arouter.routes.ARouter\$\$$it") }
        ARouter.init(this)
    }
}
