/*
 * Shows a centered update dialog filled from CheckVersionResult, with two ways to update: the
 * app-store intent or a browser view of update_url. The close icon is hidden when the update is
 * forced. Only closing reports back, through Callback, after the dialog is dismissed. Neither
 * update button dismisses the dialog.
 */
package com.dalrolix.app.ui.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.IntentUtils
import com.hjq.toast.Toaster
import com.lxj.xpopup.core.CenterPopupView
import com.dalrolix.app.R
import com.dalrolix.app.databinding.PopupCheckUpdateBinding
import com.dalrolix.app.http.res.CheckVersionResult
import com.dalrolix.app.utils.AppStoreUtils

class CheckUpdatePopup(
    context: Context,
    private val result: CheckVersionResult,
    private val callback: Callback?
) : CenterPopupView(context) {
    private val binding by lazy { PopupCheckUpdateBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int = R.layout.popup_check_update

    override fun onCreate() {
        binding.tvNewVersion.text = result.version_name
        binding.tvUpdateContent.text = result.version_content
        // Only is_force equal to 1 hides close; any other value shows it.
        binding.ivClose.visibility = if (result.is_force == 1) View.GONE else View.VISIBLE
        ClickUtils.applySingleDebouncing(binding.ivClose) {
            dismissWith {
                callback?.onClickIgnore()
            }
        }
        // The dialog stays open after the store launches, so it is still showing when the user
        // comes back.
        ClickUtils.applySingleDebouncing(binding.tvUpdate) {
            val intent = AppStoreUtils.getAppStoreIntent()
            // Checking that the intent resolves before starting it means a device with no store
            // shows a toast instead of failing to start.
            if (IntentUtils.isIntentAvailable(intent)) {
                context.startActivity(intent)
            } else {
                Toaster.show("无可用的应用商店，请尝试手动更新")
            }
        }
        ClickUtils.applySingleDebouncing(binding.tvDownloadByBrowser) {
            val intent = Intent(Intent.ACTION_VIEW)
            // update_url is parsed as-is, and the intent is checked for a handler before launch.
            intent.data = Uri.parse(result.update_url)
            if (IntentUtils.isIntentAvailable(intent)) {
                context.startActivity(intent)
            } else {
                Toaster.show("没有可用的浏览器选择")
            }
        }
    }


    /**
     * Called only from the close icon, and only after dismissal completes.
     */
    interface Callback {
        fun onClickIgnore()
    }


}
