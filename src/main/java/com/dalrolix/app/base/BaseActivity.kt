/*
 * Provides the shared base for view-binding screens: a fixed setup order on create, status and
 * title bar styling, a reusable loading dialog, toasts, an image viewer with save-to-album, and
 * runtime permission requests. onCreate injects routed arguments, sets the binding's root as
 * content, styles the bars, then hands off to the subclass's initViews. Long-pressing a viewed
 * image leads through a bottom list to saveImageToAlbum, which asks for storage permission only
 * below SDK 29 before downloading on a background dispatcher. The loading popup is created lazily
 * and torn down in onDestroy.
 */
package com.dalrolix.app.base

import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.OnPermissionDescription
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.LoadingPopupView
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity
import com.dalrolix.app.R
import com.dalrolix.app.ui.common.CommonConfirmCallback
import com.dalrolix.app.ui.common.CommonConfirmPopup
import com.dalrolix.app.ui.common.PermissionDescPopup
import com.dalrolix.app.ui.common.QuickEnterPopup
import java.util.Stack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class BaseActivity<VB : ViewBinding> : RxAppCompatActivity(), OnTitleBarListener {

    /**
     * Built on first access, which is the setContentView call in onCreate, so getViewBinding must
     * not rely on anything initViews sets up.
     */
    val binding: VB by lazy { getViewBinding() }
    /**
     * Lazy, but onDestroy always calls destroy on it, so a screen that never showed loading still
     * builds the popup once while being destroyed.
     */
    private val loading: LoadingPopupView by lazy { initLoadingView() }

    protected abstract fun getViewBinding(): VB

    protected abstract fun initViews()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before initViews so fields filled from the route are already set when the subclass
        // builds its views.
        ARouter.getInstance().inject(this) // 批量注入声明@Autowired注解的全局变量
        setContentView(binding.root)
        // Must follow setContentView because both the status bar and title bar setup look up
        // title_bar inside the inflated layout.
        initStatusBar()
        initTitleBar()
        initViews()
    }

    override fun onDestroy() {
        Toaster.cancel()
        loading.destroy()
        super.onDestroy()
    }

    //初始化状态栏
    protected open fun initStatusBar() {
        val immersionBar = ImmersionBar.with(this, false)
        val titleBar = binding.root.findViewById<TitleBar>(R.id.title_bar)
        // Without a TitleBar in the layout the status bar is painted white; with one, the title
        // bar is padded under the immersive status bar instead.
        if (titleBar == null) {
            // 使用默认的状态栏颜色
            immersionBar.statusBarColor(R.color.white)
        } else {
            // 设置标题栏沉浸
            immersionBar.titleBar(titleBar)
        }
        //设置状态栏字体颜色 true=深色
        immersionBar.statusBarDarkFont(true)
        // 导航栏白色，深色图标
        immersionBar.navigationBarColor(R.color.white)
        immersionBar.navigationBarDarkIcon(true)
        immersionBar.init()
    }

    //初始化标题栏
    protected open fun initTitleBar() {
        // Nullable lookup, so layouts without a title_bar simply get no click handling.
        findViewById<TitleBar?>(R.id.title_bar)?.setOnTitleBarListener(this)
    }

    override fun onLeftClick(titleBar: TitleBar) {
        // Avoids calling finish again on a screen that is already closing.
        if (!isDestroyed && !isFinishing) {
            this@BaseActivity.finish()
        }
    }

    override fun onRightClick(titleBar: TitleBar) {
        showQuickEnter(titleBar)
    }

    private fun initLoadingView(): LoadingPopupView {
        val builder = XPopup.Builder(this)
        // A short animation, no dimmed background and no dismissal by back or outside touch, so
        // only hideLoading closes it.
        builder.animationDuration(50)
        builder.hasShadowBg(false)
        builder.dismissOnBackPressed(false)
        builder.dismissOnTouchOutside(false)
        return builder.asLoading()
    }

    @JvmOverloads
    protected fun showLoading(loadingTxt: String? = null) {
        // A null title is passed straight through, which the default overload does.
        loading.setTitle(loadingTxt)
        loading.show()
    }

    fun hideLoading() {
        loading.dismiss()
    }

    fun showMessage(msg: String, isLong: Boolean = false) {
        if (isLong) Toaster.showLong(msg) else Toaster.showShort(msg)
    }

    protected fun showQuickEnter(
        titleBar: TitleBar,
        productId: String? = null,
        callback: (() -> Unit)? = null
    ) {
        XPopup.Builder(this)
            .atView(titleBar)
            .hasShadowBg(true)
            .asCustom(
                QuickEnterPopup(this, productId = productId, shareCallback = callback)
            )
            .show()
    }

    /**
     * 点击容器查看图片
     */
    fun viewImage(view: ImageView?, imageUrl: String) {
        // An empty URL opens nothing.
        if (!StringUtils.isEmpty(imageUrl)) {
            XPopup.Builder(this)
                .isLightStatusBar(false)
                .isLightNavigationBar(false)
                .asImageViewer(view, imageUrl, SmartGlideImageLoader())
                .setLongPressListener { _, _ ->
                    showSaveImage(imageUrl)
                }
                .isShowSaveButton(false)
                .show()
        }
    }

    private fun showSaveImage(imageUrl: String) {
        XPopup.Builder(this)
            .asBottomList(
                "提示",
                arrayOf("保存图片")
            ) { _, _ ->
                saveImageToAlbum(imageUrl)
            }.show()
    }

    fun saveImageToAlbum(imageUrls: String) {
        // On SDK 29 and above the save starts without asking for storage permission; below that,
        // the write permission must be granted first.
        if (DeviceUtils.getSDKVersionCode() >= 29) {
            lifecycleScope.launch(Dispatchers.IO) {
                downloadAndSaveImage(imageUrls)
            }
        } else {
            requestPermission(
                listOf(PermissionLists.getWriteExternalStoragePermission()),
                "示例商城需要使用您设备的存储权限以便保存图片到相册"
            ) { _, deniedList ->
                if (deniedList.isEmpty()) {
                    downloadAndSaveImage(imageUrls)
                } else {
                    permissionDenied("示例商城需要使用您设备的存储权限以便保存图片到相册")
                }
            }
        }
    }

    private fun downloadAndSaveImage(imageUrls: String) {
        lifecycleScope.launch(Dispatchers.IO) {
            // imageUrls may hold several URLs joined by commas; "a,b" saves two images.
            val images = imageUrls.split(",")
            // 保存失败的图片留在栈中
            val stack = Stack<String>()
            for (url in images) {
                // Each URL is pushed before trying it and popped only once its file exists, so
                // failures stay on the stack. Example: three URLs where the second fails to load
                // leave one entry, and the failure message is shown.
                stack.push(url)
                val bitmap = try {
                    // submit().get() blocks until the bitmap is ready, which is why this runs on
                    // the IO dispatcher; any load error skips to the next URL with it still
                    // pushed.
                    Glide.with(this@BaseActivity).asBitmap().load(url).submit().get()
                } catch (e: Exception) {
                    continue
                }
                val filePath =
                    ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG, true)
                if (FileUtils.isFileExists(filePath)) stack.pop()
            }
            // The success message appears only when every URL was saved.
            if (stack.isEmpty()) {
                showMessage("保存成功", false)
            } else {
                showMessage("保存失败", false)
            }
        }
    }

    fun requestPermission(
        permissionList: List<IPermission>,
        permissionDesc: String,
        callback: OnPermissionCallback
    ) {
        // The description popup is built up front so the request callbacks below can show it when
        // the request starts and dismiss it when it ends.
        val view = XPopup.Builder(this)
            .popupAnimation(PopupAnimation.TranslateFromTop)
            .asCustom(PermissionDescPopup(this, permissionDesc))
        XXPermissions.with(this)
            .permissions(permissionList)
            .description(object : OnPermissionDescription {
                override fun askWhetherRequestPermission(
                    activity: Activity,
                    requestList: MutableList<IPermission>,
                    continueRequestRunnable: Runnable,
                    breakRequestRunnable: Runnable
                ) {
                    // Always continues straight to the system request without asking the user
                    // first.
                    continueRequestRunnable.run()
                }

                override fun onRequestPermissionStart(
                    activity: Activity,
                    requestList: MutableList<IPermission>
                ) {
                    view.show()
                }

                override fun onRequestPermissionEnd(
                    activity: Activity,
                    requestList: MutableList<IPermission>
                ) {
                    view.dismiss()
                }
            })
            .request(callback)
    }

    fun permissionDenied(permissionDesc: String) {
        XPopup.Builder(this)
            .asCustom(
                CommonConfirmPopup(
                    this,
                    content = permissionDesc,
                    contentGravity = Gravity.START,
                    callback = object : CommonConfirmCallback {
                        override fun onCancel() {
                            // Cancel keeps the interface's default behaviour.
                            super.onCancel()
                        }

                        override fun onYes() {
                            // Confirming opens the permission settings page so the user can grant
                            // the permission by hand.
                            XXPermissions.startPermissionActivity(this@BaseActivity)
                        }
                    })
            )
            .show()
    }

}
