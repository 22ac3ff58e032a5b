/*
 * Bottom popup that lists cart discount entries, each showing a name and an HTML-rendered
 * description. onCreate sets up a vertical list with one item type and assigns the supplied list
 * as its models.
 */
package com.dalrolix.app.ui.cart

import android.content.Context
import android.text.Html
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.BottomPopupView
import com.dalrolix.app.R
import com.dalrolix.app.databinding.ItemProductActivityBinding
import com.dalrolix.app.databinding.PopupCartSellerDiscountBinding
import com.dalrolix.app.http.res.CartDiscount

class CartSellerDiscountPopup(
    context: Context,
    private val cartDiscountList: List<CartDiscount>
) : BottomPopupView(context) {

    /**
     * Bound on first access, which happens in onCreate.
     */
    private val binding by lazy { PopupCartSellerDiscountBinding.bind(popupImplView) }

    override fun getImplLayoutId() = R.layout.popup_product_activity_label

    override fun onCreate() {
        binding.rvActivity.linear().setup {
            addType<CartDiscount>(R.layout.item_product_activity)
            onBind {
                val model = getModel<CartDiscount>()
                val binding = getBinding<ItemProductActivityBinding>()
                binding.tvName.text = model.nameTxt
                // Legacy HTML parsing shows markup in descTxt as styled text rather than raw tags.
                binding.tvContent.text = Html.fromHtml(
                    model.descTxt,
                    Html.FROM_HTML_MODE_LEGACY
                )
            }
        }.models = cartDiscountList
    }

}
