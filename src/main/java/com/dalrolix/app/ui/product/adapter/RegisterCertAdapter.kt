/*
 * Shows one vlayout block with a product's production date, expiry date and registration
 * certificate number, all read from productInfo. getItemCount decides whether the block exists at
 * all. onBindViewHolder hides each part whose data is missing. The click handler set when the view
 * is created opens the certificate page only when a certificate number is present. Dates arrive as
 * epoch milliseconds and are shown as "yyyy.MM.dd".
 */
package com.dalrolix.app.ui.product.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.TimeUtils
import com.dalrolix.app.base.BaseDelegateAdapter
import com.dalrolix.app.base.BaseViewHolder
import com.dalrolix.app.databinding.LayoutProductDetailRegisterCertBinding
import com.dalrolix.app.http.res.ProductInfo

/**
 * 展示 [ProductInfo.reg_cert], [LayoutProductDetailRegisterCertBinding]
 */

class RegisterCertAdapter : BaseDelegateAdapter<LayoutProductDetailRegisterCertBinding>() {

  /**
   * Stays null until assigned, and while it is null getItemCount returns 0, so nothing is bound or
   * clicked.
   */
  var productInfo: ProductInfo? = null

  override fun onCreateLayoutHelper(): LayoutHelper = DefaultLayoutHelper()

  override fun initViewBinding(
    parent: ViewGroup,
    viewType: Int
  ): LayoutProductDetailRegisterCertBinding {
    val binding = LayoutProductDetailRegisterCertBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    // The lambda reads productInfo when it is clicked, not when the view is created, so it follows
    // later assignments; the guard matches the condition under which the arrow is shown.
    ClickUtils.applySingleDebouncing(binding.root) {
      if (!productInfo?.reg_cert.isNullOrEmpty()) {
        ARouter.getInstance().build("/product/view_product_register_cert")
            .withString("productId", productInfo?.product_id)
            .navigation(parent.context)
      }
    }
    return binding
  }

  override fun onBindViewHolder(
    holder: BaseViewHolder<LayoutProductDetailRegisterCertBinding>,
    position: Int
  ) {
    // 生产/有效期
    if (productInfo?.factoryDate == null && productInfo?.expireDate == null) {
      holder.binding.clProductDate.visibility = View.GONE
    } else {
      holder.binding.clProductDate.visibility = View.VISIBLE
      // If only expireDate is set, the row is still visible and the production date text becomes
      // an empty string.
      holder.binding.tvProductionDate.text = productInfo?.factoryDate?.let {
        TimeUtils.millis2String(it, "yyyy.MM.dd")
      } ?: ""
      if (productInfo?.expireDate == null) {
        // INVISIBLE rather than GONE keeps the validity column and divider taking up layout space,
        // so the production date stays where it is.
        holder.binding.llValidityDate.visibility = View.INVISIBLE
        holder.binding.vLine.visibility = View.INVISIBLE
      } else {
        holder.binding.llValidityDate.visibility = View.VISIBLE
        holder.binding.vLine.visibility = View.VISIBLE
        // Reached only in the branch where expireDate was just checked to be non-null, which is
        // what the !! relies on.
        holder.binding.tvValidityDate.text = TimeUtils.millis2String(
            productInfo?.expireDate!!, "yyyy.MM.dd"
        )
      }
    }
    // 备案号
    if (!productInfo?.reg_cert.isNullOrEmpty()) {
      holder.binding.llRegisterCert.visibility = View.VISIBLE
      holder.binding.ivArrow.visibility = View.VISIBLE
      holder.binding.tvRegisterCertNumber.text = productInfo?.reg_cert
    } else {
      holder.binding.llRegisterCert.visibility = View.GONE
      holder.binding.ivArrow.visibility = View.GONE
    }
  }

  override fun getItemCount(): Int {
    // For example, status 75 with only factoryDate set gives 1, status 75 with no certificate and
    // no dates gives 0, and any other status gives 0 whatever the data.
    return if (productInfo?.putaway_status == 75 &&
        (!productInfo?.reg_cert.isNullOrEmpty() || productInfo?.factoryDate != null || productInfo?.expireDate != null)
    ) {
      1
    } else 0
  }
}
