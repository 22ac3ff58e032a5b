package com.dalrolix.app.event

/**
 * 申请发票成功
 */
class ApplyOrderInvoiceSuccessEvent
