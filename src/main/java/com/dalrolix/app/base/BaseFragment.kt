/*
 * Base for view-binding fragments. onCreate injects ARouter fields, onCreateView builds the
 * binding through the subclass's getViewBinding, and onViewCreated then calls initViews, so
 * binding is usable only between onCreateView and onDestroyView. The loading popup is built on
 * first use and driven by showLoading and hideLoading; it is dismissed with the view and destroyed
 * with the fragment, but only if it was ever created. Image viewing leads to a long-press save
 * sheet and then to saveImageToAlbum. On SDK 29 and above that downloads directly; below it, it
 * first asks for storage permission, with a description popup shown while the request runs.
 */
package com.dalrolix.app.base

import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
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
import com.trello.rxlifecycle4.components.support.RxFragment
import com.dalrolix.app.ui.common.CommonConfirmCallback
import com.dalrolix.app.ui.common.CommonConfirmPopup
import com.dalrolix.app.ui.common.PermissionDescPopup
import android.app.Activity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class BaseFragment<VB : ViewBinding> : RxFragment() {

    private var _binding: VB? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * outside that window.
     */
    val binding: VB get() = _binding!!

    /**
     * Kept as a Lazy object, not just a lazy property, so teardown can call isInitialized()
     * instead of building a popup only to close it.
     */
    private val loadingViewDelegate = lazy {
        initLoadingView()
    }
    private val loadingView: LoadingPopupView by loadingViewDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 注入ARouter
        ARouter.getInstance().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // 初始化ViewBinding
        _binding = getViewBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 初始化视图
        initViews()
    }

    /**
     * 子类实现以构建页面布局
     */
    protected abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    /**
     * 页面初始化
     */
    protected open fun initViews() {
        // 可根据需求自行实现
    }


    override fun onDestroyView() {
        // 解除binding与视图的关联
        _binding = null
        // Checking the delegate first stops teardown from creating the popup through the lazy
        // property.
        if (loadingViewDelegate.isInitialized()) loadingView.dismiss()
        super.onDestroyView()
    }

    override fun onDestroy() {
        if (loadingViewDelegate.isInitialized()) loadingView.destroy()
        super.onDestroy()
    }

    /**
     * 加载框弹窗
     */
    private fun initLoadingView(): LoadingPopupView {
        // Back press and outside touches cannot close this popup, so it stays up until hideLoading
        // or view teardown dismisses it.
        return XPopup.Builder(context).hasShadowBg(false).dismissOnBackPressed(false)
            .dismissOnTouchOutside(false).asLoading()
    }


    @JvmOverloads
    protected fun showLoading(loadingTxt: String? = null) {
        // With no argument the default null is passed straight to setTitle.
        loadingView.setTitle(loadingTxt)
        loadingView.show()
    }

    protected fun hideLoading() {
        loadingView.dismiss()
    }

    /**
     * 提示消息，默认短吐司样式
     * @param msg 消息文字
     * @param isLong 为false时显示短吐司，为true时显示长吐司
     */
    fun showMessage(msg: String, isLong: Boolean = false) {
        if (isLong) {
            Toaster.showLong(msg)
        } else {
            Toaster.showShort(msg)
        }
    }


    /**
     * 图片浏览器
     */
    fun viewImage(view: ImageView, imageUrl: String?) {
        // A null or empty URL opens nothing.
        if (!StringUtils.isEmpty(imageUrl)) {
            // The viewer's own save button is hidden; saving is offered only through the
            // long-press sheet.
            XPopup.Builder(requireContext()).isLightStatusBar(false).isLightNavigationBar(false)
                .asImageViewer(view, imageUrl, SmartGlideImageLoader())
                .isShowSaveButton(false)
                .setLongPressListener { _, _ ->
                    // 长按保存
                    showSaveImage(imageUrl)
                }.show()
        }
    }


    /**
     * 长按保存图片窗口
     */
    private fun showSaveImage(imageUrl: String?) {
        XPopup.Builder(context).asBottomList("提示", arrayOf("保存图片")) { _, _ ->
            // 保存图片
            saveImageToAlbum(imageUrl)
        }.show()
    }

    /**
     * 保存图片到相册
     */
    fun saveImageToAlbum(imageUrl: String?) {
        // On API 29 and later no storage permission is requested; on older versions the
        // write-storage permission must be granted before saving.
        if (DeviceUtils.getSDKVersionCode() >= 29) {
            // Android 10及以上版本，直接保存图片
            lifecycleScope.launch(Dispatchers.IO) {
                // downloadAndSaveImage starts its own IO coroutine, so this outer launch only
                // hands off to it.
                downloadAndSaveImage(imageUrl)
            }
        } else {
            requestPermission(
                listOf(PermissionLists.getWriteExternalStoragePermission()),
                "示例应用需要使用您设备的存储权限以便保存图片到相册"
            ) { grantedList, deniedList ->
                if (deniedList.isEmpty()) {
                    // Saving goes ahead only when nothing in the request was denied; otherwise the
                    // denial popup explains why and offers the settings screen.
                    downloadAndSaveImage(imageUrl)
                } else {
                    permissionDenied("示例应用需要使用您设备的存储权限以便保存图片到相册")
                }
            }
        }
    }

    /**
     * 下载图片并保存到相册
     */
    private fun downloadAndSaveImage(imageUrl: String?) {
        lifecycleScope.launch(Dispatchers.IO) {
            // Glide's submit().get() blocks until the bitmap loads, which is why this runs on the
            // IO dispatcher. The save counts as a success only if the file returned by save2Album
            // exists afterwards.
            val saved = try {
                FileUtils.isFileExists(
                    ImageUtils.save2Album(
                        Glide.with(this@BaseFragment).asBitmap().load(imageUrl).submit().get(),
                        Bitmap.CompressFormat.JPEG,
                        true
                    )
                )
            } catch (e: Exception) {
                // Any failure in loading, decoding or writing is reported as a failed save instead
                // of propagating.
                false
            }
            if (saved) {
                showMessage("保存成功")
            } else {
                showMessage("保存失败")
            }
        }
    }

    /**
     * 带权限描述提示的请求
     */
    fun requestPermission(
        permissionList: List<IPermission>, permissionDesc: String, callback: OnPermissionCallback
    ) {
        // 创建一个自定义弹窗
        val view =
            XPopup.Builder(context)
                .popupAnimation(PopupAnimation.TranslateFromTop)
                .isLightStatusBar(true).isLightNavigationBar(true)
                .asCustom(PermissionDescPopup(requireContext(), permissionDesc))
        // The description callbacks bracket the system request: the explanation popup appears when
        // it starts and closes when it ends.
        XXPermissions.with(this).permissions(permissionList)
            .description(object : OnPermissionDescription {
                override fun askWhetherRequestPermission(
                    activity: Activity,
                    requestList: List<IPermission>,
                    continueRequestRunnable: Runnable,
                    breakRequestRunnable: Runnable
                ) {
                    // Continues straight to the system request without asking the user first.
                    continueRequestRunnable.run()
                }

                override fun onRequestPermissionStart(
                    activity: Activity,
                    requestList: List<IPermission>
                ) {
                    // 开始请求权限，显示自定义弹窗
                    view.show()
                }

                override fun onRequestPermissionEnd(
                    activity: Activity,
                    requestList: List<IPermission>
                ) {
                    // 权限请求结束，关闭自定义弹窗
                    view.dismiss()
                }
            })
            .request(callback)
    }


    /**
     * 权限拒绝弹窗
     */
    fun permissionDenied(permissionDesc: String) {
        XPopup.Builder(context).asCustom(
            CommonConfirmPopup(
                requireContext(), content = permissionDesc, contentGravity = Gravity.START,
                callback = object : CommonConfirmCallback {
                    override fun onYes() {
                        // Confirming opens the permission settings screen so the user can grant
                        // the permission by hand.
                        XXPermissions.startPermissionActivity(requireContext())
                    }
                }
            )
        ).show()
    }

}
