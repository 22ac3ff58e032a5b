/*
 * Copies the "saleId" and "productId" intent extras into a ProductDetailActivity when ARouter
 * injects it. If the activity has no extras bundle, or the bundle lacks a key, the field keeps its
 * current value.
 */
package com.dalrolix.app.ui.product

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ProductDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null


    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        // Any object other than a ProductDetailActivity makes this cast throw.
        val substitute = `object` as ProductDetailActivity
        substitute.saleId = if (substitute.intent.extras == null) substitute.saleId else substitute.intent.extras!!.getString("saleId", substitute.saleId)
        substitute.productId = if (substitute.intent.extras == null) substitute.productId else substitute.intent.extras!!.getString("productId", substitute.productId)
    }
}
