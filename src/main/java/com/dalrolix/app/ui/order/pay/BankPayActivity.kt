/*
 * Screen for paying an order by bank transfer. It loads the order's payment details and receiving
 * bank account, then loads any transfer voucher already on record. The user can copy the account
 * details, capture or pick a voucher image, upload it and submit it. The single reqAddBankPay
 * object is shared along this path: initViews sets its order_id, the record load or an upload
 * fills its image fields, and submitBankPay sends it before reloading the record. The gallery
 * result launcher is registered in onStart, and the camera path returns through a PictureSelector
 * callback instead.
 */
package com.dalrolix.app.ui.order.pay

import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrolix.app.app.RouterPath
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.NumberUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.UriUtils
import com.google.gson.internal.LinkedTreeMap
import com.hjq.permissions.permission.PermissionLists
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityBankPayBinding
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.req.ReqAddBankPay
import com.dalrolix.app.http.res.BankPayRecord
import com.dalrolix.app.http.res.FileUploadParam
import com.dalrolix.app.http.res.OnLinePayInfo
import com.dalrolix.app.utils.PictureSelectorHelper
import kotlinx.coroutines.launch
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * Desc: 对公转账页面
 */
@Route(path = RouterPath.BANK_PAY)
class BankPayActivity : BaseActivity<ActivityBankPayBinding>() {
    @Autowired
    @JvmField
    var orderId: String? = null
    /**
     * One request body reused for the page's lifetime. Its img_url decides whether submitting is
     * allowed.
     */
    private val reqAddBankPay = ReqAddBankPay()
    /**
     * Stays null until onStart registers it. selectImage does nothing if it is still null.
     */
    private var selectImageLauncher: ActivityResultLauncher<Intent>? = null
    override fun getViewBinding() = ActivityBankPayBinding.inflate(layoutInflater)

    override fun initViews() {
        ClickUtils.applySingleDebouncing(binding.clCertImage){
            selectPhotoType()
        }
        ClickUtils.applySingleDebouncing(binding.tvSubmit){
            // An image URL exists only after a previous record was loaded or a new upload
            // succeeded.
            if(reqAddBankPay.img_url.isNullOrEmpty()){
                showMessage("请选择凭证图片")
            }else{
                submitBankPay()
            }
        }
        ClickUtils.applySingleDebouncing(binding.llCopyBankInfo){
            // The copied text uses whatever handleResult last displayed, so copying before the
            // info loads gives labels with empty values.
            val accountName = "收款名称:${binding.tvAccountName.text}"
            val accountNo = "账号:${binding.tvAccountNumber.text}"
            val bankName = "开户行:${binding.tvBankAccount.text}"
            ClipboardUtils.copyText("$accountName\n$accountNo\n$bankName")
            showMessage("已复制")
        }
        // Must be set here, before any submit, because submitBankPay sends reqAddBankPay as is.
        reqAddBankPay.order_id = orderId
        getPayInfo()
    }

    override fun onStart() {
        super.onStart()
        // The null check keeps repeated onStart calls from registering a second launcher.
        if (selectImageLauncher == null) selectImageLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK && (it.data != null)) {
                val images: ArrayList<LocalMedia>? =
                    if (Build.VERSION.SDK_INT >= 33) {
                        it.data?.getParcelableArrayListExtra(
                            "result",
                            LocalMedia::class.java
                        )
                    } else {
                        it.data?.getParcelableArrayListExtra("result")
                    }
                // Only the first item is uploaded, which matches the maxSelect of 1 that
                // selectImage passes.
                if (!images.isNullOrEmpty()){
                    uploadImage(images[0])
                }
            }
        }
    }

    private fun getPayInfo(){
        lifecycleScope.launch {
            showLoading()
            RxHttp.get("v2/api/order/online-pay")
                .addQuery("orderId",orderId)
                .toAwait<HttpResult<Any?, OnLinePayInfo?>>()
                .awaitResult()
                .onSuccess { result ->
                    hideLoading()
                    if(result.isOk()){
                        result.attrs?.let { handleResult(it) }
                        // The record is fetched only after the payment info succeeds, so a failed
                        // info load leaves the button label and image unset.
                        getPayRecord()
                    }else{
                        showMessage(result.msg)
                    }
                }
                .onFailure {
                    hideLoading()
                    showMessage(it.getErrorMsg())
                }
        }
    }
    private fun handleResult(payInfo: OnLinePayInfo){
        binding.tvOrderNumber.text = payInfo.order_code
        // The currency sign is 12dp and the amount 18dp, with two fraction digits, e.g. a
        // settle_amount of 12.5 shows as ￥ followed by 12.50.
        binding.tvOrderMoney.text = SpanUtils()
            .append("￥")
            .setFontSize(12,true)
            .append(NumberUtils.format(payInfo.settle_amount,2))
            .setFontSize(18,true)
            .create()
        binding.tvAccountName.text = payInfo.bank?.name
        binding.tvAccountNumber.text = payInfo.bank?.bank_code
        binding.tvBankAccount.text = payInfo.bank?.bank_name
    }

    private fun getPayRecord(){
        lifecycleScope.launch {
            RxHttp.get("v2/api/member/findPayRecord")
                .addQuery("orderId",orderId)
                .toAwait<HttpResult<BankPayRecord?, Any?>>()
                .awaitResult()
                .onSuccess { result ->
                    if(result.isOk()){
                        // No content means no voucher has been submitted yet, so the tips are
                        // hidden and the button reads as a first submission. Otherwise the button
                        // reads as an edit.
                        if(result.content == null){
                            binding.tvTips.visibility = View.GONE
                            binding.tvSubmit.text = "提交转账凭证"
                        }else{
                            binding.tvTips.visibility = View.VISIBLE
                            binding.tvSubmit.text = "修改转账凭证"
                            // Prefilling the existing image id and URL lets the user resubmit
                            // without uploading a new image.
                            reqAddBankPay.img_id = result.content?.receipt_img_id
                            reqAddBankPay.img_url = result.content?.receipt_img_url
                            binding.ivCertImage.setImageURI(reqAddBankPay.img_url)
                        }
                    }else{
                        showMessage(result.msg)
                    }
                }
                .onFailure {
                    showMessage(it.getErrorMsg())
                }
        }
    }
    private fun selectPhotoType(){
        val xPopup = XPopup.Builder(this)
            .isLightStatusBar(true)
            .asBottomList("提示",arrayOf("相机拍摄","相册选择")) { position, _ ->
                when (position) {
                    0 -> { //相机
                        requestTakePicturePermission()
                    }
                    1 -> { //相册
                        selectImage()
                    }
                }
            }
        xPopup.show()
    }
    private fun requestTakePicturePermission() {
        val permissions = listOf(PermissionLists.getCameraPermission())
        val title = AppUtils.getAppName() + "将使用您设备的相机权限以便拍摄照片上传凭证"
        requestPermission(permissions, title) { grantedList, deniedList ->
            if (deniedList.isEmpty()) {
                takePicture()
            } else {
                permissionDenied(title)
            }
        }
    }
    private fun takePicture(){
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .setCompressEngine(PictureSelectorHelper.compressFileEngine)
            .setSandboxFileEngine(PictureSelectorHelper.sandboxFileEngine)
            .forResultActivity(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                    // Cancelling or capturing nothing ends here without an upload.
                    if (result.isNullOrEmpty()) return
                    uploadImage(result[0])
                }
                override fun onCancel() {}
            })
    }
    private fun selectImage(){
        val intent = Intent()
        // completion resolves the route to its Activity class. That allows launching with a plain
        // Intent through selectImageLauncher, so the result comes back to the onStart callback.
        val postcard = ARouter.getInstance().build("/common/media_partial_access")
        LogisticsCenter.completion(postcard)
        intent.setClass(this, postcard.destination)
        intent.putExtra("maxSelect",1)
        selectImageLauncher?.launch(intent)
    }
    private suspend fun getUploadParams(): FileUploadParam {
        val result = RxHttp.get("v2/api/common/upload/address")
            .toAwait<HttpResult<FileUploadParam, Any?>>()
            .awaitResult()
            .getOrThrow()
        return result.content
    }
    private suspend fun uploadFile(param: FileUploadParam, localMedia: LocalMedia): HttpResult<LinkedTreeMap<String, LinkedTreeMap<String, String>>, Any?> {
        // From API 29 the media path is parsed as a URI string. Below that it is a file path, so
        // it is converted to a Uri first.
        val uri:Uri = if(Build.VERSION.SDK_INT >= 29){
            Uri.parse(localMedia.path)
        }else{
            UriUtils.file2Uri(FileUtils.getFileByPath(localMedia.path))
        }
        // The upload address and authorization token come from getUploadParams. The response
        // content maps the part name "image" to a map of URLs.
        return RxHttp.postForm(param.fileUploadUrl)
            .setMultiForm()
            .addHeader("authorization",param.token)
            .addQuery("urlContainWH",true)
            .addQuery("isThumb",true)
            .addPart(this, "image",uri)
            .toAwait<HttpResult<LinkedTreeMap<String,LinkedTreeMap<String,String>>, Any?>>()
            .awaitResult()
            .getOrThrow()
    }
    private fun uploadImage(localMedia: LocalMedia){
        // Loading is shown before the coroutine starts. Both the success and the exception path
        // hide it.
        showLoading()
        lifecycleScope.launch {
            try{
                val param = getUploadParams()
                val result: HttpResult<LinkedTreeMap<String,LinkedTreeMap<String,String>>, Any?> = uploadFile(param,localMedia)
                hideLoading()
                if (result.isOk()){
                    // An empty content map leaves the previous img_url and preview untouched.
                    if(result.content.isNotEmpty()){
                        val fileUrl = result.content["image"]?.get("fileUrl")
                        val thumbFileUrl = result.content["image"]?.get("thumbFileUrl")
                        // The full-size URL is what gets submitted, while the preview shows the
                        // thumbnail.
                        reqAddBankPay.img_url = fileUrl
                        binding.ivCertImage.setImageURI(thumbFileUrl)
                    }
                } else {
                    showMessage(result.msg)
                }
            }catch (e:Exception){
                hideLoading()
                showMessage(e.getErrorMsg())
            }
        }
    }

    private fun submitBankPay(){
        lifecycleScope.launch {
            showLoading()
            RxHttp.postBody("v2/api/member/addAndUpdatePayRecord")
                .setBody(reqAddBankPay)
                .toAwait<HttpResult<Any, Any>>()
                .awaitResult()
                .onSuccess { result ->
                    hideLoading()
                    if (result.isOk()){
                        showMessage(result.msg)
                        // Reloading the record switches the button to the edit wording and shows
                        // the tips once a voucher is saved.
                        getPayRecord()
                    }else{
                        showMessage(result.msg)
                    }
                }
                .onFailure {
                    hideLoading()
                    showMessage(it.getErrorMsg())
                }
        }
    }
}
