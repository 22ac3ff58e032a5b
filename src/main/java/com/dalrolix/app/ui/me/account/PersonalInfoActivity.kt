/*
 * Shows the signed-in user's profile and lets it be edited: avatar, nickname, real name, gender,
 * age and QQ. Each edit dialog writes straight into the cached UserInfo object `info` and updates
 * its label, and nothing is sent until the save button is pressed. An avatar comes from the camera
 * or a picker screen, is cropped square, and is uploaded at once; the returned URL is stored in
 * `info`. Saving checks field lengths, PUTs the whole `info` object, then re-fetches the profile,
 * hands it to UserManager, broadcasts RefreshUserInfoEvent and closes the screen.
 */
package com.dalrolix.app.ui.me.account

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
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
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.UriUtils
import com.google.gson.internal.LinkedTreeMap
import com.hjq.permissions.permission.PermissionLists
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopupext.listener.CommonPickerListener
import com.lxj.xpopupext.popup.CommonPickerPopup
import com.yalantis.ucrop.UCrop
import com.dalrolix.app.R
import com.dalrolix.app.app.UserManager
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityPersonalInfoBinding
import com.dalrolix.app.event.RefreshUserInfoEvent
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.errorMsg
import com.dalrolix.app.http.res.FileUploadParam
import com.dalrolix.app.http.res.UserInfo
import com.dalrolix.app.utils.PictureSelectorHelper
import java.io.File
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * Reached through the ARouter path "/account/personal_info"; clicks on the listed rows are routed
 * to onClick.
 */
@Route(path = "/account/personal_info")
class PersonalInfoActivity : BaseActivity<ActivityPersonalInfoBinding>(), View.OnClickListener {

    /**
     * Both launchers stay null until the first onStart, so any `?.launch` call made before then
     * does nothing.
     */
    private var selectImageLauncher: ActivityResultLauncher<Intent>? = null
    private var cropImageLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Display labels whose positions 0, 1 and 2 stand for the gender codes 10, 11 and 49 used by
     * loadUserInfo, onClick and modifySex.
     */
    private val genderData = arrayOf("男", "女", "保密")

    /**
     * Read once when the activity is created; every dialog edits this object, and modifyUserInfo
     * sends it as the request body.
     */
    private val info: UserInfo? = UserManager.instance.userInfo

    override fun getViewBinding(): ActivityPersonalInfoBinding {
        return ActivityPersonalInfoBinding.inflate(layoutInflater)
    }

    override fun initViews() {

        // Single debouncing lets one of these views fire once and then ignores further taps for a
        // short window, so a double tap cannot open two dialogs or send two saves.
        ClickUtils.applySingleDebouncing(
            arrayOf<View>(
                binding.clHeadImage,
                binding.rlNickName,
                binding.rlName,
                binding.rlAge,
                binding.rlSex,
                binding.rlQq,
                binding.tvSave
            ),
            this
        )

        // Fills the labels from `info` only once; after that each dialog updates its own label.
        loadUserInfo()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the activity becomes visible, so this guard registers the
        // launchers only once.
        if (selectImageLauncher != null) return

        // Receives the picker screen opened by selectorHeadImage and reads the chosen media from
        // the "result" extra.
        selectImageLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                val data = it.data
                if (it.resultCode == Activity.RESULT_OK && it.data != null) {
                    // API 33 added the typed getParcelableArrayListExtra overload; older releases
                    // need the untyped, deprecated call.
                    val localMediaList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data!!.getParcelableArrayListExtra(
                            "result",
                            LocalMedia::class.java
                        )
                    } else {
                        data!!.getParcelableArrayListExtra<LocalMedia>("result")
                    }
                    // Only the first item is cropped, which matches the maxSelect of 1 that
                    // selectorHeadImage sends.
                    localMediaList?.let {
                        if (it.isNotEmpty()) {
                            cropImage(it[0])
                        }
                    }
                }
            }

        // Receives UCrop's result; UCrop.getOutput returns the destination URI that cropImage set,
        // and the upload starts at once.
        cropImageLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK && it.data != null) {
                    val cropImageUri = UCrop.getOutput(it.data!!)
                    cropImageUri?.let { uri ->
                        uploadHeadImage(uri)
                    }
                }
            }
    }

    private fun loadUserInfo() {
        binding.ivHead.setImageURI(info?.icon_url)
        binding.tvNickName.text = info?.nickname
        binding.tvName.text = info?.real_name
        // Codes other than 10, 11 and 49, or a null `info`, leave the gender label as it was in
        // the layout.
        when (info?.gender) {
            10 -> {
                binding.tvSex.text = genderData[0]
            }
            11 -> {
                binding.tvSex.text = genderData[1]
            }
            49 -> {
                binding.tvSex.text = genderData[2]
            }
        }
        binding.tvAge.text = info?.age.toString()
        binding.tvQq.text = info?.qq
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.cl_head_image -> {
                selectPhotoType()
            }
            R.id.rl_nick_name -> {
                modifyNickName(info?.nickname)
            }
            R.id.rl_name -> {
                modifyName(info?.real_name)
            }
            R.id.rl_sex -> {
                // Maps the stored code to a preselected row. 11 gives 1 and 49 gives 2. Anything
                // else, including 10 and null, gives 0.
                val index = when (info?.gender) {
                    in arrayOf(11) -> {
                        1
                    }
                    in arrayOf(49) -> {
                        2
                    }
                    else -> {
                        0
                    }
                }

                modifySex(index)
            }
            R.id.rl_age -> {
                modifyAge(info?.age)
            }
            R.id.rl_qq -> {
                modifyQQ(info?.qq)
            }
            R.id.tv_save -> {
                modifyUserInfo()
            }
        }
    }

    /** 选择头像类型 */
    private fun selectPhotoType() {
        // A bottom sheet with two options. Position 0 is the camera, which needs a runtime
        // permission first. Any other position opens the picker screen.
        XPopup.Builder(this)
            .isLightStatusBar(true).asBottomList(
                "提示",
                arrayOf("相机拍摄", "相册选择")
            ) { position, text ->
                if (position == 0) {
                    requestTakePicturePermission()
                } else {
                    selectorHeadImage()
                }
            }.show()
    }

    /** 申请相机权限 */
    private fun requestTakePicturePermission() {
        val permissions = listOf(
            PermissionLists.getCameraPermission()
        )

        // The same text is passed to the permission request and, on denial, to permissionDenied.
        val deniedTips = "${AppUtils.getAppName()}将使用您设备的相机权限以便拍摄照片"

        // The camera opens only when no permission was denied. Otherwise the denial message is
        // shown and the flow ends.
        requestPermission(permissions, deniedTips) { grantedList, deniedList ->
            if (deniedList.isEmpty()) {
                takePicture()
            } else {
                permissionDenied(deniedTips)
            }
        }
    }

    /** 拍照 */
    private fun takePicture() {
        // The camera result comes back through this callback and goes straight to cropImage,
        // without using selectImageLauncher.
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .setCompressEngine(PictureSelectorHelper.compressFileEngine)
            .setSandboxFileEngine(PictureSelectorHelper.sandboxFileEngine)
            .forResultActivity(object :
                OnResultCallbackListener<LocalMedia> {

                // Cancelling or returning an empty list does nothing.
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (!result.isNullOrEmpty()) {
                        cropImage(result[0])
                    }
                }

                override fun onCancel() {
                }
            })
    }

    /** 选择头像 */
    private fun selectorHeadImage() {
        // LogisticsCenter.completion resolves the route to its destination Activity class. This
        // lets the screen start with an explicit Intent through selectImageLauncher, so its result
        // is delivered there.
        val postcard = ARouter.getInstance().build("/common/media_partial_access")
        LogisticsCenter.completion(postcard)

        val intent = Intent(this, postcard.destination)
        intent.putExtra("maxSelect", 1)

        selectImageLauncher?.launch(intent)
    }

    /** 裁剪图片 */
    private fun cropImage(localMedia: LocalMedia) {
        // The output file gets a timestamp name in the external app cache, so each crop writes to
        // a new file, for example <cache>/1700000000000.jpg.
        val path = PathUtils.getExternalAppCachePath() +
                File.separator + TimeUtils.getNowMills() + ".jpg"

        // If the file can't be created, the crop is silently skipped.
        if (FileUtils.createOrExistsFile(path)) {

            // From Android 10 the media path is treated as a URI string. Before that it is a file
            // path that must be converted to a URI.
            val sourceUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Uri.parse(localMedia.path)
            } else {
                UriUtils.file2Uri(FileUtils.getFileByPath(localMedia.path))
            }
            val destinationUri = Uri.fromFile(FileUtils.getFileByPath(path))

            // The crop result goes to cropImageLauncher, which then uploads the cropped image.
            val uCrop = UCrop.of(sourceUri, destinationUri)
            uCrop.withOptions(buildOptions())

            cropImageLauncher?.launch(uCrop.getIntent(this))
        }
    }


    /**
     * Sets a fixed square crop with hidden bottom controls and no frame or grid. The output is PNG
     * even though the file name ends in .jpg.
     */
    private fun buildOptions(): UCrop.Options {
        val options = UCrop.Options()

        options.setHideBottomControls(true)
        options.setFreeStyleCropEnabled(false)
        options.setShowCropFrame(false)
        options.setShowCropGrid(false)
        options.setCompressionFormat(Bitmap.CompressFormat.PNG)
        options.setCircleDimmedLayer(false)

        // A 1:1 ratio with free-style cropping disabled forces a square avatar.
        options.withAspectRatio(1f, 1f)

        options.setStatusBarColor(ColorUtils.getColor(R.color.black))
        options.setToolbarColor(ColorUtils.getColor(R.color.black))
        options.setToolbarWidgetColor(ColorUtils.getColor(R.color.white))

        return options
    }

    /**
     * 修改昵称
     */
    private fun modifyNickName(nickName: String?) {
        // The title depends on whether a nickname already exists; a null and an empty nickname are
        // handled the same way.
        val title = if (nickName.isNullOrEmpty()) "新增昵称" else "修改昵称"

        XPopup.Builder(this)
            .isLightStatusBar(true)
            .autoOpenSoftInput(true)
            .asInputConfirm(
                title,
                null,
                nickName,
                null
            ) {
                // Writes the entered text into `info` with no length check; the 20-character limit
                // is enforced only in modifyUserInfo.
                info?.nickname = it
                binding.tvNickName.text = it
            }.show()
    }

    /**
     * 修改姓名
     */
    private fun modifyName(name: String?) {
        XPopup.Builder(this)
            .autoOpenSoftInput(true)
            .asInputConfirm(
                getString(R.string.name),
                null,
                name,
                null
            ) {
                info?.real_name = it
                binding.tvName.text = it
            }.show()
    }

    /**
     * 修改性别
     */
    private fun modifySex(index: Int) {
        // `index` preselects the current gender row.
        XPopup.Builder(this)
            .asCenterList(
                getString(R.string.sex),
                genderData,
                null,
                index
            ) { position, text ->

                when (position) {
                    // Turns the chosen row back into its stored code, the reverse of the mapping
                    // in onClick.
                    0 -> info?.gender = 10
                    1 -> info?.gender = 11
                    2 -> info?.gender = 49
                }

                binding.tvSex.text = text
            }.show()
    }

    /**
     * 修改年龄
     */
    private fun modifyAge(age: Int? = 16) {
        // `age` is a default parameter, so 16 applies only when the argument is left out; onClick
        // always passes info?.age.
        val popup = CommonPickerPopup(this)
        val dataList = ArrayList<String>()

        // Builds 45 entries from "16" to "60". Entry i holds the age i + 16.
        for (index in 16 until 61) {
            dataList.add(index.toString())
        }
        popup.setPickerData(dataList)
        // Preselects the entry whose text equals the current age; age 30 selects index 14.
        popup.setCurrentItem(dataList.indexOf(age.toString()))

        popup.setCommonPickerListener(object :
            CommonPickerListener {
            override fun onItemSelected(index: Int, data: String) {
                // Uses the same offset as the list, so index 14 stores age 30.
                info?.age = index + 16
                binding.tvAge.text = data
            }

            override fun onCancel() {
            }
        })


        XPopup.Builder(this)
            .asCustom(popup)
            .show()
    }

    /**
     * 修改QQ号
     */
    private fun modifyQQ(qq: String?) {
        XPopup.Builder(this)
            .autoOpenSoftInput(true)
            .asInputConfirm(
                getString(R.string.qq),
                null,
                qq,
                null
            ) {
                info?.qq = it
                binding.tvQq.text = it
            }.show()
    }

    /** 上传头像 */
    private fun uploadHeadImage(cropImageUri: Uri) {
        // Upload is done in two steps: fetch the upload URL and token, then send a multipart form
        // with the image as part "image".
        lifecycleScope.launch {
            showLoading()

            try {
                // getUploadParams throws when the request fails, and the catch below handles it.
                // hideLoading runs on every path.
                val uploadParams = getUploadParams()
                RxHttp.postForm(uploadParams.fileUploadUrl)
                    .setMultiForm()
                    .addHeader("authorization", uploadParams.token)
                    .addQuery("urlContainWH", true)
                    .addQuery("isThumb", true)
                    .addPart(this@PersonalInfoActivity, "image", cropImageUri)
                    .toAwait<HttpResult<LinkedTreeMap<String, LinkedTreeMap<String, String>>, Any?>>()
                    .awaitResult()
                    .onSuccess { result ->
                        hideLoading()

                        // The response content is a map keyed by part name. Under "image",
                        // "fileUrl" is stored as the avatar URL and "thumbFileUrl" is shown in the
                        // view.
                        if (result.isOk()) {
                            val content = result.content
                            if (content.isNotEmpty()) {
                                // `icon` is cleared so that only the new URL is sent on save.
                                info?.icon_url = content["image"]?.get("fileUrl")
                                info?.icon = null
                                binding.ivHead.setImageURI(content["image"]?.get("thumbFileUrl"))
                            }
                        } else {
                            showMessage(result.msg)
                        }
                    }
                    .onFailure {
                        hideLoading()
                        showMessage(it.errorMsg)
                    }
            } catch (exception: Exception) {
                hideLoading()
                showMessage(exception.errorMsg)
            }
        }

    }

    /** 获取上传参数 */
    private suspend fun getUploadParams(): FileUploadParam {
        // getOrThrow turns a transport failure into an exception for the caller to handle.
        val result = RxHttp.get("v2/api/common/upload/address")
            .toAwait<HttpResult<FileUploadParam, Any?>>()
            .awaitResult()
            .getOrThrow()

        return result.content
    }

    /** 修改用户信息 */
    private fun modifyUserInfo() {
        // Fields are checked in order: nickname, then real name, then QQ. The first field that is
        // too long shows its message and stops the save. StringUtils.length treats null as 0.
        if (StringUtils.length(info?.nickname) > 20) {
            showMessage("昵称最长不得超过20位")
            return
        }

        if (StringUtils.length(info?.real_name) > 20) {
            showMessage("姓名最长不得超过20位")
            return
        }

        if (StringUtils.length(info?.qq) > 12) {
            showMessage("QQ最长不得超过12位")
            return
        }

        // The whole `info` object is sent as the body, including a changed avatar URL.
        lifecycleScope.launch {
            showLoading()

            RxHttp.putBody("v2/api/member/cust/update")
                .setBody(info)
                .toAwait<HttpResult<Any, Any>>()
                .awaitResult()
                .onSuccess { result ->
                    hideLoading()

                    // A successful update is followed by a fresh profile fetch. The screen closes
                    // only after that fetch succeeds.
                    if (result.isOk()) {
                        getUserInfo()
                    } else {
                        showMessage(result.msg)
                    }
                }
                .onFailure {
                    hideLoading()
                    showMessage(it.errorMsg)
                }
        }
    }

    /** 获取用户信息 */
    private fun getUserInfo() {
        // Loads the server's copy of the profile so the cached user matches what the server saved.
        lifecycleScope.launch {
            RxHttp.get("v2/api/member/cust/infomation")
                .toAwait<HttpResult<UserInfo, Any>>()
                .awaitResult()
                .onSuccess { result ->
                    hideLoading()

                    if (result.isOk()) {
                        showMessage("保存成功")

                        // Other screens are told through EventBus to reload the updated user info.
                        UserManager.instance.updateUserInfo(result.content)
                        EventBus.getDefault().post(RefreshUserInfoEvent())

                        // Closing is delayed by 300 ms, so the success message is shown before the
                        // activity finishes.
                        ThreadUtils.runOnUiThreadDelayed({
                            finish()
                        }, 300)
                    } else {
                        showMessage(result.msg)
                    }
                }
                .onFailure {
                    hideLoading()
                    showMessage(it.errorMsg)
                }
        }
    }
}
