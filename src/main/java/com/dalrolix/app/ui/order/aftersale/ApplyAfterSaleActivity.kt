/*
 * Lets the user apply for after-sale service on one order item. On start it loads the item's
 * after-sale info, which sets the quantity to 1 and fills in any default address. The user then
 * picks a service type, quantity, proof type, description, photos and address, and every choice is
 * written into one shared reqApplyAfterSale. On submit, checkNull validates that request. If there
 * are photos, the app fetches upload parameters, uploads the photos and adds the returned URLs
 * before posting; otherwise it posts right away. On success it broadcasts
 * ApplyAfterSaleSuccessEvent and closes.
 */
package com.dalrolix.app.ui.order.aftersale

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.NumberUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.UriUtils
import com.effective.android.panel.utils.hideSoftInput
import com.google.gson.internal.LinkedTreeMap
import com.hjq.permissions.permission.PermissionLists
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityApplyAfterSaleBinding
import com.dalrolix.app.event.ApplyAfterSaleSuccessEvent
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.req.ReqApplyAfterImage
import com.dalrolix.app.http.req.ReqApplyAfterSale
import com.dalrolix.app.http.res.AfterSaleInfo
import com.dalrolix.app.http.res.FileUploadParam
import com.dalrolix.app.http.res.UserAddress
import com.dalrolix.app.utils.PictureSelectorHelper
import com.dalrolix.app.widget.recyclerview.DefaultItemDecoration

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrolix.app.app.RouterPath
import com.alibaba.android.arouter.facade.annotation.Autowired

/**
 * Opened through ARouter at this path, with orderId and orderItemId supplied as route extras.
 */
@Route(path = RouterPath.APPLY_AFTER_SALE)
class ApplyAfterSaleActivity : BaseActivity<ActivityApplyAfterSaleBinding>(), View.OnClickListener {

    /**
     * Set by the generated injector from the intent extra of the same name and read in initViews,
     * so it has to be injected before initViews runs.
     */
    @Autowired
    @JvmField
    var orderId: String? = null

    @Autowired
    @JvmField
    var orderItemId: String? = null

    /**
     * Null until getAfterSaleInfo succeeds; until then the quantity buttons and the return choice
     * do nothing.
     */
    private var afterSaleInfo: AfterSaleInfo? = null

    /**
     * Every picker, button and upload writes into this one request; checkNull validates it and
     * submit sends it as the body.
     */
    val reqApplyAfterSale = ReqApplyAfterSale()

    /**
     * Registered once from onStart and used by selectImage to open the gallery screen.
     */
    private var selectImageLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Holds both camera and gallery photos in the order they were added; this order also sets the
     * upload part names.
     */
    private val images = mutableListOf<LocalMedia>()
    /**
     * The 5 passed here is the same photo limit that selectImage uses to work out how many more
     * can be picked.
     */
    private val selectImageAdapter = SelectImageAdapter(5, images)

    override fun getViewBinding(): ActivityApplyAfterSaleBinding =
        ActivityApplyAfterSaleBinding.inflate(layoutInflater)

    override fun initViews() {
        // Debounced so that a quick double tap, for example on submit, is handled only once.
        ClickUtils.applySingleDebouncing(
            arrayOf<View>(
                binding.clSelectType,
                binding.tvMinute,
                binding.tvAdd,
                binding.clApplyProof,
                binding.tvSubmit,
                binding.clReceiveAddress
            ), this
        )
        reqApplyAfterSale.order_id = orderId
        reqApplyAfterSale.order_item_id = orderItemId
        // A delete tap removes the photo at position i; a tap on the add tile opens the choice
        // between camera and gallery.
        selectImageAdapter.setOnClickListener { view, i ->
            if (view.id == R.id.iv_delete) {
                //删除图片
                images.removeAt(i)
                selectImageAdapter.notifyDataSetChanged()
            } else if (view.id == R.id.iv_add_image) {
                selectPhotoType()
            }
        }
        binding.rvImages.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvImages.addItemDecoration(DefaultItemDecoration(0, SizeUtils.dp2px(10f), 0))
        binding.rvImages.adapter = selectImageAdapter
        // Quantity and refund controls stay inert until this request completes and sets
        // afterSaleInfo.
        getAfterSaleInfo()
    }

    override fun onStart() {
        super.onStart()
        initSelectImageLauncher()
    }

    private fun initSelectImageLauncher() {
        // Guard so that repeated onStart calls do not register a second launcher.
        if (selectImageLauncher != null) return
        selectImageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK && it.data != null) {
                //选择相册结果
                val list = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // On Android 13 and later the class-typed overload is used, and on older
                    // versions the untyped one; both read the "result" extra.
                    it.data?.getParcelableArrayListExtra("result", LocalMedia::class.java)
                } else {
                    it.data?.getParcelableArrayListExtra<LocalMedia>("result")
                }
                // A null or empty result leaves the current photos untouched.
                if (!list.isNullOrEmpty()) {
                    //将选择的照片添加到列表
                    images.addAll(list)
                    selectImageAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    companion object {
        /**
         * Request code for the address picker, matched again in onActivityResult.
         */
        private const val REQ_SELECT_ADDRESS = 1000
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.cl_select_type -> selectServiceType()
            R.id.tv_minute -> minusCount()
            R.id.tv_add -> addCount()
            R.id.cl_apply_proof -> selectApplyProof()
            R.id.tv_submit -> checkNull()
            // Opens the address list in selection mode; the chosen address comes back through
            // onActivityResult.
            R.id.cl_receive_address -> ARouter.getInstance()
                .build("/account/address_management")
                .withBoolean("isSelect", true)
                .navigation(this@ApplyAfterSaleActivity, REQ_SELECT_ADDRESS)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQ_SELECT_ADDRESS) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // The id may be null, and it is passed on to getAddressDetail as is.
                val id = data.getStringExtra("addressId")
                getAddressDetail(id)
            }
        }
        // Other request codes fall through to the base class.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 退货数量减
     */
    private fun minusCount() {
        // Copied to a local so the null check holds inside the block.
        val info = afterSaleInfo
        if (info != null) {
            // Keeps the quantity at 1 or more, so a tap at 1 has no effect.
            if (reqApplyAfterSale.num > 1) {
                reqApplyAfterSale.num--
                binding.tvCount.text = reqApplyAfterSale.num.toString()
                // Refund is average_price × num; for example, price 12.5 with num going from 3 to
                // 2 gives 25.0, shown as ￥25.00.
                val amount = info.itemInfoRsp.average_price * reqApplyAfterSale.num
                binding.tvBackMoney.text = "￥" + NumberUtils.format(amount, 2)
            }
        }
    }

    /**
     * 退货数量加
     */
    private fun addCount() {
        val info = afterSaleInfo
        if (info != null) {
            // Upper bound is product_num; with product_num 2 and num 2, a tap only shows the limit
            // message and num stays 2.
            val max = info.itemInfoRsp.product_num
            if (reqApplyAfterSale.num >= max) {
                showMessage("最多申请${max}件")
            } else {
                reqApplyAfterSale.num++
                binding.tvCount.text = reqApplyAfterSale.num.toString()
                val amount = info.itemInfoRsp.average_price * reqApplyAfterSale.num
                binding.tvBackMoney.text = "￥" + NumberUtils.format(amount, 2)
            }
        }
    }

    /**
     * 获取售后信息
     */
    private fun getAfterSaleInfo() {
        // Runs in lifecycleScope, so the request is cancelled if the activity is destroyed.
        lifecycleScope.launch {
            RxHttp.get("v2/api/member/return/applyinfo")
                .addQuery("orderItemId", orderItemId)
                .toAwait<HttpResult<AfterSaleInfo?, Any?>>()
                .awaitResult()
                .onSuccess { result ->
                    if (result.isOk()) {
                        parseAfterSaleInfo(result)
                    } else {
                        showMessage(result.msg)
                    }
                }
                .onFailure { e ->
                    showMessage(e.getErrorMsg())
                }
        }
    }

    private fun parseAfterSaleInfo(result: HttpResult<AfterSaleInfo?, Any?>) {
        // The content may be null, in which case the quantity buttons and the return choice stay
        // inert.
        afterSaleInfo = result.content
        // Starts at 1, so the first refund shown for a return is one unit's average_price.
        reqApplyAfterSale.num = 1
        binding.tvCount.text = reqApplyAfterSale.num.toString()
        val address = afterSaleInfo?.addressInfo
        // With no default address, contact_name stays empty, and a repair is blocked in checkNull
        // until an address is picked.
        if (address != null) {
            reqApplyAfterSale.contact_name = address.real_name
            reqApplyAfterSale.contact_tel = address.phone
            reqApplyAfterSale.province = address.province
            reqApplyAfterSale.city = address.city
            reqApplyAfterSale.area = address.area
            reqApplyAfterSale.detail_addr = address.detail
            binding.tvReceiveUserName.text = reqApplyAfterSale.contact_name
            binding.tvReceivePhone.text = reqApplyAfterSale.contact_tel
            // The label shows the *_name fields, while the request keeps the province, city and
            // area fields.
            binding.tvReceiveAddress.text =
                "${address.province_name}${address.city_name}${address.area_name}${address.detail}"
        }
    }

    /**
     * 获取收件人信息
     */
    private fun getAddressDetail(addressId: String?) {
        lifecycleScope.launch {
            RxHttp.get("v2/api/member/address/getinfo")
                .addQuery("receiveId", addressId)
                .toAwait<HttpResult<UserAddress, Any?>>()
                .awaitResult()
                .onSuccess { result ->
                    if (result.isOk()) {
                        // Replaces the prefilled default address in both the request and the
                        // labels.
                        val address = result.content
                        reqApplyAfterSale.contact_name = address.real_name
                        reqApplyAfterSale.contact_tel = address.phone
                        reqApplyAfterSale.province = address.province
                        reqApplyAfterSale.city = address.city
                        reqApplyAfterSale.area = address.area
                        reqApplyAfterSale.detail_addr = address.detail
                        binding.tvReceiveUserName.text = reqApplyAfterSale.contact_name
                        binding.tvReceivePhone.text = reqApplyAfterSale.contact_tel
                        binding.tvReceiveAddress.text =
                            "${address.province_name}${address.city_name}${address.area_name}${address.detail}"
                    } else {
                        showMessage(result.msg)
                    }
                }
                .onFailure { e ->
                    showMessage(e.getErrorMsg())
                }
        }
    }

    /**
     * 选择服务类型
     */
    private fun selectServiceType() {
        hideSoftInput(this)
        val types = arrayOf("退货", "维修")
        XPopup.Builder(this)
            .isLightStatusBar(true)
            .isLightNavigationBar(true)
            .asBottomList(null, types) { position, _ ->
                binding.tvServiceType.text = types[position]
                when (position) {
                    0 -> onSelectReturnGoods()
                    1 -> onSelectRepair()
                }
            }.show()
    }

    /**
     * 选择退货
     */
    private fun onSelectReturnGoods() {
        // Needs the loaded info, because the refund amount uses its average_price.
        val info = afterSaleInfo ?: return
        binding.llReturnHint.visibility = View.VISIBLE
        reqApplyAfterSale.service_type = 90
        binding.clBackMoney.visibility = View.VISIBLE
        val amount = info.itemInfoRsp.average_price * reqApplyAfterSale.num
        binding.tvBackMoney.text = "￥" + NumberUtils.format(amount, 2)
        // Hides the receive address for returns; checkNull requires an address only for repair.
        binding.llReceive.visibility = View.GONE
    }

    /**
     * 选择维修
     */
    private fun onSelectRepair() {
        binding.llReturnHint.visibility = View.GONE
        // checkNull compares against this value to decide whether an address is required.
        reqApplyAfterSale.service_type = 92
        binding.clBackMoney.visibility = View.GONE
        binding.llReceive.visibility = View.VISIBLE
    }

    /**
     * 选择申请凭证
     */
    private fun selectApplyProof() {
        hideSoftInput(this)
        val given = arrayOf("发票", "检测报告")
        XPopup.Builder(this).asBottomList(null, given) { position, _ ->
            binding.tvApplyProof.text = given[position]
            when (position) {
                // Position 0 and 1 follow the order of the given array.
                0 -> reqApplyAfterSale.cert_type = 400
                1 -> reqApplyAfterSale.cert_type = 401
            }
        }.show()
    }

    private fun selectPhotoType() {
        hideSoftInput(this)
        XPopup.Builder(this)
            .asBottomList(
                "提示",
                arrayOf("相机拍摄", "相册选择")
            ) { position, _ ->
                if (position == 0) {
                    // Only the camera path asks for a permission first; the gallery path opens
                    // directly.
                    requestTakePicturePermission()
                } else {
                    selectImage()
                }
            }.show()
    }

    /**
     * 请求拍照权限
     */
    private fun requestTakePicturePermission() {
        val permissions = listOf(PermissionLists.getCameraPermission())
        val rationale = AppUtils.getAppName() + "将使用您设备的相机权限以便拍摄照片"
        // Any denied entry shows the rationale instead of opening the camera.
        requestPermission(permissions, rationale) { _, denied ->
            if (denied.isEmpty()) {
                takePicture()
            } else {
                permissionDenied(rationale)
            }
        }
    }

    private fun takePicture() {
        // Camera results come back through this callback, not through selectImageLauncher.
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .setCompressEngine(PictureSelectorHelper.compressFileEngine)
            .setSandboxFileEngine(PictureSelectorHelper.sandboxFileEngine)
            .forResultActivity(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (!result.isNullOrEmpty()) {
                        images.addAll(result)
                        selectImageAdapter.notifyDataSetChanged()
                    }
                }

                override fun onCancel() {}
            })
    }

    /**
     * 选择相册
     */
    private fun selectImage() {
        val postcard = ARouter.getInstance().build("/common/media_partial_access")
        // Completion fills in the route's destination class, so it can be started with a plain
        // Intent through selectImageLauncher.
        LogisticsCenter.completion(postcard)
        val intent = Intent(this, postcard.destination)
        // Remaining slots under the limit of 5; with 2 photos already chosen, maxSelect is 3.
        intent.putExtra("maxSelect", 5 - images.size)
        selectImageLauncher?.launch(intent)
    }

    /**
     * 检查字段是否为空
     */
    private fun checkNull() {
        KeyboardUtils.hideSoftInput(this)
        // Zero means not chosen for service_type, num and cert_type, and the checks run in the
        // same order as the form.
        if (reqApplyAfterSale.service_type == 0) {
            showMessage("请选择服务类型")
            return
        }
        if (reqApplyAfterSale.num == 0) {
            showMessage("数量错误")
            return
        }
        val quest = binding.etQuestionContent.text.toString()
        if (StringUtils.isEmpty(quest)) {
            showMessage("请输入问题描述")
            return
        }
        // The description is stored only after it is known to be non-empty.
        reqApplyAfterSale.descr = quest
        if (reqApplyAfterSale.cert_type == 0) {
            showMessage("请选择申请凭证")
            return
        }
        // For repair, an empty contact_name means no address has been set yet.
        if (reqApplyAfterSale.service_type == 92) {
            if (StringUtils.isEmpty(reqApplyAfterSale.contact_name)) {
                showMessage("请选择收货地址")
                return
            }
        }
        // With no images, earlier pics are cleared and the request is sent without any.
        if (images.isEmpty()) {
            //没有要上传的照片，直接提交
            reqApplyAfterSale.pics.clear()
            submit()
        } else {
            //有照片，上传后提交
            uploadImages()
        }
    }

    /**
     * 获取上传图片参数
     */
    private suspend fun getUploadParams(): FileUploadParam {
        // getOrThrow throws on failure, and the exception is caught in uploadImages.
        val result = RxHttp.get("v2/api/common/upload/address")
            .toAwait<HttpResult<FileUploadParam, Any?>>()
            .awaitResult()
            .getOrThrow()
        return result.content
    }

    /**
     * 上传照片
     */
    private suspend fun uploadFile(param: FileUploadParam): HttpResult<LinkedTreeMap<String, LinkedTreeMap<String, String>>, Any?> {
        val paramsMap = mutableMapOf<String, Uri>()
        // Parts are named by position; three photos become image0, image1 and image2.
        images.forEachIndexed { index, media ->
            val photoName = "image$index"
            // From Android 10 the path is parsed as a Uri string; below that it is treated as a
            // file path and turned into a Uri.
            val imageUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Uri.parse(media.path)
            } else {
                UriUtils.file2Uri(FileUtils.getFileByPath(media.path))
            }
            paramsMap[photoName] = imageUri
        }
        // Uses the URL and authorization token returned by getUploadParams, sent as a multipart
        // form.
        return RxHttp.postForm(param.fileUploadUrl)
            .setMultiForm()
            .addHeader("authorization", param.token)
            .addQuery("urlContainWH", true)
            .addQuery("isThumb", false)
            .addParts(this, paramsMap)
            .toAwait<HttpResult<LinkedTreeMap<String, LinkedTreeMap<String, String>>, Any?>>()
            .awaitResult()
            .getOrThrow()
    }

    private fun uploadImages() {
        showLoading()
        // Cleared before uploading so that a second attempt does not add URLs twice.
        reqApplyAfterSale.pics.clear()
        lifecycleScope.launch {
            try {
                val uploadParam = getUploadParams()
                val uploadResult = uploadFile(uploadParam)
                // Loading is hidden here, and submit shows its own.
                hideLoading()
                if (uploadResult.isOk()) {
                    val data = uploadResult.content
                    // Each value is an inner map whose "fileUrl" becomes one pic; the outer keys
                    // are ignored.
                    for ((_, value) in data) {
                        val reqImage = ReqApplyAfterImage(value["fileUrl"])
                        reqApplyAfterSale.pics.add(reqImage)
                    }
                    submit()
                } else {
                    showMessage(uploadResult.msg)
                }
            } catch (e: Exception) {
                // Catches failures from both getUploadParams and uploadFile.
                hideLoading()
                showMessage(e.getErrorMsg())
            }
        }
    }

    /**
     * 提交
     */
    private fun submit() {
        lifecycleScope.launch {
            showLoading()
            RxHttp.postBody("v2/api/member/return/applyfor")
                .setBody(reqApplyAfterSale)
                .toAwait<HttpResult<Any, Any>>()
                .awaitResult()
                .onSuccess { result ->
                    hideLoading()
                    if (result.isOk()) {
                        showMessage("提交成功")
                        // Lets subscribers elsewhere in the app learn that an application was
                        // made.
                        EventBus.getDefault().post(ApplyAfterSaleSuccessEvent())
                        // finish runs on the UI thread 300 ms later, rather than right away.
                        ThreadUtils.runOnUiThreadDelayed({
                            finish()
                        }, 300L)
                    } else {
                        showMessage(result.msg)
                    }
                }
                .onFailure { e ->
                    hideLoading()
                    showMessage(e.getErrorMsg())
                }
        }
    }
}
