package com.dalrolix.app.event

/**
 * 编辑代理店铺成功
 */
class EditAgentShopSuccessEvent
