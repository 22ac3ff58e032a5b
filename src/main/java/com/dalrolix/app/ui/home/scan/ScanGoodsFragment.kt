/*
 * Captures or picks one image, uploads it, and shows a search-result popup for it. A shutter tap
 * makes the camera listener write the picture to a cache file. The gallery button launches a
 * picker activity, and the launcher registered in initViews reads its result. Both paths end in
 * uploadHeadImage, which first fetches an upload URL and token and then posts the image. The
 * returned fileUrl goes to showSearchResult. That popup closes the camera while it is shown and
 * reopens it on dismiss, and its action routes to the search screen and finishes the host
 * activity.
 */
package com.dalrolix.app.ui.home.scan

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.UriUtils
import com.google.gson.internal.LinkedTreeMap
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.PictureResult
import com.dalrolix.app.base.BaseFragment
import com.dalrolix.app.databinding.FragmentScanGoodsBinding
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.res.FileUploadParam
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

class ScanGoodsFragment : BaseFragment<FragmentScanGoodsBinding>() {

    /**
     * Assigned in initViews; while it is still null, selectImage does nothing.
     */
    private var selectImageLauncher: ActivityResultLauncher<Intent>? = null

    private val cameraListener = object : CameraListener() {
        override fun onPictureTaken(result: PictureResult) {
            // Every capture uses the same cache file name, so each new picture overwrites the
            // previous one.
            val file = File(
                PathUtils.getExternalAppCachePath() + File.separator + "search_image.jpg"
            )
            // When the file cannot be created, the picture is dropped with no message.
            if (FileUtils.createOrExistsFile(file)) {
                FileUtils.getFileByPath(file.absolutePath)?.let { targetFile ->
                    result.toFile(targetFile) {
                        // toFile hands back null when writing failed, and then nothing is
                        // uploaded.
                        if (it != null) {
                            uploadHeadImage(
                                UriUtils.file2Uri(it),
                                file.name,
                                it.length(),
                            )
                        }
                    }
                }
            }
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentScanGoodsBinding {
        return FragmentScanGoodsBinding.inflate(inflater)
    }

    override fun initViews() {
        // registerForActivityResult must be called before the fragment reaches STARTED, so this
        // registration has to stay in early view setup.
        selectImageLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // 处理返回的图片
                val selectList: ArrayList<LocalMedia>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // 高版本
                    it.data?.getParcelableArrayListExtra(
                        "result",
                        LocalMedia::class.java
                    )
                } else {
                    // 低版本
                    @Suppress("DEPRECATION")
                    it.data?.getParcelableArrayListExtra("result")
                }

                // A cancelled or empty pick does nothing; only the first item is used, matching
                // the maxSelect of 1 sent in selectImage.
                if (!selectList.isNullOrEmpty()) {
                    // On Q and above the stored path is parsed as a URI string; below Q it is
                    // treated as a file path and converted through a File.
                    val selectedImageUri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        selectList.first().path.toUri()
                    } else {
                        UriUtils.file2Uri(FileUtils.getFileByPath(selectList.first().path))
                    }
                    uploadHeadImage(
                        selectedImageUri,
                        selectList.first().fileName,
                        selectList.first().size
                    )
                }
            }
        // Binding the camera to the view lifecycle lets it open and close along with the view.
        binding.cameraView.setLifecycleOwner(viewLifecycleOwner)
        binding.cameraView.addCameraListener(cameraListener)

        // Debouncing keeps rapid taps from opening the picker or taking pictures more than once.
        ClickUtils.applySingleDebouncing(binding.ivSelectImage) {
            selectImage()
        }

        ClickUtils.applySingleDebouncing(binding.vShutter) {
            binding.cameraView.takePicture()
        }
    }

    override fun onDestroyView() {
        // The listener field outlives the view and its callback uploads through this fragment, so
        // it is detached before the view goes away.
        binding.cameraView.removeCameraListener(cameraListener)
        super.onDestroyView()
    }

    /**
     * getOrThrow turns a failed request into an exception, so the caller handles every failure in
     * one catch; the content carries the upload URL and token.
     */
    private suspend fun getUploadParams(): FileUploadParam {
        val result =
            RxHttp.get("v2/api/common/upload/address").toAwait<HttpResult<FileUploadParam, Any?>>()
                .awaitResult().getOrThrow()
        return result.content
    }

    private fun uploadHeadImage(
        imageFileUri: Uri,
        fileName: String,
        fileLength: Long,
    ) {
        // Runs in lifecycleScope, so both requests are cancelled when the fragment is destroyed.
        lifecycleScope.launch {
            showLoading()

            val fileUploadParam = try {
                getUploadParams()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // Loading is hidden on each exit path: here, in onSuccess and in onFailure.
                hideLoading()
                showMessage(e.getErrorMsg())
                return@launch
            }

            // The token from the first request goes into the authorization header, and the file is
            // sent as the part named image, the same key read back from the response.
            RxHttp.postForm(fileUploadParam.fileUploadUrl)
                .setMultiForm()
                .addHeader("authorization", fileUploadParam.token)
                .addQuery("urlContainWH", false)
                .addQuery("isThumb", false)
                .addPart(requireContext(), "image", imageFileUri)
                .toAwait<HttpResult<LinkedTreeMap<String, LinkedTreeMap<String, String>>, Any?>>()
                .awaitResult()
                .onSuccess { resultMap ->
                    hideLoading()

                    // A response that is not OK shows the server message. An OK response whose
                    // content lacks an image entry or a fileUrl shows nothing.
                    if (resultMap.isOk()) {
                        if (!resultMap.content.isNullOrEmpty()) {
                            // For content shaped like image to fileUrl, the URL string is what
                            // reaches the popup.
                            resultMap.content["image"]?.get("fileUrl")?.let {
                                showSearchResult(it, fileName, fileLength)
                            }
                        }
                    } else {
                        showMessage(resultMap.msg)
                    }
                }
                .onFailure {
                    hideLoading()
                    showMessage(it.getErrorMsg())
                }
        }
    }

    private fun showSearchResult(
        fileUrl: String,
        fileName: String,
        fileSize: Long,
    ) {
        XPopup.Builder(context)
            .setPopupCallback(object : SimpleCallback() {
                override fun beforeShow(popupView: BasePopupView?) {
                    // Both callbacks check isOpened so the camera is never closed or opened twice.
                    if (binding.cameraView.isOpened) {
                        binding.cameraView.close()
                    }
                }

                override fun onDismiss(popupView: BasePopupView?) {
                    if (!binding.cameraView.isOpened) {
                        binding.cameraView.open()
                    }
                }
            })
            .enableDrag(false)
            .asCustom(
                ImageSearchResultPopup(
                    requireContext(),
                    fileUrl,
                    fileName,
                    fileSize,
                ) { goSearch() }
            )
            .show()
    }

    private fun goSearch() {
        ARouter.getInstance().build("/common/search").navigation(
            requireActivity(),
            object : NavCallback() {
                // The host activity finishes only once the search route has arrived, so a failed
                // navigation leaves this screen open.
                override fun onArrival(postcard: Postcard?) {
                    requireActivity().finish()
                }
            }
        )
    }

    private fun selectImage() {
        val postcard: Postcard =
            ARouter.getInstance().build("/common/media_partial_access")
        // completion resolves the route into a destination class for the plain Intent; launching
        // through selectImageLauncher sends the result back to the callback in initViews.
        LogisticsCenter.completion(postcard)
        selectImageLauncher?.launch(
            Intent(
                context,
                postcard.destination
            ).apply {
                putExtra("maxSelect", 1)
            },
        )
    }
}
