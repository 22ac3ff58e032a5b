/*
 * Shows a full-screen popup that inflates the splash ad layout and loads the given image address
 * into its image view once the popup is created.
 */
package com.dalrolix.app.ui.splash

import android.content.Context
import com.lxj.xpopup.impl.FullScreenPopupView
import com.dalrolix.app.R
import com.dalrolix.app.databinding.ActivitySplashAdBinding

class SplashAdPopup(context: Context, private val imageUrl: String, private val time:Int=5,private val jumpType:Int, private val paramValue:String?=null): FullScreenPopupView(context) {

    /**
     * Lazy, so the binding is made only on first use in onCreate, after the popup has inflated its
     * layout.
     */
    private val binding by lazy { ActivitySplashAdBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int {
        return R.layout.activity_splash_ad
    }

    override fun onCreate() {
        binding.ivImage.setImageURI(imageUrl)
    }
}
