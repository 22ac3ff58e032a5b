/*
 * Lets the user view and submit a set of four document photos for a medicine-related
 * certification, then sends them to the server as a new application or an update. On start,
 * getAuthInfo loads the current record, and parseAuthInfo fills the shared reqMedicineAuth request
 * and the image views and picks the screen state. Tapping a document slot leads through camera or
 * album selection to uploadImage, which first fetches upload parameters, then posts the file and
 * stores the returned URL in the matching reqMedicineAuth field. Submitting runs checkNull, which
 * requires all four URLs and then calls submitInfo or updateInfo depending on isUpdate. A success
 * popup closes the activity when it is dismissed.
 */
package com.dalrolix.app.ui.me.auth

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.UriUtils
import com.google.gson.internal.LinkedTreeMap
import com.hjq.bar.TitleBar
import com.hjq.permissions.permission.PermissionLists
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.SimpleCallback
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityMedicineAuthBinding
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.req.ReqMedicineAuth
import com.dalrolix.app.http.res.FileUploadParam
import com.dalrolix.app.http.res.MedicineAuth
import com.dalrolix.app.ui.me.auth.demo.BusinessLicenseDemoPopup
import com.dalrolix.app.ui.me.auth.demo.IdentityCardDemoPopup
import com.dalrolix.app.ui.me.auth.demo.MedicalLicenseDemoPopup
import com.dalrolix.app.ui.me.auth.demo.PowerOfAttorneyDemoPopup
import com.dalrolix.app.utils.PictureSelectorHelper
import java.io.File
import kotlinx.coroutines.launch
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrolix.app.app.RouterPath

@Route(path = RouterPath.MEDICINE_AUTH)
class MedicineAuthActivity : BaseActivity<ActivityMedicineAuthBinding>(), View.OnClickListener {

    /**
     * Single request object shared by the whole screen: parseAuthInfo seeds it from the server
     * record, uploadImage overwrites one URL per upload, and checkNull, submitInfo and updateInfo
     * read it.
     */
    private val reqMedicineAuth = ReqMedicineAuth()

    /**
     * Set only by parseAuthInfo for audit_status 261 or 262; when true, checkNull sends to the
     * update endpoint instead of the apply endpoint.
     */
    private var isUpdate = false

    /**
     * Slot codes passed from onClick through picking and upload to choose which request field and
     * image view receive the result; 0 in selectImageType means no slot is pending.
     */
    companion object {
        private const val TYPE_MEDICAL_LICENSE = 1
        private const val TYPE_BUSINESS_LICENSE = 2
        private const val TYPE_POWER_OF_ATTORNEY = 3
        private const val TYPE_IDENTITY_CARD = 4
    }

    override fun getViewBinding() = ActivityMedicineAuthBinding.inflate(layoutInflater)

    /**
     * Opens the record screen with type 1 as an extra; the route is built by string, so a mismatch
     * shows up only at runtime.
     */
    override fun onRightClick(titleBar: TitleBar) {
        ARouter.getInstance().build("/function/auth_record")
            .withInt("type", 1)
            .navigation(this)
    }

    /**
     * Every listed view uses this activity as a single debounced click listener, so rapid double
     * taps do not open two pickers or send two submissions.
     */
    override fun initViews() {
        ClickUtils.applySingleDebouncing(
            arrayOf(
                binding.tvMedicalLicenseDemo,
                binding.tvBusinessLicenseDemo,
                binding.tvPowerOfAttorneyDemo,
                binding.tvIdentityCardDemo,
                binding.clMedicalLicense,
                binding.clBusinessLicense,
                binding.clPowerOfAttorney,
                binding.clIdentityCard,
                binding.tvSubmit,
                binding.ivMedicalLicense,
                binding.ivBusinessLicense,
                binding.ivPowerOfAttorney,
                binding.ivIdentityCard
            ), this
        )
        // Submit starts disabled and is enabled only in uploadImage after a successful upload, so
        // loading an existing record alone does not enable it.
        binding.tvSubmit.isEnabled = false
        getAuthInfo()
    }

    /**
     * Stays null until the first onStart registers it; selectImage launches it through a safe
     * call, so it does nothing if it is still null.
     */
    private var selectImageLauncher: ActivityResultLauncher<Intent>? = null

    override fun onStart() {
        super.onStart()
        // The launcher is registered once, on the first onStart; selectImage launches that
        // instance. The picker returns a "result" list of LocalMedia, and only its
        // first item is uploaded, into the slot remembered in selectImageType.
        if (selectImageLauncher == null) selectImageLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // A cancelled picker or a missing data intent is ignored, which leaves
                // selectImageType holding the last slot.
                if (it.resultCode == RESULT_OK && it.data != null) {
                    // On API 33 and above the typed getParcelableArrayListExtra overload is used;
                    // older versions use the untyped call with a reified type argument.
                    val list = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.data?.getParcelableArrayListExtra(
                            "result",
                            LocalMedia::class.java
                        )
                    } else {
                        it.data?.getParcelableArrayListExtra<LocalMedia>("result")
                    }
                    if (!list.isNullOrEmpty()) {
                        uploadImage(list[0], selectImageType)
                    }
                }
            }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_medical_license_demo -> showMedicalLicenseDemo()
            R.id.tv_business_license_demo -> showBusinessLicenseDemo()
            R.id.tv_power_of_attorney_demo -> showPowerOfAttorneyDemo()
            R.id.tv_identity_card_demo -> showIdentityCardDemo()
            R.id.tv_submit -> checkNull()
            R.id.cl_medical_license -> selectPhotoType(TYPE_MEDICAL_LICENSE)
            R.id.cl_business_license -> selectPhotoType(TYPE_BUSINESS_LICENSE)
            R.id.cl_power_of_attorney -> selectPhotoType(TYPE_POWER_OF_ATTORNEY)
            R.id.cl_identity_card -> selectPhotoType(TYPE_IDENTITY_CARD)
        }
    }

    /**
     * Bottom list with two entries: position 0 goes to the camera path behind a permission
     * request, and any other position goes to the album picker.
     */
    private fun selectPhotoType(type: Int) {
        XPopup.Builder(this)
            .isLightStatusBar(true)
            .asBottomList(
                "提示",
                arrayOf("相机拍摄", "相册选择")
            ) { position, _ ->
                if (position == 0) {
                    requestTakePicturePermission(type)
                } else {
                    selectImage(type)
                }
            }.show()
    }

    /**
     * Only the camera permission is requested; the same tip text is shown in the request and
     * passed to permissionDenied when any permission is refused.
     */
    private fun requestTakePicturePermission(type: Int) {
        val permissions = listOf(PermissionLists.getCameraPermission())
        val permissionTip = "${AppUtils.getAppName()}将使用您设备的相机权限以便拍摄照片"
        requestPermission(permissions, permissionTip) { _, deniedList ->
            if (deniedList.isEmpty()) {
                takePicture(type)
            } else {//部分权限未正常授予
                permissionDenied(permissionTip)
            }
        }
    }

    /**
     * Unlike the album path, the slot type is captured in the callback closure, so selectImageType
     * is not needed here; only the first returned item is uploaded and cancelling does nothing.
     */
    private fun takePicture(type: Int) {
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .setCompressEngine(PictureSelectorHelper.compressFileEngine)
            .setSandboxFileEngine(PictureSelectorHelper.sandboxFileEngine)
            .forResultActivity(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                    if (result?.isNotEmpty() == true) {
                        uploadImage(result[0], type)
                    }
                }

                override fun onCancel() {}
            })
    }

    /**
     * Carries the slot from selectImage to the launcher callback registered in onStart, because
     * that callback receives only the activity result.
     */
    private var selectImageType = 0

    /**
     * The route is resolved to its destination class through LogisticsCenter so that a plain
     * Intent can be built and sent through selectImageLauncher; maxSelect 1 limits the picker to
     * one item.
     */
    private fun selectImage(type: Int) {
        val postcard = ARouter.getInstance().build("/common/media_partial_access")
        LogisticsCenter.completion(postcard)
        val intent = Intent(this, postcard.destination)
        intent.putExtra("maxSelect", 1)
        selectImageLauncher?.launch(intent)
        // The result callback fires only after the picker returns, so setting the type after
        // launch still happens before uploadImage reads it.
        selectImageType = type
    }

    /**
     * getOrThrow turns a transport failure into an exception, and only content is returned, so a
     * non-OK business code is not checked here.
     */
    private suspend fun getUploadParams(): FileUploadParam {
        return RxHttp.get("v2/api/common/upload/address")
            .toAwait<HttpResult<FileUploadParam, Any?>>().awaitResult().getOrThrow().content
    }

    /**
     * Posts one multipart part named "image" to the URL and with the token returned by
     * getUploadParams; the part name is also the key uploadImage later reads from the response
     * map.
     */
    private suspend fun uploadFile(
        param: FileUploadParam,
        localMedia: LocalMedia
    ): HttpResult<LinkedTreeMap<String, LinkedTreeMap<String, String>>, Any?> {
        // On Android Q and above the picker path is parsed directly as a URI string; below Q it is
        // treated as a file path and converted to a URI.
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            Uri.parse(localMedia.path)
        else
            UriUtils.file2Uri(FileUtils.getFileByPath(localMedia.path))
        val httpRequest = RxHttp.postForm(param.fileUploadUrl)
            .setMultiForm()
            .addHeader("authorization", param.token)//文件服务器鉴权信息
            .addQuery("urlContainWH", true)//该请求路径的url是否包含宽高
            .addQuery("isThumb", true)//该请求路径下是否生成缩略图
            .addPart(
                this@MedicineAuthActivity,
                "image",
                uri
            )
        // Returns the full HttpResult so the caller can check isOk and the message; network errors
        // surface as exceptions.
        return httpRequest.toAwait<HttpResult<LinkedTreeMap<String, LinkedTreeMap<String, String>>, Any?>>()
            .awaitResult().getOrThrow()
    }

    /**
     * Two sequential requests: upload parameters, then the file. Example: a camera photo for slot
     * 2 with a successful response sets busi_lic_url to content["image"]["fileUrl"], shows
     * thumbFileUrl in ivBusinessLicense, resets selectImageType to 0 and enables submit.
     */
    private fun uploadImage(localMedia: LocalMedia, type: Int) {
        showLoading()
        lifecycleScope.launch {
            try {
                // 获取上传参数接口
                val paramResult = getUploadParams()

                // 上传文件接口
                val responseList = uploadFile(paramResult, localMedia)

                // Loading is hidden before any branch, so the OK, non-OK and empty-content paths
                // all leave the dialog closed.
                hideLoading()
                // If the response is OK but the map is empty, nothing changes, no message is shown
                // and selectImageType keeps its value.
                if (responseList.isOk()) {
                    // 响应结果是一个键值对，key为上传的name值（这个示例是"image"），value为上传结果
                    if (responseList.content.isNotEmpty()) {
                        // "fileUrl"为原图的路径，"thumbFileUrl"为缩略图路径
                        val fileUrl = responseList.content["image"]?.get("fileUrl")
                        val thumbFileUrl = responseList.content["image"]?.get("thumbFileUrl")

                        // Any type outside 1 to 4, including the reset value 0, matches no branch,
                        // so the URLs are dropped while submit is still enabled below.
                        when (type) {
                            TYPE_MEDICAL_LICENSE -> {
                                // 医疗执业许可证
                                reqMedicineAuth.license_url = fileUrl
                                binding.ivMedicalLicense.setImageURI(thumbFileUrl)
                            }
                            TYPE_BUSINESS_LICENSE -> {
                                // 营业执照
                                reqMedicineAuth.busi_lic_url = fileUrl
                                binding.ivBusinessLicense.setImageURI(thumbFileUrl)
                            }
                            TYPE_POWER_OF_ATTORNEY -> {
                                // 委托书
                                reqMedicineAuth.purchase_license_url = fileUrl
                                binding.ivPowerOfAttorney.setImageURI(thumbFileUrl)
                            }
                            TYPE_IDENTITY_CARD -> {
                                // 身份证照片
                                binding.ivIdentityCard.setImageURI(thumbFileUrl)
                                reqMedicineAuth.idcard_license_url = fileUrl
                            }
                        }
                        selectImageType = 0
                        // Enabled after any upload that returns content, even if the other three
                        // slots are still empty; checkNull is what blocks incomplete submissions.
                        binding.tvSubmit.isEnabled = true
                    }
                } else {
                    showMessage(responseList.msg)
                }
            } catch (e: Exception) {
                hideLoading()
                showMessage(e.getErrorMsg())
            }
        }
    }

    /**
     * Called once from initViews; no loading dialog is shown, and both a non-OK result and a
     * transport failure only show a message.
     */
    private fun getAuthInfo() {
        lifecycleScope.launch {
            RxHttp.get("v2/api/cust/med/auth/info")
                .toAwait<HttpResult<MedicineAuth?, Any>>().awaitResult()
                .onSuccess {
                    if (it.isOk()) {
                        parseAuthInfo(it.content)
                    } else {
                        showMessage(it.msg)
                    }
                }.onFailure {
                    showMessage(it.getErrorMsg())
                }
        }
    }

    /**
     * A null record means nothing has been submitted: submit stays visible, the title bar's right
     * text is cleared and the form keeps its empty request.
     */
    private fun parseAuthInfo(auth: MedicineAuth?) {
        if (auth == null) {
            binding.tvAuthStatus.text = "未认证"
            binding.tvAuthStatus.setTextColor(ColorUtils.getColor(R.color.c999999))
            binding.titleBar.rightTitle = null
            binding.tvSubmit.text = "提交认证信息"
            binding.tvSubmit.visibility = View.VISIBLE
            binding.llCheckStatus.visibility = View.GONE
        } else {
            // Status 261 and 262 both set isUpdate and keep submit visible with update wording;
            // 262 also shows the rejection span and the server's audit_msg; every other value
            // hides submit and shows the waiting text.
            when (auth.audit_status) {
                261 -> {
                    // 审核成功
                    isUpdate = true
                    binding.tvAuthStatus.text = "已认证"
                    binding.tvAuthStatus.setTextColor(ColorUtils.getColor(R.color.c34C759))
                    binding.tvSubmit.visibility = View.VISIBLE
                    binding.tvSubmit.text = "修改认证信息"
                    binding.llCheckStatus.visibility = View.GONE
                }
                262 -> {
                    // 审核失败
                    isUpdate = true
                    binding.tvAuthStatus.text = "未认证"
                    binding.tvSubmit.visibility = View.VISIBLE
                    binding.tvSubmit.text = "修改认证信息"
                    binding.llCheckStatus.visibility = View.VISIBLE
                    binding.tvCheckStatus.text = SpanUtils().appendImage(
                        R.drawable.icon_vip_auth_refuse,
                        SpanUtils.ALIGN_CENTER
                    ).append("审核未通过")
                        .setForegroundColor(ColorUtils.getColor(R.color.ced2e50))
                        .create()
                    binding.tvCheckStatusHint.text = auth.audit_msg
                }
                else -> {
                    // 其他
                    binding.tvAuthStatus.text = "未认证"
                    binding.tvSubmit.visibility = View.GONE
                    binding.llCheckStatus.visibility = View.VISIBLE
                    binding.tvCheckStatus.text = SpanUtils().appendImage(
                        R.drawable.icon_vip_auth_wait,
                        SpanUtils.ALIGN_CENTER
                    ).append("待审核")
                        .setForegroundColor(ColorUtils.getColor(R.color.cF69943))
                        .create()
                    binding.tvCheckStatusHint.setText(R.string.vip_auth_check_wait_tip)
                }
            }

            // Copies the stored numbers and URLs into the request, so a later update resends the
            // unchanged documents along with any newly uploaded ones.
            reqMedicineAuth.license = auth.license
            reqMedicineAuth.license_url = auth.license_url
            reqMedicineAuth.busi_lic = auth.busi_lic
            reqMedicineAuth.busi_lic_url = auth.busi_lic_url
            reqMedicineAuth.purchase_license = auth.purchase_license
            reqMedicineAuth.purchase_license_url = auth.purchase_license_url
            reqMedicineAuth.idcard_license = auth.idcard_license
            reqMedicineAuth.idcard_license_url = auth.idcard_license_url

            // Shows the stored full-size URLs, while uploads in uploadImage show the thumbnail URL
            // instead.
            binding.ivMedicalLicense.setImageURI(auth.license_url)
            binding.ivBusinessLicense.setImageURI(auth.busi_lic_url)
            binding.ivPowerOfAttorney.setImageURI(auth.purchase_license_url)
            binding.ivIdentityCard.setImageURI(auth.idcard_license_url)
        }
    }

    /**
     * Checks the four URLs in a fixed order and stops at the first one that is null or empty, so
     * only one missing document is reported per tap.
     */
    private fun checkNull() {
        if (reqMedicineAuth.license_url.isNullOrEmpty()) {
            showMessage("请上传医疗执业许可证")
            return
        }
        if (reqMedicineAuth.busi_lic_url.isNullOrEmpty()) {
            showMessage("请上传营业执照")
            return
        }
        if (reqMedicineAuth.purchase_license_url.isNullOrEmpty()) {
            showMessage("请上传采购收货委托书")
            return
        }
        if (reqMedicineAuth.idcard_license_url.isNullOrEmpty()) {
            showMessage("请上传委托人身份证照片")
            return
        }
        if (isUpdate) {
            updateInfo()
        } else {
            submitInfo()
        }
    }

    /**
     * Same request body and result handling as updateInfo; only the endpoint differs, and both
     * call submitSuccess only when the server reports OK.
     */
    private fun submitInfo() {
        lifecycleScope.launch {
            showLoading()
            RxHttp.postBody("v2/api/cust/med/auth/authApply")
                .setBody(reqMedicineAuth)
                .toAwait<HttpResult<Any?, Any?>>().awaitResult()
                .onSuccess {
                    hideLoading()
                    if (it.isOk()) {
                        submitSuccess()
                    } else {
                        showMessage(it.msg)
                    }
                }.onFailure {
                    hideLoading()
                    showMessage(it.getErrorMsg())
                }
        }
    }

    private fun updateInfo() {
        lifecycleScope.launch {
            showLoading()
            RxHttp.postBody("v2/api/cust/med/auth/authUpdate")
                .setBody(reqMedicineAuth)
                .toAwait<HttpResult<Any?, Any?>>().awaitResult()
                .onSuccess {
                    hideLoading()
                    if (it.isOk()) {
                        submitSuccess()
                    } else {
                        showMessage(it.msg)
                    }
                }.onFailure {
                    hideLoading()
                    showMessage(it.getErrorMsg())
                }
        }
    }

    /**
     * Opens a centered, scale-and-fade popup of the sample image; the other three demo methods use
     * the same popup setup.
     */
    private fun showMedicalLicenseDemo() {
        XPopup.Builder(this)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(MedicalLicenseDemoPopup(this))
            .show()
    }

    private fun showBusinessLicenseDemo() {
        XPopup.Builder(this)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(BusinessLicenseDemoPopup(this))
            .show()
    }

    /**
     * The popup's callback copies the bundled sample document from assets into the app's external
     * documents folder under a fixed name.
     */
    private fun showPowerOfAttorneyDemo() {
        XPopup.Builder(this)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(PowerOfAttorneyDemoPopup(this) {
                val destPath =
                    PathUtils.getExternalAppDocumentsPath() + File.separator + "采购收货委托书.doc"
                val result = ResourceUtils.copyFileFromAssets("entrust_demo.doc", destPath)
                // Only a successful copy is reported, with the destination path shown to the user;
                // a failed copy is silent.
                if (result) {
                    showMessage("文件已保存至$destPath", true)
                }
            })
            .show()
    }

    private fun showIdentityCardDemo() {
        XPopup.Builder(this)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(IdentityCardDemoPopup(this))
            .show()
    }

    /**
     * The popup's dismiss callback finishes the activity, so the screen closes whichever way the
     * popup is dismissed.
     */
    private fun submitSuccess() {
        XPopup.Builder(this)
            .statusBarBgColor(Color.WHITE)
            .hasStatusBar(true)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    finish()
                }
            })
            .asCustom(SubmitSuccessfulPopup(this))
            .show()
    }

}
