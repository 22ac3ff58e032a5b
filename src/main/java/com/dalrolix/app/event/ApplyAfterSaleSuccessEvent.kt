package com.dalrolix.app.event

/**
 * 申请售后成功
 */
class ApplyAfterSaleSuccessEvent
