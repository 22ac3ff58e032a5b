/*
 * An attached popup offering two search key types; a tap closes it and reports the choice to the
 * callback.
 */
package com.dalrolix.app.ui.home.search

import android.content.Context
import com.lxj.xpopup.core.AttachPopupView
import com.dalrolix.app.R
import com.dalrolix.app.databinding.PopupSearchKeyTypeBinding

class SearchKeyTypePopup(context: Context, private val callback: (Int) -> Unit) :
  AttachPopupView(context) {
  override fun getImplLayoutId(): Int {
    return R.layout.popup_search_key_type
  }

  override fun onCreate() {
    val binding = PopupSearchKeyTypeBinding.bind(popupImplView)
    // The callback runs after dismissal: 0 for the keyword view, 1 for the product code view.
    binding.tvKeyWord.setOnClickListener { dismissWith { callback(0) } }
    binding.tvProductCode.setOnClickListener { dismissWith { callback(1) } }
  }
}
