/*
 * Shows a centered dialog where the user steps a purchase count down or up, or types one, and
 * reports it through the callback once the dialog closes. The count field mirrors the edit text:
 * each button re-reads any typed value first, then changes it and writes it back, so typed input
 * and taps stay in step.
 */
package com.dalrolix.app.ui.order.submit

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.dalrolix.app.R
import com.dalrolix.app.databinding.PopupIncidentallyBuyCountBinding

class IncidentallyBuyCountPopup(
    context: Context,
    private var count: Int,
    private val callback: Callback
) : CenterPopupView(context) {
    fun interface Callback {
        fun onConfirm(count: Int)
    }

    private val binding by lazy {
        PopupIncidentallyBuyCountBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_incidentally_buy_count
    }

    override fun onCreate() {
        binding.etCount.setText(count.toString())
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.flCountMinus.setOnClickListener {
            val text = binding.etCount.text
            if (!text.isNullOrEmpty()) {
                // The trim drops leading and trailing characters at or below a space, such as
                // blanks and control characters, before parsing.
                count = text.toString().trim { it <= ' ' }.toInt()
            }
            // Only counts above 1 go down, so 3 becomes 2 but 1 stays 1.
            if (count > 1) {
                count--
            }
            binding.etCount.setText(count.toString())
        }
        binding.flCountAdd.setOnClickListener {
            val text = binding.etCount.text
            if (!text.isNullOrEmpty()) {
                count = text.toString().trim { it <= ' ' }.toInt()
            }
            count++
            binding.etCount.setText(count.toString())
        }
        binding.tvYes.setOnClickListener {
            val text = binding.etCount.text
            if (!text.isNullOrEmpty()) {
                count = text.toString().trim { it <= ' ' }.toInt()
            }
            // dismissWith runs the callback after the dismissal finishes, so the caller gets the
            // count once the popup is gone.
            dismissWith { callback.onConfirm(count) }
        }
    }
}
