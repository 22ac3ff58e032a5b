/*
 * Shows certificate images for an order or product in three tabs and lets the user save every
 * image shown. The route parameters type, orderId and productId are injected first. Each tab
 * selection cancels the running request and starts one that fills the shared adapter with image
 * URLs from the response. The title bar's right action saves whatever the adapter holds at that
 * moment, so it follows the last tab that loaded.
 */
package com.dalrolix.app.ui.order.aftersale

import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ViewUtils
import com.hjq.bar.TitleBar
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityDownloadProductCertBinding
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.getErrorMsg
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrolix.app.app.RouterPath
import com.alibaba.android.arouter.facade.annotation.Autowired

@Route(path = RouterPath.DOWNLOAD_PRODUCT_CERT)
class DownloadProductCertActivity : BaseActivity<ActivityDownloadProductCertBinding>() {

  // Filled in by DownloadProductCertActivity$$ARouter$$Autowired
  @Autowired
  @JvmField
  var type = 0

  @Autowired
  @JvmField
  var orderId: String? = null

  @Autowired
  @JvmField
  var productId: String? = null

  private val productCertAdapter = ProductCertAdapter()

  /**
   * Holds the single request allowed to run; it is replaced on each tab change so that a slow
   * earlier response cannot fill the list after the user has moved on.
   */
  private var loadJob: Job? = null

  companion object {
    /**
     * In indicatorClick these choose the report endpoint for tab 2: TYPE_ORDER queries by orderId
     * only, TYPE_PRODUCT by both ids.
     */
    const val TYPE_ORDER = 1
    const val TYPE_PRODUCT = 2
  }

  override fun getViewBinding(): ActivityDownloadProductCertBinding {
    return ActivityDownloadProductCertBinding.inflate(layoutInflater)
  }

  override fun onRightClick(titleBar: TitleBar) {
    downloadAllImages()
  }

  override fun initViews() {
    binding.tabLayout.observeIndexChange { _, index, reselect, _ ->
      if (!reselect) {
        indicatorClick(index)
      }
    }

    productCertAdapter.setOnItemChildClickListener { adapter, view, position ->
      val item = productCertAdapter.getItem(position)
      when (view.id) {
        R.id.iv_image -> {
          // Only the image view has an action; the !! throws if the clicked position has no item.
          viewImage(view as ImageView, item!!)
        }
      }
    }
    productCertAdapter.setEmptyView(ViewUtils.layoutId2View(R.layout.layout_empty))
    binding.rvImages.adapter = productCertAdapter
    // Loads the first tab as soon as the views are set up.
    indicatorClick(0)
  }

  private fun indicatorClick(index: Int) {
    // Cancelling first keeps at most one loader active, and ensureActive inside each loader drops
    // a response that arrives after the cancel.
    loadJob?.cancel()
    when (index) {
      0 -> {
        /*
             * 生产注册证
             * */
        getProductRegisterCert()
      }

      1 -> {
        /*
           * 公司资质
           * */
        getCompanyQualification()
      }

      2 -> {
        /*
           * 检测报告
           * */
        if (type == TYPE_ORDER) {
          getProductCheckReportByOrderId()
        } else if (type == TYPE_PRODUCT) {
          getProductCheckReportByProductId()
        }
      }
    }
  }

  private fun downloadAllImages() {
    val images = productCertAdapter.data
    // With nothing loaded, the user gets a message instead of an empty save loop.
    if (images.isEmpty()) {
      showMessage("暂无可提供下载的证件")
    } else {
      for (imgUrl in images) {
        saveImageToAlbum(imgUrl)
      }
    }
  }

  private fun getProductRegisterCert() {
    /*
     *   产品注册证
     * */
    loadJob = lifecycleScope.launch {
      // awaitResult wraps success or failure in a Result instead of throwing; ensureActive then
      // throws if loadJob was cancelled during the wait, so the UI updates below are skipped.
      val respListResults =
        RxHttp.get("v2/api/common/download/product_lincese")
          .addQuery("orderId", orderId)
          .addQuery("productId", productId)
          .toAwait<HttpResult<List<String>?, Any?>>()
          .awaitResult().also { ensureActive() }
      respListResults.onSuccess {
        // A parsed response can still report failure: content is shown only when isOk is true,
        // otherwise its msg is shown.
        if (it.isOk()) {
          productCertAdapter.setList(it.content)
        } else {
          showMessage(it.msg)
        }
      }.onFailure {
        // Exceptions from the request or its parsing land here and are turned into text by
        // getErrorMsg.
        showMessage(it.getErrorMsg())
      }
    }
  }

  private fun getCompanyQualification() {
    /*
     *   公司资质
     * */
    loadJob = lifecycleScope.launch {
      val respListResults =
        RxHttp.get("v2/api/common/download/factory_lincese")
          .addQuery("orderId", orderId)
          .addQuery("productId", productId)
          .toAwait<HttpResult<List<String>?, Any?>>()
          .awaitResult().also { ensureActive() }
      respListResults.onSuccess {
        if (it.isOk()) {
          productCertAdapter.setList(it.content)
        } else {
          showMessage(it.msg)
        }
      }.onFailure {
        showMessage(it.getErrorMsg())
      }
    }
  }

  private fun getProductCheckReportByOrderId() {
    /*
     *   按订单id，获取检测报告
     * */
    loadJob = lifecycleScope.launch {
      // Follows the same flow as getProductRegisterCert but sends only orderId; it is used when
      // the screen was opened with TYPE_ORDER.
      val respListResults =
        RxHttp.get("v2/api/common/download/reportList")
          .addQuery("orderId", orderId)
          .toAwait<HttpResult<List<String>?, Any?>>()
          .awaitResult().also { ensureActive() }
      respListResults.onSuccess {
        if (it.isOk()) {
          productCertAdapter.setList(it.content)
        } else {
          showMessage(it.msg)
        }
      }.onFailure {
        showMessage(it.getErrorMsg())
      }
    }
  }

  private fun getProductCheckReportByProductId() {
    /*
     *   按订单id和产品id，获取检测报告
     * */
    loadJob = lifecycleScope.launch {
      val respListResults =
        RxHttp.get("v2/api/common/download/check_report_json")
          .addQuery("orderId", orderId)
          .addQuery("productId", productId)
          .toAwait<HttpResult<List<String>?, Any?>>()
          .awaitResult().also { ensureActive() }
      respListResults.onSuccess {
        if (it.isOk()) {
          productCertAdapter.setList(it.content)
        } else {
          showMessage(it.msg)
        }
      }.onFailure {
        showMessage(it.getErrorMsg())
      }
    }
  }
}
