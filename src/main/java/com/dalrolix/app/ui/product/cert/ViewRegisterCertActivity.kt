/*
 * Shows a product's registration certificate images in a list and lets the user save all of them
 * to the photo album. initViews sets up the adapter and loads the list from the server by
 * productId. The title bar's right button starts the save, asking for storage permission first
 * below SDK 29. Saving downloads each listed URL with Glide at once, and a shared counter and
 * failure flag let the last finished download hide the loading indicator and report one result.
 */
package com.dalrolix.app.ui.product.cert

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.widget.ImageView
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ViewUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.hjq.bar.TitleBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityViewRegisterCertBinding
import com.dalrolix.app.http.HttpExceptionHandle
import com.dalrolix.app.http.HttpRetrofit
import com.dalrolix.app.http.RxHelper
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * 查看注册证界面
 */
class ViewRegisterCertActivity : BaseActivity<ActivityViewRegisterCertBinding>() {

    /**
     * Sent by getProductLicense as the request parameter, and filled from the launching Intent's
     * "productId" extra by the injector class in this package.
     */
    @JvmField
    var productId: String? = null

    /**
     * Its data holds the image URLs from the server, and downloadAllImage walks this list, so
     * saving only covers what has already loaded.
     */
    private val registerCertAdapter: RegisterCertAdapter = RegisterCertAdapter()

    override fun getViewBinding(): ActivityViewRegisterCertBinding {
        return ActivityViewRegisterCertBinding.inflate(layoutInflater)
    }

    /**
     * The title bar's right button saves all certificate images.
     */
    override fun onRightClick(titleBar: TitleBar) {
        if (DeviceUtils.getSDKVersionCode() >= 29) { //安卓10及以上系统无需权限即可保存图片
            downloadAllImage()
        } else {
            requestStoragePermission()
        }
    }

    override fun initViews() {
        // The adapter shows this while the list is empty, which includes before the request
        // returns and after it fails.
        val emptyView = ViewUtils.layoutId2View(R.layout.layout_empty)
        registerCertAdapter.setEmptyView(emptyView)
        // Only a tap on an item's image view opens the image, and taps on other child views are
        // ignored.
        registerCertAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_image) {
                viewImage(view as ImageView, registerCertAdapter.getItem(position))
            }
        }
        binding.rvRegisterCert.adapter = registerCertAdapter
        // Called after the adapter is attached, so the result lands in the displayed list.
        getProductLicense()
    }

    /**
     * 获取证书
     */
    @SuppressLint("CheckResult")
    private fun getProductLicense() {
        HttpRetrofit.getInstance().apiService
            .getProductRegisterCert(null, productId)
            .compose(RxHelper.schedulersTransformer())
            .compose(bindToLifecycle())
            .subscribe({ httpResult ->
                if (httpResult.isOk) {
                    // Replaces the whole list, while a non-ok result leaves the old list in place,
                    // which starts out empty.
                    registerCertAdapter.setList(httpResult.content)
                } else {
                    ToastUtils.showShort(httpResult.msg)
                }
            }, { throwable: Throwable ->
                val httpException = HttpExceptionHandle.handleException(throwable)
                ToastUtils.showShort(httpException.msg)
            })
    }

    /**
     * 请求保存图片权限
     */
    private fun requestStoragePermission() {
        requestPermission(arrayOf(Permission.WRITE_EXTERNAL_STORAGE),
            "示例商店需要使用您设备的存储权限以便保存图片到相册",
            object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    // Only one permission is asked for, so this is false only when it was refused,
                    // and then nothing downloads and no message appears.
                    if (allGranted) {
                        downloadAllImage()
                    }
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    permissionDenied("示例商店需要使用您设备的存储权限以便保存图片到相册")
                }
            })
    }

    /**
     * 下载所有图片
     */
    private fun downloadAllImage() {
        val datas = registerCertAdapter.data
        // Without this return, an empty list would show a loading indicator that nothing hides,
        // because the counter would never count down to zero.
        if (datas.isEmpty()) {
            ToastUtils.showShort("暂无可提供下载的证件")
            return
        }
        showLoading()
        // Shared by all callbacks: remaining counts unfinished downloads, and failed records
        // whether any download or save went wrong.
        val remaining = AtomicInteger(datas.size)
        val failed = AtomicBoolean(false)
        datas.forEach { url ->
            Glide.with(this)
                .download(url)
                .listener(object : RequestListener<File> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<File>,
                        isFirstResource: Boolean,
                    ): Boolean {
                        // A failed download still counts as finished, or the counter would never
                        // reach zero and the loading indicator would stay up.
                        failed.set(true)
                        onDownloadDone(remaining, failed)
                        // Returning false leaves Glide's own handling of the target in place.
                        return false
                    }

                    override fun onResourceReady(
                        resource: File,
                        model: Any,
                        target: Target<File>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean,
                    ): Boolean {
                        // A null from save2Album counts as a failed save, and the image is stored
                        // as JPEG whatever its source format.
                        if (ImageUtils.save2Album(
                            ImageUtils.getBitmap(resource),
                            Bitmap.CompressFormat.JPEG
                        ) == null) failed.set(true)
                        onDownloadDone(remaining, failed)
                        return false
                    }
                })
                .submit()
        }
    }

    private fun onDownloadDone(remaining: AtomicInteger, failed: AtomicBoolean) {
        // Only the call that takes the counter to zero reports. With 3 URLs and one failure, the
        // calls leave 2, 1 and 0, and only the last shows a single "保存失败" toast.
        if (remaining.decrementAndGet() == 0) {
            // Hides the indicator and shows the toast on the UI thread, whichever thread the Glide
            // callback ran on.
            runOnUiThread {
                hideLoading()
                ToastUtils.showShort(if (failed.get()) "保存失败" else "保存成功")
            }
        }
    }

}
