/*
 * Copies the "id" string extra from the launching intent into EditAgentShopActivity.id when
 * ARouter injects it.
 */
package com.dalrolix.app.ui.me.func

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * EditAgentShopActivity的自动注入类实现
 * 注意：不要手动修改此类文件
 */
class `EditAgentShopActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as EditAgentShopActivity
        // When the extras or the key are missing, the field keeps its current value.
        substitute.id = substitute.intent.extras?.getString("id", substitute.id) ?: substitute.id
    }
}
