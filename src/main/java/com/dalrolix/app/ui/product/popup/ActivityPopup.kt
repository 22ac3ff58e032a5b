/*
 * Shows a bottom sheet listing activity labels, each row with its name and HTML-rendered content;
 * the list given at construction is bound once in onCreate.
 */
package com.dalrolix.app.ui.product.popup

import android.content.Context
import android.text.Html
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.BottomPopupView
import com.dalrolix.app.R
import com.dalrolix.app.databinding.ItemProductActivityBinding
import com.dalrolix.app.databinding.PopupProductActivityLabelBinding
import com.dalrolix.app.http.res.ProductActivityLabel

class ActivityPopup(context: Context, private val labels: List<ProductActivityLabel>) :
    BottomPopupView(context) {

    /**
     * Lazy, since popupImplView holds the inflated layout only once the popup is created.
     */
    private val binding by lazy { PopupProductActivityLabelBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int = R.layout.popup_product_activity_label

    override fun onCreate() {
        binding.rvActivity.linear().setup {
            addType<ProductActivityLabel>(R.layout.item_product_activity)
            onBind {
                val model = getModel<ProductActivityLabel>()
                val binding = getBinding<ItemProductActivityBinding>()
                binding.tvName.text = model.name
                // Content is parsed as HTML, so its markup appears as styled text.
                binding.tvContent.text = Html.fromHtml(model.content, 0)
            }
        }.models = labels
    }
}
