package com.dalrolix.app.model.attachment

/**
 * 产品明细
 */

data class ProductMessageAttachment(
    var sale_id: String? = null,
    var product_pic: String? = null,
    var product_name: String? = null,
    var product_url: String? = null
)
