/*
 * Shows one ADInfo image in a centered popup. Tapping the image dismisses the popup and then
 * navigates according to ads_jump_type, while the close icon only dismisses. Both onShow and the
 * close button store the ad's img_url under "home_ad_image_url" in the default MMKV instance, so
 * that key holds the last ad shown. The binding is lazy because popupImplView exists only after
 * the layout from getImplLayoutId is inflated, so it must not be touched before onCreate.
 */
package com.dalrolix.app.ui.home

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.facebook.drawee.drawable.ScalingUtils
import com.hjq.toast.Toaster
import com.lxj.xpopup.core.CenterPopupView
import com.tencent.mmkv.MMKV
import com.dalrolix.app.R
import com.dalrolix.app.databinding.PopupHomeAdBinding
import com.dalrolix.app.http.res.ADInfo

class HomeADPopup(context: Context, private val adInfo: ADInfo) : CenterPopupView(context) {
    private val binding by lazy {
        PopupHomeAdBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_home_ad
    }

    override fun onCreate() {
        binding.ivAdImage.hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
        ClickUtils.applySingleDebouncing(binding.ivAdImage) {
            // dismissWith runs onClickAD only after the dismissal finishes, so the next screen
            // opens once the popup is gone.
            dismissWith {
                onClickAD()
            }
        }
        binding.ivClose.setOnClickListener {
            MMKV.defaultMMKV().putString("home_ad_image_url",adInfo.img_url)
            dismiss()
        }
        binding.ivAdImage.setImageURI(adInfo.img_url)
    }

    override fun onShow() {
        MMKV.defaultMMKV().putString("home_ad_image_url",adInfo.img_url)
    }

    private fun onClickAD() {
        // Each listed jump type selects a route, and several forward ads_param_value as saleId or
        // searchKey. Any unlisted type does nothing beyond the dismissal that already happened.
        when (adInfo.ads_jump_type) {
            2082 -> {
                ARouter.getInstance().build("/product/product_detail")
                    .withString("saleId", adInfo.ads_param_value).navigation(context)
            }

            2091 -> {
                ARouter.getInstance().build("/common/search")
                    .withString("searchKey", adInfo.ads_param_value).navigation(context)
            }

            2087 -> {
                // ads_param_value is inserted into a fixed zone page address, so a value of 12
                // produces a URL ending in zone_12.html.
                val url = "https://m.mall.example/act/zone_" + adInfo.ads_param_value + ".html"
                ARouter.getInstance().build("/common/web").withString("url", url).navigation(context)
            }

            2090 -> {
                ARouter.getInstance().build("/common/brand_search").navigation(context)
            }

            2088 -> {
                ARouter.getInstance().build("/function/get_coupon").navigation(context)
            }

            2092 -> {
                ARouter.getInstance().build("/account/wallet").navigation(context)
            }

            2080 -> {
                ARouter.getInstance().build("/function/point_store").navigation(context)
            }

            2089 -> {
                ARouter.getInstance().build("/common/register_plus").navigation(context)
            }

            // Types 2097 and 2098 share one branch that opens redirect_address_h5 in the web
            // route; 2099 opens the same address but also passes isHideTitleBar as true.
            2097, 2098 -> {
                ARouter.getInstance().build("/common/web")
                    .withString("url", adInfo.redirect_address_h5).navigation(context)
            }

            2099 -> {
                ARouter.getInstance().build("/common/web")
                    .withString("url", adInfo.redirect_address_h5)
                    .withBoolean("isHideTitleBar", true).navigation(context)
            }

            2094 -> {
                //直播间
                if (!adInfo.xcx_url.isNullOrEmpty()) {
                    ARouter.getInstance().build("/common/web").withString("url", adInfo.xcx_url)
                        .navigation(context)
                } else {
                    Toaster.showShort("直播间不存在")
                }
            }

            else -> {

            }
        }

    }

}
