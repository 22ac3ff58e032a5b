/*
 * Copies the "id" and "pdfUrl" extras from a PreviewInvoiceActivity's launch intent into its
 * fields, then logs an error when pdfUrl is still null.
 */
package com.dalrolix.app.ui.me.invoice

import android.util.Log
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter resolves this injector by the "<Activity>$$ARouter$$Autowired" class name
open class `PreviewInvoiceActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = `object` as PreviewInvoiceActivity
        // The field's current value is both the lookup default and the fallback for a missing
        // extras bundle, so an absent extra never overwrites what the field already holds.
        substitute.id = substitute.intent.extras?.getString("id", substitute.id) ?: substitute.id
        substitute.pdfUrl = substitute.intent.extras?.getString("pdfUrl", substitute.pdfUrl) ?: substitute.pdfUrl

        if (null == substitute.pdfUrl) {
            Log.e("ARouter::", "The field '" + "pdfUrl" + "' is null, in class '" + PreviewInvoiceActivity::class.java.name + "!")
        }
    }
}
