package com.dalrolix.app.ui.product.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.StringUtils
import com.dalrolix.app.base.BaseFragment
import com.dalrolix.app.databinding.FragmentProductDetailImageBinding
import com.dalrolix.app.model.ProductBannerItem

/**
 * Fragment for an image item of the product banner
 */

class BannerImageFragment(
  private val bannerItem: ProductBannerItem? = null
) : BaseFragment<FragmentProductDetailImageBinding>() {

  /**
   * The banner's pages come from getInstance, which keeps the banner item in a field. The
   * no-argument constructor is the one that the system uses to restore a page; such a page has no
   * item and stays empty, as the banner makes its pages again.
   */
  companion object {
    fun getInstance(item: ProductBannerItem): BannerImageFragment {
      return BannerImageFragment(item)
    }
  }

  override fun getViewBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
  ): FragmentProductDetailImageBinding {
    return FragmentProductDetailImageBinding.inflate(inflater)
  }

  override fun initViews() {
    if (bannerItem == null) return
    // The clicked view is always ivProductCover, so the cast to ImageView holds.
    ClickUtils.applySingleDebouncing(binding.ivProductCover) {
      viewImage(it as ImageView, bannerItem.coverImageUrl)
    }
    // 封面显示
    binding.ivProductCover.setImageURI(bannerItem.coverImageUrl)
    // 封面标签
    if (StringUtils.isEmpty(bannerItem.labelImageUrl)) {
      // INVISIBLE keeps the label's space, so the cover layout is the same with or without a
      // label.
      binding.ivProductCoverLabel.visibility = View.INVISIBLE
    } else {
      binding.ivProductCoverLabel.visibility = View.VISIBLE
      binding.ivProductCoverLabel.setImageURI(bannerItem.labelImageUrl)
    }
  }
}
