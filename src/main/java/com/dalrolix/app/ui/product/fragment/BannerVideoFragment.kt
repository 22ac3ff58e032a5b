/*
 * Plays one banner item's video in a GSYVideoPlayer view. initViews sets the player up lazily,
 * with the video URL as both source and play tag, and installs a centre-cropped cover image as the
 * thumbnail. The play tag links this page to the shared GSYVideoManager. onPause pauses the
 * manager only while this page's video is the one it holds, and onDestroyView releases every video
 * the manager has.
 */
package com.dalrolix.app.ui.product.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.dalrolix.app.base.BaseFragment
import com.dalrolix.app.databinding.FragmentProductDetailVideoBinding
import com.dalrolix.app.model.ProductBannerItem

/**
 * Fragment for a video item of the product banner
 */

class BannerVideoFragment(
  private val bannerItem: ProductBannerItem? = null
) : BaseFragment<FragmentProductDetailVideoBinding>() {

  companion object {
    fun getInstance(item: ProductBannerItem): BannerVideoFragment {
      return BannerVideoFragment(item)
    }
  }

  override fun getViewBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
  ): FragmentProductDetailVideoBinding {
    return FragmentProductDetailVideoBinding.inflate(inflater)
  }

  override fun initViews() {
    // a page that the system restores has no item and stays empty, as the banner makes its pages again
    if (bannerItem == null) return
    // 视频加载
    binding.videoPlayer.setUpLazy(bannerItem.videoUrl, false, null, null, null)
    // onPause compares this tag with the manager's current tag, so two items with the same URL
    // share a tag and pause each other.
    binding.videoPlayer.setPlayTag(bannerItem.videoUrl)
    // 返回按钮不显示
    binding.videoPlayer.backButton.visibility = View.GONE
    // 设置在音频焦点丢失后释放视频
    binding.videoPlayer.setReleaseWhenLossAudio(true)
    // 设置在切换到全屏时显示过渡动画
    binding.videoPlayer.setShowFullAnimation(true)
    // 全屏按钮
    binding.videoPlayer.fullscreenButton.setOnClickListener { v: View? ->
      binding.videoPlayer.startWindowFullscreen(requireActivity(), false, true)
    }
    // 设置禁止触摸界面滑动
    binding.videoPlayer.setIsTouchWiget(false)
    // 设置封面
    val coverImg = SimpleDraweeView(requireActivity())
    // Centre-crop fills the thumbnail area, cutting off the edges of the cover rather than
    // letterboxing it.
    coverImg.hierarchy.actualImageScaleType = ScalingUtils.ScaleType.CENTER_CROP
    coverImg.setImageURI(bannerItem.videoCoverUrl)
    binding.videoPlayer.thumbImageView = coverImg
    // Making the thumbnail layout visible lets the cover show before playback starts.
    binding.videoPlayer.thumbImageViewLayout.visibility = View.VISIBLE
  }

  override fun onPause() {
    super.onPause()
    // Say page A plays and page B pauses: B's tag differs from the manager's, so A keeps playing;
    // only A's own pause stops it.
    if (binding.videoPlayer.playTag == GSYVideoManager.instance().playTag) {
      GSYVideoManager.onPause()
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Releases all videos held by the manager, not just this page's, whenever any banner video
    // page loses its view.
    GSYVideoManager.releaseAllVideos()
  }
}
