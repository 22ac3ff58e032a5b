package com.dalrolix.app.model

class ReqSubmitOrder {
    /**
     * The default 0 is neither of the two listed values.
     */
    var isTuan = 0 //1:是团购商品  2:是秒杀
    var group_id: String? = null
    var flash_id //秒杀id
            : String? = null
    var isFlash //1、直接购买 2、抽签购买
            = 0
    var buyNow: Int = 0
    var count = 0

    var invoiceId: String? = null
    var receiveId: String? = null
    var tempOrderId: String? = null // 订单id

    var saleId: String? = null // 销售单id

    var newCustomerZone: Int = 0 // 专享区类型
    var isSplitPack = 0 //是否拆包
    /**
     * These three flags default to 1 (wanted); the other Int flags default to 0.
     */
    var needCert = 1 // 是否需要鉴定证书
    var needProductCert = 1 // 是否需要存证证书
    var needInvoice = 1 // 是否需要发票

    var groupOrderId: String? = null // 团购单id
    var compCredential: Int = 0 // 0:免费鉴定  1：公账鉴定
    var isCreator: Boolean = false // 是否是团长
}
