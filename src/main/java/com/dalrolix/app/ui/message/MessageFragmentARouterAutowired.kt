/*
 * Injects MessageFragment's webSocketService by asking ARouter for the WebSocketService provider.
 * inject casts its target, so a target that is not a MessageFragment throws ClassCastException.
 */
package com.dalrolix.app.ui.message

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrolix.app.service.WebSocketService

class `MessageFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        (target as MessageFragment).webSocketService = ARouter.getInstance().navigation(WebSocketService::class.java)
    }
}
