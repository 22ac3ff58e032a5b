/*
 * Shows one fixed layout as a centred XPopup dialog, with no logic of its own.
 */
package com.dalrolix.app.ui.me.auth.demo

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.dalrolix.app.R

internal class MedicalLicenseDemoPopup(
    context: Context
) : CenterPopupView(context) {

    /**
     * XPopup inflates this layout as the popup's content.
     */
    override fun getImplLayoutId(): Int = R.layout.popup_medical_license_demo
}
