/*
 * Runs the VIP certification screen: it loads the user's existing certification record, fills the
 * form and a shared request object from it, lets the user pick an organization type and supply
 * license images, then sends the request as a new submission or an update. The request object
 * reqVipAuth is the state that every step shares. getAuthInfo seeds it and sets isUpdate, the
 * organization picker resets its license fields, and each successful upload writes an image URL
 * into it. Camera and gallery picks both end in uploadImage, which fetches an upload address,
 * posts the file and stores the returned URL in the matching slot. checkInfo then validates the
 * slots for the current company type, and a successful send shows a popup that closes the screen.
 */
package com.dalrolix.app.ui.me.auth

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.ImageView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.FileUtils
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
import com.lxj.xpopup.interfaces.SimpleCallback
import com.dalrolix.app.R
import com.dalrolix.app.app.UserManager
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityVipauthBinding
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.req.ReqVipAuth
import com.dalrolix.app.http.res.FileUploadParam
import com.dalrolix.app.http.res.VipAuthInfo
import com.dalrolix.app.utils.PictureSelectorHelper

import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

import kotlinx.coroutines.launch
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrolix.app.app.RouterPath

/**
 * VIP认证
 */
@Route(path = RouterPath.VIP_AUTH)
class VIPAuthActivity : BaseActivity<ActivityVipauthBinding>(), View.OnClickListener {

    /**
     * Slot codes passed from onClick through selectPhotoType to uploadImage, where they choose
     * which license field and ImageView receive the uploaded file; selectImageType uses 0 to mean
     * no slot is pending.
     */
    companion object {
        private const val TYPE_BUSINESS_LICENSE: Int = 1
        private const val TYPE_PRACTICE_LICENSE: Int = 2
        private const val TYPE_CLASS2_FILING: Int = 3
    }

    override fun getViewBinding(): ActivityVipauthBinding =
        ActivityVipauthBinding.inflate(layoutInflater)

    /**
     * The right title is set only in parseResult when the server returned a record, so this opens
     * the change-record screen with type 0 only in that case.
     */
    override fun onRightClick(titleBar: TitleBar) {
        ARouter.getInstance().build("/function/auth_record").withInt("type", 0).navigation(this)
    }

    /**
     * The single request body for both POST and PUT. It is filled from the server record, the
     * organization picker and uploads, and it is never rebuilt; only onSelectOrganizeType clears
     * some of its license fields.
     */
    private val reqVipAuth = ReqVipAuth()

    /**
     * 是否是更新认证信息
     */
    private var isUpdate = false

    override fun initViews() {
        // Routes every tappable view to onClick with single-click debouncing, so a double tap
        // cannot open two pickers or send the form twice.
        ClickUtils.applySingleDebouncing(
            arrayOf(
                binding.clOrganizeType,
                binding.clLicense1,
                binding.clLicense2,
                binding.clLicense3,
                binding.tvSubmit,
                binding.ivLicense1,
                binding.ivLicense2,
                binding.ivLicense3
            ), this
        )
        // The customer id is set once here, before any request can be built, and is carried in
        // every submission.
        reqVipAuth.cust_id = UserManager.instance.userId

        // 设置提交按钮不可用
        binding.tvSubmit.isEnabled = false

        //查询是否已经认证
        getAuthInfo()
    }

    /**
     * Stays null until onStart registers it; selectImage launches through a safe call, so a
     * gallery pick before registration does nothing.
     */
    private var selectImageLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Carries the slot code across the gallery round trip, because the result callback has no
     * other way to learn it; uploadImage resets it to 0 after a successful upload.
     */
    private var selectImageType = 0

    override fun onStart() {
        super.onStart()
        // The null check keeps registration to a single time even though onStart runs each time
        // the activity returns to the foreground.
        if (selectImageLauncher == null) selectImageLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                    // API 33 and later use the typed overload, and older releases use the generic
                    // one; both read the picked media list under the key "result".
                    val selectList = if (Build.VERSION.SDK_INT >= 33) {
                        result.data?.getParcelableArrayListExtra(
                            "result",
                            LocalMedia::class.java
                        )
                    } else {
                        result.data?.getParcelableArrayListExtra<LocalMedia>(
                            "result"
                        )
                    }

                    // A missing or empty list ends silently. Only the first item is used, which
                    // matches the maxSelect of 1 sent in selectImage.
                    if (selectList.isNullOrEmpty()) return@registerForActivityResult;
                    val localMedia = selectList[0]
                    uploadImage(localMedia, selectImageType)
                }
            }
    }

    override fun onClick(view: View) {
        when (view.id) {
            //单位类型
            R.id.cl_organize_type -> {
                selectOrganizeType()
            }

            //营业执照
            R.id.cl_license_1 -> {
                selectPhotoType(TYPE_BUSINESS_LICENSE)

            }

            //执业许可证
            R.id.cl_license_2 -> {
                selectPhotoType(TYPE_PRACTICE_LICENSE)
            }

            //第二类许可证
            R.id.cl_license_3 -> {
                selectPhotoType(TYPE_CLASS2_FILING)
            }

            //提交
            R.id.tv_submit -> {
                checkInfo()
            }

            // The casts assume these three IDs are ImageViews; a tap on one opens a preview of
            // that slot's uploaded image.
            R.id.iv_license_1 -> viewLicense1Image(view as ImageView)
            R.id.iv_license_2 -> viewLicense2Image(view as ImageView)
            R.id.iv_license_3 -> viewLicense3Image(view as ImageView)
        }
    }

    /**
     * An empty slot has no URL, so a tap on its image does nothing instead of opening an empty
     * preview.
     */
    private fun viewLicense1Image(view: ImageView) {
        val url = reqVipAuth.busi_lic_picUrl
        if (url.isNullOrEmpty()) {
            return
        }
        viewImage(view, url)
    }

    private fun viewLicense2Image(view: ImageView) {
        // Slot 2 holds a different license for each company type: 240 reads picUrl and 243 reads
        // medical_lic_picUrl. Any other company_type gives null, so nothing opens.
        val url = when (reqVipAuth.company_type) {
            //医疗机构执业许可证
            240 -> reqVipAuth.picUrl
            //医疗器械经营许可证
            243 -> reqVipAuth.medical_lic_picUrl
            else -> null
        }
        if (url.isNullOrEmpty()) {
            return
        }
        viewImage(view, url)
    }

    /**
     * Slot 3 is used only for type 243, but its URL is read without checking the type; a null or
     * empty URL simply stops here.
     */
    private fun viewLicense3Image(view: ImageView) {
        val url = reqVipAuth.class2_license_picUrl
        if (url.isNullOrEmpty()) {
            return
        }
        viewImage(view, url)
    }

    /**
     * 获取认证信息, 判断是否已认证
     */
    private fun getAuthInfo() {
        // The request runs in lifecycleScope, so it is cancelled if the activity is destroyed. A
        // server-side refusal shows result.msg, and a transport failure shows the message derived
        // from the exception.
        lifecycleScope.launch {
            RxHttp.get("v2/api/cust/auth/info")
                .toAwait<HttpResult<VipAuthInfo?, Any>>()
                .awaitResult { result ->
                    if (result.isOk()) {
                        parseResult(result)
                    } else {
                        showMessage(result.msg)
                    }
                }.onFailure {
                    showMessage(it.getErrorMsg())
                }
        }
    }

    /**
     * Three cases fill the screen: null content (no record), audit_status 260, and 261 or 262. Any
     * other status only sets the right title and leaves the rest of the layout as inflated.
     */
    private fun parseResult(httpResult: HttpResult<VipAuthInfo?, Any>) {
        httpResult.content.let { content ->
            if (content == null) {
                //未认证
                binding.tvAuthStatus.text = "未认证"
                binding.tvAuthStatus.setTextColor(ColorUtils.getColor(R.color.c9297A5))
                binding.clOrganizeType.isClickable = true
                binding.ivOrganizeTypeArrow.visibility = View.VISIBLE
                binding.tvSubmit.text = "提交认证信息"

                // With no record there is nothing to show under change records. The code then
                // defaults the form to position 0, which sets company_type to 240, so checkInfo
                // has a type to validate against.
                binding.titleBar.rightTitle = null

                //认证信息隐藏
                binding.clCompany.visibility = View.GONE

                //单位类型默认机构
                onSelectOrganizeType(0, "医疗机构")
            } else {
                binding.titleBar.rightTitle = "修改记录"
                // Status 260 makes the form read-only: submit is hidden, the type arrow and row
                // click are off, and the banner shows the waiting state. The server URLs and ids
                // are still copied into reqVipAuth so the image taps can preview them.
                if (content.audit_status == 260) {//未认证
                    binding.tvAuthStatus.text = "未认证"
                    binding.tvAuthStatus.setTextColor(ColorUtils.getColor(R.color.c9297A5))
                    binding.clCompany.visibility = View.GONE

                    binding.clOrganizeType.isClickable = false
                    binding.ivOrganizeTypeArrow.visibility = View.GONE

                    binding.tvSubmit.visibility = View.GONE
                    binding.tvMaskTip.visibility = View.GONE
                    binding.ivLicense1.setImageURI(content.busi_lic_pic)
                    reqVipAuth.busi_lic_picUrl = content.busi_lic_pic
                    reqVipAuth.busi_lic_imgId = content.busi_lic
                    binding.tvLicense1.text = "营业执照"
                    binding.ivLicense1Arrow.visibility = View.GONE


                    //待审核
                    binding.llCheck.visibility = View.VISIBLE
                    // Only the license rows are made unclickable; the ImageViews keep their
                    // listeners, so previews still open in this state.
                    binding.clLicense1.isClickable = false
                    binding.clLicense2.isClickable = false
                    binding.clLicense3.isClickable = false
                    binding.tvCheckStatus.text = SpanUtils()
                        .appendImage(R.drawable.icon_vip_auth_wait, 2)
                        .append("待审核")
                        .setForegroundColor(ColorUtils.getColor(R.color.cF69943))
                        .create()
                    binding.tvCheckContent.setText(R.string.vip_auth_check_wait_tip)

                    //单位类型
                    reqVipAuth.company_type = content.company_type
                    // The company type decides what slot 2 holds. For 240 the third row is hidden;
                    // for 243 the third row is shown with the class-2 filing image, and its mask
                    // is hidden because the form cannot be edited.
                    if (content.company_type == 240) {
                        binding.tvOrganizeType.text = "医疗机构"
                        binding.ivLicense2.setImageURI(content.license_imgUrl)
                        reqVipAuth.picUrl = content.license_imgUrl
                        reqVipAuth.imgId = content.license
                        binding.tvLicense2.text = "医疗机构执业许可证"
                        binding.ivLicense2Arrow.visibility = View.GONE
                        binding.clLicense3.visibility = View.GONE

                    } else if (content.company_type == 243) {//医疗器械销售
                        binding.tvOrganizeType.text = "医疗器械销售公司"
                        binding.ivLicense2.setImageURI(content.medical_lic_pic)
                        reqVipAuth.medical_lic_picUrl = content.medical_lic_pic
                        reqVipAuth.medical_lic_imgId = content.medical_lic
                        binding.tvLicense2.text = "医疗器械经营许可证"
                        binding.ivLicense2Arrow.visibility = View.GONE

                        //第二类医疗器械经营备案凭证
                        binding.clLicense3.visibility = View.VISIBLE
                        binding.ivLicense3.setImageURI(content.class2_license_pic)
                        reqVipAuth.class2_license_picUrl = content.class2_license_pic
                        reqVipAuth.class2_license_imgId = content.class2_license
                        binding.ivLicense3Arrow.visibility = View.GONE
                        binding.tvLicense3Mask.visibility = View.GONE
                    }

                } else if (content.audit_status == 261 || content.audit_status == 262) { //已认证 或 已拒绝
                    // A record that is approved or refused already exists, so checkInfo will send
                    // a PUT update instead of a new POST.
                    isUpdate = true
                    // 261 shows the approved status and company name. 262 shows the refusal banner
                    // with the server's audit_msg as the reason, and hides the company block.
                    if (content.audit_status == 261) {//已认证
                        binding.llCheck.visibility = View.GONE
                        binding.tvAuthStatus.text = "已认证"
                        binding.tvAuthStatus.setTextColor(ColorUtils.getColor(R.color.c34C759))
                        binding.clCompany.visibility = View.VISIBLE

                        binding.tvCompanyName.text = content.company_name
                    } else {//已拒绝
                        binding.tvAuthStatus.text = "未认证"
                        binding.tvAuthStatus.setTextColor(ColorUtils.getColor(R.color.c9297A5))
                        binding.llCheck.visibility = View.VISIBLE
                        binding.tvCheckStatus.text = SpanUtils()
                            .appendImage(R.drawable.icon_vip_auth_refuse, 2)
                            .append("审核未通过")
                            .setForegroundColor(ColorUtils.getColor(R.color.ced2e50))
                            .create()
                        binding.tvCheckContent.text = content.audit_msg
                        binding.clCompany.visibility = View.GONE
                    }
                    // Both 261 and 262 leave the form editable. The submit button is still
                    // disabled from initViews, though, and only a successful upload enables it, so
                    // at least one image must be replaced before the user can resubmit.
                    binding.tvSubmit.text = "修改认证信息"
                    binding.tvSubmit.visibility = View.VISIBLE
                    binding.ivOrganizeTypeArrow.visibility = View.VISIBLE
                    binding.clOrganizeType.isClickable = true
                    binding.tvMaskTip.visibility = View.VISIBLE
                    binding.ivLicense1.setImageURI(content.busi_lic_pic)
                    reqVipAuth.busi_lic_picUrl = content.busi_lic_pic
                    reqVipAuth.busi_lic_imgId = content.busi_lic
                    binding.tvLicense1.text = "营业执照"
                    //单位类型
                    reqVipAuth.company_type = content.company_type
                    // The same field copy as in the 260 branch, but the arrows and the slot-3 mask
                    // are shown, which marks the slots as replaceable.
                    if (content.company_type == 240) {
                        binding.tvOrganizeType.text = "医疗机构"
                        binding.ivLicense2.setImageURI(content.license_imgUrl)
                        reqVipAuth.picUrl = content.license_imgUrl
                        reqVipAuth.imgId = content.license
                        binding.tvLicense2.text = "医疗机构执业许可证"
                        binding.ivLicense2Arrow.visibility = View.VISIBLE
                        binding.clLicense3.visibility = View.GONE

                    } else if (content.company_type == 243) {//医疗器械销售
                        binding.tvOrganizeType.text = "医疗器械销售公司"
                        binding.ivLicense2.setImageURI(content.medical_lic_pic)
                        reqVipAuth.medical_lic_picUrl = content.medical_lic_pic
                        reqVipAuth.medical_lic_imgId = content.medical_lic
                        binding.tvLicense2.text = "医疗器械经营许可证"
                        binding.ivLicense2Arrow.visibility = View.VISIBLE

                        //第二类医疗器械经营备案凭证
                        binding.clLicense3.visibility = View.VISIBLE
                        binding.ivLicense3.setImageURI(content.class2_license_pic)
                        reqVipAuth.class2_license_picUrl = content.class2_license_pic
                        reqVipAuth.class2_license_imgId = content.class2_license
                        binding.ivLicense3Arrow.visibility = View.VISIBLE
                        binding.tvLicense3Mask.visibility = View.VISIBLE
                    }
                }

            }
        }
    }

    /**
     * 选择单位类型
     */
    private fun selectOrganizeType() {
        // The list order is the contract with onSelectOrganizeType: position 0 becomes company
        // type 240 and position 1 becomes 243, and the tapped text is shown as the type label.
        val selectTitles = arrayOf("医疗机构", "医疗器械销售公司")
        XPopup.Builder(this)
            .isLightStatusBar(true)
            .isLightNavigationBar(true)
            .asBottomList("单位类型", selectTitles) { position, text ->
                onSelectOrganizeType(position, text)
            }
            .show()
    }

    /**
     * Switching types keeps the business license but clears the chosen type's own license fields
     * and images, so they must be uploaded again. For example, picking position 1 sets 243, shows
     * row 3 and nulls the medical and class-2 URLs and ids. The other type's fields are not
     * touched.
     */
    private fun onSelectOrganizeType(position: Int, text: String) {
        binding.tvLicense1.text = "营业执照"
        binding.tvOrganizeType.text = text
        when (position) {
            //医疗机构
            0 -> {
                reqVipAuth.company_type = 240
                binding.clLicense3.visibility = View.GONE

                //医疗机构执业许可证
                reqVipAuth.imgId = null
                reqVipAuth.picUrl = null
                binding.tvLicense2.text = "医疗机构执业许可证"
                // picUrl was just nulled, so this call clears the slot-2 image.
                binding.ivLicense2.setImageURI(reqVipAuth.picUrl)
            }

            //医疗器械销售公司
            1 -> {
                reqVipAuth.company_type = 243
                binding.clLicense3.visibility = View.VISIBLE

                //医疗器械经营许可证
                binding.tvLicense2.text = "医疗器械经营许可证"
                reqVipAuth.medical_lic_imgId = null
                reqVipAuth.medical_lic_picUrl = null
                binding.ivLicense2.setImageURI(reqVipAuth.medical_lic_picUrl)

                //第二类医疗器械经营备案凭证
                reqVipAuth.class2_license_imgId = null
                reqVipAuth.class2_license_picUrl = null
                binding.ivLicense3.setImageURI(reqVipAuth.class2_license_picUrl)
            }
        }
    }

    /**
     * 选择图片方式
     */
    private fun selectPhotoType(type: Int) {
        // Position 0 goes through the camera permission request first; any other position opens
        // the gallery directly.
        XPopup.Builder(this)
            .isLightStatusBar(true)
            .asBottomList("提示", arrayOf("相机拍摄", "相册选择")) { position, text ->
                if (position == 0) {
                    requestTakePicturePermission(type)
                } else {
                    selectImage(type)
                }
            }.show()
    }

    /**
     * The type is captured in the callback closure. The camera opens only when nothing was denied;
     * otherwise permissionDenied is shown with the same reason text.
     */
    private fun requestTakePicturePermission(type: Int) {
        val permissions = listOf(
            PermissionLists.getCameraPermission(),
        )
        val reason = "${AppUtils.getAppName()}将使用您设备的相机权限以便拍摄照片"
        requestPermission(
            permissions,
            reason
        ) { grantedList, deniedList ->
            if (deniedList.isEmpty()) {
                takePicture(type)
            } else {
                permissionDenied(reason)
            }
        }
    }

    /**
     * Captures one photo and runs it through the shared compress and sandbox engines. The slot
     * code comes from the closure, so selectImageType is not used on this path, and a cancel does
     * nothing.
     */
    private fun takePicture(type: Int) {
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .setCompressEngine(PictureSelectorHelper.compressFileEngine)
            .setSandboxFileEngine(PictureSelectorHelper.sandboxFileEngine)
            .forResultActivity(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result.isNullOrEmpty()) return
                    val localMedia = result[0]
                    uploadImage(localMedia, type)
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * LogisticsCenter.completion resolves the route to its Activity class, so the screen can be
     * started through the result launcher instead of ARouter navigation, which lets the registered
     * callback receive the picked list.
     */
    private fun selectImage(type: Int) {
        val postcard = ARouter.getInstance().build("/common/media_partial_access")
        LogisticsCenter.completion(postcard)
        val intent = Intent(this, postcard.destination)
        intent.putExtra("maxSelect", 1)
        selectImageLauncher?.launch(intent)
        // The slot code is stored after launching, but the callback runs only after the picker
        // returns, so the code is already set when uploadImage reads it.
        this.selectImageType = type
    }

    /**
     * getOrThrow turns a failed request into an exception, which the try block in uploadImage
     * catches and shows as a message.
     */
    private suspend fun getUploadParams(): FileUploadParam {
        return RxHttp.get("v2/api/common/upload/address")
            .toAwait<HttpResult<FileUploadParam, Any?>>()
            .awaitResult().getOrThrow().content
    }

    /**
     * 上传文件
     */
    private suspend fun uploadFile(
        param: FileUploadParam, localMedia: LocalMedia
    ): HttpResult<LinkedTreeMap<String, LinkedTreeMap<String, String>>, Any?> {
        // On Android Q and later the media path is parsed as a URI string; earlier releases
        // convert a file path to a URI through UriUtils.
        val fileUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Uri.parse(localMedia.path)
        } else {
            UriUtils.file2Uri(FileUtils.getFileByPath(localMedia.path))
        }

        // A multipart post to the address from getUploadParams, with its token sent as the
        // authorization header. The part is named "image", which is the key uploadImage reads from
        // the response map.
        return RxHttp.postForm(param.fileUploadUrl)
            .setMultiForm()
            .addHeader("authorization", param.token)
            .addQuery("urlContainWH", true)
            .addQuery("isThumb", true)
            .addPart(this, "image", fileUri)
            .toAwait<HttpResult<LinkedTreeMap<String, LinkedTreeMap<String, String>>, Any?>>()
            .awaitResult().getOrThrow()
    }

    /**
     * 上传图片
     */
    private fun uploadImage(localMedia: LocalMedia, type: Int) {
        // The loading indicator is shown before the coroutine starts, and it is hidden on both the
        // result path and the exception path.
        showLoading()
        lifecycleScope.launch {
            try {
                val param = getUploadParams()
                val result = uploadFile(param, localMedia)
                hideLoading()
                if (result.isOk()) {
                    // An empty response map changes nothing and shows no message, so the submit
                    // button stays disabled.
                    if (result.content.isNotEmpty()) {
                        // For a response like {"image": {"fileUrl": A, "thumbFileUrl": B}}, A is
                        // stored in the request for submission and B is shown in the slot's
                        // ImageView. A missing key gives null for either value.
                        val fileUrl = result.content["image"]?.get("fileUrl")
                        val thumbFileUrl = result.content["image"]?.get("thumbFileUrl")
                        when (type) {
                            TYPE_BUSINESS_LICENSE -> {
                                //营业执照
                                reqVipAuth.busi_lic_picUrl = fileUrl
                                binding.ivLicense1.setImageURI(thumbFileUrl)
                            }

                            // Slot 2 serves both company types, so the URL is written to both
                            // fields; then checkInfo and viewLicense2Image find it whichever type
                            // is current.
                            TYPE_PRACTICE_LICENSE -> {
                                //医疗机构执业许可证 和 医疗器械经营许可证
                                reqVipAuth.picUrl = fileUrl
                                reqVipAuth.medical_lic_picUrl = fileUrl
                                binding.ivLicense2.setImageURI(thumbFileUrl)
                            }

                            TYPE_CLASS2_FILING -> {
                                //第二类医疗器械经营备案凭证
                                reqVipAuth.class2_license_picUrl = fileUrl
                                binding.ivLicense3.setImageURI(thumbFileUrl)
                            }
                        }
                        // Cleared only after a successful upload; a failed gallery upload leaves
                        // the old code in place until the next pick sets it again.
                        selectImageType = 0

                        //设置提交按钮可用
                        binding.tvSubmit.isEnabled = true
                    }
                } else {
                    showMessage(result.msg)
                }
            } catch (e: Exception) {
                hideLoading()
                showMessage(e.getErrorMsg())
            }
        }


    }

    /**
     * 检查认证信息
     */
    private fun checkInfo() {
        // Validation runs in screen order and stops at the first missing image, showing its
        // message. A company_type other than 240 or 243 passes no branch and sends nothing.
        if (reqVipAuth.company_type == 240) {
            if (reqVipAuth.busi_lic_picUrl.isNullOrEmpty()) {
                showMessage("请选择营业执照")
                return
            }
            if (reqVipAuth.picUrl.isNullOrEmpty()) {
                showMessage("请选择医疗机构执业许可证")
                return
            }
            // isUpdate is set only by parseResult for status 261 or 262; every other case posts a
            // new submission.
            if (isUpdate) {
                updateAuthInfo()
            } else {
                submitAuthInfo()
            }
        } else if (reqVipAuth.company_type == 243) {
            if (reqVipAuth.busi_lic_picUrl.isNullOrEmpty()) {
                showMessage("请选择营业执照")
                return
            }
            if (reqVipAuth.medical_lic_picUrl.isNullOrEmpty()) {
                showMessage("请选择医疗器械经营许可证")
                return
            }
            if (reqVipAuth.class2_license_picUrl.isNullOrEmpty()) {
                showMessage("请选择医疗器械经营备案凭证")
                return
            }
            if (isUpdate) {
                updateAuthInfo()
            } else {
                submitAuthInfo()
            }
        }

    }

    /**
     * 提交认证信息
     */
    private fun submitAuthInfo() {
        // A POST of the whole reqVipAuth as the body. The loading indicator is hidden on both the
        // result path and the failure path, and only a successful result leads to the success
        // popup.
        lifecycleScope.launch {
            showLoading()
            RxHttp.postBody("v2/api/cust/auth/authentication")
                .setBody(reqVipAuth)
                .toAwait<HttpResult<Any, Any>>()
                .awaitResult { result ->
                    hideLoading()
                    if (result.isOk()) {
                        submitSuccess()
                    } else {
                        showMessage(result.msg)
                    }
                }.onFailure {
                    hideLoading()
                    showMessage(it.getErrorMsg())
                }

        }
    }

    /**
     * 更新认证信息
     */
    private fun updateAuthInfo() {
        // This sends the same body as submitAuthInfo, but as a PUT to the update endpoint; its
        // result handling matches submitAuthInfo.
        lifecycleScope.launch {
            showLoading()
            RxHttp.putBody("v2/api/cust/auth/update")
                .setBody(reqVipAuth)
                .toAwait<HttpResult<Any, Any>>()
                .awaitResult { result ->
                    hideLoading()
                    if (result.isOk()) {
                        submitSuccess()
                    } else {
                        showMessage(result.msg)
                    }
                }.onFailure {
                    hideLoading()
                    showMessage(it.getErrorMsg())
                }

        }
    }

    /**
     * 提交成功
     */
    private fun submitSuccess() {
        // The dismiss callback finishes the activity, so the screen closes however the success
        // popup is dismissed.
        val context = this
        XPopup.Builder(context)
            .statusBarBgColor(Color.WHITE)
            .isLightStatusBar(true)
            .hasStatusBar(true)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    finish()
                }

            })
            .asCustom(SubmitSuccessfulPopup(context))
            .show()
    }
}
