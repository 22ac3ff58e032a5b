/*
 * Lets the user filter orders by price range, a recent-month option or a custom date range, and
 * invoice status, working in a right-side drawer. Every choice is written at once into the
 * caller's filterMap under the keys minAmount, maxAmount, lastMonth, startDate, endDate and
 * isInvoiced. onCreate attaches the listeners and then restores the controls from whatever the map
 * already holds. Confirming checks the ranges in checkDataRule and runs the callback only after a
 * valid selection closes the drawer. A month option and a custom date range are kept mutually
 * exclusive in both the map and the highlighted views.
 */
package com.dalrolix.app.ui.order

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.DrawerPopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopupext.popup.TimePickerPopup
import com.dalrolix.app.R
import com.dalrolix.app.databinding.PopupOrderFilterBinding
import com.dalrolix.app.ui.common.SimpleTimePickerListener

import java.util.Date

/**
 * filterMap is edited in place as the user acts, so changes stay in the caller's map even when the
 * drawer is closed without confirming.
 */
class OrderFilterPopup(
    context: Context,
    val filterMap: HashMap<String, Any?>,
    private val callback: () -> Unit
) : DrawerPopupView(
    context
), View.OnClickListener {
    /**
     * Bound lazily to popupImplView, so it must not be read before the implementation view from
     * getImplLayoutId exists; onCreate is its first use.
     */
    private val binding by lazy { PopupOrderFilterBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int = R.layout.popup_order_filter

    override fun onCreate() {
        // All nine clickable views share this popup as their debounced listener, so onClick tells
        // them apart by view id.
        ClickUtils.applySingleDebouncing(
            arrayOf<View>(
                binding.tvMonth1,
                binding.tvMonth3,
                binding.tvMonth6,
                binding.tvStartTime,
                binding.tvEndTime,
                binding.tvInvoiceYes,
                binding.tvInvoiceNo,
                binding.tvReset,
                binding.tvYes,
            ),
            this
        )
        binding.etMinPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Empty or null text removes the key and clears the highlight. Otherwise the parsed
            // Float is stored, and text that isn't a number, such as ".", is stored as 0.0f.
            override fun afterTextChanged(s: Editable?) {
                if (s?.isEmpty() != false) {
                    binding.etMinPrice.isSelected = false
                    filterMap.remove("minAmount")
                } else {
                    binding.etMinPrice.isSelected = true
                    filterMap["minAmount"] = try {
                        s.toString().toFloat()
                    } catch (_: NumberFormatException) {
                        0.0f
                    }
                }
            }
        })
        binding.etMaxPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Same rule as the minimum field, applied to maxAmount.
            override fun afterTextChanged(s: Editable?) {
                if (s?.isEmpty() != false) {
                    filterMap.remove("maxAmount")
                    binding.etMaxPrice.isSelected = false
                } else {
                    filterMap["maxAmount"] = try {
                        s.toString().toFloat()
                    } catch (_: NumberFormatException) {
                        0.0f
                    }
                    binding.etMaxPrice.isSelected = true
                }
            }
        })

        // The watchers are attached before this point, so setting the saved text runs them, which
        // writes the key back as a Float and highlights the field.
        if (filterMap.containsKey("minAmount")) {
            binding.etMinPrice.setText(filterMap["minAmount"].toString())
        }
        if (filterMap.containsKey("maxAmount")) {
            binding.etMaxPrice.setText(filterMap["maxAmount"].toString())
        }
        // Compared as a string, so a stored Int 1 and a String "1" both restore. callOnClick runs
        // the month branch of onClick, which also removes startDate and endDate, so a saved date
        // range is dropped when a month is saved too.
        if (filterMap.containsKey("lastMonth")) {
            when (filterMap["lastMonth"].toString()) {
                "1" -> {
                    binding.tvMonth1.callOnClick()
                }

                "3" -> {
                    binding.tvMonth3.callOnClick()
                }

                "6" -> {
                    binding.tvMonth6.callOnClick()
                }
            }
        }
        // A value that isn't a number, or is 0, leaves the key in the map but shows no date.
        if (filterMap.containsKey("startDate")) {
            val startDate = try {
                filterMap["startDate"].toString().toLong()
            } catch (_: NumberFormatException) {
                0L
            }
            if (startDate != 0L) {
                binding.tvStartTime.text = TimeUtils.millis2String(startDate, "yyyy-MM-dd")
                binding.tvStartTime.isSelected = true
            }
        }
        if (filterMap.containsKey("endDate")) {
            val startDate = try {
                filterMap["endDate"].toString().toLong()
            } catch (_: NumberFormatException) {
                0L
            }
            if (startDate != 0L) {
                binding.tvEndTime.text = TimeUtils.millis2String(startDate, "yyyy-MM-dd")
                binding.tvEndTime.isSelected = true
            }
        }
        // Matched with equals, so only an Int 1 or 0 selects a button; a Long or a String would
        // select neither. This popup itself stores Ints.
        if (filterMap.containsKey("isInvoiced")) {
            when (filterMap["isInvoiced"]) {
                1 -> {
                    binding.tvInvoiceYes.callOnClick()
                }

                0 -> {
                    binding.tvInvoiceNo.callOnClick()
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_reset -> {
                reset(v)
            }

            R.id.tv_yes -> {
                checkDataRule()
            }

            // The three month options exclude each other and any custom range. Choosing one clears
            // both date labels and keys and stores the month count.
            R.id.tv_month_1 -> {
                binding.tvMonth1.isSelected = true
                binding.tvMonth3.isSelected = false
                binding.tvMonth6.isSelected = false
                binding.tvStartTime.text = null
                binding.tvStartTime.isSelected = false
                binding.tvEndTime.text = null
                binding.tvEndTime.isSelected = false

                filterMap.remove("startDate")
                filterMap.remove("endDate")
                filterMap["lastMonth"] = 1
            }

            R.id.tv_month_3 -> {
                binding.tvMonth1.isSelected = false
                binding.tvMonth3.isSelected = true
                binding.tvMonth6.isSelected = false
                binding.tvStartTime.text = null
                binding.tvStartTime.isSelected = false
                binding.tvEndTime.text = null
                binding.tvEndTime.isSelected = false

                filterMap.remove("startDate")
                filterMap.remove("endDate")
                filterMap["lastMonth"] = 3
            }

            R.id.tv_month_6 -> {
                binding.tvMonth1.isSelected = false
                binding.tvMonth3.isSelected = false
                binding.tvMonth6.isSelected = true
                binding.tvStartTime.text = null
                binding.tvStartTime.isSelected = false
                binding.tvEndTime.text = null
                binding.tvEndTime.isSelected = false

                filterMap.remove("startDate")
                filterMap.remove("endDate")
                filterMap["lastMonth"] = 6
            }

            R.id.tv_start_time -> {
                selectDate(1)
            }

            R.id.tv_end_time -> {
                selectDate(2)
            }

            // The invoice choice is stored as 1 or 0, and the key is absent until one of the two
            // buttons is pressed.
            R.id.tv_invoice_yes -> {
                binding.tvInvoiceYes.isSelected = true
                binding.tvInvoiceNo.isSelected = false
                filterMap["isInvoiced"] = 1
            }

            R.id.tv_invoice_no -> {
                binding.tvInvoiceYes.isSelected = false
                binding.tvInvoiceNo.isSelected = true
                filterMap["isInvoiced"] = 0
            }

            else -> {}
        }
    }

    /**
     * Clears the whole shared map, including keys this popup never writes, then resets every
     * control. The drawer stays open and the callback is not run. v is the reset button passed
     * from onClick.
     */
    private fun reset(v: View?) {
        KeyboardUtils.hideSoftInput(v!!)
        filterMap.clear()

        binding.etMinPrice.text?.clear()
        binding.etMaxPrice.text?.clear()

        binding.tvMonth1.isSelected = false
        binding.tvMonth3.isSelected = false
        binding.tvMonth6.isSelected = false

        binding.tvStartTime.isSelected = false
        binding.tvStartTime.text = null
        binding.tvEndTime.isSelected = false
        binding.tvEndTime.text = null

        binding.tvInvoiceYes.isSelected = false
        binding.tvInvoiceNo.isSelected = false
    }

    // type 1 picks the start date, type 2 the end date
    private fun selectDate(type: Int) {
        // Shows a year-month-day picker limited to 2015–2030 and restyles its cancel and confirm
        // buttons before it appears. The !! lookups throw if the picker layout lacks those ids.
        XPopup.Builder(context)
            .setPopupCallback(object : SimpleCallback() {
                override fun beforeShow(popupView: BasePopupView) {
                    val btnCancel =
                        popupView.findViewById<TextView>(com.lxj.xpopupext.R.id.btnCancel)!!
                    val btnConfirm =
                        popupView.findViewById<TextView>(com.lxj.xpopupext.R.id.btnConfirm)!!
                    btnCancel.setTextColor(ColorUtils.getColor(R.color.c999999))
                    btnCancel.textSize = 14f
                    btnConfirm.setTextColor(ColorUtils.getColor(R.color.c00A5E3))
                    btnConfirm.textSize = 14f
                }
            })
            .asCustom(
                TimePickerPopup(context)
                    .setYearRange(2015, 2030)
                    .setMode(TimePickerPopup.Mode.YMD)
                    .setTimePickerListener(object : SimpleTimePickerListener() {
                        // The date is stored as epoch millis and shown as yyyy-MM-dd. Picking
                        // either end removes lastMonth and unselects the month buttons, so a
                        // custom range replaces the month option.
                        override fun onTimeConfirm(date: Date?, view: View?) {
                            val dateFormat = TimeUtils.date2String(date, "yyyy-MM-dd")
                            when (type) {
                                1 -> {
                                    binding.tvStartTime.isSelected = true
                                    binding.tvStartTime.text = dateFormat
                                    binding.tvMonth1.isSelected = false
                                    binding.tvMonth3.isSelected = false
                                    binding.tvMonth6.isSelected = false
                                    filterMap.remove("lastMonth")
                                    filterMap["startDate"] = TimeUtils.date2Millis(date)
                                }

                                2 -> {
                                    binding.tvEndTime.isSelected = true
                                    binding.tvEndTime.text = dateFormat
                                    binding.tvMonth1.isSelected = false
                                    binding.tvMonth3.isSelected = false
                                    binding.tvMonth6.isSelected = false
                                    filterMap.remove("lastMonth")
                                    filterMap["endDate"] = TimeUtils.date2Millis(date)
                                }
                            }
                        }
                    })
            )
            .show()
    }

    /**
     * Each pair is checked only when both ends are present. For example, a minimum of 50 with a
     * maximum of 20 shows a toast and keeps the drawer open, while equal values pass because the
     * test is strict. Dates are compared as millis in the same way.
     */
    private fun checkDataRule() {
        // 最低金额小于最高金额
        if (filterMap.containsKey("minAmount") && filterMap.containsKey("maxAmount")) {
            val minAmount = filterMap["minAmount"].toString().toFloat()
            val maxAmount = filterMap["maxAmount"].toString().toFloat()
            if (minAmount > maxAmount) {
                Toaster.showShort("最低价不能大于最高价")
                return
            }
        }
        // 开始时间要早于结束时间
        if (filterMap.containsKey("startDate") && filterMap.containsKey("endDate")) {
            val startDate = filterMap["startDate"].toString().toLong()
            val endDate = filterMap["endDate"].toString().toLong()
            if (startDate > endDate) {
                Toaster.showShort("开始时间不能晚于结束时间")
                return
            }
        }

        // The callback runs only after the dismiss animation completes.
        dismissWith {
            callback()
        }
    }
}
