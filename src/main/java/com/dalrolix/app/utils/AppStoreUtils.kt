package com.dalrolix.app.utils

import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.AppUtils

/**
 * Opens this app's page in an app store.
 */
object AppStoreUtils {

    /**
     * A market:// intent for this app's package. Callers check that something can handle it
     * before starting it.
     */
    @JvmStatic
    fun getAppStoreIntent(): Intent {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + AppUtils.getAppPackageName()))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return intent
    }
}
