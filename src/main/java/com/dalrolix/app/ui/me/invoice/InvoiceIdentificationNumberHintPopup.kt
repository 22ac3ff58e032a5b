/*
 * Centered popup that shows the fixed layout holding the hint about the invoice identification
 * number.
 */
package com.dalrolix.app.ui.me.invoice

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.dalrolix.app.R

class InvoiceIdentificationNumberHintPopup(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_invoice_identification_number_hint
    }

}
