/*
 * Binds each search page ad to a banner ImageView by loading its banner image URL with Glide.
 */
package com.dalrolix.app.ui.home.search

import android.widget.ImageView
import cn.bingoogolapple.bgabanner.BGABanner
import com.bumptech.glide.Glide
import com.dalrolix.app.http.res.SearchPageAd

internal class SearchAdBannerAdapter :
  BGABanner.Adapter<ImageView, SearchPageAd> {
  override fun fillBannerItem(
    banner: BGABanner?,
    itemView: ImageView,
    model: SearchPageAd?,
    position: Int
  ) {
    // A null model passes a null URL to load.
    Glide.with(itemView).load(model?.search_banner_img_url).into(itemView)
  }
}
